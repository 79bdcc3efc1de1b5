/*
 * Presenter that sends the request built by the attached ZhiFuBaoView to MRRApi's zhifubaoDoctor
 * call and hands the returned ZhiFuBaoWeiXinDoctorModel to the view's getZhiFuBao. All request
 * subscriptions sit in one CompositeSubscription, so unSubscribe ends every pending call at once.
 * The view has to be attached before zhifubaoDoctor, because the request argument comes from it.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.maincard.ZhiFuBaoWeiXinDoctorModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ZhiFuBaoView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ZhiFuBaoPersenter extends BasePresenter<ZhiFuBaoView>{

    /**
     * Once unsubscribed it cannot be reused: RxJava 1 cancels any subscription added afterwards
     * immediately, so zhifubaoDoctor then yields no result.
     */
    public CompositeSubscription cs  = new CompositeSubscription();

    //绑定
    public void attachView(ZhiFuBaoView mvpView) {
        super.attachView(mvpView);
    }

    //解绑
    public void detachView() {
        super.detachView();
    }

    public void zhifubaoDoctor(){
        Subscription subscription = RxClient.createApi(MRRApi.class).zhifubaoDoctor(getMvpView().zhiFuBao())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ZhiFuBaoWeiXinDoctorModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure only a log line is written, and the view is left unaware.
                        Log.e("连接服务器失败！",String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ZhiFuBaoWeiXinDoctorModel model) {
                        getMvpView().getZhiFuBao(model);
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
