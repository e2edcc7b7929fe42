/*
 * Presenter base that holds a view callback and ties use-case subscriptions to a lifecycle. Each
 * subscribe method starts the use case and observes its completeObservable on the Android main
 * thread through the subscriber's observer. The returned Disposable goes into one
 * CompositeDisposable, which onDestroy clears on ON_DESTROY.
 */
package com.dornelia.foody.nowmerchant.core.base

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.Lifecycle
import unnamed.AppLifecycleObserver
import unnamed.BaseSubscriber
import unnamed.BaseUseCase2
import unnamed.BaseView
import unnamed.FunctionAdapter
import androidx.lifecycle.OnLifecycleEvent

abstract class BasePresenter<V : BaseView>(
    @JvmField
    val mCallback: V
) : AppLifecycleObserver {
    @JvmField
    var active: Boolean = false

    val view: V
        get() = mCallback
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Returns the live container, so disposables added or cleared through it share state with
     * onDestroy.
     */
    fun getSubscriptions(): CompositeDisposable = disposables

    fun <T> subscribeTask(
        task: BaseUseCase2<T>,
        baseSubscriber: BaseSubscriber<T>
    ) {
        task.start()
        val subscriber = task.completeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(baseSubscriber.subscriber)
        addDisposable(subscriber)
    }

    /**
     * execute and executeTask both just delegate to subscribeTask.
     */
    fun <T> execute(task: BaseUseCase2<T>, baseSubscriber: BaseSubscriber<T>) {
        subscribeTask(task, baseSubscriber)
    }

    fun <T> executeTask(task: BaseUseCase2<T>, baseSubscriber: BaseSubscriber<T>) {
        subscribeTask(task, baseSubscriber)
    }

    fun <I : Any, T : Any> subscribeMappedTask(
        task: BaseUseCase2<I>,
        baseSubscriber: BaseSubscriber<T>,
        transform: (I) -> T
    ) {
        task.start()
        // map sits before observeOn, so transform runs on the emitting thread and only its result
        // crosses to the main thread.
        val subscriber = task.completeObservable()
            .map(FunctionAdapter(transform))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(baseSubscriber.subscriber)
        addDisposable(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // clear disposes each stored subscription but leaves the container usable, so later
        // subscribe calls are still tracked.
        disposables.clear()
    }
}
