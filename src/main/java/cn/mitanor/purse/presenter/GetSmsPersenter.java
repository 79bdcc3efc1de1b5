/*
 * Requests SMS data for a GetSmsView. getSms() builds the call from the view's getSms() value,
 * sends it through MRRApi, and returns the GetPriceModel reply to the view's getSmss(). Pending
 * calls stay in cs until unSubscribe().
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.GetPriceModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetSmsView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 *  获取短信
 */

public class GetSmsPersenter extends BasePresenter<GetSmsView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetSmsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Only delegates to the base class. Detaching does not cancel anything in cs, so
        // unSubscribe() must be called separately.
        super.detachView();
    }

    /**
     * A view must be attached first, because the request argument comes from getMvpView() before
     * the call is made.
     */
    public void getSms() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getSms(this.getMvpView().getSms())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetPriceModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetPriceModel codeModel) {
                        getMvpView().getSmss(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
