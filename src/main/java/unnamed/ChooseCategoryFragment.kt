/*
 * Shows a selectable list of categories and reports the selected one back to the target fragment.
 * setupContent reads the byte argument "a" to choose which presenter task to subscribe and with
 * which callback. When items arrive, showItems reveals the edit icon and sends the first selected
 * item to the target through onActivityResult. The edit icon opens CategoryEditFragment with the
 * same byte and the current items, targeting this fragment under request code 4110. A RESULT_OK
 * from it notifies the parent with null data and reloads the list, using the tasks that
 * createPresenter filled.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.choosecategory.ChooseCategoryPresenter

class ChooseCategoryFragment : BaseListFragment<ChooseCategoryBinding, ChooseCategoryPresenter>(), SelectableItemsView, View.OnClickListener {

    override fun getActionTitle() = getString(R.string.menu_choose_category)

    override fun setupContent() {
        // Bundle.getByte gives 0 when "a" is absent, so a missing argument takes the topping
        // branch.
        val byte = requireArguments().getByte("a")
        // Item type -125 loads the dish categories, any other type the topping categories
        if (byte == (-125).toByte()) {
            (presenter as ChooseCategoryPresenter)
                .run {
                    // Both branches refresh the view before subscribing; only the task and the
                    // callback differ.
                    view.refreshView()
                    subscribeTask(categoryListTask, ChooseCategoryCallback(this))
                }
        } else {
            (presenter as ChooseCategoryPresenter)
                .run {
                    view.refreshView()
                    subscribeTask(categoryDishListTask, ToppingGroupCallback2(this))
                }
        }
    }

    override fun showItems(list: List<SelectableItem>) {
        super.showItems(list)
        binding!!.ivEdit.visibility = View.VISIBLE
        // Null when the adapter is not a SelectableAdapter or when no item is flagged selected;
        // the null is still sent as the extra.
        val selected = (binding!!.recyclerView.adapter as? SelectableAdapter)?.items?.firstOrNull { it.selected }
        // Runs on every call of showItems, so the target gets the current selection each time the
        // list loads or reloads. Without a target fragment nothing is sent.
        targetFragment?.let { parent ->
            val intent = Intent().apply {
                putExtra("_a", selected)
            }
            parent.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.ivEdit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == binding!!.ivEdit.id) {
            // Narrows each id with toInt for LabelItem. An adapter of any other type gives an
            // empty list.
            val list = (binding!!.recyclerView.adapter as? SelectableAdapter)?.items
                ?.mapTo(ArrayList()) { item ->
                    LabelItem(item.id.toInt(), item.label)
                }
                ?: ArrayList()
            val byte = requireArguments().getByte("a")
            CategoryEditFragment()
                .apply {
                    arguments = Bundle().apply {
                        putByte("a", byte)
                        putParcelableArrayList("b", list)
                    }
                    // onActivityResult matches 4110 to recognize the edit screen's result.
                    setTargetFragment(this@ChooseCategoryFragment, 4110)
                }
                .run {
                    (this@ChooseCategoryFragment.activity as? FragmentHostActivity<*>)?.addFragment(android.R.id.content, this, CategoryEditFragment::class.java.simpleName, false)
                }
        }
    }

    override fun createPresenter(): ChooseCategoryPresenter {
        return ChooseCategoryPresenter(this)
            .apply {
                // Both tasks come from the activity's component. The dish task goes into
                // categoryListTask and the topping task into categoryDishListTask, and
                // setupContent picks between them by the byte argument.
                val component = ActivityComponentHolder.getInstance(requireActivity()).component
                categoryListTask = component.chooseCategoryDishTask()
                categoryDishListTask = component.chooseCategoryToppingTask()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a non-OK result gets only the base handling.
        if (requestCode == 4110 && resultCode == Activity.RESULT_OK) {
            // Passes null data, so the parent learns only that the categories changed.
            // setupContent then reloads the list, which sends the new selection through showItems
            // again.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            setupContent()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ChooseCategoryBinding {
        // Inflated with attachToRoot false, so the container only supplies layout params.
        val v = layoutInflater.inflate(R.layout.menu_fragment_choose_category, container, false)
        // id always holds the view being looked up, so the exception can name the one that is
        // missing.
        var id = R.id.fd_action_bar
        val fdActionBar: FdActionBar? = v.findViewById(id)
        if (fdActionBar != null) {
            id = R.id.iv_edit
            val appCompatImageView: AppCompatImageView? = v.findViewById(id)
            if (appCompatImageView != null) {
                id = R.id.ly_bar_root
                val constraintLayout: ConstraintLayout? = v.findViewById(id)
                if (constraintLayout != null) {
                    id = R.id.recycler_view
                    val recyclerView: RecyclerView? = v.findViewById(id)
                    if (recyclerView != null) {
                        // The root must itself be a ConstraintLayout; any other root type makes
                        // the cast throw.
                        return ChooseCategoryBinding((v as ConstraintLayout?)!!, fdActionBar, appCompatImageView, constraintLayout, recyclerView)
                    }
                }
            }
        }
        // Reached when any of the four views is missing; id still holds the one that failed.
        throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(id)))
    }

    override fun bindViews(view: View) {
        // The base list fragment works on these fields, so they must be set from the binding!!.
        actionBar = binding!!.fdActionBar
        recyclerView = binding!!.recyclerView
    }
}
