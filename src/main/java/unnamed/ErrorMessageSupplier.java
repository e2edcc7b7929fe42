package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds "message: " plus error.toString() only when invoked; a null error throws at that point.
 */
public final class ErrorMessageSupplier implements Function0<String>
{
    public final ErrorInfo error;
    
    public ErrorMessageSupplier(final ErrorInfo error) {
        this.error = error;
    }
    
    @Override
    public final String invoke() {
        final ErrorInfo error = this.error;
        return StringBuilderUtil.newBuilder("message: ").append(error.toString()).toString();
    }
}
