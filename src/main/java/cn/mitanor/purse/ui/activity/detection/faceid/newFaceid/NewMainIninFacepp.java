/*
 * First step of the ID-card capture flow. It reads the extras, writes vertical capture and card
 * type 1 into Configuration, then checks for a cached ID-card quality license. With a cached
 * license it opens NewIDCardDetectActivity at once, passing the Paths extra on and finishing.
 * Without one it fetches a license online on a worker thread and opens the same page only if the
 * re-check then succeeds. The camera permission request is made after this licensing step has
 * already started.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.Configuration;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

/**
 * 进行网络认证
 */
public class NewMainIninFacepp extends BaseActivity {


    /**
     * Created in startGetLicense and read by getLicense on the worker thread, so startGetLicense
     * must run first.
     */
    IDCardQualityLicenseManager mIdCardLicenseManager;
    private String path;
    private String useruuid;

    /**
     * Extra key for the path handed down the flow; NewShowIDCardFaceActivity declares the same
     * "Paths" value.
     */
    public static final String Mark_PATH= "Paths";

    public static final String Mark_UUID= "uuid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facid_main);
        initData();
        requestCameraPerm();
    }


    public void initData() {
        showProgressDialog("正在初始化中...",false);
        Intent intent = getIntent();
        useruuid = intent.getStringExtra(Mark_UUID);
        path = intent.getStringExtra(Mark_PATH);

        initConfig();
        startGetLicense();
    }
    /**
     * 设置身份证采集模式
     */
    private void initConfig(){
        boolean isVertical = true;
        Configuration.setIsVertical( this , isVertical);
        int CardType = 1;
        Configuration.setCardType( this , CardType);
    }
    /**
     * 获取权限
     */
    public void startGetLicense() {
        mIdCardLicenseManager = new IDCardQualityLicenseManager(this);
        // Starts at 0 so that a Throwable from the cache check is handled the same as having no
        // license.
        long expireTime = 0L;
        try {
            expireTime = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (expireTime > 0) {
            Intent intent = new Intent(NewMainIninFacepp.this, NewIDCardDetectActivity.class);
            intent.putExtra(Mark_PATH,path);
            startActivityForResult(intent, INTO_IDCARDSCAN_PAGE);
            finish();
        }else{
            Toast.makeText( this, "没有缓存的授权信息，开始授权", Toast.LENGTH_SHORT ).show();
            // Any Throwable from the online step is only printed. If the re-check fails, nothing
            // more happens and this page stays open.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                    getLicense();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    /**
     * 获取在线权限
     */
    private void getLicense(){
        Manager manager = new Manager(this);
        manager.registerLicenseManager(mIdCardLicenseManager);
        //联网授权使用Configuration类中的UUID获取联网授权
        final String uuid = Configuration.getUUID(this);
        manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));
        // After the network call the cache is checked again; only a positive expiry opens the scan
        // page.
        if (mIdCardLicenseManager.checkCachedLicense() > 0) {
            // The launch is moved from the worker thread back onto the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NewMainIninFacepp.this, NewIDCardDetectActivity.class);
                    intent.putExtra(Mark_PATH,path);
                    startActivityForResult(intent,INTO_IDCARDSCAN_PAGE);
                    finish();
                }
            });
        }
    }
    /**
     * Request code 100 is used both for the scan-page launch and for the camera permission
     * request.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 100;

    private void requestCameraPerm() {
        // Runtime permission checks exist only from API 23; on older versions nothing is requested
        // here.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            if ( hasCameraPermission == PackageManager.PERMISSION_GRANTED){
            }else{
                requestPermissions(new String[] {Manifest.permission.CAMERA},INTO_IDCARDSCAN_PAGE);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
