/*
 * Rx Function that takes an authorization string, fetches the merchant config through the owner's
 * service and, on success, writes five guide URLs into the owner's global cache preferences before
 * emitting the config as a single-item Observable. On failure it emits the failed result itself as
 * the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ConfigUrlSaver(val owner: SummaryRepositoryImpl) : Function<String, Observable<MerchantConfig>> {

  override fun apply(authorization: String): Observable<MerchantConfig> {
    val configResult = owner.service.fetchConfig(authorization)
    return if (configResult.isSuccess) {
      // The cast relies on isSuccess meaning the result is a SummaryApiService.Success.
      val merchantCenterConfigUrl = (configResult as SummaryApiService.Success).data
      // Cache every guide URL, storing an empty string when one is missing
      owner.globalCache.preferences.edit().putString("demerit_point_how_it_work_url", merchantCenterConfigUrl.punishmentGuideUrl ?: "").apply()
      // Each key opens its own editor and calls apply, so the five writes are committed one by
      // one, not as one atomic edit.
      owner.globalCache.preferences.edit().putString("preferred_privilege_url", merchantCenterConfigUrl.preferredMerchantPrivilegeUrl ?: "").apply()
      owner.globalCache.preferences.edit().putString("preferred_how_it_work_url", merchantCenterConfigUrl.preferredMerchantGuideUrl ?: "").apply()
      owner.globalCache.preferences.edit().putString("prepare_time_guide_url", merchantCenterConfigUrl.prepareTimeGuideUrl ?: "").apply()
      owner.globalCache.preferences.edit().putString("collection_url", merchantCenterConfigUrl.collectionGuideUrl ?: "").apply()
      Observable.just(merchantCenterConfigUrl)
    } else {
      Observable.error(configResult)
    }
  }
}
