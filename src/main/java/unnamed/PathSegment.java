/*
 * Turns a sequence of SVG-style path commands, each a letter with its numeric arguments, into
 * calls on an android.graphics.Path. toPath walks the commands in order. It carries the current
 * point, the last control point and the subpath start from one command to the next in a six-slot
 * array, and uses the previous command letter to decide whether S and T reflect a control point.
 * Path has no call for elliptical arcs, so arcToCubics turns each arc into a run of cubic Bezier
 * curves that toPath appends.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public class PathSegment {
    /**
     * The command letter; upper case is handled as absolute coordinates and lower case as offsets
     * from the current point, as the branches in toPath show.
     */
    public char type;
    /**
     * Arguments for one or more repeats of the command, read in groups whose size toPath picks per
     * letter, for example 7 for arcs and 2 for lines.
     */
    public float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    // Approximates an elliptical arc with cubic Bezier segments.
    public static void arcToCubics(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float rotation, boolean largeArc, boolean sweepFlag) {
        // Both endpoints are rotated by minus the rotation and divided by the radii, which turns
        // the ellipse into a unit circle where the centre is easy to find.
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double startX = x0;
        double startY = y0;
        double radiusX = rx;
        double x0p = (startY * sin + startX * cos) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cos + -x0 * sin) / radiusY;
        double endY = y1;
        double x1p = (endY * sin + x1 * cos) / radiusX;
        double y1p = (endY * cos + -x1 * sin) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        // The squared chord length in unit-circle space; zero means both ends are the same point,
        // so nothing is drawn.
        double distSquared = dy * dy + dx * dx;
        if (distSquared == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a unit circle through two points a distance d apart, the centre lies sqrt(1/d² −
        // 1/4) times the chord vector, turned a quarter, away from the midpoint; a negative value
        // means the radii are too small to reach.
        double disc = 1.0d / distSquared - 0.25d;
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distSquared);
            // The radii are scaled and the call retried so the chord just fits. For example,
            // distSquared 9 gives scale 3/1.99999, a little over 1.5, making the new unit-space
            // chord 1.99999, just under the diameter 2.
            float scale = (float) (Math.sqrt(distSquared) / 1.99999d);
            arcToCubics(path, x0, y0, x1, y1, rx * scale, ry * scale, rotation, largeArc, sweepFlag);
            return;
        }
        double root = Math.sqrt(disc);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // Two circles fit the chord, one on each side; comparing the flags picks the centre that
        // gives the requested large or small arc in the requested direction.
        if (largeArc == sweepFlag) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        // Both angles are measured in unit-circle space, so their raw difference lies between −2π
        // and 2π.
        double sweep = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        int segment = 0;
        // If the sign of the sweep disagrees with sweepFlag, a full turn is added or removed so
        // the arc runs the requested way; for example, −π/2 with sweepFlag true becomes 3π/2.
        if (sweepFlag != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // The centre is scaled back by the radii and rotated by the rotation into the path's
        // coordinates.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double ellipseCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double ellipseCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // One cubic per eighth of a turn, or part of one, keeps each curve close to the arc; a
        // sweep of 3π/2 gives ceil(6) = 6 segments.
        int segmentCount = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosTheta;
        double radiusYSin = radiusY * sinTheta;
        // derivX and derivY are the derivative of the rotated ellipse point with respect to the
        // angle at the segment start, which gives the direction of the first control point.
        double derivX = negRadiusXCos * sinStart - radiusYSin * cosStart;
        double negRadiusXSin = negRadiusX * sinTheta;
        double radiusYCos = radiusY * cosTheta;
        double derivY = cosStart * radiusYCos + sinStart * negRadiusXSin;
        double segmentAngle = sweep / segmentCount;
        while (segment < segmentCount) {
            double endAngle = startAngle + segmentAngle;
            double sinEnd = Math.sin(endAngle);
            double cosEnd = Math.cos(endAngle);
            // The segment end is the centre plus the rotated vector (rx cos t, ry sin t) at the
            // new angle t.
            double endPointX = radiusX * cosTheta * cosEnd + ellipseCenterX - radiusYSin * sinEnd;
            double endPointY = radiusYCos * sinEnd + (radiusX * sinTheta * cosEnd + ellipseCenterY);
            double endDerivX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
            double endDerivY = cosEnd * radiusYCos + sinEnd * negRadiusXSin;
            double delta = endAngle - startAngle;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // alpha = sin δ · (sqrt(4 + 3 tan²(δ/2)) − 1) / 3 sets how far the control points sit
            // along the tangents; for the largest segment here, δ = π/4, it comes to about 0.265.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The first control point leaves the start along its tangent, and the second comes
            // back into the end along the end tangent; alpha scales both.
            path.cubicTo((float) (derivX * alpha + startX), (float) (derivY * alpha + startY), (float) (endPointX - alpha * endDerivX), (float) (endPointY - alpha * endDerivY), (float) endPointX, (float) endPointY);
            segment++;
            // The end values become the next segment's start, so consecutive cubics join at shared
            // points with matching tangents.
            startAngle = endAngle;
            derivY = endDerivY;
            derivX = endDerivX;
            startX = endPointX;
            startY = endPointY;
        }
    }

    public static void toPath(PathSegment[] segments, Path path) {
        // current point, last control point and start of the current subpath
        float[] state = new float[6];
        // Starts as 'm', so an S or T in the first segment finds no curve before it and uses the
        // current point as its first control point.
        char previousCmd = 'm';
        for (int i = 0; i < segments.length; i++) {
            char cmd = segments[i].type;
            float[] values = segments[i].params;
            float currentX = state[0];
            float currentY = state[1];
            float ctrlPointX = state[2];
            float ctrlPointY = state[3];
            float subpathStartX = state[4];
            float subpathStartY = state[5];
            int incr;
            // incr is how many arguments one repeat of the command uses; one segment may hold
            // several repeats, for example an 'L' with four values draws two lines.
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'L':
                case 'M':
                case 'T':
                case 'l':
                case 'm':
                case 't':
                    incr = 2;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing moves the pen back to the subpath start and resets the control point
                    // there, so following relative commands are measured from that start.
                    path.close();
                    path.moveTo(subpathStartX, subpathStartY);
                    currentX = subpathStartX;
                    ctrlPointX = currentX;
                    currentY = subpathStartY;
                    ctrlPointY = currentY;
                    incr = 2;
                    break;
                default:
                    // Any other letter steps through its arguments in pairs, but no branch below
                    // draws for it.
                    incr = 2;
                    break;
            }
            int k = 0;
            // Each branch reads values[k] to values[k + incr − 1], so the argument count is
            // expected to be a multiple of incr.
            while (k < values.length) {
                if (cmd == 'A') {
                    arcToCubics(path, currentX, currentY, values[k + 5], values[k + 6], values[k + 0], values[k + 1], values[k + 2], values[k + 3] != 0.0f, values[k + 4] != 0.0f);
                    // The arc end becomes both the current point and the stored control point.
                    currentX = values[k + 5];
                    currentY = values[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (cmd == 'C') {
                    path.cubicTo(values[k + 0], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]);
                    currentX = values[k + 4];
                    currentY = values[k + 5];
                    ctrlPointX = values[k + 2];
                    ctrlPointY = values[k + 3];
                } else if (cmd == 'H') {
                    // A horizontal line keeps the current y.
                    path.lineTo(values[k + 0], currentY);
                    currentX = values[k + 0];
                } else if (cmd == 'Q') {
                    path.quadTo(values[k + 0], values[k + 1], values[k + 2], values[k + 3]);
                    ctrlPointX = values[k + 0];
                    ctrlPointY = values[k + 1];
                    currentX = values[k + 2];
                    currentY = values[k + 3];
                } else if (cmd == 'V') {
                    path.lineTo(currentX, values[k + 0]);
                    currentY = values[k + 0];
                } else if (cmd == 'a') {
                    // For a relative arc the end offset is added to the current point first,
                    // because arcToCubics works in absolute coordinates.
                    arcToCubics(path, currentX, currentY, values[k + 5] + currentX, values[k + 6] + currentY, values[k + 0], values[k + 1], values[k + 2], values[k + 3] != 0.0f, values[k + 4] != 0.0f);
                    currentX += values[k + 5];
                    currentY += values[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (cmd == 'c') {
                    path.rCubicTo(values[k + 0], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]);
                    // rCubicTo takes offsets, so the stored control point is made absolute from
                    // the current point before that point moves.
                    ctrlPointX = values[k + 2] + currentX;
                    ctrlPointY = values[k + 3] + currentY;
                    currentX += values[k + 4];
                    currentY += values[k + 5];
                } else if (cmd == 'h') {
                    path.rLineTo(values[k + 0], 0.0f);
                    currentX += values[k + 0];
                } else if (cmd == 'q') {
                    path.rQuadTo(values[k + 0], values[k + 1], values[k + 2], values[k + 3]);
                    ctrlPointX = values[k + 0] + currentX;
                    ctrlPointY = values[k + 1] + currentY;
                    currentX += values[k + 2];
                    currentY += values[k + 3];
                } else if (cmd == 'v') {
                    path.rLineTo(0.0f, values[k + 0]);
                    currentY += values[k + 0];
                } else if (cmd == 'L') {
                    path.lineTo(values[k + 0], values[k + 1]);
                    currentX = values[k + 0];
                    currentY = values[k + 1];
                } else if (cmd == 'M') {
                    currentX = values[k + 0];
                    currentY = values[k + 1];
                    // Only the first pair in an M starts a new subpath, which z later returns to;
                    // extra pairs draw lines, so M 0 0 10 10 moves to (0,0) and then draws a line
                    // to (10,10).
                    if (k > 0) {
                        path.lineTo(values[k + 0], values[k + 1]);
                    } else {
                        path.moveTo(values[k + 0], values[k + 1]);
                        subpathStartX = currentX;
                        subpathStartY = currentY;
                    }
                } else if (cmd == 'S') {
                    // After a cubic, the first control point is the previous second control point
                    // reflected about the current point, 2·current − control: current (10,10) and
                    // control (8,6) give (12,14). Otherwise it is the current point.
                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                        currentY = (currentY * 2.0f) - ctrlPointY;
                        currentX = (currentX * 2.0f) - ctrlPointX;
                    }
                    path.cubicTo(currentX, currentY, values[k + 0], values[k + 1], values[k + 2], values[k + 3]);
                    ctrlPointX = values[k + 0];
                    ctrlPointY = values[k + 1];
                    currentX = values[k + 2];
                    currentY = values[k + 3];
                } else if (cmd == 'T') {
                    // After a quadratic, the control point is reflected about the current point in
                    // the same way; otherwise the current point itself is used.
                    if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                        currentX = (currentX * 2.0f) - ctrlPointX;
                        currentY = (currentY * 2.0f) - ctrlPointY;
                    }
                    path.quadTo(currentX, currentY, values[k + 0], values[k + 1]);
                    // The reflected point is stored as the control point, so a chain of T commands
                    // keeps reflecting.
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                    currentX = values[k + 0];
                    currentY = values[k + 1];
                } else if (cmd == 'l') {
                    path.rLineTo(values[k + 0], values[k + 1]);
                    currentX += values[k + 0];
                    currentY += values[k + 1];
                } else if (cmd == 'm') {
                    currentX += values[k + 0];
                    currentY += values[k + 1];
                    if (k > 0) {
                        path.rLineTo(values[k + 0], values[k + 1]);
                    } else {
                        path.rMoveTo(values[k + 0], values[k + 1]);
                        subpathStartY = currentY;
                        subpathStartX = currentX;
                    }
                } else if (cmd == 's') {
                    float reflectiveX = 0.0f;
                    float reflectiveY = 0.0f;
                    if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                        // In relative form the reflection is the offset current − control, so
                        // current (10,10) and control (8,6) give (2,4).
                        reflectiveY = currentY - ctrlPointY;
                        reflectiveX = currentX - ctrlPointX;
                    }
                    path.rCubicTo(reflectiveX, reflectiveY, values[k + 0], values[k + 1], values[k + 2], values[k + 3]);
                    ctrlPointX = values[k + 0] + currentX;
                    ctrlPointY = values[k + 1] + currentY;
                    currentX += values[k + 2];
                    currentY += values[k + 3];
                } else if (cmd == 't') {
                    float reflectiveX = 0.0f;
                    float reflectiveY = 0.0f;
                    if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                        reflectiveX = currentX - ctrlPointX;
                        reflectiveY = currentY - ctrlPointY;
                    }
                    path.rQuadTo(reflectiveX, reflectiveY, values[k + 0], values[k + 1]);
                    // The reflected offset is turned back into an absolute control point before
                    // the current point moves.
                    ctrlPointX = reflectiveX + currentX;
                    ctrlPointY = reflectiveY + currentY;
                    currentX += values[k + 0];
                    currentY += values[k + 1];
                }
                k += incr;
                // previousCmd is updated for each repeat, so a second S or T pair in the same
                // segment reflects the one before it.
                previousCmd = cmd;
            }
            // Written back so the next segment starts from this segment's end point, control point
            // and subpath start.
            state[0] = currentX;
            state[1] = currentY;
            state[2] = ctrlPointX;
            state[3] = ctrlPointY;
            state[4] = subpathStartX;
            state[5] = subpathStartY;
            // Set again after the loop, so a segment with no arguments still counts as the
            // previous command.
            previousCmd = segments[i].type;
        }
    }

    public PathSegment(PathSegment pathSegment) {
        this.type = pathSegment.type;
        float[] source = pathSegment.params;
        this.params = BundleUtils.copyRange(source, 0, source.length);
    }
}
