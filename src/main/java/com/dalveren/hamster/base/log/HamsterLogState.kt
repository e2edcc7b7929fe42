package com.dalveren.hamster.base.log

/**
 * Log levels of the monitoring SDK: a message is written when the current level's value is at
 * least the message's, so VERBOSE writes everything and ERROR only errors.
 */
enum class HamsterLogState(val value: Int) {
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5)
}
