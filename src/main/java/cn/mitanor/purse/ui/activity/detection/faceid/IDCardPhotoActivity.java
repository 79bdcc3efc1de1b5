/*
 * Screen that asks once for camera and storage permissions on its first start, then launches the
 * system camera when the confirm button is tapped, with the photo aimed at a file from
 * LocImageUtility. The target file path is saved in the instance state, so the result callback can
 * still find it after the activity is rebuilt. When the camera returns and a file exists at that
 * path, a waiting dialog is shown and any earlier picture path held in a field is deleted. The
 * uuid extra from the launching intent is kept in a field.
 */
package cn.mitanor.purse.ui.activity.detection.faceid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.ui.activity.file.FileUtility;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//拍照
public class IDCardPhotoActivity extends AppCompatActivity {
    /**
     * Flips to true on the first onStart, so the permission check runs once per activity instance
     * and not again after returning from the camera.
     */
    private boolean isstart = false;
    private ImageView the_return;

    private final int PERMISSION_CODE = 110;
    private Button bt_yes;
    private final int PHOTO_CODE = 2510;
    /**
     * Where the camera writes its photo. toPhoto sets it, onCreate restores it from saved state,
     * and onActivityResult reads it.
     */
    private File cameraFile;
    private String settlePicturePath;
    private String useruuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path so that a rebuilt activity (for example, one recreated while the
        // camera app was in front) still knows where the photo went.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        setContentView(R.layout.ac_idcardscan);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            // The key "cameraFile" must match the one read in onCreate.
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    private void initData() {
        useruuid = getIntent().getStringExtra("uuid");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isstart) {
            toPermission();//权限判断
            isstart = !isstart;
        }
    }

    private void initView() {
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_yes = findViewById(R.id.bt_yes);
    }

    private void initListener() {
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPhoto();
            }
        });
    }

    private void toPermission() {
        // Below API 23, permissions are granted at install, so nothing is requested there.
        if (isMVersion()) {
            List<String> permissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);//判断照相权限
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//判断文件读写权限
            }
            // Only missing permissions are requested; if both are already granted, no dialog
            // appears.
            if (permissionList.size() > 0) {
                //若没有权限,申请相关权限
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), PERMISSION_CODE);
            }
        }
    }

    private void toPhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Each tap replaces cameraFile with a fresh path before the camera starts.
            cameraFile = LocImageUtility.getCameraLocalPath();
            Uri uri;
            if (isMVersion()) {
                //版本适配
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            intent.putExtra("orientation", 0);
            // With EXTRA_OUTPUT, the camera writes the full image to this URI, so the result is
            // read from cameraFile rather than from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, PHOTO_CODE);
        } catch (Exception e) {
            // Any exception while building the file or URI or starting the camera ends in this
            // toast instead of a crash.
            T.show(this, "拍照异常，请确认应用的存储和照相权限已打开！");
        }
    }

    private boolean isMVersion() {
        //判断当前系统版本
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a cancelled capture also reaches here; the
        // file-existence test below then decides what happens.
        if (PHOTO_CODE == requestCode) {
            //拍照
            String filePath = cameraFile.getPath();
            if (new File(filePath).exists()) {
                WaitingDialog.showDialog(this);
                //删除原来的资源
                if (!TextUtils.isEmpty(settlePicturePath))
                    FileUtility.deleteFile(settlePicturePath);
            }
        }
    }

}
