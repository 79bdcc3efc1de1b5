/*
 * Sends what the view's updateAvatar() returns to MRRApi's uploadAvatar call, then passes the
 * UploadAvatarModel reply to getUpdateAvatar on the UploadAvatarView. uploadAvatar() tracks its
 * Subscription in cs, and unSubscribe() cancels all tracked uploads at once. Errors are only
 * logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.avatar.UploadAvatarModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.UploadAvatarView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UploadAvatarPresenter extends BasePresenter<UploadAvatarView> {
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(UploadAvatarView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // This leaves cs alone, so an upload in flight keeps running until unSubscribe() is
        // called.
        super.detachView();
    }

    public void uploadAvatar() {
        Subscription subscription = RxClient.createApi(MRRApi.class).uploadAvatar(getMvpView().updateAvatar())
                .compose(TransformUtils.<UploadAvatarModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<UploadAvatarModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(UploadAvatarModel model) {
                                   getMvpView().getUpdateAvatar(model);

                               }
                           }
                );
        // Registering the Subscription here is what lets unSubscribe() stop this upload's
        // callbacks.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
