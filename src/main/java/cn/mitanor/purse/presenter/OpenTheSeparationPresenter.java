/*
 * Sends an open-separation request and returns the server's GetTheSeparationModel to the view.
 * openTheSeparation() reads its request argument from the attached view and subscribes through
 * TransformUtils' default schedulers. On success it calls getOpenTheSeparation(). The Subscription
 * goes into cs, which unSubscribe() cancels as a whole.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.setd.GetTheSeparationModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.OpenTheSeparationView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OpenTheSeparationPresenter extends BasePresenter<OpenTheSeparationView> {
    /**
     * Shared by every openTheSeparation() call. After unSubscribe() it stays unsubscribed, and any
     * subscription added later is cancelled immediately.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(OpenTheSeparationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The view is read twice, once here for the request argument and again in onSuccess, so it
     * must be attached both when the call starts and when the reply arrives.
     */
    public void openTheSeparation() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                openTheSeparation(getMvpView().openTheSeparation()).
                compose(TransformUtils.<GetTheSeparationModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<GetTheSeparationModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetTheSeparationModel model) {
                        getMvpView().getOpenTheSeparation(model);
                    }
                });
        cs.add(subscription);
    }

    //停止订阅
    public void unSubscribe() {
        // The guard keeps a second call from repeating the unsubscribe. The composite itself is
        // never replaced, so this presenter cannot start working requests again.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
