/*
 * Loads copywriting material: CopywritingMaterial gets the request value from the view's
 * no-argument getCopywritingMaterial, calls the API method of the same name through RxClient with
 * the default schedulers, and sends the reply back through the one-argument getCopywritingMaterial
 * overload.
 */
package cn.mitanor.purse.presenter;

import android.util.Log;

import cn.mitanor.purse.api.MRRApi;
import cn.mitanor.purse.api.RxClient;
import cn.mitanor.purse.base.BasePresenter;
import cn.mitanor.purse.base.BaseSubscriber;
import cn.mitanor.purse.model.material.CopywritingMaterialModel;
import cn.mitanor.purse.utils.TransformUtils;
import cn.mitanor.purse.view.CopywritingMaterialView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;


public class CopywritingMaterialPresenter extends BasePresenter<CopywritingMaterialView> {

    public CompositeSubscription cs = new CompositeSubscription();

    @Override
    public void attachView(CopywritingMaterialView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void CopywritingMaterial() {
        Subscription subscription = RxClient.createApi(MRRApi.class)
                .CopywritingMaterial(getMvpView().getCopywritingMaterial())
                .compose(TransformUtils.<CopywritingMaterialModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<CopywritingMaterialModel>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure is only logged; the view gets no callback, so it receives
                        // nothing for that call.
                        Log.e("连接服务器失败！", String.valueOf(e.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CopywritingMaterialModel result) {
                        getMvpView().getCopywritingMaterial(result);
                    }
                });
        // Collected in cs so unSubscribe can cancel it; once cs is unsubscribed, later additions
        // are cancelled immediately.
        cs.add(subscription);
    }

    public void unSubscribe() {
        if (!cs.isUnsubscribed()) {
            cs.unsubscribe();
        }
    }

}
