/*
 * Fetches a GetPriceModel via MRRApi.price with the view's getPrice() value and delivers it to the
 * view's getPrices. Only the success path calls the view; failures are logged. Every request is
 * tracked in cs, which unSubscribe cancels as a whole.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.GetPriceModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetPriceView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetPricePresenter extends BasePresenter<GetPriceView> {

    /**
     * Lasts as long as the presenter; after unsubscribe, any later getPrice call is cancelled as
     * soon as it is added.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetPriceView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each call sends a fresh request, with no check for one already running.
     */
    public void getPrice() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .price(getMvpView().getPrice())
                .compose(TransformUtils.<GetPriceModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetPriceModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetPriceModel result) {
                        getMvpView().getPrices(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
