/*
 * Holds the viewing-condition constants of a color appearance model, computed once into the shared
 * DEFAULT instance. createDefault starts from CamMath's white point and XYZ-to-RGB matrix and a
 * background at lightness 50. From these it derives the adapting luminance, the degree of
 * adaptation, per-channel discount factors and the luminance-level factor Fl. It then derives the
 * background induction factors and the achromatic response of the white. All fields are final, but
 * rgbFactors is an array whose contents stay writable.
 */
package unnamed;

/**
 * Caches intermediate values of the color appearance conversion process that
 * depend only on viewing conditions.
 */
public final class ViewingConditions {
    /**
     * Computed during class initialization, so CamMath's tables must already be initialized when
     * this class first loads.
     */
    public static final ViewingConditions DEFAULT = createDefault();

    public final float adaptingLuminance,
        achromaticResponse, /* Aw */
        nbb, /* Nbb */
        ncb, /* Ncb */
          surroundC, /* C */
          surroundNc, /* Nc */
          fourthRootFl, /* Fl^1/4 */
          z, /* z */
    flFactor;/* Fl */
    /**
     * The constructor stores the caller's array directly, so later writes to that array show
     * through this instance.
     */
    public final float[] rgbFactors; /* RGB_d */

    public ViewingConditions(
        float adaptingLuminance,
        float achromaticResponse,
        float nbb,
        float ncb,
        float surroundC,
        float surroundNc,
        float[] rgbForFactors,
        float flFactor,
        float fourthRootFl,
        float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundC = surroundC;  /* C */
        this.surroundNc = surroundNc;  /* Nc */
        this.rgbFactors = rgbForFactors; /* RGB_d */
        this.flFactor = flFactor; /* Fl */
        this.fourthRootFl = fourthRootFl;  /* Fl^1/4 */
        this.z = z; /* z */
    }

    // Precompute some of the constant values that need to be used for conversions
    // that involve a particular viewing condition.
    private static ViewingConditions createDefault() {
        final float[] whitePoint = CamMath.whitePoint;


        // Adapting luminance derived from the luminance of a lightness-50 background.
        float adaptingLuminance = (float) (CamMath.yFromLightness(50.0f) * 63.66197723675813 / 100.0);

        float[][] matrixColor1_2 = CamMath.xyzToRgb;

        // scaled = matrix * whitePoint
        float scaledVec0 = (matrixColor1_2[0][0] * whitePoint[0])
                + (matrixColor1_2[0][1] * whitePoint[1])
                + (matrixColor1_2[0][2] * whitePoint[2]);

        float scaledVec1 = (matrixColor1_2[1][0] * whitePoint[0])
                + (matrixColor1_2[1][1] * whitePoint[1])
                + (matrixColor1_2[1][2] * whitePoint[2]);

        float scaledVec2 = (matrixColor1_2[2][0] * whitePoint[0])
                + (matrixColor1_2[2][1] * whitePoint[1])
                + (matrixColor1_2[2][2] * whitePoint[2]);

        float surroundC;
        // The surround value is fixed at 1.0, so the first branch always runs and C is 0.69.
        if (1.0f >= 0.9) {
            surroundC = 0.69f;
        } else {
            surroundC = 0.655f;
        }


        float surroundFactor = 1.0f;
        // D equals F multiplied by (1 minus exp((-LA - 42) / 92) / 3.6). For example, with LA = 0
        // the exponential is about 0.633, which gives D of about 1 - 0.176 = 0.824.
        float degreeOfAdaptation = (1.0f - ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f)
                * surroundFactor;
        float surroundNc = degreeOfAdaptation;
        double mFactor = surroundNc;
        // The adaptation degree is clamped to the range 0 to 1.
        if (mFactor > 1.0) {
            surroundNc = 1.0f;
        } else if (mFactor < 0.0) {
            surroundNc = 0.0f;
        }

        float[] rgbForFactors = new float[3];
        // Each channel's factor is D * 100 / white channel + 1 - D. With D = 1 the white channel
        // is scaled to exactly 100, and with D = 0 the factor is 1, meaning no adaptation.
        rgbForFactors[0] = surroundNc
                * (100.0f / scaledVec0)
                + 1.0f
                - surroundNc;
        rgbForFactors[1] = surroundNc
                * (100.0f / scaledVec1)
                + 1.0f
                - surroundNc;
        rgbForFactors[2] = surroundNc
                * (100.0f / scaledVec2)
                + 1.0f
                - surroundNc;

        // k equals 1 / (5 * LA + 1), and Fl equals k^4 * LA + 0.1 * (1 - k^4)^2 * cbrt(5 * LA).
        // For example, LA = 1.6 gives k = 1/9 and Fl of about 0.1 * 2 + 0.0002, roughly 0.200.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float flFactor = (0.1f
                * (1.0f - (k * k * k * k))
                * (1.0f - (k * k * k * k))
                * ((float) Math.cbrt(adaptingLuminance * 5.0)))
                + ((k * k * k * k) * adaptingLuminance);
        // n is the ratio of background luminance to white luminance. z equals 1.48 + sqrt(n), and
        // the induction factor equals 0.725 / n^0.2. For example, n = 0.2 gives z of about 1.93
        // and a factor of about 1.00.
        float nbb = CamMath.yFromLightness(50.0f) / whitePoint[1];
        float z = ((float) Math.sqrt(nbb)) + 1.48f;

        float n = nbb;
        float ncb = 0.725f / ((float) Math.pow(n, 0.2));

        float[] rgbPrimeFactors = new float[3];

        // Each adapted white channel is scaled by Fl / 100 and raised to the power 0.42 before
        // compression.
        rgbPrimeFactors[0] = (float) Math.pow(
                ((flFactor * rgbForFactors[0] * scaledVec0) / 100.0),
                0.42
        );
        rgbPrimeFactors[1] = (float) Math.pow(
                ((flFactor * rgbForFactors[1] * scaledVec1) / 100.0),
                0.42
        );
        rgbPrimeFactors[2] = (float) Math.pow(
                ((flFactor * rgbForFactors[2] * scaledVec2) / 100.0),
                0.42
        );


        float[] rgbPrimeVec = new float[3];
        // Hyperbolic compression, 400x / (x + 27.13), which approaches 400 as x grows. For
        // example, x = 1 gives about 14.2.
        rgbPrimeVec[0] = (400.0f * rgbPrimeFactors[0]) / (rgbPrimeFactors[0] + 27.13f);
        rgbPrimeVec[1] = (400.0f * rgbPrimeFactors[1]) / (rgbPrimeFactors[1] + 27.13f);
        rgbPrimeVec[2] = (400.0f * rgbPrimeFactors[2]) / (rgbPrimeFactors[2] + 27.13f);

        // The white's achromatic response is the weighted sum 2R' + G' + 0.05B' multiplied by the
        // induction factor.
        float achromaticResponse =
                (((2.0f * rgbPrimeVec[0]) + rgbPrimeVec[1]) + (0.05f * rgbPrimeVec[2])) * ncb;


        // The fourth root of Fl is cached so that later conversions need not recompute it.
        float fourthRootFl = (float) Math.pow(flFactor, 0.25);

        return new ViewingConditions(
                n,
                achromaticResponse,
                ncb,
                ncb,
                surroundC,
                1.0f,
                rgbForFactors,
                flFactor,
                fourthRootFl,
                z
        );
    }

}
