package com.dalveren.web.sdk.bridge.protocol.brizzi

import unnamed.oi2

data class BrizziCommandParams(
    @oi2("token")
    val token: String,
    @oi2("consumerSecret")
    val consumerSecret: String,
    @oi2("userName")
    val userName: String,
    @oi2("command")
    val command: String,
    @oi2("reffNumber")
    val reffNumber: String?
)
