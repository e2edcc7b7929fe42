/*
 * On click, passes the holder's collection to onJoinCollection; a null collection makes the click
 * do nothing.
 */
package unnamed

import android.view.View

class PromotionInvitationClickListener(val owner: JoinCollectionViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.onJoinCollection.invoke(owner.collection ?: return)
    }
}
