/*
 * Fetches a GetLoginAdModel through MRRApi.getLoginAd with the view's getLoginAd() value. Success
 * goes to the view's getGetLoginAd, and failure is reported to the view through getOnFailure
 * rather than logged. Requests are kept in cs so unSubscribe can cancel them.
 */
package cn.mitanor.purse.presenter;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.login.GetLoginAdModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetLoginAdView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetLoginAdPersenter extends BasePresenter<GetLoginAdView> {

    /**
     * unSubscribe closes it for good; later additions are cancelled on the spot.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetLoginAdView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getLoginAd() {
        // The argument is taken from the view when the request is made.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getLoginAd(getMvpView().getLoginAd())
                .compose(TransformUtils.<GetLoginAdModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetLoginAdModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // e.getMessage() is passed unchanged, so the view receives null when the
                        // throwable carries no message.
                        getMvpView().getOnFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(GetLoginAdModel result) {
                        getMvpView().getGetLoginAd(result);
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
