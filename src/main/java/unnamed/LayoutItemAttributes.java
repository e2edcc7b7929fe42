/*
 * Read-only accessors for an item's grow, shrink, alignment, basis, direction, margins, size
 * limits, order, width and wrapping; implementations must also be Parcelable.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Layout attributes of a single item.
 */
public interface LayoutItemAttributes extends Parcelable {
  float getFlexGrow();

  float getFlexShrink();

  int getAlignSelf();

  int getAlignContent();

  float getFlexBasisPercent();

  int getFlexDirection();

  int getMarginLeft();

  int getMarginTop();

  int getMinWidth();

  int getMinHeight();

  int getMaxWidth();

  int getMaxHeight();

  int getOrder();

  int getWidth();

  boolean isWrapBefore();
}
