/*
 * Fetches one ExtensionCodeModel from the server for the view. getExtensionCode reads the request
 * argument from the view, calls MRRApi.mEQI and passes the result back through the view's
 * getExtensionCode(result). Each request is tracked in cs, so unSubscribe can cancel any that are
 * still pending.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.extension.ExtensionCodeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ExtensionCodeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ExtensionCodePresenter extends BasePresenter<ExtensionCodeView> {

    /**
     * Holds every request's Subscription; once unsubscribed it stays closed and at once cancels
     * anything added later.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ExtensionCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The argument comes from getMvpView() when this runs, so the view must already be available.
     */
    public void getExtensionCode() {
        Subscription subscription = RxClient.createApi(MRRApi.class).mEQI(getMvpView().getExtensionCode())
                .compose(TransformUtils.<ExtensionCodeModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ExtensionCodeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures are only logged; String.valueOf turns a null message into the
                        // text "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ExtensionCodeModel result) {
                        getMvpView().getExtensionCode(result);
                    }
                });
        cs.add(subscription);
    }

    /**
     * The check makes a repeated call harmless.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }


}
