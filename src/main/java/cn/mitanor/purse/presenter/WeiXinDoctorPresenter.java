/*
 * Presenter that sends the request built by the attached WeiXinView to MRRApi's weixinDoctor call
 * and passes the returned ZhiFuBaoWeiXinDoctorModel back to the view through getWeiXin. Each
 * request's subscription joins one CompositeSubscription, so unSubscribe cancels them together.
 * The view must be attached before weixinDoctor runs, since it provides the request argument.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.WeiXinView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WeiXinDoctorPresenter extends BasePresenter<WeiXinView>{

    /**
     * After unSubscribe this container stays unsubscribed, and RxJava 1 cancels anything added to
     * it right away, so later requests have no effect.
     */
    public CompositeSubscription cs  = new CompositeSubscription();

    //绑定
    public void attachView(WeiXinView mvpView) {
        super.attachView(mvpView);
    }

    //解绑
    public void detachView() {
        super.detachView();
    }

    public void weixinDoctor(){
        Subscription subscription = RxClient.createApi(MRRApi.class).weixinDoctor(getMvpView().weixin())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ZhiFuBaoWeiXinDoctorModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Errors are logged only, and the view receives no callback.
                        Log.e("连接服务器失败！",String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ZhiFuBaoWeiXinDoctorModel model) {
                        getMvpView().getWeiXin(model);
                    }
                });
        cs.add(subscription);
    }

    public void unSubscribe(){
        if (!cs.isUnsubscribed()){
            cs.unsubscribe();
        }
    }
}
