/*
 * Use case that fetches shop detail for punishmentId and subscribes 150 ms late; punishmentId
 * stays 0 if it is never set.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class PunishmentFetchTask(private val repository: ShopRepository) : UseCase<PointsInfo>() {

    var punishmentId: Long = 0

    override fun buildStream(): Observable<PointsInfo> {
        return repository.fetchShopDetail(punishmentId)
                .delaySubscription(150, TimeUnit.MILLISECONDS)
    }

}
