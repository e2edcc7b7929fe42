/*
 * One card transaction entry, with its amount and the balances before and after; every field is
 * nullable.
 */
package com.dalveren.web.sdk.bridge.protocol.brizzi

data class BrizziHistory(
    val merchantID: String?,
    val terminalID: String?,
    val transDate: String?,
    val transTime: String?,
    val transType: String?,
    val transAmount: String?,
    val balanceBefore: String?,
    val balanceAfter: String?
)
