/*
 * Enumerates the two strategy values that ReactApi.setStrategy accepts.
 */
package com.dalveren.hamster.base.apm.api.react

enum class ReactMonitorStrategy {
    MANUAL,

    SHOPEE
}
