package unnamed

/**
 * One route of a route search: its legs in travel order.
 */
class EtaResult(
    @JvmField var legs: List<RouteResponse.Leg>? = null
)
