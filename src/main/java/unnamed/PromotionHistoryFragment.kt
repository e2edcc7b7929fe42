/*
 * Lists promotions for one status byte, taken from the "promotion_status" argument (default 2), in
 * a swipe-to-refresh list. onViewCreated sets up the list and requests history through the
 * presenter's contract task; status 2 with an editable promotion also fires a discount request.
 * showStores is the result path: it fills the adapter, reports counts to a parent tab fragment,
 * chooses between the list and the empty states, and for empty status-2 results loads agent info
 * from preferences or the network. Loading UI goes through refreshView, which skips the progress
 * dialog while the swipe spinner shows, and hideLoading2, which stops both.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter
import java.util.Date

class PromotionHistoryFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), StoreView2 {
  /**
   * The value is read once on first access and then cached. NONE mode skips synchronization, so
   * reads must stay on one thread.
   */
  private val promotionStatusLazy = lazy(LazyThreadSafetyMode.NONE) {
    requireArguments().getByte("promotion_status", 2)
  }
  /**
   * Fixed when the fragment is constructed: 29L*24*3600*1000 = 2,505,600,000 ms, so the range
   * starts 29 days before construction and ends at construction. Later refreshes reuse this same
   * window instead of moving it forward.
   */
  val fromTimeMillis: Long = System.currentTimeMillis() - (29L * 24 * 3600 * 1000)
  val toTimeMillis: Long = Date().time
  val fromDate: Date = Date(fromTimeMillis)
  val toDate: Date = Date(toTimeMillis)
  var tabIndex = 0
  private val itemClickListener = PromotionDetailClickListener(this)
  /**
   * Keeping one instance lets showStores remove it before re-adding it, so it is never registered
   * twice.
   */
  private val scrollOffsetListener = ScrollOffsetListener(this)
  val promotionAdapter = PromotionHistoryAdapter(itemClickListener)
  /**
   * Hides the create-promotion and contact views and shows the no-promotion text. Used whenever
   * showLoading(false) runs, and for empty results outside the editable status-2 case.
   */
  fun showEmptyState() {
    with(binding!! as FragmentPromotionHistoryBinding) {
      tvEmptyCreatePromotion.visibility = View.GONE
      tvContactInfo.visibility = View.GONE
      tvPromotionHolderLabel.text = getText(R.string.fd_no_promotion)
    }
  }
  
  /**
   * Builds the search param from the status, the optional formatted dates and the cached
   * restaurant id, then executes the contract task with PromotionHistoryCallback. Loading is shown
   * through the presenter's view first. Runs on view creation and after a successful return for
   * request code 4130.
   */
  fun requestPromotionHistory() {
    val historyPresenter = presenter as PromotionHistoryPresenter
    val status = getPromotionStatus()
    historyPresenter.view.refreshView()
    // Only status 4 sends the date range
    val fromDateText = if (status == 4.toByte()) AppDateFormatter.formatDate(fromDate) else null
    val toDateText = if (status == 4.toByte()) AppDateFormatter.formatDate(toDate) else null
    historyPresenter.contractInfoTask.param =
      DiscountContract.SearchParam(status, fromDateText, toDateText, historyPresenter.dataCache.restaurantId)
    historyPresenter.execute(historyPresenter.contractInfoTask, PromotionHistoryCallback(historyPresenter))
  }
  
  fun getPromotionStatus(): Byte = promotionStatusLazy.value
  
  override fun onResume() {
    super.onResume()
    applyStatusBarTheme()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding!! as FragmentPromotionHistoryBinding) {
      swipeRefresh.setOnRefreshListener(SwipeRefreshListener2(this@PromotionHistoryFragment))
      recyclerView.layoutManager = LinearLayoutManager(activity)
      val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
      // The !! requires the divider drawable to resolve; otherwise this line throws.
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.new_shape_item_divider)!!)
      recyclerView.addItemDecoration(dividerItemDecoration)
      recyclerView.adapter = promotionAdapter
      // History is requested right after the adapter is attached.
      requestPromotionHistory()
      val historyPresenter = presenter as PromotionHistoryPresenter
      // For status 2 with an editable promotion, a second request for discount data runs alongside
      // the history request, and it also shows loading first.
      if (getPromotionStatus() == 2.toByte() && historyPresenter.isPromotionEditable()) {
        historyPresenter.view.refreshView()
        historyPresenter.requestDiscountTask.restaurantId = historyPresenter.dataCache.restaurantId
        historyPresenter.execute(historyPresenter.requestDiscountTask, PromotionHistoryObserver(historyPresenter))
      }
      // The contact text is built from the global context holder, not from the fragment's own
      // context.
      val context: Context = AppContextHolder2.mContext
      val link = context.getString(R.string.fd_shopeefood_community)
      val contacts = context.getString(R.string.fd_create_promotion_contact, link)
      val contactInto = SpannableString(contacts)
      // The link is located inside the formatted string. If the text omits it, indexOf gives -1
      // and no clickable span is added. For example, a 9-character link found at 20 spans
      // characters 20 to 29.
      val indexAt = contacts.indexOf(link)
      if (indexAt > -1) {
        contactInto.setSpan(FacebookGroupSpan(context), indexAt, indexAt + link.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      }
      tvContactInfo.apply {
        text = contactInto
        // LinkMovementMethod is needed for the span to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
      }
      tvEmptyCreatePromotion.setOnClickListener(PromotionCreateClickListener(this@PromotionHistoryFragment))
    }
  }
  
  override fun hideLoading2() {
    super.hideLoading2()
    // Also stops the swipe spinner, because refreshView may have relied on the spinner alone
    // instead of the progress dialog.
    with(binding!! as FragmentPromotionHistoryBinding) {
      swipeRefresh.isRefreshing = false
    }
  }
  
  override fun refreshView() {
    with(binding!! as FragmentPromotionHistoryBinding) {
      // During a pull-to-refresh the spinner already indicates loading, so showProgress(false) is
      // called only when no refresh is in progress.
      if (!swipeRefresh.isRefreshing) {
        showProgress(false)
      }
    }
  }
  
  /**
   * With false, this hides the parent tab's create view (when hosted in PromotionTabFragment) and
   * switches to the no-promotion state; true does nothing here.
   */
  override fun showLoading(loading: Boolean) {
    val parent = parentFragment
    if (parent is PromotionTabFragment) {
      if (!loading) {
        (parent.binding!! as TabPromotionBinding).tvCreate.visibility = View.GONE
      }
    }
    if (!loading) {
      showEmptyState()
    }
  }
  
  override fun showStores(discountInfoList: List<Promotion>) {
    promotionAdapter.apply {
      // Replaces the whole list and redraws every row; an empty result clears the list.
      items.clear()
      if (discountInfoList.isNotEmpty()) {
        items.addAll(discountInfoList)
      }
      notifyDataSetChanged()
    }
    val isHaveData = discountInfoList.isNotEmpty()
    val historyPresenter = presenter as PromotionHistoryPresenter
    // An empty status-2 result for an editable promotion loads agent info while isLoaded is false.
    // Cached "agent_info" JSON is tried first; Gson returns null for a missing preference, which
    // leads to the network task. A cached profile is shown only when uid > 0, and isLoaded is then
    // set either way.
    if (!isHaveData && getPromotionStatus() == 2.toByte() && historyPresenter.isPromotionEditable() && !historyPresenter.isLoaded) {
      val cachedUserInfo: UserProfile2? = JsonUtils.gson.fromJson(historyPresenter.dataCache.preferences.getString("agent_info", null), UserProfile2::class.java)
      if (cachedUserInfo != null) {
        if (cachedUserInfo.uid > 0L) {
          historyPresenter.view.showAddress(cachedUserInfo)
        }
        historyPresenter.isLoaded = true
      } else {
        historyPresenter.toppingIdsTask.restaurantId = historyPresenter.dataCache.restaurantId
        historyPresenter.execute(historyPresenter.toppingIdsTask, AgentInfoCallback(historyPresenter))
      }
    }
    // Status 2 never updates the parent tab count. Other statuses report the list size; for
    // example, status 4 with 3 items sends (4, 3).
    if (getPromotionStatus() != 2.toByte()) {
      (parentFragment as? PromotionTabFragment)?.updateTabCount(getPromotionStatus(), discountInfoList.size)
    }
    with(binding!! as FragmentPromotionHistoryBinding) {
      recyclerView.isVisible = isHaveData
      if (isHaveData) {
        hideEmptyView()
      } else {
        showEmptyView()
        // The editable status-2 case keeps the create-promotion empty layout; every other empty
        // case switches to the plain no-promotion state.
        if (getPromotionStatus() != 2.toByte() || !historyPresenter.isPromotionEditable()) {
          showEmptyState()
        }
      }
    }
    val appBarLayout = parentFragment?.view?.findViewById<AppBarLayout?>(R.id.app_bar_layout)
    // Removing the listener before adding it keeps exactly one registration across repeated
    // showStores calls.
    appBarLayout?.removeOnOffsetChangedListener(scrollOffsetListener)
    appBarLayout?.addOnOffsetChangedListener(scrollOffsetListener)
  }
  
  override fun createPresenter(): BasePresenter<*> {
    val presenter = PromotionHistoryPresenter(this)
    FoodyApp.instance.appComponent.inject(presenter)
    return presenter
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Reloads the list only when the screen launched with request code 4130 returns RESULT_OK.
    if (requestCode == 4130 && resultCode == Activity.RESULT_OK) {
      requestPromotionHistory()
    }
  }
  
  /**
   * Each lookup records its ID in missingId before searching, so the exception names the first
   * missing view.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    val view = inflater.inflate(R.layout.fragment_promotion_history, container, false)
    var missingId = R.id.empty_view
    val emptyView = view.findViewById<ConstraintLayout>(R.id.empty_view)
    if (emptyView != null) {
      missingId = R.id.iv_promotion_holder
      val ivPromotionHolder = view.findViewById<ImageView>(R.id.iv_promotion_holder)
      if (ivPromotionHolder != null) {
        missingId = R.id.recycler_view
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        if (recyclerView != null) {
          // The root view also serves as the swipe-refresh layout and is passed into both binding
          // slots; the cast throws if the layout root is another type.
          val swipeRefresh = view as SwipeRefreshLayout
          missingId = R.id.tv_contact_info
          val tvContactInfo = view.findViewById<TextView>(R.id.tv_contact_info)
          if (tvContactInfo != null) {
            missingId = R.id.tv_empty_create_promotion
            val tvEmptyCreatePromotion = view.findViewById<TextView>(R.id.tv_empty_create_promotion)
            if (tvEmptyCreatePromotion != null) {
              missingId = R.id.tv_promotion_holder_label
              val tvPromotionHolderLabel = view.findViewById<TextView>(R.id.tv_promotion_holder_label)
              if (tvPromotionHolderLabel != null) {
                return FragmentPromotionHistoryBinding(
                  swipeRefresh,
                  emptyView,
                  ivPromotionHolder,
                  recyclerView,
                  swipeRefresh,
                  tvContactInfo,
                  tvEmptyCreatePromotion,
                  tvPromotionHolderLabel
                )
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  
  companion object {
    const val ZERO_VALUE = 0
  }
  
  /**
   * Does nothing when called.
   */
  override fun showAddress(info: UserProfile2) {
  
  }
}
