package app.network.callback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a one-shot background job; callers override onSuccess only.
 */
public abstract class OnSuccessCallback<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
