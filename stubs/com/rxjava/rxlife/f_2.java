// Stand-in for the Rx helper's lifecycle-bound stream (shrunk name com.rxjava.rxlife.f_2): one
// result or one error, delivered on the main thread through its scope.
package com.rxjava.rxlife;

import f.a.a.g.a;

public abstract class f_2<T> {

    public interface OnNext<T> {
        void accept(T t);
    }

    public interface OnError {
        void accept(Throwable e);
    }

    private final h_2 scope;

    protected f_2(h_2 scope) {
        this.scope = scope;
    }

    /** Starts the work; the observer given here may be called from any thread. */
    protected abstract void start(a<T> observer);

    /** Starts the call: g then b on success, f on failure. */
    public void d(a<T> observer) {
        start(new a<T>() {
            @Override
            public void g(T value) {
                scope.post(() -> {
                    observer.g(value);
                    observer.b();
                });
            }

            @Override
            public void f(Throwable e) {
                scope.post(() -> observer.f(e));
            }

            @Override
            public void b() {
            }
        });
    }

    /** Like the library's lambda observer, an exception thrown by onNext goes to onError. */
    public void b(OnNext<T> onNext, OnError onError) {
        d(new a<T>() {
            @Override
            public void g(T value) {
                try {
                    onNext.accept(value);
                } catch (RuntimeException e) {
                    onError.accept(e);
                }
            }

            @Override
            public void f(Throwable e) {
                onError.accept(e);
            }

            @Override
            public void b() {
            }
        });
    }
}
