package com.dalveren.hamster.base.apm.api.state

/**
 * Where the APM is in its life: not set up, setting up, set up, running its tasks, or stopped.
 */
enum class HamsterRunningState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    RUNNING,
    EXITED
}
