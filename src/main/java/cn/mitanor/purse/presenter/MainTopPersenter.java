/*
 * Loads a MainTopModel for a MainTopView. mainTop() builds the request from the view's mainTop()
 * value, calls MRRApi.getMainTop, and gives the reply to getMainTop(). The Subscription is stored
 * in cs for unSubscribe().
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maintop.MainTopModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.MainTopView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 首页头部信息
 */

public class MainTopPersenter extends BasePresenter<MainTopView> {


    /**
     * Shared by all mainTop() calls. unSubscribe() cancels everything in it, and the set cancels
     * anything added afterwards.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(MainTopView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * getMvpView() must return the attached view here, because its mainTop() value is read before
     * any network call.
     */
    public void mainTop() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getMainTop(this.getMvpView().mainTop())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<MainTopModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(MainTopModel mainTopModel) {
                        getMvpView().getMainTop(mainTopModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
