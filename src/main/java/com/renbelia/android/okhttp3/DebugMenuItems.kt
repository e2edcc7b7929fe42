/*
 * Builds the two debug-menu entries, HTTP history and HTTP error log, as a new list each time it
 * is invoked; OkHttpModule.install hands an instance to the debug view.
 */
package com.renbelia.android.okhttp3

import unnamed.DebugMenuAction
import unnamed.MessageAction

class DebugMenuItems: Function0<ArrayList<MessageAction>> {

    override fun invoke(): ArrayList<MessageAction> {
        return arrayListOf(MessageAction("show http history", DebugMenuAction.SHOW_NET_HISTORY),
            MessageAction("show http error", DebugMenuAction.SHOW_NET_LOG))
    }
}
