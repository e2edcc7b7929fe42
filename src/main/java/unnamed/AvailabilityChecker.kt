package unnamed


import io.reactivex.Observable
interface AvailabilityChecker {
  /**
   * The answer arrives through Observable rather than directly, and ts may be null.
   */
  fun isAvailable(i: Int, id: Byte, ts: Long?, holidays: ArrayList<String>): Observable<Boolean>
}
