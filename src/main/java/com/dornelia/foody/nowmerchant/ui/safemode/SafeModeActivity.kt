/*
 * Shows a safe-mode screen built from the fd_activity_safe_mode layout and runs it without a
 * presenter. onCreate inflates the layout through a lazy binding and sets it as the content. It
 * then attaches a SafeModeClickListener to the clear-data button and a SafeModeExitListener to the
 * exit button, each built with this activity. The action bar reports to this activity, whose
 * navigation, title and right-action callbacks do nothing, as does the back press.
 */
package com.dornelia.foody.nowmerchant.ui.safemode

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import unnamed.FragmentHostActivity
import unnamed.SafeModeBinding
import unnamed.SafeModeClickListener
import unnamed.SafeModeExitListener

class SafeModeActivity : FragmentHostActivity<BasePresenter<*>?>(), FdActionBar.FdActionBarListener {
    var offlineShown = false

    /**
     * The layout is inflated without a parent on first access. NONE skips locking, which holds as
     * long as the first read is on the main thread, as it is in onCreate. Views are checked in the
     * order action_bar, btn_clear_data, btn_exit, icon_offline, tv_tips. The first missing view
     * throws a NullPointerException naming its resource, and a root that is not a ConstraintLayout
     * makes the cast throw.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.fd_activity_safe_mode, null, false)
        val actionBar = root.findViewById<FdActionBar>(R.id.action_bar)
        if (actionBar != null) {
            val btnClearData = root.findViewById<Button>(R.id.btn_clear_data)
            if (btnClearData != null) {
                val btnExit = root.findViewById<Button>(R.id.btn_exit)
                if (btnExit != null) {
                    val iconOffline = root.findViewById<AppCompatImageView>(R.id.icon_offline)
                    if (iconOffline != null) {
                        val tvTips = root.findViewById<TextView>(R.id.tv_tips)
                        if (tvTips != null) {
                            return@lazy SafeModeBinding(root as ConstraintLayout, actionBar, btnClearData, btnExit, iconOffline, tvTips)
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_tips)))
                        }

                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.icon_offline)))
                    }

                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_exit)))
                }

            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.btn_clear_data)))
            }

        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.action_bar)))
        }

    }

    /**
     * Returns null, so the host activity runs with no presenter for this screen.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The binding is first read by setContentView above, so every button is known to exist by
        // this point.
        binding.btnClearData.setOnClickListener(SafeModeClickListener(this))
        binding.actionBar.setActionListener(this)
        binding.btnExit.setOnClickListener( SafeModeExitListener(this))

    }


    /**
     * This does not call super, so a back press leaves the screen open and only the button
     * listeners can move away from it.
     */
    override fun onBackPressed() {
    }

    override fun onNavClick() {
    }

    override fun onRightActionClick() {
    }

    override fun onTitleClick() {
    }

    companion object {
        private const val NO_ANIMATION = 0
    }
}
