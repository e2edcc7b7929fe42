package unnamed


import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import android.os.Build
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dalveren.shpssdk.R

abstract class FragmentHostActivity<T : BasePresenter<*>?> : BaseActivity<T>() {
    /**
     * The default tag is the class name, so two fragments of the same class share a tag.
     */
    fun replaceFragment(containerId: Int, fragment: Fragment, tag: String = fragment.javaClass.name, animated: Boolean = true) {
        this.performFragmentTransaction(containerId, fragment, tag, false, true, animated)
    }

    /**
     * The tag is null and no back stack entry is requested.
     */
    fun replaceFragmentWithoutBackStack(containerId: Int, fragment: Fragment, animated: Boolean = true) {
        this.performFragmentTransaction(containerId, fragment, null, false, false, animated)
    }

    @JvmOverloads
    fun addFragment(containerId: Int, fragment: Fragment, tag: String? = fragment.javaClass.name, animated: Boolean = true) {
        this.performFragmentTransaction(containerId, fragment, tag, true, true, animated)
    }

    fun performFragmentTransaction(
        containerId: Int,
        fragment: Fragment,
        tag: String?,
        isAdd: Boolean,
        addToBackStack: Boolean,
        animated: Boolean
    ) {
        val beginTransaction = BackStackRecord(this.U0())
        if (this.U0().H() > 0 && animated) {
            beginTransaction.f = 4099
        }
        if (isAdd) {
            // Adds on top of the container and hides the fragment currently shown there
            beginTransaction.g(containerId, fragment, tag, 1)
            val findFragmentById: Fragment? = this.U0().E(containerId)
            if (findFragmentById != null) {
                beginTransaction.p(findFragmentById)
            }
        } else {
            beginTransaction.i(containerId, fragment, tag)
        }
        if (addToBackStack) {
            beginTransaction.d(tag)
        }
        beginTransaction.e()
    }

    /**
     * When U0().H() is 1 or less, the activity finishes. Default back handling runs only above
     * that.
     */
    override fun onBackPressed() {
        if (this.U0().H() <= 1) {
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // API 23 and above use white from the com.dalveren.shpssdk R class plus an extra system UI
        // flag. Older versions use the app's own low-OS colour.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = getWindow().getDecorView()
            getWindow().setStatusBarColor(e8.b(this, R.color.white))
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or 8192)
        } else {
            getWindow().setStatusBarColor(
                e8.b(
                    this, com.dornelia.foody.nowmerchant.R.color.color_low_os_status_background
                )
            )
        }
    }
}
