/*
 * Builds the debug menu entries, each pairing a display label with a click listener constant;
 * every call returns a new list that the caller may change.
 */
package unnamed

object ApmDebugMenuItems : () -> ArrayList<MessageAction> {
    override fun invoke(): ArrayList<MessageAction> = arrayListOf(
        MessageAction("show apm issue timeline", DebugMenuClickListener.APM_LISTENER),
        MessageAction("show network quality", DebugMenuClickListener.NET_LISTENER),
        MessageAction("show cpu quality", DebugMenuClickListener.CPU_LISTENER),
        MessageAction("export today issue", DebugMenuClickListener.LAUNCH_LISTENER)
    )
}
