/*
 * Submits the value from the view's updateAuthInfo() to MRRApi's updateAuthInfo call and hands the
 * UpdateAuthInfoModel reply to getUpdateAuthInfo on the same view. The Subscription for each call
 * is held in cs, which unSubscribe() cancels as a whole. A failed call is logged and produces no
 * view callback.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.authInfo.UpdateAuthInfoModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.UpdateAuthInfoView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateAuthInfoPresenter extends BasePresenter<UpdateAuthInfoView> {
    /**
     * After cs.unsubscribe(), anything added here is cancelled on the spot, so updateAuthInfo()
     * then has no effect on the view.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(UpdateAuthInfoView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void updateAuthInfo() {
        Subscription subscription = RxClient.createApi(MRRApi.class).updateAuthInfo(getMvpView().updateAuthInfo())
                .compose(TransformUtils.<UpdateAuthInfoModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<UpdateAuthInfoModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(UpdateAuthInfoModel model) {
                                   // The view is looked up again when the reply arrives. The view
                                   // used to build the request is not kept.
                                   getMvpView().getUpdateAuthInfo(model);

                               }
                           }
                );
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
