/*
 * Pairs the config response's isUpdated flag with each emitted image list to form a
 * PhotoUpdateResult.
 */
package unnamed


import io.reactivex.functions.Function
class ImagesWithResponseMapper(
    private val response: ConfigResponse
) : Function<List<Item>, PhotoUpdateResult> {
    override fun apply(images: List<Item>): PhotoUpdateResult {
        return PhotoUpdateResult(response.isUpdated, images)
    }
}
