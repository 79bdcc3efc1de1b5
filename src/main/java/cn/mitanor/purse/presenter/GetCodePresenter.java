/*
 * Requests a GetCodeModle through MRRApi.getCode with the view's getCodes() value and returns it
 * to the view's getGetCodes. The subscription joins cs, and unSubscribe cancels all pending
 * requests. detachView only delegates to BasePresenter and does not cancel them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.code.GetCodeModle;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetCodeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetCodePresenter extends BasePresenter<GetCodeView> {

    /**
     * Created together with the presenter; after cs.unsubscribe, later getCode calls are cancelled
     * as soon as they are added.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetCodeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getCode() {

        Subscription subscription = RxClient.createApi(MRRApi.class).getCode(getMvpView().getCodes())
                .compose(TransformUtils.<GetCodeModle>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetCodeModle>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // A null message is logged as "null" through String.valueOf.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetCodeModle result) {
                        getMvpView().getGetCodes(result);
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
