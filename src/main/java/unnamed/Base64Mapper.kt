package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService

import io.reactivex.functions.Function
internal class Base64Mapper(private val loader: DishUriLoader) :
    Function<String, Any> {

    /**
     * Builds a detail request from the loader's timestamp and the given string, then returns the
     * repository result.
     */
    override fun apply(base64: String): Any {
        val dishDetailRequest = DishService.UploadPictureParams(loader.timestamp, base64)
        return loader.dishRepository.getDishDetail(dishDetailRequest)
    }
}
