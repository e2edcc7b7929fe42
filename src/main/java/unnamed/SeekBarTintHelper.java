/*
 * Adds seek bar thumb and tick-mark support, read from style attributes, to the progress-bar
 * helper. loadFromAttributes installs the thumb, replaces the tick mark and records the tint
 * settings. applyTint then tints a mutated wrapper of the tick mark, and drawTickMarks paints it
 * at each step of the track.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarTintHelper extends ProgressBarHelper {
    public Drawable tickMark;
    public final SeekBar seekBar;

    /**
     * The tint list and mode take effect only when their has flags are set, and loadFromAttributes
     * sets a flag only when its attribute is present.
     */
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;

    public boolean hasTint = false;
    public boolean hasTintMode = false;


    public SeekBarTintHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        StyledAttributes styled = StyledAttributes.obtainStyledAttributes(this.seekBar.getContext(), attrs, StyleableIds.seekBarAttrs, defStyleAttr, 0);
        SeekBar view = this.seekBar;
        ViewCompatHelper.saveAttributeDataForStyleable(view, view.getContext(), StyleableIds.seekBarAttrs, attrs, styled.typedArray, defStyleAttr, 0);

        // Attribute indices used here: 0 is the thumb, 1 the tick mark, 2 the tint list and 3 the
        // tint mode.
        Drawable drawable = styled.getDrawableIfKnown(0);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }

        drawable = styled.getDrawable(1);
        Drawable oldTickMark = this.tickMark;
        // Clearing the old tick mark's callback stops it from invalidating the seek bar after it
        // is replaced.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }

        this.tickMark = drawable;
        if (drawable != null) {
            // The new tick mark redraws through the seek bar and follows the seek bar's layout
            // direction and current drawable state.
            drawable.setCallback(this.seekBar);
            DrawableHelper.setLayoutDirection(drawable, ViewCompatHelper.LayoutDirectionHelper.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }

            this.applyTint();
        }

        this.seekBar.invalidate();

        if (styled.hasValue(3)) {
            this.tintMode = TintModes.parseTintMode(styled.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (styled.hasValue(2)) {
            this.tintList = styled.getColorStateList(2);
            this.hasTint = true;
        }

        styled.typedArray.recycle();
        // Runs again so that the tint settings read just above reach the tick mark.
        this.applyTint();
    }

    public final void applyTint() {
        if (this.tickMark != null && (this.hasTint || this.hasTintMode)) {
            // mutate() keeps the tint from changing other drawables that share this one's state,
            // and the wrapper replaces the stored tick mark.
            Drawable wrapped = DrawableHelper.wrap(this.tickMark.mutate());
            this.tickMark = wrapped;

            if (this.hasTint) {
                DrawableTinting.setTintList(wrapped, this.tintList);
            }

            if (this.hasTintMode) {
                DrawableTinting.setTintMode(this.tickMark, this.tintMode);
            }

            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // With max 0 or 1, no tick marks are drawn.
            if (max > 1) {
                int halfWidth = this.tickMark.getIntrinsicWidth();
                int halfHeight = this.tickMark.getIntrinsicHeight();
                if (halfWidth >= 0) {
                    halfWidth /= 2;
                } else {
                    // A negative intrinsic size falls back to a half size of 1.
                    halfWidth = 1;
                }

                if (halfHeight >= 0) {
                    halfHeight /= 2;
                } else {
                    halfHeight = 1;
                }

                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float trackWidth = (float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight());
                int saveCount = canvas.save();
                // Drawing starts at the left padding and the vertical centre, and the tick bounds
                // are centred on that origin.
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));

                // max + 1 marks are drawn, trackWidth / max apart. For example, a width of 220
                // with padding 10 on each side and max 4 gives ticks every 50 pixels, at 0, 50,
                // 100, 150 and 200.
                for (int tick = 0; tick <= max; ++tick) {
                    this.tickMark.draw(canvas);
                    canvas.translate(trackWidth / (float) max, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }

        }
    }
}
