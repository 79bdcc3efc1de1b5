/*
 * Submits an order payment choice and passes the resulting OrderChoosePayModel to the view.
 * OrderChoosePay() takes its request argument from the view's orderChoosePay() and runs the MRRApi
 * call on TransformUtils' default schedulers. The reply goes to getOrderChoosePay(), while errors
 * are only logged. Subscriptions collect in cs until unSubscribe() cancels them all.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.choose.OrderChoosePayModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.OrderChoosePayView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderChoosePayPresenter extends BasePresenter<OrderChoosePayView> {
    /**
     * Every OrderChoosePay() request is added here. Adding to it after unSubscribe() cancels the
     * new request at once, because a CompositeSubscription cannot be reused.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(OrderChoosePayView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Pending payment requests survive a detach. Call unSubscribe() as well to stop a late
        // reply from reaching the view.
        super.detachView();
    }

    public void OrderChoosePay() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                OrderChoosePay(getMvpView().orderChoosePay())
                .compose(TransformUtils.<OrderChoosePayModel>defaultSchedulers()).
                        subscribe(new BaseSubscriber<OrderChoosePayModel>() {
                            @Override
                            protected void onFailure(Throwable e) {
                                // A failed call gives the view no signal, so any loading state it
                                // shows must be cleared elsewhere.
                                Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                            }

                            @Override
                            protected void onSuccess(OrderChoosePayModel model) {
                                getMvpView().getOrderChoosePay(model);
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
