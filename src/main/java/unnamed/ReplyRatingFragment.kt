/*
 * Screen where a merchant writes a new reply to a customer rating or edits an existing one.
 * onViewCreated reads the rating from argument "a", sets the repository user's name as the reply
 * author, and picks send or edit mode from whether the reply text is empty. It then hands the same
 * rating object to the adapter, which calls back into this fragment. Photo picking goes through
 * onSelectionCleared, which opens PhotoPickerActivity with request 14. onActivityResult then
 * appends the picked URIs to the reply's photos. showRating hands the saved rating back to the
 * host activity as a RESULT_OK extra under "a".
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.rating.reply.ReplyRatingPresenter
import com.dalveren.shpssdk.R as ShpssR
import hai.ithust.photopicker.PhotoPickerActivity

/**
 * Reply rating fragment
 * merchant reply customers' rating
 */
class ReplyRatingFragment : BaseViewFragment<FragmentReplyRatingBinding, ReplyRatingPresenter>(), RatingView,
    StatusView2, PrintStatusCallback {

    /**
     * Set to true only when the incoming reply already has content; nothing here sets it back to
     * false.
     */
    var isEditMode = false
    /**
     * Built on first access; this fragment is passed for both constructor arguments.
     */
    val adapter: RatingReplyAdapter by createLazy {
        RatingReplyAdapter(this, this)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * The presenter is injected from userComponent before use, which gives it the replyRepository
     * that onViewCreated reads.
     */
    override fun createPresenter(): ReplyRatingPresenter = ReplyRatingPresenter(this, this).also {
        FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
    }

    /**
     * Looks up each required view in a fixed order and sets id before each lookup, so the
     * exception names the first view that is missing. For example, if the action bar is found but
     * fv_action_bar is not, the message reports fv_action_bar.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReplyRatingBinding {
        val view = inflater.inflate(R.layout.fragment_reply_rating, container, false)
        // id of the view that is looked up, reported if it is missing
        var id = ShpssR.id.action_bar
        val actionBar = view.findViewById<FdActionBar>(ShpssR.id.action_bar)
        if (actionBar != null) {
            id = R.id.fv_action_bar
            val fvActionBar = view.findViewById<FrameLayout>(R.id.fv_action_bar)
            if (fvActionBar != null) {
                id = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    id = R.id.tv_save
                    val tvSave = view.findViewById<TextView>(R.id.tv_save)
                    if (tvSave != null) {
                        // The layout root must be a ConstraintLayout for this cast to succeed.
                        return FragmentReplyRatingBinding(view as ConstraintLayout, actionBar, fvActionBar, recyclerView, tvSave)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            recyclerView.setVerticalLayout(context = recyclerView.context)
            recyclerView.adapter = adapter
            // The rating may be null; the null checks below then fall into send mode.
            val rating = requireArguments().getParcelable<RatingBaseData>("a")
            if (rating != null) {
                val cache = (presenter as ReplyRatingPresenter).replyRepository
                val name = cache.user?.name
                // This requires a rating that is present to carry a merchantReply object; the
                // author name itself may be null when the repository has no user.
                rating.merchantReply!!.authorName = name
            }
            val comment = rating?.merchantReply?.content
            // Covers both a missing rating and an empty reply text, so either one gives send mode.
            if (comment.isNullOrEmpty()) {
                tvSave.text = getString(R.string.fd_send)
                actionBar.setActionTitle(R.string.fd_reply_the_review)
            }
            else {
                isEditMode = true
                tvSave.text = getString(R.string.fd_save)
                actionBar.setActionTitle(R.string.fd_edit_the_review)
            }
            tvSave.setOnClickListener(ReplySubmitListener(this@ReplyRatingFragment))
            // The adapter holds the same rating object, so photos added later in onActivityResult
            // change what it shows.
            adapter.reply = rating
            actionBar.setActionListener(FdActionBar.FdActionBarListener { activity?.onBackPressed() })
        }
    }

    /**
     * When the upload fails, a toast is shown, but the rating is still set as the activity result;
     * the screen closes only when uploadResult is true.
     */
    override fun showRating(rating: RatingBaseData, uploadResult: Boolean) {
        if (!uploadResult) {
            ToastUtils.showToastText(context, getString(R.string.fd_error_upload_photo_fail))
        }
        activity?.let {
            val extras = Intent()
            extras.putExtra("a", rating)
            it.setResult(Activity.RESULT_OK, extras)
            if (uploadResult) {
                it.onBackPressed()
            }
        }
    }

    override fun onStateChanged(state: Int, isMutedState: Boolean) {

    }

    /**
     * Opens ImagePreviewFragment with the photo URLs under "a" and the request code under "b"; an
     * empty list does nothing.
     */
    override fun onItemsUpdated(index: Int, items: MutableList<PhotoRef>, requestCode: Int) {
        if (items.isNotEmpty()) {
            val url : MutableList<String> = mutableListOf()
            items.forEach { photoRef ->
                url.add(photoRef.url)
            }
            val frg = ImagePreviewFragment()
            val bundle = Bundle()
            // The cast holds because mutableListOf creates a java.util.ArrayList on the JVM.
            bundle.putStringArrayList("a", url as ArrayList<String>)
            bundle.putInt("b", requestCode)
            frg.arguments = bundle
            frg.show(parentFragmentManager, frg::class.java.simpleName)
        }
    }

    override fun onSelectionCleared() {
        activity?.let {
            val response = adapter.reply

            val items = response?.merchantReply?.photos
            // first holds photos with a positive photoId, and second holds the rest, such as those
            // added with id 0 in onActivityResult.
            val selections = items?.partition { it.photoId > 0L }

            val args = Bundle()
            val intent = Intent()
            val key = "THEME"
            args.run {
                putInt(key, FoodyApp.AppAccessor.getInstance().themeResId)
                val maxCount = 6
                val uploaded = selections?.let { selection -> selection.first.size } ?: 0
                // The picker limit is 6 minus the count of photos with a positive id; for example,
                // 2 such photos leave 4. With no reply, the limit is the full 6.
                putInt("MAX_COUNT", maxCount - uploaded)
                putBoolean("PREVIEW_ENABLED", false)
                // Photos without a positive id are passed as ORIGINAL_PHOTOS, parsed from their
                // thumbUrl; with no reply, a null list is stored.
                val temps = selections?.let { it.second.map { temporary -> Uri.parse(temporary.thumbUrl) } }
                putParcelableArrayList("ORIGINAL_PHOTOS", temps?.let { s -> ArrayList(s) })
            }

            val hostActivity = this.activity
            // The picker starts only when PermissionChecker.hasPermissions is true. A grant with
            // request code 3 comes back through onRequestPermissionsResult and calls this method
            // again.
            if (hostActivity != null &&
                PermissionChecker.hasPermissions(hostActivity)) {
                intent.setClass(it, PhotoPickerActivity::class.java)
                intent.putExtras(args)
                startActivityForResult(intent, 14)
            }
        }
    }

    override fun onDateRemoved(index: Int) {
    }

    /**
     * Keeps the save button disabled while the message text is empty.
     */
    override fun showMessage(message: String) {
        binding!!.run {
            tvSave.isEnabled = !message.isNullOrEmpty()
        }
    }

    override fun onProgressChanged(requestCode: Int, isShowDialog: Boolean, resultCode: Int) {

    }

    override fun onError(requestCode: Int) {

    }

    override fun onCancelled(requestCode: Int) {

    }

    override fun onRetry(requestCode: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                14 -> {
                    // Request 14 matches the picker launch in onSelectionCleared; a missing extra
                    // is treated as no photos.
                    val photos = data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS") ?: emptyList()
                    val reply = adapter.reply
                    // Each URI is added with id 0 and its string as both fields, so the next
                    // picker launch counts it among the photos without a positive id.
                    photos.forEach { photo ->
                        reply?.merchantReply?.photos?.add(PhotoRef(0L, photo.toString(), photo.toString()))
                    }
                    // Only adapter position 1 is refreshed after photos are added.
                    adapter.notifyItemChanged(1)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first permission result is checked, and only for request code 3.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            requestCode == 3) {
            onSelectionCleared()
        }
    }
}
