package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used for a label whose compound drawables are set and cleared from code.
 */
public class ExTextViewDrawableSize extends AppCompatTextView {

    public ExTextViewDrawableSize(Context context) {
        super(context);
    }

    public ExTextViewDrawableSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExTextViewDrawableSize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
