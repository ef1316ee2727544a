/*
 * Has a single abstract method, so a lambda can implement it for any element type T.
 */
package app.util.queue.base;

/**
 * A queue that takes elements: offer puts one in and returns true when it was taken.
 */
public interface OfferableQueue<T> {
    boolean offer(T e);
}
