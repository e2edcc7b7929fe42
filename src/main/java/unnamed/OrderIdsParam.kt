package unnamed

/**
 * The booking codes a lookup is made for.
 */
class OrderIdsParam(val orderIds: List<String?>)
