package com.dalveren.android.spear

/**
 * Marks the do-nothing implementation of a SpearService, used when no working one is present.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpearNoop
