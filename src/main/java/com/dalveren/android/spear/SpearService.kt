package com.dalveren.android.spear

/**
 * Marks an interface that modules provide through the ServiceLocator.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpearService
