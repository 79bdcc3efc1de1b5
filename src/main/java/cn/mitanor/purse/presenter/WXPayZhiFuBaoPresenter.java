/*
 * Presenter that sends the request built by the attached WXPayZhiFuBaoView to MRRApi's zhifubao
 * call and gives the resulting UserUpgradeModel back to that same view. Every request's
 * subscription goes into one CompositeSubscription, so a single unSubscribe cancels all pending
 * calls. A view must be attached before zhifubao runs, because the request argument is read from
 * it.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.WXPayZhiFuBaoView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WXPayZhiFuBaoPresenter extends BasePresenter<WXPayZhiFuBaoView> {

    /**
     * Under RxJava 1 rules, once this is unsubscribed any subscription added later is cancelled at
     * once, so zhifubao calls made after unSubscribe deliver nothing.
     */
    public CompositeSubscription cs  = new CompositeSubscription();

    //绑定
    public void attachView(WXPayZhiFuBaoView mvpView) {
        super.attachView(mvpView);
    }

    //解绑
    public void detachView() {
        super.detachView();
    }

    public void zhifubao(){
        Subscription subscription = RxClient.createApi(MRRApi.class).zhifubao(getMvpView().wXPayZhiFuBao())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<UserUpgradeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure only reaches the log and the view is never told.
                        Log.e("连接服务器失败！",String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(UserUpgradeModel model) {
                        getMvpView().getWXPayZhiFuBao(model);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe(){
        if (!cs.isUnsubscribed()){
            cs.unsubscribe();
        }
    }
}
