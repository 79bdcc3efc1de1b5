/*
 * Loads a MyCardModel for a MyCardView. myCard() reads the request value from the view, calls
 * MRRApi.myCard through RxClient, and passes the reply to getMyCard(). Requests are tracked in cs
 * until unSubscribe().
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.card.MyCardModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.MyCardView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function:我的会员卡
 */

public class MyCardPresenter extends BasePresenter<MyCardView> {


    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(MyCardView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Detaching does not cancel the request in cs. Unless unSubscribe() is also called,
        // onSuccess may still call getMvpView() after detach.
        super.detachView();
    }

    public void myCard() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .myCard(this.getMvpView().myCard())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<MyCardModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // The view never learns of a failure. Only the message is logged, made
                        // non-null by String.valueOf.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(MyCardModel cardModel) {
                        getMvpView().getMyCard(cardModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
