/*
 * Shows the questions submitted by LoginActivity.USERID as a list and opens
 * QuestionDetailsActivity for a tapped row. onCreate builds the views and a
 * ProblemsSubmitPresenter and then calls presenter.problemsSubmit(). As ProblemsSubmitView
 * callbacks, problemsSubmit() supplies the request parameters and getProblemsSubmit() receives the
 * reply. That reply is decrypted with a key cut from its token and parsed with Gson. One map per
 * question is appended to mDatas, the list the adapter reads by reference. mLinearLayout is shown
 * and wushiju hidden only after a successful reply that has at least one entry.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.problems.InfoBean;
import cn.mitanor.purse.model.problems.MyProblems;
import cn.mitanor.purse.model.problems.ProblemsSubmitModel;
import cn.mitanor.purse.presenter.ProblemsSubmitPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.MyQuestionAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.ProblemsSubmitView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQuestionActivity extends BaseActivity implements ProblemsSubmitView {


    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, MyQuestionActivity.class));
    }
    private ImageView the_return;
    private ProblemsSubmitPresenter presenter;
    private LayoutInflater m_layoutInflater;
    private MyQuestionAdapter adapter;
    //上下文
    private Context context;
    /**
     * Rows shared with MyQuestionAdapter by reference, each a map with the keys "content", "time"
     * and "ti"; new rows appear by appending here and calling notifyDataSetChanged.
     */
    private List<Map<String, Object>> mDatas;
    private RecyclerView mRecyclerview;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private TextView fail;
    private LinearLayout mLinearLayout,wushiju;
    private ImageView yallow1, yallow2;
    private TextView account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);
        inifView();
        // context is assigned after inifView has built the adapter, which is fine because the
        // click callback reads it only when a row is tapped, after onCreate has returned.
        context = this;
        problemsSubmits();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter that inifView created and attached; onCreate always creates it,
        // so it is non-null here.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroy();
    }

    private void inifView() {
        presenter = new ProblemsSubmitPresenter();
        presenter.attachView(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inif();
    }

    private void inif() {
        mDatas = new ArrayList<>();

        mLinearLayout = findViewById(R.id.wushiju_Lin);
        wushiju = findViewById(R.id.wushuju_linear_);
        mRecyclerview = findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.integra_refreshLayout);
        //设置下拉头样式和颜色
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);

        mTwinklingRefreshLayout.setBottomView(loadingView);

        // Pull-to-refresh and load-more are both accepted but end at once, so neither sends a
        // request; the list is loaded only from onCreate.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //直接结束下拉刷新
                mTwinklingRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //直接结束加载更多
                mTwinklingRefreshLayout.finishLoadmore();
            }
        });

        /**列表适配器*/
        adapter = new MyQuestionAdapter(this, mDatas, new MyQuestionAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // The row keys map to extras under these names: "content" goes out as "context",
                // "time" as "time" and "ti" as "ti", so the detail screen must read those names.
                Intent intent = new Intent(context, QuestionDetailsActivity.class);
                intent.putExtra("context", mDatas.get(position).get("content").toString());
                intent.putExtra("time", mDatas.get(position).get("time").toString());
                intent.putExtra("ti", mDatas.get(position).get("ti").toString());
                startActivity(intent);
            }
        });

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
    }

    private void problemsSubmits() {
        presenter.problemsSubmit();
    }

    @Override
    public Map<String, Object> problemsSubmit() {
        Map<String, Object> map = new HashMap<>();
        // Sends only the user id, and the map is passed through EncryptUtil.changeValue before it
        // is returned.
        map.put("userId", LoginActivity.USERID);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getProblemsSubmit(ProblemsSubmitModel model) {
        String data = model.getInfo();
        String data1 = model.getToken();
        //生成密钥
        StringBuffer sb = new StringBuffer();
        // The key is eight characters taken two at a time from token offsets 0, 8, 16 and 24, e.g.
        // token "abcdefghijklmnopqrstuvwxyz" gives "ab"+"ij"+"qr"+"yz" = "abijqryz". The token
        // needs at least 26 characters, and this runs before the try block.
        sb.append(data1.substring(0, 2)).append(data1.substring(8, 10)).append(data1.substring(16, 18)).append(data1.substring(24, 26));
        String key = sb.toString();
        try {
            // The same key string is passed as the key and, as its bytes, as the third argument.
            String userInfo = SecretUtility.decodeString(data, key, key.getBytes());
            Gson gson = new Gson();
            MyProblems myProblems = gson.fromJson(userInfo, MyProblems.class);
            String code = myProblems.getErrorCode();
            // A non-"0" error code, a null info list or an empty one all return without changing
            // the screen or showing a message.
            if (code.equals("0")) {
                if(myProblems.getInfo()==null){
                    return;
                }
                if(myProblems.getInfo().size()==0){
                    return;
                }
                // Rows are appended, not replaced, so a second successful reply adds to the
                // existing list.
                for (InfoBean infoBean : myProblems.getInfo()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", infoBean.getContent());
                    map.put("time", infoBean.getAddTime());
                    map.put("ti", infoBean.getProblem());
                    mDatas.add(map);
                }
                mLinearLayout.setVisibility(View.VISIBLE);
                wushiju.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
