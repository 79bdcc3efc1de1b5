/*
 * Requests rate scales for a GetRateScalesView. getRateScales() takes its argument from the
 * attached view, calls MRRApi through RxClient, and passes the GetRateModle reply back to the
 * view. cs collects each request so unSubscribe() can cancel them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.reta.GetRateModle;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetRateScalesView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 获取费率
 */

public class GetRateScalesPresenter extends BasePresenter<GetRateScalesView> {

    /**
     * Once cs is unsubscribed, RxJava unsubscribes any Subscription added to it later straight
     * away. Requests made after unSubscribe() are therefore cancelled immediately.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetRateScalesView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getRateScales() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getRateScales(this.getMvpView().getRate())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetRateModle>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures are only logged and the view is not told. String.valueOf keeps
                        // a null message from reaching Log.e.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetRateModle codeModel) {
                        getMvpView().getGetRate(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }

}
