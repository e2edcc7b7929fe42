package unnamed

/**
 * A section title of the promotion detail list; isSubTitle marks the numbered frame titles.
 */
class SectionTitleItem(label: String, isSubTitle: Boolean) : SectionHeaderItem(label, isSubTitle)
