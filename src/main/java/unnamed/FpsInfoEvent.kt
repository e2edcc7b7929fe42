package unnamed

/**
 * Record tagged "fps"; fpsInfo defaults to null and fpsResult to 0.
 */
class FpsInfoEvent(
    @field:oi2("fpsInfo") private val fpsInfo: FpsInfo? = null,
    @field:oi2("fpsResult") private val fpsResult: Int = 0
) : TaskRecord("fps") {
}
