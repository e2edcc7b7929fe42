/*
 * Turns bar-chart entries into rectangles, each stored as four floats (left, top, right, bottom)
 * in one flat array. addBars writes one rect per entry. For a stacked entry with a value array it
 * writes one rect per value instead, tracking separate positive and negative running totals.
 */
package unnamed;

public class BarVertexBuilder
{
    public final float[] vertices;
    public int vertexCount = 0;

    public boolean stacked = false;
    public boolean inverted = false;
    public float barWidth = 1f;

    public float scaleX = 1f;
    public float scaleY = 1f;

    public BarVertexBuilder(int maxVertices, int size, boolean isStacked)
    {
        vertexCount = 0;
        // Capacity counts floats, not rects: each addVertex uses four slots, so n rects need 4n,
        // and going past it throws ArrayIndexOutOfBoundsException.
        vertices = new float[maxVertices];
        stacked = false;
        inverted = false;
        barWidth = 1f;
        this.stacked = isStacked;
    }

    public void addVertex(float x, float y, float x2, float y2)
    {
        vertices[vertexCount++] = x;
        vertices[vertexCount++] = y;
        vertices[vertexCount++] = x2;
        vertices[vertexCount++] = y2;
    }

    public void addBars(r90 barData)
    {
        float barWidthHalf;

        final float entryCount = barData.c0() * scaleX;

        boolean isStacked = stacked;

        barWidthHalf = barWidth / 2f;

        for (int j = 0; j < entryCount; j++) {

            u80 e = barData.A(j);
            if(e == null) continue;


            float x = e.m;
            float y = e.e;
            float[] vals = e.n;

            if (!isStacked || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // For y = 3 the normal branch gives top 3 and bottom 0, while inverted gives
                // bottom 3 and top 0; for y = -2 the normal branch gives top 0 and bottom -2.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // scale only the side of the rect away from zero
                if (top > 0)
                    top *= scaleY;
                else
                    bottom *= scaleY;

                addVertex(left, top, right, bottom);

            } else {

                float posY = 0f;
                // The negative stack builds upward from -e.p: with p = 5 and values {-2, -3} the
                // rects span -5 to -3, then -3 to 0.
                float negY = -e.p;
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];
                    // A zero value while either total is still zero makes a zero-height rect at 0
                    // and leaves both totals unchanged.
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }

                    addVertex(left, top * scaleY, right, bottom * scaleY);
                }
            }
        }
        // The count goes back to zero after each pass, so the next addBars call overwrites the
        // array from its start.
        vertexCount=0;
    }
}
