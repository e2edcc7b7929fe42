package com.dalveren.hamster.base.log

/**
 * Log levels of HamsterLog. A higher value lets more through: at DEBUG, debug, info, warn and
 * error lines are printed, verbose ones are not.
 */
enum class HamsterLogState(val value: Int) {
    NONE(0),
    ERROR(1),
    WARN(2),
    INFO(3),
    DEBUG(4),
    VERBOSE(5)
}
