/*
 * Subclasses inherit an AtomicInteger as their shared state. offer is final and always throws, so
 * no subclass can add elements through it.
 */
package app.util.queue;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.queue.base.OfferableQueue;

/**
 * 以 AtomicInteger 为状态的队列基类，offer 不可调用
 */
public abstract class AbstractAtomicQueue <T> extends AtomicInteger implements OfferableQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
