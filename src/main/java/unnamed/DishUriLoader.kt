/*
 * Use case that converts a picture Uri to Base64 and then maps it through Base64Mapper into an
 * upload response.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
import android.net.Uri

/**
 * 由 uri 生成请求数据的用例
 */
class DishUriLoader(val mDishRepository: MenuApi) :
    UseCase<DishService.UploadPictureResponse>() {
    /**
     * Must be set before buildObservable runs, or the lateinit access throws.
     */
    lateinit var uri: Uri
    var restaurantId: Long = 0L
    override fun buildObservable(): Observable<DishService.UploadPictureResponse> {
        return Observable.just(uri)
            .flatMap(UriToBase64Mapper)
            .flatMap(Base64Mapper(this))
    }
}
