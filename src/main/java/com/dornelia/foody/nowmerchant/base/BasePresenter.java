package com.dornelia.foody.nowmerchant.base;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseCallback;
import unnamed.BaseSubscriber;
import unnamed.BaseTask;
import unnamed.d36;
import unnamed.jd;
import unnamed.od;
import unnamed.yd;

/**
 * Base for presenters whose subscriptions are all collected in disposables; onDestroy, bound to
 * the ON_DESTROY lifecycle event, calls d() on them together.
 */
public abstract class BasePresenter<V extends BaseCallback> implements od {
    public final V mCallback;
    public boolean destroyed;
    public final CompositeDisposable disposables;

    public BasePresenter(V v) {
        Intrinsics.e(v, "mCallback");
        this.mCallback = v;
        this.disposables = new CompositeDisposable();
    }

    @yd(jd.a.ON_DESTROY)
    public void onDestroy() {
        this.disposables.d();
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.e(disposable, "disposable");
        this.disposables.c(disposable);
    }

    public final <T> void executeTask(BaseTask<T> task, BaseSubscriber<T> baseSubscriber) {
        Intrinsics.e(task, "task");
        Intrinsics.e(baseSubscriber, "baseSubscriber");
        // The task is started before its completion stream is subscribed, and the subscriber
        // receives results on the scheduler from AndroidSchedulers.a().
        task.execute();
        addDisposable((Disposable) task.completeObservable().observeOn(AndroidSchedulers.a()).subscribeWith(baseSubscriber.subscriber));
    }

    public final <I, T> void executeTaskWithTransform(BaseTask<I> task, BaseSubscriber<T> baseSubscriber, d36<? super I, ? extends T> transform) {
        Intrinsics.e(task, "task");
        Intrinsics.e(baseSubscriber, "baseSubscriber");
        Intrinsics.e(transform, "transform");
        task.execute();
        // Same as executeTask, except that each result passes through transform before the
        // subscriber sees it.
        addDisposable((Disposable) task.completeObservable().map(new TransformMapper(transform)).observeOn(AndroidSchedulers.a()).subscribeWith(baseSubscriber.subscriber));
    }
}
