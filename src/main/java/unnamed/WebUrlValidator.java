/*
 * PatternValidator built with Android's Patterns.WEB_URL regex and the error message the caller
 * supplies.
 */
package unnamed;

import android.util.Patterns;

public class WebUrlValidator extends PatternValidator {

    public WebUrlValidator(String errorMessage) {
        super(errorMessage, Patterns.WEB_URL);
    }
}
