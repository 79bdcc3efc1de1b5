/*
 * Builder that gathers an activity, a request code, a permission list and an optional rationale
 * listener, and whose send() picks one of three paths: report success at once, hand control to the
 * rationale listener, or call the system request directly. The fields are read only when send
 * runs, so every setter must come before it. The two static helpers build dialogs: one plugs into
 * the rationale step, the other sends the user to the app settings page.
 */
package cn.mitanor.purse.utils.permission.per;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请:
 * AndPermission.with(activity).requestCode(code).permission(...).rationale(listener).send();
 * 权限都已授予时, 若activity实现了PermissionListener则直接回调onSucceed;
 * 否则用ActivityCompat.requestPermissions申请, 结果到activity的onRequestPermissionsResult.
 */
public class AndPermission {

    private final Activity activity;
    /**
     * Defaults to 0 when requestCode() is not called; it tags every callback and the system
     * request.
     */
    private int requestCode;
    /**
     * Starts empty, so send() without permission() finds nothing denied and reports success with
     * an empty list.
     */
    private String[] permissions = new String[0];
    /**
     * Optional; when null, send() goes straight to the system request even if a rationale would be
     * due.
     */
    private RationaleListener rationaleListener;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public AndPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * A later call replaces the stored array rather than adding to it.
     */
    public AndPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public AndPermission rationale(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public void send() {
        final List<String> denied = new ArrayList<>();
        // Below Android 6.0 the loop is skipped, so denied stays empty and the success path runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        // With nothing denied, onSucceed gets the full permission list only if the activity
        // implements PermissionListener; otherwise send returns and no callback fires.
        if (denied.isEmpty()) {
            if (activity instanceof PermissionListener) {
                ((PermissionListener) activity).onSucceed(requestCode, Arrays.asList(permissions));
            }
            return;
        }
        // A rationale is due if any denied permission gets true from
        // shouldShowRequestPermissionRationale, which the platform returns after an earlier
        // refusal; one match is enough, hence the break.
        boolean showRationale = false;
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
                break;
            }
        }
        // The listener gets a Rationale bound to this call's denied list: cancel reports that list
        // to onFailed, and resume issues the same system request as the direct path.
        if (showRationale && rationaleListener != null) {
            rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                @Override
                public void cancel() {
                    // As on success, the failure callback reaches the activity only if it
                    // implements PermissionListener.
                    if (activity instanceof PermissionListener) {
                        ((PermissionListener) activity).onFailed(requestCode, denied);
                    }
                }

                @Override
                public void resume() {
                    request(denied);
                }
            });
        } else {
            request(denied);
        }
    }

    /**
     * Shared by the direct path and Rationale.resume, so both request the same denied subset under
     * the same request code.
     */
    private void request(List<String> denied) {
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    /** 说明权限用途的对话框: 确定继续申请, 取消则放弃 */
    public static AlertDialog.Builder rationaleDialog(Context context, final Rationale rationale) {
        // Not cancelable, so the user must press a button and exactly one of resume or cancel
        // runs; the caller still has to show the returned builder.
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("友好提醒")
                .setMessage("您已拒绝过我们申请的权限，没有这些权限将无法正常使用，请授权给我们！")
                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.resume();
                    }
                })
                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.cancel();
                    }
                });
    }

    /** 引导到应用设置页手动授权, 返回时以requestCode回到onActivityResult */
    public static AlertDialog.Builder defaultSettingDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("权限申请失败")
                .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                .setPositiveButton("好，去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI names this app, so the settings screen opens on its own
                        // details page; the negative button has a null listener and only
                        // dismisses.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("取消", null);
    }
}
