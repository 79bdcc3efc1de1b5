/*
 * Shows the user's settlement card, with its bank name and card number, and a button that opens
 * ModifiedCardActivity. The card is fetched once, when the activity is created. MyCardPresenter is
 * attached in inifView and released in onDestroyView. myCard builds the encrypted request, and
 * getMyCard decrypts the reply and applies it. A successful reply also stores the real name and
 * ID-card number in LoginActivity's static fields.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseFragment;
import cn.mitanor.purse.model.card.MyCardInfoBean;
import cn.mitanor.purse.model.card.MyCardModel;
import cn.mitanor.purse.presenter.MyCardPresenter;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.EncryptUtil;
import cn.mitanor.purse.utils.SecretUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.view.MyCardView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的结算卡
 */
public class MyCreditcardFragment extends BaseFragment implements MyCardView, View.OnClickListener {
	public static String REALNAME,IDCARD;
	private ImageView bank_cardicon;
	private TextView bank_BankName;
	private TextView bank_BankNumber;
	private Button bank_btn;
	private MyCardPresenter cardPresenter;
	private LayoutInflater m_layoutInflater;
	private LinearLayout wushuju_linear_,bank_llSettleCard;

	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_my_bank_card_item, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		m_layoutInflater = LayoutInflater.from(getActivity());
		// The widgets and presenter must exist before getMyCard runs; the card is requested only
		// here, not on resume, so the screen keeps the data loaded when the view was created.
		inifView();

		getMyCard();
	}

	@Override
	public void onDestroyView() {
		cardPresenter.unSubscribe();
		cardPresenter.detachView();
		super.onDestroyView();
	}

	private void inifView() {
		cardPresenter = new MyCardPresenter();
		cardPresenter.attachView(this);

		bank_cardicon = view.findViewById(R.id.bank_cardicon);
		bank_BankName = view.findViewById(R.id.bank_BankName);
		bank_BankNumber = view.findViewById(R.id.bank_BankNumber);
		bank_btn = view.findViewById(R.id.bank_btn);
		bank_btn.setOnClickListener(this);
		card_bg = view.findViewById(R.id.card_bg);
		wushuju_linear_ = view.findViewById(R.id.wushuju_linear_);
		bank_llSettleCard = view.findViewById(R.id.bank_llSettleCard);
	}

	private void getMyCard() {

		cardPresenter.myCard();
	}

    private RelativeLayout card_bg;

	@Override
	public void onClick(View view) {

		// Only bank_btn is registered with this listener, so any other id falls through the switch
		// without effect.
		switch (view.getId()) {
		case R.id.bank_btn:
			ModifiedCardActivity.newIntent(getContext());
			break;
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
	public Map<String, Object> myCard() {
		Map<String, Object> map = new HashMap<>();
		// The request carries only the logged-in user id, passed through EncryptUtil.changeValue.
		map.put("userId", LoginActivity.USERID);
		return EncryptUtil.changeValue(map);
	}

	@Override
	public void getMyCard(MyCardModel cardModel) {

		//        加密的返回数据
		String key = cardModel.getInfo();
		//        返回的令牌，用于拼出解密密钥
		String localInfo = cardModel.getToken();
		// The key is the token's characters 0–1, 8–9, 16–17 and 24–25, eight characters taken from
		// a token of at least 26; these calls are outside the try, so a shorter token throws
		// instead of showing the toast.
		StringBuffer sbf = new StringBuffer();
		sbf.append(localInfo.substring(0, 2));
		sbf.append(localInfo.substring(8, 10));
		sbf.append(localInfo.substring(16, 18));
		sbf.append(localInfo.substring(24, 26));

		String aesKey = sbf.toString();

		try {
			// The key string also serves as the IV bytes; decode, parse or missing-field failures
			// all end in the connection-failure toast.
			String result = SecretUtility.decodeString(key, aesKey, aesKey.getBytes());
			MyCardInfoBean dataInfo = new Gson().fromJson(result, MyCardInfoBean.class);
			// On success the card texts are filled and the name and ID number are written to
			// LoginActivity; any other error code hides the card block and the modify button and
			// shows the empty layout, and nothing in this view shows them again.
			if(dataInfo.getErrorCode().equals("0")){
				bank_BankName.setText(dataInfo.getInfo().getBankName());
				bank_BankNumber.setText(dataInfo.getInfo().getBankCard());

				LoginActivity.REALNAME=dataInfo.getInfo().getRealName();
				LoginActivity.IDCARD=dataInfo.getInfo().getIdCard();
			}else {
				bank_llSettleCard.setVisibility(View.GONE);
				bank_btn.setVisibility(View.GONE);
				wushuju_linear_.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			T.show(getContext(), "连接服务器失败，请稍后再试！");
			e.printStackTrace();
		}
	}
}
