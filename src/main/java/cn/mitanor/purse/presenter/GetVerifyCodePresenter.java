/*
 * Requests a verification code for a GetVerifyCodeView. getVerifyCode() takes its parameter from
 * the view, calls MRRApi.getVerifyCode via RxClient, and hands the GetVerifyCodeModel reply to the
 * view. cs keeps each call so unSubscribe() can cancel them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.verify.GetVerifyCodeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetVerifyCodeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 获取验证码
 */

public class GetVerifyCodePresenter extends BasePresenter<GetVerifyCodeView> {


    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetVerifyCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getVerifyCode() {
        // The view's no-argument getVerifyCode() supplies the request. Its getVerifyCode taking a
        // GetVerifyCodeModel receives the reply in onSuccess.
        Subscription s = RxClient.createApi(MRRApi.class)
                .getVerifyCode(this.getMvpView().getVerifyCode())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetVerifyCodeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed request leaves the view without any callback; only the error
                        // message is logged.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetVerifyCodeModel codeModel) {
                        getMvpView().getVerifyCode(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
