/*
 * Attaches confirmation dialog fragments to a FragmentManager and passes their data through
 * argument bundles under short keys. The item-status helper always adds a new fragment. The status
 * helper reuses a fragment already attached under its tag: it updates that fragment's id and
 * restarts its countdown instead of adding a second one.
 */
package unnamed


import androidx.fragment.app.FragmentManager
import android.os.Bundle

object ConfirmStatusDialogs {

    @JvmStatic
    fun showConfirmItemStatusDialog(fragmentManager: FragmentManager, event: OrderSummary5) {
        val orderCode = event.orderCode
        val title = event.title
        val message = event.message
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        val arrayList = ArrayList(event.items)

        val fragment = ConfirmItemStatusFragment().apply {
            val args = Bundle().apply {
                putString("a", orderCode)
                putParcelableArrayList("b", arrayList)
                putString("d", title)
                putString("e", message)
            }
            arguments = args
        }

        val transaction = fragmentManager.beginTransaction()
        transaction.add(fragment, "ConfirmItemStatusFragment")
        // Unlike the other helper, this uses a plain commit, which throws if the host has already
        // saved its state.
        transaction.commit()
    }

    @JvmStatic
    fun showConfirmStatusDialog(fragmentManager: FragmentManager, id: Long) {
        val existingFragment = fragmentManager.findFragmentByTag("ConfirmStatusFragment")
        if (existingFragment == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(
                ConfirmStatusFragment().apply {
                    val args = Bundle().apply {
                        putLong("_a", id)
                    }
                    arguments = args
                },
                "ConfirmStatusFragment"
            )
            // Allowing state loss lets the dialog be added even after the host has saved its
            // state; the return keeps the reuse path below from running.
            transaction.commitAllowingStateLoss()
            return
        }

        // Any fragment found under this tag is cast to ConfirmStatusFragment, so a fragment of
        // another type under the same tag would make the cast throw.
        val fragment = existingFragment as ConfirmStatusFragment
        // If the arguments are null, the new id is dropped and the countdown does not restart.
        fragment.arguments?.let {
            // The existing bundle is changed in place, so a later read of _a sees the newest id;
            // for example, a second call with id 42 replaces the earlier value.
            it.putLong("_a", id)
            fragment.startCountdown()
        }
    }
}
