/*
 * Shows the captured front of the ID card, sends it for OCR, and lets the user confirm the
 * recognised name and number. The image bytes arrive in the idcardimg_bitmap extra and are saved
 * to a local file. That path is uploaded through CodeHelp.imageOCR, and a successful reply fills
 * the name, number and address from the first card. Confirming writes these values and the Paths
 * value to the IDCardUp preferences, sets card type 2, and opens NewIDCardDetectActivity for the
 * next side. Rejecting reopens the scan page instead.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.newFaceid;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.ui.activity.MainActivity;
import cn.mitanor.purse.ui.activity.bean.IDCardBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardUpBean;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.Configuration;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.ImageUtility;
import cn.mitanor.purse.ui.activity.detection.faceid.util.CodeHelp;
import cn.mitanor.purse.ui.activity.dialog.MProgressDiolog;
import cn.mitanor.purse.utils.json.JsonUtility;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import org.apache.http.Header;

public class NewShowIDCardFaceActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    MProgressDiolog mProgressDiolog;
    IDCardQualityLicenseManager mIdCardLicenseManager;
    private ImageView the_return;
    private CodeHelp help;
    private IDCardBean bean;
    /**
     * Rebuilt at the start of every onClick; enterNextPage0 relies on this, so it must only be
     * reached from onClick.
     */
    private Intent intent;
    private IDCardUpBean upBean;
    /**
     * Local path of the saved front image, set in todata; it stays null when no image bytes were
     * passed.
     */
    private String IdCardFront;
    String manPath;
    /**
     * Set only by a successful OCR reply that has at least one card; otherwise it is null when
     * saved.
     */
    String address;
    public static final String CARDFACE = "images";
    public static final String RESULT = "addCard";
    private ImageView image;
    private EditText name,idnumber;
    private Button b_yes;
    private Button b_no;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_showidcardbackface);
        mContext = this;
        initViews();
    }

    public void initViews() {
        image = findViewById(R.id.image);
        name = findViewById(R.id.name);
        idnumber = findViewById(R.id.idnumber);
        b_yes = findViewById(R.id.b_yes);
        b_no = findViewById(R.id.b_no);
        b_yes.setOnClickListener(this);
        b_no.setOnClickListener(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewShowIDCardFaceActivity.this, MainActivity.class);
                intent.putExtra(RESULT, RESULT);
                startActivity(intent);
            }
        });
        help = new CodeHelp();
        requestCameraPerm();
        Intent intent = getIntent();
        manPath = intent.getStringExtra(Mark_PATH);
        Bundle bundle = intent.getExtras();
        // getExtras returns null when the launching intent has no extras, so this page needs at
        // least one extra to be present.
        byte[] idcardimg = bundle.getByteArray("idcardimg_bitmap");
        if (idcardimg != null) {
            Bitmap bm = BitmapFactory.decodeByteArray(idcardimg, 0, idcardimg.length);
            // The OCR upload and the later authentication upload both use this saved file path,
            // not the bitmap itself.
            String s = ImageUtility.saveImageToLocal(bm, this, false);
            // If recognition fails these labels stay in the fields, and confirming then stores
            // them as the name and number.
            name.setText("姓名：");
            idnumber.setText("身份证号：");
            image.setImageBitmap(bm);
            todata(s);
        }
    }

    private void todata(final String path) {
        IdCardFront = path;
        showProgressDialog("正在识别身份证信息...", true);
        // android-async-http delivers these callbacks on the thread that created the handler,
        // which is the main thread here, so views and dialogs are touched directly.
        help.imageOCR(path, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int arg0, Header[] arg1,
                                  byte[] arg2, Throwable arg3) {
                // On failure the fields keep their labels. The dialog's button only closes it, and
                // no retry is made.
                dismissProgressDialog();
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("识别失败！, 请检查网络设置")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                    }
                                }).show();

            }

            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                dismissProgressDialog();
                String s = new String(arg2);
                Log.e("d", s);
                bean = JsonUtility.fromBean(s, IDCardBean.class);
                // A null bean means the body did not parse as IDCardBean, an empty card list that no card
                // was found. Only a dialog is shown, and the user can still confirm.
                if (bean == null || bean.getCards() == null || bean.getCards().isEmpty()) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("解析失败！,请稍后继续.")
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                        }
                                    }).show();
                } else {
                    // Only the first recognised card is used; any further cards in the reply are
                    // ignored.
                    name.setText(bean.getCards().get(0).getName());
                    idnumber.setText(bean.getCards().get(0).getId_card_number());
                    address = bean.getCards().get(0).getAddress();
                }
            }

        });
    }


    @Override
    public void onClick(View v) {
        intent = new Intent(this, NewIDCardDetectActivity.class);
        switch (v.getId()) {
            case R.id.b_yes:
                // Carries the front path, name, number and Paths value under "key". The address is
                // not part of it and travels only through the preferences.
                IDCardUpBean upBean = new IDCardUpBean();
                upBean.setIdCardFront(IdCardFront);
                upBean.setName(name.getText().toString().trim());
                upBean.setIdcardNum(idnumber.getText().toString().trim());
                upBean.setHandcCardFront(manPath);
                intent.putExtra("key", upBean);
                intent.putExtra(Mark_PATH,manPath);
                // The preferences are written before the next page starts so that
                // NewShowIDCardOppositeActivity.update can read them.
                IDCardUpBean();
                initConfig();
                // When a cached license exists, startGetLicense also opens NewIDCardDetectActivity
                // for a result, without these extras, before the startActivity below runs.
                startGetLicense();
                startActivity(intent);
                finish();
                    break;
            case R.id.b_no:
                enterNextPage0();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        image.setImageBitmap(null);
    }
    private void IDCardUpBean() {
        // The keys written here match those read in NewShowIDCardOppositeActivity.update:
        // IdCardFront, Name, IdcardNum, HandcCardFront and Address.
        SharedPreferences sp = getSharedPreferences("IDCardUp", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();// 获取编辑器
        editor.putString("IdCardFront",IdCardFront);
        editor.putString("Name",name.getText().toString().trim());
        editor.putString("IdcardNum",idnumber.getText().toString().trim());
        editor.putString("HandcCardFront",manPath);
        // A null address makes putString act like remove, so the later getString with default ""
        // returns "" for Address.
        editor.putString("Address",address);
        // commit writes synchronously, so the values are persisted before the next activity can
        // read them.
        editor.commit();// 提交修改
    }

    /**
     * Reuses the intent built in onClick and adds only the Paths extra, so rejecting restarts the
     * scan without any recognised data.
     */
    private void enterNextPage0() {
        intent.putExtra(Mark_PATH,manPath);
        startActivity(intent);
        finish();
    }
    /**
     * 设置身份证采集模式
     */
    private void initConfig(){
        boolean isVertical = true;
        Configuration.setIsVertical( this , isVertical);
        // Card type 2 is stored here, against the type 1 written in NewMainIninFacepp, before the
        // scan page is opened again.
        int CardType = 2;
        Configuration.setCardType( this , CardType);
    }
    /**
     * 获取权限
     */
    public void startGetLicense() {
        // Uses the same cached-then-online licensing as NewMainIninFacepp, except that the scan
        // page is opened without extras and this activity is not finished.
        mIdCardLicenseManager = new IDCardQualityLicenseManager(this);
        long expireTime = 0L;
        try {
            expireTime = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (expireTime > 0) {
            Intent intent1= new Intent(NewShowIDCardFaceActivity.this, NewIDCardDetectActivity.class);
            startActivityForResult(intent1, INTO_IDCARDSCAN_PAGE);
        }else{
            Toast.makeText( this, "没有缓存的授权信息，开始授权", Toast.LENGTH_SHORT ).show();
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
        // Re-checks the cache after the network call, and only then opens the scan page on the
        // main thread.
        if (mIdCardLicenseManager.checkCachedLicense() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NewShowIDCardFaceActivity.this, NewIDCardDetectActivity.class);
                    startActivityForResult(intent,INTO_IDCARDSCAN_PAGE);
                }
            });
        }
    }

    private static final int INTO_IDCARDSCAN_PAGE = 100;
    public static final String Mark_PATH= "Paths";

    /**
     * Requests the camera permission on API 23 and above when it is not already granted; the
     * result callback only delegates to super.
     */
    private void requestCameraPerm() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitDoubleClick();
                return false;
        }
        return false;
    }
    /**
     * Each back press starts MainActivity with "addCard" under the key "addCard"; no press count
     * or timing is kept.
     */
    private void exitDoubleClick() {
        Intent intent = new Intent(NewShowIDCardFaceActivity.this, MainActivity.class);
        intent.putExtra(RESULT, RESULT);
        startActivity(intent);
    }
}
