/*
 * Fetches a choose-pay result: choosePay reads the request value from the attached view, calls
 * MRRApi via RxClient with TransformUtils' default schedulers, and hands the reply to
 * getChoosePay; on failure it only logs the message.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.choosePay.ChoosePayModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ChoosePayView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ChoosePayPresenter extends BasePresenter<ChoosePayView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ChoosePayView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void choosePay() {
        // The request value comes from the view at call time, so the view must be attached before
        // choosePay runs.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .choosePay(getMvpView().choosePay())
                .compose(TransformUtils.<ChoosePayModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ChoosePayModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ChoosePayModel result) {
                        getMvpView().getChoosePay(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // cs stays unsubscribed afterwards and cancels any later subscription straight away, so
        // this presenter cannot start new requests after this.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
