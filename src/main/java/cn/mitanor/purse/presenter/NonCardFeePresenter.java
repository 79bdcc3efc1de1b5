/*
 * Fetches a credit list for the non-card fee screen and hands it back to the view. credit() builds
 * an MRRApi request from the view's nonCardFee() parameters and runs it on TransformUtils' default
 * schedulers. It then forwards the CreditListModel to getNonCardFee(). Each request's Subscription
 * is kept in cs so that unSubscribe() can cancel every request still pending.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.creditList.CreditListModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.NonCardFeeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NonCardFeePresenter extends BasePresenter<NonCardFeeView> {
    /**
     * Collects request subscriptions. Once it has been unsubscribed, RxJava cancels anything added
     * later as soon as it is added, so calls to credit() made afterwards never reach the view.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(NonCardFeeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Detaching does not touch cs, so pending requests keep running until unSubscribe() is
        // called.
        super.detachView();
    }

    public void credit() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                credit(getMvpView().nonCardFee()).
                compose(TransformUtils.<CreditListModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<CreditListModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Failures are only logged and the view gets no callback. String.valueOf
                        // turns a null message into the text "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CreditListModel listModel) {
                        getMvpView().getNonCardFee(listModel);
                    }
                });
        cs.add(subscription);
    }

    //停止订阅
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
