/*
 * Shows a paged, filterable list of transaction records with a total amount at the top. Three
 * deal-type buttons, two dropdown tabs built from the server's own option lists, and
 * pull-to-refresh or load-more each change the shared fields page, dealType, name_id and type_id,
 * then call getTransactionRecords. That method opens a loading dialog and asks the presenter for
 * records. The presenter reads the request parameters back through transactionRecord and delivers
 * the response to getTransactionRecord. That handler derives a key from the token, decrypts and
 * parses the payload, rebuilds the filter options, replaces or appends rows in mDatas, and closes
 * the dialog.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.tRecord.CashHistoryInfoBean;
import cn.mitanor.purse.model.tRecord.ListItemsBean;
import cn.mitanor.purse.model.tRecord.ListStatusBean;
import cn.mitanor.purse.model.tRecord.ListTimeBean;
import cn.mitanor.purse.model.tRecord.ListTypeBean;
import cn.mitanor.purse.model.tRecord.TransactionRecordModel;
import cn.mitanor.purse.presenter.TransactionRecordPresenter;
import cn.mitanor.purse.ui.Fragment.my.bean.BeanList;
import cn.mitanor.purse.ui.Fragment.my.bean.PlaceBean;
import cn.mitanor.purse.ui.Fragment.my.bean.TimeBean;
import cn.mitanor.purse.ui.Fragment.my.mclass.PopActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.HistoryAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.TransactionRecordView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashHistoryActivity extends PopActivity implements View.OnClickListener, TransactionRecordView {

    private Context mContext;
    private PopActivity basesActivity;

    /**
     * Options for the place tab popup, rebuilt from the server's listTime on every successful
     * response; a position chosen in the popup indexes straight into this list.
     */
    private List<PlaceBean> mPopBeens = new ArrayList<>();
    /**
     * Options for the type tab popup, rebuilt from the server's listStatus on every successful
     * response.
     */
    private List<BeanList> mTypes = new ArrayList<>();
    private List<TimeBean> mTimes = new ArrayList<>();
    private List<String> mTimeStr = new ArrayList<>();
    private LinearLayout mPlaceAll, mTypeAll, mTimeAll;
    private CheckBox mPlaceCb, mTypeCb, mTimeCb;
    /**
     * Origin of the latest request: 0 until the first pull, 1 after pull-to-refresh, 2 after
     * load-more; filter changes leave it as it was. The response handler uses it to finish the
     * matching animation and to decide whether to roll back page.
     */
    private int type = 0;
    /**
     * Zero-based page number sent to the server; reset to 0 by every filter change and refresh,
     * raised by load-more, and lowered again when a later page comes back empty or fails.
     */
    private int page = 0;

    //定义数据
    List<ListTimeBean> listTime;
    List<ListTypeBean> listType;
    List<ListStatusBean> listStatus;

    //接收数据的集合
    private List<Map<String, Object>> mDatas;

    private RecyclerView mRecyclerview;
    private HistoryAdapter historyAdapter;
    private LinearLayout mLinearLayout,wushiju;
    private ImageView cash_return;
    private RelativeLayout cash_re1, cash_re2, cash_re3;
    /**
     * Sent as "dealType"; cash_re1, cash_re2 and cash_re3 set it to "2", "1" and "3", and it
     * starts at "1", the cash_re2 value.
     */
    private String dealType = "1";
    private String name_str;
    private TextView sumFee;
    private String type_name;
    /**
     * Id of the chosen place option, sent as "dealTime"; while it is still empty the response
     * handler labels the tab with the first server option.
     */
    private String name_id = "";
    /**
     * Id of the chosen type option, sent as "dealStatus"; empty means no option has been picked
     * yet.
     */
    private String type_id = "";
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private TransactionRecordPresenter recordPresenter;
    private Dialog mWeiboDialog;

    /**
     * Starts this screen with no extras, so every filter begins at its default value.
     */
    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, CashHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_history);
        mContext = this;
        // The presenter, views and adapter must exist before the first request, because the
        // response handler writes to all of them.
        inifView();
        getTransactionRecords();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in inifView; the presenter is released before the activity itself
        // is torn down.
        recordPresenter.unSubscribe();
        recordPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Creates and attaches the presenter first, then binds views and listeners; historyAdapter is
     * created last, and the filter callbacks that notify it run only after a user taps.
     */
    private void inifView() {
        recordPresenter = new TransactionRecordPresenter();
        recordPresenter.attachView(this);

        cash_return = findViewById(R.id.cash_return);
        cash_return.setOnClickListener(this);

        mPlaceAll = findViewById(R.id.ll_place_tab);
        mPlaceCb = findViewById(R.id.cb_place);

        mTypeAll = findViewById(R.id.ll_type);
        mTypeCb = findViewById(R.id.cb_type);

        mTimeAll = findViewById(R.id.ll_time);
        mTimeCb = findViewById(R.id.cb_time);

        sumFee = findViewById(R.id.sumFee);

        cash_re1 = findViewById(R.id.cash_re1);
        cash_re2 = findViewById(R.id.cash_re2);
        cash_re3 = findViewById(R.id.cash_re3);

        cash_re1.setOnClickListener(this);
        cash_re2.setOnClickListener(this);
        cash_re3.setOnClickListener(this);


        // Tapping anywhere on the tab row flips its checkbox, which fires that checkbox's change
        // listener below.
        mPlaceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaceCb.isChecked()) {
                    mPlaceCb.setChecked(false);
                } else {
                    mPlaceCb.setChecked(true);
                }
            }
        });

        mTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeCb.isChecked()) {
                    mTypeCb.setChecked(false);
                } else {
                    mTypeCb.setChecked(true);
                }
            }
        });

        mTimeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimeCb.isChecked()) {
                    mTimeCb.setChecked(false);
                } else {
                    mTimeCb.setChecked(true);
                }
            }
        });

        // mContext is this activity, so the cast yields the same PopActivity whose popup helpers
        // the callbacks below use.
        basesActivity = (PopActivity) mContext;


        mPlaceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tab's own checkbox is passed first, followed by the other two checkboxes.
                filterTabToggleT(isChecked, mPlaceAll, mPopBeens, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        basesActivity.hidePopListView();
                        // Picking an option stores its label and id, restarts paging at 0 and
                        // requests again; the id goes out as dealTime.
                        name_str = mPopBeens.get(position).getFilterStr();


                        name_id = mPopBeens.get(position).getId();
                        page = 0;

                        mPlaceCb.setText(name_str);
                        getTransactionRecords();

                        // Redraws with the current rows right away; the rows are replaced again
                        // once the response arrives.
                        historyAdapter.notifyDataSetChanged();
                    }
                }, mPlaceCb, mTypeCb, mTimeCb);
            }
        });

        mTypeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filterTabToggleT(isChecked, mTypeAll, mTypes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        basesActivity.hidePopListView();
                        type_name = mTypes.get(position).getName();


                        // The status id goes out as dealStatus; paging restarts because the
                        // filtered result set is a different one.
                        type_id = mTypes.get(position).getId();
                        page = 0;
                        mTypeCb.setText(type_name);
                        getTransactionRecords();

                        historyAdapter.notifyDataSetChanged();
                    }
                }, mTypeCb, mPlaceCb, mTimeCb);
            }
        });

        mTimeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The time tab uses filterTabToggle with mTimes and an empty item listener, so
                // picking an entry changes no request parameter.
                filterTabToggle(isChecked, mTimeAll, mTimes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                }, mTimeCb, mPlaceCb, mTypeCb);
            }
        });


        mLinearLayout = findViewById(R.id.wushiju_Lin);
        wushiju = findViewById(R.id.wushuju_linear_);

        mDatas = new ArrayList<>();

        mRecyclerview = findViewById(R.id.cash_recyclerview);


        mTwinklingRefreshLayout = findViewById(R.id.cash_refreshLayout);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // Opaque ARGB colour for the refresh header text.
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);


        LoadingView bottomView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(bottomView);

//        加载监听
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                                                         @Override
                                                         public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                                                             // Refresh reloads page 0 and sets type 1, so the
                                                             // response finishes the refresh animation and
                                                             // replaces the old rows.
                                                             type = 1;
                                                             page = 0;
                                                             getTransactionRecords();
                                                         }

                                                         @Override
                                                         public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                                                             // Load-more asks for the next page in advance; if
                                                             // that page is empty or fails, the handler lowers
                                                             // page again. For example, page goes from 2 to 3, an
                                                             // empty reply puts it back to 2, and the next pull
                                                             // asks for 3 again.
                                                             type = 2;
                                                             page++;


                                                             getTransactionRecords();


                                                         }
                                                     }
        );

        // The adapter reads from mDatas directly; its item click callback does nothing.
        historyAdapter = new HistoryAdapter(this, mDatas, new HistoryAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(historyAdapter);


    }

    @Override
    public void onClick(View v) {
        // Any tap restarts at page 0 before the deal type changes; for the return button this has
        // no effect.
        page = 0;
        switch (v.getId()){
            case R.id.cash_re1:

                // The selected button gets the hhjjj background and the other two get sjwx; the
                // other cases follow the same pattern.
                dealType = "2";

                cash_re1.setBackgroundResource(R.mipmap.hhjjj);
                cash_re2.setBackgroundResource(R.mipmap.sjwx);
                cash_re3.setBackgroundResource(R.mipmap.sjwx);

                getTransactionRecords();

                break;
            case R.id.cash_re2:

                dealType = "1";

                cash_re2.setBackgroundResource(R.mipmap.hhjjj);
                cash_re1.setBackgroundResource(R.mipmap.sjwx);
                cash_re3.setBackgroundResource(R.mipmap.sjwx);

                getTransactionRecords();

                break;
            case R.id.cash_re3:

                dealType = "3";

                cash_re3.setBackgroundResource(R.mipmap.hhjjj);
                cash_re1.setBackgroundResource(R.mipmap.sjwx);
                cash_re2.setBackgroundResource(R.mipmap.sjwx);

                getTransactionRecords();

                break;

            case R.id.cash_return:
                CashHistoryActivity.this.finish();
                break;
        }

    }


    /**
     * Creates a new loading dialog for each request and keeps it in mWeiboDialog; both the success
     * and the exception paths of getTransactionRecord close the dialog held in that field.
     */
    private void getTransactionRecords(){
        Dialog();
        recordPresenter.tRecord();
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

    /**
     * 获取交易记录的联网请求参数
     */
    @Override
    public Map<String, Object> transactionRecord() {

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("userId",LoginActivity.USERID);
        // The page number is sent as a string, e.g. "0" for the first page.
        stringObjectMap.put("page",page +"");
        stringObjectMap.put("dealType",dealType);
        stringObjectMap.put("dealTime",name_id);
        stringObjectMap.put("dealStatus",type_id);

        // The parameters pass through EncryptUtil.changeValue before the presenter uses them.
        return EncryptUtil.changeValue(stringObjectMap);
    }

    /**
     * 获取交易记录的联网数据
     */
    @Override
    public void getTransactionRecord(TransactionRecordModel recordModel) {

        String info = recordModel.getInfo();
        String token = recordModel.getToken();
        // The key is eight characters: the two-character slices at token offsets 0, 8, 16 and 24,
        // joined in order. It needs a token of at least 26 characters, and this runs before the
        // try, so the catch below does not handle a shorter token.
        String substring = token.substring(0, 2);

        StringBuffer sb = new StringBuffer(substring);
        sb.append(token.substring(8, 10));
        sb.append(token.substring(16,18));
        sb.append(token.substring(24,26));

        String s = sb.toString();

        try {
            // The same derived string is passed both as text and as its bytes.
            String s1 = SecretUtility.decodeString(info,s,s.getBytes());

            Gson gson = new Gson();

            CashHistoryInfoBean cashHistoryInfoBean = gson.fromJson(s1, CashHistoryInfoBean.class);

            // Only errorCode "0" counts as success; any other code goes to the else branch further
            // down.
            if (cashHistoryInfoBean.getErrorCode().equals("0")){

//                列表数据
                cashHistoryInfoBean.getInfo().getListItems();

//                总收款
                Double aDouble = cashHistoryInfoBean.getInfo().getSumFee();
                // Shown in Double.toString form, e.g. 12.5 shows as "12.5" and 100 shows as
                // "100.0".
                String s2 = aDouble.toString();

                sumFee.setText(s2);

                listTime = cashHistoryInfoBean.getInfo().getListTime();
                // Options are rebuilt on every response, so the popup follows the latest server
                // list.
                mPopBeens.clear();
                for (int i = 0;i<listTime.size();i++ ){
                    PlaceBean placeBean =new PlaceBean(listTime.get(i).getName(),listTime.get(i).getId());
                    mPopBeens.add(placeBean);
                }

                // Until the user picks an option, the tab label shows the first server option's
                // name.
                if (listTime.size()>0&&name_id.equals("")){
                    mPlaceCb.setText(listTime.get(0).getName());
                }


//                查询类型状态等数据
                mTypes.clear();



                listStatus = cashHistoryInfoBean.getInfo().getListStatus();
                for (int i = 0;i<listStatus.size();i++ ){
                        BeanList beanList = new BeanList(listStatus.get(i).getName(),listStatus.get(i).getId());
                        mTypes.add(beanList);
                    }


                if (listStatus.size()>0&&type_id.equals("")) {
                    mTypeCb.setText(listStatus.get(0).getName());
                }


                // Ends whichever animation started this request; a type-0 request has none to end.
                if (type == 1) {
//                    刷新
                    mTwinklingRefreshLayout.finishRefreshing();
                } else if (type == 2) {
//                    加载
                    mTwinklingRefreshLayout.finishLoadmore();
                }

                // A page-0 reply replaces the rows instead of appending to them.
                if (page == 0) {
                    if (mDatas != null && mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }

                if (type == 1) {
//                    刷新
                    if (mDatas != null && mDatas.size() != 0) {

                        mDatas.clear();
                    }
                }

                // With items present, each one becomes one map row appended to mDatas; after the
                // page-0 clear above, this amounts to a replacement.
                if (cashHistoryInfoBean.getInfo() != null && cashHistoryInfoBean.getInfo().getListItems().size() != 0) {
//                    有交易记录

                    for (ListItemsBean data : cashHistoryInfoBean.getInfo().getListItems()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("sum", data.getSumFee());
                        map.put("img", data.getPaymentLogo());
                        map.put("name", data.getPaymentName());
                        map.put("card", data.getBankCard());
                        map.put("total", data.getTotalAmount());
                        // Status is stored as a String, while the other values keep the type their
                        // getter returns.
                        map.put("status", String.valueOf(data.getPaymentStatus()));
                        map.put("fee", data.getPaymentFee());
                        map.put("rate", data.getRate());
                        map.put("tradeFee", data.getTradeFee());
                        map.put("time", data.getfAddTime());

                        map.put("descriptionTime", data.getDescriptionTime());
                        mDatas.add(map);
                    }

                    // mLinearLayout is shown and wushiju hidden when there are rows; the empty
                    // branches do the reverse.
                    mLinearLayout.setVisibility(View.VISIBLE);
                    wushiju.setVisibility(View.GONE);
                    historyAdapter.notifyDataSetChanged();



                } else if (page == 0) {
//                    如果是空说明 没有交易数据
                    if (mDatas != null) {
                        // An empty first page clears the rows, so the wushiju view stands alone.
                        mDatas.clear();
                    }
                    historyAdapter.notifyDataSetChanged();
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);


                } else {
                    // An empty later page undoes the page++ from load-more, so the next pull
                    // retries the same page number.
                    mTwinklingRefreshLayout.finishLoadmore();
                    page--;
                    Toast.makeText(this, "没有更多数据！~", Toast.LENGTH_SHORT).show();
                }
            }else {

                // Non-zero error code: only a load-more past page 0 is rolled back; any other case
                // shows the wushiju view and leaves mDatas as it was.
                if (type == 1) {
                    mTwinklingRefreshLayout.finishRefreshing();
                }
                if (type == 2 && page > 0) {
                    mTwinklingRefreshLayout.finishLoadmore();
                    page--;
                    historyAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "没有更多数据!~", Toast.LENGTH_SHORT).show();
                } else {
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }


            }

            // Closes the dialog opened by getTransactionRecords on every non-throwing path.
            WeiboDialogUtils.closeDialog(mWeiboDialog);

        } catch (Exception e) {
            // Any decrypt, parse or null failure closes the dialog and ends the animation. A
            // failed load-more past page 0 only rolls back page; otherwise the rows are cleared
            // and the wushiju view is shown.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            if (type == 1) {
                mTwinklingRefreshLayout.finishRefreshing();
            } else if (type == 2) {
                mTwinklingRefreshLayout.finishLoadmore();
            }
            if (type == 2 && page > 0) {
                page--;
            } else {
                mDatas.clear();
                historyAdapter.notifyDataSetChanged();
                mLinearLayout.setVisibility(View.GONE);
                wushiju.setVisibility(View.VISIBLE);
            }
            e.printStackTrace();
        }
    }


    /**
     * Builds the loading dialog with its label and keeps it in mWeiboDialog so the response
     * handler can close it.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }


}
