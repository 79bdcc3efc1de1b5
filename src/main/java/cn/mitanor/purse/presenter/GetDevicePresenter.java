/*
 * Queries the server for a QueryMposChannelModel. getDevice sends the view's getDevice() value
 * through MRRApi.getDevice and, on success, calls the view's getDevices with the result. Errors
 * are only logged, and each call's Subscription goes into cs so unSubscribe can cancel it later.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.mpos.QueryMposChannelModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetDeviceView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetDevicePresenter extends BasePresenter<GetDeviceView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetDeviceView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getDevice() {
        // Each call starts an independent request, so two quick calls mean two callbacks to
        // getDevices, one for each response delivered.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getDevice(getMvpView().getDevice())
                .compose(TransformUtils.<QueryMposChannelModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<QueryMposChannelModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(QueryMposChannelModel result) {
                        getMvpView().getDevices(result);
                    }
                });
        cs.add(subscription);
    }

    /**
     * Guarded, so a second call does nothing.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
