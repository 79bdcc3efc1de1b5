/*
 * Loads a GetPromoteModel for the view. getPromote calls MRRApi.getPromote with the view's
 * getPromote() value and gives the result to getGetPromote. On failure the view hears nothing and
 * the error is logged. Subscriptions collect in cs until unSubscribe cancels them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.promote.GetPromoteModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetPromoteView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetPromotePersenter extends BasePresenter<GetPromoteView> {

    /**
     * Once cs is unsubscribed it stays that way, and getPromote then has no effect.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetPromoteView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getPromote() {
        // The view is read for the argument now, and again in onSuccess when the reply arrives.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getPromote(getMvpView().getPromote())
                .compose(TransformUtils.<GetPromoteModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetPromoteModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetPromoteModel result) {
                        getMvpView().getGetPromote(result);
                    }
                });
        cs.add(subscription);
    }


    /**
     * The isUnsubscribed guard turns a repeated call into a no-op.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
