/*
 * An abstract class rather than an interface, so callers subclass it anonymously and supply both
 * methods.
 */
package app.bootstrap.base;

/**
 * Receives the result of one request: onNext with the reply, or onError.
 */
public abstract class ResultCallback<T> {

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);
}
