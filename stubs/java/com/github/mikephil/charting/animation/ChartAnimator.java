// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() { return phaseX; }

    public float getPhaseY() { return phaseY; }

    public void setPhaseX(float phase) { phaseX = phase; }

    public void setPhaseY(float phase) { phaseY = phase; }
}
