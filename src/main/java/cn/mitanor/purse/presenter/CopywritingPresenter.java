/*
 * Loads copywriting data: Copywriting reads the request value from the view's getCopywriting(),
 * calls the API's Copywriting through RxClient with TransformUtils' default schedulers, and
 * returns the reply through the getCopywriting overload that takes the result.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.copyeriting.CopywritingModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.CopywritingView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class CopywritingPresenter extends BasePresenter<CopywritingView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(CopywritingView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void Copywriting() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .Copywriting(getMvpView().getCopywriting())
                .compose(TransformUtils.<CopywritingModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<CopywritingModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CopywritingModel result) {
                        // Uses the view fetched when the reply arrives, so the view must still be
                        // attached then.
                        getMvpView().getCopywriting(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // Guarded so an already unsubscribed cs is left alone; afterwards cs cancels any
        // subscription added to it at once.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
