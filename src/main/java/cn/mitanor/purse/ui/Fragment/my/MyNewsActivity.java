/*
 * Lists the user's notices in a RecyclerView under two tabs, msg_type "0" and "1", with
 * pull-to-refresh and page-by-page loading. Every fetch goes through getNoticeMsg to
 * GetNoticePresenter, which is attached in inifView and released in onDestroy. getNotice supplies
 * the encrypted userId, type and page, and getGetNotice decrypts the reply and merges it into
 * mDatas. The fields type and page are set before each fetch and read when its reply arrives, to
 * decide whether to clear, append or roll back the page. Tapping a row opens MssageInfoActivity
 * with that notice's content and time.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.mag.GetNoticeModel;
import cn.mitanor.purse.model.mag.MageContent;
import cn.mitanor.purse.model.mag.MageInfoList;
import cn.mitanor.purse.presenter.GetNoticePresenter;
import cn.mitanor.purse.ui.Fragment.mssage.MssageInfoActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.MassageAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.GetNoticeView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNewsActivity extends AppCompatActivity implements View.OnClickListener, GetNoticeView {

    // 消息类型标签
    private TextView account, fail;

    // 标签的黄色下划线
    private ImageView yallow1, yallow2;

    private RecyclerView mRecyclerview;

    private LinearLayout mLinearLayout, wushiju;

    private TwinklingRefreshLayout mTwinklingRefreshLayout;

    /**
     * The adapter's backing list, one map per notice with keys content and time; it is changed in
     * place so the adapter keeps its reference.
     */
    private List<Map<String, Object>> mDatas;

    //消息类型，随标签切换为"0"或"1"
    private String msg_type = "0";

    //[0初始加载；1刷新；2加载更多]
    private int type = 0;

    //页数
    private int page = 0;

    private ImageView code_return;

    private GetNoticePresenter getNoticePresenter;
    private MassageAdapter adapter;

    public MyNewsActivity(){
    }

    public static void newIntent(final Context context) {
        Intent intent = new Intent(context, MyNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_news);
        inifView();
        // inifView must run first so the presenter is attached before the initial request, which
        // uses type 0, page 0 and msg_type "0".
        getNoticeMsg();
    }

    @Override
    protected void onDestroy() {
        getNoticePresenter.unSubscribe();
        getNoticePresenter.detachView();
        super.onDestroy();
    }

    public void inifView() {

        code_return = findViewById(R.id.code_return);
        code_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getNoticePresenter = new GetNoticePresenter();
        getNoticePresenter.attachView(this);

        account = findViewById(R.id.account1);
        account.setOnClickListener(this);
        yallow1 = findViewById(R.id.yallow1);
        // The underline images share the labels' listener, but onClick switches only on the label
        // ids, so tapping an underline does nothing.
        yallow1.setOnClickListener(this);
        fail = findViewById(R.id.fail1);
        fail.setOnClickListener(this);
        yallow2 = findViewById(R.id.yallow2);
        yallow2.setOnClickListener(this);

        mDatas = new ArrayList<>();

        mLinearLayout = findViewById(R.id.wushiju_Lin);
        wushiju = findViewById(R.id.wushuju_linear_);
        mRecyclerview = findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.integra_refreshLayout);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        // Refresh restarts at page 0, and load-more asks for the next page: after pages 0 and 1
        // are loaded, it requests page 2.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                type = 1;
                page = 0;
                getNoticeMsg();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                type = 2;
                page += 1;
                getNoticeMsg();
            }
        });

        adapter = new MassageAdapter(this, mDatas, new MassageAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

                // Passes the tapped notice's content and time strings to the detail screen.
                MssageInfoActivity.newIntent( MyNewsActivity.this,
                        mDatas.get(position).get("content").toString(),
                        mDatas.get(position).get("time").toString());
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

        // Switching tabs resets to an initial load of page 0; the old rows stay visible until the
        // reply arrives, and page 0 then clears mDatas.
        switch (view.getId()) {
            case R.id.account1:
                msg_type = "0";
                type = 0;
                page = 0;
                account.setTextColor(this.getResources().getColor(R.color.color_eb690a));
                yallow1.setVisibility(View.VISIBLE);
                fail.setTextColor(this.getResources().getColor(R.color.color_383838));
                yallow2.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                getNoticeMsg();
                break;

            case R.id.fail1:
                msg_type = "1";
                type = 0;
                page = 0;
                fail.setTextColor(this.getResources().getColor(R.color.color_eb690a));
                yallow2.setVisibility(View.VISIBLE);
                account.setTextColor(this.getResources().getColor(R.color.color_383838));
                yallow1.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                getNoticeMsg();
                break;
        }
    }

    private void getNoticeMsg() {

        getNoticePresenter.getNotice();
    }

    @Override
    public Map<String, Object> getNotice() {
        Map<String, Object> getNotice = new HashMap<>();
        getNotice.put("userId", LoginActivity.USERID);
        // type and page are read when this runs, so they must be set before getNoticeMsg; page is
        // sent as a decimal string.
        getNotice.put("type", msg_type);
        getNotice.put("page", page+"");

        return EncryptUtil.changeValue(getNotice);
    }

    @Override
    public void getGetNotice(GetNoticeModel getNoticeModel) {

        //        加密的返回数据
        String key = getNoticeModel.getInfo();
        //        返回的令牌，用于拼出解密密钥
        String localInfo = getNoticeModel.getToken();
        // The key is the token's characters 0–1, 8–9, 16–17 and 24–25, eight characters in all;
        // these calls are outside the try, so a token shorter than 26 characters throws before the
        // error handling below.
        StringBuffer sbf = new StringBuffer();
        sbf.append(localInfo.substring(0, 2));
        sbf.append(localInfo.substring(8, 10));
        sbf.append(localInfo.substring(16, 18));
        sbf.append(localInfo.substring(24, 26));

        String aesKey = sbf.toString();

        try {
            // The key string also serves as the IV bytes for decoding.
            String result = SecretUtility.decodeString(key, aesKey, aesKey.getBytes());
            MageContent content = new Gson().fromJson(result, MageContent.class);
            if (content.getErrorCode().equals("0")) {
                // The indicator to stop depends on the kind of fetch: refresh stops the header,
                // while initial load and load-more stop the footer.
                if (type == 1) {    //下拉刷新
                    mTwinklingRefreshLayout.finishRefreshing();
                } else if (type == 0 || type == 2) { //初始加载或加载更多
                    mTwinklingRefreshLayout.finishLoadmore();
                }
                // Page 0 (initial load, tab switch or refresh) replaces the list, and the second
                // check covers refresh again, so only a load-more of a later page appends.
                if (page == 0 && (mDatas != null && mDatas.size() != 0)) {
                    mDatas.clear();
                }
                if (type == 1 && (mDatas != null && mDatas.size() != 0)) {
                    mDatas.clear();
                }
                // An empty page 0 empties the list and shows the no-data layout; an empty later
                // page undoes the increment, so if page 3 returns nothing, page goes back to 2 and
                // the next load-more asks for page 3 again.
                if (content.getInfo() == null || content.getInfo().size() == 0) {
                    if (page == 0) {
                        if (mDatas != null) {
                            mDatas.clear();
                        }
                        adapter.notifyDataSetChanged();
                        mLinearLayout.setVisibility(View.GONE);
                        wushiju.setVisibility(View.VISIBLE);
                    } else {
                        mTwinklingRefreshLayout.finishLoadmore();
                        page -= 1;
                        Toast.makeText(this, "没有更多数据！~", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // Each notice is appended as a map; for page 0 the list was cleared above, so
                    // it then holds only this reply.
                    for (MageInfoList item : content.getInfo()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", item.getContent());
                        map.put("time", item.getAddTime());

                        mDatas.add(map);
                    }
                    mLinearLayout.setVisibility(View.VISIBLE);
                    wushiju.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A non-zero error code on load-more is treated like an empty page and rolls page
                // back; otherwise the no-data layout is shown while mDatas keeps its rows.
                if (type == 2) {
                    mTwinklingRefreshLayout.finishLoadmore();
                    page -= 1;
                    adapter.notifyDataSetChanged();
                    Toast.makeText(this, "没有更多数据!~", Toast.LENGTH_SHORT).show();
                } else {
                    mTwinklingRefreshLayout.finishRefreshing();
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, refresh and load-more stop their indicators and load-more rolls page
            // back; an initial load (type 0) gets only the toast.
            if (type == 1) {
                mTwinklingRefreshLayout.finishRefreshing();
            } else if (type == 2) {
                mTwinklingRefreshLayout.finishLoadmore();
                page -= 1;
            }
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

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
