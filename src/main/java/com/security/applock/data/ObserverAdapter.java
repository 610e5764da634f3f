/*
 * Consumer that passes every value straight on to a wrapped consumer.
 */
package com.security.applock.data;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a loaded result to the screen's observer.
 */
public class ObserverAdapter<T> implements Consumer<T> {
    public final Consumer<? super T> delegate;

    public ObserverAdapter(Consumer<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(T value) throws Throwable {
        // Any exception from the delegate propagates to the caller unchanged.
        delegate.accept(value);
    }
}
