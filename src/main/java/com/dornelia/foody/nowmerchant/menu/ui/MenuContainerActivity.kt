package com.dornelia.foody.nowmerchant.menu.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.CategoryEditFragment
import unnamed.DishBatchFragment
import unnamed.FragmentHostActivity
import unnamed.SearchMenuFragment

/**
 * Hosts one menu screen, chosen by the "fragment_type" extra. The "param" bundle extra, when
 * given, becomes that fragment's arguments.
 */
class MenuContainerActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a restore the fragment manager brings back the one it had.
        if (savedInstanceState == null) {
            val fragment: Fragment = when (intent.getStringExtra("fragment_type")) {
                "category_fragment" -> CategoryEditFragment()
                "search_fragment" -> SearchMenuFragment()
                "batch_fragment" -> DishBatchFragment()
                else -> {
                    finish()
                    return
                }
            }
            fragment.arguments = intent.getBundleExtra("param") ?: Bundle()
            addFragment(android.R.id.content, fragment, fragment.javaClass.simpleName)
        }
    }
}
