/*
 * A MapView that keeps MapView's own touch interception and adds one check: on each move gesture,
 * once a listener is set, that listener must be a BaseMapFragment.
 */
package com.dornelia.foody.express.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

import java.util.Objects;

import unnamed.BaseMapFragment;

public class MapViewWrapper extends MapView {

  public interface OnMapMoveListener {

  }

  public OnMapMoveListener listener;

  public MapViewWrapper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The cast throws ClassCastException for a listener of any other type, and the check is
    // skipped when no listener is set.
    if (event.getAction() == MotionEvent.ACTION_MOVE && listener != null) {
      Objects.requireNonNull((BaseMapFragment) listener);
    }
    return super.onInterceptTouchEvent(event);
  }

  public void setOnMapMoveListener(OnMapMoveListener listener) {
    this.listener = listener;
  }
}
