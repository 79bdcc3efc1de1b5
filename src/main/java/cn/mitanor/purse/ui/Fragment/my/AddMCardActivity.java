/*
 * Adds a bank card to the signed-in user's account, with a form that validates the card details
 * and uploads a front photo of the card. Typing 16 to 19 characters of card number, or reading the
 * number from the photo by OCR, starts an encrypted lookup through GetBankInfoPresenter, which
 * fills the bank name and card type. Photos come from the camera or from the album and a crop
 * step, and are compressed before use. The compressed path goes both to OCR and to one of three
 * image slots, chosen by which image view was tapped. The submit button posts the form fields and
 * the front image, then marks the card list for refresh.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.Manifest;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AddMCardActivity extends BaseActivity implements View.OnClickListener, GetBankInfoView {
    /**
     * Request codes that onActivityResult switches on; 1 is used directly for the branch search
     * and 100 for the storage permission request.
     */
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    private Uri photoUri = null, photoOutputUri = null;
    private File cameraFile;

    public static void newIntent(Context from) {
        from.startActivity(new Intent(from, AddMCardActivity.class));
    }

    private ImageView ivSettleCard, ivSettleCard1, ivSettleCard2, ivSettleCard3, bank_return;
    private TextView confirm_take_photo_btn;
    private TextView confirm_take_image;
    private PopupWindow mPopWindow1;
    private ImageView image;
    private TextView quxiao;
    //银行名称
    private EditText tvBankName;
    //银行卡号
    private EditText etNumberInput;
    //姓名
    private TextView tvNameShow;
    //身份证号
    private TextView tvIdNumber;
    //电话
    private EditText ed_phone;
    //所属支行
    private TextView tvBranchBank;
    //姓名
    private String NameShow;
    //身份证号
    private String idNumber;
    //银行名称
    private String bankName, bankNames;
    //银行卡号
    private String bankCardNum;
    //银行预留手机号
    private String bankInput;
    //所属支行
    private String branchBank;
    //银行联行号
    private String linked;
    //银行卡类型
    private String cardType;
    //银行地址
    private TextView tvBankSquire;
    //银行区域
    private String bankSquire;

    /**
     * Attached in inifView and detached in onDestroy, so it only lives while this activity exists.
     */
    private GetBankInfoPresenter infoPresenter;//银行信息请求
    private String mProvinceName, mCityName;
    private OptionsPopupWindow mOptionsPw;
    private LinearLayout tvBankSquireLin;
    /**
     * Path of the last photo handled in onActivityResult, which is the file rewritten at JPEG
     * quality 30.
     */
    private String settlePicture_back_Path;
    /**
     * Code of the city last picked in the region picker; the submit payload sends the province and
     * city names instead.
     */
    private String mCityCode;//地区ID

    private UpdateAuthInfoPresenter presenter;//增加银行卡
    private String card;
    private CodeHelp help;
    //获取用户数据
    private LoginInfo sysUserAuth;
    /**
     * Which image slot the next photo fills: "1" for form1 (front), "2" for form2, "3" for form3;
     * set in onClick when an image view is tapped.
     */
    private String type = "";
    private Dialog mWeiboDialog;
    private Context mContext;

    /**
     * verifyStoragePermissions runs after inifView, so the storage prompt can appear over the
     * fully built form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_m_card);
        mContext = this;
        inifView();
        //get写入权限
        verifyStoragePermissions(this);
    }

    /**
     * Unsubscribes before detaching so a lookup that is still pending cannot call back into a
     * detached view.
     */
    @Override
    protected void onDestroy() {
        infoPresenter.unSubscribe();
        infoPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Wires views and listeners, builds the region picker and prefills the holder's name and ID
     * number from a serialized LoginInfo passed under the "SettleCardActivity" key.
     */
    private void inifView() {
        help = new CodeHelp();
        infoPresenter = new GetBankInfoPresenter();
        infoPresenter.attachView(this);
        bank_return = findViewById(R.id.bank_return);
        bank_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBankSquireLin = findViewById(R.id.tvBankSquireLin);
        etNumberInput = findViewById(R.id.etNumberInput);
        etNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length test counts the raw text, spaces included; for example 16 digits
                // typed without spaces start a lookup, and each further character up to 19 starts
                // another.
                if (editable.toString().length() >= 16 && editable.toString().length() <= 19) {
                    // Spaces are stripped before storing, so getBankInfo sends only the digits.
                    bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                    getBankInfos();
                }
            }
        });
        ed_phone = findViewById(R.id.ed_phone);
        tvBankSquire = findViewById(R.id.tvBankSquire);
        tvBankSquire.setOnClickListener(this);
        tvNameShow = findViewById(R.id.tvNameShow);
        tvIdNumber = findViewById(R.id.tvIdNumber);
        bank_btn = findViewById(R.id.bank_btn);
        bank_btn.setOnClickListener(this);

        //获取银行地区信息
        getBankAddress();

        tvBranchBank = findViewById(R.id.tvBranchBank);
        tvBranchBank.setOnClickListener(this);
        tvBankName = findViewById(R.id.tvBankName);
        ivSettleCard = findViewById(R.id.ivSettleCard);
        ivSettleCard1 = findViewById(R.id.ivSettleCard1);
        ivSettleCard2 = findViewById(R.id.ivSettleCard2);
        ivSettleCard3 = findViewById(R.id.ivSettleCard3);
        ivSettleCard.setOnClickListener(this);
        ivSettleCard1.setOnClickListener(this);
        ivSettleCard2.setOnClickListener(this);
        ivSettleCard3.setOnClickListener(this);
        // If no LoginInfo extra is present, the name and ID fields stay empty and the submit
        // checks below stop on them.
        Intent intent = this.getIntent();
        if (intent != null) {
            sysUserAuth = (LoginInfo) intent.getSerializableExtra("SettleCardActivity");
            if (sysUserAuth != null) {
                tvNameShow.setText(sysUserAuth.getRealName());
                tvIdNumber.setText(sysUserAuth.getIdCard());
            }
        }
    }

    private Button bank_btn;

    /**
     * Handles the submit button, the region and branch fields, the image views and the popup
     * cancel button; any other view id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_btn:
                //添加按钮
                 Dialog();
                // The loading dialog is already open here, so each failing check below shows a
                // message, closes the dialog and returns without sending anything.
                bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankCardNum)) {
                    T.show(AddMCardActivity.this, "银行卡号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                NameShow = tvNameShow.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(NameShow)) {
                    T.show(AddMCardActivity.this, "姓名不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                idNumber = tvIdNumber.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(idNumber)) {
                    T.show(AddMCardActivity.this, "身份证号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankInput = ed_phone.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankInput)) {
                    T.show(AddMCardActivity.this, "银行预留手机号不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankName = tvBankName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankName)) {
                    T.show(AddMCardActivity.this, "银行名称不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                bankSquire = tvBankSquire.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankSquire)) {
                    T.show(AddMCardActivity.this, "银行区域不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                branchBank = tvBranchBank.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(branchBank)) {
                    T.show(AddMCardActivity.this, "银行支行不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                //判断照片是否添加正面照片
                if (form1 == null) {
                    T.show(AddMCardActivity.this, "请添加银行卡正面照片");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }

                // Only the front image form1 is required; form2 and form3 are collected but not
                // sent. linked stays null unless a branch was picked with a non-empty code, and
                // cardType stays null unless the lookup succeeded.
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("userId", LoginActivity.USERID);
                stringMap.put("bankCard", bankCardNum);
                stringMap.put("bankName", bankName);
                stringMap.put("provinceName", mProvinceName);
                stringMap.put("cityName", mCityName);
                stringMap.put("bankSonName", branchBank);
                stringMap.put("bankSonNum", linked);
                stringMap.put("cardtype", cardType);
                stringMap.put("phone", bankInput);
                stringMap.put("falg", "1");
                // The plain string map is turned into the encrypted parameter form by
                // EncryptUtil.changeValue before posting.
                Map<String, Object> params = EncryptUtil.changeValue(stringMap);
                HashMap<String, String> fileParams = new HashMap<>();
                // The front image goes as a file part named bankCardImgFile, using the path that
                // the compression callback stored in form1.
                fileParams.put("bankCardImgFile", form1);
                RxClient.post_file("http://pay.example:58027/payapp/auth/updateAuthInfo",
                        params, fileParams, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                T.show(AddMCardActivity.this,"失败，请重试！");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                String result =  EncryptUtil.callReqest(response.body().string());
                                GetCodeModle getCodeModle = new Gson().fromJson(result,GetCodeModle.class);
                                // On success the card list is flagged for refresh and this screen
                                // closes; any other status shows the server message and keeps the
                                // form open.
                                if (getCodeModle.getStatus().equals("1")){
                                    T.show(AddMCardActivity.this,"添加成功！");
                                    updateBank();
                                    finish();
                                } else {
                                    T.show(AddMCardActivity.this,getCodeModle.getMsg());
                                }
                            }
                        });
                break;
            case R.id.tvBankSquire:     //银行地区
                mOptionsPw.showAtLocation(tvBankSquire, Gravity.BOTTOM, 0, 0);
                viewFocus(view);
                break;
            // Branch search needs the bank name, which is passed to SearchBankActivity; its result
            // arrives under request code 1.
            case R.id.tvBranchBank:
                //所属支行
                bankName = tvBankName.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(bankName)) {
                    T.show(AddMCardActivity.this, "银行名称不可为空！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bankName", bankName);
                intent.setClass(AddMCardActivity.this, SearchBankActivity.class);
                startActivityForResult(intent, 1);
                break;
            // The popup opens first and then the target view and slot are set; both are read later
            // in the compression callback.
            case R.id.ivSettleCard://正面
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
            // The cancel button inside the photo popup is routed here because showPopupWindow
            // registers this activity as its listener.
            case R.id.quxiao:
                mPopWindow1.dismiss();
                break;
            default:
                break;
        }
    }

    //卡包刷新
    public void updateBank() {
        // Sets a shared static flag that the card list reads to reload; this screen only ever sets
        // it to 1.
        LoginActivity.CARDSTATUA = 1;
    }

    //开启加载框
    public void Dialog() {
        // Keeps the dialog in mWeiboDialog so every exit path of the submit flow can close it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");

    }

    //获取银行卡信息

    private void getBankInfos() {
        // A lookup can be started from the text watcher or the OCR callback after the activity is
        // gone; this skips it then.
        if (isDestroyed()) return;
        infoPresenter.getBankInfo();
    }

    /**
     * Called back by the presenter to build the lookup request: the stripped card number under
     * bankCode, encrypted by EncryptUtil.
     */
    @Override
    public Map<String, Object> getBankInfo() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("bankCode", bankCardNum);
        return EncryptUtil.changeValue(stringMap);
    }

    /**
     * Builds an 8-character key from the response token and uses it to decrypt the info field into
     * CardInfo; error code "0" fills the bank name and card type.
     */
    @Override
    public void getGetBankInfo(GetBankInfoModel getBankInfoModel) {
        String token = getBankInfoModel.getToken();
        String info = getBankInfoModel.getInfo();
        // Takes two characters each at offsets 0, 8, 16 and 24, so a token such as
        // "ABxxxxxxCDxxxxxxEFxxxxxxGH" gives the key "ABCDEFGH"; the token must hold at least 26
        // characters.
        String s = token.substring(0, 2);
        String s1 = token.substring(8, 10);
        String s2 = token.substring(16, 18);
        String s3 = token.substring(24, 26);
        StringBuffer stringBuffer = new StringBuffer(s);
        stringBuffer.append(s1).append(s2).append(s3);
        String secretKey = stringBuffer.toString();
        // The same key string, as bytes in the platform's default charset, is passed to
        // decodeString as the second key argument.
        byte[] keyBytes = secretKey.getBytes();
        try {
            String string = SecretUtility.decodeString(info, secretKey, keyBytes);
            CardInfo cardInfo = new Gson().fromJson(string, CardInfo.class);
            // A non-zero error code leaves the bank name and card type as they were, with no
            // message.
            if (cardInfo.getErrorCode().equals("0")) {
                bankNames = cardInfo.getInfo().getBankname();
                tvBankName.setText(bankNames);
                cardType = cardInfo.getInfo().getCardtype();
            }
        } catch (Exception e) {

            e.printStackTrace();
            T.show(AddMCardActivity.this, "获取银行卡信息失败！");
        }
    }

    //拍照弹窗
    private void showPopupWindow() {
        // The popup fills the whole screen and is focusable, so touches outside its buttons do not
        // reach the form behind it.
        View parent = LayoutInflater.from(this).inflate(R.layout.confirm_take_more, null);
        mPopWindow1 = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow1.setContentView(parent);
        confirm_take_photo_btn = parent.findViewById(R.id.confirm_take_photo_);
        confirm_take_photo_btn.setOnClickListener(mclickListener);
        confirm_take_image = parent.findViewById(R.id.confirm_take_image);
        confirm_take_image.setOnClickListener(mclickListener);
        quxiao = parent.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(this);
        // A freshly inflated, unattached view serves only as the anchor that showAtLocation needs
        // for its window token.
        View views = LayoutInflater.from(this).inflate(R.layout.activity_modified_card, null);
        mPopWindow1.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared by the two popup buttons: camera capture after a permission check, or album
     * selection.
     */
    View.OnClickListener mclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When camera permission is missing it is only requested, so the user must tap the
            // button again after granting it.
            if (v == confirm_take_photo_btn) {
                if (PermissionChecker.checkSelfPermission(AddMCardActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddMCardActivity.this, new String[]{Manifest.permission.CAMERA},
                            TAKE_PHOTO_PERMISSION_REQUEST_CODE);

                } else {
                    startCamera();
                }

            } else if (v == confirm_take_image) {
                choiceFromAlbum();
            }
        }
    };

    /**
     * Starts the system camera, writing into the file from LocImageUtility.getCameraLocalPath; the
     * result comes back under TAKE_PHOTO_REQUEST_CODE.
     */
    private void startCamera() {
        File outputImage = new File(getExternalCacheDir(), "image.jpg");    // 使用 getExternalCacheDir 绝对路经
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.isHavePM(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionHelper.isHavePM(this, Manifest.permission.CAMERA);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile = LocImageUtility.getCameraLocalPath();
        // From Android 7 on the camera app gets a content Uri from FileProvider; the authority is
        // the package name plus ".provider" and must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //第二参数是在manifest.xml定义 provider的authorities属性
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        } else {
            photoUri = Uri.fromFile(cameraFile);
        }
        intent.putExtra("orientation", 0);
        // The write grant lets the camera app write through the content Uri to the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // After the intent has taken the shareable Uri, photoUri is set back to a file Uri so that
        // onActivityResult can use getPath() as a real filesystem path.
        photoUri = Uri.fromFile(cameraFile);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * The chosen image is not used directly; its Uri goes through cropPhoto in onActivityResult.
     */
    private void choiceFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    /**
     * 照片裁剪
     *
     * @param uri
     */
    private void cropPhoto(Uri uri) {
        // Asks an app that handles the crop action to crop the picked image; the read grant lets
        // it open the content Uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 图片输出地址
        photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg");
        // The cropped image is written to a fixed file, so each crop replaces the previous one.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);

        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    /**
     * Decoded photo kept as a field so the compression callback can show it after onActivityResult
     * has returned.
     */
    private Bitmap bitmap;

    /**
     * Handles three flows: the branch search (code 1), a camera or crop result (shared path) and
     * an album pick (sent on to cropping).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Only non-empty values overwrite, so cancelling the search keeps the branch
                    // name and code picked earlier.
                    if (data.getStringExtra("name") != null && data.getStringExtra("name").length() != 0) {
                        tvBranchBank.setText(data.getStringExtra("name"));
                    }
                    if (data.getStringExtra("linked") != null && data.getStringExtra("linked").length() != 0) {
                        linked = data.getStringExtra("linked");   //联行号
                    }
                }
                break;
            // Sets photoUri to the crop output and then falls through into the camera case, so
            // both flows share the same load, compress and store steps.
            case CROP_PHOTO_REQUEST_CODE:// 裁剪后的相册照片
                photoUri = photoOutputUri;
            case TAKE_PHOTO_REQUEST_CODE:// 拍照
                // A cancelled capture or crop leaves every field and slot unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (photoUri != null) {
                    File picture = new File(photoUri.getPath());
                    String piclocpath = photoUri.getPath(); //此处获得图片路径;
                    settlePicture_back_Path = piclocpath;
                    if (picture.exists()) {
                        bitmap = BitmapFactory.decodeFile(photoUri.getPath());
                        // A file that exists but does not decode, for example an empty capture
                        // file, counts as no photo.
                        if (bitmap == null) {
                            T.show(mContext, "请选择照片");
                            mPopWindow1.dismiss();
                        } else {
                            //质量压缩
                            OutputStream out = null;
                            try {
                                // Overwrites the original file in place at JPEG quality 30 to
                                // shrink it before it is compressed again and uploaded.
                                out = new FileOutputStream(picture);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);
                                out.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (out != null) {
                                    try {
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Tells the media scanner about the file so it shows up in the
                            // gallery.
                            LocImageUtility.NotifyPhonePicture(AddMCardActivity.this, piclocpath);
                            // The compressed path is delivered asynchronously; only then is the
                            // image shown, OCR started and the slot filled.
                            LocImageUtility.getCompressBitmapPath(settlePicture_back_Path, 1, new LocImageUtility.PictureCompress() {
                                @Override
                                public void CompressPath(String path) {
                                    WaitingDialog.dismissDialog();
                                    image.setImageBitmap(bitmap);
                                    todataid(path);

                                    // An unknown type value fills no slot, but the image is still
                                    // shown and OCR still runs.
                                    if (type.equals("1")) {
                                        form1 = path;
                                    } else if (type.equals("2")) {
                                        form2 = path;
                                    } else if (type.equals("3")) {
                                        form3 = path;
                                    }
                                    mPopWindow1.dismiss();
                                }
                            });
                        }
                    } else {
                        Toast.makeText(this, "找不到照片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    T.show(mContext, "请拍照");
                    mPopWindow1.dismiss();
                }
                break;
            case CHOICE_FROM_ALBUM_REQUEST_CODE: // 从相册选择
                if (data != null) {
                    // 裁剪图片
                    cropPhoto(data.getData());
                } else {
                    T.show(mContext, "请选择图片");
                    mPopWindow1.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compressed image paths for the three slots; only form1 is checked and uploaded on submit.
     */
    private String form1;
    private String form2;
    private String form3;
    /**
     * Last OCR result, kept as a field and replaced by each successful response.
     */
    OcrBankCardBean bean;

    /**
     * 扫描并上传
     *
     * @param path
     */
    private void todataid(String path) {
        // Sends the compressed photo to OCR and, on success, puts the first recognised card number
        // into the form.
        card = path;
        showProgressDialog("正在识别银行卡信息...", true);
        help.ocrbankcard(path, new AsyncHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                dismissProgressDialog();

                // A network or HTTP failure only shows a notice; the form is left as it was.
                new AlertDialog.Builder(mContext)
                        .setTitle("提示").setMessage("识别失败！, 请检查网络设置")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();


            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dismissProgressDialog();
                // The body is parsed as JSON into OcrBankCardBean; a null result is shown as a
                // parse failure.
                String json = new String(responseBody);
                bean = JsonUtility.fromBean(json, OcrBankCardBean.class);
                if (bean != null) {
                    // Only the first recognised card is used, and only when it has a number.
                    if (!bean.getBank_cards().isEmpty() && bean.getBank_cards().get(0).getNumber() != null) {
                        etNumberInput.setText(bean.getBank_cards().get(0).getNumber());
                        // setText also fires the number field's watcher, which starts a lookup by
                        // itself when the length is 16 to 19; this call starts one in any case.
                        bankCardNum = etNumberInput.getText().toString().replace(" ", "");
                        getBankInfos();
                    }
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示").setMessage("解析失败！,请稍后继续.")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }
            }
        });
    }

    /**
     * 银行地址库
     */
    private void getBankAddress() {
        // Loads the province and city tables from app assets once, when the form is built, and
        // binds them to a two-level picker.
        final BankAddress bankAddress = LoadingAssets.loadingBankAddressInfo(getApplicationContext());

        mOptionsPw = new OptionsPopupWindow(this);
        // City names are nested lists, one per province, so the second column follows the first.
        mOptionsPw.setPicker(bankAddress.getProvinceNameList(), bankAddress.getCityNameList(), true);
        //设置默认选中项
        mOptionsPw.setSelectOptions(0, 0);
        //监听确定选择按钮
        mOptionsPw.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {

                //返回的分别是三个级别的选中位置
                mProvinceName = bankAddress.getProvinceNameList().get(options1);
                // options2 indexes the chosen province's city list; options3 is not used because
                // the picker has two levels.
                mCityName = bankAddress.getCityNameList().get(options1).get(options2);
                // getCity() must list provinces and cities in the same order as the name lists for
                // this code to match the chosen names.
                mCityCode = bankAddress.getCity().get(options1).getCity().get(options2).getCode();
                // The field shows province and city separated by a tab; submit sends mProvinceName
                // and mCityName, not this text.
                tvBankSquire.setText(mProvinceName + "\t" + mCityName);
            }
        });
    }

    //View获取焦点
    private void viewFocus(View view) {
        // Makes the region field focusable and focuses it, so focus moves off the text inputs
        // while the picker is open.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    //申请存储权限
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Both storage permissions are requested together, but verifyStoragePermissions checks only
     * the write permission to decide whether to ask.
     */
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private void verifyStoragePermissions(Activity activity) {
        // If write permission is already granted, nothing is requested, whatever the state of the
        // read permission.
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSION_EXTERNAL_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

}
