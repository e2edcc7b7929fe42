/*
 * Lets the user pick photos from a grid of device images, up to a maximum count, and take new
 * photos with the camera. Arguments supply the already selected URIs, the maximum (default 9) and
 * the column count (default 3). The adapter created in onCreate holds the directories, the visible
 * photo list and the selection; the fragment changes these lists directly and then notifies the
 * adapter. Directories are loaded off the main thread once the activity exists, and onItemsLoaded
 * fills the adapter from the result. The right action icon shows a camera mark when nothing is
 * selected and a done mark otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dornelia.foody.nowmerchant.R

class PhotoPickerFragment : Fragment(R.layout.picker_fragment_photo_picker), SelectionListener2,
    ItemsLoadedListener {

    /**
     * Dismissed in onDestroyView, if present, so no dialog outlives the view.
     */
    var loadingDialog: AlertDialog? = null

    /**
     * Created in onCreate before any view exists, so it is ready when onViewCreated attaches it to
     * the RecyclerView.
     */
    lateinit var photoAdapter: PhotoPickerAdapter

    lateinit var tvTitle: TextView
    private lateinit var ivRightAction: ImageView

    /**
     * Holds the disposables for the background directory load; they are cleared in onDestroyView.
     */
    private lateinit var presenter: CallbackHolder
    /**
     * Keeps the URI and file path of the pending camera capture, which are carried across
     * recreation through the saved state.
     */
    private lateinit var captureManager: ImageCaptureIntentFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CallbackHolder(this)

        // Either argument may be missing; a null selection list and the default maximum of 9 are
        // passed straight to the adapter.
        val selectedMedia =
            requireArguments().getParcelableArrayList<Uri>("ORIGINAL_PHOTOS")
        val maxCount = requireArguments().getInt("MAX_COUNT", 9)

        photoAdapter = PhotoPickerAdapter(selectedMedia, maxCount, this)

        captureManager = ImageCaptureIntentFactory(this.requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grid uses 3 columns when the argument is missing.
        val spanCount = requireArguments().getInt("column", 3)

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_photos)
        recyclerView.layoutManager = StaggeredGridLayoutManager(
            spanCount,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Without an item animator, notifyItemChanged on selection redraws cells without change
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = photoAdapter

        tvTitle = view.findViewById(R.id.tv_directory_category)
        ivRightAction = view.findViewById(R.id.iv_right_action)

        tvTitle.setOnClickListener(PhotoDirectoryClickListener(this))
        ivRightAction.setOnClickListener(PhotoDoneClickListener(this))
        view.findViewById<View>(R.id.iv_navigation).setOnClickListener(CloseClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        // Load the photo directories in the background and deliver them on the main thread
        presenter.disposables.add(
            Observable.fromCallable(MediaBucketLoader(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListResultConsumer(presenter), EmptyListOnErrorHandler(presenter))
        )
    }

    /**
     * Replaces the adapter's content: both lists are cleared first, so an empty result leaves an
     * empty grid.
     */
    override fun onItemsLoaded(directories: List<PhotoAlbum>) {
        photoAdapter.directories.clear()
        photoAdapter.photos.clear()
        if (directories.isNotEmpty()) {
            photoAdapter.directories.addAll(directories)
        }
        val currentIndex = photoAdapter.currentDirectoryIndex
        // Index 0 stands for all photos, so every directory's photos are concatenated in order.
        // Any other valid index shows only that directory, and an out-of-range index shows
        // nothing.
        if (currentIndex == 0) {
            for (directory in photoAdapter.directories) {
                photoAdapter.photos.addAll(directory.photos)
            }
        } else if (currentIndex >= 0 && currentIndex < photoAdapter.directories.size) {
            photoAdapter.photos.addAll(photoAdapter.directories[photoAdapter.currentDirectoryIndex].photos)
        }
        photoAdapter.notifyDataSetChanged()

        updateRightActionIcon()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a capture started before the fragment is recreated can still be handled in
        // onActivityResult.
        outState.putParcelable("PHOTO_URI", captureManager.imageUri)
        outState.putString("PHOTO_PATH", captureManager.imagePath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, both fields are set to null, overwriting any earlier values.
        captureManager.imageUri = savedInstanceState?.getParcelable("PHOTO_URI")
        captureManager.imagePath = savedInstanceState?.getString("PHOTO_PATH")
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        // Clearing the disposables here stops the directory load from delivering into a view that
        // is gone.
        presenter.disposables.clear()
        super.onDestroyView()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked; a denial, or a cancelled request with an empty array,
        // does nothing.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return

        when (requestCode) {
            // Code 1 is the one openCamera uses, so a grant retries the capture; code 3 is handled
            // the same way.
            1, 3 -> {
                openCamera()
            }
        }
    }

    /**
     * Called after loading and after every selection change, so the icon follows whether anything
     * is selected.
     */
    fun updateRightActionIcon() {
        if (photoAdapter.selectedUris.isNotEmpty()) {
            ivRightAction.setImageResource(R.drawable.picker_ic_done)
        } else {
            ivRightAction.setImageResource(R.drawable.picker_ic_camera)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            val imageUri = captureManager.imageUri

            // Before Android 10 the new file is scanned so it shows up in the media store; from Q
            // on, no scan is made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val imagePath = captureManager.imagePath
                if (!imagePath.isNullOrEmpty()) {
                    MediaScannerConnection.scanFile(
                        captureManager.appContext.applicationContext,
                        arrayOf(imagePath),
                        null,
                        null
                    )
                }
            }

            if (imageUri != null) {
                val photo = GalleryPhoto(imageUri)
                // The new photo goes to position 0 of the visible list and of the first directory,
                // whichever directory is shown. notifyItemInserted(0) and the scroll keep it in
                // view.
                photoAdapter.photos.add(0, photo)
                if (photoAdapter.directories.isNotEmpty()) {
                    photoAdapter.directories[0].photos.add(0, photo)
                }
                photoAdapter.notifyItemInserted(0)
                photoAdapter.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Toggles the photo at position and refuses a new pick once maxCount is reached; with maxCount
     * 9, a tenth pick is refused. A false checkSelected shows the limit toast.
     */
    override fun onSelected(position: Int) {
        val checkSelected: Boolean
        if (position >= 0 && position < photoAdapter.photos.size) {
            val photo = photoAdapter.photos[position]
            // This is the photo's place in the selection, or -1 when it is not selected.
            val selectedIndex = photoAdapter.selectedUris.indexOf(photo.uri)
            if (selectedIndex > -1) {
                photoAdapter.toggleSelection(photo)
                photoAdapter.notifyItemChanged(position)
                // Refresh the remaining selected items after a removal
                if (selectedIndex < photoAdapter.selectedUris.size) {
                    val size = photoAdapter.photos.size
                    for (index in 0 until size) {
                        if (photoAdapter.selectedUris.contains(photoAdapter.photos[index].uri)) {
                            photoAdapter.notifyItemChanged(index)
                        }
                    }
                }
                checkSelected = true
            } else if (photoAdapter.selectedUris.size >= photoAdapter.maxCount) {
                // The selection is already full, so nothing changes and the toast reports the
                // limit.
                checkSelected = false
            } else {
                photoAdapter.toggleSelection(photo)
                photoAdapter.notifyItemChanged(position)
                checkSelected = true
            }
        } else {
            // An out-of-range position also ends in the over-limit toast.
            checkSelected = false
        }
        updateRightActionIcon()
        if (!checkSelected) {
            Toast.makeText(
                context, getString(
                    R.string.__picker_over_max_count_tips,
                    photoAdapter.maxCount
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Asks for the storage permissions when one is missing; the answer arrives in
     * onRequestPermissionsResult.
     */
    fun hasStoragePermission(): Boolean {
        // Returns false when the fragment is not attached to an activity; otherwise
        // PermissionChecker decides.
        val activity = activity ?: return false
        return PermissionChecker.hasPermissions(activity)
    }

    /**
     * Below Android 6 the permissions count as granted. Otherwise, if any camera or storage
     * permission is missing, they are requested with code 1, and onRequestPermissionsResult calls
     * back here once they are granted.
     */
    fun openCamera() {
        val activity = activity ?: return
        val hasPermission =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionConstants.cameraAndStoragePermissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }

        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                activity,
                PermissionConstants.cameraAndStoragePermissions,
                1
            )
        } else {
            try {
                startActivityForResult(captureManager.createImageCaptureIntent(), REQUEST_CODE_CAMERA)
            } catch (e: Exception) {
                // Failures to launch the camera are ignored.
            }
        }
    }


    companion object {
        /**
         * Request code for the capture activity; onActivityResult acts on it only together with
         * RESULT_OK.
         */
        const val REQUEST_CODE_CAMERA = 1
    }
}
