/*
 * Base class for a rule that checks an EditText. Subclasses decide in validate whether the input
 * passes, and errorMessage holds the text to use when it does not.
 */
package unnamed;

import android.widget.EditText;

public abstract class InputValidator2 {

    public String errorMessage;

    public InputValidator2(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean validate(EditText input);
}
