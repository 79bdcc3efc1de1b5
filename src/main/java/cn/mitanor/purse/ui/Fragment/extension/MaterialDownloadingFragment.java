/*
 * Shows a paged, pull-to-refresh list of copywriting material and lets the user copy an entry's
 * text or download its images one after another. Control runs from onActivityCreated to inifView,
 * which sets up the presenter, the refresh layout and the adapter, and then to the first
 * getCopywritingMaterials request. getCopywritingMaterial() supplies the page parameter, and
 * getCopywritingMaterial(CopywritingMaterialModel) decodes the response and renders it. The fields
 * type and page are shared by the refresh callbacks and that handler. Downloads pass the image
 * list and the index along as arguments of each chained call, so no download state is kept in
 * fields.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BaseFragment;
import cn.mitanor.purse.model.copyeriting.CopywritingInfoBean;
import cn.mitanor.purse.model.copyeriting.InfoBean;
import cn.mitanor.purse.model.copyeriting.PrintBean;
import cn.mitanor.purse.model.material.CopywritingMaterialModel;
import cn.mitanor.purse.presenter.CopywritingMaterialPresenter;
import cn.mitanor.purse.ui.adapter.CopywritingAdapter;
import cn.mitanor.purse.ui.adapter.PhotoAdapter;
import cn.mitanor.purse.utils.DownLoadFileCallBack;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.ImageUtility;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.CopywritingMaterialView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialDownloadingFragment extends BaseFragment implements CopywritingMaterialView, CopywritingAdapter.OnClickButton {
    /**
     * Root view inflated in onCreateView; inifView reads every child view from it.
     */
    private View view;
    private LayoutInflater m_layoutInflater;
    private RecyclerView mRecyclerview;
    private CopywritingAdapter copywritingAdapter;
    /**
     * Title and content rows shared with the adapter by reference, so they are cleared and
     * refilled in place.
     */
    private List<Map<String,Object>> mDatas;
    private LinearLayout mLinearLayout;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Empty-state layout, shown in place of mLinearLayout when a first page is empty or returns an
     * error.
     */
    private LinearLayout wushiju;

    /**
     * Kind of the request in flight: 0 for the initial load, 1 for refresh, 2 for load-more.
     */
    private int type=0;
    /**
     * Zero-based page sent as "page". It is incremented before a load-more and decremented when
     * that page is empty or fails.
     */
    private int page=0;
    private CopywritingMaterialPresenter presenter;
    /**
     * Entries from the last successful response; null when the adapter is constructed.
     */
    List<InfoBean> bean;

    public MaterialDownloadingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_material_downloading, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_layoutInflater = LayoutInflater.from(getActivity());
        inifView();
        getCopywritingMaterials();
    }

    @Override
    public void onDestroyView() {
        // Undoes the attachView call made in inifView, where the presenter is created.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroyView();
    }
    /**
     * Creates and attaches the presenter, finds the views, sets the refresh header and footer, and
     * binds the adapter. It needs view from onCreateView.
     */
    private void inifView() {
        presenter=new CopywritingMaterialPresenter();
        presenter.attachView(this);
        mDatas=new ArrayList<>();
        mLinearLayout=view.findViewById(R.id.wushiju_Lin);
        wushiju=view.findViewById(R.id.wushuju_linear_);
        mRecyclerview=view.findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout=view.findViewById(R.id.integra_refreshLayout);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());
        sinaRefreshView.setArrowResource(R.mipmap.arrow);
        sinaRefreshView.setTextColor(0xff745d5c);
        mTwinklingRefreshLayout.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getContext());
        mTwinklingRefreshLayout.setBottomView(loadingView);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                type=1;
                // A refresh goes back to page 0, so the handler replaces the rows.
                page=0;
                getCopywritingMaterials();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                type=2;
                // Requests the next page; the handler rolls page back if that page yields nothing.
                page++;
                getCopywritingMaterials();
            }
        });
        // Tapping a photo does nothing here. bean is still null; entries arrive later through
        // setLs_bean.
        copywritingAdapter = new CopywritingAdapter(getContext(), bean, mDatas, new PhotoAdapter.PhotoListener() {
            @Override
            public void photoOnclickListener(String photoPath, View v) {
            }
        });
        copywritingAdapter.setOnClickButton(this);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        //为mRecyclerView设置适配器
        mRecyclerview.setAdapter(copywritingAdapter);
    }
    private void getCopywritingMaterials() {
        presenter.CopywritingMaterial();
    }

    @Override
    public Map<String, Object> getCopywritingMaterial() {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page+"");
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getCopywritingMaterial(CopywritingMaterialModel materialModel) {
        String result = materialModel.getInfo();
        String token = materialModel.getToken();
        // The key is characters 0–1, 8–9, 16–17 and 24–25 of the token;
        // "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The token needs at least 26 characters,
        // and these calls are outside the try block.
        StringBuffer buffer = new StringBuffer(token.substring(0, 2));
        buffer.append(token.substring(8, 10));
        buffer.append(token.substring(16, 18));
        buffer.append(token.substring(24, 26));
        String key = buffer.toString();
        try {
            byte[] data = key.getBytes();
            String jie = SecretUtility.decodeString(result,key,data);
            Gson gson= new Gson();
            CopywritingInfoBean bean=gson.fromJson(jie, CopywritingInfoBean.class);
            if(bean.getErrorCode().equals("0")){
                this.bean=bean.getInfo();
                // The flag is false for page 0 (initial load or refresh) and true for load-more
                // pages.
                copywritingAdapter.setLs_bean(this.bean, page != 0);
                if(type==1){
                    mTwinklingRefreshLayout.finishRefreshing();
                }else if(type==2){
                    mTwinklingRefreshLayout.finishLoadmore();
                }
                // Page 0 replaces the existing rows; the type 0 check also covers the initial
                // load.
                if(page==0){
                    if(mDatas!=null&&mDatas.size()!=0){
                        mDatas.clear();
                    }
                }
                if(type==0){
                    if(mDatas!=null&&mDatas.size()!=0){
                        mDatas.clear();
                    }
                }
                // Each entry becomes a map with "content" and "title", appended in order.
                if(bean.getInfo()!=null&&bean.getInfo().size()!=0){


                    for(InfoBean platformListBean:bean.getInfo()){
                        Map<String,Object> map=new HashMap<>();
                        map.put("content",platformListBean.getContent());
                        map.put("title",platformListBean.getTitle());
                        mDatas.add(map);
                    }
                    mLinearLayout.setVisibility(View.VISIBLE);
                    wushiju.setVisibility(View.GONE);

                    copywritingAdapter.notifyDataSetChanged();
                }else{

                    // An empty first page shows the empty state. An empty later page rolls page
                    // back so the next load-more asks for it again.
                    if(page==0){
                        if(mDatas!=null){
                            mDatas.clear();
                        }
                        copywritingAdapter.notifyDataSetChanged();
                        mLinearLayout.setVisibility(View.GONE);
                        wushiju.setVisibility(View.VISIBLE);
                    }else{
                        mTwinklingRefreshLayout.finishLoadmore();
                        page--;
                        Toast.makeText(getContext(),"没有更多数据！~",Toast.LENGTH_SHORT).show();

                    }
                }
            }else{
                // A non-zero code on load-more is treated as the end of the data. Otherwise the
                // empty state is shown and mDatas is left unchanged.
                if(type==2){
                    mTwinklingRefreshLayout.finishLoadmore();
                    page--;
                    copywritingAdapter.notifyDataSetChanged();
                    Toast.makeText(getContext(),"没有更多数据!~",Toast.LENGTH_SHORT).show();
                }else{
                    if(type==1){
                        mTwinklingRefreshLayout.finishRefreshing();
                    }
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if(type==1){
                mTwinklingRefreshLayout.finishRefreshing();
            }else if(type==2){
                mTwinklingRefreshLayout.finishLoadmore();
                page--;
            }
        }
    }

    /**
     * 复制文案
     */
    @Override
    public void onCopy(View v, InfoBean data) {
        // Trimmed first, so whitespace-only content is reported as uncopyable.
        String copy_text = data.getContent() == null ? null : data.getContent().trim();
        if (copy_text != null && copy_text.length() > 0) {
            CopyUtil.copy(getContext(), copy_text);
            T.show(getContext(), "复制成功,快去粘贴吧.");
        } else {
            T.show(getContext(), "无法复制文案内容.");
        }
    }

    /**
     * 逐张下载素材图片
     */
    @Override
    public void onDown(View v, InfoBean data) {
        // Rejecting an empty list here means download always starts with at least one item.
        if (data.getPrint() == null || data.getPrint().size() == 0) {
            T.show(getContext(), "暂无物料下载");
            return;
        }
        T.show(getContext(), "开始下载...");
        download(data.getPrint(), 0, Environment.getExternalStorageDirectory().toString() + "/MustPay");
    }

    /**
     * Fetches prints[index], and each callback calls this method again with index + 1. The chain
     * ends when index reaches the list size. With two images: 0 completes, then 1 completes, then
     * index 2 shows the final toast.
     */
    private void download(final List<PrintBean> prints, final int index, final String saveDirPath) {
        if (index >= prints.size()) {
            T.show(getContext(), "全部下载完成,图片存储在" + saveDirPath + "文件夹下");
            return;
        }
        String url = prints.get(index).getOriginal();
        // The file name is the text after the last '/'. A URL with no '/' keeps its whole text;
        // one ending in '/' gives an empty name.
        RxClient.downloadFile(url, new DownLoadFileCallBack(saveDirPath, url.substring(url.lastIndexOf('/') + 1)) {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onComplete(String filepath) {
                // getContext() is read when the callback runs, not when the download starts.
                ImageUtility.NotifyPhonePicture(getContext(), filepath);
                download(prints, index + 1, saveDirPath);
            }

            @Override
            public void onDownloadFail(int state) {
                // index + 1 turns the zero-based index into the image number shown to the user.
                T.show(getContext(), "下载第" + (index + 1) + "张失败");
                // A failure does not stop the chain; the next image is still requested.
                download(prints, index + 1, saveDirPath);
            }
        });
    }
}
