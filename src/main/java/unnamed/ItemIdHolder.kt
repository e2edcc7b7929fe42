/*
 * Holds a nextItemId value that defaults to zero.
 */
package unnamed

class ItemIdHolder(val nextItemId: Long = 0L)
