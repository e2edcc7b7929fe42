package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Forwards equals, hashCode and toString to the delegate, so two instances are equal exactly when
 * their delegates are.
 */
public final class ea {

    public static final int b;

    public final ga delegate;

    static {
        b = 0;
        a();
    }

    public ea(ga delegate) {
        this.delegate = delegate;
    }

    public static ea a(Locale... localeArguments) {
        // LocaleList exists only from API 24, so older versions take the other delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new ea(new ha(a.a(localeArguments)));
        }
        return new ea(new fa(localeArguments));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ea && delegate.equals(((ea) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    /**
     * Only call these on API 24 or later, where LocaleList exists.
     */
    public static class a {
        public static LocaleList a(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList b() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList c() {
            return LocaleList.getDefault();
        }
    }
}
