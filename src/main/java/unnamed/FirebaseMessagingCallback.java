/*
 * Picker listener that only stores a FirebaseMessaging instance and declares no methods of its
 * own.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallback implements PickerContract.Listener {

    public final FirebaseMessaging messaging;

    public FirebaseMessagingCallback(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
