package unnamed

/**
 * Every field has a default, so the no-argument constructor yields a complete config; only the two
 * disable lists default to null.
 */
data class HamsterConfig(
    @oi2("sdkEnable") val sdkEnable: Boolean = true,
    @oi2("disablePhoneModel") val disablePhoneModel: List<String>? = null,
    @oi2("disableTaskName") val disableTaskName: List<String>? = null,
    @oi2("sampleConfig") val sampleConfig: SampleConfig = SampleConfig(),

    @oi2("leakConfig") val leakConfig: LeakConfig = LeakConfig(),
    @oi2("ceilingConfig") val ceilingConfig: CeilingConfig = CeilingConfig(),

    @oi2("ioConfig") val ioConfig: ReportConfig = ReportConfig(),
    @oi2("sqliteConfig") val sqliteConfig: ReportBufferConfig = ReportBufferConfig(),
    @oi2("storageConfig") val storageConfig: StorageConfig = StorageConfig(),
    @oi2("fileConfig") val fileConfig: FileConfig = FileConfig(),

    @oi2("fpsConfig") val fpsConfig: FpsConfig = FpsConfig(),
    @oi2("reactConfig") val reactConfig: ReactConfig = ReactConfig(),
    @oi2("blockConfig") val blockConfig: BlockConfig = BlockConfig(),
    @oi2("threadConfig") val threadConfig: ThreadConfig = ThreadConfig(),
    @oi2("activityConfig") val activityConfig: ScreenShotConfig = ScreenShotConfig(),
    @oi2("startupConfig") val startupConfig: StartupConfig = StartupConfig(),

    @oi2("okHttpConfig") val okHttpConfig: TimeoutFilterConfig = TimeoutFilterConfig(),
    @oi2("okTcpConfig") val okTcpConfig: MaxTimeoutConfig = MaxTimeoutConfig(),
    @oi2("vmConfig") val vmConfig: ZeroTimeoutConfig = ZeroTimeoutConfig(),
    @oi2("crashConfig") val crashConfig: CrashConfig = CrashConfig()
) {
    /**
     * A new map is built on each call. Keys are report names, not the field names, so "fileinfo"
     * maps to fileConfig and "activity" to a ScreenShotConfig. sdkEnable, sampleConfig and the
     * disable lists are left out.
     */
    fun configMap(): HashMap<String, ReportConfig2> = hashMapOf(
        "storage" to storageConfig,

        "memory_leak" to leakConfig,
        "memory_ceiling" to ceilingConfig,

        "io" to ioConfig,
        "sqlite" to sqliteConfig,
        "fileinfo" to fileConfig,

        "fps" to fpsConfig,
        "react" to reactConfig,
        "block" to blockConfig,
        "thread" to threadConfig,
        "activity" to activityConfig,
        "startup" to startupConfig,

        "okhttp" to okHttpConfig,
        "oktcp" to okTcpConfig,
        "vm" to vmConfig,
        "crash" to crashConfig
    )
}
