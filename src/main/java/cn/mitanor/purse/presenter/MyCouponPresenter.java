/*
 * Fetches coupons for a MyCouponView. myCoupons() sends the view's myCoupon() value to
 * MRRApi.myCoupon and returns the MyCouponModel to getMyCoupon(). The request's Subscription joins
 * cs, which unSubscribe() cancels as a whole.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.MyCouponModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.MyCouponView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 首页我的优惠卷
 */

public class MyCouponPresenter extends BasePresenter<MyCouponView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(MyCouponView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Named myCoupons here, while the view and API use myCoupon. Each call subscribes again, so
     * overlapping calls each deliver their own reply.
     */
    public void myCoupons() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .myCoupon(this.getMvpView().myCoupon())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<MyCouponModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(MyCouponModel couponModel) {
                        getMvpView().getMyCoupon(couponModel);
                    }
                });

        // Completed subscriptions stay in cs; unSubscribe() cancels any still pending along with
        // them.
        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
