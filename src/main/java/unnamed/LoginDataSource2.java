/*
 * Contract for a source of metadata since a given update, and of global merchant settings, both
 * returned as Observables.
 */
package unnamed;

import io.reactivex.Observable;

public interface LoginDataSource2 {
    Observable<SummaryApiService.SummaryItem> getMeta(String lastUpdate);

    Observable<MerchantConfig> getGlobalSettings();
}
