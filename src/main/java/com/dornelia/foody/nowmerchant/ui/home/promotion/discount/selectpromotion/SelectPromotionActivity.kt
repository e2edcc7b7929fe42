/*
 * Hosts the promotion-selection flow without a presenter. On first creation it shows a
 * SelectPromotionFragment over the content view, and showImportantNote stacks a
 * DiscountNoteFragment on top. A result for request code 35 either closes the activity on
 * RESULT_OK or unwinds the note fragment.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount.selectpromotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DiscountNoteFragment
import unnamed.FragmentHostActivity
import unnamed.SelectPromotionFragment

class SelectPromotionActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragments, and replacing again would reset the screen.
        if (savedInstanceState == null) {
            replaceFragment(
                    android.R.id.content, SelectPromotionFragment()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            35 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                } else {
                    // Pop the important note entry off the back stack, inclusive
                    val fragmentManager = supportFragmentManager
                    fragmentManager.popBackStack("ImportantNoteFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    /**
     * The byte goes in under key "a", and the note is added with the same string that
     * onActivityResult pops by name, so changing one breaks the other.
     */
    fun showImportantNote(promotions: Byte) {
        val fragment = DiscountNoteFragment()
        fragment.setArguments(Bundle().apply {
            putByte("a", promotions)
        })
        addFragment(
                android.R.id.content, fragment, "ImportantNoteFragment"
        )
    }
}
