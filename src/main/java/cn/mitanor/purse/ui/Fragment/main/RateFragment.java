/*
 * Lists the rate entries of one category in a RecyclerView inside a pull-to-refresh layout.
 * getInstance packs title, type, category id and typeD into the arguments, and onActivityCreated
 * reads them back, builds the views and requests data through GetRateScalesPresenter. getGetRate
 * decrypts the reply with a key cut from the token, turns each entry into a map for RateAdapter,
 * and chooses between the list area and an image that opens UpgradeMembersActivity. mType and
 * mTypeD are static, so all instances share them, and whichever fragment wrote them last decides
 * what getRate sends and what each entry map carries.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.reta.GetRateModle;
import cn.mitanor.purse.model.reta.GetRateScalesModel;
import cn.mitanor.purse.model.reta.InfoBeanList;
import cn.mitanor.purse.presenter.GetRateScalesPresenter;
import cn.mitanor.purse.ui.Fragment.main.recyclerView.CustomRecyclerView;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.adapter.RateAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.WeiboDialogUtils;
import cn.mitanor.purse.view.GetRateScalesView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class RateFragment extends Fragment implements GetRateScalesView {
    private Context mContext;
    private LayoutInflater m_layoutInflater;
    private View view;
    private List<Map<String,Object>> mDatas;
    private CustomRecyclerView mRecyclerview;
    private RateAdapter adapter;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Static and shared by every instance; it is written by getInstance and again by
     * onActivityCreated from this fragment's arguments.
     */
    private static String mType;
    /**
     * Category id of this page; it is sent as "userType" and is one of the conditions for the
     * upgrade image ("20").
     */
    private String id;
    private static String mTypeD;
    private GetRateScalesPresenter presenter;
    private Dialog mWeiboDialog;
    /**
     * mLinearLayout is shown on a normal success and hidden when the upgrade image appears or
     * parsing fails; wushiju is made visible only in the failure branch.
     */
    private LinearLayout mLinearLayout,wushiju;
    private ImageView image;
    /**
     * Creates the fragment for one rate category; type and typeD are also kept in static fields.
     */
    public static RateFragment getInstance(String title, String type,String num,String  typeD) {
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putString("type", type);
        bundle.putString("typeD", typeD);
        bundle.putString("num", num);
        RateFragment sf = new RateFragment();
        sf.setArguments(bundle);
        // id is also set from the arguments in onActivityCreated, which overwrites this direct
        // assignment.
        sf.id=num;
        mType=type;
        mTypeD=typeD;
        return sf;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_rate, container, false);
        return  view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read here just before the request is sent, so the shared static mType
        // and mTypeD hold this fragment's values when getRate builds its map.
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString("num");
            mType = args.getString("type");
            mTypeD = args.getString("typeD");
        }
        m_layoutInflater = LayoutInflater.from(getActivity());
        inifView();
        getRateScales();
    }

    @Override
    public void onDestroyView() {
        // presenter is created in inifView, which runs from onActivityCreated, so this relies on
        // that having happened first.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroyView();
    }

    public  void inifView(){
        presenter=new GetRateScalesPresenter();
        presenter.attachView(this);
        mContext=getActivity();
        mLinearLayout= view.findViewById(R.id.wushiju_Lin);
        wushiju= view.findViewById(R.id.wushuju_linear_);
        image=view.findViewById(R.id.image);
        mDatas = new ArrayList<>();
        mRecyclerview = view.findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = view.findViewById(R.id.integra_refreshLayout);
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB colour with full alpha for the pull-down header text.
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        mTwinklingRefreshLayout.setBottomView(loadingView);
        adapter = new RateAdapter(mContext, mDatas, new RateAdapter.Click() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));//布局管理
        mRecyclerview.setAdapter(adapter);
    }

    private void getRateScales() {
        Dialog();
        presenter.getRateScales();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public Map<String, Object> getRate() {
        // "userType" carries this fragment's category id, and "type" carries the shared static
        // mode.
        Map<String,Object>map=new HashMap<>();
        map.put("userId",LoginActivity.USERID);
        map.put("type",mType);
        map.put("userType",id);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getGetRate(GetRateModle model) {
        String info = model.getInfo();
        String token =model.getToken();
        // Same key derivation as in RateActivity: character pairs at offsets 0, 8, 16 and 24, so
        // the token needs at least 26 characters.
        StringBuffer keyString = new StringBuffer(token.substring(0, 2));
        keyString.append(token.substring(8, 10));
        keyString.append(token.substring(16, 18));
        keyString.append(token.substring(24, 26));
        String  s1 = keyString.toString();
        try {
            String result = SecretUtility.decodeString(info, s1, s1.getBytes());
            Gson gson=new Gson();
            GetRateScalesModel gsonModel=gson.fromJson(result,GetRateScalesModel.class);
            if(gsonModel.getErrorCode().equals("0")){
                // Entries are appended to mDatas without clearing it first; each map holds img,
                // name, fee, min, minM, maxM, mtypeD and mType for the adapter.
                if(gsonModel.getInfo()!=null&&gsonModel.getInfo().size()!=0){
                    for (InfoBeanList infoBeanList:gsonModel.getInfo()){
                        Map<String,Object> map=new HashMap<>();
                        map.put("img",infoBeanList.getSelectedLogo());
                        map.put("name",infoBeanList.getName());
                        map.put("fee",infoBeanList.getTradeFee());
                        map.put("min",infoBeanList.getMinRate());
                        map.put("minM",infoBeanList.getMinMoney());
                        map.put("maxM",infoBeanList.getMaxMoney());
                        map.put("mtypeD",mTypeD);
                        map.put("mType",mType);
                        mDatas.add(map);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The upgrade image replaces the list area only when the mode is "1",
                // LoginActivity.USERTYOE is "10" and this category id is "20"; e.g. mode "2" with
                // the same user and category shows the list. This check runs for code "0" even
                // when the list was empty.
                if(mType.equals("1")&& LoginActivity.USERTYOE.equals("10")&&id.equals("20")){
                    image.setVisibility(View.VISIBLE);
                    mLinearLayout.setVisibility(View.GONE);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpgradeMembersActivity.newIntent(RateFragment.this.getContext());
                        }
                    });
                }else{
                    image.setVisibility(View.GONE);
                    mLinearLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }else if(gsonModel.getErrorCode().equals("101")){
                T.show(getContext(),gsonModel.getMsg());
            }
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }catch (Exception e){
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            adapter.notifyDataSetChanged();
            mLinearLayout.setVisibility(View.GONE);
            wushiju.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Hides the RecyclerView, adds a full-size vip image as a footer that opens
     * UpgradeMembersActivity, and then sets the adapter again.
     */
    private void setupRecyclerView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.mipmap.vip);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpgradeMembersActivity.newIntent(RateFragment.this.getContext());
            }
        });
        mRecyclerview.setVisibility(View.GONE);
        mRecyclerview.addFooterView(imageView);
        mRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses mContext, which inifView sets, so it must run after inifView; getRateScales is called
     * only after it.
     */
    public void Dialog() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }

}
