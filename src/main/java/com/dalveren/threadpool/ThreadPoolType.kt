package com.dalveren.threadpool

/**
 * The kinds of pool a task can run in; ThreadPoolManager picks its preset executors by ordinal
 * (CPU 0, IO 3, Custom 4), so the order is fixed.
 */
enum class ThreadPoolType {
    CPU,
    Single,
    Fixed,
    IO,
    Custom
}
