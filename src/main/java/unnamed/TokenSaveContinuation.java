/*
 * Continuation run with a freshly received messaging token. It saves the token, tagged with the
 * app version and the current time, into the token store's preferences under a key built from the
 * subtype and sender id. It returns a task already completed with that token.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenSaveContinuation implements ValueContinuation {
    public final FirebaseMessaging messaging;
    public final String senderId;
    public final TokenStore.Token cachedToken;

    public TokenSaveContinuation(FirebaseMessaging firebaseMessaging, String str, TokenStore.Token token) {
        this.messaging = firebaseMessaging;
        this.senderId = str;
        this.cachedToken = token;
    }

    // Stores the received token and notifies about it when it differs from the cached one.
    @Override
    public final LocationTask onTokenReceived(Object obj) {
        FirebaseMessaging messaging = this.messaging;
        String senderId = this.senderId;
        TokenStore.Token cachedToken = this.cachedToken;
        String token = (String) obj;
        TokenStore store = FirebaseMessaging.c(messaging.d);
        String subtype = messaging.d();
        String appVersion = messaging.k.a();
        // Writing under the store's lock keeps concurrent saves to the same store from
        // interleaving. commit writes synchronously, so the value is stored before the method goes
        // on.
        synchronized (store) {
            String encoded = TokenStore.Token.encode(token, appVersion, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(store.tokenKey(subtype, senderId), encoded);
                editor.commit();
            }
        }
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            messaging.f(token);
        }
        return TaskResults.completed(token);
    }
}
