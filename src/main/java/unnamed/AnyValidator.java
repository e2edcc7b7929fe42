/*
 * Passes an EditText when at least one of the validators held by the base class accepts it,
 * checking them in order and stopping at the first match.
 */
package unnamed;

import android.widget.EditText;

/**
 * The type Any validator.
 */
public class AnyValidator extends BaseValidator {

    public AnyValidator(String err, InputValidator2... validateKeys) {
        super(err, validateKeys);
    }

    @Override
    public boolean validate(EditText editText) {
        // 内部任何一个满足则通过
        for (InputValidator2 validateKey : validators) {
            if (validateKey.validate(editText)) {
                return true;
            }
        }
        // Reached when every validator rejects the text, or when the validators collection is
        // empty.
        return false;
    }
}
