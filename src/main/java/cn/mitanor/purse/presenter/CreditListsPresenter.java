/*
 * Runs the MRRApi creditLists request for the attached CreditListsView and hands the result back
 * to it. The view supplies the request parameters through creditLists() and receives the
 * CreditListsModel through getCreditLists(). TransformUtils.defaultSchedulers sets the threads the
 * call runs and reports on. Each request's subscription is added to cs, and unSubscribe cancels
 * them all together.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.card.CreditListsModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.CreditListsView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class CreditListsPresenter extends BasePresenter<CreditListsView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(CreditListsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getCreditLists() {
        // A view must be attached before this is called, because getMvpView() is read at once to
        // build the request. A failure is only logged, and the view is not told.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .creditLists(getMvpView().creditLists())
                .compose(TransformUtils.<CreditListsModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<CreditListsModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CreditListsModel result) {
                        getMvpView().getCreditLists(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // A CompositeSubscription stays cancelled once unsubscribed, and RxJava cancels anything
        // added to it afterwards straight away. A getCreditLists call made after this one
        // therefore has its request cancelled as soon as it is added.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
