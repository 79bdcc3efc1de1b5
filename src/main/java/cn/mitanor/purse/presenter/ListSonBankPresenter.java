/*
 * Lists banks for a ListSonBankView. listSonBank() passes the view's listSonBank() value to
 * MRRApi, applies TransformUtils.defaultSchedulers(), and returns the ListSonBankModel to
 * getListSonBank(). The live Subscription is kept in cs.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.auth.ListSonBankModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.ListSonBankView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Function: 支持的银行
 */

public class ListSonBankPresenter  extends BasePresenter<ListSonBankView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(ListSonBankView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Detaching leaves cs alone; a request still in flight is only stopped by unSubscribe().
        super.detachView();
    }

    public void listSonBank() {
        Subscription s = RxClient.createApi(MRRApi.class)
                .listSonBank(this.getMvpView().listSonBank())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ListSonBankModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // Errors are logged and dropped; getListSonBank() is called only on
                        // success.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(ListSonBankModel codeModel) {
                        getMvpView().getListSonBank(codeModel);
                    }
                });

        cs.add(s);
    }

    public void unSubscribe(){
        // The isUnsubscribed() check means a second call does nothing.
        if(!cs.isUnsubscribed())
            cs.unsubscribe();
    }
}
