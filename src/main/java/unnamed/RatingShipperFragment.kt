/*
 * Screen for rating a driver, backed by one EXRatingShipperAdapter. The adapter's items keep a
 * RatingHeaderItem at index 0 and a NoteItem last, and the reason rows for the chosen star count
 * sit between them. Star changes rebuild those rows from ratingOptions. Photo picks fill the note,
 * and onClick gathers everything into RateShipperParams for the presenter. The view getters
 * require binding, so the callbacks only work between onCreateView and onDestroyView, after
 * onViewCreated has attached the adapter.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornelia.foody.nowmerchant.R
import hai.ithust.photopicker.PhotoPickerActivity
import java.util.Objects

class RatingShipperFragment : BaseMvpFragment<RatingShipperPresenter>(), OrderListView2, DialogCallback, View.OnClickListener, RatingCallback {

  companion object {
    /**
     * Rating level used when the star count is outside 1..5.
     */
    const val DEFAULT_VALUE = 0

    /**
     * Passed to the picker as MAX_COUNT.
     */
    const val MAX_PHOTOS = 5
  }

  /**
   * Set in onCreateView and cleared in onDestroyView. The getters below throw through !! outside
   * that window.
   */
  private var binding: ExFragmentRateShipperBinding? = null

  private val recycler_view get() = binding!!.recyclerView

  private val btn_submit get() = binding!!.btnSubmit

  private val toolbar get() = binding!!.toolbar

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
    return ExFragmentRateShipperBinding.inflate(inflater, group, false).also { binding = it }.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  /**
   * Opens the photo picker with the adapter's reasons preselected, and its result returns under
   * request code 233. It returns without doing anything if there is no activity or the permissions
   * are missing.
   */
  override fun onClose() {
    val rv = recycler_view.adapter as EXRatingShipperAdapter
    val reason = rv.reasons
    val currentActivity = activity ?: return
    if (!PermissionChecker.hasPermissions(currentActivity)) return
    val data =
    Bundle()
    val intent =
    Intent()
    Objects.requireNonNull(AppGraph.get())
    data.putInt("MAX_COUNT", MAX_PHOTOS)
    data.putBoolean("PREVIEW_ENABLED", false)
    data.putParcelableArrayList("ORIGINAL_PHOTOS", ArrayList(reason.map { Uri.parse(it) }))
    intent.setClass(currentActivity, PhotoPickerActivity::class.java)
    intent.putExtras(data)
    startActivityForResult(intent, 233)
  }

  /**
   * Replaces the options and, if the first item is an OrderDetailRow with a positive priority,
   * reruns onCountUpdated so the rows reflect the new options. It does nothing when the view or
   * adapter is absent.
   */
  fun showRatingOptions(options: ArrayList<RatingOption>) {
    val rv = binding?.recyclerView?.adapter as? EXRatingShipperAdapter ?: return
    rv.ratingOptions.clear()
    rv.ratingOptions.addAll(options)
    val stars = (rv.items.getOrNull(0) as? OrderDetailRow)?.priority ?: 0
    if (stars > 0) onCountUpdated(stars)
  }

  override fun onDestroy() {
    UIUtils.hideKeyboard(view)
    super.onDestroy()
  }

  /**
   * Only a first grant under request code 3 retries opening the picker; a denied or empty result
   * does nothing.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
        requestCode == 3) {
      onClose()
    }
  }


  /**
   * Maps stars 1..5 to levels 4..8, so 3 stars gives level 6. It then swaps the middle rows for
   * that level's details and updates the header.
   */
  override fun onCountUpdated(dirty: Int) {
    val rv = recycler_view.adapter
    if (rv is EXRatingShipperAdapter) {
      // Star count to rating level
      val level: Int
      when (dirty) {
        1 -> level = 4
        2 -> level = 5
        3 -> level = 6
        4 -> level = 7
        5 -> level = 8
        else -> level = DEFAULT_VALUE
      }

      // More than two items means there are rows between the header and the note. With 5 items,
      // end is 4, indices 1..3 are cleared, and 3 removals are reported.
      if (rv.items.size > 2) {
        val end = rv.items.size - 1
        rv.items.subList(1, end).clear()
        rv.notifyItemRangeRemoved(1, end - 1)
      }

      // Uses the first option whose level matches. With no match or no details, only the header
      // and the note remain.
      val rates = rv.ratingOptions.find { it.level == level }?.details?.map { RatingDetailItem(it.name, it.id) }
          ?: emptyList()

      if (rates.isNotEmpty()) {
        rv.items.addAll(1, rates)
        rv.notifyItemRangeInserted(1, rates.size)
      }

      (rv.items.getOrNull(0) as? RatingHeaderItem)?.let { ratingItem ->
        ratingItem.rating = dirty
        // The remark shows the option's description only when that option added rows, and
        // otherwise it is cleared.
        ratingItem.remark = if (rates.isNotEmpty()) rv.ratingOptions.find { it.level == level }?.description else null
        rv.notifyItemChanged(0)
      }
    }

    // Submit stays disabled until at least one star is chosen.
    btn_submit.isEnabled = dirty > 0
  }

  /**
   * Arguments "a", "b" and "c" must exist, or the !! throws. The list starts as header plus note,
   * and options come from the repository, falling back to an empty list when it returns null.
   */
  override fun onViewCreated(view: View, bundle: Bundle?) {
    toolbar.title = getString(R.string.fd_rate_driver)
    val uid = arguments!!.getString("a")
    val name = arguments!!.getString("b")
    val photo = arguments!!.getString("c")

    val rv = EXRatingShipperAdapter(this, this)
    val data = ArrayList<ViewTypeItem>()
    data.add(RatingHeaderItem(name, uid, photo))
    data.add(NoteItem())
    val rates: ArrayList<RatingOption> =
        (presenter as RatingShipperPresenter).mUserSettingRepository.getRatingOptions() ?: ArrayList()

    rv.items.clear()
    rv.items.addAll(data)
    rv.ratingOptions.addAll(rates)
    rv.notifyDataSetChanged()

    recycler_view.let { rvList ->
      rvList.layoutManager = LinearLayoutManager(rvList.context)
      rvList.adapter = rv
      val decor = DividerItemDecoration(rvList.context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(ContextCompat.getDrawable(rvList.context, R.drawable.ex_item_divider)!!)
      }
      rvList.addItemDecoration(decor)
      val itemAnimator = rvList.itemAnimator
      (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    toolbar.setNavigationOnClickListener(BackPressClickListener2(this))
    btn_submit.setOnClickListener(this)
  }

  /**
   * Stores the text on the trailing NoteItem without notifying the adapter, and onClick reads it
   * back at submit time.
   */
  override fun onMessageReceived(message: String?) {
    (recycler_view.adapter as? EXRatingShipperAdapter)?.also { adapter ->
      val item = adapter.items.getOrNull(adapter.items.lastIndex)
      val note = if (item is NoteItem) item else null
      note?.apply {
        this.note = message
      }
    }
  }

  /**
   * Removes one image from the note, and positions outside its image list are ignored.
   */
  override fun onItemSelected(position: Int) {
    (recycler_view.adapter as? EXRatingShipperAdapter)?.also { adapter ->
      val item = adapter.items.getOrNull(adapter.items.lastIndex)
      val note = if (item is NoteItem) item else null
      if (note != null && position in 0 until note.images.size) {
        note.images.removeAt(position)
      }
    }
  }

  /**
   * Builds the presenter and its feedback controller from the app component. The requireNonNull
   * calls throw if the component returns null policies.
   */
  override fun createPresenter(): RatingShipperPresenter {
    return RatingShipperPresenter(this).also { presenter ->
      val component = AppGraph.get().component()
      presenter.mUserSettingRepository = component.userSettingRepositoryProvider.get()
      val rs = component.repositoryProvider.get()
      val outbox = component.outboxProvider.get()
      val networkPolicy = Objects.requireNonNull(component.appDependencies.networkPolicy(),
          "Cannot return null from a non-@Nullable component method")
      val cachePolicy = Objects.requireNonNull(component.appDependencies.cachePolicy(),
          "Cannot return null from a non-@Nullable component method")
      presenter.feedbackUseCase = OrderRequestController(rs, outbox, networkPolicy, cachePolicy).also {
        it.userSettingRepository = component.userSettingRepositoryProvider.get()
        it.scheduler = component.schedulerProvider.get()
      }
    }
  }

  /**
   * Only RatingDetailItem rows keep the checked flag, which onClick filters on.
   */
  override fun onStateChanged(position: Int, checked: Boolean) {
    (recycler_view.adapter as? EXRatingShipperAdapter)?.also { adapter ->
      val item = adapter.items.getOrNull(position)
      if (item is RatingDetailItem) {
        item.apply { selected = checked }
      }
    }
  }

  /**
   * Converts the header's stars back into a level with the same table as onCountUpdated, so 4
   * stars gives 7 and a missing header gives 0. Taps are dropped while isSubmitting is true.
   */
  override fun onClick(v: View) {
    if (v.id == R.id.btn_submit && isAdded) {
      val ratingPresenter = presenter as RatingShipperPresenter
      val orderId = arguments!!.getLong("d")
      val uid = arguments!!.getString("a")
      val headerItem = (recycler_view.adapter as EXRatingShipperAdapter).items.getOrNull(0) as? RatingHeaderItem
      val rating = when (headerItem?.rating ?: 0) {
        1 -> 4
        2 -> 5
        3 -> 6
        4 -> 7
        5 -> 8
        else -> 0
      }
      val ratingDetailIds = (recycler_view.adapter as EXRatingShipperAdapter).items.filter {
        it is RatingDetailItem && it.selected
      }.map {
        (it as RatingDetailItem).id
      }
      val items = (recycler_view.adapter as EXRatingShipperAdapter).items
      val note = (items.getOrNull(items.lastIndex) as? NoteItem)?.note
      // The photos sent are the adapter's reasons, the same list onClose preselects in the picker.
      val images = (recycler_view.adapter as EXRatingShipperAdapter).reasons
      if (!ratingPresenter.isSubmitting) {
        ratingPresenter.isSubmitting = true
        ratingPresenter.view.showLoading()
        ratingPresenter.feedbackUseCase.params = RateShipperParams(orderId, uid, rating, ratingDetailIds, note)
        ratingPresenter.feedbackUseCase.images = images
        ratingPresenter.execute(ratingPresenter.feedbackUseCase, SubmitFeedbackObserver(ratingPresenter))
      }
    }
  }

  /**
   * A missing SELECTED_PHOTOS extra yields an empty list, which clears the note's images. Every
   * NoteItem in the list receives the same paths.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 233 && resultCode == Activity.RESULT_OK && null != data) {
      val paths = (data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS") ?: emptyList<Uri>()).map { it.toString() }
      (recycler_view.adapter as EXRatingShipperAdapter).also { adapter ->
        adapter.items.forEachIndexed { index, i ->
          val item = if (i is NoteItem) i else null
          item?.apply {
            this.images.clear()
            this.images.addAll(paths)
            adapter.notifyItemChanged(index)
          }
        }
      }
    }
  }

  /**
   * Runs after a successful submit. It reports RESULT_OK under code 17 straight to the target
   * fragment, then leaves the screen.
   */
  override fun onDataChanged() {
    UIUtils.showLongToast(context, getString(R.string.ex_msg_feedback_success))
    targetFragment?.onActivityResult(17, Activity.RESULT_OK, null)
    activity?.onBackPressed()
  }
}
