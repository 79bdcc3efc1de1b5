/*
 * Shows the logged-in user's past card evaluations in a list. onCreate builds the list and its
 * adapter over one shared mDatas list, then getHistory sends the encrypted user id to the
 * doctorCard endpoint behind a loading dialog. getDoctorCard derives a key from the reply's token,
 * decrypts the info payload and parses it with Gson into HistoryBean. It then refills mDatas in
 * place so the adapter picks up the new rows, and an empty result reveals empty_text. onDestroy
 * cancels the pending request and closes the dialog.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.DoctorCardModel;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.EvaluationAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.utils.WeiboDialogUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 历史评估: the user's earlier card evaluations (doctorCard/history), one row per card.
 */
public class HistoricalEvaluationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView the_return;
    private TextView empty_text;
    private RecyclerView evaluation_recyclerview;
    /**
     * Row data shared by reference with EvaluationAdapter; each row is a map with the keys
     * cardCode, name and time. Change it only in place, and notify the adapter afterwards.
     */
    private List<Map<String, Object>> mDatas;
    private EvaluationAdapter evaluationAdapter;
    private Dialog mWeiboDialog;
    /**
     * The in-flight doctorCard request, kept so that onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_evaluation);
        inifView();
        getHistory();
    }

    private void inifView() {
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(this);
        empty_text = findViewById(R.id.empty_text);
        mDatas = new ArrayList<>();
        evaluation_recyclerview = findViewById(R.id.evaluation_recyclerview);
        // Row taps are accepted but do nothing.
        evaluationAdapter = new EvaluationAdapter(this, mDatas, new EvaluationAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
            }
        });
        evaluation_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        evaluation_recyclerview.setAdapter(evaluationAdapter);
    }

    private void getHistory() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        // The map returned by EncryptUtil.changeValue is the one sent; the plain map is not used
        // after this.
        Map<String, Object> params = EncryptUtil.changeValue(map);
        subscription = RxClient.createApi(MRRApi.class).doctorCard(params)
                .compose(TransformUtils.<DoctorCardModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<DoctorCardModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // The dialog is closed first in both callbacks, so it goes away however
                        // the call ends.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                        T.show(HistoricalEvaluationActivity.this, "连接服务器失败！");
                    }

                    @Override
                    protected void onSuccess(DoctorCardModel model) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        getDoctorCard(model);
                    }
                });
    }

    private void getDoctorCard(DoctorCardModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        try {
            // The key is characters 0–1, 8–9, 16–17 and 24–25 of the token; for a token
            // ABCDEFGHIJKLMNOPQRSTUVWXYZ it is ABIJQRYZ. A null token or one shorter than 26
            // characters throws, which the catch below absorbs.
            String key = new StringBuffer(token.substring(0, 2))
                    .append(token.substring(8, 10))
                    .append(token.substring(16, 18))
                    .append(token.substring(24, 26))
                    .toString();
            // The key's bytes are passed as the third argument too.
            String res = SecretUtility.decodeString(info, key, key.getBytes());
            HistoryBean bean = new Gson().fromJson(res, HistoryBean.class);
            // Only status "1" replaces the rows. Any other status shows the server's msg and
            // leaves the current list as it was.
            if ("1".equals(bean.status)) {
                mDatas.clear();
                // A missing info list counts as no rows, so the empty text is shown.
                if (bean.info != null) {
                    for (HistoryItem item : bean.info) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("cardCode", item.cardCode);
                        map.put("name", item.name);
                        map.put("time", item.time);
                        mDatas.add(map);
                    }
                }
                evaluationAdapter.notifyDataSetChanged();
                empty_text.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                T.show(this, bean.msg);
            }
        } catch (Exception e) {
            // Any decryption or parsing failure, including a null bean, is only printed. No
            // message is shown, and the list keeps its old rows.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.the_return:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the callbacks from reaching views of a finished activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        super.onDestroy();
    }

    /** Decrypted reply of doctorCard/history. */
    static class HistoryBean {
        String status;
        String msg;
        List<HistoryItem> info;
    }

    /** One earlier evaluation: card number, bank name, query time. */
    static class HistoryItem {
        String cardCode;
        String name;
        String time;
    }
}
