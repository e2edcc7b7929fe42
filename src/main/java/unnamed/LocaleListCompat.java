/*
 * Wraps a list of locales behind LocaleListInterface. On API 24 and later it uses a platform
 * LocaleList wrapper, and below that a compat wrapper. Equality, hashing and text forward to that
 * delegate.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public static final int b;

    public final LocaleListInterface delegate;

    static {
        b = 0;
        // The static block builds an empty list and discards the result, so it runs the version
        // check and wrapper construction once when the class loads.
        create();
    }

    public LocaleListCompat(LocaleListInterface delegate) {
        this.delegate = delegate;
    }

    public static LocaleListCompat create(Locale... localeArguments) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new LocaleListCompat(new LocaleListPlatformWrapper(Api24Impl.createLocaleList(localeArguments)));
        }
        return new LocaleListCompat(new LocaleListCompatWrapper(localeArguments));
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds only against another LocaleListCompat whose delegate is equal.
        return other instanceof LocaleListCompat && delegate.equals(((LocaleListCompat) other).delegate);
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
     * These methods call LocaleList APIs that exist only from API 24, so callers must check the
     * SDK level before calling them.
     */
    public static class Api24Impl {
        public static LocaleList createLocaleList(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
