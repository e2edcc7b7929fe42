package unnamed;

import android.text.Layout;
import android.util.Pair;

/**
 * One line of a receipt: type 1 and 5 print text, type 3 feeds a blank line. Text holding the
 * "({})" marker prints as a left and a right column.
 */
public class PrintLine {

    public static final String COLUMN_MARKER = "({})";

    public int type = 1;

    public byte size;

    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public CharSequence text;

    public static Pair<CharSequence, CharSequence> splitColumns(CharSequence text) {
        if (text == null) {
            return null;
        }
        int index = text.toString().indexOf(COLUMN_MARKER);
        if (index < 0) {
            return null;
        }
        return new Pair<>(text.subSequence(0, index), text.subSequence(index + COLUMN_MARKER.length(), text.length()));
    }
}
