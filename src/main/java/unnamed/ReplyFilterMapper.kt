package unnamed


import io.reactivex.functions.Function
/**
 * Keeps the users whose status is not 3 and sorts them with the owner's comparator.
 */
internal class ReplyFilterMapper(private val owner: StaffListSource) : Function<Any?, Any?> {

    override fun apply(response: Any?): Any? {
        // Any other response type makes the cast throw; a null reply or user list gives an empty
        // result.
        val users = (response as StaffContract.Response).reply?.users.orEmpty()
        val filteredUserList = users.filter { it.status != 3 }
        val comparator = owner.comparator
        return filteredUserList.sortedWith(comparator)
    }
}
