/*
 * Button that passes its view, context and XML attributes to RobotoFontHelper.applyFont when
 * built, styled by the platform button style.
 */
package com.dornelia.foody.nowmerchant.core.ui.roboto.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.RobotoFontHelper

class RobotoButton(
    context: Context, attrs: AttributeSet?
) : AppCompatButton(context, attrs, android.R.attr.buttonStyle) {
    init {
        // isInEditMode is true in the layout editor preview, where the helper is skipped.
        if (!isInEditMode) {
            RobotoFontHelper.applyFont(this, context, attrs)
        }
    }
}
