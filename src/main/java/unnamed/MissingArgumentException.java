/*
 * A command-line parse error for an option that was given without its required argument. The
 * message names the option by its short name, and the option itself is kept in the exception.
 */
package unnamed;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

public class MissingArgumentException extends ParseException {
    private Option option;

    public MissingArgumentException(final Option option) {
        super(new StringBuffer().append("Missing argument for option: ").append(option.getOpt()).toString());
        this.option = option;
    }
}
