/*
 * Performs a bind request: binds takes the request value from the view's bind(), calls the API's
 * bind through RxClient with the default schedulers, and gives the reply to getBind; errors only
 * reach the log.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.pos.BindModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.BindsView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class BindPresenter extends BasePresenter<BindsView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(BindsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void binds() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .bind(getMvpView().bind())
                .compose(TransformUtils.<BindModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<BindModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(BindModel result) {
                        // Uses the view fetched at delivery time, so the view must still be
                        // attached when the reply arrives.
                        getMvpView().getBind(result);
                    }
                });
        // Stored in cs so unSubscribe can cancel a request that is still pending.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
