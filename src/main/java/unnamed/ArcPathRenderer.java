/*
 * Traces an overlay as an arc on the canvas, then a straight line to the point at distance radius
 * * curveEnd from the origin, curveStart degrees off the y-axis.
 */
package unnamed;

public class ArcPathRenderer extends OverlayRenderer {
    @Override
    public void drawOverlay(OverlayCanvas canvas, float curveStart, float curveEnd, float radius) {
        canvas.addArc(0.0f, radius * curveEnd, 180.0f, 180.0f - curveStart);
        canvas.lineTo(
                (float) (Math.sin(Math.toRadians(curveStart)) * radius * curveEnd),
                (float) (Math.sin(Math.toRadians(90 - curveStart)) * radius * curveEnd));
    }
}
