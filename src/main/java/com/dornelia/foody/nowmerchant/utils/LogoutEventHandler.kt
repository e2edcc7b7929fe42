/*
 * Clears data on logout by zipping four observables and handing the combined result to
 * LogoutConsumer on the main thread. init injects the handler and registers it with the process
 * lifecycle, so construction needs a ready user component. Its subscriptions live in one
 * CompositeDisposable that is cleared on destroy.
 */
package com.dornelia.foody.nowmerchant.utils


import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.FoodyApp
import unnamed.AutoPrintManager
import unnamed.DataCache
import unnamed.EntityDao
import unnamed.LogoutConsumer
import unnamed.LogoutResultZipper
import unnamed.LogoutUseCase
import unnamed.PushDatabaseManager
import unnamed.StatusView2
import androidx.lifecycle.LifecycleObserver

class LogoutEventHandler : LifecycleObserver {

    private val disposables = CompositeDisposable()

    lateinit var mDataCache: DataCache

    lateinit var mDatabaseManager: EntityDao

    lateinit var mPushDatabaseManager: PushDatabaseManager

    lateinit var autoPrintManager: AutoPrintManager

    lateinit var logoutTask: LogoutUseCase

    init {
        FoodyApp.getInstance().getUserComponent().inject(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun logout(view: StatusView2?) {
        view?.refreshView()


            val hasMenuDataObservable = mDatabaseManager.hasData()

            val hasMerchantDataObservable = mDatabaseManager.isEmptyFlag()

            val hasPushDataObservable = mPushDatabaseManager.hasPushData()

            val hasAppPrefsDataObservable =
                logoutTask.execute()


            // zip emits only after every source has emitted, pairing items by position, and fails
            // if any source fails; a source that completes without emitting leaves the consumer
            // without a result.
            disposables.add(
                Observable.zip(
                    hasMenuDataObservable,
                    hasMerchantDataObservable,
                    hasPushDataObservable,
                    hasAppPrefsDataObservable,
                    LogoutResultZipper
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        LogoutConsumer(this, view)
                    )
            )

    }

    /**
     * This handler is bound to ON_DESTROY, as its name says.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes running subscriptions but keeps the container usable, unlike dispose, so
        // later logout calls can still add to it.
        disposables.clear()
    }
}
