/*
 * Adapter item with an optional label, optional content and a bold flag.
 */
package unnamed

class LabeledText(
        val label: String?,
        val content: String?,
        val isBold: Boolean = false
): BaseAdapterItem(11)
