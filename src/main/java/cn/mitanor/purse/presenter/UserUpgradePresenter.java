/*
 * Sends the view's userUpgrade() value to MRRApi's userUpgrade call and delivers the
 * UserUpgradeModel reply to getUserUpgrade on the UserUpgradeView. Every call of userUpgrade()
 * adds one Subscription to cs, and unSubscribe() cancels them together. Failures only produce a
 * log entry.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.upgrade.UserUpgradeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.UserUpgradeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserUpgradePresenter extends BasePresenter<UserUpgradeView> {
    /**
     * The field is public and shared by userUpgrade() and unSubscribe(). Once it is unsubscribed,
     * it cancels later additions right away, so further requests never report back.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(UserUpgradeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // This only delegates to BasePresenter and does not cancel pending requests.
        super.detachView();
    }

    public void userUpgrade() {
        Subscription subscription = RxClient.createApi(MRRApi.class).userUpgrade(getMvpView().userUpgrade())
                .compose(TransformUtils.<UserUpgradeModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<UserUpgradeModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(UserUpgradeModel model) {
                                   getMvpView().getUserUpgrade(model);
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
