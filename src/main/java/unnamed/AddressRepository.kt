package unnamed

import io.reactivex.Observable

/**
 * The express addresses of the signed-in merchant: searching them and saving one to the address
 * book.
 */
interface AddressRepository {
    fun getSearchAddress(request: BookingSearchRequest): Observable<ArrayList<AddressInfo2>>

    fun bookmarkAddress(address: DeliveryAddress): Observable<Int>
}
