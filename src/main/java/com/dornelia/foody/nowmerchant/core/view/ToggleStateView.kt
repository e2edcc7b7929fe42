/*
 * Left/right switch built from two radio buttons in an inflated layout. selectSide keeps exactly
 * one button checked. onClick maps the clicked button's id to a side, updates the checks and then
 * notifies the optional callback. Setup inflates the layout, fails fast if either button is
 * missing, takes the two labels from XML, selects the left side and only then registers the click
 * listeners.
 */
package com.dornelia.foody.nowmerchant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import unnamed.ToggleStateBinding

class ToggleStateView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), View.OnClickListener {
    val binding: ToggleStateBinding
    var callback: ToggleStateListener? = null
    // Changes only the check state and never notifies callback; only onClick reports changes.
    fun selectSide(isLeft: Boolean) {
        binding.btnLeft.isChecked = isLeft
        binding.btnRight.isChecked = !isLeft
    }

    interface ToggleStateListener {
        fun onStateChanged(isLeft: Boolean)
    }

    // A null view gives a null id and clicks on other views match neither branch, so both are
    // ignored.
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.btnLeft.id) {
            selectSide(true)
            // The callback fires even when the left side was already selected, so a repeated click
            // on the same button reports the same state again.
            callback?.onStateChanged(true)
        } else if (id == binding.btnRight.id) {
            selectSide(false)
            callback?.onStateChanged(false)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout root itself, cast to ConstraintLayout below.
        val view = inflater.inflate(R.layout.view_toggle_button, this, false)
        addView(view)
        val btnLeft = view.findViewById<RadioButton>(R.id.btn_left)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_left)
            )
        val btnRight = view.findViewById<RadioButton>(R.id.btn_right)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_right)
            )
        binding = ToggleStateBinding(view as ConstraintLayout, btnLeft, btnRight)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ToggleStateView)
            // Labels are read by positions 0 and 1 of the ToggleStateView styleable array, so the
            // order in that array decides which text goes left.
            val option1Text = ta.getString(0)
            val option2Text = ta.getString(1)
            binding.btnLeft.text = option1Text
            binding.btnRight.text = option2Text
            ta.recycle()
        }
        // Left is checked by default before any listener exists, and callback is still null here,
        // so nothing is notified.
        selectSide(true)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)
    }
}
