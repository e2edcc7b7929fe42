package unnamed


import androidx.fragment.app.Fragment
import android.os.Build
import android.os.Bundle
import android.view.View
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.dornelia.foody.nowmerchant.R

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

    /**
     * Shows the fragment in place of the container's, with a back stack entry.
     */
    fun showFragment(containerId: Int, fragment: Fragment) {
        this.replaceFragment(containerId, fragment)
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
        val beginTransaction = this.supportFragmentManager.beginTransaction()
        if (this.supportFragmentManager.backStackEntryCount > 0 && animated) {
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
        if (isAdd) {
            // Adds on top of the container and hides the fragment currently shown there
            beginTransaction.add(containerId, fragment, tag)
            val findFragmentById: Fragment? = this.supportFragmentManager.findFragmentById(containerId)
            if (findFragmentById != null) {
                beginTransaction.hide(findFragmentById)
            }
        } else {
            beginTransaction.replace(containerId, fragment, tag)
        }
        if (addToBackStack) {
            beginTransaction.addToBackStack(tag)
        }
        beginTransaction.commit()
    }

    /**
     * When the back stack holds 1 entry or less, the activity finishes. Default back handling runs only above
     * that.
     */
    override fun onBackPressed() {
        if (this.supportFragmentManager.backStackEntryCount <= 1) {
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // API 23 and above use white plus the light status bar flag. Older versions use the app's own low-OS colour.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = getWindow().getDecorView()
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white))
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            getWindow().setStatusBarColor(
                ContextCompat.getColor(
                    this, R.color.color_low_os_status_background
                )
            )
        }
    }
}
