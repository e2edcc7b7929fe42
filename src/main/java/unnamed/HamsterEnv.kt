package unnamed

/**
 * The APM build flags: a debug build is one whose hamster context holder is marked initialised.
 */
object HamsterEnv {
    val isDebug: Boolean
        get() = AppContextHolder3.initialized
}
