package com.dornelia.foody.nowmerchant.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The presenter comes from createPresenter in onCreate and is torn down in onDestroy.
 */
abstract class BaseActivity<T : BasePresenter<*>?> : AppCompatActivity() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var presenter: T = null as T

    abstract fun createPresenter(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }
}
