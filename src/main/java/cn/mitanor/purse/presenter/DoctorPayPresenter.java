/*
 * Sends the MRRApi doctorPay request for the attached DoctorPayView and passes the DoctorPayModel
 * back through getDoctorPay. The request parameters come from the view's doctorpaysss() method,
 * and TransformUtils.defaultSchedulers moves the work onto its threads. Every subscription is
 * stored in cs so that unSubscribe can cancel them together.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.DoctorPayModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.DoctorPayView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class DoctorPayPresenter extends BasePresenter<DoctorPayView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(DoctorPayView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void doctorPays() {
        // getMvpView() is read before the call goes out, so the view must already be attached. On
        // failure the error message is only written to the log.
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .doctorPay(getMvpView().doctorpaysss())
                .compose(TransformUtils.<DoctorPayModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<DoctorPayModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(DoctorPayModel result) {
                        getMvpView().getDoctorPay(result);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe() {
        // Cancelling a CompositeSubscription is final, and RxJava unsubscribes anything added
        // later at once. A doctorPays call after this one is therefore cancelled as soon as it
        // starts.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
