/*
 * Full-screen preview of one shop photo whose URL comes from the arguments, with buttons to
 * download it, change it or close. A cover image gets a 96:55 ratio through ConstraintSet before
 * Glide loads the URL center-cropped. Without storage permission, a download first asks for it,
 * and onRequestPermissionsResult retries downloadImage once it is granted. Change photo tells the
 * parent fragment to refresh and closes, unless the arguments forbid editing.
 */
package unnamed

import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class ShopPhotoPreviewFragment : BaseBindingFragment<ShopPhotoPreviewBinding, BasePresenter<*>>(), View.OnClickListener {

    /**
     * No presenter is needed here, since the screen works straight from its arguments.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imgUrl = requireArguments().getString(ARG_SHOP_IMG_URL)
        // The ratio is set by cloning the root layout's constraints, changing the photo's ratio
        // and applying them back, so the root view must be a ConstraintLayout.
        if (requireArguments().getBoolean(ARG_IS_COVER_IMG)) {
            val constraintLayoutRoot = requireView() as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayoutRoot)
            val coverId: Int = binding!!.ivPhoto.id
            constraintSet.setDimensionRatio(coverId, "96:55")
            constraintSet.applyTo(constraintLayoutRoot)
        }
        Glide.with(this)
            .load(imgUrl)
            .centerCrop()
            .into(binding!!.ivPhoto)
        binding!!.btnDownload.setOnClickListener(this)
        binding!!.btnChangePhoto.setOnClickListener(this)
        binding!!.tvCancel.setOnClickListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, and a denial or any other request code does nothing.
        if (requestCode == MY_PERMISSIONS_REQ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadImage()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == binding!!.btnDownload.id) {
            downloadImage()
        } else if (id == binding!!.btnChangePhoto.id) {
            if (!requireArguments().getBoolean(ARG_CAN_NOT_EDIT)) {
                (parentFragment as RefreshCallback3).onRefresh()
                dismiss()
            } else {
                ToastUtils.showShortToast(context, R.string.fd_can_not_edit_avatar)
            }
        } else if (id == binding!!.tvCancel.id) {
            dismiss()
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Without storage permission it asks for it, and the answer comes back to onRequestPermissionsResult; an empty URL does nothing.
     */
    private fun downloadImage() {
        val url = requireArguments().getString(ARG_SHOP_IMG_URL) ?: ""
        val hostActivity = activity ?: return
        val granted = PermissionConstants.storagePermissions.all { ContextCompat.checkSelfPermission(hostActivity, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) requestPermissions(PermissionConstants.storagePermissions, MY_PERMISSIONS_REQ_STORAGE)
        if (granted && url.isNotEmpty()) {
            // The extension keeps its dot. Example: a URL ending in photo.png gives the extension
            // .png, a file named IMG_ plus the current millis plus .png, and the MIME type
            // image/png.
            val extension = url.substring(url.lastIndexOf("."))
            val imgName = "IMG_" + System.currentTimeMillis() + extension
            val downloadManager =
                ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)!!
            val image = DownloadManager.Request(Uri.parse(url)).apply {
                // allowScanningByMediaScanner is deprecated from Android 10, so it is only called
                // on lower versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    allowScanningByMediaScanner()
                }
                setMimeType("image/" + extension.removePrefix("."))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, imgName)
            }
            // The toast appears as soon as the download is queued, not when it finishes.
            downloadManager.enqueue(image)
            ToastUtils.showToastText(requireContext(), getString(R.string.fd_saved))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShopPhotoPreviewBinding =
        ShopPhotoPreviewBinding.inflate(inflater, container, false)

    companion object {
        private const val ARG_SHOP_IMG_URL = "a"
        private const val ARG_IS_COVER_IMG = "b"
        private const val ARG_CAN_NOT_EDIT = "c"
        // Request code that onRequestPermissionsResult matches to resume the download.
        private const val MY_PERMISSIONS_REQ_STORAGE = 3
    }
}
