/*
 * Drives the add/edit dish screen: it shows a list of dish rows through MenuItemDetailAdapter,
 * opens sub-screens for photo, category and availability, and saves the result through
 * AddDishPresenter's tasks. A positive dish_id argument loads the existing dish, which showDetail
 * turns into rows; otherwise three empty rows are shown. Saving runs as a chain: saveDish may
 * first send a status update, and onFrameSaved then resumes the chain. uploadLocalPhoto then
 * uploads a picked local photo, and showEmptyState resumes it with the new photo id. submitDish
 * sends the final create/update, and onFrameUpdated reports it and finishes the activity. Picked
 * photos pass through the photo picker and then the cropper before their path lands in the image
 * row.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.ui.adddish.AddDishPresenter
import com.dornelia.foody.nowmerchant.menu.ui.adddish.PhotoGuideClickListener
import com.yalantis.ucrop.UCropActivity
import hai.ithust.photopicker.PhotoPickerActivity
import java.io.File
import java.util.Calendar
import java.util.Objects
import unnamed.AppLogger.logDebug

class AddDishFragment : BaseViewFragment<AddDishBinding, AddDishPresenter>(), RestaurantListView2,
    FdActionBar.FdActionBarListener, OrderActionListener, View.OnClickListener, TimeRangeListener {

    /**
     * Stays 0 for a new dish; onViewCreated loads details only when it is positive.
     */
    private var dishId = 0L
    private var isMartShop = false
    /**
     * -1 means no category has been chosen, which keeps both save buttons disabled in
     * updateSaveButtons.
     */
    private var categoryId = -1
    /**
     * Holds -1 until a photo upload succeeds; submitDish only sends an id when it is positive.
     */
    private var uploadedPhotoId = -1
    /**
     * Set by the button that started the save, then carried into both the status update and the
     * create/update params.
     */
    private var isSaveAll = false
    private lateinit var dataCache: DataCache
    /**
     * Null while creating a new dish; showDetail sets it, and submitDish, saveDish and the toasts
     * use null-ness to tell creating from editing.
     */
    var dish: TimeRangesResponse? = null
    private val adapter = MenuItemDetailAdapter(this, false)
    /**
     * Kept so that onDestroyView can dismiss whichever confirmation dialog is showing.
     */
    private var dialog: ConfirmDialog? = null
    /**
     * Here are the processes when submitting a dish:
     * 1. Submit availability time.
     * 2. If there is a picture, upload it. Otherwise, go to step 3
     * 3. Update dish info.
     */
    fun saveDish() {
        // A status update is only considered when an existing dish is loaded, so new dishes always
        // skip to the photo step.
        var needToUpdateDishStatus = false
        val availabilityInfo = adapter.availabilityItem
        // The edited sold-out state is true only when an availability row exists and is switched
        // off. For example, a dish with isSoldOut=false whose row is switched off gives true,
        // which differs from the dish, so a status update is sent.
        val editedStatus = availabilityInfo != null && !availabilityInfo.isAvailability
        dish?.let {
            // When the sold-out flag matches, a change to the start or end time still forces an
            // update, and so does a missing availability row.
            needToUpdateDishStatus = if (it.isSoldOut != editedStatus) {
                true
            } else {
                availabilityInfo == null || it.availabilityStartTime != availabilityInfo.startTime || it.availabilityTime != availabilityInfo.endTime
            }
        }
        if (needToUpdateDishStatus) {
            adapter.availabilityItem?.let {
                // 1 is sent for available and 2 for not available, along with the row's own time
                // range.
                val status: Byte = if (it.isAvailability) 1 else 2
                (presenter as AddDishPresenter).updateDishStatus(UIUtils.orZero(dish?.dishId), status,
                        it.startTime, it.endTime, isSaveAll)
            }
        } else if (uploadLocalPhoto()) {
            submitDish()
        }
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        super.onDestroyView()
    }

    fun submitDish() {
        // The price text is trimmed and stripped of commas before it is parsed, so "45,000"
        // becomes 45000.0, and text that does not parse becomes 0.
        val infoItem = adapter.infoItem
        val price = UIUtils.toDoubleOrZero(NumberFormatUtils.trimAndRemoveCommas(infoItem?.price))
        val description = adapter.description
        val presenter = presenter as AddDishPresenter
        val isEdit = dish != null
        val editingDishId = dish?.dishId ?: 0L
        val name = infoItem?.name
        // Loading stays visible until the save task's callback handles the result.
        presenter.view.showLoading()
        val saveDishTask = presenter.mSaveDishTask
        val restaurantId = presenter.dataCache.restaurantId
        saveDishTask.isEditMode = isEdit
        // A dish id of 0 is sent as null, which the params treat as a create. A photo id that is
        // not positive is also sent as null, which leaves the picture unchanged.
        saveDishTask.mParams = DishService.CreateUpdateDishParams(
            restaurantId,
            if (editingDishId > 0L) editingDishId else null,
            name,
            categoryId,
            description,
            price,
            if (uploadedPhotoId > 0) uploadedPhotoId else null,
            isSaveAll
        )
        presenter.subscribeTask(presenter.mSaveDishTask, AddDishCallback2(presenter, editingDishId, isEdit))
    }

    fun uploadLocalPhoto(): Boolean {
        // Only the first image row is checked; if there is none, the photo path is null and no
        // upload happens.
        val photoItem = adapter.items.firstOrNull {
            it.viewType == R.layout.menu_item_detail_menu_image
        } as? MenuImageItem
        val photoPath = photoItem?.photoPath

        // A path that is not a web URL points to a local photo that still has to be uploaded
        val noPhoto = !TextUtils.isEmpty(photoPath) && !Patterns.WEB_URL.matcher(photoPath!!).matches()
        // Empty paths and web URLs both skip the upload and return true. A local file path sets
        // the task's uri and restaurant and subscribes UploadCallback, and then returns false.
        if (noPhoto) {
            val presenter = presenter as AddDishPresenter
            if (!photoPath.isNullOrEmpty()) {
                presenter.view.showLoading()
                val uploadPhotoTask = presenter.mUploadPhotoTask
                val restaurantId = presenter.dataCache.restaurantId
                val uri = Uri.fromFile(File(photoPath))
                uploadPhotoTask.uri = uri
                uploadPhotoTask.restaurantId = restaurantId
                presenter.subscribeTask(presenter.mUploadPhotoTask, UploadCallback(presenter))
            }
        }
        return !noPhoto
    }

    private val photoGuideListener = object : PhotoGuideClickListener {
        // Only Continue is handled. It opens the picker and stores the inverse of the checkbox, so
        // ticking "do not show" writes false and onRetry goes straight to the picker next time.
        override fun onButtonClicked(type: PhotoGuideClickListener.ButtonType, isDoNotShowChecked: Boolean) {
            when (type) {
                PhotoGuideClickListener.ButtonType.TYPE_CONTINUE -> {
                    openPhotoPicker()
                    (presenter as AddDishPresenter).globalCache.preferences.edit()
                        .putBoolean("show_dish_photo_guide", isDoNotShowChecked.not())
                        .apply()
                }
                else -> Unit
            }
        }
    }

    /**
     * Opens the availability editor with the dish id under "b" and the first availability row's
     * time ranges under "a". first() throws when there is no availability row, and showDetail is
     * the only place that adds one.
     */
    override fun onEmpty() {
        val listAvailabilityItems = adapter.items.filterIsInstance<MenuAvailabilityItem>()
        val timeRanges = listAvailabilityItems.first().configTimes
        val fragment = DishAvailabilityFragment()
        fragment.arguments = Bundle().apply {
            putLong("b", dishId)
            putParcelableArrayList("a", ArrayList(timeRanges))
        }
        UIUtils.addFragment(this, fragment, tag = "DishAvailabilityFragment")
    }

    /**
     * Shows the delete confirmation only while attached, because requireContext would throw
     * otherwise. The choice is handled by AddDishCallback.
     */
    override fun onComplete() {
        if (isAdded) {
            val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                setMessage(R.string.menu_msg_delete_from_menu_content)
                setPositiveButton(R.string.fd_delete)
                setNegativeButton(R.string.fd_action_cancel)
                listener = AddDishCallback(this@AddDishFragment)
            }
            dialog = builder.build()
            dialog?.show()
        }
    }

    /**
     * Every task the presenter runs is built here from the activity component's merchant
     * repository. This has to happen before any subscribeTask call, including the global-setting
     * task in onViewCreated.
     */
    override fun createPresenter(): AddDishPresenter {
        val presenter = AddDishPresenter(this)
        val component = ActivityComponentHolder.getInstance(requireActivity()).component
        val menuRepository = component.merchantProvider.get()
        presenter.dataCache = component.dataCache()
        presenter.deleteTask = DeleteDishUseCase(menuRepository)
        presenter.updateDishStatusTask = OutOfServiceDishLoader(menuRepository)
        presenter.analyticsHelper = component.analyticsHelper()
        presenter.mSaveDishTask = CreateDishLoader(menuRepository)
        presenter.dishDetailTask = DishDetailUseCase(menuRepository)
        presenter.mUploadPhotoTask = DishUriLoader(menuRepository)
        presenter.getGlobalSettingTask = component.globalSettingTask()
        presenter.globalCache = component.globalCache()
        return presenter
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddDishBinding {
        return AddDishBinding.inflate(inflater, container, false)
    }

    fun showActionButtonIfAllowed() {
        // The `!= false` check is also true when there is no dish yet, so a
        // head account sees "save all" for a new dish.
        if ((presenter as AddDishPresenter).dataCache.isHeadRestaurant && dish?.isGlobal != false) {
            binding!!.footer.btnSaveAll.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache is needed right away below to read the restaurant's service id.
        dataCache = ActivityComponentHolder.getInstance(requireActivity()).component.dataCache()
        // When the availability editor posts "dish_config_available", the dish is reloaded so that
        // its rows show the new times.
        setFragmentResultListener("dish_config_available") { _, _ ->
            (presenter as AddDishPresenter).loadDishDetail(dishId)
        }
        dishId = arguments?.getLong("dish_id", 0) ?: 0
        // A restaurant counts as a mart shop when its stored service id is in
        // ConfigKeys.foodyServiceIds; a missing value reads as 0. Mart shops get an editable
        // description that is also required for saving.
        isMartShop = ConfigKeys.foodyServiceIds.contains(dataCache.preferences.getInt("restaurant_foody_service_id", 0))
        adapter.descriptionEnabled = isMartShop
        logDebug("AddDishFragment") { "onCreate foodyServiceId:${dataCache.preferences.getInt("restaurant_foody_service_id", 0)} mIsMartShop:$isMartShop" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            // Change animations are turned off, so the notifyItemChanged calls for the image row
            // and availability updates rebind in place.
            rvAddDish.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@AddDishFragment.adapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // In edit mode, the save footer and rows appear only once showDetail receives the
            // loaded dish.
            if (dishId > 0) {
                (presenter as AddDishPresenter).loadDishDetail(dishId)
                binding!!.fdActionBar.setActionTitle(R.string.menu_edit_dish)
            } else {
                binding!!.fdActionBar.setActionTitle(R.string.menu_new_dish)
                // A new dish starts with image, info and description rows only. It has no
                // availability or delete row.
                val items = ArrayList<TypedItem9>().apply {
                    add(MenuImageItem())
                    add(MenuItemDetailInfo())
                    add(MenuDescriptionItem())
                }
                adapter.setItems(items)
                binding!!.footer.layoutSave.visibility = View.VISIBLE
                showActionButtonIfAllowed()
            }
        }
        binding!!.fdActionBar.setActionListener(this@AddDishFragment)
        binding!!.footer.btnSave.setOnClickListener(this@AddDishFragment)
        binding!!.footer.btnSaveAll.setOnClickListener(this@AddDishFragment)
        val addDishPresenter = presenter as AddDishPresenter
        // The global-setting task is started on every view creation, whatever the mode.
        addDishPresenter.subscribeTask(addDishPresenter.getGlobalSettingTask, AddDishSubscriber(addDishPresenter))
    }

    override fun onNavClick() {
        activity?.finish()
    }

    /**
     * When called with false and attached, it opens the time range picker preset from one minute
     * ago until one hour from now. When called with true, it marks the availability row as
     * available with zero times.
     */
    override fun setLoading(isLoading: Boolean) {
        if (!isLoading) {
            if (isAdded) {
                Calendar.getInstance().also { calendar ->
                    val startTime = calendar.timeInMillis - DateUtils.MINUTE_IN_MILLIS
                    // The start value is read before add mutates the calendar, so a call at 10:00
                    // gives a start of 09:59 and an end of 11:00.
                    val endTime = calendar.apply { add(Calendar.HOUR_OF_DAY, 1) }.timeInMillis
                    OosTimeRangeFragment().apply {
                        arguments = Bundle().apply {
                            putLong("origin_start_time_extra", startTime)
                            putLong("origin_end_time_extra", endTime)
                            putString("dish_name_extra", dish?.name)
                            putString("dish_price_extra", dish?.formattedPrice)
                        }
                    }.show(childFragmentManager, "OosTimeRangeFragment")
                }
            }
        } else {
            adapter.updateAvailability(true, 0, 0)
        }
    }

    /**
     * Sets the same guide link list on every image row and refreshes just those positions.
     */
    override fun showList(list: MutableList<DishGuideLinkInfo>) {
        // Only the image row is rebound.
        list.let { links ->
            adapter.items.forEachIndexed { position, item ->
                if (item.viewType == R.layout.menu_item_detail_menu_image) {
                    (item as? MenuImageItem)?.let {
                        it.guideLinkInfoList = links
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * On success, the uploaded id is stored before submitDish runs, so it goes into the
     * create/update params. On failure, a toast is shown and nothing is saved.
     */
    override fun showEmptyState(isSuccess: Boolean, id: Int) {
        if (isSuccess) {
            uploadedPhotoId = id
            submitDish()
        } else {
            ToastUtils.showCenteredToast(context, R.string.fd_error_upload_photo_fail)
        }
    }

    override fun onTypeSelected(text: String, type: Byte) {
        // Type 1 is the name, 2 the price and 3 the description; any other type is ignored.
        when (type.toInt()) {
            1 -> {
                adapter.setName(text)
                updateSaveButtons()
            }
            2 -> {
                adapter.setPrice(text)
                // The price warning is refreshed only for dishes whose price change is pending,
                // and only while attached.
                if (dish?.priceInfo?.isPending == true && isAdded) updatePriceWarning()
                updateSaveButtons()
            }
            3 -> {
                (adapter.items.firstOrNull {
                    it.viewType == R.layout.menu_item_detail_menu_description
                } as? MenuDescriptionItem)?.apply {
                    description = text
                }

                // The description only affects the button state for mart shops, so the other shops
                // skip the recheck.
                if (isMartShop) {
                    updateSaveButtons()
                }
            }
            else -> Unit
        }
    }

    /**
     * Only works inside a FragmentHostActivity. The category picker returns its pick to
     * onActivityResult under request code 4111, with the current category preselected.
     */
    override fun onRefresh() {
        val hostActivity = activity
        if (hostActivity !is FragmentHostActivity<*>) return
        val chooseCategoryFragment = ChooseCategoryFragment()
        chooseCategoryFragment.setSelectedItem(SelectableItem(categoryId, ""))
        chooseCategoryFragment.arguments?.putByte("a", (-125).toByte())

        chooseCategoryFragment.setTargetFragment(this, 4111)
        hostActivity.addFragment(android.R.id.content, chooseCategoryFragment)
    }

    override fun onTitleClick() {
        super<FdActionBar.FdActionBarListener>.onTitleClick()
    }

    override fun onRightActionClick() {
        super<FdActionBar.FdActionBarListener>.onRightActionClick()
    }

    /**
     * The save footer is made visible even when the fragment is detached, but the dish rows are
     * only rebuilt while attached.
     */
    override fun showDetail(dish: TimeRangesResponse) {
        binding!!.footer.layoutSave.visibility = View.VISIBLE
        this.dish = dish
        if (isAdded) {
            categoryId = dish.dishTypeId
            val cache = (presenter as AddDishPresenter)
            val isGlobal = cache.dataCache.canEditMenu
            // Permission bits decide editing: 0x40000 makes the availability row editable, and
            // 0x80000 is needed, together with canEditMenu and no direct price update, for both
            // the edit flag and the out-of-stock option.
            val isCanEditDishTime = cache.dataCache.permissions and 0x40000L != 0L
            val isCanEditDishPriceAnywhere = cache.dataCache.permissions and 0x80000L != 0L
            val uploadedImages = (presenter as AddDishPresenter).attachedImages
            val priceInfo = dish.priceInfo
            val isDirectUpdatePrice = priceInfo != null && priceInfo.isDirectUpdatePrice
            // The value passed to the image, info, description and delete rows. It also requires
            // that the dish is not a head dish.
            val canDragTimeline = !dish.isHead && isGlobal && !isDirectUpdatePrice && isCanEditDishPriceAnywhere
            val isShowOos = isGlobal && !isDirectUpdatePrice && isCanEditDishPriceAnywhere
            val isHead = !dish.isSoldOut
            // The server gives seconds and the rows use milliseconds, so 90 becomes 90000.
            val startTime = dish.availabilityStartTime * DateUtils.SECOND_IN_MILLIS
            val endTime = dish.availabilityTime * DateUtils.SECOND_IN_MILLIS
            val timeRanges: MutableList<DayAvailability> = ArrayList()
            dish.timeRanges.forEach { time ->
                val weekday = time.weekDay ?: 0.toByte()
                val startSpecialTime = UIUtils.orZero(time.specialDateRange?.startDate) * DateUtils.SECOND_IN_MILLIS
                val endSpecialTime = UIUtils.orZero(time.specialDateRange?.endDate) * DateUtils.SECOND_IN_MILLIS
                val inDayTimeRanges: MutableList<AvailabilityTimeRange> = ArrayList()
                time.inDayTimeRanges?.forEach {
                    inDayTimeRanges.add(
                            AvailabilityTimeRange(it.startTime, it.endTime)
                    )
                }
                timeRanges.add(
                        DayAvailability(weekday, startSpecialTime, endSpecialTime, inDayTimeRanges)
                )
            }

            val availabilityItem = MenuAvailabilityItem(
                isCanEditDishTime,
                isHead,
                startTime,
                endTime,
                timeRanges
            )

            // A negative custom price means none, so no custom price text is shown.
            val price = if (dish.customPrice >= 0) {
                UIUtils.formatFloorWithDong(dish.customPrice)
            } else null
            val items = listOf(
                MenuImageItem(dish.pictureUrl, canDragTimeline, uploadedImages),
                MenuItemDetailInfo(dish.name ?: "", dish.formattedPrice, price, dish.dishTypeName, canDragTimeline, isShowOos),
                availabilityItem,
                MenuDescriptionItem(dish.description ?: "", canDragTimeline),
                DeleteMenuItem(canDragTimeline)
            )
            adapter.setItems(items)
            // Dishes whose price can be updated directly show the warning as soon as they load.
            if (dish.priceInfo?.isDirectUpdatePrice == true) {
                updatePriceWarning()
            }
            showActionButtonIfAllowed()
        }
    }

    /**
     * The toast depends on whether a dish was loaded (update or create) and whether the response
     * is pending. The activity is then finished with an OK result.
     */
    override fun onFrameUpdated(response: DishService.CreateUpdateDishResponse, effectDate: Long) {
        if (dish != null) {
            if (response.isPending) {
                ToastUtils.showCenteredToast(context, R.string.menu_msg_update_dish_not_approved)
            } else {
                ToastUtils.showCenteredToast(context, R.string.fd_msg_update_successfully)
            }
        } else {
            if (response.isPending) {
                ToastUtils.showCenteredToast(context, R.string.menu_msg_create_dish_not_approved)
            } else {
                ToastUtils.showCenteredToast(context, R.string.menu_msg_create_successfully)
            }
        }
        finishWithResult(true, Intent())
    }

    /**
     * Sets an OK result without finishing, then continues the save chain with the photo step, just
     * as saveDish does when no status update is needed.
     */
    override fun onFrameSaved(status: Byte, startTime: Long, endTime: Long) {
        finishWithResult(false, Intent())
        if (uploadLocalPhoto()) {
            submitDish()
        }
    }

    override fun onTimeRangeChanged(startTime: Long, endTime: Long) {
        adapter.updateAvailability(false, startTime, endTime)
    }

    /**
     * The isSaveAll flag is set first, so that the save started from the confirmation carries it.
     * Save-all asks for confirmation through ParentClickListener, while plain save starts right
     * away.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save_all -> {
                isSaveAll = true
                if (isAdded) {
                    val builder = ConfirmDialog.AlertDialogBuilder(requireContext()).apply {
                        setMessage(R.string.menu_confirm_save_all_branches)
                        setTitle(R.string.menu_save_all_title)
                        setPositiveButton(R.string.fd_save)
                        setNegativeButton(R.string.fd_action_cancel)
                        listener = ParentClickListener(this@AddDishFragment)
                    }
                    dialog = builder.build()
                    dialog?.show()
                }
            }
            R.id.btn_save -> {
                isSaveAll = false
                saveDish()
            }
        }


    }

    override fun onError(url: String) {
        WebBrowserActivity.start(
            requireContext(), url,
            getString(R.string.fd_guideline)
        )

    }

    /**
     * Requests a single photo with preview off and no preselected photos. Nothing is launched when
     * the activity is gone or PermissionChecker reports missing permissions; the picker result
     * returns under request code 14.
     */
    fun openPhotoPicker() {
        val extra = Bundle()
        val intent = Intent()
        val application = requireActivity().applicationContext as CoreApplication
        extra.putInt("THEME", application.sessionCount)
        extra.putInt("MAX_COUNT", 1)
        extra.putBoolean("PREVIEW_ENABLED", false)
        extra.putParcelableArrayList("ORIGINAL_PHOTOS", ArrayList())
        val hostActivity = requireActivity()

        val currentActivity = activity
        if (currentActivity != null && PermissionChecker.hasPermissions(currentActivity)) {
            intent.setClass(hostActivity, PhotoPickerActivity::class.java)
            intent.putExtras(extra)
            startActivityForResult(intent, 14)
        }
    }

    /**
     * The guide dialog is shown unless the stored flag, true by default, has been switched off.
     * Otherwise the picker opens directly.
     */
    override fun onRetry() {
        val cache = (presenter as AddDishPresenter).globalCache
        val isShowGuidance = cache.preferences.getBoolean("show_dish_photo_guide", true)
        if (isShowGuidance) {
            if (isAdded) {
                DishPhotoGuideFragment().apply {
                    clickListener = photoGuideListener
                }.show(childFragmentManager, "DishPhotoGuidanceDialogFragment")
            }
        } else {
            openPhotoPicker()
        }
    }

    /**
     * The result is always RESULT_OK. Only a true first argument also finishes the activity.
     */
    fun finishWithResult(needUpdateNote: Boolean, output: Intent?) {
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, output)
            if (needUpdateNote) {
                activity.finish()
            }
        }
    }

    /**
     * Does nothing when the dish has no price info. A direct price update shows the pending
     * message, and any other case shows the limit on direct updates and its period.
     */
    fun updatePriceWarning() {
        binding!!.footer.tvWarning.apply {
            dish?.priceInfo?.let { priceInfo ->
                visibility = View.VISIBLE
                val warningMessage = if (priceInfo.isDirectUpdatePrice) {
                    PendingMenuText.buildPendingMessage(priceInfo.pendingInfo, false, requireContext())
                } else {
                    getString(R.string.menu_warning_change_price, priceInfo.maxUpdateDirectTimes, priceInfo.updateDirectPeriod)
                }
                text = warningMessage
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            4111 -> {
                // A returned category updates the row and rechecks the buttons. A missing item
                // sets an OK result with "a"=true but leaves the screen open.
                val item = data.getParcelableExtra<SelectableItem>("_a")
                if (item != null) {
                    categoryId = item.id.toInt()
                    adapter.setCategory(item.label)
                    updateSaveButtons()
                } else {
                    val output = Intent().apply { putExtra("a", true) }
                    finishWithResult(false, output)
                }
            }
            14 -> {
                val photos: List<Uri> = data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS") ?: emptyList()
                // Only the first selected photo is used. Images that ImageUtils.isLargeImage
                // accepts are cropped, and others only show the too-small toast.
                if (photos.getOrNull(0) != null) {
                    val uri = photos[0]
                    if (ImageUtils.isLargeImage(uri)) {
                        val createImageFile = ImageUtils.createImageFile(requireActivity().application)
                        // When the output file cannot be created, the crop is skipped with no
                        // message.
                        if (createImageFile != null) {
                            val source = photos[0]
                            val dest = Uri.fromFile(createImageFile)

                            // The crop is square and capped at 2048 pixels per side, and its
                            // result returns under request code 69.
                            val uCropOptExtras = Bundle().apply {
                                putParcelable("com.yalantis.ucrop.InputUri", source)
                                putParcelable("com.yalantis.ucrop.OutputUri", dest)
                                putInt("com.yalantis.ucrop.MaxSizeX", 2048)
                                putInt("com.yalantis.ucrop.MaxSizeY", 2048)
                                putFloat("com.yalantis.ucrop.AspectRatioX", 1F)
                                putFloat("com.yalantis.ucrop.AspectRatioY", 1F)
                            }

                            val options = Bundle().apply {
                                putBoolean("com.yalantis.ucrop.HideBottomControls", true)
                                putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
                                putBoolean("com.yalantis.ucrop.ShowCropCorner", true)
                                putInt("com.yalantis.ucrop.StatusBarColor", UIUtils.getPrimaryColor(requireContext()))
                                putInt("com.yalantis.ucrop.ToolbarColor", UIUtils.getPrimaryColor(requireContext()))
                                putInt("com.yalantis.ucrop.UcropToolbarWidgetColor",
                                        ContextCompat.getColor(requireContext(), com.dalveren.shpssdk.R.color.white))
                            }

                            // The UI options are merged into the same bundle, because the cropper
                            // reads everything from the intent extras.
                            uCropOptExtras.putAll(options)

                            val profileIntent = Intent().apply {
                                setClass(requireContext(), UCropActivity::class.java)
                                putExtras(uCropOptExtras)
                            }
                            startActivityForResult(profileIntent, 69)
                        }
                    } else {
                        ToastUtils.showToastText(context, getString(R.string.fd_error_image_size_small))
                    }
                }
            }
            69 -> {
                // A missing output uri shows a generic error.
                val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                if (resultUri == null) {
                    ToastUtils.showToastText(context, getString(R.string.fd_error))
                } else {
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // Only the bounds are decoded to check the cropped image size
                    val decodeResult = runCatching {
                        val descriptor = CoreApplication.getInstance().contentResolver.openFileDescriptor(resultUri, "r")
                        descriptor!!.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }
                    }
                    // Both a failed decode and an image whose longer side is not above
                    // MIN_DIMENSION are rejected. For example, 600x400 passes because 600 > 512,
                    // while 512x512 fails.
                    if (decodeResult.isSuccess && maxOf(options.outHeight, options.outWidth) > MIN_DIMENSION) {
                        val imagePath = resultUri.path
                        adapter.items.forEachIndexed { position, item ->
                            if (item.viewType == R.layout.menu_item_detail_menu_image) {
                                (item as MenuImageItem).run {
                                    // The new path is not a web URL, so the next uploadLocalPhoto
                                    // call uploads it. Rows are only refreshed when the path
                                    // actually changed.
                                    if (photoPath != imagePath) {
                                        photoPath = imagePath
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToastText(context, getString(R.string.fd_error_image_size_small))
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            // Only the first grant result is checked, and only request code 3 reopens the picker.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ->
                when (requestCode) {
                    3 -> openPhotoPicker()
                }
        }
    }

    fun updateSaveButtons() {
        val infoItem = adapter.infoItem
        val price = NumberFormatUtils.trimAndRemoveCommas(infoItem?.price)
        val name = infoItem?.name
        // All three need a non-empty name, a price that is still non-empty after trimming and
        // comma removal, and a chosen category. Mart shops also need a description, so "Pho",
        // "45,000" and a category of -1 still leave both buttons disabled.
        val isEnableButtons = !name.isNullOrEmpty() && price.isNotEmpty() && categoryId != -1
        val isEnabled = if (isMartShop) isEnableButtons && adapter.description.isNotEmpty() else isEnableButtons
        binding!!.footer.btnSave.isEnabled = isEnabled
        binding!!.footer.btnSaveAll.isEnabled = isEnabled
    }

    companion object {
        /**
         * The smallest accepted length, in pixels, for the longer side of a cropped photo.
         */
        private const val MIN_DIMENSION = 512
    }
}
