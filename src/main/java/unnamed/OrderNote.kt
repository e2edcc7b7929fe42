/*
 * Adapter item with two editable note texts and a fixed flag for whether notes are allowed.
 */
package unnamed

class OrderNote(var noteForNow: String?, var noteForShipper: String?, val allowNote: Boolean) : BaseAdapterItem(12)
