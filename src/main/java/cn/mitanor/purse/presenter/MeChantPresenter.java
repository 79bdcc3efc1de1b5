/*
 * Fetches a MeChantModel for a MeChantView. mechant() sends the view's meChant() value through
 * MRRApi.mechant and passes the reply to getMeChant(). Each request's Subscription goes into cs so
 * unSubscribe() can cancel it.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.pos.MeChantModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.MeChantView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MeChantPresenter extends BasePresenter<MeChantView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(MeChantView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void mechant() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .mechant(this.getMvpView().meChant())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<MeChantModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure is silent for the view: no callback is made, only a log entry
                        // with the error message.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(MeChantModel myagentModel) {
                        getMvpView().getMeChant(myagentModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        // cs cannot be reused after this. Later mechant() calls are cancelled as soon as they are
        // added, so requesting again needs a new presenter.
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
