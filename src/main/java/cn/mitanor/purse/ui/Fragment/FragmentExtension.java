/*
 * Promotion tab: a set of entry rows, each opening its own screen, above an embedded web view that
 * shows the logged-in member's promotion information. The binding is created in onCreateView.
 * onActivityCreated, which runs after it, sets the title, registers this fragment as click
 * listener on the six entries and starts loading the page. onClick tells the entries apart by
 * comparing the clicked view with the binding's fields.
 */
package cn.mitanor.purse.ui.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.mitanor.purse.databinding.FragmentFragmentExtensionBinding;
import cn.mitanor.purse.ui.Fragment.extension.GetsoftwareShareActivity;
import cn.mitanor.purse.ui.Fragment.extension.MPosMaterialPurchaseActivity;
import cn.mitanor.purse.ui.Fragment.extension.NewCopywriting2Activity;
import cn.mitanor.purse.ui.Fragment.extension.PushCode;
import cn.mitanor.purse.ui.Fragment.extension.SMSInvitationActivity;
import cn.mitanor.purse.ui.Fragment.extension.ShareMActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;
import cn.mitanor.purse.utils.RequestUrl;
import cn.mitanor.purse.utils.web.WebClient;

/*推广*/
public class FragmentExtension extends Fragment implements View.OnClickListener {

    private FragmentFragmentExtensionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFragmentExtensionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.f.setText("推广");
        binding.SMSInvitation.setOnClickListener(this);     //短信邀请
        binding.copywriting.setOnClickListener(this);       //推广文案
        binding.extensionCode.setOnClickListener(this);     //推广码
        binding.registrationLinks.setOnClickListener(this); //注册链接
        binding.opposite.setOnClickListener(this);          //面对面
        binding.layout4.setOnClickListener(this);           //物料销售

        // JavaScript and DOM storage are switched on for the page. The text encoding set here is
        // only the default, used when the page declares none.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(new WebClient(getActivity(), null));
        // The user id comes from the static LoginActivity.USERID and is sent as the only query
        // parameter.
        binding.webView.loadUrl(RequestUrl.myextend + "?userId=" + LoginActivity.USERID);   //会员推广信息
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity with the bound fields. A click from any other view falls
        // through every branch and does nothing.
        if (v == binding.SMSInvitation) {
            startActivity(new Intent(getActivity(), SMSInvitationActivity.class));
        } else if (v == binding.copywriting) {
            NewCopywriting2Activity.newIntent(getActivity());
        } else if (v == binding.extensionCode) {
            PushCode.newIntent(getActivity());
        } else if (v == binding.registrationLinks) {
            GetsoftwareShareActivity.newIntent(getActivity());
        } else if (v == binding.opposite) {
            ShareMActivity.newIntent(getActivity());
        } else if (v == binding.layout4) {
            // Unlike the other entries, this one passes a page address from RequestUrl and a title
            // string along with the context.
            MPosMaterialPurchaseActivity.newIntent(getActivity(), RequestUrl.materiel, "物料销售");
        }
    }
}
