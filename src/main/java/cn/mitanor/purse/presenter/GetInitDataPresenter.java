/*
 * Loads a GetInitDataModel for the view. getInitData calls MRRApi.getInitData with the view's
 * getInit() value and feeds the result to the view's getInitData. Only success reaches the view;
 * errors go to the log. Subscriptions gather in cs until unSubscribe cancels them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.data.GetInitDataModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetInitDataView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetInitDataPresenter extends BasePresenter<GetInitDataView> {

    /**
     * One container for the presenter's whole life; it cannot be reopened after unSubscribe.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetInitDataView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getInitData() {
        // getMvpView() is read here for the argument and again in onSuccess when the response
        // comes back.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getInitData(getMvpView().getInit())
                .compose(TransformUtils.<GetInitDataModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetInitDataModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetInitDataModel result) {
                        getMvpView().getInitData(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
