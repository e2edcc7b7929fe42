package com.dornelia.foody.nowmerchant.base;

import unnamed.BaseCallback;
import unnamed.BaseSubscriber;
import unnamed.BaseTask;
import unnamed.aq5;
import unnamed.bq5;
import unnamed.d36;
import unnamed.j36;
import unnamed.jd;
import unnamed.od;
import unnamed.yd;
import unnamed.yp5;

/**
 * Base for presenters whose subscriptions are all collected in disposables; onDestroy, bound to
 * the ON_DESTROY lifecycle event, calls d() on them together.
 */
public abstract class BasePresenter<V extends BaseCallback> implements od {
    public final V mCallback;
    public boolean destroyed;
    public final aq5 disposables;

    public BasePresenter(V v) {
        j36.e(v, "mCallback");
        this.mCallback = v;
        this.disposables = new aq5();
    }

    @yd(jd.a.ON_DESTROY)
    public void onDestroy() {
        this.disposables.d();
    }

    public final void addDisposable(bq5 disposable) {
        j36.e(disposable, "disposable");
        this.disposables.c(disposable);
    }

    public final <T> void executeTask(BaseTask<T> task, BaseSubscriber<T> baseSubscriber) {
        j36.e(task, "task");
        j36.e(baseSubscriber, "baseSubscriber");
        // The task is started before its completion stream is subscribed, and the subscriber
        // receives results on the scheduler from yp5.a().
        task.execute();
        addDisposable((bq5) task.completeObservable().observeOn(yp5.a()).subscribeWith(baseSubscriber.subscriber));
    }

    public final <I, T> void executeTaskWithTransform(BaseTask<I> task, BaseSubscriber<T> baseSubscriber, d36<? super I, ? extends T> transform) {
        j36.e(task, "task");
        j36.e(baseSubscriber, "baseSubscriber");
        j36.e(transform, "transform");
        task.execute();
        // Same as executeTask, except that each result passes through transform before the
        // subscriber sees it.
        addDisposable((bq5) task.completeObservable().map(new TransformMapper(transform)).observeOn(yp5.a()).subscribeWith(baseSubscriber.subscriber));
    }
}
