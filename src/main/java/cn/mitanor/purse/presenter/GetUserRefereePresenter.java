/*
 * Loads referee data into a GetUserRefereeView. getUserReferee() sends the view's userRefereee()
 * value to MRRApi, and the GetUserRefereeModel reply goes back through the view method of the same
 * name. Requests are held in cs so unSubscribe() can stop them.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.user.GetUserRefereeModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.GetUserRefereeView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function:  app推荐人
 */

public class GetUserRefereePresenter extends BasePresenter<GetUserRefereeView> {



    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(GetUserRefereeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The view is read twice: here for the argument and in onSuccess for the result. It therefore
     * has to be attached when this is called.
     */
    public void getUserReferee() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .getUserReferee(this.getMvpView().userRefereee())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<GetUserRefereeModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(GetUserRefereeModel codeModel) {
                        getMvpView().getUserReferee(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        // The isUnsubscribed() check skips the call when cs is already cancelled. Either way, cs
        // cancels any request added to it afterwards.
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
