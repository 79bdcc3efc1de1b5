/*
 * Requests a LoginModel through MRRApi.getPartnerLogo, using the view's partnerLogo() value, and
 * passes the response to the view's getPartnerLogo. Errors are written to the log and go no
 * further. The request's Subscription is added to cs so unSubscribe can cancel any that are still
 * pending.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.login.LoginModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetPartnerLogoView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetPartnerLogoPersenter extends BasePresenter<GetPartnerLogoView> {

    /**
     * An unsubscribed CompositeSubscription cancels new entries at once, so this presenter serves
     * no requests after unSubscribe.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetPartnerLogoView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getPartnerLogo() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getPartnerLogo(getMvpView().partnerLogo())
                .compose(TransformUtils.<LoginModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<LoginModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // String.valueOf keeps a null message from being passed to Log.e as null.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(LoginModel result) {
                        getMvpView().getPartnerLogo(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
