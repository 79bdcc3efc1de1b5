/*
 * Submits a problem report and returns the server's ProblemsSubmitModel to the view.
 * problemsSubmit() builds the request from the view's problemsSubmit() data and subscribes through
 * TransformUtils' default schedulers. It forwards a success to getProblemsSubmit(). The
 * subscription is stored in cs so that unSubscribe() can cancel pending submissions together.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.problems.ProblemsSubmitModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ProblemsSubmitView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProblemsSubmitPresenter extends BasePresenter<ProblemsSubmitView> {
    /**
     * Holds pending submission subscriptions. Once unsubscribed it cancels later additions
     * immediately, so submissions made after unSubscribe() never report back.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ProblemsSubmitView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The base detach leaves cs alone, so unSubscribe() is the only place requests are
        // cancelled.
        super.detachView();
    }

    public void problemsSubmit() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                problemsSubmit(getMvpView().problemsSubmit()).
                compose(TransformUtils.<ProblemsSubmitModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<ProblemsSubmitModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure only a log line is written, with the text "null" for a
                        // message-less exception, and nothing is passed to the view.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ProblemsSubmitModel submitModel) {
                        getMvpView().getProblemsSubmit(submitModel);
                    }
                });
        cs.add(subscription);
    }

    //停止订阅
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
