// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    /** Pixel of an x value inside the content area. */
    float getPixelForX(float x);

    /** Pixel of a y value inside the content area. */
    float getPixelForY(float y);
}
