package com.dalveren.android.filecache.service.clean

/**
 * What starts a file cache clean-up: a fetch of the cache, or an observer of storage state.
 */
enum class TriggerType {
    FETCH,
    OBSERVE
}
