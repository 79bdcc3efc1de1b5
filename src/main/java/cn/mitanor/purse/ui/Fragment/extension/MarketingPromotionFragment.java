/*
 * Shows a paged, pull-to-refresh list of copywriting entries and lets the user copy an entry's
 * text or download its images one after another. Control runs from onActivityCreated to inifView,
 * which wires up the presenter, the refresh layout and the adapter, and then to the first
 * getCopywritings request. getCopywriting() supplies the page parameter, and
 * getCopywriting(CopywritingModel) decodes the response and renders it. The fields type and page
 * are shared by the refresh callbacks and that handler, which uses them to decide which spinner to
 * stop, whether to replace or append rows, and when to roll page back. Image downloads chain
 * through their own callbacks and share the fields i, task_size, dbeanList and downloading.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import cn.mitanor.purse.model.copyeriting.CopywritingModel;
import cn.mitanor.purse.model.copyeriting.InfoBean;
import cn.mitanor.purse.model.copyeriting.PrintBean;
import cn.mitanor.purse.presenter.CopywritingPresenter;
import cn.mitanor.purse.ui.adapter.CopywritingAdapter;
import cn.mitanor.purse.ui.adapter.PhotoAdapter;
import cn.mitanor.purse.utils.DownLoadFileCallBack;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.ImageUtility;
import cn.mitanor.purse.utils.PhotoDialog;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.CopywritingView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingPromotionFragment extends BaseFragment implements CopywritingView, CopywritingAdapter.OnClickButton {
    /**
     * Root view inflated in onCreateView; inifView looks up every child view in it, so
     * onCreateView must have run before inifView.
     */
    private View view;
    /**
     * Context used for toasts; set in inifView and replaced by the context passed to
     * downloadImageView when a batch starts.
     */
    private Context mContext;
    /**
     * Image preview dialog, created on the first tap of a non-empty photo path and reused for
     * later taps.
     */
    private PhotoDialog dialog;
    private LayoutInflater m_layoutInflater;
    private RecyclerView mRecyclerview;
    private CopywritingAdapter copywritingAdapter;
    /**
     * Title and content rows for the adapter. The adapter is given this same list instance, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<Map<String, Object>> mDatas;
    private LinearLayout mLinearLayout;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Empty-state layout, shown in place of mLinearLayout when a first page comes back empty or
     * with an error.
     */
    private LinearLayout wushiju;

    /**
     * Kind of the request in flight: 0 for the initial load, 1 for pull-to-refresh, 2 for
     * load-more.
     */
    private int type = 0;
    /**
     * Zero-based page sent as the "page" parameter. Load-more increments it before requesting, and
     * the handler decrements it when that page is empty or fails, so the next load-more asks for
     * the same page again.
     */
    private int page = 0;
    private CopywritingPresenter presenter;
    /**
     * Entries from the last successful response; still null when the adapter is constructed.
     */
    List<InfoBean> bean;
    /**
     * Image list of the batch being downloaded, captured when i is 0 so that later chained calls
     * keep working on the same batch.
     */
    private List<PrintBean> dbeanList;


    public MarketingPromotionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_marketing_promotion, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_layoutInflater = LayoutInflater.from(getActivity());
        inifView();
        // First request runs with type 0 and page 0.
        getCopywritings();
    }

    @Override
    public void onDestroyView() {
        // Undoes the attachView call made in inifView. The presenter is created there, so this
        // expects onActivityCreated to have run.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Creates and attaches the presenter, finds the views, sets the refresh header and footer, and
     * binds the adapter. It reads from view, so it depends on onCreateView.
     */
    private void inifView() {
        mContext = getContext();
        presenter = new CopywritingPresenter();
        presenter.attachView(this);
        mDatas = new ArrayList<>();
        mLinearLayout = view.findViewById(R.id.wushiju_Lin);
        wushiju = view.findViewById(R.id.wushuju_linear_);
        mRecyclerview = view.findViewById(R.id.integra_recyclerview);
        mTwinklingRefreshLayout = view.findViewById(R.id.integra_refreshLayout);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());
        sinaRefreshView.setArrowResource(R.mipmap.arrow);
        // ARGB color with alpha 0xff, so the header text is fully opaque.
        sinaRefreshView.setTextColor(0xff745d5c);
        mTwinklingRefreshLayout.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getContext());
        mTwinklingRefreshLayout.setBottomView(loadingView);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 0, which makes the handler clear mDatas before adding
                // the new rows.
                type = 1;
                page = 0;
                getCopywritings();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                type = 2;
                // Advances to the next page before requesting it; the handler undoes this if
                // nothing comes back.
                page++;
                getCopywritings();
            }
        });

        // bean is still null at this point; real entries reach the adapter later through
        // setLs_bean.
        copywritingAdapter = new CopywritingAdapter(getContext(), bean, mDatas, new PhotoAdapter.PhotoListener() {
            @Override
            public void photoOnclickListener(String photoPath, View v) {
                if (!TextUtils.isEmpty(photoPath)) {
                    T.show(mContext, "长按保存图片");
                    if (dialog == null) {
                        dialog = new PhotoDialog(getContext());
                    }
                    dialog.setPhotoPath(photoPath);
                    dialog.show();
                } else {
                    T.show(mContext, "图片暂时无法预览");
                }
            }
        });

        copywritingAdapter.setOnClickButton(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        //为mRecyclerView设置适配器
        mRecyclerview.setAdapter(copywritingAdapter);
    }


    /**
     * 一键复制 点击事件
     */
    @Override
    public void onCopy(View v, InfoBean data) {
        // Content is trimmed first, so whitespace-only text counts as empty and nothing is copied.
        String copy_text = data.getContent() == null ? null : data.getContent().trim();
        if (copy_text != null && copy_text.length() > 0) {
            CopyUtil.copy(getContext(), copy_text);
            T.show(mContext, "复制成功,快去粘贴吧.");
        } else {
            T.show(mContext, "无法复制文案内容.");
        }
    }

    /**
     * 下载
     */
    @Override
    public void onDown(View v, InfoBean data) {
        // Only one batch may run at a time, because i, task_size and dbeanList are shared by the
        // chained callbacks.
        if (downloading) {
            T.show(mContext, "正在下载,请稍候");
            return;
        }
        downloadImageView(data.getPrint(), getContext());
    }


    /**
     * 请求数据
     */
    private void getCopywritings() {
        presenter.Copywriting();
    }

    /**
     * Builds the request parameters with the current page as a string (page 2 becomes "2") and
     * returns the map produced by EncryptUtil.changeValue.
     */
    @Override
    public Map<String, Object> getCopywriting() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        return EncryptUtil.changeValue(map);
    }


    @Override
    public void getCopywriting(CopywritingModel listModel) {
        String result = listModel.getInfo();
        String token = listModel.getToken();
        // The key joins four two-character slices of the token: characters 0–1, 8–9, 16–17 and
        // 24–25. For example, "abcdefghijklmnopqrstuvwxyz" gives "abijqryz". The token must be at
        // least 26 characters long; these substring calls sit outside the try block.
        StringBuffer buffer = new StringBuffer(token.substring(0, 2));
        buffer.append(token.substring(8, 10));
        buffer.append(token.substring(16, 18));
        buffer.append(token.substring(24, 26));
        String key = buffer.toString();
        try {
            // The key's bytes, in the platform default charset, are passed to decodeString along
            // with the key itself.
            byte[] data = key.getBytes();
            String jie = SecretUtility.decodeString(result, key, data);
            Gson gson = new Gson();
            CopywritingInfoBean bean = gson.fromJson(jie, CopywritingInfoBean.class);
            // An error code of "0" is treated as success; any other code takes the else branch.
            if (bean.getErrorCode().equals("0")) {
                this.bean = bean.getInfo();
                // The flag is false for the initial load and for refresh (page 0) and true for any
                // load-more page.
                copywritingAdapter.setLs_bean(this.bean, page != 0);
                if (type == 1) {
                    mTwinklingRefreshLayout.finishRefreshing();
                } else if (type == 2) {
                    mTwinklingRefreshLayout.finishLoadmore();
                }
                // On page 0 the rows replace the old ones instead of being appended; the type 0
                // check below also clears rows on the initial load.
                if (page == 0) {
                    if (mDatas != null && mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }
                if (type == 0) {
                    if (mDatas != null && mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }
                // Each entry becomes one map with the keys "content" and "title", appended in
                // response order.
                if (bean.getInfo() != null && bean.getInfo().size() != 0) {

                    for (InfoBean platformListBean : bean.getInfo()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", platformListBean.getContent());
                        map.put("title", platformListBean.getTitle());
                        mDatas.add(map);
                    }
                    mLinearLayout.setVisibility(View.VISIBLE);
                    wushiju.setVisibility(View.GONE);

                    copywritingAdapter.notifyDataSetChanged();
                } else {

                    // An empty first page shows the empty state. An empty later page means there
                    // is no more data, so page is rolled back: page 3 empty goes back to 2, and
                    // the next load-more asks for 3 again.
                    if (page == 0) {
                        if (mDatas != null) {
                            mDatas.clear();
                        }
                        copywritingAdapter.notifyDataSetChanged();
                        mLinearLayout.setVisibility(View.GONE);
                        wushiju.setVisibility(View.VISIBLE);
                    } else {
                        mTwinklingRefreshLayout.finishLoadmore();
                        page--;
                        Toast.makeText(getContext(), "没有更多数据！~", Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                // A non-zero code on load-more is handled as the end of the data. On the initial
                // load or on refresh it shows the empty state but leaves mDatas as it was.
                if (type == 2) {
                    mTwinklingRefreshLayout.finishLoadmore();
                    page--;
                    copywritingAdapter.notifyDataSetChanged();
                    Toast.makeText(getContext(), "没有更多数据!~", Toast.LENGTH_SHORT).show();
                } else {
                    if (type == 1) {
                        mTwinklingRefreshLayout.finishRefreshing();
                    }
                    mLinearLayout.setVisibility(View.GONE);
                    wushiju.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (type == 1) {
                mTwinklingRefreshLayout.finishRefreshing();
            } else if (type == 2) {
                mTwinklingRefreshLayout.finishLoadmore();
                page--;
            }
            T.show(mContext, "加载失败,请稍后重试");
        }
    }


    /**
     * Number of images in the current batch, used as the stop bound for i.
     */
    private int task_size;
    /**
     * Index of the next image to fetch. It is advanced in each callback and reset to 0 when the
     * batch ends.
     */
    private int i = 0;
    private boolean downloading = false;

    /**
     * 根据url，文件名称和文件目录逐张下载图片
     */
    public void downloadImageView(final List<PrintBean> beanList, final Context context) {
        if (i == 0) {
            dbeanList = beanList;
            mContext = context;
        }
        if (beanList != null && beanList.size() > 0) {
            task_size = beanList.size();
            downloading = true;
            // Files are saved in a MustPay folder under the root of external storage.
            String saveDirPath = Environment.getExternalStorageDirectory().toString() + "/MustPay";
            String url = beanList.get(i).getOriginal();
            String[] split = url.split("/");
            String filename = split[split.length - 1];
            if (TextUtils.isEmpty(filename)) {
                filename = new Date(System.currentTimeMillis()) + ".jpeg";
            }
            if (i == 0) {
                T.show(mContext, "开始下载...");
            }
            // If downloadFile throws right away, the batch is abandoned and i and downloading are
            // reset so a later tap can start again.
            try {
                RxClient.downloadFile(url, new DownLoadFileCallBack(saveDirPath, filename) {
                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onComplete(String filepath) {
                        // i is advanced before the check. With 3 images, i becomes 3 after the
                        // third completes, which equals task_size, so the batch ends.
                        i++;
                        try {
                            // A failed gallery notification is only logged and does not stop the
                            // batch.
                            ImageUtility.NotifyPhonePicture(context, filepath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (i < task_size) {
                            downloadImageView(dbeanList, context);

                        } else {
                            T.show(mContext, "全部下载完成,图片存储在" + saveDirPath + "文件夹下");
                            i = 0;
                            downloading = false;
                        }
                    }

                    @Override
                    public void onDownloadFail(int state) {
                        // A failed image still counts as processed. After the increment, i is the
                        // 1-based number of the image that failed.
                        i++;
                        if (i < task_size) {
                            downloadImageView(beanList, context);
                            T.show(mContext, "下载第" + i + "张失败");

                        } else {

                            T.show(mContext, "下载第" + i + "张失败全部下载完成");
                            i = 0;
                            downloading = false;
                        }
                    }
                });
            } catch (Exception e) {
                T.show(mContext, "下载失败！");
                i = 0;
                downloading = false;
            }
        } else {
            T.show(mContext, "暂无物料下载");
        }
    }


}
