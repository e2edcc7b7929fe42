package unnamed

/**
 * The JSON key calcTopN maps to collectTopN. fileDepth is null unless it is set.
 */
data class StorageConfig(
    @JsonKey("taskDelayTime") override val taskDelayTime: Long = 10_000L,
    @JsonKey("repeatInterval") override val repeatInterval: Long = 12 * 60 * 60 * 1000L, // 12h
    @JsonKey("lowStorageSpaceMB") val lowStorageSpaceMB: Long = 300L,
    @JsonKey("calcTopN") val collectTopN: Long = 5L,
    @JsonKey("fileDepth") val fileDepth: Long? = null
) : ReportConfig()
