/*
 * Adapts an RxJava Observer to a ResultCallback by forwarding onNext and onError to the receiver,
 * and ignoring subscription and completion.
 */
package app.bootstrap.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Observer a request is subscribed with: it forwards the reply and the error to its receiver.
 */
public class ReceiverSubscriber<T> implements Observer<T> {

    private final ResultCallback<T> receiver;

    public ReceiverSubscriber(ResultCallback<T> receiver) {
        this.receiver = receiver;
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled through this subscriber.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        receiver.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        receiver.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
