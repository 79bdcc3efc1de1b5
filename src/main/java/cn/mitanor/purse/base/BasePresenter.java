package cn.mitanor.purse.base;

import cn.mitanor.purse.presenter.Presenter;
import cn.mitanor.purse.view.MvpView;

/**
 * Holds the screen a presenter reports to, between attachView and detachView.
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
