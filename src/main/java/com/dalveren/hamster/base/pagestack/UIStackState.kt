package com.dalveren.hamster.base.pagestack

/**
 * State of the activity stack; value is the name written into reports.
 */
enum class UIStackState(val value: String) {
    SETTLED("settled"),
    TRANSITING("transiting"),
    BACKGROUND("background")
}
