/*
 * Sends a registration request and returns the RegistModel to the view. regist() reads the form
 * data from the view's regists() and subscribes through TransformUtils' default schedulers. It
 * calls getRegist() with the reply. Subscriptions are collected in cs so that unSubscribe() can
 * cancel any registration still pending.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.regist.RegistModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.RegistView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RegistPresenter extends BasePresenter<RegistView> {
    /**
     * Holds pending registration subscriptions. Anything added after unSubscribe() is cancelled
     * immediately, so the presenter cannot be reused afterwards.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(RegistView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each call sends a new request, so a double tap submits twice.
     */
    public void regist() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                regist(getMvpView().regists()).
                compose(TransformUtils.<RegistModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<RegistModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Connection failures give no view callback, only a log line that shows
                        // "null" if the exception has no message.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(RegistModel mModel) {
                        getMvpView().getRegist(mModel);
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
