/*
 * Shows the signed-in user's credit cards in a pull-to-refresh list and lets the user pick, add,
 * edit or delete one. Every onResume asks CreditListsPresenter for the list. creditLists()
 * supplies the request parameters, and getCreditLists() takes the encrypted reply, decrypts it,
 * parses it with Gson and copies it into mDatas, the list CardAdapter renders. A long press stores
 * the card id in pos; the dialog's delete action then goes through DeleteCardPresenter, whose
 * parameters come from deleteCard() and whose reply reaches getDeleteCard(), which refetches the
 * list on success. Tapping a card returns its details to the calling activity.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.model.card.CreditListInfoBean;
import cn.mitanor.purse.model.card.CreditListsModel;
import cn.mitanor.purse.model.card.ListItemsBean;
import cn.mitanor.purse.model.deleteCard.DeleteCardModel;
import cn.mitanor.purse.presenter.CreditListsPresenter;
import cn.mitanor.purse.presenter.DeleteCardPresenter;
import cn.mitanor.purse.ui.Fragment.my.AddCardActivity;
import cn.mitanor.purse.ui.Fragment.my.EdirtCardActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.ui.activity.dialog.ShowEdritDialog;
import cn.mitanor.purse.ui.adapter.CardAdapter;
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

public class CreditCardActivity extends BaseActivity implements CreditListsView, DeleteCardView {

    private ImageView the_return;
    private LinearLayout wushuju_linear_, contentLayout;
    private SwipeRefreshLayout srlCardList;
    private LoadListView llvCardList;
    /**
     * Each row is a map keyed "cvv", "Phone", "cardNo", "ShowCardNo", "bank", "Validity" and "id";
     * the click handlers below read these exact keys, so renaming one here breaks them.
     */
    private List<Map<String, Object>> mDatas;
    private CardAdapter cardListAdapter;
    /**
     * pos holds the id of the last long-pressed card and is what deleteCard() sends, so it must be
     * set before the delete request is made.
     */
    private String cardID, pos;
    private CreditListsPresenter listsPresenter;
    private DeleteCardPresenter cardPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);
        inifView();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are created in inifView() from onCreate, so they exist here; they are
        // unsubscribed and detached before super.onDestroy() so no reply reaches this finished
        // view.
        listsPresenter.unSubscribe();
        listsPresenter.detachView();
        cardPresenter.unSubscribe();
        cardPresenter.detachView();
        super.onDestroy();
    }
    public void inifView() {
        // Presenters are attached before any request is made, since onResume triggers the first
        // fetch right after onCreate.
        listsPresenter = new CreditListsPresenter();
        listsPresenter.attachView(this);
        cardPresenter = new DeleteCardPresenter();
        cardPresenter.attachView(this);
        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override//返回键
            public void onClick(View v) {
                CreditCardActivity.this.finish();
            }
        });
        wushuju_linear_ = findViewById(R.id.wushuju_linear_);
        contentLayout = findViewById(R.id.fjdjfdsjfk);
        mDatas = new ArrayList<Map<String, Object>>();
        /**初始化下拉控件*/
        srlCardList = findViewById(R.id.srlCardList);
        llvCardList = findViewById(R.id.llvCardList);
        llvCardList.bindSwipe(srlCardList);
        // Tapping a card row sends its cardNo, bank, id and Phone back with result code 1 and
        // closes the screen, so the caller is expected to have started this activity for a result.
        cardListAdapter = new CardAdapter(this, mDatas, new CardAdapter.OnBannerClick() {
            @Override
            public void onBannerItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("cardNo", mDatas.get(position).get("cardNo").toString());
                intent.putExtra("bank", mDatas.get(position).get("bank").toString());
                intent.putExtra("id", mDatas.get(position).get("id").toString());
                intent.putExtra("Phone", mDatas.get(position).get("Phone").toString());
                setResult(1, intent);
                finish();
            }

            @Override
            public boolean onLongClick(View view, int p) {
                return false;
            }
        });
        /**设置adapter*/
        llvCardList.setAdapter(cardListAdapter);

        llvCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to mDatas.size() is one past the last card row; only that
                // position opens AddCardActivity, while card rows are handled by the adapter
                // callback above.
                if (position==mDatas.size()){
                    Intent intent = new Intent(CreditCardActivity.this,AddCardActivity.class);
                    startActivity(intent);
                }
            }
        });


        /**长按删除*/
        llvCardList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Positions at or past the card count have no row in mDatas, so false is returned
                // and the long press is not consumed.
                if (position >= mDatas.size()){
                    return false;
                }else {
                    // pos is stored before the dialog opens because getDeleteCards() runs later
                    // from the dialog button and deleteCard() reads pos at that point.
                    pos = mDatas.get(position).get("id").toString();
                    if (!TextUtils.isEmpty(pos)) {
                        final ShowEdritDialog showEdritDialog = new ShowEdritDialog(CreditCardActivity.this);
                        showEdritDialog.setCancelable(false);
                        showEdritDialog.ssetOnClickDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDeleteCards();//删除点击事件
                                showEdritDialog.dismiss();
                            }
                        });
                        showEdritDialog.setOnClickDialog(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(CreditCardActivity.this, EdirtCardActivity.class);
                                intent.putExtra("cvv", mDatas.get(position).get("cvv").toString());
                                intent.putExtra("Phone", mDatas.get(position).get("Phone").toString());
                                intent.putExtra("Validity", mDatas.get(position).get("Validity").toString());
                                intent.putExtra("ShowCardNo", mDatas.get(position).get("ShowCardNo").toString());
                                intent.putExtra("ids", mDatas.get(position).get("id").toString());
                                // Request code 3 is used, but no onActivityResult is defined here;
                                // the edited list is reloaded by onResume on return.
                                startActivityForResult(intent, 3);
                                showEdritDialog.dismiss();
                            }
                        });
                        showEdritDialog.show();


                    }
                    // true is returned even when the id is empty, so the press is consumed without
                    // showing a dialog.
                    return true;
                }
            }
        });

        /**下拉刷新
         *
         * */
        llvCardList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onViewRefresh() {
                // Pulling down only ends the refresh indicator; it does not refetch the list.
                llvCardList.onRefreshComplete();
            }

            @Override
            public void onViewLoad() {

            }
        });
    }
    /**获取信用卡列表*/
    private void getCreditListsInfo() {
        listsPresenter.getCreditLists();
    }

    @Override
    public Map<String, Object> creditLists() {
        Map<String,Object> params = new HashMap<>();
        params.put("userId", LoginActivity.USERID);
        // The plain parameters go through EncryptUtil.changeValue, and the presenter receives the
        // converted map.
        return EncryptUtil.changeValue(params);
    }

    @Override
    public void getCreditLists(CreditListsModel listModel) {
        String info = listModel.getInfo();
        String token = listModel.getToken();
        // The decryption key is four two-character slices of the token at offsets 0, 8, 16 and 24;
        // for the token "abcdefghijklmnopqrstuvwxyz" it is "ab"+"ij"+"qr"+"yz" = "abijqryz". A
        // token shorter than 26 characters throws here, before the try block.
        StringBuffer mTokens = new StringBuffer(token.substring(0, 2)).append(
                token.substring(8, 10)).append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String token_ = mTokens.toString();
        try {
            // The same 8-character string is passed both as the key and, as bytes in the platform
            // default charset, as the third argument.
            String json = SecretUtility.decodeString(info, token_,
                    token_.getBytes());
            /**Gson解析*/
            CreditListInfoBean infoBean = new Gson().fromJson(json, CreditListInfoBean.class);
            // Only error code "0" shows the list; any other code shows the empty-state layout and
            // leaves mDatas as it was.
            if (infoBean.getErrorCode().equals("0")) {
                contentLayout.setVisibility(View.VISIBLE);
                wushuju_linear_.setVisibility(View.GONE);
                // mDatas is cleared before refilling, because onResume fetches again on every
                // return and would otherwise duplicate rows.
                mDatas.clear();
                if (infoBean.getInfo() != null) {
                    // Every branch notifies the adapter, so a null info or an empty item list
                    // leaves the screen showing an empty list.
                    if (infoBean.getInfo().getListItems().size() == 0) {
                        cardListAdapter.notifyDataSetChanged();
                    } else {
                        for (ListItemsBean listItemsBean : infoBean.getInfo().getListItems()) {
                            cardID = listItemsBean.getCreditCardId();
                            Map<String, Object> map = new HashMap<>();
                            map.put("cvv", listItemsBean.getCvv());
                            map.put("Phone", listItemsBean.getPhone());
                            map.put("cardNo", listItemsBean.getCardNo());
                            map.put("ShowCardNo", listItemsBean.getShowCardNo());
                            map.put("bank", listItemsBean.getCardBank());
                            map.put("Validity", listItemsBean.getValidity());
                            map.put("id", listItemsBean.getCreditCardId());
                            mDatas.add(map);
                        }
                        cardListAdapter.notifyDataSetChanged();
                    }
                } else {
                    cardListAdapter.notifyDataSetChanged();

                }
            } else {
                contentLayout.setVisibility(View.GONE);
                wushuju_linear_.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            T.show(this, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    /**删除信用卡*/
    private void getDeleteCards() {
        cardPresenter.deleteCard();
    }

    @Override
    public Map<String, Object> deleteCard() {
        Map<String,Object> params = new HashMap<>();
        params.put("userId", LoginActivity.USERID);
        // pos is the id saved by the last long press.
        params.put("cardId", pos);
        return EncryptUtil.changeValue(params);
    }


    @Override
    public void getDeleteCard(DeleteCardModel model) {
        String info = model.getInfo();
        String token = model.getToken();
        // The key is derived exactly as in getCreditLists, with the same 26-character minimum on
        // the token.
        StringBuffer mTokens = new StringBuffer(token.substring(0, 2)).append(
                token.substring(8, 10)).append(token.substring(16, 18))
                .append(token.substring(24, 26));
        String token_ = mTokens.toString();
        try {
            String json = SecretUtility.decodeString(info, token_,
                    token_.getBytes());
            /**Gson解析*/
            DeleteCardModel infoBean = new Gson().fromJson(json, DeleteCardModel.class);
            // Status "1" means success: refresh is re-enabled and the list is fetched again, which
            // replaces mDatas when that reply arrives; any other status shows the server's
            // message.
            if (infoBean.getStatus().equals("1")) {
                T.show(this, "删除成功");
                cardListAdapter.notifyDataSetChanged();
                llvCardList.setCanRefresh(true);
                getCreditListsInfo();
            } else {
                T.show(this, infoBean.getMsg());
            }
        } catch (Exception e) {
            T.show(this, "连接服务器失败，请稍后再试！");
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the cards on first display and after
        // returning from the add and edit screens.
        getCreditListsInfo();
    }
}
