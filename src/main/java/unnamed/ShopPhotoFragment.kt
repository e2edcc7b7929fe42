/*
 * Lets the user view and replace a shop's avatar or cover photo. Argument "c" selects cover, "a"
 * holds the current photo URL and "b" the approval time. Edit taps open a photo picker; its result
 * is size-checked and passed to a uCrop activity. The cropped output is size-checked again and
 * uploaded through the ShopPhotoPresenter's photo task. The presenter reports back through the
 * ShopPhotoView methods here. showEmptyState stores the current time as the approval time, which
 * is then shown on screen and blocks further edits.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity
import com.dornelia.foody.nowmerchant.ui.home.account.profile.photo.ShopPhotoPresenter
import com.yalantis.ucrop.UCropActivity
import hai.ithust.photopicker.PhotoPickerActivity
import java.io.File

/**
 * Edit photo of shop
 */
class ShopPhotoFragment : BasePresenterFragment<BasePresenter<*>>(), ShopPhotoView, View.OnClickListener, RefreshCallback3 {

    companion object {
        /**
         * Request codes that route onActivityResult: one for the picker result, one for the crop
         * result.
         */
        private const val REQUEST_PICK_PHOTO = 14
        private const val REQUEST_CROP_PHOTO = 69
    }

    /**
     * Guide link label; its tag holds the guide URL set in showOrderDetail and read on click.
     */
    lateinit var tvGuide: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When argument "c" is true the cover layout is used, otherwise the avatar layout.
        // requireArguments throws if no arguments were set.
        val layoutId = if (isCover()) R.layout.fragment_shop_cover else R.layout.fragment_shop_avatar
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvGuide = view.findViewById(R.id.tv_guide)

        showApprovalStatus(view)

        // A missing or empty URL loads neither image view.
        if (getShopPhotoUrl().isNotEmpty()) {
            getShopPhotoUrl().let {

                // The same URL feeds both the preview view and the main photo view.
                Glide.with(this)
                    .load(it)
                    .into(requireView().findViewById<ImageView>(R.id.iv_photo_preview))

                Glide.with(this)
                        .load(it)
                        .into(requireView().findViewById<ImageView>(R.id.iv_photo))
            }
        }

        view.findViewById<View>(R.id.iv_edit_photo).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_photo).setOnClickListener(this)
        tvGuide.setOnClickListener(this)
        view.findViewById<FdActionBar>(R.id.fd_action_bar).setActionListener(ActionBarListener3(this))

        // createPresenter returns a ShopPhotoPresenter, which this cast relies on. The photoHelper
        // subscription is made each time the view is created.
        val presenter = presenter as ShopPhotoPresenter
        presenter.subscribeTask(presenter.photoHelper, ShopPhotoCallback(presenter))
    }

    /***
     * Shows the approval time while the shop avatar/cover photo is waiting for approval
     */
    fun showApprovalStatus(view: View) {
        val tvRequireApproveTime = view.findViewById<TextView>(R.id.tv_need_approved)
        // A zero approval time hides the notice; zero is also what getLong returns when "b" is
        // absent. The text is set in either case.
        tvRequireApproveTime.visibility = if (getApprovalTime() > 0L) View.VISIBLE else View.GONE
        tvRequireApproveTime.text = getString(
            R.string.fd_avatar_need_approved,
            AppDateFormatter.formatDayMonth(getApprovalTime())
        )
    }

    override fun showEmptyState() {
        // Notifies the parent fragment and shows the success toast. It then stores the current
        // time as "b", so the approval notice appears and onRefresh refuses further edits.
        finishWithResult()
        ToastUtils.showToastText(context, getString(R.string.fd_upload_photo_success))
        requireArguments().putLong("b", System.currentTimeMillis())
        requireView().let { showApprovalStatus(it) }
    }

    override fun showOrderDetail(setting: MerchantConfig) {
        val guideSetting = setting.setPhotoGuideUrl
        // A null or empty guide URL hides the label, so the click handler only runs while a URL is
        // present.
        tvGuide.isVisible = !guideSetting.isNullOrEmpty()
        tvGuide.tag = guideSetting
    }

    fun getShopPhotoUrl(): String {
        // A missing "a" yields an empty string, which callers treat as no photo.
        return requireArguments().getString("a") ?: ""
    }

    fun getApprovalTime(): Long {
        return requireArguments().getLong("b")
    }

    fun finishWithResult() {
        // Sends RESULT_OK with an empty intent to the parent fragment under this fragment's target
        // request code; with no parent fragment nothing is sent.
        parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
    }

    override fun showErrorMessage(error: String) {
        // Only this error code is acted on: it shows the cannot-edit toast and calls
        // finishWithResult. Every other error string is ignored here.
        if (error == "error_request_existed") {
            ToastUtils.showShortToast(context, R.string.fd_can_not_edit_avatar)
            finishWithResult()
        }
    }

    fun isCover(): Boolean {
        return requireArguments().getBoolean("c")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_PICK_PHOTO -> {
                    val selectedPhotos = data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")
                    // Only the first selected photo is used; onRefresh sets MAX_COUNT to 1.
                    if (selectedPhotos.isNullOrEmpty()) return

                    if (!validateImageSize(selectedPhotos[0])) return

                    // Stops without feedback if no destination file can be created.
                    val imageFile = ImageUtils.createImageFile(requireActivity().application) ?: return
                    val sourceUri = selectedPhotos[0]
                    val destinationUri = Uri.fromFile(imageFile)
                    val intent = Intent()

                    val data = Bundle()
                    data.putParcelable("com.yalantis.ucrop.InputUri", sourceUri)
                    data.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
                    // Crop output is capped at 2048 by 2048 pixels.
                    data.putInt("com.yalantis.ucrop.MaxSizeX", 2048)
                    data.putInt("com.yalantis.ucrop.MaxSizeY", 2048)

                    val options = Bundle()
                    // Cover crops use a 96:55 aspect ratio. Avatar crops are square and also show
                    // the warning text on top. Both show it at the bottom.
                    if (isCover()) {
                        options.putFloat("com.yalantis.ucrop.AspectRatioX", 96f)
                        options.putFloat("com.yalantis.ucrop.AspectRatioY", 55f)
                    } else {
                        options.putString("com.yalantis.ucrop.TextOnTop", getString(R.string.fd_crop_warning_msg))
                        options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
                        options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
                    }
                    options.putString("com.yalantis.ucrop.TextOnBottom", getString(R.string.fd_crop_warning_msg))
                    options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
                    options.putBoolean("com.yalantis.ucrop.ShowCropCorner", true)
                    options.putBoolean("com.yalantis.ucrop.HideBottomControls", true)

                    options.putInt(
                        "com.yalantis.ucrop.StatusBarColor",
                        UIUtils.getPrimaryColor(requireContext())
                    )
                    options.putInt(
                        "com.yalantis.ucrop.ToolbarColor",
                        UIUtils.getPrimaryColor(requireContext())
                    )
                    options.putInt(
                        "com.yalantis.ucrop.UcropToolbarWidgetColor",
                        ContextCompat.getColor(requireContext(), com.dalveren.shpssdk.R.color.white)
                    )

                    // The options are merged into the same extras bundle that carries the input
                    // and output URIs.
                    data.putAll(options)

                    intent.setClass(requireContext(), UCropActivity::class.java)
                    intent.putExtras(data)
                    startActivityForResult(intent, REQUEST_CROP_PHOTO)
                }
                REQUEST_CROP_PHOTO -> {
                    // A missing output URI gives an empty path, which skips the upload. The
                    // cropped file is size-checked again before it is sent.
                    val resultUri = data.getParcelableExtra<Uri?>("com.yalantis.ucrop.OutputUri")
                    val filePath = resultUri?.path ?: ""
                    val fileUri = Uri.fromFile(File(filePath))
                    if (filePath.isNotEmpty() && validateImageSize(fileUri)) {
                        //  Send to server
                        val presenter = presenter as ShopPhotoPresenter
                        val isCover = isCover()
                        presenter.mCallback.showLoading()
                        // photoType is 3 for a cover and 2 for an avatar; the request also carries
                        // the cached shop ID and the file URI as a string.
                        val photoType: Byte = if (isCover) 3 else 2
                        val uploadPhotoTask = presenter.photoTask
                        val shopId = presenter.dataCache.getShopId()
                        uploadPhotoTask.param = UploadPhotoRequest(shopId, fileUri.toString(), photoType)
                        presenter.subscribeTask(presenter.photoTask, ShopPhotoCallback2(presenter))
                    }
                }
            }
        }
    }

    fun validateImageSize(imageUri: Uri): Boolean {
        val options = BitmapFactory.Options()
        // Decodes only the bounds, so outWidth and outHeight are filled without loading the
        // pixels.
        options.inJustDecodeBounds = true
        val runCatching =  runCatching {
            // A null descriptor throws inside runCatching and counts as a failure, as does any
            // open or decode exception.
            val fileDescriptor =
                CoreApplication.AppHolder.app.contentResolver.openFileDescriptor(imageUri, "r")!!
            val imageFileDescriptor = fileDescriptor.fileDescriptor
            fileDescriptor.use { BitmapFactory.decodeFileDescriptor(imageFileDescriptor, null, options) }
        }
        if (runCatching.isSuccess) {
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            // Passes only when the longer side exceeds 512 px, so 600x300 passes and 512x512
            // fails. Every non-passing path, including read failures, shows the too-small toast
            // and returns false.
            if (imageHeight.coerceAtLeast(imageWidth) > 512) return true
        }
        ToastUtils.showToastText(context, getString(R.string.fd_error_image_size_small))
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_edit_photo -> {
                // The edit icon always goes through onRefresh, which applies the approval lock.
                onRefresh()
            }
            R.id.iv_photo -> {
                // With a stored photo, a tap opens a preview dialog; without one, it starts the
                // picker just like the edit icon.
                if (getShopPhotoUrl().isNotEmpty()) {
                    if (isAdded) {
                        val isCover = isCover()
                        val isWaitingForApproval = getApprovalTime() > 0L
                        val previewFragment = ShopPhotoPreviewFragment()
                        // The preview fragment uses its own keys: "a" is the URL, "b" the cover
                        // flag and "c" the waiting flag. This differs from the keys this fragment
                        // reads.
                        previewFragment.arguments = bundleOf(
                            "a" to getShopPhotoUrl(),
                            "b" to isCover,
                            "c" to isWaitingForApproval
                        )
                        previewFragment.show(childFragmentManager, "ShopPhotoPreviewFragment")
                    }
                } else {
                    onRefresh()
                }
            }
            R.id.tv_guide -> {
                // Reads the URL from the tag set in showOrderDetail; the label stays hidden while
                // that URL is null or empty.
                WebBrowserActivity.start(
                    requireContext(),
                    tvGuide.tag as String,
                    getString(R.string.fd_guideline)
                )
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        val presenter = ShopPhotoPresenter(this)
        // Injects dependencies into the presenter before returning it.
        FoodyApp.AppAccessor.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    override fun onRefresh() {
        // While a photo is awaiting approval (time above zero), editing is refused with a toast.
        if (getApprovalTime() > 0L) {
            ToastUtils.showShortToast(context, R.string.fd_can_not_edit_avatar)
            return
        }
        val intent = Intent()
        val data = Bundle()

        // The picker theme comes from the application's sessionCount; the picker allows one photo,
        // with no preview and no preselected photos.
        data.putInt("THEME", (requireActivity().applicationContext as CoreApplication).sessionCount)
        data.putInt("MAX_COUNT", 1)
        data.putBoolean("PREVIEW_ENABLED", false)
        data.putParcelableArrayList("ORIGINAL_PHOTOS", ArrayList<Uri>())
        requireActivity().let {
            val currentActivity = activity
            // If PermissionChecker reports missing permissions, the picker is not started and
            // nothing is shown.
            if (currentActivity != null && PermissionChecker.hasPermissions(currentActivity)) {
                intent.setClass(it, PhotoPickerActivity::class.java)
                intent.putExtras(data)
                startActivityForResult(intent, REQUEST_PICK_PHOTO)
            }
        }
    }
}
