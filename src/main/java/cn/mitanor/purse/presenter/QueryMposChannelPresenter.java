/*
 * Queries MPOS channels and hands the QueryMposChannelModel to the view. queryMposChannel() takes
 * its request argument from the view's queryMposChannel() and subscribes on TransformUtils'
 * default schedulers. It forwards the reply to getQueryMposChannel(). Subscriptions gather in cs,
 * so a single unSubscribe() stops every outstanding query.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.mpos.QueryMposChannelModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.QueryMposChannelView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class QueryMposChannelPresenter extends BasePresenter<QueryMposChannelView> {
    /**
     * Shared across all queryMposChannel() calls. A query started after unSubscribe() is cancelled
     * the moment it is added here.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(QueryMposChannelView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The request argument comes from the view at call time, so the view must already be attached.
     * onSuccess looks the view up again when the reply arrives.
     */
    public void queryMposChannel() {

        Subscription subscription = RxClient.createApi(MRRApi.class).
                queryMposChannel(getMvpView().queryMposChannel()).
                compose(TransformUtils.<QueryMposChannelModel>defaultSchedulers()).
                subscribe(new BaseSubscriber<QueryMposChannelModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Errors end here with just a log entry. The view is not told, and a null
                        // message is logged as "null".
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(QueryMposChannelModel mModel) {
                        getMvpView().getQueryMposChannel(mModel);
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
