/*
 * Accepts an EditText when its whole text matches the pattern, and throws at construction if the
 * pattern is null.
 */
package unnamed;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Validates an EditText's input against a regular expression pattern.
 */
public class PatternValidator extends InputValidator2 {
    public Pattern pattern;

    public PatternValidator(String errorDescription, Pattern pattern) {
        super(errorDescription);
        if (pattern == null) {
            throw new IllegalArgumentException("_pattern must not be null");
        }

        this.pattern = pattern;
    }

    @Override
    public boolean validate(EditText edit) {
        // matches() needs the entire text to match, so \d+ rejects "12a" even though it starts
        // with digits.
        return pattern.matcher(edit.getText()).matches();
    }

}
