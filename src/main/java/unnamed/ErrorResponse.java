package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * Result of an api call. Response models extend it and Gson fills their status from "result";
 * a failed call carries the result code (or error_network / error_server), the reply's error
 * message and its error info.
 */
public class ErrorResponse extends Exception {

    private static final List<String> GLOBAL_ERROR_CODES = Arrays.asList(
            "error_access_token", "error_force_verify_account", "error_forbidden",
            "error_force_update_client", "error_network", "error_server",
            "error_session_expired", "error_migrated_to_partner");

    @SerializedName("result")
    private String status;

    private transient String errorMessage;

    private transient String errorInfo;

    public ErrorResponse() {
    }

    public ErrorResponse(String status) {
        this(status, null, null);
    }

    public ErrorResponse(String status, String errorMessage) {
        this(status, errorMessage, null);
    }

    public ErrorResponse(String status, String errorMessage, String errorInfo) {
        super(errorMessage);
        this.status = status;
        this.errorMessage = errorMessage;
        this.errorInfo = errorInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    public String getErrorCode() {
        return status;
    }

    public String getCode() {
        return status;
    }

    public String getErrorKey() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getErrorData() {
        return errorInfo;
    }

    /** The reply's error message, or its result code where the reply gives none. */
    @Override
    public String getMessage() {
        return errorMessage != null ? errorMessage : status;
    }

    public boolean hasErrorCode(String code) {
        return code != null && code.equals(status);
    }

    public boolean matchCode(String code) {
        return hasErrorCode(code);
    }

    public boolean hasError(String code) {
        return hasErrorCode(code);
    }

    public boolean isError(String code) {
        return hasErrorCode(code);
    }

    public boolean hasFlag(String code) {
        return hasErrorCode(code);
    }

    /**
     * True for the codes that the app handles globally (session, network, forced update ...),
     * which a screen leaves to the global handler.
     */
    public boolean isIgnorable() {
        return GLOBAL_ERROR_CODES.contains(status);
    }
}
