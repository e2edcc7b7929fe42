package unnamed


import io.reactivex.Observable
interface AvailabilityChecker {
  /**
   * The answer arrives through Observable rather than directly, and userId may be null.
   */
  fun uploadImages(feedbackId: Int, type: Byte, userId: Long?, images: ArrayList<String>): Observable<Boolean>
}
