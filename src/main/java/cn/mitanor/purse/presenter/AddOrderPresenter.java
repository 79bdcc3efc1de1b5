/*
 * Sends an add-order request: addOrder reads the request value from the attached view, calls
 * MRRApi via RxClient under the default schedulers from TransformUtils, and delivers the reply to
 * getAddOrder, while errors are just logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.pos.AddOrderModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.AddOrderView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class AddOrderPresenter extends BasePresenter<AddOrderView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(AddOrderView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void addOrder() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .addOrder(getMvpView().addOrder())
                .compose(TransformUtils.<AddOrderModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<AddOrderModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // String.valueOf logs the text null when the exception has no message,
                        // instead of passing null on.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(AddOrderModel result) {
                        getMvpView().getAddOrder(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // The check skips a second unsubscribe; after this, cs cancels any subscription added to
        // it immediately, so later addOrder calls deliver nothing.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
