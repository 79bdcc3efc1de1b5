/*
 * Lets the user write a revised text for an earlier question, attach pictures, and post both as a
 * multipart request. newIntent passes the old content and question id, and inifView shows the old
 * content and binds a grid whose add action opens a picture picker. Picked files come back through
 * onActivityResult, where they are compressed and appended to ls_imagedata, which both the grid
 * and the upload read. On submit, the text and id go through EncryptUtil.changeValue as form
 * fields and each picture path goes as a file part, while a loading dialog stays up until the
 * request fails or answers.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.problems.QuestionImageBean;
import cn.mitanor.purse.ui.Fragment.my.switchs.SwitchPictureActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.QuestionImageAdapter;
import cn.mitanor.purse.ui.widget.dialog.WaitingDialog;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class QuestionUpdateActivity extends BaseActivity implements View.OnClickListener {


    private EditText e_question; //内容

    private TextView t_quest;

    private Button bt_update; //修改

    private ImageView the_return; //返回

    //数据
    private String context;
    private String question;
    //上传图片
    private ArrayList<QuestionImageBean> ls_imagedata;
    private GridView photomap;
    private QuestionImageAdapter adapter;
    //dialog
    private Dialog mWeiboDialog;
    /**
     * Request code for the picker; onActivityResult matches it with the literal case 1, so both
     * must change together.
     */
    private int TYPE_SETTLE = 1;

    //ID
    private String id;
    private static final String CONTENT = "CONTENT";
    private static final String ID = "ID";

    /**
     * The keys are the private constants CONTENT and ID, which inifView reads back.
     */
    public static void newIntent(Context context, String content,String id){

        Intent intent = new Intent(context, QuestionUpdateActivity.class);
        intent.putExtra(CONTENT,content);
        intent.putExtra(ID,id);

        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_update);

        inifView();
    }

    private void inifView() {

        Intent intent = getIntent();
        // Only the text of e_question is submitted; the old content shown in t_quest is not sent.
        context = intent.getStringExtra(CONTENT);
        id = intent.getStringExtra(ID);

        e_question = findViewById(R.id.e_question);

        t_quest = findViewById(R.id.t_quest);
        t_quest.setText(context);

        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bt_update = findViewById(R.id.bt_update);
        bt_update.setOnClickListener(this);

        ls_imagedata = new ArrayList<>();
        photomap = findViewById(R.id.photomap);
        // The adapter receives ls_imagedata, and the listener passed here opens the picker when
        // its add action fires.
        adapter = new QuestionImageAdapter(QuestionUpdateActivity.this, ls_imagedata, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageFromCamera();
            }
        });
        photomap.setAdapter(adapter);

    }





    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.bt_update:
                // The loading dialog is opened before validation, so the empty-text branch has to
                // close it again before returning.
                Dialog();
                // Only plain spaces are removed, so " a b " is sent as "ab" and input made only of
                // spaces counts as empty.
                question = e_question.getText().toString().replace(" ","");
                if (TextUtils.isEmpty(question)){
                    T.show(QuestionUpdateActivity.this,"内容不可为空！");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", LoginActivity.USERID);
                map.put("id", id);
                map.put("problem", question);
                // The form fields are the output of changeValue, not the raw map, and userId comes
                // from the static LoginActivity.USERID.
                final HashMap<String, Object> changeValue = EncryptUtil.changeValue(map);
                HashMap<String, Object> image = new HashMap<>();
                //传图片
                if (ls_imagedata != null && ls_imagedata.size() > 0) {
                    for (int i = 0; i < ls_imagedata.size(); i++) {
                        // Each picture becomes a part named by its index, so two pictures give
                        // evidence0 and evidence1 in list order.
                        image.put("evidence" + i, ls_imagedata.get(i).getSettlePicture());
                    }
                }
                    //上传文件
                    RxClient.post_file("http://api.example:58027/app/my/problem/submit", changeValue, image, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            T.show(QuestionUpdateActivity.this,"失败，请重试！");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            // isSuccessful is true only for HTTP codes 200 to 299, and the
                            // response is closed without reading the body, so only the status code
                            // decides between the failure and success toasts.
                            boolean ok = response.isSuccessful();
                            response.close();
                            if (!ok) {
                                T.show(QuestionUpdateActivity.this,"失败，请重试！");
                                return;
                            }
                            T.show(QuestionUpdateActivity.this,"提交成功！");
                            finish();
                        }
                    });

                break;
        }

    }


    /**
     * 网络加载提示
     *
     */

    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(QuestionUpdateActivity.this, "加载中...");
    }



    //打开相机取图片
    private void getImageFromCamera() {
        Intent intent = new Intent(QuestionUpdateActivity.this, SwitchPictureActivity.class);
        intent.putExtra("pictureNumber", 3);
        startActivityForResult(intent, TYPE_SETTLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取返回内容中选中的照片
        if (data != null) {
            // Any non-null data is handled without checking resultCode, and the picked paths
            // arrive in the "pictureChoice" string list.
            switch (requestCode) {
                case 1:
                    //获取图片路径
                    ArrayList<String> pictureChoice = data.getStringArrayListExtra("pictureChoice");

                    // The waiting dialog is shown here and dismissed only inside the compression
                    // callback.
                    WaitingDialog.showDialog(QuestionUpdateActivity.this);
                    for (String img : pictureChoice) {
                        // Each original path is reported through NotifyPhonePicture before
                        // compression starts.
                        LocImageUtility.NotifyPhonePicture(QuestionUpdateActivity.this, img);

                    }

                    LocImageUtility.getCompressBitmapPath(pictureChoice, 1, new LocImageUtility.PictureCompressLs() {
                        @Override
                        public void CompressPath(ArrayList<String> ls_path) {

                            QuestionImageBean image;
                            for (String path : ls_path) {
                                image = new QuestionImageBean();
                                image.setSettlePicture(path);
                                // New pictures are appended, so several rounds of picking add up
                                // in ls_imagedata and all of them are uploaded together.
                                ls_imagedata.add(image);
                            }
                            WaitingDialog.dismissDialog();

                            adapter.setLs_data(ls_imagedata);
                            // The adapter gets the same list back, and the grid is invalidated so
                            // it redraws with the added items.
                            adapter.notifyDataSetInvalidated();

                        }


                    });

                    break;
            }
        }
    }




}
