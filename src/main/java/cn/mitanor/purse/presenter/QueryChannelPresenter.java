/*
 * Queries the available channels and hands the QueryChannelModel to the view. queryChannel() reads
 * the request parameters from the view's queryChannel() and runs the MRRApi call on
 * TransformUtils' default schedulers. It calls getQueryChannel() with the reply. Each Subscription
 * is added to cs, and unSubscribe() cancels all of them at once.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.mainchannel.QueryChannelModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.QueryChannelView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class QueryChannelPresenter extends BasePresenter<QueryChannelView> {
    /**
     * Accumulates one subscription per queryChannel() call. It is never cleared between calls, and
     * it refuses new work after unSubscribe() by cancelling it on add.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(QueryChannelView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Repeated calls start independent requests. Each reply reaches the view in whatever order the
     * replies arrive.
     */
    public void queryChannel() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                queryChannel(getMvpView().queryChannel()).
                compose(TransformUtils.<QueryChannelModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<QueryChannelModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(QueryChannelModel channelModel) {
                        getMvpView().getQueryChannel(channelModel);
                    }
                });
        cs.add(subscription);
    }

    //停止订阅
    public void unSubscribe() {
        // Cancels every queued query. Calling this twice is harmless because of the isUnsubscribed
        // check.
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
