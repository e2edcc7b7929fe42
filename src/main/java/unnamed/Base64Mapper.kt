package unnamed


import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import io.reactivex.Observable
import io.reactivex.functions.Function
internal class Base64Mapper(private val loader: DishUriLoader) :
    Function<String, Observable<DishService.UploadPictureResponse>> {

    /**
     * Builds an upload request from the loader's restaurant id and the given string, then returns the
     * repository result.
     */
    override fun apply(base64: String): Observable<DishService.UploadPictureResponse> {
        val uploadRequest = DishService.UploadPictureParams(loader.restaurantId, base64)
        return loader.mDishRepository.uploadPicture(uploadRequest)
    }
}
