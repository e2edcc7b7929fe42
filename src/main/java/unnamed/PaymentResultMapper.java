package unnamed;

import io.reactivex.functions.BiPredicate;

import java.util.Objects;

/**
 * Two payment method results count as the same when they carry equal data.
 */
public final class PaymentResultMapper implements BiPredicate<ResponseData, ResponseData> {
    public static final PaymentResultMapper INSTANCE = new PaymentResultMapper();

    @Override
    public boolean test(ResponseData previous, ResponseData current) {
        return Objects.equals(previous.getData(), current.getData());
    }
}
