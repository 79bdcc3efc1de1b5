/*
 * Fetches a MyagentModel for a MyagentView. Myagent() takes the view's myagent() value, calls
 * MRRApi.Myagent through RxClient, and gives the reply to getMyagent(). The Subscription is kept
 * in cs so unSubscribe() can stop it.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.agent.MyagentModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.MyagentView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 我的代理信息
 */

public class MyagentPresenter extends BasePresenter<MyagentView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(MyagentView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The view must be attached before this runs, because the request argument is read from
     * getMvpView() immediately.
     */
    public void Myagent() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .Myagent(this.getMvpView().myagent())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<MyagentModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // No callback reaches the view on failure. The error message, or the text
                        // null, is only logged.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(MyagentModel myagentModel) {
                        getMvpView().getMyagent(myagentModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
