package cn.mitanor.purse.base;

import rx.Subscriber;

/**
 * Passes each reply to onSuccess and any error to onFailure.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onFailure(Throwable e);

    protected abstract void onSuccess(T t);
}
