/*
 * Declares three fetch operations, each returned as an RxJava Observable; only the detail fetch
 * takes arguments.
 */
package unnamed

import io.reactivex.Observable

interface ContentRepository {
    fun fetchName(): Observable<String>
    fun fetchDetail(templateId: String, headerId: String): Observable<SessionInfo>
    fun fetchSummary(): Observable<MerchantContact>
}
