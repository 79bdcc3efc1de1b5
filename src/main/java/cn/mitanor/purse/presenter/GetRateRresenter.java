/*
 * Gets a GetRateModle from MRRApi.getRateMode using the view's getRate() value and sends it to the
 * view's getGetRate. Failures go only to the log. Each call's Subscription is kept in cs, and
 * unSubscribe cancels every pending one at once.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.reta.GetRateModle;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetRateView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetRateRresenter extends BasePresenter<GetRateView> {

    /**
     * Cannot be reopened; once unsubscribed it cancels whatever is added afterwards.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetRateView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Calls are independent: each starts its own request and can produce its own getGetRate
     * callback.
     */
    public void getRateMode() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getRateMode(getMvpView().getRate())
                .compose(TransformUtils.<GetRateModle>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetRateModle>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetRateModle result) {
                        getMvpView().getGetRate(result);
                    }
                });
        cs.add(subscription);
    }

    /**
     * Does nothing if cs is already unsubscribed.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
