package com.renbelia.android.core.job.startup.type

/**
 * Where a measured app start begins; value is the name reported with the startup record.
 */
enum class LaunchStartTimeType(val value: String) {
    PROCESS("process"),
    PROVIDER("provider"),
    PAGE_CREATE("page_create")
}
