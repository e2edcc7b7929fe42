/*
 * Holds the view callback for a presenter and runs use-case tasks so their results reach a
 * BaseSubscriber on the Android main thread. Each resulting subscription is kept in disposables.
 * executeTask and executeTaskWithTransform both start the task first and then subscribe to its
 * completion stream. The second one also passes each result through a TransformMapper before
 * switching threads.
 */
package com.dornelia.foody.nowmerchant.base;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseView;
import unnamed.BaseSubscriber;
import unnamed.BaseUseCase2;

/**
 * Base for presenters whose subscriptions are all collected in disposables; onDestroy, bound to
 * the ON_DESTROY lifecycle event, clears them together.
 */
public abstract class BasePresenter<V extends BaseView> implements LifecycleObserver {
    public final V mCallback;
    /**
     * Holds the same object as mCallback, so the two names refer to one view.
     */
    public final V callback;
    public boolean destroyed;
    public final CompositeDisposable disposables;

    public BasePresenter(V v) {
        Intrinsics.checkNotNullParameter(v, "mCallback");
        this.mCallback = v;
        this.callback = v;
        this.disposables = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable, so tasks started
        // after destroy are still accepted and tracked.
        this.disposables.clear();
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    public final <T> void executeTask(BaseUseCase2<T> task, BaseSubscriber<T> baseSubscriber) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(baseSubscriber, "baseSubscriber");
        // The task is started before its completion stream is subscribed, and the subscriber
        // receives results on the scheduler from AndroidSchedulers.mainThread().
        task.start();
        // subscribeWith returns the subscriber it was given, and that subscriber is cast to
        // Disposable so it can be held; it must therefore implement Disposable.
        addDisposable((Disposable) task.completeObservable().observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseSubscriber.subscriber));
    }

    public final <I, T> void executeTaskWithTransform(BaseUseCase2<I> task, BaseSubscriber<T> baseSubscriber, Function1<? super I, ? extends T> transform) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(baseSubscriber, "baseSubscriber");
        Intrinsics.checkNotNullParameter(transform, "transform");
        task.start();
        // map runs on the thread that emits the results, ahead of observeOn, so transform does not
        // run on the main thread unless the emitter does.
        addDisposable((Disposable) task.completeObservable().map(new TransformMapper(transform)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseSubscriber.subscriber));
    }
}
