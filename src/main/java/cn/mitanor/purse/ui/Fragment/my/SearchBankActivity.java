/*
 * Searches the branches of one bank by keyword and returns the chosen branch to the calling
 * screen. The bank name comes from the starting intent. A keyword from the search button, or from
 * the text box once it holds at least two characters, starts a request through
 * ListSonBankPresenter and opens a loading dialog. This class also acts as the ListSonBankView:
 * listSonBank builds the request parameters from bankName and keyWord, and getListSonBank decrypts
 * the reply, fills mDatas and refreshes the list. Tapping a row ends the screen with result code 1
 * and the branch name and number as extras.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.auth.BankListBean;
import cn.mitanor.purse.model.auth.InfoBeans;
import cn.mitanor.purse.model.auth.ListSonBankModel;
import cn.mitanor.purse.presenter.ListSonBankPresenter;
import cn.mitanor.purse.ui.adapter.SearchAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.ListSonBankView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索银行
 */
public class SearchBankActivity extends BaseActivity implements View.OnClickListener, ListSonBankView {


    private ImageView bank_return ;  //返回

    private EditText search_edit; //搜索框

    private Button search_btn; //搜索按钮

    private RecyclerView list_bank;  //列表recyc

    /**
     * Each entry holds the branch name under "name" and its number under "num", and both the row
     * click and getListSonBank depend on these keys.
     */
    private List<Map<String, Object>> mDatas; //列表 Recyc数据

    private SearchAdapter adapter;  //适配器

    //var
    private String bankName;
    private String keyWord;
   //presenter
    private ListSonBankPresenter bankPresenter;
    private Dialog mWeiboDialog;
    private String SonNum;
    private String SonName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bank);

        inifView();
    }

    @Override
    protected void onDestroy() {
        // Undoes attachView from inifView: unSubscribe runs first, then detachView, both before
        // the superclass teardown.
        bankPresenter.unSubscribe();
        bankPresenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        bankPresenter = new ListSonBankPresenter();
        bankPresenter.attachView(this);

        bankName = getIntent().getStringExtra("bankName");

        bank_return = findViewById(R.id.bank_return);
        bank_return.setOnClickListener(this);

        search_edit = findViewById(R.id.search_edit);
        search_btn = findViewById(R.id.search_btn);

        search_edit.setOnClickListener(this);
        search_btn.setOnClickListener(this);

        mDatas = new ArrayList<>();
        list_bank = findViewById(R.id.bank_recyclerview);
        adapter = new SearchAdapter(SearchBankActivity.this, mDatas, new SearchAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", mDatas.get(position).get("name").toString());
                // The caller receives the number under the key "linked", while mDatas stores it
                // under "num".
                intent.putExtra("linked", mDatas.get(position).get("num").toString());

                // Result code 1 is used rather than RESULT_OK, so the caller has to check for 1.
                setResult(1, intent);

                finish();

            }
        });

        list_bank.setLayoutManager(new LinearLayoutManager(this));
        list_bank.setAdapter(adapter);

        //监听搜索框
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length check uses the raw text, spaces included, so typing "a" sends
                // nothing, while " a" has length 2 and searches for "a". Each further change at
                // two or more characters sends another request.
                if (s.toString().length()>=2){
                    //获取支行信息
                    keyWord = search_edit.getText().toString().replace(" ","");
                    getListSonBank();
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bank_return:
                finish();
                break;

            case R.id.search_btn:
                keyWord = search_edit.getText().toString().replace(" ","");

                getListSonBank();
                break;
        }
    }

    //获取支行信息
    private void getListSonBank() {

        // The request is started before the loading dialog is created; every branch of
        // getListSonBank closes mWeiboDialog, which holds only the latest dialog.
        bankPresenter.listSonBank();
        Dialog();

    }


    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(SearchBankActivity.this, "加载中...");
    }

    @Override
    public Map<String, Object> listSonBank() {
        Map<String, Object> map = new HashMap<>();
        map.put("bankName", bankName); //   开户银行名
        map.put("searchName", keyWord); //   关键字
        // Returns the map after EncryptUtil.changeValue, not the raw fields.
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getListSonBank(ListSonBankModel listSonBankModel) {

        String info = listSonBankModel.getInfo();
        String token = listSonBankModel.getToken();
        // The key is built from four two-character slices of the token at offsets 0, 8, 16 and 24,
        // so the token needs at least 26 characters; for a token "abcdefghijklmnopqrstuvwxyz" the
        // key is "abijqryz". A shorter token throws StringIndexOutOfBoundsException here, before
        // the try below.
        StringBuffer key = new StringBuffer(token.substring(0, 2));

        key.append(token.substring(8, 10));
        key.append(token.substring(16, 18));
        key.append(token.substring(24, 26));

        try {
            // The same 8-character key serves as the key string and, as its bytes, as the third
            // argument to decodeString.
            String decodeString = SecretUtility.decodeString(info, key.toString(), key.toString().getBytes());

            Gson gson = new Gson();
            BankListBean bankListBean = gson.fromJson(decodeString, BankListBean.class);

            // An errorCode of "0" means success, and any other code shows the server's msg as a
            // toast.
            if (bankListBean.getErrorCode().equals("0")) {

                if (bankListBean.getInfo() == null || bankListBean.getInfo().size() == 0) {
                    T.show(SearchBankActivity.this, "未搜索到所属支行,请换关键字试一下");
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } else {
                    List<InfoBeans> beans = bankListBean.getInfo();
                    // results of an earlier search are replaced, not appended to
                    mDatas.clear();
                    for (InfoBeans infoBeans : beans) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", infoBeans.getBankSonName());
                        map.put("num", infoBeans.getBankSonNum());
                        mDatas.add(map);
                    }

                    adapter.notifyDataSetChanged();
                    WeiboDialogUtils.closeDialog(mWeiboDialog);

                }
            } else {
                T.show(SearchBankActivity.this, bankListBean.getMsg());
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

        } catch (Exception e) {
            // Any failure in decoding or parsing, or a null errorCode, lands here and closes the
            // dialog with a generic retry message.
            e.printStackTrace();
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            T.show(SearchBankActivity.this, "加载失败,请稍后重试");
        }


    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;

            }
        }
    };
}
