/*
 * Resets a TextInputLayout's end icon by clearing its click listener, drawable and content
 * description, so the layout no longer shows or acts on one.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconHandler
{
    public ClearEndIconDelegate(final TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
    
    @Override
    public void reset() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconDrawable(null);
        this.textInputLayout.setEndIconContentDescription(null);
    }
}
