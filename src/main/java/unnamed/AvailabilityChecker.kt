package unnamed

interface AvailabilityChecker {
  /**
   * The answer arrives through t77 rather than directly, and ts may be null.
   */
  fun isAvailable(i: Int, id: Byte, ts: Long?, holidays: ArrayList<String>): t77<Boolean>
}
