/*
 * Filename filter that accepts any name beginning with "event"; the shared INSTANCE holds no state
 * and can be reused.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public boolean accept(File file, String str) {
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        return str.startsWith("event");
    }
}
