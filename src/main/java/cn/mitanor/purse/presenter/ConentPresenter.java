/*
 * Loads content: conent takes the request value from the view's conent(), sends it to the API's
 * notice method through RxClient with the default schedulers, and passes the reply to getConent; a
 * failure is only logged.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.conent.ConentModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ConentView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class ConentPresenter extends BasePresenter<ConentView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ConentView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void conent() {
        // The API method called is notice, and its reply arrives typed as ConentModel.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .notice(getMvpView().conent())
                .compose(TransformUtils.<ConentModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<ConentModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ConentModel result) {
                        getMvpView().getConent(result);
                    }
                });
        // Adding to cs lets unSubscribe cancel the call; after unSubscribe, cs cancels any new
        // call added to it at once.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
