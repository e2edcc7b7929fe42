/*
 * Sends a single login flag back over the bridge as a BridgeProtocol message.
 */
package com.dalveren.web.sdk.bridge.protocol.login

import unnamed.BridgeProtocol

data class IsLoggedInResponse(val isLoggedIn: Boolean) : BridgeProtocol()
