/*
 * Data holder for a card's state and transaction history; every field is nullable with a null
 * default, so a partly filled card can be built.
 */
package com.dalveren.web.sdk.bridge.protocol.brizzi

import unnamed.BaseProtocol

data class BrizziCard(
    val cardNumber: String? = null,
    val perso: String? = null,
    val issuerCode: String? = null,
    val status: String? = null,
    val lastTrxDate: String? = null,
    val sumDebit: String? = null,
    val balance: String? = null,
    val pendingBalance: String? = null,
    val extra: Any? = null,
    val history: List<BrizziHistory>? = null
): BaseProtocol()
