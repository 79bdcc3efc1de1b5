/*
 * Requests a redirect URL and passes the RedirectUrlModel to the view. redirecturl() builds the
 * MRRApi call from the view's redirectUrl() parameters and runs it on TransformUtils' default
 * schedulers. It calls getRedirectUrl() on success. The resulting Subscription is kept in cs, and
 * unSubscribe() cancels all of them at once.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.redirect.RedirectUrlModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.RedirectUrlView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RedirectUrlPresenter extends BasePresenter<RedirectUrlView> {
    /**
     * Keeps every redirect request's subscription. After unSubscribe() the composite stays closed
     * and cancels any request added to it.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(RedirectUrlView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Only the base detach runs here. Pending redirect requests are cancelled solely by
        // unSubscribe().
        super.detachView();
    }

    public void redirecturl() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                redirecturl(getMvpView().redirectUrl()).
                compose(TransformUtils.<RedirectUrlModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<RedirectUrlModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // The failure is only logged, so the view has no way to know the redirect
                        // lookup failed.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(RedirectUrlModel mModel) {
                        getMvpView().getRedirectUrl(mModel);
                    }
                });
        cs.add(subscription);
    }

    //停止订阅
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
