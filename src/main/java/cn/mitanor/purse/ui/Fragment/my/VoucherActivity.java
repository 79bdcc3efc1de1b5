/*
 * Work-order center: fetches the service-problem list once on create and shows each entry's
 * content in a RecyclerView. Tapping a row opens QuestionUpdateActivity with that row's text and
 * id, and my_voucher opens MyQuestionActivity. ServiceProblemsPresenter is created in inifView and
 * released in onDestroy. It takes its parameters from ServiceProblems() and delivers the reply to
 * getServiceProblems(ServiceProblemsModel). That method decodes and parses the reply and appends
 * rows to mDatas, the list the adapter also holds. Pull-to-refresh only closes its header, and
 * load-more does nothing.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.problems.ServiceInfoBean;
import cn.mitanor.purse.model.problems.ServiceProblemsList;
import cn.mitanor.purse.model.problems.ServiceProblemsModel;
import cn.mitanor.purse.presenter.ServiceProblemsPresenter;
import cn.mitanor.purse.ui.adapter.VoucherAdapter;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.view.ServiceProblemsView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//工单中心界面
public class VoucherActivity extends BaseActivity implements ServiceProblemsView, View.OnClickListener {
    private ServiceProblemsPresenter problemsPresenter;
    private ImageView the_return;//返回按钮
    private RecyclerView mRecyclerview;
    /**
     * Container for the list, made visible once rows arrive.
     */
    private LinearLayout mLinearLayout;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private LinearLayout wushiju;//代替暂无数据的视图
    VoucherAdapter adapter;
    private Context context;//上下文对象
    /**
     * Each row is a map with keys "id" and "text". The adapter holds this same list, so rows are
     * appended in place and then announced with notifyDataSetChanged.
     */
    private List<Map<String, Object>> mDatas ;
    private TextView my_voucher;
    /**
     * Starts the screen without extras.
     */
    public static void newTntent(Context context) {
        Intent intent = new Intent(context, VoucherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);

        // Kept for the anonymous listeners and the failure toast.
        context=this;
        inifView();
        getServiceProblems();
    }

    @Override
    protected void onDestroy() {
        problemsPresenter.unSubscribe();
        problemsPresenter.detachView();
        super.onDestroy();
    }


    private void inifView(){
        problemsPresenter=new ServiceProblemsPresenter();
        problemsPresenter.attachView(this);

        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must exist before the adapter is built, since the adapter receives this same list
        // object.
        mDatas=new ArrayList<>();
        //空数据视图
        mLinearLayout=findViewById(R.id.wushiju_Lin);
        wushiju=findViewById(R.id.wushuju_linear_);

        mRecyclerview = findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = findViewById(R.id.integra_refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Ends the refresh right away without reloading, so pulling never refetches.
                mTwinklingRefreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        adapter=new VoucherAdapter(this,mDatas,new VoucherAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // position indexes mDatas; the row's text is passed first, then its id.
                QuestionUpdateActivity.newIntent(context,mDatas.get(position).get("text").toString(),mDatas.get(position).get("id").toString());
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);
        //我的提问
        my_voucher=findViewById(R.id.my_voucher);
        my_voucher.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_voucher:
                MyQuestionActivity.newIntent(VoucherActivity.this);
                break;
        }
    }

    private void getServiceProblems(){
        problemsPresenter.problems();
    }
    @Override
    public Map<String, Object> ServiceProblems() {
        // Unlike the other screens, the empty map is returned as is, without
        // EncryptUtil.changeValue.
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    @Override
    public void getServiceProblems(ServiceProblemsModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        StringBuffer stringBuffer = new StringBuffer();
        // Key of four two-character token slices at offsets 0, 8, 16 and 24. The token needs at
        // least 26 characters, and this step sits outside the try.
        stringBuffer.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String info1 = stringBuffer.toString();
        try {
            String f = SecretUtility.decodeString(info, info1, info1.getBytes());
            Gson gson = new Gson();
            ServiceProblemsList headBean = gson.fromJson(f, ServiceProblemsList.class);
            // A non-zero errorCode leaves the screen untouched, with no message.
            if (headBean.getErrorCode().equals("0")){
               // A null or empty list leaves mDatas empty and the layout's visibility unchanged.
               if (headBean.getInfo()!=null && headBean.getInfo().size()!=0){
                   for (ServiceInfoBean integralInfoBean: headBean.getInfo()) {
                       Map<String, Object> maps = new HashMap<>();
                       maps.put("id",integralInfoBean.getId());
                       maps.put("text",integralInfoBean.getContent());
                       // Rows are appended, never cleared. This works because getServiceProblems()
                       // is called only from onCreate.
                       mDatas.add(maps);
                   }
                   // Shows the list container and hides the no-data view once at least one row
                   // exists.
                   mLinearLayout.setVisibility(View.VISIBLE);
                   wushiju.setVisibility(View.GONE);
                   adapter.notifyDataSetChanged();//刷新
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any decode or parse failure, shows the no-data view and a "load failed, try again
            // later" toast.
            wushiju.setVisibility(View.VISIBLE);
            Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

}
