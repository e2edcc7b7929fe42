package com.dalveren.hamster.base.apm.api.module

/**
 * Where a monitoring task runs: on the main thread (at once or once it is idle), on the IO pool,
 * on the CPU pool, or on one single background thread.
 */
enum class DispatchType {
    MAIN,
    IDLE,
    IO,
    CPU,
    SINGLE
}
