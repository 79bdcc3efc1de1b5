/*
 * Two feature entry points each map to a permission set and a fixed request code, then share
 * check, which asks only for what is not yet granted. A false result means the system request
 * dialog was launched, and the answer arrives in the activity's onRequestPermissionsResult under
 * 0x101 for storage or 0x102 for camera.
 */
package cn.mitanor.purse.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查: 已授权返回true; 未授权时发起申请并返回false
 */
public class PermissionUtility {

    private static final int REQUEST_STORAGE = 0x101;
    private static final int REQUEST_CAMERA = 0x102;

    /** 存储权限 (Android 10起保存图片不再需要) */
    public static boolean readExternalStorage(Activity activity) {
        // From Android 10 (Q) on, storage reports granted without checking or requesting anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return check(activity, REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 相机权限 */
    public static boolean checkCamera(Activity activity) {
        return check(activity, REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    private static boolean check(Activity activity, int requestCode, String... permissions) {
        // Below Android 6.0 permissions are granted at install time, so there is nothing to ask at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // Only the denied subset is requested; for example, if READ is granted but WRITE is not,
        // the dialog asks for WRITE alone.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }
}
