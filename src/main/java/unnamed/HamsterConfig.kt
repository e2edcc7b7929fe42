/*
 * Holds settings that Gson reads from JSON under the annotated keys: an on/off switch, phone-model
 * and task-name lists, sampling settings and one config for each reported area. configMap gathers
 * the per-area configs under short string keys, and reportSampleRate forwards its two rates to
 * sampleConfig. Both getters build a new object on every read. In isEnabled, a null phone-model
 * list counts as no model disabled, because null != true holds.
 */
package unnamed

import android.os.Build

import com.google.gson.annotations.SerializedName
data class HamsterConfig(
    @SerializedName("sdkEnable") val sdkEnable: Boolean = true,
    @SerializedName("disablePhoneModel") val disablePhoneModel: List<String>? = null,
    @SerializedName("disableTaskName") val disableTaskName: List<String>? = null,
    @SerializedName("sampleConfig") val sampleConfig: HamsterSampleConfig = HamsterSampleConfig(),

    @SerializedName("leakConfig") val leakConfig: LeakConfig = LeakConfig(),
    @SerializedName("ceilingConfig") val ceilingConfig: CeilingConfig = CeilingConfig(),

    @SerializedName("ioConfig") val ioConfig: ReportConfig = ReportConfig(),
    @SerializedName("sqliteConfig") val sqliteConfig: ReportBufferConfig = ReportBufferConfig(),
    @SerializedName("storageConfig") val storageConfig: StorageConfig = StorageConfig(),
    @SerializedName("fileConfig") val fileConfig: FileConfig = FileConfig(),

    @SerializedName("fpsConfig") val fpsConfig: FpsConfig = FpsConfig(),
    @SerializedName("reactConfig") val reactConfig: ReactConfig = ReactConfig(),
    @SerializedName("blockConfig") val blockConfig: BlockConfig = BlockConfig(),
    @SerializedName("threadConfig") val threadConfig: ThreadConfig = ThreadConfig(),
    @SerializedName("activityConfig") val activityConfig: ScreenShotConfig = ScreenShotConfig(),
    @SerializedName("startupConfig") val startupConfig: StartupConfig = StartupConfig(),

    @SerializedName("okHttpConfig") val okHttpConfig: TimeoutFilterConfig = TimeoutFilterConfig(),
    @SerializedName("okTcpConfig") val okTcpConfig: MaxTimeoutConfig = MaxTimeoutConfig(),
    @SerializedName("vmConfig") val vmConfig: ZeroTimeoutConfig = ZeroTimeoutConfig(),
    @SerializedName("crashConfig") val crashConfig: CrashConfig = CrashConfig()
) {
    // The provider reads sampleConfig on every call. Since sampleConfig is a val, it always gives
    // this instance's rates.
    val reportSampleRate: ReportConfigProvider
        get() = object : ReportConfigProvider {
            override fun getTimeSampleRate(): Long = sampleConfig.getReportTimeSampleRate()

            override fun getDeviceSampleRate(): Long = sampleConfig.getReportDeviceSampleRate()
        }

    // A new map is built on every access, so changes to the returned map do not carry over to this
    // config or to later reads.
    val reportConfigs: HashMap<String, ReportConfig2>
        get() = configMap()

    /**
     * Off when the SDK switch is off or this phone model is on the disable list.
     */
    fun isEnabled(): Boolean = sdkEnable && disablePhoneModel?.contains(Build.MODEL) != true

    // Holds sixteen entries, each value used as a ReportConfig2. Keys do not always match field
    // names: "activity" holds the ScreenShotConfig, "fileinfo" the FileConfig and "vm" the
    // ZeroTimeoutConfig. disableTaskName and sampleConfig are left out.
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
