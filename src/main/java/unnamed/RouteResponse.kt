package unnamed

/**
 * The routes of a route search; a leg's duration value is in seconds.
 */
class RouteResponse(
    @JvmField var routes: List<EtaResult>? = null
) {
    class Leg(
        @JvmField var duration: Duration? = null
    )

    class Duration(
        @JvmField var value: Int = 0,
        @JvmField var text: String? = null
    )
}
