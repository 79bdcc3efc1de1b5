/*
 * Gets a GetNoticeModel from MRRApi.getNotice using the view's getNotice() value and hands it to
 * the view's getGetNotice. Failures only produce a log entry, so the view gets no callback then.
 * Each Subscription is held in cs for unSubscribe to cancel.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.mag.GetNoticeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetNoticeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetNoticePresenter extends BasePresenter<GetNoticeView> {

    /**
     * Shared by every getNotice call; it cannot be reused once unsubscribed.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetNoticeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * getMvpView() supplies the request argument before anything is sent, so it must return the
     * view here.
     */
    public void getNotice() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .getNotice(getMvpView().getNotice())
                .compose(TransformUtils.<GetNoticeModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<GetNoticeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetNoticeModel result) {
                        getMvpView().getGetNotice(result);
                    }
                });
        cs.add(subscription);
    }

    /**
     * Skips the call when cs is already unsubscribed.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }
}
