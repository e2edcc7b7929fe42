package com.dalveren.foody.common.threads

/**
 * Scheduling priority of the threads a PriorityThreadFactory makes: LOW runs as background, HIGH
 * as display work, NORMAL keeps the default.
 */
enum class AThreadPriority {
    LOW,
    NORMAL,
    HIGH
}
