/*
 * Keeps a MaterialButton's style values and pushes shape and stroke changes into the layered
 * background drawable held in maskedRipple. Layer 0 of maskedRipple is an InsetDrawable around an
 * inner LayerDrawable. In that inner drawable, index 1 is the background shape and index 0 is the
 * stroke shape. The outer shape that takes the shape model is layer 2 when there are more than two
 * layers, and otherwise layer 1. Until maskedRipple is assigned, every lookup returns null and the
 * update methods only store values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.material.button.MaterialButton;
import com.dalveren.shpssdk.R;

/** A helper class to set up the MaterialButton. */
public class MaterialButtonHelper {
  public final MaterialButton button;
  public ShapeModel shapeAppearance;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public Drawable icon;
  public boolean checkable;
  /**
   * When true, updateStroke draws the second stroke in the theme's colorSurface; when false, it
   * uses color 0, which is fully transparent.
   */
  public boolean shouldDrawSurfaceColorStroke = false;

  public boolean checked = false;
  public boolean pressed = false;

  public LayerDrawable maskedRipple;

  public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * The model is stored first so that it is kept even when no drawables exist yet. Each drawable
   * that exists is then updated and invalidated so it redraws with the new corners.
   */
  public void setShapeAppearance(ShapeModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    if (getBackgroundShape() != null) {
      ShapedDrawable backgroundShape = getBackgroundShape();
      // The model is written straight into the drawable's state, so invalidateSelf is needed to
      // make the change visible.
      backgroundShape.state.shapeAppearance = shapeAppearance;
      backgroundShape.invalidateSelf();
    }
    if (getStrokeShapeDrawable() != null) {
      ShapedDrawable strokeShapeDrawable = getStrokeShapeDrawable();
      strokeShapeDrawable.state.shapeAppearance = shapeAppearance;
      strokeShapeDrawable.invalidateSelf();
    }
    if (getOuterShape() != null) {
      getOuterShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public ShapeAppearanceHolder getOuterShape() {
    // Example: with 3 layers the outer shape is layer 2, with 2 layers it is layer 1, and with 0
    // or 1 layer the result is null.
    return maskedRipple != null && maskedRipple.getNumberOfLayers() > 1
        ? (maskedRipple.getNumberOfLayers() > 2
            ? (ShapeAppearanceHolder) maskedRipple.getDrawable(2)
            : (ShapeAppearanceHolder) maskedRipple.getDrawable(1))
        : null;
  }

  public final ShapedDrawable getShapeDrawable(boolean forStroke) {
    // The casts assume the layer structure described above; a drawable of another type in any of
    // those positions throws ClassCastException.
    return maskedRipple != null && maskedRipple.getNumberOfLayers() > 0
        ? (ShapedDrawable)
            ((LayerDrawable) ((InsetDrawable) maskedRipple.getDrawable(0)).getDrawable())
                .getDrawable(!forStroke ? 1 : 0)
        : null;
  }

  public ShapedDrawable getBackgroundShape() {
    return getShapeDrawable(false);
  }

  public final ShapedDrawable getStrokeShapeDrawable() {
    return getShapeDrawable(true);
  }

  /**
   * Nothing changes unless the background shape exists. The stroke shape is updated only when both
   * shapes exist, using the same width and either colorSurface or transparent.
   */
  public final void updateStroke() {
    ShapedDrawable backgroundShape = getBackgroundShape();
    ShapedDrawable strokeShapeDrawable = getStrokeShapeDrawable();
    if (backgroundShape != null) {
      backgroundShape.setStrokeTint(strokeWidth, strokeColor);
      if (strokeShapeDrawable != null) {
        int surfaceColor = shouldDrawSurfaceColorStroke ? AppUtils.resolveColor(button, R.attr.colorSurface) : 0;
        strokeShapeDrawable.setStrokeColor(this.strokeWidth, surfaceColor);
      }
    }
  }

}
