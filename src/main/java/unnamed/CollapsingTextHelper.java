/*
 * Computes and draws a text label that animates between an expanded and a collapsed state inside a
 * View. Setters store new text, colours, gravity, typefaces or appearances and call recalculate.
 * Once the view has a size, recalculate lays the text out at both sizes and places it in
 * expandedBounds and collapsedBounds. interpolate then blends position, size, colour, alpha and
 * shadow for expansionFraction and calls calculateLayout, which rebuilds the StaticLayout only
 * when size, typeface or text changed. draw renders that layout, scaled around the draw point, and
 * only while updateBoundsValid has found both rects non-empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import java.util.Objects;
import java.util.WeakHashMap;

public final class CollapsingTextHelper {
    /**
     * Set only by updateBoundsValid; draw renders nothing while it is false.
     */
    public boolean boundsValid;

    /**
     * Draw origins for the collapsed state; recalculate computes them, and the expanded ones, from
     * bounds, gravity and the measured text, and interpolate blends the two into currentDrawX and
     * currentDrawY.
     */
    public float collapsedDrawX;

    public float collapsedDrawY;

    /**
     * Android Gravity values; the constructor's 0x10 is Gravity.CENTER_VERTICAL, and recalculate
     * resolves start and end against isRtl before picking a case.
     */
    public int collapsedGravity;

    public ColorStateList collapsedTextColor;

    public float collapsedTextSize;
    public Typeface collapsedTypeface;
    public float expandedDrawX;
    public float expandedDrawY;
    public int expandedGravity;
    public ColorStateList expandedTextColor;
    public float expandedTextSize;
    public Typeface expandedTypeface;
    /**
     * Current position between the two states, kept in 0..1 by setExpansionFraction; blendColors
     * gives the collapsed colour at 0 and the pure expanded colour at 1.
     */
    public float expansionFraction;
    public CharSequence text;
    /**
     * A value above 1 enables the multi-line layout and the cross-fade in draw, but only for
     * left-to-right text; RTL text is always laid out on one line.
     */
    public int maxLines;

    /**
     * Holds the live size, typeface, colour, alpha and shadow used for drawing; tmpPaint measures
     * at the expanded size, so those measurements leave textPaint untouched.
     */
    public final TextPaint textPaint;
    public final TextPaint tmpPaint;
    public final RectF currentBounds;
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final View view;
    public float currentDrawX;
    public float currentDrawY;
    /**
     * The size the current textLayout was built at; calculateLayout sets it only to
     * expandedTextSize or collapsedTextSize, and scale covers any size in between.
     */
    public float currentTextSize;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    public float collapsedShadowRadius;
    public ColorStateList collapsedShadowColor;
    public boolean isRtl;

    public Typeface currentTypeface;
    public ColorStateList expandedShadowColor;
    public float expandedShadowDx;
    public float expandedShadowDy;
    public float expandedShadowRadius;
    public Bitmap expandedBitmap;
    /**
     * When true, the next calculateLayout with a positive width rebuilds the layout even if size
     * and typeface are unchanged; that call clears it.
     */
    public boolean needsRecalculate;
    /**
     * Fade factors for the two overlapping paints in multi-line draw, recomputed by interpolate.
     */
    public float expandedAlpha;
    public float collapsedAlpha;
    /**
     * displayedTextCache is the text the last StaticLayout reports, and null forces a rebuild;
     * displayedText is that text ellipsized to the expanded layout's width during recalculate.
     */
    public CharSequence displayedText;
    public CharSequence displayedTextCache;
    public StaticLayout textLayout;
    /**
     * State set used to resolve every ColorStateList; null means each list's default colour.
     */
    public int[] stateSet;
    public TypefaceRequestCallback collapsedFont;
    public TypefaceRequestCallback expandedFont;
    /**
     * Canvas scale that draw applies, so text laid out at the collapsed size appears at the size
     * interpolate requested; 1 means no scaling.
     */
    public float scale;
    /**
     * Left offset of the first line of the collapsed layout, captured in recalculate and
     * subtracted twice in draw's multi-line origin.
     */
    public float textLayoutLeft;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator textSizeInterpolator;


    /**
     * Both states start at size 15 with vertically centred gravity and a single line until
     * appearances or setters change them.
     */
    public CollapsingTextHelper(View view) {
        collapsedGravity = 0x10;
        expandedGravity = 0x10;
        collapsedTextSize = 15.0f;
        expandedTextSize = 15.0f;
        maxLines = 1;
        this.view = view;
        // 129 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.SUBPIXEL_TEXT_FLAG (128).
        this.textPaint = new TextPaint(129);

        // Copied after the flags are set, so measurements use the same flags as drawing.
        this.tmpPaint = new TextPaint(this.textPaint);

        this.expandedBounds = new Rect();
        this.collapsedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    /**
     * When an interpolator is given, the raw fraction is reshaped by it before Utils.interpolate
     * combines it with the two end values; passing null keeps the fraction unchanged.
     */
    public static float lerp(float f, float f2, float f3, TimeInterpolator timeInterpolator) {
        if (timeInterpolator != null) {
            f3 = timeInterpolator.getInterpolation(f3);
        }
        TimeInterpolator linear = Interpolators.LINEAR;
        return Utils.interpolate(f2, f, f3, f);
    }

    /**
     * Mixes each ARGB channel separately as i*(1-f) + i2*f and truncates; for example alpha 255
     * and 0 at f 0.25 give 191.25, stored as 191. f is not clamped here.
     */
    public static int blendColors(int i, int i2, float f) {
        float f2 = 1.0f - f;
        return Color.argb(
                (int) ((((float) Color.alpha(i)) * f2) + (((float) Color.alpha(i2)) * f)),
                (int) ((((float) Color.red(i)) * f2) + (((float) Color.red(i2)) * f)),
                (int) ((((float) Color.green(i)) * f2) + (((float) Color.green(i2)) * f)),
                (int) ((((float) Color.blue(i)) * f2) + (((float) Color.blue(i2)) * f)));
    }

    /**
     * Compares against explicit edge values, so callers can test new bounds without building a
     * Rect.
     */
    public static boolean rectEquals(Rect rect, int i, int i2, int i3, int i4) {
        return rect.left == i && rect.top == i2 && rect.right == i3 && rect.bottom == i4;
    }

    /**
     * Applies one typeface to both states. Pending font requests for both are marked cancelled
     * first, and recalculate runs once, only if at least one of the two references changed.
     */
    public void setTypefaces(Typeface typeface) {
        boolean typefaceValue;
        boolean typefaceValue2;
        TypefaceRequestCallback expandedFontCallback = this.expandedFont;
        if (expandedFontCallback != null) {
            expandedFontCallback.cancelled = true;
        }
        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            typefaceValue = true;
        } else {
            typefaceValue = false;
        }
        TypefaceRequestCallback collapsedFontCallback = this.collapsedFont;
        if (collapsedFontCallback != null) {
            collapsedFontCallback.cancelled = true;
        }
        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            typefaceValue2 = true;
        } else {
            typefaceValue2 = false;
        }
        if (typefaceValue || typefaceValue2) {
            recalculate();
        }
    }

    /**
     * Measures with tmpPaint at the expanded size and typeface, so textPaint keeps the size the
     * current frame uses; null text measures as 0.
     */
    public float measureExpandedTextWidth() {
        if (this.text == null) {
            return 0.0f;
        }
        TextPaint textPaint2 = this.tmpPaint;
        textPaint2.setTextSize(this.expandedTextSize);
        textPaint2.setTypeface(this.expandedTypeface);
        TextPaint textPaint3 = this.tmpPaint;
        CharSequence charSequence = this.text;
        return textPaint3.measureText(charSequence, 0, charSequence.length());
    }

    /**
     * An RTL layout direction (1) selects the RTL_DEFAULT heuristic and any other direction
     * LTR_DEFAULT; that heuristic then judges the whole sequence.
     */
    public final boolean isRtlText(CharSequence charSequence) {
        boolean z = true;
        WeakHashMap<View, ViewAnimatorEntry> viewAnimators = ViewCompatHelper.viewAnimators;
        if (ViewCompatHelper.LayoutDirectionImpl.getLayoutDirection(this.view) != 1) {
            z = false;
        }

        TextDirectionCheck heuristic = z ? TextDirections.RTL_DEFAULT : TextDirections.LTR_DEFAULT;
        return ((TextDirections.Heuristic) heuristic).isRtl(charSequence, 0, charSequence.length());
    }

    /**
     * Derives every per-frame value from f: positions use positionInterpolator, size uses
     * textSizeInterpolator, the alphas use FAST_OUT_SLOW_IN, and shadow values blend with no
     * interpolator. The size goes through calculateAndInvalidate before colour and shadow are set
     * on the paint.
     */
    public final void interpolate(float f) {
        // The top edge follows the draw Y values rather than the rect tops, matching where draw
        // translates the text.
        this.currentBounds.left = lerp(this.collapsedBounds.left, this.expandedBounds.left, f, this.positionInterpolator);
        this.currentBounds.top = lerp(this.collapsedDrawY, this.expandedDrawY, f, this.positionInterpolator);
        this.currentBounds.right = lerp(this.collapsedBounds.right, this.expandedBounds.right, f, this.positionInterpolator);
        this.currentBounds.bottom = lerp(this.collapsedBounds.bottom, this.expandedBounds.bottom, f, this.positionInterpolator);

        this.currentDrawX = lerp(this.collapsedDrawX, this.expandedDrawX, f, this.positionInterpolator);
        this.currentDrawY = lerp(this.collapsedDrawY, this.expandedDrawY, f, this.positionInterpolator);

        calculateAndInvalidate(lerp(this.collapsedTextSize, this.expandedTextSize, f, this.textSizeInterpolator));
        TimeInterpolator fastOutSlowIn = Interpolators.FAST_OUT_SLOW_IN;
        // collapsedAlpha uses the complementary fraction 1 - f with the end values swapped, so the
        // two layers fade in opposite directions.
        collapsedAlpha = 1.0f - lerp(1.0f, 0.0f, 1.0f - f, fastOutSlowIn);
        WeakHashMap<View, ViewAnimatorEntry> viewAnimators = ViewCompatHelper.viewAnimators;
        ViewCompatHelper.impl.postInvalidateOnAnimation(this.view);
        expandedAlpha = lerp(0.0F, 1.0F, f, fastOutSlowIn);
        ViewCompatHelper.impl.postInvalidateOnAnimation(this.view);
        // The lists are compared by reference; when both states share one list the expanded colour
        // is used without blending.
        if (this.expandedTextColor != this.collapsedTextColor) {
            this.textPaint.setColor(blendColors(getColorFromState(this.collapsedTextColor), getExpandedTextColor(), f));
        } else {
            this.textPaint.setColor(getExpandedTextColor());
        }

        // Shadow values always blend without an interpolator; a null colour list resolves to 0
        // before blending.
        this.textPaint.setShadowLayer(
                lerp(this.collapsedShadowRadius, this.expandedShadowRadius, f, (TimeInterpolator) null),
                lerp(this.collapsedShadowDx, this.expandedShadowDx, f, (TimeInterpolator) null),
                lerp(this.collapsedShadowDy, this.expandedShadowDy, f, (TimeInterpolator) null),
                blendColors(getColorFromState(this.collapsedShadowColor), getColorFromState(this.expandedShadowColor), f));
        ViewCompatHelper.impl.postInvalidateOnAnimation(this.view);
    }

    /**
     * Keeps at most two layout sizes. A request within 0.001 of the expanded size is laid out
     * exactly at that size; any other size is laid out at the collapsed size and reached through
     * scale. For example, with expanded 30 and collapsed 15, a request of 22.5 builds the layout
     * at 15 with scale 1.5. Null text leaves everything unchanged.
     */
    public final void calculateLayout(float f) {
        float width;
        float f3;
        float width2;
        boolean textSizeRatioChanged = false;
        if (this.text == null) {
            return;
        }

        float width3 = (float) this.expandedBounds.width();
        float width4 = (float) this.collapsedBounds.width();
        if (Math.abs(f - this.expandedTextSize) < 0.001f) {
            f3 = this.expandedTextSize;
            scale = 1.0f;
            Typeface typefaceValue3 = this.currentTypeface;
            Typeface typeface = this.expandedTypeface;
            if (typefaceValue3 != typeface) {
                this.currentTypeface = typeface;
                textSizeRatioChanged = true;
            }
            width = width3;
        } else {
            // Lay out at the collapsed size and scale to the requested size
            f3 = this.collapsedTextSize;
            Typeface typefaceValue2 = this.currentTypeface;
            Typeface collapsedFontCallback = this.collapsedTypeface;
            if (typefaceValue2 != collapsedFontCallback) {
                this.currentTypeface = collapsedFontCallback;
                textSizeRatioChanged = true;
            }

            if (Math.abs(f - this.collapsedTextSize) < 0.001f) {
                scale = 1.0f;
            } else {
                scale = f / this.collapsedTextSize;
            }
            // Limits the width so the collapsed-size layout still fits the expanded bounds once
            // scaled up by f4. With expanded 30 and collapsed 15 (f4 is 2), a collapsed width of
            // 200 and an expanded width of 300, 400 exceeds 300, so width becomes min(150, 200) =
            // 150.
            float f4 = this.expandedTextSize / this.collapsedTextSize;

            width2 = width4 * f4;
            if (width2 > width3) {
                width = Math.min(width3 / f4, width4);
            } else {
                width = width4;
            }
        }

        int capacity = 0;

        boolean updateTextLayout = textSizeRatioChanged;
        // A zero or negative width leaves currentTextSize and needsRecalculate as they are, so
        // only a typeface change can force a rebuild then.
        if (width > 0.0f) {
            updateTextLayout = this.currentTextSize != f3 || this.needsRecalculate || textSizeRatioChanged;
            this.currentTextSize = f3;
            this.needsRecalculate = false;
        }

        // Rebuilds only when the cache was cleared (as setText does) or when size, typeface or
        // needsRecalculate changed.
        if (this.displayedTextCache == null || updateTextLayout) {
            this.textPaint.setTextSize(this.currentTextSize);
            this.textPaint.setTypeface(this.currentTypeface);
            // Linear text is on whenever draw will apply a canvas scale other than 1.
            this.textPaint.setLinearText(this.scale != 1.0f);
            boolean rtlText = isRtlText(this.text);
            this.isRtl = rtlText;

            // capacity ends as maxLines only for multi-line LTR text and as 1 otherwise; for
            // example maxLines 3 with RTL text still yields a single line.
            if (this.maxLines > 1 && !rtlText) {
                capacity = 1;
            } else {
                capacity = 0;
            }

            if (capacity != 0) {
                capacity = this.maxLines;
            } else {
                capacity = 1;
            }

            StaticLayout build;
            try {
                // The float width is truncated to whole pixels (150.7 becomes 150); text beyond
                // capacity lines is ellipsized at the end.
                StaticLayoutBuilder builder = new StaticLayoutBuilder(this.text, this.textPaint, (int) width);
                builder.ellipsize = TextUtils.TruncateAt.END;
                builder.isRtl = rtlText;
                builder.alignment = Layout.Alignment.ALIGN_NORMAL;
                builder.includePad = false;
                builder.maxLines = capacity;
                build = builder.build();
            } catch (StaticLayoutBuilder.LayoutException e) {
                Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
                build = null;
            }
            Objects.requireNonNull(build);
            this.textLayout = build;
            // A non-null cache is what lets later calls skip the rebuild.
            this.displayedTextCache = build.getText();
        }
    }

    /**
     * Recycles and drops any cached expanded bitmap; recalculate and setText call this whenever
     * the layout inputs change.
     */
    public final void clearTexture() {
        Bitmap bitmap = this.expandedBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.expandedBitmap = null;
        }
    }

    /**
     * Draws only once a layout exists and both bound rects are valid. For maxLines above 1 with
     * LTR text it stacks three paints: the full layout at expandedAlpha, displayedText at
     * collapsedAlpha on the first baseline, and the first line again, without a trailing ellipsis,
     * at full alpha. Otherwise it draws the layout at the current draw point.
     */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (this.displayedTextCache != null && this.boundsValid) {
            // Horizontal origin for the multi-line branch: the first line's left offset plus
            // currentDrawX, minus twice textLayoutLeft.
            float lineStart = this.textLayout.getLineLeft(0) + this.currentDrawX - this.textLayoutLeft * 2.0f;
            this.textPaint.setTextSize(this.currentTextSize);
            float f = this.currentDrawX;
            float f2 = this.currentDrawY;


            // Scaling pivots on the draw point, so text resized from the collapsed layout stays
            // anchored where it is positioned.
            if (this.scale != 1.0f) {
                canvas.scale(this.scale, this.scale, f, f2);
            }
            if (this.maxLines > 1 && !this.isRtl) {
                // Multi-line: fade between the full layout and the ellipsized first line
                int alpha = this.textPaint.getAlpha();
                canvas.translate(lineStart, f2);
                // The alphas scale the paint's own alpha, so 255 with expandedAlpha 0.5 gives 127;
                // the original alpha is restored before the last drawText.
                this.textPaint.setAlpha((int) (this.expandedAlpha * ((float) alpha)));
                this.textLayout.draw(canvas);
                this.textPaint.setAlpha((int) (this.collapsedAlpha * ((float) alpha)));
                int lineBaseline = this.textLayout.getLineBaseline(0);
                CharSequence charSequence = this.displayedText;
                canvas.drawText(charSequence, 0, charSequence.length(), 0.0f, (float) lineBaseline, this.textPaint);
                String trim = this.displayedText.toString().trim();
                // A trailing U+2026 ellipsis is cut so the full-alpha line shows plain text, and
                // its length is capped at the layout's first line end.
                if (trim.endsWith("\u2026")) {
                    trim = trim.substring(0, trim.length() - 1);
                }
                String str = trim;
                this.textPaint.setAlpha(alpha);
                canvas.drawText(str, 0, Math.min(this.textLayout.getLineEnd(0), str.length()), 0.0f, (float) lineBaseline, this.textPaint);
            } else {
                canvas.translate(f, f2);
                this.textLayout.draw(canvas);
            }

            // Undoes the scale and translate, so later drawing on this canvas is unaffected.
            canvas.restoreToCount(save);
        }
    }

    /**
     * Ascent is negative above the baseline, so negating it gives the height above the baseline at
     * the expanded size and typeface, measured with tmpPaint.
     */
    public float getExpandedTextHeight() {
        TextPaint textPaint2 = this.tmpPaint;
        textPaint2.setTextSize(this.expandedTextSize);
        textPaint2.setTypeface(this.expandedTypeface);
        return -this.tmpPaint.ascent();
    }

    public int getExpandedTextColor() {
        return getColorFromState(this.expandedTextColor);
    }

    /**
     * A null list yields 0 (fully transparent). With a state set, the list's colour for that state
     * is used, or 0 when no state matches; otherwise the list's default colour is used.
     */
    public final int getColorFromState(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return 0;
        }
        int[] iArr = this.stateSet;
        if (iArr != null) {
            return colorStateList.getColorForState(iArr, 0);
        }
        return colorStateList.getDefaultColor();
    }

    /**
     * Valid only when both rects have positive width and height; for example a collapsed rect of
     * height 0 keeps draw from rendering anything.
     */
    public void updateBoundsValid() {
        this.boundsValid = (this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0 && this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0) ? true : false;
    }

    /**
     * Does nothing until the view has a positive size. It lays the text out at the expanded size
     * to place expandedDrawX/Y, then at the collapsed size to place collapsedDrawX/Y. It then
     * returns to the size in use before the call and reapplies the stored fraction. The order
     * matters because each placement reads textPaint and textLayout as the preceding layout left
     * them.
     */
    public void recalculate() {
        if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
            // Saved so the layout can return to the on-screen size after the two measuring passes.
            float f = this.currentTextSize;
            calculateLayout(this.expandedTextSize);
            CharSequence charSequence = this.displayedTextCache;
            float measureText = 0.0f;
            if (!(charSequence == null || this.textLayout == null)) {
                this.displayedText = TextUtils.ellipsize(charSequence, this.textPaint, (float) this.textLayout.getWidth(), TextUtils.TruncateAt.END);
            }
            CharSequence charSequence2 = this.displayedText;
            if (charSequence2 != null) {
                measureText = this.textPaint.measureText(charSequence2, 0, charSequence2.length());
            }

            // isRtl comes from the layout just built; the resolved gravity turns start and end
            // into left and right.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0);

            // 112 is Gravity.VERTICAL_GRAVITY_MASK, 48 TOP and 80 BOTTOM. Bottom adds the negative
            // ascent to the rect bottom; anything else centres the ascent-to-descent height on
            // centerY.
            switch (absoluteGravity & 112) {
                case 48:
                    this.expandedDrawY = (float) this.expandedBounds.top;
                    break;
                case 80:
                    this.expandedDrawY = ((float) this.expandedBounds.bottom) + this.textPaint.ascent();
                    break;
                default:
                    this.expandedDrawY = ((float) this.expandedBounds.centerY()) - ((this.textPaint.descent() - this.textPaint.ascent()) / 2.0f);
                    break;
            }

            // 8388615 is Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK, 1 CENTER_HORIZONTAL and 5
            // RIGHT; for example centerX 100 with a measured width of 60 gives expandedDrawX 70.
            // Left and every other value use the rect's left edge.
            switch (absoluteGravity & 8388615) {
                case 1:
                    this.expandedDrawX = ((float) this.expandedBounds.centerX()) - (measureText / 2.0f);
                    break;
                case 5:
                    this.expandedDrawX = ((float) this.expandedBounds.right) - measureText;
                    break;
                default:
                    this.expandedDrawX = (float) this.expandedBounds.left;
                    break;
            }
            calculateLayout(this.collapsedTextSize);
            StaticLayout staticLayout = this.textLayout;
            // A missing layout counts as height 0.
            float height = staticLayout != null ? (float) staticLayout.getHeight() : 0.0f;
            CharSequence charSequence3 = this.displayedTextCache;
            float measureText2 = 0.0f;
            if (charSequence3 != null) {
                measureText2 = this.textPaint.measureText(charSequence3, 0, charSequence3.length());
            }
            StaticLayout staticLayout2 = this.textLayout;
            // In multi-line LTR mode the whole layout width is positioned, not the single-line
            // text width.
            if (staticLayout2 != null && this.maxLines > 1 && !this.isRtl) {
                measureText2 = (float) staticLayout2.getWidth();
            }


            StaticLayout staticLayout3 = this.textLayout;
            if (staticLayout3 != null) {
                this.textLayoutLeft = staticLayout3.getLineLeft(0);
            } else {
                this.textLayoutLeft = 0;
            }

            int absoluteGravity2 = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0);
            switch (absoluteGravity2 & 112) {
                case 48:
                    this.collapsedDrawY = (float) this.collapsedBounds.top;
                    break;
                case 80:
                    // Bottom gravity subtracts the layout height and adds the descent back; centre
                    // subtracts half the layout height, so centerY 40 with height 20 gives 30.
                    this.collapsedDrawY = (((float) this.collapsedBounds.bottom) - height) + this.textPaint.descent();
                    break;
                default:
                    this.collapsedDrawY = ((float) this.collapsedBounds.centerY()) - (height / 2.0f);
                    break;
            }
            switch (absoluteGravity2 & 8388615) {
                case 1:
                    this.collapsedDrawX = ((float) this.collapsedBounds.centerX()) - (measureText2 / 2.0f);
                    break;
                case 5:
                    this.collapsedDrawX = ((float) this.collapsedBounds.right) - measureText2;
                    break;
                default:
                    this.collapsedDrawX = (float) this.collapsedBounds.left;
                    break;
            }
            // After both passes the cached bitmap is dropped, and the pre-call size is laid out
            // again before interpolate blends the fresh endpoints.
            clearTexture();
            calculateAndInvalidate(f);
            interpolate(this.expansionFraction);
        }
    }

    /**
     * Colour, size and shadow colour are replaced only when the appearance defines them (null or 0
     * keeps the current value); shadow offsets and radius are always overwritten. Any earlier
     * expanded font request is cancelled, and a new one is created with the appearance's fallback
     * font; its result goes through setExpandedTypefaceValue.
     */
    public void setExpandedTextAppearance(int i) {
        Context context = this.view.getContext();
        TextAppearance fx = new TextAppearance(context, i);

        ColorStateList colorStateList = fx.textColor;
        if (colorStateList != null) {
            this.expandedTextColor = colorStateList;
        }
        float f = fx.textSize;
        if (f != 0.0f) {
            this.expandedTextSize = f;
        }
        ColorStateList colorStateList2 = fx.shadowColor;
        if (colorStateList2 != null) {
            this.expandedShadowColor = colorStateList2;
        }
        this.expandedShadowDx = fx.shadowDx;
        this.expandedShadowDy = fx.shadowDy;
        this.expandedShadowRadius = fx.shadowRadius;
        TypefaceRequestCallback expandedFontCallback = this.expandedFont;
        if (expandedFontCallback != null) {
            expandedFontCallback.cancelled = true;
        }
        TypefaceRequestCallback.ApplyCallback applyCallback = new TypefaceRequestCallback.ApplyCallback() {
            @Override
            public void onFontApplied(Typeface typeface) {
                CollapsingTextHelper.this.setExpandedTypefaceValue(typeface);
            }
        };
        fx.createFallbackFont();
        Typeface typeface = fx.font;
        this.expandedFont = new TypefaceRequestCallback(applyCallback, typeface);

        fx.fetchFont(this.view.getContext(), this.expandedFont);
        // Runs without waiting for any font, so the new size and colours take effect at once.
        recalculate();
    }

    /**
     * Compared by reference, so an equal but distinct list still triggers recalculate.
     */
    public void setExpandedTextColor(ColorStateList colorStateList) {
        if (this.expandedTextColor != colorStateList) {
            this.expandedTextColor = colorStateList;
            recalculate();
        }
    }

    /**
     * Stored as given; start and end are resolved later in recalculate.
     */
    public void setExpandedTextGravity(int i) {
        if (this.expandedGravity != i) {
            this.expandedGravity = i;
            recalculate();
        }
    }

    /**
     * Target of the font callback, and can also be called directly. It cancels the pending
     * expanded request and recalculates only when the reference changes, so delivering the same
     * typeface twice costs nothing.
     */
    public void setExpandedTypefaceValue(Typeface typeface) {
        boolean withFallback;
        TypefaceRequestCallback expandedFontCallback = this.expandedFont;
        if (expandedFontCallback != null) {
            expandedFontCallback.cancelled = true;
        }

        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            withFallback = true;
        } else {
            withFallback = false;
        }
        if (withFallback) {
            recalculate();
        }
    }

    /**
     * Mirror of setExpandedTextAppearance for the collapsed state, with loaded fonts routed to
     * setCollapsedTypefaceValue.
     */
    public void setCollapsedTextAppearance(int i) {
        Context context = this.view.getContext();
        TextAppearance fx = new TextAppearance(context, i);

        ColorStateList colorStateList = fx.textColor;
        if (colorStateList != null) {
            this.collapsedTextColor = colorStateList;
        }
        float f = fx.textSize;
        if (f != 0.0f) {
            this.collapsedTextSize = f;
        }
        ColorStateList colorStateList2 = fx.shadowColor;
        if (colorStateList2 != null) {
            this.collapsedShadowColor = colorStateList2;
        }
        this.collapsedShadowDx = fx.shadowDx;
        this.collapsedShadowDy = fx.shadowDy;
        this.collapsedShadowRadius = fx.shadowRadius;
        TypefaceRequestCallback collapsedFontCallback = this.collapsedFont;
        if (collapsedFontCallback != null) {
            collapsedFontCallback.cancelled = true;
        }
        TypefaceRequestCallback.ApplyCallback applyCallback = new TypefaceRequestCallback.ApplyCallback() {
            @Override
            public void onFontApplied(Typeface typeface) {
                CollapsingTextHelper.this.setCollapsedTypefaceValue(typeface);
            }
        };
        fx.createFallbackFont();
        Typeface typeface = fx.font;
        this.collapsedFont = new TypefaceRequestCallback(applyCallback, typeface);

        fx.fetchFont(this.view.getContext(), this.collapsedFont);
        recalculate();
    }

    /**
     * Compared by reference, as with the expanded colour.
     */
    public void setCollapsedTextColor(ColorStateList colorStateList) {
        if (this.collapsedTextColor != colorStateList) {
            this.collapsedTextColor = colorStateList;
            recalculate();
        }
    }

    public void setCollapsedTextGravity(int i) {
        if (this.collapsedGravity != i) {
            this.collapsedGravity = i;
            recalculate();
        }
    }

    /**
     * Cancels the pending collapsed request and recalculates only when the typeface reference
     * changes.
     */
    public void setCollapsedTypefaceValue(Typeface typeface) {
        boolean withFallback;
        TypefaceRequestCallback collapsedFontCallback = this.collapsedFont;
        if (collapsedFontCallback != null) {
            collapsedFontCallback.cancelled = true;
        }

        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            withFallback = true;
        } else {
            withFallback = false;
        }
        if (withFallback) {
            recalculate();
        }
    }

    /**
     * Clamps to 0..1, so 1.3 becomes 1 and -0.2 becomes 0, and skips interpolate when the clamped
     * value equals the stored one.
     */
    public void setExpansionFraction(float f) {
        float f2 = f;
        if (f < 0.0f) {
            f2 = 0.0f;
        } else if (f > 1.0f) {
            f2 = 1.0f;
        }

        if (f2 != this.expansionFraction) {
            this.expansionFraction = f2;
            interpolate(f2);
        }
    }

    /**
     * Rebuilds the layout for size f if needed, then schedules a redraw on the next animation
     * frame.
     */
    public final void calculateAndInvalidate(float f) {
        calculateLayout(f);

        WeakHashMap<View, ViewAnimatorEntry> viewAnimators = ViewCompatHelper.viewAnimators;
        ViewCompatHelper.impl.postInvalidateOnAnimation(this.view);
    }

    /**
     * The state set is stored even when nothing recalculates, so later colour lookups use it.
     * recalculate runs, and true is returned, only if at least one of the two text colour lists is
     * stateful; shadow colour lists are not checked.
     */
    public final boolean setState(int[] iArr) {

        this.stateSet = iArr;
        boolean z = false;
        if ((this.expandedTextColor == null || !this.expandedTextColor.isStateful()) && (this.collapsedTextColor == null || !this.collapsedTextColor.isStateful())) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        recalculate();
        return true;
    }

    /**
     * Null always resets, even when the text is already null; non-null text resets only when its
     * characters differ by TextUtils.equals. Clearing displayedTextCache forces calculateLayout to
     * rebuild.
     */
    public void setText(CharSequence charSequence) {
        if (charSequence == null || !TextUtils.equals(this.text, charSequence)) {
            this.text = charSequence;
            this.displayedTextCache = null;
            clearTexture();
            recalculate();
        }
    }
}
