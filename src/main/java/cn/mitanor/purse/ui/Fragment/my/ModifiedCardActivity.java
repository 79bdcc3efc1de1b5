/*
 * Lets the signed-in user replace the bank card on their account. The holder's name and ID number
 * come from static fields on LoginActivity. The card number can be typed or read by OCR from a
 * photo, and a number of the right length triggers a bank lookup through GetBankInfoPresenter,
 * which fills in the bank name and card type. Province and city come from a picker built from
 * bundled address data, and the branch and its joint number come from SearchBankActivity.
 * Submitting validates every field and the front photo, then posts encrypted parameters plus the
 * image file and updates LoginActivity's status flags on success.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.base.OcrBankCardBean;
import cn.mitanor.purse.model.authInfo.CardInfo;
import cn.mitanor.purse.model.authInfo.GetBankInfoModel;
import cn.mitanor.purse.model.code.GetCodeModle;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.presenter.GetBankInfoPresenter;
import cn.mitanor.purse.presenter.UpdateAuthInfoPresenter;
import cn.mitanor.purse.ui.Fragment.my.address.BankAddress;
import cn.mitanor.purse.ui.Fragment.my.address.LoadingAssets;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.detection.faceid.util.CodeHelp;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.PermissionHelper;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.utils.json.JsonUtility;
import cn.mitanor.purse.view.GetBankInfoView;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.http.Header;

/**
 * 修改银行卡
 */

public class ModifiedCardActivity extends BaseActivity implements View.OnClickListener, GetBankInfoView {

    private ImageView bank_return;
    private LoginInfo sysUserAuth;
    private GetBankInfoPresenter infoPresenter;
    private UpdateAuthInfoPresenter presenter;

    //银行卡号
    private EditText etNumberInput;
    private EditText ed_phone;
    private TextView tvBankSquire;
    private EditText tvBankName;
    private TextView tvBranchBank;
    /**
     * Photo slots. Only ivSettleCard, ivSettleCard2 and ivSettleCard3 have cases in onClick, so
     * only those three open the photo popup.
     */
    private ImageView ivSettleCard, ivSettleCard1, ivSettleCard2, ivSettleCard3;
    /**
     * The ImageView whose tap opened the current photo popup; the compress callback in
     * onActivityResult draws the finished bitmap into it.
     */
    private ImageView image;
    //银行卡号
    private String bankCardNum;
    private String NameShow;
    private String bankInput;
    //身份证号
    private String idNumber;
    //银行名称
    private String bankName;
    private String bankNames;
    //开户市
    private String bankSquire;
    //银行联号
    private String linked;
    //开户支行
    private String branchBank;
    /**
     * 弹窗
     */
    private Dialog mWeiboDialog;
    /*个人信息显示*/
    private TextView tvNameShow;
    private TextView tvIdNumber;
    private LinearLayout tvBankSquireLin;
    private PopupWindow mPopWindow1;
    /**
     * Request codes used to tell the permission and activity results apart; TAKE_PHOTO,
     * CHOICE_FROM_ALBUM and CROP are the values onActivityResult branches on.
     */
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * 控件
     */
    private TextView quxiao;
    private File cameraFile;
    private Context mContext;
    /**
     * Path source for the captured or cropped picture; onActivityResult reads it with getPath(),
     * so it must hold a file Uri by the time a result arrives.
     */
    private Uri photoUri = null;
    private String settlePicture_back_Path;
    /**
     * Destination the crop activity writes to; copied into photoUri when the crop result comes
     * back.
     */
    private Uri photoOutputUri = null;
    private TextView confirm_take_photo_btn;
    private TextView confirm_take_image;
    private final static int TAKE_PHOTO_REQUEST_CODE = 3;
    private final static int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    private final static int CROP_PHOTO_REQUEST_CODE = 5;
    private Bitmap bitmap;
    /**
     * Which photo slot is being filled, "1", "2" or "3"; the compress callback uses it to choose
     * form1, form2 or form3. It starts empty, so a result with no slot chosen stores no path.
     */
    private String type = "";
    private Button bank_btn;
    /**
     * Card type returned by the bank lookup in getGetBankInfo; sent unchanged as "cardtype" on
     * submit and stays null if no lookup succeeded.
     */
    private String cardType;
    /**
     * 银行卡识别
     */
    private CodeHelp help;
    private String card;
    OcrBankCardBean bean;
    private final static int WRITE_PERMISSION_REQ_CODE = 100;

    /**
     * Province and city picker built once in getBankAddress; its listener fills mProvinceName,
     * mCityName and mCityCode, and the first two are sent on submit.
     */
    private OptionsPopupWindow mOptionsPw;
    private String mProvinceName;
    private String mCityName;
    private String mCityCode;

    /*照片*/
    private String form1, form2, form3;


    /**
     * Convenience launcher: starts this screen from any Context with no extras.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, ModifiedCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modified_card);
        mContext = this;
        // Views and the presenter must exist before anything else, because the text watcher and
        // the click handlers use infoPresenter and mOptionsPw.
        inifView();
        // Storage permission is asked for up front so the camera and compression steps can write
        // their image files later.
        verifyStoragePermissions(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes and detaches the presenter before the activity goes away, so a pending
        // lookup cannot call back into a destroyed view.
        infoPresenter.unSubscribe();
        infoPresenter.detachView();
        super.onDestroy();
    }


    /**
     * 控件
     */
    private void inifView() {
        // CodeHelp performs the bank-card OCR request in todataid.
        help = new CodeHelp();
        infoPresenter = new GetBankInfoPresenter();
        infoPresenter.attachView(this);
        tvBankSquireLin = findViewById(R.id.tvBankSquireLin);
        etNumberInput = findViewById(R.id.etNumberInput);
        // Runs a bank lookup whenever the typed number reaches a plausible card length.
        etNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test counts the raw text, spaces included, while the lookup uses the
                // stripped number. For example, "6222 0000 1111 2222" is 19 characters and passes,
                // and the lookup then sends the 16 digits.
                if (s.toString().length() >= 16 && s.toString().length() <= 19) {
                    //获取银行卡号
                    bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                    getBankInfos();
                }
            }
        });

        ed_phone = findViewById(R.id.ed_phone);
        //银行开户市
        tvBankSquire = findViewById(R.id.tvBankSquire);
        tvBankSquire.setOnClickListener(this);

        //持卡人姓名
        tvNameShow = findViewById(R.id.tvNameShow);
        // Name and ID are display-only here, read from static fields LoginActivity holds for the
        // logged-in user; submit still rejects them if they are empty.
        tvNameShow.setText(LoginActivity.REALNAME);

        //身份证号
        tvIdNumber = findViewById(R.id.tvIdNumber);
        tvIdNumber.setText(LoginActivity.IDCARD);

        //提交
        bank_btn = findViewById(R.id.bank_btn);
        bank_btn.setOnClickListener(this);

        // Builds the city picker from bundled asset data before any click on tvBankSquire can show
        // it.
        getBankAddress();
        tvBranchBank = findViewById(R.id.tvBranchBank);
        tvBranchBank.setOnClickListener(this);
         /*银行名称*/
        tvBankName = findViewById(R.id.tvBankName);

        /**
         * 照片
         */
        ivSettleCard = findViewById(R.id.ivSettleCard);
        ivSettleCard1 = findViewById(R.id.ivSettleCard1);
        ivSettleCard2 = findViewById(R.id.ivSettleCard2);
        ivSettleCard3 = findViewById(R.id.ivSettleCard3);
        // All four images share this activity's onClick; the case chosen there decides which slot
        // and type the next photo fills.
        ivSettleCard.setOnClickListener(this);
        ivSettleCard1.setOnClickListener(this);
        ivSettleCard2.setOnClickListener(this);
        ivSettleCard3.setOnClickListener(this);

        /*返回*/
        bank_return = findViewById(R.id.bank_return);
        bank_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches every click on this screen, including the popup's cancel button, which is
        // wired to this listener in showPopupWindow.
        switch (view.getId()) {
            case R.id.bank_return:
                finish();
                break;
            case R.id.bank_btn:
                // The loading dialog is shown before validation, so every early return below has
                // to close it again.
                Dialog();
                // Checks run in screen order: card number, name, ID, reserved phone, bank name,
                // region, branch, then the front photo. The first empty one shows a toast and
                // stops the submit.
                bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankCardNum)) {
                    T.show(ModifiedCardActivity.this, "银行卡号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                NameShow = tvNameShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(NameShow)) {
                    T.show(ModifiedCardActivity.this, "姓名不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                idNumber = tvIdNumber.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(idNumber)) {
                    T.show(ModifiedCardActivity.this, "身份证号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankInput = ed_phone.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankInput)) {
                    T.show(ModifiedCardActivity.this, "银行预留手机号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankName = tvBankName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankName)) {
                    T.show(ModifiedCardActivity.this, "银行名称不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankSquire = tvBankSquire.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankSquire)) {
                    T.show(ModifiedCardActivity.this, "银行区域不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                branchBank = tvBranchBank.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(branchBank)) {
                    T.show(ModifiedCardActivity.this, "银行支行不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                // Only the front photo (slot "1") is required; form2 and form3 are never sent.
                if (form1 == null) {
                    T.show(ModifiedCardActivity.this, "请添加银行卡正面照片");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }

                // Province and city come from the picker selection, and bankSonNum is the joint
                // number returned by SearchBankActivity. None of these three is checked for null
                // here; the region check above only tests the label text.
                Map<String, Object> param = new HashMap<>();
                param.put("userId", LoginActivity.USERID);//用户id
                param.put("bankCard", bankCardNum);
                param.put("bankName", bankName);
                param.put("provinceName", mProvinceName);
                param.put("cityName", mCityName);
                param.put("bankSonName", branchBank);
                param.put("bankSonNum", linked);
                // "falg" is the key exactly as the request sends it.
                param.put("cardtype", cardType);
                param.put("phone", bankInput);
                param.put("falg", "0");
                // All values are passed through EncryptUtil.changeValue before sending; the photo
                // map below is sent separately, keyed by the form field name.
                HashMap<String, Object> maps = EncryptUtil.changeValue(param);


                // Maps the multipart field name to the local path of the compressed front photo.
                HashMap<String, String> picmap = new HashMap();
                picmap.put("bankCardImgFile", form1);

                // Multipart upload through RxClient, with an OkHttp Callback for the result.
                RxClient.post_file("http://payments.example:58027/app/auth/updateAuthInfo", maps, picmap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        T.show(ModifiedCardActivity.this, "失败，请重试！");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // The response body is encrypted; EncryptUtil.callReqest turns it into
                        // JSON for the GetCodeModle status and message.
                        String body = response.body().string();
                        String s = EncryptUtil.callReqest(body);
                        GetCodeModle model = new Gson().fromJson(s, GetCodeModle.class);
                        // Status "1" means success; any other status shows the server's message
                        // and keeps the screen open for another try.
                        if (model.getStatus().equals("1")) {
                            T.show(ModifiedCardActivity.this, "添加成功！");
                            // Flags must be updated before finish() so other screens reading
                            // LoginActivity's static status see the new card.
                            updateBank();
                            finish();
                        } else {
                            T.show(ModifiedCardActivity.this, model.getMsg());
                        }
                    }
                });
                break;
            // Each photo case remembers the target ImageView and slot type before any camera or
            // album result can arrive.
            case R.id.ivSettleCard:
                showPopupWindow();
                image = ivSettleCard;
                type = "1";
                break;
            case R.id.ivSettleCard2:
                showPopupWindow();
                image = ivSettleCard2;
                type = "2";
                break;
            case R.id.ivSettleCard3:
                showPopupWindow();
                image = ivSettleCard3;
                type = "3";
                break;
            // Cancel button inside the photo popup; showPopupWindow routes it here.
            case R.id.quxiao:
                mPopWindow1.dismiss();
                break;

            //选择开户城市
            case R.id.tvBankSquire:
                // Shows the province and city picker from the bottom of the screen; the selection
                // is written back by the listener set in getBankAddress.
                mOptionsPw.showAtLocation(tvBankSquire, Gravity.BOTTOM, 0, 0);
                viewFocus(view);
                break;

            case R.id.tvBranchBank:
                // The branch search needs the bank name, so it must be known, typed or filled by
                // the lookup, before the search screen can open.
                bankName = tvBankName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankName)) {
                    T.show(ModifiedCardActivity.this, "银行名称不可为空！");
                    return;
                }
                Intent intent = new Intent();

                //将银行名称给下个页面，返回支行名称和联号
                intent.putExtra("bankName", bankName);
                intent.setClass(this, SearchBankActivity.class);
                // Request code 1 is handled at the top of onActivityResult, which reads the "name"
                // and "linked" extras.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }


    /**
     * Creates the loading dialog and keeps it in mWeiboDialog so the submit handlers can close it.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }

    /**
     * Marks the card and authentication status as 1 in LoginActivity's static fields after a
     * successful change.
     */
    public void updateBank() {
        LoginActivity.CARDSTATUA=1;
        LoginActivity.AUTHSTATUS=1;
    }

    /**
     * 银行
     */

    private void getBankInfos() {
        // Guards against a lookup started after the activity is gone, such as one fired from a
        // late OCR callback.
        if (isDestroyed()) return;
        infoPresenter.getBankInfo();
    }

    /**
     * View-interface hook: returns the lookup parameters, the current bankCardNum under
     * "bankCode", after EncryptUtil.changeValue.
     */
    @Override
    public Map<String, Object> getBankInfo() {
        Map<String, Object> hash = new HashMap<>();
        hash.put("bankCode", bankCardNum);
        return EncryptUtil.changeValue(hash);

    }

    /**
     * Receives the lookup result: info is ciphertext, and the key for it is taken from fixed
     * positions in token.
     */
    @Override
    public void getGetBankInfo(GetBankInfoModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        StringBuffer sbuffy;
        // Key is four two-character slices of token, at offsets 0, 8, 16 and 24. A 26-letter token
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The token must be at least 26 characters
        // long; this line runs before the try block.
        sbuffy = new StringBuffer(token.substring(0, 2)).append(token.substring(8, 10)).append(token.substring(16, 18)).append(token.substring(24, 26));

        try {
            String s = sbuffy.toString();
            // The eight-character key string also serves as the byte array passed as the third
            // argument.
            String str = SecretUtility.decodeString(info, s, s.getBytes());
            CardInfo errorCode = new Gson().fromJson(str, CardInfo.class);
            // ErrorCode "0" means the card was recognized; only then are the bank name field and
            // cardType filled. Other codes leave both unchanged without a message.
            if (errorCode.getErrorCode().equals("0")) {
                bankNames = errorCode.getInfo().getBankname();
                tvBankName.setText(bankNames);
                cardType = errorCode.getInfo().getCardtype();
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.show(ModifiedCardActivity.this, "获取银行卡信息失败！");
        }
    }

    /**
     * 照片
     */
    private void showPopupWindow() {
        // A new popup is inflated on every tap, replacing the reference in mPopWindow1 that the
        // result handlers later dismiss.
        View contentView = LayoutInflater.from(this).inflate(R.layout.confirm_take_more, null);
        // Full-screen and focusable, so touches go to the popup until it is dismissed.
        mPopWindow1 = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mPopWindow1.setContentView(contentView);
        confirm_take_photo_btn = contentView.findViewById(R.id.confirm_take_photo_);
        confirm_take_photo_btn.setOnClickListener(mclickListener);
        confirm_take_image = contentView.findViewById(R.id.confirm_take_image);
        confirm_take_image.setOnClickListener(mclickListener);
        quxiao = contentView.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(this);
        // A fresh copy of the activity layout is used only as the anchor view for showAtLocation.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_modified_card, null);
        mPopWindow1.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles the popup's two choices, camera or album, by comparing the clicked view with the
     * stored button references.
     */
    View.OnClickListener mclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == confirm_take_photo_btn) {
                // Without camera permission this only requests it; the camera is not started
                // automatically once it is granted, so the user has to tap again.
                if (PermissionChecker.checkSelfPermission(ModifiedCardActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ModifiedCardActivity.this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_PERMISSION_REQUEST_CODE);
                } else {
                    startCamera();
                }
            } else if (v == confirm_take_image) {
                choiceFromAlbum();
            }
        }
    };

    private void startCamera() {
        // Deletes and recreates image.jpg in the external cache; the camera itself writes to
        // cameraFile below.
        File file = new File(getExternalCacheDir(), "image.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // These calls only check the two permissions through PermissionHelper; their results are
        // not used before the camera is launched.
        PermissionHelper helper = new PermissionHelper();
        helper.isHavePM(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        helper.isHavePM(this, Manifest.permission.CAMERA);

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera's output file comes from LocImageUtility.
        cameraFile = LocImageUtility.getCameraLocalPath();

        // On Android M and later the camera receives a content Uri from the FileProvider whose
        // authority is the package name plus ".provider"; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //通过FileProvider创建一个content类型的Uri
            photoUri = FileProvider.getUriForFile(ModifiedCardActivity.this, getPackageName() + ".provider", cameraFile);

        } else {
            photoUri = Uri.fromFile(cameraFile);
        }
        takePhotoIntent.putExtra("orientation", 0);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Reset to a file Uri after the extra is set: the camera keeps the content Uri, while
        // onActivityResult can call getPath() on photoUri to get a real filesystem path.
        photoUri = Uri.fromFile(cameraFile);
        startActivityForResult(takePhotoIntent, TAKE_PHOTO_REQUEST_CODE);

    }

    /**
     * Album pick returns a content Uri in data, which is then sent to the crop step.
     */
    private void choiceFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    //调用系统裁剪功能
    private void cropPhoto(Uri uri) {
        // Asks the system crop activity to read the picked image and write to a fixed output file;
        // the read grant lets it open the content Uri.
        Intent photoCropIntent = new Intent("com.android.camera.action.CROP");
        photoCropIntent.setDataAndType(uri, "image/*");
        photoCropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg");
        photoCropIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        startActivityForResult(photoCropIntent, CROP_PHOTO_REQUEST_CODE);
    }

    /**
     * Routes three kinds of results: the branch search (code 1), camera or crop output to be
     * compressed and run through OCR, and album picks to be cropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择支行
        if (requestCode == 1) {
            // Empty or missing extras keep the previous branch name and joint number rather than
            // clearing them.
            if (data != null) {
                if (data.getStringExtra("name") != null && data.getStringExtra("name").length() != 0) {
                    tvBranchBank.setText(data.getStringExtra("name"));
                }
                if (data.getStringExtra("linked") != null && data.getStringExtra("linked").length() != 0) {
                    linked = data.getStringExtra("linked");
                }
            }
        }

        /**
         * 照片
         */
        if (requestCode == CROP_PHOTO_REQUEST_CODE) {
            // After a crop, the output file replaces photoUri so the shared camera and crop path
            // below reads the cropped image.
            photoUri = photoOutputUri;
        }
        // Album and crop results both arrive here, but only RESULT_OK proceeds; a cancelled camera
        // or crop falls through without dismissing the popup.
        if ((requestCode == TAKE_PHOTO_REQUEST_CODE || requestCode == CROP_PHOTO_REQUEST_CODE) && resultCode == RESULT_OK) {
            if (photoUri != null) {
                // Relies on photoUri being a file Uri, so that getPath() yields a path usable with
                // File and BitmapFactory.
                String path = photoUri.getPath();
                File file = new File(path);
                settlePicture_back_Path = path;
                if (file.exists()) {
                    /*BitmapFactory解析失败会返回空，用来捕获空的情况*/
                    bitmap = BitmapFactory.decodeFile(photoUri.getPath());
                    // A null bitmap means the file could not be decoded as an image, and is
                    // reported as "no photo chosen".
                    if (bitmap != null) {
                        File filePhoto = new File(path);
                        OutputStream os = null;
                        try {
                            os = new FileOutputStream(filePhoto);
                            // Rewrites the same file as JPEG at quality 30 to shrink it before the
                            // further compression and upload.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
                            os.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Tells the media library about the rewritten file, then compresses it
                        // again; the callback receives the final path to use.
                        LocImageUtility.NotifyPhonePicture(this, path);
                        // The bitmap drawn in the callback is the one decoded above, while OCR and
                        // the upload use the new compressed path.
                        LocImageUtility.getCompressBitmapPath(settlePicture_back_Path, 1, new LocImageUtility.PictureCompress() {
                            @Override
                            public void CompressPath(String path) {
                                WaitingDialog.dismissDialog();
                                image.setImageBitmap(bitmap);

                                //识别银行卡
                                todataid(path);
                                // The slot chosen in onClick decides which form field keeps this
                                // path; only form1 is checked and sent on submit.
                                if (type.equals("1")) {
                                    form1 = path;
                                } else if (type.equals("2")) {
                                    form2 = path;
                                } else if (type.equals("3")) {
                                    form3 = path;
                                }

                                // The popup is closed only once compression finishes, so it stays
                                // open until then.
                                mPopWindow1.dismiss();
                            }
                        });
                    } else {
                        T.show(mContext, "请选择照片");
                        mPopWindow1.dismiss();
                    }

                } else {
                    Toast.makeText(this, "找不到照片", Toast.LENGTH_SHORT).show();
                }
            } else {
                T.show(mContext, "请拍照");
                mPopWindow1.dismiss();
            }
        } else if (requestCode == CHOICE_FROM_ALBUM_REQUEST_CODE) {
            // A null intent means the picker returned nothing; the data Uri is otherwise handed
            // straight to the crop step.
            if (data != null) {
                cropPhoto(data.getData());
            } else {
                T.show(mContext, "请选择图片");
                mPopWindow1.dismiss();
            }
        }
    }

    /**
     * 识别银行卡
     */

    private void todataid(String imagePath) {
        // Keeps the path of the image being recognized, then shows a progress dialog until the OCR
        // callback returns.
        card = imagePath;
        showProgressDialog("正在识别银行卡信息...", true);
        // OCR response arrives as raw bytes, which are decoded with the platform default charset
        // and parsed into OcrBankCardBean.
        help.ocrbankcard(imagePath, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                dismissProgressDialog();
                String s = new String(bytes);
                Log.e("d", s);
                bean = JsonUtility.fromBean(s, OcrBankCardBean.class);
                // Only the first recognized card is used; a null bean or an empty card list counts
                // as a parse failure and shows a dialog.
                if (bean != null && bean.getBank_cards() != null && !bean.getBank_cards().isEmpty()) {
                    OcrBankCardBean.BankCardsBean cardsBean = bean.getBank_cards().get(0);
                    String name = cardsBean.getNumber();
                    if (name != null) {
                        // Writing the number into the input field also runs the text watcher; the
                        // number is then stripped of spaces and looked up directly.
                        etNumberInput.setText(bean.getBank_cards().get(0).getNumber());
                        //获取银行卡号
                        bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                        getBankInfos();
                    }
                } else {
                    // Both dialogs only inform the user; their buttons just close them.
                    new AlertDialog.Builder(mContext).setTitle("提示")
                            .setMessage("解析失败！,请稍后继续.")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface miniDialog, int arg1) {
                                }
                            }).show();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dismissProgressDialog();
                // Any transport or HTTP failure from the OCR call shows the network hint dialog.
                new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("识别失败！, 请检查网络设置")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface miniDialog, int arg1) {
                            }
                        }).show();
            }
        });
    }


    /**
     * Loads province and city names from app assets once; the final argument of setPicker is
     * passed as true, and the picker starts at the first province and city.
     */
    private void getBankAddress() {
        final BankAddress bankAddress = LoadingAssets.loadingBankAddressInfo(getApplicationContext());
        mOptionsPw = new OptionsPopupWindow(this);
        // getCityNameList is indexed by province first and then city, which is why the listener
        // uses options1 for the outer list and option2 for the inner one.
        mOptionsPw.setPicker(bankAddress.getProvinceNameList(), bankAddress.getCityNameList(), true);
        mOptionsPw.setSelectOptions(0, 0);
        mOptionsPw.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The third picker column is ignored. The label joins province and city with a
                // tab, and the submit check strips only spaces, so the label is never empty once a
                // city is picked.
                mProvinceName = bankAddress.getProvinceNameList().get(options1);
                mCityName = bankAddress.getCityNameList().get(options1).get(option2);
                mCityCode = bankAddress.getCity().get(options1).getCity().get(option2).getCode();
                tvBankSquire.setText(mProvinceName + "\t" + mCityName);
            }
        });
    }

    /**
     * Makes the tapped view focusable and gives it focus, so focus moves off the card number field
     * while the picker is open.
     */
    private void viewFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Asks for both storage permissions when WRITE_EXTERNAL_STORAGE is missing; the result is not
     * handled in this class.
     */
    private void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            int REQUEST_EXTERNAL_STORAGE = 100;
            // The local REQUEST_EXTERNAL_STORAGE hides the field of the same name; both are 100.
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_EXTERNAL_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
}
