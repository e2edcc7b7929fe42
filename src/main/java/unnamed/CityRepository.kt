package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.data.database.model.DaoSession
import io.reactivex.Observable

/**
 * Loads the express cities and keeps the last list loaded.
 */
class CityRepository(private val api: UserApi) {
    var cities: ArrayList<CityItem>? = null

    /** The app's database session, where the stored cities are kept. */
    val daoSession: DaoSession
        get() = FoodyApp.getInstance().component.daoSession()

    fun loadCities(): Observable<ArrayList<CityItem>> =
        Observable.defer { api.getMetadata(SignedHeaders.of()) }.flatMap { response ->
            val reply = response.reply
            if (response.isSuccess && reply != null) Observable.just(reply.cities ?: ArrayList())
            else Observable.error(ErrorResponse(response.result ?: "error_server"))
        }.doOnNext { cities = it }
}

/**
 * The headers of a call made for the signed-in user.
 */
object SignedHeaders {
    fun of(): Map<String, String> =
        mapOf("X-Foody-Access-Token" to FoodyApp.getInstance().appComponent.session.user?.accessToken.orEmpty())
}
