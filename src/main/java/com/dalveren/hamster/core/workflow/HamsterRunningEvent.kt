package com.dalveren.hamster.core.workflow

/**
 * Steps of the APM workflow; the running-state dispatcher maps them, in this order, to
 * INITIALIZING, INITIALIZED, RUNNING and EXITED.
 */
enum class HamsterRunningEvent {
    INIT,
    INIT_DONE,
    RUN,
    EXIT
}
