/*
 * Turns a list of image URI strings into an Observable of Item lists; UploadImagesCallable, given
 * this repository, does the work.
 */
package unnamed


import io.reactivex.Observable
import android.app.Application

class ItemRepositoryImpl(application: Application, userRepository: UserRepository, service: PhotoUploadApi) : ItemRepository {
    val application: Application
    val service: PhotoUploadApi
    val userRepository: UserRepository

    init {
        this.application = application
        this.userRepository = userRepository
        this.service = service
    }

    public override fun loadItems(id: Long, type: Byte, uriStrings: List<String>): Observable<List<Item>> {
        // defer calls the callable anew for each subscriber, so nothing runs before subscription.
        return Observable.defer(UploadImagesCallable(id, type, uriStrings, (this)))
    }
}
