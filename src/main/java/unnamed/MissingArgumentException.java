package unnamed;

public class MissingArgumentException extends ParseException {
    private Option option;

    public MissingArgumentException(final Option option) {
        super(new StringBuffer().append("Missing argument for option: ").append(option.f()).toString());
        this.option = option;
    }
}
