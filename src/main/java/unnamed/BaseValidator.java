package unnamed;

/**
 * A validator made of other validators; each subclass decides how their answers combine.
 */
public abstract class BaseValidator extends InputValidator2 {

    public final InputValidator2[] validators;

    public BaseValidator(String errorMessage, InputValidator2... validators) {
        super(errorMessage);
        this.validators = validators;
    }
}
