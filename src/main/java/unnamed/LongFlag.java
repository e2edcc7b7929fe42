/*
 * Flag whose stored string value is parsed into a Long; the result is null when parsing fails.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends BaseFlag {
    public LongFlag(FlagSource source, String str, Long l) {
        super(source, str, l);
    }

    @Override
    public final Object parseValue(Object obj) {
        Long l = null;
        String str = (String) obj;
        try {
            l = Long.valueOf(Long.parseLong(str));
        } catch (NumberFormatException e) {
            String key = getKey();
            // The 25 extra characters are the fixed text around the key and value: 23 for the
            // prefix plus 2 for the separator.
            StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 25 + str.length());
            sb.append("Invalid long value for ");
            sb.append(key);
            sb.append(": ");
            sb.append(str);
            Log.e("PhenotypeFlag", sb.toString());
        }
        return l;
    }
}
