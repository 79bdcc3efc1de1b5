/*
 * Calls MRRApi's weixin endpoint with the value from the view's wXPayWeiXin() and hands the reply,
 * typed as UserUpgradeModel, to getWXPayWeiXin on the WXPayWeiXinView. weixin() stores its
 * Subscription in cs, and unSubscribe() cancels all stored requests at once. Errors are written to
 * the log only, with no view callback.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.WXPayWeiXinView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WXPayWeiXinPresenter extends BasePresenter<WXPayWeiXinView> {
    /**
     * Once cs.unsubscribe() has run, later weixin() calls are cancelled as soon as they are added
     * here.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(WXPayWeiXinView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void weixin() {
        Subscription subscription = RxClient.createApi(MRRApi.class).weixin(getMvpView().wXPayWeiXin())
                .compose(TransformUtils.<UserUpgradeModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<UserUpgradeModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(UserUpgradeModel model) {
                                   // The view is read when the reply is delivered, not captured
                                   // when weixin() ran.
                                   getMvpView().getWXPayWeiXin(model);
                               }
                           }
                );
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
