package com.dalveren.hamster.netquality

/**
 * The overall network grade reported with each request, from the weighted score.
 */
enum class NetQuality(val info: String) {
    POOR("poor"),
    MODERATE("moderate"),
    GOOD("good"),
    EXCELLENT("excellent")
}
