// Stand-in for the Rx lifecycle helper's bound stream: results go to the main thread, and only while the
// owner is not destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public final class ObservableLife<T> {

    private static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(MAIN).subscribe(new Observer<T>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T value) {
                if (alive()) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (alive()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (alive()) {
                    observer.onComplete();
                }
            }

            // The owner's state is read only when an event arrives, so a stream that emits nothing
            // after the owner is destroyed stays subscribed; the library disposes it as soon as
            // the owner is destroyed.
            private boolean alive() {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    return true;
                }
                disposable.dispose();
                return false;
            }
        });
    }

    /** Like the library's lambda observer, an exception thrown by onNext goes to onError. */
    public void subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        subscribe(new DefaultObserver<T>() {
            @Override
            public void onNext(T value) {
                try {
                    onNext.accept(value);
                } catch (Throwable e) {
                    cancel();
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    onError.accept(e);
                } catch (Throwable inner) {
                    // An exception from the error handler is thrown here, while RxJava's own
                    // lambda observer passes it to RxJavaPlugins.onError.
                    throw Exceptions.propagate(inner);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
