/*
 * Requests a GetPwdCodeModel through MRRApi.getPwdCode with the view's getPwdCode() value and
 * passes it to the view's getGetPwdCode. Errors are logged and not reported to the view. Every
 * call's Subscription goes into cs, and unSubscribe cancels them together.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.getcode.GetPwdCodeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetPwdCodeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetPwdCodePresenter extends BasePresenter<GetPwdCodeView> {

    /**
     * After unSubscribe, new requests added here are cancelled straight away, so the presenter
     * cannot be reused.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetPwdCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The argument comes from getMvpView() at call time, so attachView must have run.
     */
    public void getPwdCode() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getPwdCode(getMvpView().getPwdCode())
                .compose(TransformUtils.<GetPwdCodeModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetPwdCodeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // A missing message appears in the log as the text "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetPwdCodeModel result) {
                        getMvpView().getGetPwdCode(result);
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
