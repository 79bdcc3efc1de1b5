/*
 * Requests share data through MRRApi's softwareShare call and returns it to the ShareMView. The
 * view supplies the argument through the no-argument getShareM() and receives the ShareMModel
 * through the getShareM overload that takes it. Each request's Subscription goes into cs, which
 * unSubscribe() cancels in one step.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.share.ShareMModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ShareMView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ShareMPresenter extends BasePresenter<ShareMView> {
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ShareMView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void softwareShare() {
        Subscription subscription = RxClient.createApi(MRRApi.class).softwareShare(getMvpView().getShareM())
                .compose(TransformUtils.<ShareMModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ShareMModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   // This log entry is the only reaction to a failure, and the
                                   // view is not told.
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(ShareMModel mModel) {
                                   getMvpView().getShareM(mModel);
                               }
                           }
                );
        cs.add(subscription);
    }

    public void unSubscribe() {
        // The isUnsubscribed check skips a repeat call. After the first call, cs stays closed and
        // cancels any later request immediately.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
