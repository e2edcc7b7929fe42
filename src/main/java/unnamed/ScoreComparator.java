/*
 * Orders script values for sorting. Undefined values go after all others. When no scorer is given,
 * other values compare by their string forms; when one is given, they compare by the number it
 * returns, converted to an int.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Comparator for script values, using an optional scoring function.
 */
public final class ScoreComparator implements Comparator {
    public final ScriptObject scorer;
    public final JsContext context;

    public ScoreComparator(ScriptObject score, JsContext context) {
        this.scorer = score;
        this.context = context;
    }

    @Override
    public int compare(Object first, Object second) {
        int result;
        label32: {
            ScriptValue left = (ScriptValue)first;
            ScriptValue right = (ScriptValue)second;
            // Two undefined values give 0; an undefined left with a defined right falls through to
            // 1, and a defined left with an undefined right gives -1, so undefined values sort
            // last.
            if (left instanceof UndefinedValue) {
                if (right instanceof UndefinedValue) {
                    result = 0;
                    break label32;
                }
            } else {
                if (right instanceof UndefinedValue) {
                    result = -1;
                    break label32;
                }

                if (this.scorer == null) {
                    // String order compares characters, so "10" sorts before "9".
                    result = left.asString().compareTo(right.asString());
                    break label32;
                }

                // The scorer receives [left, right] as its argument list; a negative result puts
                // left first and a positive one puts it after.
                int score = (int) CommonUtils.toInt(this.scorer.invoke(this.context, Arrays.asList(new ScriptValue[]{left, right})).asNumber().doubleValue());
                result = score;
                break label32;
            }

            result = 1;
        }

        return result;
    }
}
