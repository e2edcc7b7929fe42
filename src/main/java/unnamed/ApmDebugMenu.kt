package unnamed

/**
 * The APM's entries in the debug view's button menu.
 */
object ApmDebugMenu {
    val items: () -> List<MessageAction> = ApmDebugMenuItems
}
