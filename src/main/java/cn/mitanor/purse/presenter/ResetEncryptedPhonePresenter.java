/*
 * Resets the encrypted phone number and passes the ResetEncryptedPhoneModel to the view.
 * resetEncryptedPhone() builds the request from the view's resetEncryptedPhone() data and runs the
 * MRRApi call on TransformUtils' default schedulers. It forwards the reply to
 * getResetEncryptedPhone(). The Subscription goes into cs, and unSubscribe() cancels all pending
 * resets together.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.resetphone.ResetEncryptedPhoneModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ResetEncryptedPhoneView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ResetEncryptedPhonePresenter extends BasePresenter<ResetEncryptedPhoneView> {
    /**
     * Collects one subscription per reset request. Once unsubscribed it cancels later additions at
     * once, so resets started after unSubscribe() never call back.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ResetEncryptedPhoneView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Detaching leaves requests running. Pair it with unSubscribe() so that a late onSuccess
        // does not look up a detached view.
        super.detachView();
    }

    public void resetEncryptedPhone() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                resetEncryptedPhone(getMvpView().resetEncryptedPhone()).
                compose(TransformUtils.<ResetEncryptedPhoneModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<ResetEncryptedPhoneModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Only logged: the view gets no error callback, and a null message appears
                        // as "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ResetEncryptedPhoneModel mModel) {
                        getMvpView().getResetEncryptedPhone(mModel);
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
