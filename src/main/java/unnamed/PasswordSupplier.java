/*
 * Lazily builds a message that says whether the push service's connection options hold a password.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class PasswordSupplier implements Function0 {
    public final PushService service;

    public PasswordSupplier(PushService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        PushService pushService = this.service;
        // Missing connection options and a missing password both produce the text null.
        Objects.requireNonNull(pushService);
        // The password itself is masked in the returned message.
        return "Password " + (pushService.getConnectOptions() == null || pushService.getConnectOptions().getPassword() == null ? "null" : "******");
    }
}
