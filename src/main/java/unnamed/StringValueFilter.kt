/*
 * Predicate that keeps only filter items whose value is a String.
 */
package unnamed

/**
 * 文本类型筛选
 */
object StringValueFilter : (FilterItem) -> Boolean {
    override fun invoke(item: FilterItem): Boolean {
        return item.value is String
    }
}
