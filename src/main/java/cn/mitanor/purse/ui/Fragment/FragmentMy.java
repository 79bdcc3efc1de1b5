/*
 * Shows the logged-in user's profile page: display name, a role label, the avatar, and whether a
 * POS terminal is bound, all read from static fields on LoginActivity. infoView attaches two
 * presenters and registers the fragment as click listener for every menu row. onClick checks the
 * stored real-name audit status and bank-card status before opening most target screens. The
 * avatar flow goes from a popup to the camera or gallery, then through a crop activity, and ends
 * in onActivityResult, which recompresses the crop and uploads it. photoUri and photoOutputUri
 * carry state between these asynchronous steps, and onDestroyView releases both presenters.
 */
package cn.mitanor.purse.ui.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.model.avatar.UploadAvatarModel;
import cn.mitanor.purse.model.login.LoginInfo;
import cn.mitanor.purse.model.pos.MeChantModel;
import cn.mitanor.purse.model.pos.POSMechantBean;
import cn.mitanor.purse.presenter.MeChantPresenter;
import cn.mitanor.purse.presenter.UploadAvatarPresenter;
import cn.mitanor.purse.ui.Fragment.my.AboutUsActivity;
import cn.mitanor.purse.ui.Fragment.my.AddMCardActivity;
import cn.mitanor.purse.ui.Fragment.my.CashHistoryActivity;
import cn.mitanor.purse.ui.Fragment.my.CustomerServiceActivity;
import cn.mitanor.purse.ui.Fragment.my.DeviceBindingActivity;
import cn.mitanor.purse.ui.Fragment.my.MyBankCardActivity;
import cn.mitanor.purse.ui.Fragment.my.MyNewsActivity;
import cn.mitanor.purse.ui.Fragment.my.SetUpActivity;
import cn.mitanor.purse.ui.Fragment.my.SuperiorActivity;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.Fragment.my.auth.AuthenticationActivity;
import cn.mitanor.purse.ui.activity.InvitationCodeActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.bean.UserIdC;
import cn.mitanor.purse.ui.activity.dialog.FailNameDialog;
import cn.mitanor.purse.ui.activity.dialog.RealNameDialog;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.utils.CircleImageView;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.MeChantView;
import cn.mitanor.purse.view.UploadAvatarView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements MeChantView and UploadAvatarView so that each presenter can ask this fragment for
 * request parameters (meChant, updateAvatar) and hand results back (getMeChant, getUpdateAvatar).
 */
public class FragmentMy extends Fragment implements View.OnClickListener, MeChantView, UploadAvatarView{

    /**
     * Menu rows, each registered in infoView with this fragment as listener and dispatched by view
     * id in onClick.
     */
    private LinearLayout my_up, bank_card, auth, transaction_record, set_mssmage, set_up,device_binding;
    private LinearLayout my_superior, layout1, layout2, layout3;
    private View view;
    /**
     * unbound is a clickable row but has no case in onClick; its text is written by getMeChant to
     * show terminal binding state.
     */
    private TextView my_name, unbound,userTypeText;
    private LayoutInflater mLayoutInflater;
    /**
     * Both presenters are created and attached in infoView and released in onDestroyView, so they
     * live exactly as long as the fragment's view.
     */
    private UploadAvatarPresenter avatarPresenter;
    private MeChantPresenter presenter;
    private CircleImageView circleImageView;
    // 请求相机
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    // 请求相册
    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    /**
     * Rebuilt on every showPopupWindow call and dismissed from both onClick and onActivityResult;
     * until the popup has been shown once, this field is null.
     */
    private PopupWindow mPopWindow1;
    private TextView confirm_take_photo_btn, quxiao, confirm_take_image;
    /**
     * Set by startCamera and read back when the camera result arrives, because the capture intent
     * writes to this uri and returns no image data of its own.
     */
    private Uri photoUri = null;
    /**
     * Always built with Uri.fromFile in cropPhoto, so getPath() on it yields a real filesystem
     * path when the crop result arrives.
     */
    private Uri photoOutputUri = null;
    /**
     * Path of the cropped file, later handed to LocImageUtility for the second compression pass.
     */
    private String settlePicture_back_Path;
    /**
     * Decoded crop, kept in a field so the compression callback can show it in circleImageView.
     */
    private Bitmap bitmap;
    /**
     * The request codes 3, 4 and 5 are distinct so onActivityResult can tell camera, gallery and
     * crop results apart; permission requests use their own code, 0.
     */
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;

    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * The dialogs are kept in fields so their own button listener can cancel them and clear the
     * reference.
     */
    private FailNameDialog failNameDialog;
    private RealNameDialog realNameDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_fragment_my, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLayoutInflater = LayoutInflater.from(getActivity());

        // The UI is built here rather than in onCreateView so that getActivity() is available for
        // Glide and the inflater.
        infoView();
    }

    @Override
    public void onDestroyView() {
        // Mirrors the attach calls in infoView; if the view is recreated later, infoView creates
        // fresh presenters.
        avatarPresenter.unSubscribe();
        avatarPresenter.detachView();
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroyView();
    }

    private void infoView() {
        // Presenters are attached before any view lookups because getMechant, at the end of this
        // method, already calls into presenter.
        avatarPresenter = new UploadAvatarPresenter();
        avatarPresenter.attachView(this);

        presenter = new MeChantPresenter();
        presenter.attachView(this);

        circleImageView = view.findViewById(R.id.circleImageView);
        circleImageView.setOnClickListener(this);

        // The avatar is loaded only when LoginActivity.AVATAR is non-null; otherwise the image set
        // in the layout stays.
        if (LoginActivity.AVATAR!=null){
            Glide.with(getActivity()).load(LoginActivity.AVATAR).into(circleImageView);
        }

        auth = view.findViewById(R.id.auth);
        auth.setOnClickListener(this);
        device_binding=view.findViewById(R.id.device_binding);
        device_binding.setOnClickListener(this);

        my_up = view.findViewById(R.id.my_up);
        my_up.setOnClickListener(this);
        layout3 = view.findViewById(R.id.layout3);
        layout3.setOnClickListener(this);

        layout1 = view.findViewById(R.id.layout1);
        layout1.setOnClickListener(this);


        bank_card = view.findViewById(R.id.bank_card);
        bank_card.setOnClickListener(this);
        transaction_record = view.findViewById(R.id.transaction_record);
        transaction_record.setOnClickListener(this);
        set_mssmage = view.findViewById(R.id.set_mssmage);
        set_mssmage.setOnClickListener(this);
        set_up = view.findViewById(R.id.set_up);
        set_up.setOnClickListener(this);
        my_superior = view.findViewById(R.id.my_superior);
        my_superior.setOnClickListener(this);
        my_name = view.findViewById(R.id.my_name);
        my_name.setText(LoginActivity.NAME);
        unbound = view.findViewById(R.id.unbound);
        unbound.setOnClickListener(this);

        userTypeText = view.findViewById(R.id.fdshfksf);
        // "10" maps to the ordinary-user label and "20" to the agent label; any other value also
        // falls back to the ordinary-user label.
        String usertype = LoginActivity.USERTYOE;
        if (usertype.equals("10")){
            userTypeText.setText("普通用户");
        }else if (usertype.equals("20")){
            userTypeText.setText("代理");
        }else {
            userTypeText.setText("普通用户");
        }


        layout2 = view.findViewById(R.id.layout2);
        layout2.setOnClickListener(this);
        // Called last, after unbound has been found, because the response handler getMeChant
        // writes into unbound.
        getMechant();
    }

    @Override
    public void onClick(View v) {
        // Both statuses are read at click time, so an update to LoginActivity's statics after the
        // view was built still affects the gating.
        int audit=LoginActivity.AUTHSTATUS;
        int CARDSTATUA=LoginActivity.CARDSTATUA;

        // The device binding, upgrade, bank card and transaction record rows share one gate. Audit
        // status 0 opens the real-name dialog, 1 shows an "in review" notice, and 3 opens the
        // failure dialog. Status 2 with card status 0 asks the user to bind a debit card first;
        // only status 2 with a non-zero card status opens the row's own screen. Any other audit
        // value does nothing.
        switch (v.getId()) {
            case R.id.circleImageView:
                showPopupWindow();//开启弹出框
                break;
            case R.id.device_binding:
                // With audit status 0 the user has not submitted identity details, so the
                // real-name dialog is offered instead of the target screen.
                if(audit ==0){
                    //未认证
                    showrealNameDialog(LoginActivity.USERID);
                } else if(audit ==1){
                    //认证中
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else if(audit ==2){
                    // Identity is verified, but card status 0 means no debit card is bound yet;
                    // confirming the notice goes to AddMCardActivity instead of device binding.
                    if(CARDSTATUA ==0){
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // AddMCardActivity receives a LoginInfo holding only the
                                        // real name and ID card number, under the bundle key
                                        // "SettleCardActivity".
                                        Intent intent = new Intent(getContext(), AddMCardActivity.class);
//                //需要传给下个界面的值
                                        LoginInfo settleCardActivity = new LoginInfo();
                                        settleCardActivity.setRealName(LoginActivity.REALNAME);
                                        settleCardActivity.setIdCard(LoginActivity.IDCARD);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("SettleCardActivity", settleCardActivity);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                })
                                .show();

                    }else {
                        // Reached only when audit status is 2 and the card status is non-zero.
                        DeviceBindingActivity.newIntent(getContext());
                    }

                }else if(audit ==3){
                    //实名认证失败
                    showfailNameDialog(LoginActivity.USERID);
                }

                break;
            // Same gate as device_binding; on full success it opens UpgradeMembersActivity.
            case R.id.my_up:
                if(audit ==0){
                    //未认证
                    showrealNameDialog(LoginActivity.USERID);//实名认证
                } else if(audit ==1){
                    //认证中
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else if(audit ==2){
                    if(CARDSTATUA ==0){
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), AddMCardActivity.class);
//                //需要传给下个界面的值
                                        LoginInfo settleCardActivity = new LoginInfo();
                                        settleCardActivity.setRealName(LoginActivity.REALNAME);
                                        settleCardActivity.setIdCard(LoginActivity.IDCARD);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("SettleCardActivity", settleCardActivity);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                })
                                .show();

                    }else {
                        UpgradeMembersActivity.newIntent(getContext());
                    }

                }else if(audit ==3){
                    //实名认证失败
                    showfailNameDialog(LoginActivity.USERID);//实名认证失败
                }
                break;
            // Same gate; on full success it opens MyBankCardActivity.
            case R.id.bank_card:
                if(audit ==0){
                    //未认证
                    showrealNameDialog(LoginActivity.USERID);
                } else if(audit ==1){
                    //认证中
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else if(audit ==2){
                    if(CARDSTATUA ==0){
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), AddMCardActivity.class);
//                //需要传给下个界面的值
                                        LoginInfo settleCardActivity = new LoginInfo();
                                        settleCardActivity.setRealName(LoginActivity.REALNAME);
                                        settleCardActivity.setIdCard(LoginActivity.IDCARD);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("SettleCardActivity", settleCardActivity);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                })
                                .show();

                    }else {
                        MyBankCardActivity.newIntent(getContext());
                    }

                }else if(audit ==3){
                    //实名认证失败
                    showfailNameDialog(LoginActivity.USERID);
                }
                break;
            // Same gate; on full success it opens CashHistoryActivity.
            case R.id.transaction_record:
                if(audit ==0){
                    //未认证
                    showrealNameDialog(LoginActivity.USERID);
                } else if(audit ==1){
                    //认证中
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("您的身份信息正在认证中")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else if(audit ==2){
                    if(CARDSTATUA ==0){
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("实名认证已通过,尚未绑定银行储蓄卡,请准备好相关证件后进行绑定")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), AddMCardActivity.class);
//                //需要传给下个界面的值
                                        LoginInfo settleCardActivity = new LoginInfo();
                                        settleCardActivity.setRealName(LoginActivity.REALNAME);
                                        settleCardActivity.setIdCard(LoginActivity.IDCARD);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("SettleCardActivity", settleCardActivity);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                })
                                .show();

                    }else {
                        CashHistoryActivity.newIntent(getContext());
                    }

                }else if(audit ==3){
                    //实名认证失败
                    showfailNameDialog(LoginActivity.USERID);
                }
                break;
            // Messages, settings, superior, about-us, qualifications and customer-service rows
            // open directly, with no status check.
            case R.id.set_mssmage:
                MyNewsActivity.newIntent(getContext());
                break;
            case R.id.set_up:
                SetUpActivity.newIntent(getContext());
                break;
            case R.id.my_superior:
                SuperiorActivity.newIntent(getContext());
                break;
            case R.id.layout1:
                AboutUsActivity.newIntent(getContext());
                break;
            case R.id.layout2:
                // Opens the generic web-style screen with the qualifications URL and the title
                // "company qualifications".
                String urls1 = RequestUrl.qualifications;
                InvitationCodeActivity.newIntent(getContext(), urls1,"公司资质");
                break;
            case R.id.layout3:
                CustomerServiceActivity.newIntent(getContext());
                break;
            // quxiao is the cancel button inside the avatar popup; showPopupWindow sets this
            // fragment as its listener, so its click is handled here.
            case R.id.quxiao:
                mPopWindow1.dismiss();
                break;
        }
    }

    private void getMechant() {
        // The presenter calls back into meChant for parameters and into getMeChant with the
        // result.
        presenter.mechant();
    }

    @Override
    public Map<String, Object> meChant() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getMeChant(MeChantModel meChantModel) {
        String info = meChantModel.getInfo();
        String token = meChantModel.getToken();
        // The decryption key is characters 0–1, 8–9, 16–17 and 24–25 of the token joined together,
        // for example "abcdefgh12345678ABCDEFGH9876" gives "ab12AB98". A token shorter than 26
        // characters throws here, before the try block begins.
        StringBuffer bf = new StringBuffer(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String key = bf.toString();
        try {
            // The same eight-character key is passed both as a string and as its bytes.
            String str = SecretUtility.decodeString(info, key, key.getBytes());
            Gson gson = new Gson();
            POSMechantBean posMechantBean = gson.fromJson(str, POSMechantBean.class);
            // Only error code "0" updates the label. An empty terminal-number list shows "not
            // bound", and a non-empty list shows "bound"; any other code leaves the text
            // unchanged.
            if (posMechantBean.getErrorCode().equals("0")) {
                if (posMechantBean.getInfo().getTermSn().size() != 0) {
                    unbound.setText("已绑定");
                } else {
                    unbound.setText("未绑定");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getUpdate() {
        avatarPresenter.uploadAvatar();
    }

    @Override
    public Map<String, Object> updateAvatar() {
        return null;
    }

    @Override
    public void getUpdateAvatar(UploadAvatarModel model) {
    }

    /**
     * Builds a full-screen popup with take-photo, choose-from-album and cancel buttons. The photo
     * and album buttons go to mclickListener, and cancel goes to onClick.
     */
    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容(popupwindow展示内容)
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.my_take_more, null);
        // Passing true as the last argument makes the popup focusable, so it takes key input while
        // shown.
        mPopWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow1.setContentView(contentView);
        confirm_take_photo_btn = contentView.findViewById(R.id.confirm_take_photo_);
        confirm_take_photo_btn.setOnClickListener(mclickListener);
        confirm_take_image = contentView.findViewById(R.id.confirm_take_image);
        confirm_take_image.setOnClickListener(mclickListener);
        quxiao = contentView.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(this);

//        pop出现位置
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fragment_my, null);
        // Bottom gravity with zero offsets places the popup against the bottom edge of the window.
        mPopWindow1.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Every capture goes to the same image.jpg in the app's external cache; the old file is
     * deleted and recreated so the camera writes into an empty file.
     */
    private void startCamera() {
        // 创建文件用于存储拍照后获取的图片数据
        File outputImage = new File(getActivity().getExternalCacheDir(), "image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(getActivity(),
                    "cn.mitanor.purse.provider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        // 打开相机
        Intent takePhotos = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT set, the camera writes the full image to photoUri, which is why the
        // result handler crops photoUri rather than reading the returned intent.
        takePhotos.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(takePhotos, TAKE_PHOTO_REQUEST_CODE);
    }

    private void choiceFromAlbum() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    /**
     * Starts the system crop activity on the given uri and directs its output to image_output.jpg
     * in the external cache. The result arrives as CROP_PHOTO_REQUEST_CODE.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File outputFile = new File(getActivity().getExternalCacheDir(), "image_output.jpg");
        photoOutputUri = Uri.fromFile(outputFile);//将裁剪好后要保存的图片放到输出文件中
        Uri cropOutputUri = photoOutputUri;
        // Only a uri from this app's own FileProvider (the camera path) gets a content output uri
        // with a write grant; a gallery uri is cropped with the plain file uri as output.
        if ("cn.mitanor.purse.provider".equals(uri.getAuthority())) {//只有自己的照片可同时授予写权限
            cropOutputUri = FileProvider.getUriForFile(getActivity(),
                    "cn.mitanor.purse.provider", outputFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The output uri is put into ClipData so the read and write grant flags also cover it,
            // not just the input uri set as data.
            intent.setClipData(ClipData.newRawUri("", cropOutputUri));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    /**
     * Handles the two capture buttons in the popup. The camera path asks for the CAMERA permission
     * first when it is missing, and onRequestPermissionsResult resumes it after a grant.
     */
    View.OnClickListener mclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == confirm_take_photo_btn) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_PERMISSION_REQUEST_CODE);
                } else {
                    startCamera();
                }
            } else if (v == confirm_take_image) {
                choiceFromAlbum();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so a cancelled camera or crop leaves the
        // popup open and the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE:
                    cropPhoto(photoUri);
                    break;
                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    // A gallery result with no intent cannot be cropped, so the user is asked to
                    // pick an image and the popup closes.
                    if (data != null) {
                        cropPhoto(data.getData());
                    } else {
                        T.show(getContext(), "请选择图片");
                        mPopWindow1.dismiss();
                    }
                    break;
                case CROP_PHOTO_REQUEST_CODE:
                    // photoOutputUri is a file uri, so getPath gives the filesystem location the
                    // crop app wrote to.
                    String path = photoOutputUri.getPath();//这是裁剪的路径，裁剪后压缩   photoOutputUri转换成FIle uri只留下路径
                    final File file = new File(path);
                    settlePicture_back_Path = path;
                    // If the crop app wrote nothing, the "photo not found" toast is shown and no
                    // upload happens.
                    if (file.exists()) {
                        bitmap = BitmapFactory.decodeFile(photoOutputUri.getPath());
                        OutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(file);
                            // Rewrites the cropped file in place as a JPEG at quality 30 before
                            // the separate compression pass below.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream);
                            outputStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        LocImageUtility.NotifyPhonePicture(getContext(), path);//通知相册来显示最新的图片
                        // The compressor is given the cropped path and the argument 1; its
                        // callback receives the path of the compressed file that gets uploaded.
                        LocImageUtility.getCompressBitmapPath(settlePicture_back_Path, 1, new LocImageUtility.PictureCompress() {
                            @Override
                            public void CompressPath(String path) {//path是压缩后的图片路径
                                WaitingDialog.dismissDialog();
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", LoginActivity.USERID);
                                // The form fields hold only the encrypted user id, and the
                                // compressed image is attached as the "icon" file part.
                                HashMap<String, Object> values = EncryptUtil.changeValue(map);
                                HashMap<String, String> files1 = new HashMap<>();
                                files1.put("icon", path);
                                String url = "http://pay.example:58027/payapp/portrait/uploadAvatar";
                                RxClient.post_file(url, values, files1, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        T.show(getContext(), "失败，请重试！");
                                    }

                                    @Override
                                    public void onResponse(Call call, final Response response) throws IOException {
                                        // The response body is closed without being read; any
                                        // response that reaches onResponse shows the success
                                        // toast, whatever its status code.
                                        response.close();
                                        T.show(getContext(), "上传头像成功！");
                                    }
                                });


                                // The popup closes and the new bitmap is shown as soon as the
                                // upload is queued, without waiting for the server's reply.
                                mPopWindow1.dismiss();
                                circleImageView.setImageBitmap(bitmap);
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), "找不到照片", Toast.LENGTH_SHORT).show();
                    }
                // The crop case has no break of its own and falls through to here, which only
                // breaks.
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, because the request asks for CAMERA alone; a
        // denial leaves the popup open and does nothing else.
        if (requestCode == TAKE_PHOTO_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    /**
     * Offers real-name verification. The button stores the logged-in user id in UserIdC.USERID,
     * passes str as the "uuid" extra to AuthenticationActivity, then cancels the dialog and clears
     * the field.
     */
    public void showrealNameDialog(final String str){
        realNameDialog=   new RealNameDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AuthenticationActivity.class);
                UserIdC.USERID= LoginActivity.USERID;
                intent.putExtra("uuid",str);
                startActivity(intent);
                realNameDialog.cancel();
                realNameDialog=null;
            }
        });
        realNameDialog.show();

    }

    /**
     * Same flow as showrealNameDialog, shown with the failure dialog when a previous verification
     * was rejected.
     */
    public void showfailNameDialog(final String str){
        failNameDialog=new FailNameDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AuthenticationActivity.class);
                UserIdC.USERID= LoginActivity.USERID;
                intent.putExtra("uuid",str);
                startActivity(intent);
                failNameDialog.cancel();
                failNameDialog=null;
            }
        });
        failNameDialog.show();

    }





    /**
     * These three callbacks are left empty; no list or checkbox on this page drives behaviour
     * through them.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }
}
