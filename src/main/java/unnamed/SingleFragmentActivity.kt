/*
 * Base activity that hosts a single fragment filling the content area; subclasses supply that
 * fragment through createFragment.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class SingleFragmentActivity<T : BasePresenter<*>?> : BaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtils.applyStatusBarColor(this)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(android.R.id.content, createFragment(), null)
                // commitNow runs the transaction at once, so the fragment is attached by the time
                // onCreate returns.
                commitNow()
            }
        }
    }

    abstract fun createFragment(): Fragment
}
