package com.dalveren.android.foody.kit.ui

/**
 * Dark mode or Light mode.
 */
enum class MODE {
    LIGHT,
    DARK
}
