package com.dalveren.android.spear

/**
 * Marks the working implementation of a SpearService; the ServiceLocator prefers it to a no-op.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpearImpl
