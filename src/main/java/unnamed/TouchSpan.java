package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes a piece of SpannableBuilder text clickable; colour and underline come from their own spans.
 */
public class TouchSpan extends ClickableSpan {
    public final SpannableBuilder owner;
    public final View.OnClickListener listener;

    public TouchSpan(SpannableBuilder owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
