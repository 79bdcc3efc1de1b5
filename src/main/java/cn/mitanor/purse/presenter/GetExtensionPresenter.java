/*
 * Fetches a GetExtensionModel via MRRApi.getExtension using the view's getExtension() value, then
 * passes it to the view's getExtensions. The request's Subscription is stored in cs, and
 * unSubscribe ends every stored request. Nothing in this class calls unSubscribe, so the owner of
 * the presenter has to.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.extens.GetExtensionModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetExtensionView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetExtensionPresenter extends BasePresenter<GetExtensionView> {

    /**
     * Once unsubscribed, this container cancels new additions immediately, so getExtension after
     * unSubscribe never delivers a result.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetExtensionView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getExtension() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getExtension(getMvpView().getExtension())
                .compose(TransformUtils.<GetExtensionModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetExtensionModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // The view is not told about failures; only a log line is written.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetExtensionModel result) {
                        getMvpView().getExtensions(result);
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
