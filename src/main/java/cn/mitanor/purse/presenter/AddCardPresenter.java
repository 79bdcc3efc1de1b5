/*
 * Runs the add-card request: addCard takes the request value from the attached view, sends it
 * through an MRRApi client from RxClient with TransformUtils' default schedulers, and hands the
 * reply to getAddCard; failures are only logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.addCard.AddCardModle;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.AddCardView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class AddCardPresenter extends BasePresenter<AddCardView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(AddCardView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void addCard() {
        // getMvpView() must return the attached view here, because it builds the request before
        // the call starts.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .addCard(getMvpView().addCard())
                .compose(TransformUtils.<AddCardModle>defaultSchedulers())
                .subscribe(new BaseSubscriber<AddCardModle>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(AddCardModle result) {
                        getMvpView().getAddCard(result);
                    }
                });
        // Keeping every call in cs lets unSubscribe cancel them all; once cs is unsubscribed,
        // subscriptions added later are cancelled at once.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
