/*
 * Shows an editable list of menu categories, either dish or topping categories depending on the
 * byte argument read in onCreate, and sends the edits through the presenter's tasks. The initial
 * list comes from the arguments. replaceCategories loads it into the adapter with one blank
 * placeholder row kept at the end, and the adapter and swipe callbacks return through onResult,
 * onSelected and onRemoved to name, restore or delete rows. Save checks for blank and duplicate
 * labels, splits the rows into creates and updates, and merges the requests. showErrorCode,
 * showCategories and updateSelection are the view entry points for results.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper

import androidx.recyclerview.widget.DividerItemDecoration

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.menu.ui.category.CategoryPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Field
import java.util.HashSet
import java.util.Objects

class CategoryEditFragment : BaseViewFragment<MenuCategoryBinding, CategoryPresenter>(), CategoryView2, FdActionBar.FdActionBarListener,
    View.OnClickListener, ResultListener {

    /**
     * Holds the working list of LabelItem rows that every callback reads and changes by position.
     * It is created in onViewCreated, so any callback that arrives earlier would hit an
     * uninitialised lateinit.
     */
    private lateinit var mAdapter: CategoryListAdapter
    /**
     * Attached to the list in onViewCreated and detached in onDestroyView, so swipe callbacks stop
     * once the view is gone.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Only the most recently shown dialog is kept, and onDestroyView dismisses that one.
     */
    private var dialog: ConfirmDialog? = null

    // -125 for dish categories, -124 for topping categories
    var categoryType: Byte = -1

    /**
     * binding!! throws if the view has not been created or is already destroyed, so this is only
     * usable between onViewCreated and onDestroyView.
     */
    private val root: MenuCategoryBinding
        get() = binding!! as MenuCategoryBinding

    /**
     * Wires every request task the presenter uses onto it, plus the shared data cache. Each task
     * gets its own dataTransformerProvider.get() call. The dish and topping task pairs are used by
     * the save and reload paths below.
     */
    override fun createPresenter(): CategoryPresenter {
        val presenter = CategoryPresenter(this)
        val component =
            ActivityComponentHolder.getInstance(requireActivity()).component
        presenter.mDeleteDishCategoryTask = RequestLoader(component.dataTransformerProvider.get())
        presenter.mCreateDishCategoryTask = ParamRequestUseCase(component.dataTransformerProvider.get())
        presenter.mUpdateDishCategoryTask = RepositoryRequestTask(component.dataTransformerProvider.get())
        presenter.mCreateToppingCategoryTask = CreateToppingCategoryTask(component.dataTransformerProvider.get())
        presenter.mUpdateToppingCategoryTask = SubmitRequestTask(component.dataTransformerProvider.get())
        presenter.mDeleteToppingCategoryTask = RequestParamDataSource(component.dataTransformerProvider.get())
        presenter.mChooseCategoryDishTask = component.chooseCategoryDishTask()
        presenter.mChooseCategoryToppingTask = component.chooseCategoryToppingTask()
        presenter.dataCache = component.dataCache()
        return presenter
    }

    /**
     * Builds the binding by hand. missingId always holds the id currently being looked up, so the
     * first lookup that returns null is the one named in the exception. For example, if tv_note is
     * absent, missingId is R.id.tv_note when the nested checks fall through.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MenuCategoryBinding {
        val view = inflater.inflate(R.layout.menu_fragment_category, container, false)
        // Bind each required view, remembering the id of the one that is looked up
        var missingId = R.id.btn_save
        val btnSave = view.findViewById<Button>(R.id.btn_save)
        if (btnSave != null) {
            missingId = R.id.fd_action_bar
            val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (fdActionBar != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    missingId = R.id.tv_note
                    val tvNote = view.findViewById<TextView>(R.id.tv_note)
                    if (tvNote != null) {
                        missingId = R.id.vg_save
                        val vgSave = view.findViewById<FrameLayout>(R.id.vg_save)
                        if (vgSave != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's
                            // top-level view must be one.
                            return MenuCategoryBinding(
                                view as ConstraintLayout,
                                btnSave,
                                fdActionBar,
                                recyclerView,
                                tvNote,
                                vgSave
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups failed. getResourceName turns the remembered
        // id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getByte returns 0 when key "a" is absent, so the -1 default is always
        // overwritten. A value other than -125 or -124 makes save send nothing.
        categoryType = requireArguments().getByte("a")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        root.recyclerView.let { list ->
            UIUtils.setVerticalLayout(list, list.context)
            // The adapter is created before replaceCategories runs at the end of this method,
            // because that call fills mAdapter.categories.
            mAdapter = CategoryListAdapter(this@CategoryEditFragment)
            list.adapter = mAdapter
            list.addItemDecoration(
                DividerItemDecoration(list.context, RecyclerView.VERTICAL).apply {
                    // If the divider drawable cannot be found, the decoration keeps its default
                    // drawable.
                    ContextCompat.getDrawable(list.context, R.drawable.line_divider_0_5dp)?.let {
                        setDrawable(it)
                    }
                }
            )
            // SwipeItemCallback receives the adapter, so swipes act on the same list the fragment
            // edits.
            mItemTouchHelper = ItemTouchHelper(SwipeItemCallback(mAdapter)).apply {
                attachToRecyclerView(list)
            }
        }

        root.tvNote.apply {
            // Head restaurants get two numbered notes joined by a newline. Other restaurants get
            // only the delete note.
            if ((presenter as CategoryPresenter).dataCache.isHeadRestaurant) {
                text = String.format(
                    "1.%s\n2.%s",
                    getString(R.string.menu_note_for_delete_category),
                    getString(R.string.menu_note_for_head_shop_category)
                )
            } else {
                text = getString(R.string.menu_note_for_delete_category)
            }
        }

        root.btnSave.setOnClickListener(this@CategoryEditFragment)
        root.fdActionBar.setActionListener(this@CategoryEditFragment)
        // A missing "b" list leaves only the placeholder row that replaceCategories appends.
        val categories = requireArguments().getParcelableArrayList<LabelItem>("b")
        replaceCategories(categories ?: ArrayList())
        root.vgSave.isVisible = true
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    override fun onTitleClick() {
    }

    override fun onRightActionClick() {
    }

    override fun onPause() {
        UIUtils.hideKeyboard(view)
        super.onPause()
    }

    /**
     * Called when a row has been given a new name. Nothing happens if the fragment is detached or
     * the position is out of range.
     */
    override fun onResult(position: Int, name: String) {
        if (isAdded.not()) {
            return
        }
        val category = mAdapter.categories.getOrNull(position)
        category ?: return
        // Naming the placeholder row (id -1) turns it into a real row with 0 as updateItem's third
        // argument. A fresh placeholder is then appended so one always stays at the end.
        if (category.id == -1) {
            mAdapter.updateItem(position, name, 0)
            // lastIndex + 1 is the list size, which is at least 1 here because position matched an
            // item. For example, size 4 inserts the new placeholder at index 4.
            mAdapter.categories.lastIndex.plus(1).takeIf { it > 0 }?.let {
                mAdapter.categories.add(it, LabelItem(-1, ""))
                mAdapter.notifyItemInserted(it)
            }
        } else {
            // Existing rows pass null as the third argument, so only the label is updated.
            mAdapter.updateItem(position, name, null)
        }
    }

    /**
     * Acts only on rows whose label is empty and whose id is 0 or more, so the placeholder (id -1)
     * is never touched here.
     */
    override fun onSelected(position: Int) {
        val category = mAdapter.categories.getOrNull(position)
        category ?: return
        if (category.label.isNullOrEmpty() && category.id > -1) {
            // Returns while RecyclerView is computing layout, because changing the adapter then is
            // not allowed.
            if (root.recyclerView.isComputingLayout) {
                return
            }
            if (category.id == 0) {
                // A row with id 0 is removed outright. Rows with a positive id fall through to
                // have their original label restored.
                mAdapter.removeItem(position)
            } else if (position != RecyclerView.NO_POSITION) {
                // Restore the original label and refresh its warning state
                mAdapter.categories.getOrNull(position)?.let { labelItem ->
                    labelItem.label = labelItem.originalLabel
                    // The warning is recomputed after the restore: it is set if the label is still
                    // empty or countDuplicates reports any other row with the same label.
                    val count = mAdapter.countDuplicates(position, labelItem.label)
                    labelItem.isWarning = labelItem.label.isNullOrEmpty() || count > 0
                    mAdapter.notifyItemRangeChanged(position, 1, null)
                }
            }
        }
    }

    /**
     * Rows with a positive id are only removed after the user confirms in a dialog, whose listener
     * gets the category id. Rows with id 0 or below are dropped from the adapter at once.
     */
    override fun onRemoved(position: Int) {
        if (isAdded) mAdapter.categories.getOrNull(position)?.let { category ->
            if (category.id > 0) {
                (presenter as CategoryPresenter).let { presenter ->
                    val message = if (presenter.dataCache.isHeadRestaurant) {
                        getString(R.string.menu_delete_category_all_branches)
                    } else {
                        getString(R.string.menu_delete_category)
                    }
                    ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        setMessage(message)
                        setNegativeText(R.string.fd_action_cancel)
                        setPositiveText(R.string.fd_delete)
                        setPositiveListener(
                            CategoryDeleteDialogListener(this@CategoryEditFragment, category.id)
                        )
                    }.build().apply {
                        show()
                        dialog = this
                    }
                }
            } else {
                mAdapter.removeItem(position)
            }
        }
    }

    /**
     * A categoryId of -1 means the delete went through: the row whose id equals category is
     * removed, and the caller and activity get RESULT_OK. Any other value is used as a string
     * resource id for a warning dialog.
     */
    override fun updateSelection(category: Int, categoryId: Int) {
        if (isAdded) {
            if (categoryId == -1) {
                val list = mAdapter.categories
                val index = list.indexOfFirst { it.id == category }
                if (index != -1) {
                    val deletedCategoryName = mAdapter.categories[index].label
                    // clearDuplicateSelection gets the deleted row's label before the row is
                    // removed, while the index still points at it.
                    mAdapter.clearDuplicateSelection(index, deletedCategoryName)
                    list.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                }
                // The success toast and result are sent even when no row with that id was found.
                ToastUtils.showShortToast(requireContext(), R.string.fd_delete_success)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                // When no activity is attached, the target fragment has already been told, but
                // setting the activity result is skipped.
                val activity = activity ?: return
                activity.setResult(Activity.RESULT_OK, Intent())
            } else {
                ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.menu_warning_delete_title)
                    setPositiveText(R.string.fd_ok)
                    setMessage(resources.getString(categoryId))
                }.build().apply {
                    show()
                    dialog = this
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_save -> {
                val list = mAdapter.categories
                // Saving is blocked if any row with a positive id has a blank label. The
                // placeholder and id-0 rows are exempt from this check.
                if (list.any { it.label.isNullOrBlank() && it.id > 0 }.not()) {
                    // HashSet.add returns false for a label already seen, and any stops at the
                    // first such label. For example, labels Drinks, Soup, Drinks stop at the third
                    // and show the duplicate toast. The placeholder's empty label takes part in
                    // this check too.
                    if (HashSet<String?>().run {
                            mAdapter.categories.any {
                                add(
                                    it.label
                                ).not()
                            }
                        }) {
                        showToast(R.string.menu_warning_duplicate_category)
                        return
                    }
                    if (categoryType == (-125).toByte()) {
                        // Create a list of encapsulated observables.
                        (presenter as CategoryPresenter).let { presenter ->
                            val list = mAdapter.categories
                            // While presenter.active is true a tap does nothing, so a second tap
                            // cannot start a second set of requests.
                            if (!presenter.active) {
                                val partitionCategories =
                                    presenter.partitionCategories(list)
                                val observables = mutableListOf<Observable<*>>()

                                // The first half of partitionCategories goes to the create task
                                // with only name and display order.
                                if (partitionCategories.first.isNotEmpty()) {
                                    presenter.mCreateDishCategoryTask.requestParam =
                                        RestaurantDishTypesRequest(
                                            presenter.dataCache.restaurantId(),
                                            partitionCategories.first.map {
                                                DishType(
                                                    name = it.label,
                                                    displayOrder = it.displayOrder
                                                )
                                            }
                                        )
                                    observables.add(
                                        presenter.mCreateDishCategoryTask.completeObservable()
                                    )
                                }
                                // The second half goes to the update task with id, label and
                                // display order.
                                if (partitionCategories.second.isNotEmpty()) {
                                    presenter.mUpdateDishCategoryTask.requestParam =
                                        RestaurantDishTypesRequest(
                                            presenter.dataCache.restaurantId(),
                                            partitionCategories.second.map { labelItem ->
                                                DishType(
                                                    labelItem.id,
                                                    labelItem.label,
                                                    labelItem.displayOrder
                                                )
                                            }
                                        )
                                    observables.add(
                                        presenter.mUpdateDishCategoryTask.completeObservable()
                                    )
                                }
                                // Execute operations if there are observables.
                                if (observables.isNotEmpty()) {
                                    // Loading is shown and active is set only when at least one
                                    // request exists. If both halves are empty, save does nothing.
                                    presenter.active = true
                                    presenter.view.showLoading()
                                    // Both requests run together through merge and are observed on
                                    // the main thread. The disposable is held by the presenter.
                                    presenter.addDisposable(
                                        Observable.merge(observables)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(CategoryUpdateCallback(presenter).subscriber))
                                }
                            }
                        }
                    } else if (categoryType == (-124).toByte()) {
                        // Create a list of encapsulated observables.
                        (presenter as CategoryPresenter).let { presenter ->
                            val list = mAdapter.categories
                            // Same flow as the -125 branch, but it uses the topping tasks,
                            // ToppingGroupsRequest and CategoryUpdateCallback2.
                            if (!presenter.active) {
                                val partitionCategories =
                                    presenter.partitionCategories(list)
                                val observables = mutableListOf<Observable<*>>()

                                if (partitionCategories.first.isNotEmpty()) {
                                    presenter.mCreateToppingCategoryTask.requestParam =
                                        ToppingGroupsRequest(
                                            presenter.dataCache.restaurantId(),
                                            partitionCategories.first.map {
                                                DishType(
                                                    name = it.label,
                                                    displayOrder = it.displayOrder
                                                )
                                            }
                                        )
                                    observables.add(
                                        presenter.mCreateToppingCategoryTask.completeObservable()
                                    )
                                }
                                if (partitionCategories.second.isNotEmpty()) {
                                    presenter.mUpdateToppingCategoryTask.requestParam =
                                        ToppingGroupsRequest(
                                            presenter.dataCache.restaurantId(),
                                            partitionCategories.second.map { labelItem ->
                                                DishType(
                                                    labelItem.id,
                                                    labelItem.label,
                                                    labelItem.displayOrder
                                                )
                                            }
                                        )
                                    observables.add(
                                        presenter.mUpdateToppingCategoryTask.completeObservable()
                                    )
                                }
                                // Execute operations if there are observables.
                                if (observables.isNotEmpty()) {
                                    presenter.active = true
                                    presenter.view.showLoading()
                                    presenter.addDisposable(
                                        Observable.merge(observables)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(CategoryUpdateCallback2(presenter).subscriber))
                                }
                            }
                        }
                    }
                } else {
                    showToast(R.string.menu_warning_empty_category)
                }
            }
        }
    }

    /**
     * Shows a long toast, but does nothing if the message is empty or the fragment has no context.
     */
    private fun showToast(messageRes: Int) {
        val toastContext = context
        val message = getString(messageRes)
        if (message.isNotEmpty() && toastContext != null) {
            val toast = Toast.makeText(toastContext, message, Toast.LENGTH_LONG)
            if (Build.VERSION.SDK_INT == 25) {
                // On API 25 the toast's internal handler is replaced by a wrapping one
                try {
                    // The reflection reaches Toast's private mTN object and its mHandler field by
                    // name. Any failure is logged and the toast is still shown unwrapped.
                    val tnField: Field = Toast::class.java.getDeclaredField("mTN")
                    tnField.isAccessible = true
                    val tn = tnField.get(toast)
                    val handlerField: Field = tnField.type.getDeclaredField("mHandler")
                    handlerField.isAccessible = true
                    val handler = handlerField.get(tn) as Handler
                    handlerField.set(tn, SafeToastHandler(handler))
                } catch (e: Exception) {
                    ErrorLogger.logMessage(e, "ToastCompat hook failed")
                }
            }
            toast.show()
        }
    }

    override fun showCategories(categories: List<LabelItem>) {
        replaceCategories(categories)
    }

    /**
     * Both the target fragment and the activity get RESULT_OK whatever the code. -1 shows the
     * update-success toast and goes back.
     */
    override fun showErrorCode(code: Int) {
        if (isAdded) {
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent()
            )
            activity?.setResult(Activity.RESULT_OK, Intent())
            if (code == -1) {
                requireActivity().run {
                    ToastUtils.showShortToast(this, R.string.fd_msg_update_successfully)
                    onBackPressed()
                }
            } else {
                // Any other code is shown as a toast, and the list is then reloaded from the
                // server. -125 reloads dish categories, and every other type reloads topping
                // groups.
                ToastUtils.showShortToast(requireContext(), code)
                if (categoryType == (-125).toByte()) {
                    (presenter as CategoryPresenter).let { presenter ->
                        presenter.view.showLoading()
                        presenter.subscribeTask(
                            presenter.mChooseCategoryDishTask,
                            CategoryListCallback(presenter)
                        )
                    }
                } else {
                    (presenter as CategoryPresenter).let { presenter ->
                        presenter.view.showLoading()
                        presenter.subscribeTask(
                            presenter.mChooseCategoryToppingTask,
                            ToppingGroupCallback(presenter)
                        )
                    }
                }
            }
        }
    }

    /**
     * The dialog is dismissed and the touch helper detached before super, while the binding and
     * list are still usable.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        mItemTouchHelper.attachToRecyclerView(null)
        super.onDestroyView()
    }

    /**
     * Replaces the whole list and always appends one blank row with id -1. onResult and onSelected
     * depend on that row staying at the end.
     */
    fun replaceCategories(categories: List<LabelItem>) {
        val items = mAdapter.categories
        items.clear()
        items.addAll(categories)
        items.add(LabelItem(-1, ""))
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
