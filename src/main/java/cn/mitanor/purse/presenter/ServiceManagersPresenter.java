/*
 * Fetches service manager data through MRRApi and passes it to the attached ServiceManagersView.
 * managers() takes its request argument from the view, subscribes, and keeps the Subscription in
 * cs, and unSubscribe() cancels everything cs holds. Failures are only logged, so the view hears
 * nothing when a call fails.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.service.ServiceManagersModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ServiceManagersView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ServiceManagersPresenter extends BasePresenter<ServiceManagersView> {
    /**
     * Once cs is unsubscribed, RxJava unsubscribes anything added to it later at once, so
     * managers() calls made after unSubscribe() never reach the view.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ServiceManagersView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void managers() {
        Subscription subscription = RxClient.createApi(MRRApi.class).managers(getMvpView().ServiceManagers())
                .compose(TransformUtils.<ServiceManagersModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ServiceManagersModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   // String.valueOf logs the text null when the exception has no
                                   // message.
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(ServiceManagersModel mModel) {
                                   getMvpView().getServiceManagers(mModel);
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
