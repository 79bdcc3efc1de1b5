/*
 * Shows a list of marketing copy with pull-to-refresh and load-more. The page number lives in a
 * field: a refresh sets it to 0, a load-more adds 1, and each change triggers a presenter request
 * whose parameters come from getCopywriting(). The reply is decrypted with a key cut from its
 * token, and the decoded text is passed to T.show.
 */
package cn.mitanor.purse.ui.Fragment.extension;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseFragment;
import cn.mitanor.purse.model.copyeriting.CopywritingModel;
import cn.mitanor.purse.presenter.CopywritingPresenter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LoadListView;
import cn.mitanor.purse.utils.OnRefreshListener;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.CopywritingView;

import java.util.HashMap;
import java.util.Map;

/**
 * 营销工具
 */
public class MarketingFragment extends BaseFragment implements CopywritingView {


    /**
     * This is a shared cached instance: newInstance creates it once and returns the same object on
     * every later call, and nothing shown here clears it.
     */
    private static MarketingFragment fragment;
    private LayoutInflater mLayoutInflater;
    private SwipeRefreshLayout srlDealHistory;
    private LoadListView listView;
    private View view;
    /**
     * This is the zero-based page sent with each request; see getCopywriting for its format.
     */
    private int page = 0;
    private CopywritingPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_marketing, container, false);

        return view;
    }

    public static MarketingFragment newInstance() {
        if (fragment == null) {
            fragment = new MarketingFragment();
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // infoView needs the view from onCreateView and creates the presenter, so it must run
        // before the first request.
        infoView();
        getCopywritings();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter along with the view; a recreated view gets a new presenter from
        // infoView.
        presenter.unSubscribe();
        presenter.detachView();
        super.onDestroyView();
    }

    private void infoView() {
        presenter = new CopywritingPresenter();
        presenter.attachView(this);
        srlDealHistory = view.findViewById(R.id.srlDealHistory);
        listView = view.findViewById(R.id.listView);
        listView.bindSwipe(srlDealHistory);
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onViewRefresh() {
                page = 0;
                getCopywritings();
            }

            @Override
            public void onViewLoad() {
                page = page + 1;
                getCopywritings();
            }
        });
    }


    /**
     * 获取营销文案
     */
    private void getCopywritings() {
        presenter.Copywriting();
    }


    @Override
    public Map<String, Object> getCopywriting() {
        Map<String, Object> map = new HashMap<>();
        // The page is sent as a string with a leading space, so page 2 goes out as " 2". The map
        // then goes through EncryptUtil.changeValue.
        map.put("page", " " + page);
        Map<String, Object> params = EncryptUtil.changeValue(map);
        return params;
    }

    @Override
    public void getCopywriting(CopywritingModel listModel) {
        String info = listModel.getInfo();
        String token = listModel.getToken();
        StringBuffer sb = new StringBuffer();
        // This is the same key cut as the share screen: characters 0-1, 8-9, 16-17 and 24-25 of
        // the token, which must be at least 26 characters long.
        sb.append(token.substring(0, 2))
                .append(token.substring(8, 10))
                .append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String mAccountkey = sb.toString();


        try {
            // A failed decode is only printed, and nothing is shown to the user.
            String decode = SecretUtility.decodeString(info, mAccountkey, mAccountkey.getBytes());
            T.show(getContext(), decode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
