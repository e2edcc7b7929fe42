/*
 * Holds the full endpoint addresses for the whitelist password-login check and the account binding
 * steps. Each address joins one shared base address with an API path.
 */
package unnamed

import java.util.Locale

object AccountBindingUrls {
    val isWhitelistLoginWithPasswordUrl =
        String.format(Locale.US, "%s/api/user/is_whitelist_login_with_password", "https://api.example")
    /**
     * Each value is built once, when the object is first accessed.
     */
    val getBindingUrl =
        String.format(Locale.US, "%s/api/account_binding/get", "https://api.example")
    val confirmBindingUrl =
        String.format(Locale.US, "%s/api/account_binding/confirm", "https://api.example")
    val initBindingUrl =
        String.format(Locale.US, "%s/api/account_binding/init", "https://api.example")
    val completeBindingUrl =
        String.format(Locale.US, "%s/api/account_binding/complete", "https://api.example")
}
