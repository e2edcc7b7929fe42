package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * Gives the Roboto text views the system Roboto family (sans-serif) in the style their layout asks
 * for through android:textStyle.
 */
object RobotoFontHelper {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    @JvmStatic
    fun applyFont(view: TextView, context: Context, attrs: AttributeSet?) {
        val style = attrs?.getAttributeIntValue(ANDROID_NS, "textStyle", Typeface.NORMAL) ?: Typeface.NORMAL
        view.typeface = Typeface.create("sans-serif", style)
    }
}
