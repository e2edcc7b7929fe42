/*
 * Use case that loads staff for a query and sorts them by name. The sort uses a Collator for the
 * default locale, so the order is locale-aware and not raw character order.
 */
package unnamed


import io.reactivex.Observable
import java.text.Collator
import java.util.Comparator

class StaffListSource(
    private val staffRepository: StaffRepository
) : UseCase<List<UserInfo2>>() {

    /**
     * Must be assigned before load(), or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var param: StaffContract.StaffListQuery

    private val collator = Collator.getInstance()
    private val comparator = Comparator<UserInfo2> { lhs, rhs ->
        collator.compare(lhs.name, rhs.name)
    }

    override fun load(): Observable<List<UserInfo2>> {
        return staffRepository
            .getStaff(param)
            .map { it.sortedWith(comparator) }
    }
}
