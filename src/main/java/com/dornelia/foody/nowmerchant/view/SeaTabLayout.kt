/*
 * A TabLayout that registers a TabColorizer as its tab-selection listener when it is built, and
 * removes selection listeners when it leaves the window.
 */
package com.dornelia.foody.nowmerchant.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import unnamed.TabColorizer

class SeaTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        TabLayout(context, attrs) {


    init {
        val colorizer: OnTabSelectedListener = TabColorizer(this)
        addOnTabSelectedListener(colorizer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This clears every registered selection listener, including any that callers added, not
        // just the colorizer.
        clearOnTabSelectedListeners()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
