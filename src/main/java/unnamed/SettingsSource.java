/*
 * Declares the settings calls: a permission check for a referral form and a fetch of toggle state,
 * each as an Observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface SettingsSource {
    Observable<Boolean> isAllowed(ReferralForm request);

    Observable<ToggleState2> fetchSettings();
}
