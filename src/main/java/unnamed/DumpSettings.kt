package unnamed

/**
 * Whether the native heap dumper is switched off; read once, from the Hamster task settings.
 */
object DumpSettings {
    const val TASK_NAME = "MemoryDump"

    val disabledLazy: Lazy<Boolean> = lazy { !HamsterContext.isAllowed(TASK_NAME) }
}
