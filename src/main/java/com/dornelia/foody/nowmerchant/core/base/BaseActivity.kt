package com.dornelia.foody.nowmerchant.core.base

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import com.dornelia.foody.nowmerchant.view.FdProgressDialog
import unnamed.HostActivity
import unnamed.StatusView2

/**
 * The presenter comes from createPresenter in onCreate and is torn down in onDestroy.
 */
abstract class BaseActivity<T : BasePresenter<*>?> : HostActivity(), StatusView2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var presenter: T = null as T

    var disposables: CompositeDisposable? = null
    private var progressDialog: FdProgressDialog? = null

    abstract fun createPresenter(): T?

    /**
     * Called when a reminder asks the screen to leave its delegate's flow; screens that can act on
     * it override this.
     */
    open fun detachDelegate() {
    }

    private fun showProgress(cancelable: Boolean) {
        val dialog = progressDialog ?: FdProgressDialog(this).also {
            progressDialog = it
            lifecycle.addObserver(it)
        }
        if (dialog.isShowing) {
            return
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.showDelayed()
    }

    override fun showError() {
        showProgress(true)
    }

    override fun refreshView() {
        showProgress(false)
    }

    override fun hideLoading2() {
        progressDialog?.hideProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter() as T
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        disposables?.dispose()
        super.onDestroy()
    }
}
