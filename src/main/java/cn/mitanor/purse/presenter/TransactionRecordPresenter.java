/*
 * Loads transaction records through MRRApi's tRecord call for the TransactionRecordView. tRecord()
 * takes the request argument from transactionRecord() on the view, applies
 * TransformUtils.defaultSchedulers, and stores the Subscription in cs so unSubscribe() can stop it
 * together with any others. Results go to getTransactionRecord, and errors only reach the log.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.tRecord.TransactionRecordModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.TransactionRecordView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TransactionRecordPresenter extends BasePresenter<TransactionRecordView> {
    /**
     * Grows by one Subscription per tRecord() call until unSubscribe() cancels them all.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(TransactionRecordView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void tRecord() {
        Subscription subscription = RxClient.createApi(MRRApi.class).tRecord(getMvpView().transactionRecord())
                .compose(TransformUtils.<TransactionRecordModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<TransactionRecordModel>() {
                               @Override
                               protected void onFailure(Throwable e) {
                                   // e.getMessage() may be null, and String.valueOf turns that
                                   // into the text null.
                                   Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                               }

                               @Override
                               protected void onSuccess(TransactionRecordModel recordModel) {
                                   getMvpView().getTransactionRecord(recordModel);
                               }
                           }
                );
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            // After this runs, anything later added to cs is unsubscribed at once, so new
            // tRecord() calls on this presenter deliver nothing.
            cs.unsubscribe();
        }
    }
}
