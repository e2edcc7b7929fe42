package com.dalveren.android.spear

/**
 * Marks the real implementation of a module whose interface carries @SpearService. The module
 * registry builds it through its generated `<Name>_Callable` and prefers it over the @SpearNoop
 * twin.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpearImpl
