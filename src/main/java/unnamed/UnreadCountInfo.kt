/*
 * Pairs a type byte with a mutable unread count starting at zero.
 */
package unnamed

class UnreadCountInfo(val type: Byte, var unreadCount: Int = 0)
