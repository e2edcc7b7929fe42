package unnamed


import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import android.os.Bundle

object ConfirmStatusDialogs {

    @JvmStatic
    fun showConfirmItemStatusDialog(fragmentManager: FragmentManager, event: OrderSummary5) {
        val orderCode = event.orderCode
        val title = event.title
        val message = event.message
        // Items are copied because parcelable lists go into a Bundle only as an ArrayList.
        val arrayList = ArrayList(event.items)

        val fragment = ConfirmItemStatusFragment().apply {
            val args = Bundle().apply {
                putString("a", orderCode)
                putParcelableArrayList("b", arrayList)
                putString("d", title)
                putString("e", message)
            }
            e9(args)
        }

        val transaction = BackStackRecord(fragmentManager)
        transaction.g(0, fragment, "ConfirmItemStatusFragment", 1)
        transaction.e()
    }

    @JvmStatic
    fun showConfirmStatusDialog(fragmentManager: FragmentManager, id: Long) {
        // Only one ConfirmStatusFragment is added under this tag; a repeat call updates the
        // existing one instead.
        val existingFragment = fragmentManager.F("ConfirmStatusFragment")
        if (existingFragment == null) {
            val transaction = BackStackRecord(fragmentManager)
            transaction.g(
                0,
                ConfirmStatusFragment().apply {
                    val args = Bundle().apply {
                        putLong("_a", id)
                    }
                    e9(args)
                },
                "ConfirmStatusFragment",
                1
            )
            transaction.f()
            return
        }

        val fragment = existingFragment as ConfirmStatusFragment
        // If q is null, the new id is dropped and the countdown does not restart.
        fragment.q?.let {
            it.putLong("_a", id)
            fragment.startCountdown()
        }
    }
}
