/*
 * Loads service problem data through MRRApi and delivers it to the attached ServiceProblemsView.
 * problems() asks the view for the request argument, runs the call with TransformUtils' default
 * schedulers, and adds the resulting Subscription to cs. unSubscribe() ends every request tracked
 * there. Errors are written to the log and never forwarded to the view.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.problems.ServiceProblemsModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ServiceProblemsView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ServiceProblemsPresenter extends BasePresenter<ServiceProblemsView> {
    /**
     * Collects each Subscription made by problems(). It is public, so other classes can also reach
     * it.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ServiceProblemsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void problems() {
        Subscription subscription = RxClient.createApi(MRRApi.class).problems(getMvpView().ServiceProblems())
                .compose(TransformUtils.<ServiceProblemsModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ServiceProblemsModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(ServiceProblemsModel mModel) {
                                   // The view is fetched again here, when the result is delivered,
                                   // rather than reused from the call site.
                                   getMvpView().getServiceProblems(mModel);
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
