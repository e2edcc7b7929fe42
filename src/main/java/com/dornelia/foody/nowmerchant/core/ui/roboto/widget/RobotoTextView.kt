/*
 * Text view that passes its view, context and XML attributes to RobotoFontHelper.applyFont when
 * built, styled by the platform text view style.
 */
package com.dornelia.foody.nowmerchant.core.ui.roboto.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.RobotoFontHelper

class RobotoTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {
    init {
        // The helper is skipped in the layout editor preview.
        if (!isInEditMode) {
            RobotoFontHelper.applyFont(this, context, attrs)
        }
    }
}
