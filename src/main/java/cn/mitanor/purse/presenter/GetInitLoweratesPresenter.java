/*
 * Requests a LoweratesModel through MRRApi.lowerates with the view's getInitLowerates() value and
 * returns it to the view's getInitData method. Failures are only logged. Every request is added to
 * cs, and unSubscribe cancels all of them at once.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.data.LoweratesModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetInitLoweratesView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class GetInitLoweratesPresenter extends BasePresenter<GetInitLoweratesView> {

    /**
     * After cs is unsubscribed, any Subscription added later is cancelled right away, so
     * getLowerates then has no effect.
     */
    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetInitLoweratesView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getLowerates() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .lowerates(getMvpView().getInitLowerates())
                .compose(TransformUtils.<LoweratesModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<LoweratesModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(LoweratesModel result) {
                        // The view method called here is getInitData, which takes the
                        // LoweratesModel.
                        getMvpView().getInitData(result);
                    }
                });
        cs.add(subscription);
    }

    /**
     * The check makes a second call a no-op.
     */
    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
