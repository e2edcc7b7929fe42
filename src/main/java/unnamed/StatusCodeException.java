/*
 * IOException that records an HTTP-style status code and adds it to the message.
 */
package unnamed;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    private static final long serialVersionUID = 1;
    private final int statusCode;

    public StatusCodeException(String str, int n, Throwable cause) {
        // For example, ("Not found", 404) gives the message "Not found, status code: 404".
        super(str + ", status code: " + n, cause);
        this.statusCode = n;
    }
}
