/*
 * Edit text that passes its view, context and XML attributes to RobotoFontHelper.applyFont when
 * built, styled by the platform edit text style.
 */
package com.dornelia.foody.nowmerchant.core.ui.roboto.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.RobotoFontHelper

class RobotoEditTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {
    init {
        // The helper is skipped in the layout editor preview.
        if (!isInEditMode) {
            RobotoFontHelper.applyFont(this, context, attrs)
        }
    }
}
