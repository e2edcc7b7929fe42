/*
 * Drives the clear-text end icon of a TextInputLayout. initialize sets the icon and its click
 * action, registers the attach and mode-change listeners, and builds the show and hide animators.
 * Text edits, focus changes and suffix visibility changes all lead into updateEndIcon, which
 * cancels whichever animator is running and starts the other. initialize must run before any of
 * those callbacks, because updateEndIcon uses showAnimator and hideAnimator, which stay null until
 * then.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.dalveren.shpssdk.R;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * Added to the EditText on attach and removed when the end icon mode leaves clear-text; it
     * shows the icon for any non-empty text.
     */
    public final TextWatcher textWatcher =
            new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {

                    // While suffix text is set, the suffix visibility callback drives the icon.
                    if (textInputLayout.getSuffixText() != null) {
                        return;
                    }

                    // Focus is not checked here: typing 'a' shows the icon, and deleting back to
                    // empty text hides it.
                    updateEndIcon(s.length() > 0);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };

    public final View.OnFocusChangeListener focusChangeListener =
            new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The icon shows only when the field both has focus and holds text, so losing
                    // focus hides it even if text remains.
                    boolean isEmpty = TextUtils.isEmpty(((EditText) v).getText());
                    updateEndIcon(!isEmpty && hasFocus);
                }
            };

    public final TextInputLayout.OnEditTextAttachedListener endIconListener =
            new TextInputLayout.OnEditTextAttachedListener() {
                @Override
                public void onEditTextAttached(TextInputLayout textInputLayout) {
                    final EditText editText = textInputLayout.getEditText();
                    final boolean hasText = editText.getText().length() > 0;
                    // Sets the starting visibility without animation; for example, a field
                    // attached with text 'abc' but without focus starts with the icon hidden.
                    textInputLayout.setEndIconVisible(editText.hasFocus() && hasText);
                    textInputLayout.setEndIconCheckable(false);
                    editText.setOnFocusChangeListener(focusChangeListener);
                    // Removing the watcher before adding it keeps it registered at most once when
                    // the same EditText is attached again.
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                }
            };

    public final TextInputLayout.OnEndIconChangedListener editStateListener =
            new TextInputLayout.OnEndIconChangedListener() {
                @Override
                public void onEndIconChanged(TextInputLayout textInputLayout, int previousEndIconMode) {
                    final EditText editText = textInputLayout.getEditText();

                    // Detaches only when the previous mode was clear-text. The focus listener is
                    // cleared only if it is still this delegate's, so a listener set elsewhere is
                    // left in place.
                    if (editText != null && previousEndIconMode == TextInputLayout.END_ICON_CLEAR_TEXT) {
                        editText.removeTextChangedListener(textWatcher);
                        if (editText.getOnFocusChangeListener() == focusChangeListener) {
                            editText.setOnFocusChangeListener(null);
                        }
                    }
                }
            };

    /**
     * Built in initialize: showAnimator plays scale and alpha together, and hideAnimator fades
     * alpha alone.
     */
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.mtrl_ic_cancel));
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(R.string.clear_text_end_icon_content_description));

        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Editable text = textInputLayout.getEditText().getText();
                        // Empties the existing Editable in place rather than setting new text; a
                        // null text is skipped.
                        if (text != null) {
                            text.clear();
                        }
                    }
                });

        textInputLayout.addOnEditTextAttachedListener(endIconListener);
        textInputLayout.addOnEndIconChangedListener(editStateListener);

        // Scale runs from 0.8 to 1 over 150 ms while alpha runs from 0 to 1 over 100 ms, so the
        // whole show lasts 150 ms and the fade finishes two thirds of the way in.
        final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        scaleAnimator.setDuration(150);
        scaleAnimator.addUpdateListener(
                new ScaleAnimatorListener(this));

        final ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        alphaAnimator.setDuration(100);
        alphaAnimator.addUpdateListener(
                new AlphaAnimatorListener(this));

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleAnimator, alphaAnimator);
        showAnimator.addListener(
                new ShowAnimatorListener(this));

        // The hide reuses AlphaAnimatorListener with values from 1 to 0 over 100 ms, so it fades
        // without any change in scale.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        hideAnimator.setDuration(100);
        hideAnimator.addUpdateListener(
                new AlphaAnimatorListener(this));
        hideAnimator.addListener(
                new HideAnimatorListener(this));
    }

    @Override
    public void onSuffixVisibilityChanged(boolean hasFocus) {
        // Only reacts while suffix text is set.
        if (textInputLayout.getSuffixText() == null) {
            return;
        }
        // While a suffix is set, the icon follows the passed flag directly, whatever the text
        // length.
        updateEndIcon(hasFocus);
    }

    public final void updateEndIcon(boolean isVisible) {
        // True when the icon's current visibility already equals the requested one, not simply
        // when it was visible; hiding an icon that is already hidden also gives true.
        final boolean wasVisible = textInputLayout.isEndIconVisible() == isVisible;
        if (isVisible) {
            // The opposite animator is cancelled first so the two never run on the icon at the
            // same time.
            hideAnimator.cancel();
            showAnimator.start();
            // The icon is already in the requested state, so jump to the end of the animation.
            if (wasVisible) {
                showAnimator.end();
            }
        } else {
            showAnimator.cancel();
            hideAnimator.start();

            // As on the show path, an icon that is already hidden jumps straight to the end of the
            // fade instead of animating again.
            if (wasVisible) {
                hideAnimator.end();
            }
        }
    }
}
