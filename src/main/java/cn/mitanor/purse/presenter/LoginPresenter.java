/*
 * Performs login for a LoginView. login() sends the view's login() data to MRRApi.login and routes
 * the outcome back: a LoginModel goes to getLogin(), or the error text goes to getError(). Unlike
 * the other presenters here, it reports failures to the view. cs tracks the request.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.login.LoginModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.LoginView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能：登陆
 */

public class LoginPresenter extends BasePresenter<LoginView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(LoginView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Each call subscribes anew, so calling login twice sends two requests and both replies are
     * delivered to the view.
     */
    public void login() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .login(this.getMvpView().login())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<LoginModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Logging wraps the message in String.valueOf, but getError() below
                        // receives e.getMessage() as is. That value can be null for exceptions
                        // without a message.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));

                        getMvpView().getError(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(LoginModel loginModel) {
                        getMvpView().getLogin(loginModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
