/*
 * Bookmarks a delivery address. BaseUseCase hands its parameter to buildObservable, which returns
 * the repository's Observable of Int, and the two schedulers go to the base class.
 */
package unnamed


import io.reactivex.Observable
class BookmarkAddressUseCase(
    val mAddressRepository: AddressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Int, Any?>(
    workScheduler, resultScheduler
) {

    override fun buildObservable(o: Any?): Observable<Int> {
        // A null parameter fails at the !! with NullPointerException, and a parameter of another
        // type fails here with ClassCastException.
        val request = o as DeliveryAddress?
        return mAddressRepository.bookmarkAddress(request!!)
    }


    @JvmField
    var preferences: AddressSettings = AddressSettings()

    @JvmField
    var eventLogger: AppLogger = AppLogger
}
