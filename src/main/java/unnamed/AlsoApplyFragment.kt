/*
 * Shows a list of weekdays that the user can select. When the done button is clicked, it returns
 * the selected days to the caller as a byte array under the result key "also_apply" and then pops
 * itself off the back stack. The adapter is built lazily from the byte argument "a", and its
 * selectedDays bitmask is read only at click time. inflateBinding builds the binding from four
 * required views, and onViewCreated then wires the list, its divider, the action bar listener and
 * the done click listener.
 */
package unnamed

import androidx.fragment.app.setFragmentResult

import androidx.core.os.bundleOf

import androidx.core.content.ContextCompat


import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.availability.day.AlsoApplyPresenter
import java.util.Objects

class AlsoApplyFragment : BaseViewFragment<AlsoApplyBinding, AlsoApplyPresenter>(), TimeSlotView, View.OnClickListener {

  /**
   * No synchronization is used, so this must be read on the main thread. It is first read in
   * onViewCreated, so the arguments must already be set by then. A missing "a" byte reads as 0.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) {
    WeekdayAdapter(requireArguments().getByte("a").toInt())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding as AlsoApplyBinding) {
      recyclerView.run {
        UIUtils.setVerticalLayout(this, context)
        setHasFixedSize(true)
        adapter = this@AlsoApplyFragment.adapter

        // Orientation 1 is the vertical orientation. The !! throws if the divider drawable cannot
        // be loaded.
        DividerItemDecoration(requireContext(), 1).apply {
          setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp)!!)
        }.let {
          addItemDecoration(it)
        }

      }

      actionBar.setActionListener(ActionBarListener2(this@AlsoApplyFragment))
      doneButton.setOnClickListener(this@AlsoApplyFragment)
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      // The clicked id is compared against the done button's id, which is read from the binding at
      // click time.
      with(binding as AlsoApplyBinding) {
        doneButton.id
      } -> {
        this@AlsoApplyFragment.setFragmentResult("also_apply",
            bundleOf(
                Pair(
                    "b",
                    with(adapter) {
                      // Keeps each weekday whose bit is set in the mask, in weekDays order. For
                      // example, selectedDays 5 (bits 0 and 2) with weekDays 0..6 yields the bytes
                      // [0, 2].
                      weekDays
                          .asSequence()
                          .filter { selectedDays and (1 shl it) != 0 }
                          .map { it.toByte() }
                          .toList()
                          .toByteArray()
                    }
                )
            ))
        // The result is stored before the pop, so the caller can receive it after this fragment
        // leaves.
        parentFragmentManager.popBackStack()
      }
    }
  }

  override fun createPresenter(): AlsoApplyPresenter {
    return AlsoApplyPresenter(this).apply {
      // The returned value is discarded, so this only enforces that the component is present. If
      // it is null, a NullPointerException is thrown.
      Objects.requireNonNull(ActivityComponentHolder.getInstance(requireActivity()).component)
    }
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AlsoApplyBinding {
    val view = inflater.inflate(R.layout.menu_fragment_also_apply, container, false)
    // Holds the id currently being looked up, so the exception names the first view that is
    // missing. For example, if the action bar is found but btn_done is absent, the message names
    // btn_done.
    var missingId = com.dalveren.shpssdk.R.id.action_bar
    val actionBar = view.findViewById<FdActionBar>(com.dalveren.shpssdk.R.id.action_bar)
    if (actionBar != null) {
      missingId = R.id.btn_done
      val doneButton = view.findViewById<Button>(R.id.btn_done)
      if (doneButton != null) {
        missingId = R.id.container_actions
        val containerActions = view.findViewById<FrameLayout>(R.id.container_actions)
        if (containerActions != null) {
          missingId = R.id.recycler_views
          val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_views)
          if (recyclerView != null) {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return AlsoApplyBinding(view as ConstraintLayout, actionBar, doneButton, containerActions, recyclerView)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {

    const val DEFAULT_INDEX = 0

  }
}
