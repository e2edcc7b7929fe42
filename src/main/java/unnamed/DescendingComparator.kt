/*
 * Orders OrderPayment items by their order code, with a null code sorting first.
 */
package unnamed

import java.util.Comparator

class DescendingComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T) = compareValues((p0 as OrderPayment).getOrderCode(), (p1 as OrderPayment).getOrderCode())

}
