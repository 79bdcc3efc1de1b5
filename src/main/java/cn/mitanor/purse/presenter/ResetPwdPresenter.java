/*
 * Resets a password and returns the ResetPwdModel to the view. registPwd() reads the request from
 * the view's resetPwd(), calls MRRApi's resetPwd on TransformUtils' default schedulers, and hands
 * the reply to getResetPwd(). Each Subscription is kept in cs so that unSubscribe() can cancel
 * outstanding resets.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.resetPwd.ResetPwdModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ResetPwdView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {
    /**
     * Shared by every registPwd() call. After unSubscribe() it cancels each newly added request
     * immediately.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ResetPwdView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Despite its name, this calls the reset endpoint and not registration.
     */
    public void registPwd() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                resetPwd(getMvpView().resetPwd()).
                compose(TransformUtils.<ResetPwdModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<ResetPwdModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures reach only the log. The view is not notified, and a null
                        // message is written as "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ResetPwdModel mModel) {
                        getMvpView().getResetPwd(mModel);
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
