package unnamed

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class SingleFragmentActivity<T : BasePresenter<*>> : BaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtils.applyStatusBarColor(this)
        // Skipped when restoring state, so the fragment is added only on first creation.
        if (savedInstanceState == null) {
            BackStackRecord(U0()).run {
                i(android.R.id.content, createFragment(), null)
                l()
            }
        }
    }

    abstract fun createFragment(): Fragment
}
