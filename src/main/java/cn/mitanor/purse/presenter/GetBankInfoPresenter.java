/*
 * Requests a GetBankInfoModel for the view. getBankInfo passes the view's getBankInfo() value to
 * MRRApi.getBankInfo, applies TransformUtils.defaultSchedulers, and delivers the result to
 * getGetBankInfo. Failures are logged and never reach the view, so the view gets no callback when
 * a request fails.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.authInfo.GetBankInfoModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetBankInfoView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetBankInfoPresenter extends BasePresenter<GetBankInfoView> {

    /**
     * Shared by all getBankInfo calls; unSubscribe closes it for good, because an unsubscribed
     * CompositeSubscription cancels whatever is added afterwards.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetBankInfoView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Reads the argument from the view at call time, so attachView has to come first.
     */
    public void getBankInfo() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getBankInfo(getMvpView().getBankInfo())
                .compose(TransformUtils.<GetBankInfoModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetBankInfoModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetBankInfoModel result) {
                        getMvpView().getGetBankInfo(result);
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
