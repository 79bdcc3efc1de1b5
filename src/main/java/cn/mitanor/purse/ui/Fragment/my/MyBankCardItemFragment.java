/*
 * Shows the user's saved bank cards in a pull-to-refresh list. A long press on a card opens a
 * dialog to delete or edit it, and a tap on the row after the last card opens the add-card screen.
 * Two presenters are attached in inifView and released in onDestroyView. The view methods
 * creditLists and deleteCard build the encrypted request parameters, and getCreditLists and
 * getDeleteCard receive the reply models. Each reply's info is decrypted with a key cut from its
 * token. The list is refetched in onResume, after a successful delete and on result code 1.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.card.CreditListInfoBean;
import cn.mitanor.purse.model.card.CreditListsModel;
import cn.mitanor.purse.model.card.ListItemsBean;
import cn.mitanor.purse.model.deleteCard.DeleteCardModel;
import cn.mitanor.purse.presenter.CreditListsPresenter;
import cn.mitanor.purse.presenter.DeleteCardPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.dialog.ShowEdritDialog;
import cn.mitanor.purse.ui.adapter.CardListAdapter;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.LoadListView;
import cn.mitanor.purse.utils.OnRefreshListener;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.CreditListsView;
import cn.mitanor.purse.view.DeleteCardView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both the card-list and delete-card view contracts, so this one fragment is the target
 * of two presenters; the three click callbacks near the end belong to those contracts and do
 * nothing here.
 */
public class MyBankCardItemFragment extends Fragment implements CreditListsView, DeleteCardView {

    private LoadListView llvCardList;
    private SwipeRefreshLayout srlCardList;
    private CardListAdapter cardListAdapter;
    /**
     * Backing list shared with cardListAdapter, one map per card with keys cvv, Phone, Validity,
     * ShowCardNo, no, bank and id; it is cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private List<Map<String, Object>> mDatas;
    private LayoutInflater layoutInflater;
    private LinearLayout cardListLayout,wushuju_linear_;
    private ShowEdritDialog showEdritDialog;
    private CreditListsPresenter listsPresenter;
    private List<ListItemsBean> listBean;
    private DeleteCardPresenter cardPresenter;
    /**
     * Id of the card last long-pressed; deleteCard reads it when building the delete request, so
     * it must be set before getDeleteCards runs.
     */
    private String pos;
    private String cardID;

    Context content = getContext();
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept because inifView looks up every child widget from it later, in
        // onActivityCreated.
        view = inflater.inflate(R.layout.fragment_my_creditcard, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutInflater = LayoutInflater.from(getActivity());
        // Runs before the first onResume, whose getCreditListsInfo call needs the presenters and
        // adapter created here.
        inifView();

    }

    @Override
    public void onDestroyView() {
        // Both presenters are created in inifView, so this teardown relies on onActivityCreated
        // having run for the current view.
        listsPresenter.unSubscribe();
        listsPresenter.detachView();
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        super.onDestroyView();
    }

    private void inifView() {
        listsPresenter = new CreditListsPresenter();
        listsPresenter.attachView(this);

        cardPresenter = new DeleteCardPresenter();
        cardPresenter.attachView(this);

        wushuju_linear_ = view.findViewById(R.id.wushuju_linear_);
        cardListLayout = view.findViewById(R.id.fjdjfdsjfk);
        mDatas = new ArrayList<>();
        srlCardList = view.findViewById(R.id.srlCardList);
        llvCardList = view.findViewById(R.id.llvCardList);
        // Lets LoadListView drive the swipe gesture; the refresh listener below only ends the
        // indicator, so pulling does not itself refetch the list.
        llvCardList.bindSwipe(srlCardList);
        // The adapter's click callbacks are no-ops; taps and long presses are handled by the
        // list's own item listeners set below.
        cardListAdapter = new CardListAdapter(getContext(), mDatas, new CardListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public boolean onLongClick(View view, int position) {
                return false;
            }
        });
        llvCardList.setAdapter(cardListAdapter);

        llvCardList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onViewRefresh() {
                llvCardList.onRefreshComplete();
            }

            @Override
            public void onViewLoad() {

            }
        });

        //点击列表末尾项时添加银行卡
        llvCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A position equal to mDatas.size() is the row after the last card: with 3 cards,
                // positions 0 to 2 are cards and position 3 opens AddCardActivity, while tapping a
                // card does nothing.
                if (position == mDatas.size()) {
                    Intent intent = new Intent(getContext(), AddCardActivity.class);
                    startActivity(intent);
                }
            }
        });
        //添加长按事件
        llvCardList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, final long id) {

                // Rows at or past mDatas.size(), such as the add-card row, get no dialog, and
                // returning false leaves the long press unconsumed.
                if (position >= mDatas.size()) {
                    return false;
                }
                // The card id is copied into pos before the dialog opens; an empty id skips the
                // dialog but the long press is still consumed by the return true below.
                pos = mDatas.get(position).get("id").toString();
                if (!TextUtils.isEmpty(pos)) {
                    final ShowEdritDialog showEdritDialog = new ShowEdritDialog(getContext());
                    showEdritDialog.setCancelable(false);
                    // The delete button sends the delete request for pos and closes the dialog;
                    // the list changes only when the server reply reaches getDeleteCard.
                    showEdritDialog.ssetOnClickDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDeleteCards();
                            showEdritDialog.dismiss();
                        }
                    });
                    showEdritDialog.setOnClickDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The edit screen receives this card's stored fields and the card id
                            // under the key ids; the list is refetched by onResume when the
                            // fragment comes back to the foreground.
                            Intent intent = new Intent(getContext(), EdirtCardActivity.class);
                            intent.putExtra("cvv", mDatas.get(position).get("cvv").toString());
                            intent.putExtra("Phone", mDatas.get(position).get("Phone").toString());
                            intent.putExtra("Validity", mDatas.get(position).get("Validity").toString());
                            intent.putExtra("ShowCardNo", mDatas.get(position).get("ShowCardNo").toString());
                            intent.putExtra("ids", mDatas.get(position).get("id").toString());
                            //跳转到修改信息的那个界面
                            startActivityForResult(intent, 3);

                            showEdritDialog.dismiss();
                        }
                    });
                    showEdritDialog.show();
                }
                return true;
            }
        });
    }

    /**
     * The single reload entry point, called from onResume, after a successful delete and from
     * onEventMainThread.
     */
    private void getCreditListsInfo() {

        listsPresenter.getCreditLists();
    }

    @Override
    public Map<String, Object> creditLists() {

        // The list request carries only the logged-in user's id, passed through
        // EncryptUtil.changeValue before the presenter uses it.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);

        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getCreditLists(CreditListsModel creditListsModel) {

        //        加密的返回数据
        String key = creditListsModel.getInfo();
        //        返回的令牌，用于拼出解密密钥
        String localInfo = creditListsModel.getToken();
        // The key is four two-character slices of the token at offsets 0, 8, 16 and 24, so a
        // 26-character token gives an 8-character key; these calls sit outside the try, so a token
        // shorter than 26 characters throws from here without the toast.
        StringBuffer sbf = new StringBuffer();
        sbf.append(localInfo.substring(0, 2));
        sbf.append(localInfo.substring(8, 10));
        sbf.append(localInfo.substring(16, 18));
        sbf.append(localInfo.substring(24, 26));

        String aesKey = sbf.toString();

        try {
            // The key string also serves as the IV bytes; a decode or JSON failure, or a missing
            // error code, ends in the catch and shows the connection-failure toast.
            String result = SecretUtility.decodeString(key, aesKey, aesKey.getBytes());
            CreditListInfoBean cardListBean = new Gson().fromJson(result, CreditListInfoBean.class);
            // Error code "0" is success; any other code hides the list and shows the empty layout,
            // leaving mDatas as it was.
            if (cardListBean.getErrorCode().equals("0")) {
                cardListLayout.setVisibility(View.VISIBLE);
                wushuju_linear_.setVisibility(View.GONE);
                mDatas.clear();
                // With no cards, mDatas is already empty from the clear above, so the notify
                // redraws the list without any card rows.
                if(cardListBean.getInfo() == null || cardListBean.getInfo().getListItems().size() == 0){
                    llvCardList.setCanRefresh(true);
                    cardListAdapter.notifyDataSetChanged();
                }else{
                    // Each card becomes a map holding the fields that the adapter and the edit
                    // screen read, in the order the server lists them.
                    for (ListItemsBean listBean : cardListBean.getInfo().getListItems() ){
                        cardID = listBean.getCreditCardId();
                        Map<String, Object> map = new HashMap<>();
                        map.put("cvv",listBean.getCvv());
                        map.put("Phone", listBean.getPhone());
                        map.put("Validity", listBean.getValidity());
                        map.put("ShowCardNo", listBean.getShowCardNo());
                        map.put("no",listBean.getCardNo());
                        map.put("bank", listBean.getCardBank());
                        map.put("id", listBean.getCreditCardId());
                        mDatas.add(map);
                    }
                    cardListAdapter.notifyDataSetChanged();
                }
            } else {
                cardListLayout.setVisibility(View.GONE);
                wushuju_linear_.setVisibility(View.VISIBLE);

                }
        } catch (Exception e) {
            T.show(getContext(), "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    /**
     * Starts the delete call; its parameters come from deleteCard, which reads pos.
     */
    private void getDeleteCards() {

        cardPresenter.deleteCard();
    }

    @Override
    public Map<String, Object> deleteCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginActivity.USERID);
        // cardId is the id captured in the long-press handler.
        map.put("cardId", pos);
        return EncryptUtil.changeValue(map);
    }

    @Override
    public void getDeleteCard(DeleteCardModel deleteCardModel) {

        //        加密的返回数据
        String key = deleteCardModel.getInfo();
        //        返回的令牌，用于拼出解密密钥
        String localInfo = deleteCardModel.getToken();
        // Same token-slice key derivation as in getCreditLists.
        StringBuffer sbf = new StringBuffer();
        sbf.append(localInfo.substring(0, 2));
        sbf.append(localInfo.substring(8, 10));
        sbf.append(localInfo.substring(16, 18));
        sbf.append(localInfo.substring(24, 26));

        String aesKey = sbf.toString();

        try {
            String result = SecretUtility.decodeString(key, aesKey, aesKey.getBytes());
            DeleteCardModel model = new Gson().fromJson(result, DeleteCardModel.class);
            // On success the whole list is refetched instead of removing the row locally, so
            // mDatas changes only when the new list arrives; on failure the server's message is
            // shown.
            if (model.getErrorCode().equals("0")) {
                T.show(getContext(), "删除成功");
                cardListAdapter.notifyDataSetChanged();
                llvCardList.setCanRefresh(true);
                getCreditListsInfo();
            } else {
                T.show(getContext(), model.getMsg());
            }
        } catch (Exception e) {
            T.show(getContext(), "连接服务器失败，请稍后再试！");
            e.printStackTrace();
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

    @Override
    public void onResume() {
        super.onResume();
        getCreditListsInfo();
    }

    /**
     * Refetches the list only for result code 1; other codes are ignored.
     */
    public void onEventMainThread(int resultCode) {
        if(resultCode==1){
            getCreditListsInfo();
        }
    }
}
