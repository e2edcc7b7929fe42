/*
 * Shows the preferred-merchant report. refreshData asks the presenter to load this restaurant's
 * status, and onItemSelected turns a status into list items: a summary, a benefit row and one
 * criteria item. The criteria item merges stat labels and criterion labels, sorted by
 * ValueComparator. The three load callbacks act as click actions: each tracks an event, then opens
 * the qualified-history screen, the privilege page or the how-it-works page.
 */
package unnamed

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.report.preferred.PreferredMerchantPresenter
import java.math.RoundingMode

class PreferredMerchantFragment : BaseDetailReportFragment<PreferredMerchantBinding, PreferredMerchantPresenter>(), ItemCallbacks, LoadCallback {
  /**
   * Receives this fragment as its item callbacks; onItemSelected replaces its whole item list.
   */
  val adapter = (PreferredMerchantAdapter(this))

  /**
   * Dependencies are injected into the presenter before it is returned.
   */
  override fun createPresenter(): PreferredMerchantPresenter {
    val presenter = PreferredMerchantPresenter(this)
    FoodyApp.getInstance().userComponent.inject(presenter)
    return presenter
  }

  override fun getDropdownView(): TextView {
    return (binding as PreferredMerchantBinding).containerDate.tvSelect
  }

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): PreferredMerchantBinding = PreferredMerchantBinding.inflate(inflater, container, false)

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Base initial data is bound before the list is set up, base click listeners before the toolbar
   * back action, and data is requested only after the adapter is attached.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    super.bindInitialData()
    (binding as PreferredMerchantBinding).apply {
      toolbar.setTitle(R.string.fd_preferred_merchant)

      CommonUtils2.applyRecyclerContext(recyclerView, "", "context", recyclerView)
      recyclerView.adapter = adapter
      recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context))
    }

    super.bindClickListener()
    (binding as PreferredMerchantBinding).apply {
      toolbar.setActionListener(ActionBarBackListener2(this@PreferredMerchantFragment))
    }
    refreshData()
  }

  /**
   * Resets the view, sets the presenter's shared task param to this restaurant with filter value
   * 2, then subscribes with a callback bound to the presenter.
   */
  override fun refreshData() {
    val restaurantId = this.restaurantId
    (presenter as PreferredMerchantPresenter)
        .apply {
          view.refreshView()
          val task = preferredMerchantTask
          task.param = RestaurantFilterRequest(restaurantId, 2)
          subscribeTask(task, PreferredMerchantCallback(this))
        }
  }

  override fun onItemSelected(detail: MerchantStatus) {
    val context = requireContext()
    context.apply {
      // The benefit row is flagged by whether a privilege URL is set; onLoadSuccess opens that
      // same URL.
      val hasBenefit = (presenter as PreferredMerchantPresenter).getPreferredPrivilegeUrl().isNotEmpty()
      val items = mutableListOf<ItemData>(
          PreferredMerchantSummaryItem(detail.preferredMerchant),
          MerchantBenefitItem(hasBenefit)
      )

      // Each stat label is an optional primary-coloured bracketed tag, then the name and formatted
      // value, then the target in grey.
      val achievements = detail.stats.map { stat ->
        val text = buildSpannedString {
          if (stat.isNew) {
            val tagColor = ForegroundColorSpan(
                ContextCompat.getColor(context, com.dalveren.shpssdk.R.color.colorPrimary))
            inSpans(tagColor) {
              append("[")
              append(getString(R.string.fd_new_tag))
              append("]")
            }
          }
          append("${stat.name}: ${stat.getFormattedValue()} ")

          val textColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_black_50))
          inSpans(textColor) {
            // The sign follows which threshold is higher: happy above sad prints ≥, otherwise ≤;
            // both print the happy value. It is rounded half-up to one decimal without trailing
            // zeros, so 4.25 shows 4.3 and 5.0 shows 5.
            if (stat.happyValue > stat.sadValue) {
              append("(${getString(R.string.fd_target)}: ≥ ${
                stat.happyValue.toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString()}${stat.unit ?: ""})")
            } else {
              append("(${getString(R.string.fd_target)}: ≤ ${
                stat.happyValue.toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString()}${stat.unit ?: ""})")
            }
          }
        }
        val curValue = stat.value
        val threshold1 = stat.happyValue
        val threshold2 = stat.sadValue
        // 1: target reached, 2: between both thresholds, 3: below the lower threshold
        val status = if (threshold1 > threshold2) {
          when {
            curValue >= threshold1 -> 1
            curValue < threshold2 -> 3
            else -> 2
          }

        } else {
          when {
            curValue <= threshold1 -> 1
            curValue > threshold2 -> 3
            else -> 2
          }
        }
        // Only status 1 counts as achieved; 2 and 3 look the same in the label.
        AchievementLabel(status == 1, text)
      }
      val criterias = detail.criterias
          .mapNotNull {
            // Only criterion types 1 and 2 map to a string; every other type is dropped.
            val resourceId = when (it.type) {
              1 -> R.string.fd_sign_contact_with_now
              2 -> R.string.fd_criteria_daily_order
              else -> null
            }
            resourceId ?: return@mapNotNull null
            val text = if (it.type == 1) {
              getString(resourceId)
            } else {
              // Missing info or values fall back to 30 and 5 as the string arguments.
              getString(resourceId, it.info?.dayValue ?: 30, it.info?.adoValue ?: 5)
            }
            // A criterion whose string resolves to empty is dropped.
            if (text.isEmpty()) return@mapNotNull null
            AchievementLabel(it.achieved, text)
          }

      val merged = (achievements + criterias).sortedWith(ValueComparator())
      items.add(PreferredMerchantCriteriaItem(merged))

      (adapter.items as MutableList).apply {
        clear()
        addAll(items)
      }
      adapter.notifyDataSetChanged()
    }
  }

  /**
   * Opens QualifiedHistoryFragment over the whole content area, with the restaurant id under key
   * "a".
   */
  override fun onLoadStart() {
    (presenter as PreferredMerchantPresenter).trackPreferredEvent("preferred_qualified_history")
    val restaurantId = this.restaurantId
    val fragment = QualifiedHistoryFragment().apply {
      arguments = bundleOf("a" to restaurantId)
    }
    addFragment(fragment, android.R.id.content)
  }

  override fun onLoadSuccess() {
    (presenter as PreferredMerchantPresenter).run {
      trackPreferredEvent("preferred_more_privilege")
      openInChrome(getPreferredPrivilegeUrl())
    }
  }

  override fun onLoadError() {
    (presenter as PreferredMerchantPresenter).run {
      trackPreferredEvent("preferred_how_it_works")
      // An absent or null preference value gives an empty string.
      openInChrome(
          globalCache.preferences.getString("preferred_how_it_work_url", "")
              ?: "")
    }
  }
}
