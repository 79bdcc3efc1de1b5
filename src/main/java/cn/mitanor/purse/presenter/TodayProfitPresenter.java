/*
 * Fetches today's profit data from MRRApi's todayprofit call and shows it through the
 * TodayProfitView. todayProfit() builds the call from TodayProfits() on the view, subscribes, and
 * records the Subscription in cs. A success hands the TodayProfitModel to getTodayProfit, and a
 * failure is only logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.todayprofit.TodayProfitModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.TodayProfitView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TodayProfitPresenter extends BasePresenter<TodayProfitView> {
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(TodayProfitView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // This only defers to BasePresenter and leaves cs untouched, so open requests are
        // cancelled solely by unSubscribe().
        super.detachView();
    }

    public void todayProfit() {
        Subscription subscription = RxClient.createApi(MRRApi.class).todayprofit(getMvpView().TodayProfits())
                .compose(TransformUtils.<TodayProfitModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<TodayProfitModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(TodayProfitModel profitModel) {
                                   getMvpView().getTodayProfit(profitModel);
                               }
                           }
                );
        // Without this add, unSubscribe() could not stop the request, and its callbacks could
        // still run later.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
