/*
 * Contract for presenters bound to an MvpView between attachView and detachView.
 */
package cn.mitanor.purse.presenter;

import cn.mitanor.purse.view.MvpView;

public interface Presenter<V extends MvpView> {
    void attachView(V mvpView);

    void detachView();
}
