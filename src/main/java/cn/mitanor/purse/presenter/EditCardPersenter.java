/*
 * Sends the MRRApi editCard request for the attached EditCardView and returns the EditCardModel to
 * it via getEditCard. The view's editCard() method provides the request parameters, and
 * TransformUtils.defaultSchedulers chooses the threads. Subscriptions gather in cs, which
 * unSubscribe cancels as a group.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.creditList.EditCardModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.EditCardView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class EditCardPersenter extends BasePresenter<EditCardView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(EditCardView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void editCard() {
        // The view is read through getMvpView() at once, so attachView must come first. Errors are
        // only logged, and the view receives nothing.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .editCard(getMvpView().editCard())
                .compose(TransformUtils.<EditCardModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<EditCardModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(EditCardModel result) {
                        getMvpView().getEditCard(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // Once cs is unsubscribed it remains so, and RxJava cancels anything added to it
        // afterwards. An editCard call made later has its request cancelled immediately.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
