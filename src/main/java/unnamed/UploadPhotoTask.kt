/*
 * Loads items for param's photo id and type, passing param.itemId as a one-element list; param
 * must be set first.
 */
package unnamed


import io.reactivex.Observable
class UploadPhotoTask(private val imageRepository: ItemRepository) : UseCase<List<Item>>() {
    lateinit var param: UploadPhotoRequest

    override fun buildObservable(): Observable<List<Item>> {
        return imageRepository.loadItems(param.photoId, param.photoType, listOf(param.itemId))
    }
}
