/*
 * A link span that, when tapped, replaces the given fragment with a BackHandlingFragment and
 * passes it the url and title as arguments, instead of opening the URL itself.
 */
package unnamed

import android.os.Bundle
import android.text.style.URLSpan
import android.view.View

class MigrationLinkSpan(
        val url: String,
        val fragment: MigrationConfirmFragment,
        val title: String
) : URLSpan(url) {

    override fun onClick(widget: View) {
        val fm = fragment.parentFragmentManager
        val transaction = fm.beginTransaction()
        transaction.remove(fragment)
        val backHandlingFragment = BackHandlingFragment()
        val args = Bundle()
        args.putString("url", url)
        args.putString("title", title)

        backHandlingFragment.setArguments(args)
        // android.R.id.content is the activity's content root, so the new fragment covers the
        // whole screen.
        transaction.add(android.R.id.content, backHandlingFragment)
        transaction.setReorderingAllowed(true)
        // Because the transaction goes on the back stack, Back reverses it: the new fragment is
        // removed and the removed one returns.
        transaction.addToBackStack("MigrationConfirmFragment")
        transaction.commit()
    }
}
