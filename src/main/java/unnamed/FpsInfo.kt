package unnamed

import com.google.gson.annotations.SerializedName

/**
 * JSON key "smRate" maps to smoothRate. Every parameter has a default, so a no-arg constructor
 * exists and missing fields keep these defaults.
 */
data class FpsInfo(

    @SerializedName("avgFps")
    val avgFps: Int = 0,

    @SerializedName("minFps")
    val minFps: Int = 0,

    @SerializedName("maxFps")
    val maxFps: Int = 0,

    @SerializedName("fromOrCurrentPage")
    val fromOrCurrentPage: String? = null,

    @SerializedName("toPage")
    val toPage: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("recordIntervalMs")
    val recordIntervalMs: Long? = 0,

    @SerializedName("dropRate")
    val dropRate: Double = 0.0,

    @SerializedName("smRate")
    val smoothRate: Double = 0.0,

    @SerializedName("uiStack")
    val uiStack: String? = null,

    @SerializedName("blockRange")
    val blockRange: String? = null
) : TaskRecord("fps") {
    /**
     * A report of FpsTracker: the page (or the page left and the page reached, in a transition),
     * the state of the page stack, the window's length, the page's frame rate as counted frame by
     * frame, the share of large drops and the drop buckets.
     */
    constructor(
        averageFps: Int,
        minFps: Int,
        maxFps: Int,
        pageName: String,
        lastPageName: String,
        stackStage: String,
        duration: Long,
        lastPageFps: Double,
        lastPageLargeDropRate: Double,
        stackText: String,
        lastPageFpsInfo: String,
    ) : this(
        avgFps = averageFps,
        minFps = minFps,
        maxFps = maxFps,
        fromOrCurrentPage = pageName,
        toPage = lastPageName,
        state = stackStage,
        recordIntervalMs = duration,
        dropRate = lastPageLargeDropRate,
        smoothRate = lastPageFps,
        uiStack = stackText,
        blockRange = lastPageFpsInfo,
    )

    val average_fps: Int
        get() = avgFps

    val fps_distribution: String?
        get() = blockRange
}
