package unnamed

/** The header's text, as the label row shows it. */
val SectionHeaderItem.title: String
    get() = label

/** A frame title of the slash-price list, shown in the larger title style. */
val SectionHeaderItem.isTitle: Boolean
    get() = isSlashLabel
