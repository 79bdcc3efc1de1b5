/*
 * Fetches separation data for a GetTheSeparationView. The view supplies the request argument, and
 * MRRApi.getTheSeparation runs through RxClient with TransformUtils.defaultSchedulers() applied. A
 * GetTheSeparationModel result goes to getGetTheSeparation(), and the Subscription is tracked in
 * cs for later cancellation.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.setd.GetTheSeparationModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetTheSeparationView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetTheSeparationPresenter extends BasePresenter<GetTheSeparationView> {

    /**
     * Every getTheSeparation() call adds one Subscription here. Entries stay in the set until
     * unSubscribe() cancels them all together.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetTheSeparationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getTheSeparation() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getTheSeparation(this.getMvpView().getTheSeparation())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetTheSeparationModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // On error nothing reaches the view. Only the message is logged, with the
                        // fixed Chinese text as the log tag.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetTheSeparationModel codeModel) {
                        getMvpView().getGetTheSeparation(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
