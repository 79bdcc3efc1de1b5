/*
 * Requests a NewProFitModel for a NewProFitView. newProfit() sends the view's newProFit() value to
 * MRRApi.profit, and the reply goes to getNewProFit(). Each call's Subscription is gathered in cs
 * so unSubscribe() can cancel it.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.proFit.NewProFitModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.NewProFitView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 分润
 */

public class NewProFitPresenter extends BasePresenter<NewProFitView> {

    /**
     * After unSubscribe() runs, any Subscription added here is cancelled at once, so newProfit()
     * no longer completes for this presenter.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(NewProFitView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void newProfit() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .profit(this.getMvpView().newProFit())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<NewProFitModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // The view gets no error callback. Only the message is logged, with
                        // String.valueOf guarding against null.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(NewProFitModel proFitModel) {
                        getMvpView().getNewProFit(proFitModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed())
            cs.unsubscribe();
    }

}
