/*
 * Sends the MRRApi deleteCard request for the attached DeleteCardView and returns the
 * DeleteCardModel to it through getDeleteCard. The view builds the parameters in its deleteCard()
 * method, and TransformUtils.defaultSchedulers picks the threads. Subscriptions collect in cs, so
 * unSubscribe can cancel every pending request at once.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.deleteCard.DeleteCardModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.DeleteCardView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class DeleteCardPresenter extends BasePresenter<DeleteCardView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(DeleteCardView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void deleteCard() {
        // Call this only while a view is attached, because getMvpView() is read immediately to
        // build the request. Failures are logged and never reach the view.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .deleteCard(getMvpView().deleteCard())
                .compose(TransformUtils.<DeleteCardModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<DeleteCardModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(DeleteCardModel result) {
                        getMvpView().getDeleteCard(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // After this runs, cs stays cancelled and cancels anything later added to it. A deleteCard
        // call made afterwards therefore has its request cancelled at once.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
