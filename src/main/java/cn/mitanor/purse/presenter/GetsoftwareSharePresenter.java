/*
 * Fetches software-share data for a GetsoftwareShareView. The method getRateScales() sends the
 * view's getsoftwareShare() value to MRRApi.getsoftwareShare, and the GetsoftwareShareModel reply
 * goes to getGetsoftwareShare(). Requests are collected in cs and cancelled by unSubscribe().
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.softshare.GetsoftwareShareModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetsoftwareShareView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 软件分享
 */

public class GetsoftwareSharePresenter extends BasePresenter<GetsoftwareShareView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetsoftwareShareView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Although named getRateScales, this issues the getsoftwareShare request, so callers must use
     * this name to trigger it.
     */
    public void getRateScales() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getsoftwareShare(this.getMvpView().getsoftwareShare())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetsoftwareShareModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetsoftwareShareModel codeModel) {
                        getMvpView().getGetsoftwareShare(codeModel);
                    }
                });

        // Adding to cs after unSubscribe() has run cancels s at once, so later requests are
        // cancelled as soon as they start.
        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
