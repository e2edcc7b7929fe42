package com.renbelia.android.core.job.startup.type

/**
 * Where a measured app start ends; value is the name reported with the startup record.
 */
enum class LaunchEndTimeType(val value: String) {
    MANUAL("manual"),
    BUNDLE("bundle"),
    FOCUS("focus"),
    RESUME("resume")
}
