/*
 * Fetches the credit list: credit takes the request value from the view's creditList(), calls the
 * API's credit through RxClient with TransformUtils' default schedulers, and gives the reply to
 * getCreditList; errors are only logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.creditList.CreditListModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.CreditListView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class CreditListPresenter extends BasePresenter<CreditListView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(CreditListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void credit() {
        // getMvpView() must return an attached view here, because it supplies the request before
        // the call is made.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .credit(getMvpView().creditList())
                .compose(TransformUtils.<CreditListModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<CreditListModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // String.valueOf turns a missing exception message into the text null for
                        // the log.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CreditListModel result) {
                        getMvpView().getCreditList(result);
                    }
                });
        // Kept in cs so unSubscribe can cancel it while it is pending.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
