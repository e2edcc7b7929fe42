/*
 * Hosts one of two notification fragments in android.R.id.content, chosen by the
 * notification_page_type extra, on first creation only, and supplies no presenter.
 */
package com.dornelia.foody.nowmerchant.ui.notification.notifications

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.NotificationFragment
import unnamed.NotificationListFragment

class NotificationActivity : FragmentHostActivity<BasePresenter<*>?>() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so skipping this
        // block avoids adding a second copy.
        if (savedInstanceState == null) {
            // A missing extra defaults to 0. A null intent gives null, and like any value other
            // than 0 or 1 it matches no branch, so no fragment is added.
            val type = intent?.getIntExtra("notification_page_type", 0)

            when(type) {
                0 -> {
                    val alertAction = intent?.getByteExtra("nla", 0)
                    val fragment = NotificationFragment()
                    // getByteExtra yields 0 for a missing extra, so alertAction is null only when
                    // intent is null; otherwise the nfa argument is always set.
                    if (alertAction != null) {
                        val bundle = Bundle()
                        bundle.putByte("nfa", alertAction)
                        fragment.arguments = bundle
                    }
                    replaceFragment(
                        android.R.id.content,
                        fragment
                    )
                }
                1 -> {
                    // Every intent extra, including the page type, is forwarded as the list
                    // fragment's arguments.
                    val args = intent?.extras ?: Bundle()
                    val fragment = NotificationListFragment()
                    fragment.arguments = args
                    replaceFragment(
                        android.R.id.content,
                        fragment,
                        NotificationListFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
