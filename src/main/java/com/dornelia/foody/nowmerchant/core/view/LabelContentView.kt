/*
 * Row view that inflates a label and content layout into itself on a white background, fills the
 * label text and the content hint from XML attributes, and lets callers set the content through
 * setText, which also switches the trailing arrow drawable.
 */
package com.dornelia.foody.nowmerchant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import unnamed.UIUtils

class LabelContentView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var mTvLabel: TextView
    lateinit var mTvContent: TextView
    /**
     * Passing null or "" clears the content and restores the arrow.
     */
    fun setText(value: String?) {
        mTvContent.text = value
        // Show the arrow only while no content is set
        val drawableEnd = if (value.isNullOrEmpty()) R.drawable.ic_arrow_right_14dp else 0
        UIUtils.setEndDrawable(mTvContent, drawableEnd)
    }

    init {
        // With a null context nothing is inflated and both lateinit views stay unassigned, so
        // setText would throw on such an instance.
        if (context != null) {
            inflate(context, R.layout.item_label_content, this)
            setBackgroundResource(R.color.bg_white)
            mTvLabel = findViewById<View>(R.id.tv_label) as TextView
            mTvContent = findViewById<View>(R.id.tv_content) as TextView
            if (attrs != null) {
                val ta = context.obtainStyledAttributes(attrs, R.styleable.LabelContentView)
                val label = ta.getString(R.styleable.LabelContentView_label)
                val content = ta.getString(R.styleable.LabelContentView_labelContent)
                mTvLabel.text = label
                // The labelContent attribute becomes a hint, so it shows only while the content
                // text is empty.
                mTvContent.hint = content
                // The TypedArray is recycled after both strings are read.
                ta.recycle()
            }
        }
    }
}
