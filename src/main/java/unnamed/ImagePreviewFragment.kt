/*
 * Dialog fragment that shows a swipeable pager of image strings taken from its arguments, with
 * tabs as page indicators, opening on a chosen page. onCreate applies the full-screen photo dialog
 * style and onCreateView inflates the layout. onViewCreated then binds the views by hand and
 * attaches an ImagePagerAdapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.view.PhotoViewPager

class ImagePreviewFragment : ParentFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_preview, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the bottom-sheet window animation; with no dialog or window, the safe-call chain
        // does nothing.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetPopup
        // Bind the preview views; a missing view fails with its resource name
        val rootView = requireView()
        // Records which lookup is in progress, so the exception below names the view that was not
        // found.
        var missingId = R.id.tab_layout
        val tabLayout = rootView.findViewById<TabLayout>(R.id.tab_layout)
        if (tabLayout != null) {
            missingId = R.id.view_pager
            val viewPager = rootView.findViewById<PhotoViewPager>(R.id.view_pager)
            if (viewPager != null) {
                val binding = ImagePreviewBinding(rootView as FrameLayout, tabLayout, viewPager)
                // Argument a holds the image strings; if it is absent, the pager is empty.
                val mUris = arguments?.getStringArrayList("a") ?: ArrayList()
                binding.viewPager.adapter = ImagePagerAdapter(mUris)
                binding.tabLayout.setupWithViewPager(binding.viewPager, true)
                // Argument b selects the starting page and defaults to the first.
                binding.viewPager.currentItem = requireArguments()
                    .getInt("b", 0)
                return
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            0,
            R.style.PhotoScreenDialogFragment
        )
    }
}
