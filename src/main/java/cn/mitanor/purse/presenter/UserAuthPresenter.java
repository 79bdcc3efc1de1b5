/*
 * Submits the view's userAuth() value to MRRApi's auth call and returns the UserAuthModel result
 * to getUserAuth on the UserAuthView. userAuth() adds its Subscription to cs, and unSubscribe()
 * cancels everything held there. On failure the error message is logged and the view gets no
 * callback.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.auth.UserAuthModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.UserAuthView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserAuthPresenter extends BasePresenter<UserAuthView> {
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(UserAuthView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void userAuth() {
        Subscription subscription = RxClient.createApi(MRRApi.class).auth(getMvpView().userAuth())
                .compose(TransformUtils.<UserAuthModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<UserAuthModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   // A null exception message is logged as the text null.
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(UserAuthModel model) {
                                   getMvpView().getUserAuth(model);

                               }
                           }
                );
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            // This is skipped when cs is already cancelled. From then on, cs cancels any new
            // subscription as soon as it is added.
            cs.unsubscribe();
        }
    }
}
