/*
 * Converts between packed ARGB colors and CAM16 appearance values plus their CAM16-UCS
 * coordinates. fromArgb runs a color forward through linear RGB, XYZ, cone responses, chromatic
 * adaptation and nonlinear compression to get hue, chroma and lightness J. fromJch derives the
 * same values directly from J, chroma and hue. toArgb reverses the forward path for a given
 * ViewingConditions and ends in ColorUtils2.xyzToRgb. Both factory methods use
 * ViewingConditions.DEFAULT, so a round trip reproduces the input only when toArgb receives those
 * same conditions.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * A color in the CAM16 color appearance model: hue, chroma, lightness and the CAM16-UCS
 * coordinates derived from them.
 */
public class CamColor {
    /**
     * Hue is in degrees; fromArgb keeps it in [0, 360), while fromJch stores whatever it is given.
     */
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public CamColor(
            float hue,
            float chroma,
            float j,
            float q,
            float m,
            float s,
            float jstar,
            float astar,
            float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Forward CAM16 transform under the default viewing conditions; only red, green and blue are
     * read, so the alpha byte of the input has no effect.
     */
    public static CamColor fromArgb(@ColorInt int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0–255 channel goes through ColorUtils.linearize before the RGB-to-XYZ matrix is
        // applied.
        float redL = ColorUtils.linearize(Color.red(color));
        float greenL = ColorUtils.linearize(Color.green(color));
        float blueL = ColorUtils.linearize(Color.blue(color));
        float x = ColorUtils.rgbToXyz[0][0] * redL + ColorUtils.rgbToXyz[0][1] * greenL + ColorUtils.rgbToXyz[0][2] * blueL;
        float y = ColorUtils.rgbToXyz[1][0] * redL + ColorUtils.rgbToXyz[1][1] * greenL + ColorUtils.rgbToXyz[1][2] * blueL;
        float z = redL * ColorUtils.rgbToXyz[2][0] + greenL * ColorUtils.rgbToXyz[2][1] + blueL * ColorUtils.rgbToXyz[2][2];
        float[] xyz = {x, y, z};
        // matrix multiply.
        float rC = ColorUtils.xyzToCone[0][0] * xyz[0] + ColorUtils.xyzToCone[0][1] * xyz[1] + ColorUtils.xyzToCone[0][2] * xyz[2];
        float gC = ColorUtils.xyzToCone[1][0] * xyz[0] + ColorUtils.xyzToCone[1][1] * xyz[1] + ColorUtils.xyzToCone[1][2] * xyz[2];
        float bC = ColorUtils.xyzToCone[2][0] * xyz[0] + ColorUtils.xyzToCone[2][1] * xyz[1] + ColorUtils.xyzToCone[2][2] * xyz[2];
        // Chromatic adaptation scales each cone response by its own factor from the viewing
        // conditions.
        float rD = viewingConditions.rgbFactors[0] * rC;
        float gD = viewingConditions.rgbFactors[1] * gC;
        float bD = viewingConditions.rgbFactors[2] * bC;
        // The power is taken on the absolute value because Math.pow of a negative base with
        // exponent 0.42 returns NaN; signum restores the sign in the next step.
        float rAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.flFactor * Math.abs(bD) / 100.0, 0.42);
        // 400·F/(F+27.13) with F ≥ 0 always lies in [0, 400), so each signed response stays within
        // (−400, 400), the range toArgb expects when it inverts this step.
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // Opponent components: a and b give the hue angle, u feeds the chroma normalisation, and
        // p2 is the achromatic signal that becomes lightness.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // atan2 returns values in (−180°, 180°]; negative angles get 360 added, so −90° becomes
        // 270° and hue lands in [0, 360).
        float atanDegrees = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
        float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;

        float hueRadians = hue * (float) Math.PI / 180.0f;

        // J is the achromatic signal relative to viewingConditions.achromaticResponse raised to
        // c·z, so a p2·nbb equal to that response gives J = 100.
        float ac = p2 * viewingConditions.nbb;
        float j =
                100.0f * (float) Math.pow(ac / viewingConditions.achromaticResponse, viewingConditions.surroundC * viewingConditions.z);
        float q =
                4.0f
                        / viewingConditions.surroundC
                        * (float) Math.sqrt(j / 100.0f)
                        * (viewingConditions.achromaticResponse + 4.0f)
                        * viewingConditions.fourthRootFl;

        float huePrime = hue < 20.14 ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        // t combines hue eccentricity and the surround factors with the a/b magnitude, normalised
        // by u + 0.305; alpha then scales t^0.9 by a factor that depends on n.
        float p1 = 50000.0f / 13.0f * eHue * viewingConditions.surroundNc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // CAM16-UCS components
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.fourthRootFl;
        float s = 50.0f * (float) Math.sqrt((alpha * viewingConditions.surroundC) / (viewingConditions.achromaticResponse + 4.0f));
        // UCS lightness J* = 1.7·J/(1 + 0.007·J): J = 0 gives 0, J = 100 gives 100, and J = 50
        // gives 85/1.35 ≈ 62.96.
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        // Colorfulness M is log-compressed to M* and split into a* and b* along the hue angle; M =
        // 0 gives a* = b* = 0.
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0f + 0.0228f * m);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, c, j, q, m, s, jstar, astar, bstar);
    }

    /**
     * Builds the derived values from lightness J, chroma (the createColor argument) and hue in
     * degrees, again under the default viewing conditions; no ARGB conversion takes place, and hue
     * is stored without wrapping.
     */
    public static CamColor fromJch(float lightness, float createColor, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float q =
                4.0f
                        / viewingConditions.surroundC
                        * (float) Math.sqrt(lightness / 100.0)
                        * (viewingConditions.achromaticResponse + 4.0f)
                        * viewingConditions.fourthRootFl;
        float m = createColor * viewingConditions.fourthRootFl;
        // Alpha is recovered here as chroma divided by sqrt(J/100), reversing the chroma formula
        // used in fromArgb.
        float s = 50.0f * (float) Math.sqrt((createColor / (float) Math.sqrt(lightness / 100.0) * viewingConditions.surroundC) / (viewingConditions.achromaticResponse + 4.0f));
        // Uses the same UCS mapping as fromArgb, so both factories produce equal jstar, astar and
        // bstar for equal J, chroma and hue.
        float jstar = (1.0f + 100.0f * 0.007f) * lightness / (1.0f + 0.007f * lightness);
        float convertM = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        float astar = convertM * (float) Math.cos(hue * (float) Math.PI / 180.0f);
        float bstar = convertM * (float) Math.sin(hue * (float) Math.PI / 180.0f);
        return new CamColor(hue, createColor, lightness, q, m, s, jstar, astar, bstar);
    }

    @ColorInt
    public int toArgb(ViewingConditions vc) {
        // Chroma 0 or J 0 sets alpha to 0, which avoids dividing by sqrt(0) and yields t = 0, an
        // achromatic color.
        float alpha =
                (chroma == 0.0 || j == 0.0) ? 0.0f : chroma / (float) Math.sqrt(j / 100.0);
        double r1 = Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        // Inverts alpha = r1·t^0.9 from the forward transform.
        float t = (float) Math.pow(alpha / r1, 1.0 / 0.9);
        float hRad = hue * (float) Math.PI / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Reverses J = 100·(ac/A)^(c·z) to recover the achromatic signal; p2 then undoes the nbb
        // scaling.
        float ac = vc.achromaticResponse * (float) Math.pow(j / 100.0, 1.0 / vc.surroundC / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.surroundNc * vc.ncb;
        float p2 = (ac / vc.nbb);
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // gamma is the a/b magnitude solved from t, p1 and p2; splitting it by the hue's cosine
        // and sine gives a and b.
        float gamma =
                23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // These weights invert the opponent-space equations of fromArgb and return the three
        // compressed cone responses.
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverse of 400·F/(F+27.13); max(0, …) keeps the base non-negative when |rA| exceeds 400,
        // so the 1/0.42 power cannot return NaN.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / vc.flFactor) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / vc.flFactor) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / vc.flFactor) * (float) Math.pow(bCBase, 1.0 / 0.42);
        // Dividing by rgbFactors undoes the chromatic adaptation before the cone-to-XYZ matrix is
        // applied.
        float rF = rC / vc.rgbFactors[0];
        float gF = gC / vc.rgbFactors[1];
        float bF = bC / vc.rgbFactors[2];


        float _x = ColorUtils.coneToXyz[0][0] * rF + ColorUtils.coneToXyz[0][1] * gF + ColorUtils.coneToXyz[0][2] * bF;
        float _y = ColorUtils.coneToXyz[1][0] * rF + ColorUtils.coneToXyz[1][1] * gF + ColorUtils.coneToXyz[1][2] * bF;
        float _z = ColorUtils.coneToXyz[2][0] * rF + ColorUtils.coneToXyz[2][1] * gF + ColorUtils.coneToXyz[2][2] * bF;

        @ColorInt int argb = ColorUtils2.xyzToRgb(_x, _y, _z);

        return argb;
    }
}
