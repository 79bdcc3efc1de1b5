/*
 * Loads banner data: banner asks the attached view for the request value, calls MRRApi through
 * RxClient with TransformUtils' default schedulers, and passes the reply to getbanner; a failed
 * call is logged and the view is not told.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.banner.BannerModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.BannerView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class BannerPresenter extends BasePresenter<BannerView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(BannerView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void banner() {
        // The view must still be attached, since getMvpView() is used both for the request and in
        // onSuccess.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .banner(getMvpView().banner())
                .compose(TransformUtils.<BannerModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<BannerModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(BannerModel result) {
                        getMvpView().getbanner(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // Once cs is unsubscribed it cancels anything added later, so banner calls made after this
        // never reach the view.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
