/*
 * Collects identity-verification data for the signed-in user (photos of an ID card's front and
 * back, a photo of the user holding the card, name, ID number and validity period) and uploads it
 * in one multipart request. Tapping an image slot opens the camera; the photo is compressed, and
 * front and back photos are sent to OCR, which fills the text fields. Each result is saved in the
 * "IDCardUp" SharedPreferences, which acts as the draft store: onStop reloads the views from it,
 * update reads the image paths from it, and clear wipes it. A successful upload saves the name and
 * number to the login record and moves on to ProvActivity. A licence check gates the
 * NewIDCardDetectActivity scan, whose result comes back through onActivityResult.
 */
package cn.mitanor.purse.ui.Fragment.my.auth;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.HttpHelper;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.base.CardBean;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.model.todayprofit.TodayProfitModel;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.bean.IDCardBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardBackBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.IDCardUpBean;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.SignLoginModel;
import cn.mitanor.purse.ui.activity.detection.faceid.bean.UpdateBean;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.NewIDCardDetectActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.Configuration;
import cn.mitanor.purse.ui.activity.detection.faceid.newFaceid.utils.ImageUtility;
import cn.mitanor.purse.ui.activity.detection.faceid.util.CodeHelp;
import cn.mitanor.purse.ui.activity.detection.liv.LivenessActivity;
import cn.mitanor.purse.ui.activity.detection.liv.ProvActivity;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.ui.activity.file.FileUtility;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.json.JsonUtility;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.Header;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private Button btn;
    private EditText name, idCard;
    private EditText term_validity;
    /**
     * Which slot the pending camera shot belongs to: "0" front, "1" back, "2" hand-held photo; set
     * in onClick and read when the compressed photo comes back.
     */
    String cardSide = "";

    private Intent intent;
    /**
     * Request code for NewIDCardDetectActivity; startGetLicense and getLicense start it with the
     * same literal 100.
     */
    private static final int INTO_IDCARDSCAN_PAGE = 100;
    private ImageView bank_return, ivSettleCard0, ivSettleCard1, ivSettleCard2;
    /**
     * Output file handed to the camera in toPhoto; onActivityResult reads the captured image from
     * here.
     */
    private File cameraFile;
    /**
     * Path of the most recent compressed photo; the next capture deletes it before compressing
     * anew, unless the hand-held branch has nulled it.
     */
    private String settlePicturePath;
    private Context mContext;
    private IDCardBean bean;
    private CodeHelp help;
    private String IdCardFront, IdCardBack;
    private String address;
    private IDCardBackBean bacebean;
    /**
     * Filled only after a successful front-side OCR, so it holds the OCR-filled name and number,
     * not later edits; saveUser does nothing while it is null.
     */
    private IDCardUpBean upBean;
    /**
     * Guards onStart so that the permission request runs once per activity instance.
     */
    private boolean isstart = false;
    private final int PERMISSION_CODE = 110;
    private final int PHOTO_CODE = 2510;
    private String useruuid;
    /**
     * Upload payload built in update; it is also passed as the "key" extra to the next screen.
     */
    private UpdateBean beanss;
    public static final String Mark_UUID = "uuid";
    private String path;
    public static final String Mark_PATH = "Paths";
    private IDCardQualityLicenseManager mIdCardLicenseManager;
    private String manPath;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity. Message
     * 1 opens LivenessActivity with the upload bean and closes this screen; message 2 reports a
     * failed network licence.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Reads beanss at message time, so update must already have built it, or a
                    // null extra is sent.
                    Intent intent = new Intent(AuthenticationActivity.this, LivenessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key", beanss);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    AuthenticationActivity.this.finish();
                    break;

                case 2:
                    // The dialog's OK button has an empty listener; the dialog just closes.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("网络授权失败！请稍后继续.").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder2.show();
                    break;
            }
        }
    };

    /**
     * Starts the screen with no extras; all of its state comes from the SharedPreferences draft.
     */
    public static void newIntent(Context context ){
        Intent   intent   = new Intent(context   ,    AuthenticationActivity.class);
        context.startActivity(intent );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_1);
        // Kept for dialogs and toasts built inside callbacks, where "this" would be the callback
        // object.
        mContext = this;


        inifView();


    }


    /**
     * 初始化View
     */
    void inifView() {

        bank_return = this.findViewById(R.id.bank_return);

        bank_return.setOnClickListener(this);

        ivSettleCard0 = findViewById(R.id.ivSettleCard0);
        ivSettleCard1 = findViewById(R.id.ivSettleCard1);
        ivSettleCard2 = findViewById(R.id.ivSettleCard2);


        ivSettleCard0.setOnClickListener(this);
        ivSettleCard1.setOnClickListener(this);
        ivSettleCard2.setOnClickListener(this);
        name = findViewById(R.id.name);
        idCard = findViewById(R.id.idCard);

        term_validity = findViewById(R.id.term_validity);

        btn = findViewById(R.id.btn);

        btn.setOnClickListener(this);
        // OCR client used by todataZheng and todataFan.
        help = new CodeHelp();


    }


    /**
     * Refreshes every view from the draft each time the activity stops. An empty stored path shows
     * the placeholder image for that slot; otherwise the stored file is decoded and shown.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences preferences = getSharedPreferences("IDCardUp", MODE_PRIVATE);
        String str = preferences.getString("IdCardFront", "");

        // Decoding runs before the empty check, but its result is used only when the path is
        // non-empty.
        Bitmap vvv1 = BitmapFactory.decodeFile(str);
        if (str.equals("")) {
            ivSettleCard0.setImageResource(R.mipmap.zhengmian);
        } else {
            ivSettleCard0.setImageBitmap(vvv1);
        }


        String str1 = preferences.getString("Name", "");
        name.setText(str1);
        String str2 = preferences.getString("IdcardNum", "");
        idCard.setText(str2);

        String str4 = preferences.getString("HandcCardFront", "");
        Bitmap vvv4 = BitmapFactory.decodeFile(str4);
        if (str4.equals("")) {
            ivSettleCard2.setImageResource(R.mipmap.shouchiid);
        } else {
            ivSettleCard2.setImageBitmap(vvv4);
        }
        String str5 = preferences.getString("validity", "");
        term_validity.setText(str5);

        String str3 = preferences.getString("IdCardBack", "");

        Bitmap vvvvv = BitmapFactory.decodeFile(str3);
        if (str3.equals("")) {
            ivSettleCard1.setImageResource(R.mipmap.fanmian);
        } else {
            ivSettleCard1.setImageBitmap(vvvvv);
        }
    }


    @Override
    public void onClick(View view) {
        // Runs on every click, before the switch, so the vertical setting is in place before any
        // capture flow starts.
        Configuration.setIsVertical(this,true);
        switch (view.getId()) {
            //返回
            case R.id.bank_return:
                clear(AuthenticationActivity.this);
                break;
            //提交
            case R.id.btn:
                // The dialog is opened first; every early return in update must dismiss it.
                showProgressDialog("正在提交您的信息，请稍候...",false);
                update();
                break;
            case R.id.ivSettleCard0:
                cardSide = "0";
                toPhoto();
                break;
            case R.id.ivSettleCard1:
                cardSide = "1";
                toPhoto();
                break;
            case R.id.ivSettleCard2:
                cardSide = "2";
                toPhoto();
                break;
            default:
                break;

        }
    }


    /**
     * Checks the required inputs in a fixed order: front image, name, ID number, hand-held image,
     * back image, validity. The first missing one closes the progress dialog and shows a toast.
     * Image paths come from the draft store and text from the fields, so typed edits override OCR
     * values. If all are present, it builds an UpdateBean and posts it.
     */
    private void update() {
        SharedPreferences preferences = getSharedPreferences("IDCardUp", MODE_PRIVATE);
        //提交正面数据
        String str = preferences.getString("IdCardFront", "");

        if (str.equals("")) {
            dismissProgressDialog();
            T.show(this, "请添加身份证正面");
            return;
        }

        String str1 = name.getText().toString().trim();
        if (str1.equals("")) {
            dismissProgressDialog();
            T.show(this, "姓名不可为空");
            return;
        }
        String str2 = idCard.getText().toString().trim();
        if (str2.equals("")) {
            dismissProgressDialog();
            T.show(this, "身份证号码不可为空");
            return;
        }

        String str3 = preferences.getString("HandcCardFront", "");
        if (str3.equals("")) {
            dismissProgressDialog();
            T.show(this, "请添加手持身份证");
            return;
        }
        String str5 = preferences.getString("IdCardBack", "");
        if (str5.equals("")) {
            dismissProgressDialog();
            T.show(this, "请添加身份证反面");
            return;
        }
        String str4 = term_validity.getText().toString().trim();
        if (str4.equals("")) {
            dismissProgressDialog();
            T.show(this, "有效期不可为空");
            return;
        }
        // The address is optional; if front OCR gave none, an empty string is sent.
        String str6 = preferences.getString("Address", "");

        beanss = new UpdateBean();
        beanss.setIdCardFront(str);
        beanss.setIdCardBack(str5);
        beanss.setAddress(str6);
        beanss.setUserId(LoginActivity.USERID);
        beanss.setName(str1);
        beanss.setIdcardNum(str2);
        beanss.setHandcCardFront(str3);
        beanss.setValidity(str4);

        // obs carries the bean's fields as form values; mm maps the three upload field names to
        // local image paths that are sent as files.
        HashMap<String, String> obs = EncryptUtil.changeValue(beanss);

        HashMap<String, String> mm = new HashMap<>();
        mm.put("handcCardFront", str3);
        mm.put("idCardFront", str);
        mm.put("idCardBack", str5);

        // Every exit from either callback dismisses the progress dialog.
        HttpHelper.post_file(RxClient.myurl + "user/authUp", obs, mm,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        dismissProgressDialog();
                        T.show(mContext, "上传失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        dismissProgressDialog();
                        // The body holds JSON with an encrypted "info" payload and a "token" from
                        // which the decryption key is taken.
                        String backResult = response.body().string();
                        if (null != backResult) {
                            TodayProfitModel mlm = JsonUtility.fromBean(backResult, TodayProfitModel.class);
                            String key = mlm.getInfo();
                            String szm = mlm.getToken();
                            // Builds an 8-character key from characters 0–1, 8–9, 16–17 and 24–25
                            // of the token; e.g. "abcdefghijklmnopqrstuvwxyz" gives "abijqryz".
                            // The token must be at least 26 characters long for these substrings.
                            StringBuffer token1 = new StringBuffer();
                            token1.append(szm.substring(0, 2));
                            token1.append(szm.substring(8, 10));
                            token1.append(szm.substring(16, 18));
                            token1.append(szm.substring(24, 26));
                            String token = token1.toString();
                            try {
                                // Decrypts info with the 8-character key, passing the key's bytes
                                // as the third argument.
                                String decodeString = SecretUtility.decodeString(key, token, token.getBytes());

                                Gson gson = new Gson();
                                CardBean cardBean = gson.fromJson(decodeString, CardBean.class);

                                // Error code "0" means the server accepted the data. This screen
                                // stays open under ProvActivity and its draft is kept; any other
                                // code shows the server's message.
                                if (cardBean.getErrorCode().equals("0")) {
                                    saveUser();
                                    Intent   intent   =  new Intent (AuthenticationActivity.this   ,    ProvActivity.class);
                                    intent.putExtra(ProvActivity.PRO_TYPE,0);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("key", beanss);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    T.show(mContext, cardBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 正面网络请求
     *
     * @param path
     */
    private void todataZheng(String path) {
        // Records the front image path, then sends the image to OCR. On success the first card's
        // name and number fill the fields; a null value leaves the field's current text. The path,
        // name, number and address are then written to the draft.
        IdCardFront = path;
        showProgressDialog("正在识别身份证信息...",true);
        help.imageOCR(path, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dismissProgressDialog();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("识别失败！, 请检查网络设置").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder2.show();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dismissProgressDialog();
                String s = new String(bytes);
                Log.e("d", s);
                bean = JsonUtility.fromBean(s, IDCardBean.class);
                // An unparsable body or an empty card list shows the parse-failure dialog, and
                // nothing is stored.
                if (bean != null && bean.getCards() != null && !bean.getCards().isEmpty()) {
                    if (bean.getCards().get(0).getName() != null) {
                        name.setText(bean.getCards().get(0).getName());

                    }
                    if (bean.getCards().get(0).getId_card_number() != null) {
                        idCard.setText(bean.getCards().get(0).getId_card_number());

                    }
                    if (bean.getCards().get(0).getAddress() != null) {

                        address = bean.getCards().get(0).getAddress();

                    }

                    // Read back from the fields just set, so a null OCR name keeps whatever the
                    // field held before.
                    upBean = new IDCardUpBean();
                    upBean.setIdCardFront(IdCardFront);
                    upBean.setName(name.getText().toString().trim());
                    upBean.setIdcardNum(idCard.getText().toString().trim());

                    //将正面数据存储到本地
                    SharedPreferences preferences = getSharedPreferences("IDCardUp", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("IdCardFront", IdCardFront);
                    editor.putString("Name", bean.getCards().get(0).getName());
                    editor.putString("IdcardNum", bean.getCards().get(0).getId_card_number());
                    editor.putString("Address", address);
                    editor.commit();

                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("解析失败！,请稍后继续.")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }
            }
        });

    }

    /**
     * 反面的网络请求
     *
     * @param path
     */
    private void todataFan(String path) {

        // Same flow as the front side, but only the first card's valid date is used; it fills the
        // validity field and is stored with the back image path.
        IdCardBack = path;
        showProgressDialog("正在识别身份证信息...",true);
        help.imageOCR(path, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dismissProgressDialog();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("识别失败！请检查网络设置，").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder2.show();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dismissProgressDialog();
                String sss = new String(bytes);

                bacebean = JsonUtility.fromBean(sss, IDCardBackBean.class);
                if (bacebean != null && bacebean.getCards() != null && !bacebean.getCards().isEmpty()) {
                    term_validity.setText(bacebean.getCards().get(0).getValid_date());

                    //将反面数据存储到本地
                    SharedPreferences preferences = getSharedPreferences("IDCardUp", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("validity", bacebean.getCards().get(0).getValid_date());
                    editor.putString("IdCardBack", IdCardBack);
                    editor.commit();


                    dismissProgressDialog();
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("解析失败！请稍后继续")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }

            }
        });
    }

    /**
     * 开始获取网络授权
     */
    public void startGetLicense() {
        // A positive checkCachedLicense result means a usable cached licence, and scanning starts
        // at once. Otherwise a licence is fetched on a worker thread, because the network call
        // must not run on the main thread.
        long result = 0;
        mIdCardLicenseManager = new IDCardQualityLicenseManager(this);
        try {
            // If the check throws, result stays 0 and the network path is taken.
            result = mIdCardLicenseManager.checkCachedLicense();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (result > 0) {
            Intent rt = new Intent(this, NewIDCardDetectActivity.class);
            rt.putExtra(Mark_PATH, path);
            startActivityForResult(rt, 100); //开始正式检测
        } else {
            Toast.makeText(this, "没有缓存的授权信息，开始授权", Toast.LENGTH_SHORT).show();
            // Exceptions from getLicense are only printed, so a failure leaves the user with no
            // message.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        getLicense();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 获取网络授权（需要放在子线程中）
     */
    private void getLicense() {
        // Registers the licence manager, downloads a licence for this device's UUID and checks the
        // cache again. Only a positive result starts the scan, switched to the main thread because
        // startActivityForResult must run there.
        Manager manager = new Manager(this);
        manager.registerLicenseManager(mIdCardLicenseManager);
        final String uuid = Configuration.getUUID(this);
        manager.takeLicenseFromNetwork(mIdCardLicenseManager.getContext(uuid));
        // If the second check is not positive, the method returns without starting the scan.
        long result = mIdCardLicenseManager.checkCachedLicense();
        if (result > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent rt = new Intent(AuthenticationActivity.this, NewIDCardDetectActivity.class);
                    rt.putExtra(Mark_PATH, path);
                    startActivityForResult(rt, 100);
                }
            });

        }
    }


    /**
     * Handles two request codes. The scanner result gives in-memory card images. The camera result
     * gives a file that is compressed and routed by cardSide. Any other outcome, including a
     * cancelled capture, just closes the open dialogs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTO_IDCARDSCAN_PAGE && resultCode == RESULT_OK) {
            dismissProgressDialog();
            Bundle bundleExtra = data.getExtras();
            // A result without a "type" extra is treated as needing camera permission, and no
            // images are read.
            if (TextUtils.isEmpty(bundleExtra.getString("type"))) {
                requestCameraPerm();
                return;
            }

            // Either image may be missing; each one present is saved to local storage, shown in
            // its slot and sent to its own OCR request, so both may run at once.
            final byte[] idCardImg = bundleExtra.getByteArray("idcardimg_bitmap");
            Bitmap idBM;
            if (null != idCardImg) {
                idBM = BitmapFactory.decodeByteArray(idCardImg, 0, idCardImg.length);
                String path = ImageUtility.saveImageToLocal(idBM, AuthenticationActivity.this, false);
                ivSettleCard0.setImageBitmap(idBM);
                todataZheng(path);
            }

            final byte[] portraitimgBitmap = bundleExtra.getByteArray("portraitimg_bitmap");
            Bitmap fanBM;
            if (null != portraitimgBitmap) {
                fanBM = BitmapFactory.decodeByteArray(portraitimgBitmap, 0, portraitimgBitmap.length);
                String path1 = ImageUtility.saveImageToLocal(fanBM, AuthenticationActivity.this, false);
                ivSettleCard1.setImageBitmap(fanBM);
                todataFan(path1);
            }

        } else if (PHOTO_CODE == requestCode && resultCode == RESULT_OK && cameraFile != null) {
            // cameraFile is non-null here because the branch condition checked it.
            final String skuImageSource = cameraFile.getPath();
            File imageFile = new File(skuImageSource);
            if (imageFile.exists()) {
                showProgressDialog(getString(R.string.progress), true);
                // Removes the previous compressed output so temporary copies don't build up.
                if (!TextUtils.isEmpty(settlePicturePath)) {
                    FileUtility.deleteFile(settlePicturePath);
                }

                // Compresses the raw shot; the callback gets the compressed file's path.
                LocImageUtility.getBitmapconvert(skuImageSource, 0, new LocImageUtility.PictureCompress() {
                    @Override
                    public void CompressPath(String targetPath) {
                        dismissProgressDialog();
                        Bitmap bm = BitmapFactory.decodeFile(targetPath);
                        settlePicturePath = targetPath;
                        // Front and back photos are saved again and that copy goes to OCR, which
                        // writes the path to the draft. The hand-held photo needs no OCR, so its
                        // compressed path goes straight into the draft.
                        if (cardSide.equals("0")) {
                            String path = ImageUtility.saveImageToLocal(bm, AuthenticationActivity.this, false);
                            todataZheng(path);
                            ivSettleCard0.setImageBitmap(bm);
                        } else if (cardSide.equals("1")) {
                            String path = ImageUtility.saveImageToLocal(bm, AuthenticationActivity.this, false);
                            todataFan(path);
                            ivSettleCard1.setImageBitmap(bm);
                        } else if (cardSide.equals("2")) {
                            SharedPreferences preferences = getSharedPreferences("IDCardUp", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("HandcCardFront", settlePicturePath);
                            editor.commit();
                            // Nulled so the next capture does not delete the file the draft now
                            // points to.
                            settlePicturePath = null;
                            ivSettleCard2.setImageBitmap(bm);
                        }
                    }
                });

            }
        } else {
            // Runs for cancelled results and unmatched request codes, so no progress dialog is
            // left open.
            dismissProgressDialog();
            WaitingDialog.dismissDialog();
        }
    }

    /**
     * Copies the OCR-derived name and ID number into the stored login record after an accepted
     * upload. It needs both a front-side OCR result and a stored login record; any exception is
     * swallowed so the move to the next screen still happens.
     */
    private void saveUser() {
        // 保存本地信息
        try {
            if (null != upBean) {
                LoginInfo loginInfo = (LoginInfo) new SignLoginModel().getObject();

                // Blank values are skipped so an existing real name or ID number is not
                // overwritten with an empty one.
                if (null != loginInfo
                        && !TextUtils.isEmpty(upBean.getName())
                        && !TextUtils.isEmpty(upBean.getIdcardNum())) {
                    loginInfo.setRealName(upBean.getName());
                    loginInfo.setIdCard(upBean.getIdcardNum());
                    loginInfo.save();
                }
            }
        } catch (Exception e) {

        }
    }

    //相机权限
    private void requestCameraPerm() {
        // Below Android M the camera permission is granted at install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag flips to true after the first call, so returning from the camera or another
        // screen does not ask again.
        if (!isstart) {
            toPermission();
            isstart = !isstart;
        }
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request; nothing is
     * asked when both are granted.
     */
    private void toPermission() {
        if (isMVersion()) {
            List<String> mPermissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mPermissionList.size() > 0) {
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_CODE);
            }
        }
    }

    /**
     * Shared by the runtime-permission request and by toPhoto's choice of URI type.
     */
    private boolean isMVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到照相
     */
    private void toPhoto() {
        // Any failure, such as a missing file location or URI, is caught and shown as a hint to
        // enable the storage and camera permissions.
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraFile = LocImageUtility.getCameraLocalPath();
            // From Android M on, a content URI is made through the app's "<package>.provider"
            // FileProvider; older versions pass a plain file URI.
            Uri uri = isMVersion() ? FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile) : Uri.fromFile(cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("orientation", 0);
            this.startActivityForResult(intent, PHOTO_CODE);
        } catch (Exception e) {
            T.show(this, "拍照异常，请确认应用的存储和照相权限已打开！");
        }
    }

    /**
     * 物理键返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key discards the draft like the on-screen back button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                clear(AuthenticationActivity.this);
                break;
            default:
                break;
        }
        // Still passed to the superclass after clear has already called finish.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Erases every key in the "IDCardUp" draft, not just this screen's fields, so a later visit
     * starts empty, and then closes the activity.
     */
    public void clear(Context context) {

        SharedPreferences preferences = context.getSharedPreferences("IDCardUp", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        AuthenticationActivity.this.finish();

    }
}
