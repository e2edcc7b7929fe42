/*
 * Bottom sheet guiding the user on dish photos: four description texts, a row of three example
 * photos each with an icon, a checkbox, and back and continue buttons. onCreateView binds the
 * layout by hand into DishPhotoGuideBinding, and onViewCreated fills it. onCreateDialog installs
 * an expandable dialog whose height callback resizes the photo scroll area. Either button
 * dismisses the sheet, then reports which button was pressed and the checkbox state to
 * clickListener. That listener is cleared when the view is destroyed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.forEach
import androidx.core.widget.NestedScrollView

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView
import com.dornelia.foody.nowmerchant.menu.ui.adddish.PhotoGuideClickListener

class DishPhotoGuideFragment : BaseBottomSheetFragment(), View.OnClickListener {

  /**
   * Assigned in onCreateDialog and used there only to attach the height callback.
   */
  private lateinit var mDialog: ExpandableBottomSheetDialog
  /**
   * Keyed 0 to 2 in display order and filled in init, so the data exists before any view is built.
   */
  private var photoItems = SparseArray<DishPhotoInfo>(3)
  var clickListener: PhotoGuideClickListener? = null


  /**
   * Sets the photo scroll view to 58% of the expanded sheet height, so 1000 px gives 580. It reads
   * mBinding, so it must not fire before onCreateView has bound the views.
   */
  private val sheetCallback = object : IntListener {
    override fun onLevel(heightExpand: Int) {
      var heightLayout = (heightExpand * 0.58f).toInt()
      val params = mBinding.slPhotoContainer.layoutParams
      params?.height = heightLayout
      // Reassigning layoutParams makes the view apply the new height.
      mBinding.slPhotoContainer.layoutParams = params
    }
  }

  init {
    photoItems.put(0, DishPhotoInfo(R.drawable.img_food_good, R.drawable.menu_ic_dish_good))
    photoItems.put(1, DishPhotoInfo(R.drawable.img_food_bad_one, R.drawable.menu_ic_dish_bad))
    photoItems.put(2, DishPhotoInfo(R.drawable.img_food_bad_two, R.drawable.menu_ic_dish_bad))
  }

  /**
   * Set only in onCreateView; reading it earlier throws because it is lateinit.
   */
  lateinit var mBinding: DishPhotoGuideBinding


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.menu_fragment_dish_photo_guidance, container, false)
    // Tracks the id being looked up so a missing view can be reported by name
    var missingId = R.id.btn_back
    // Each lookup leaves the labeled block on null, which keeps missingId at the failing id so the
    // throw below can name it. Reaching the end returns the bound root instead.
    run bind@{
      val btnBack = view.findViewById<Button>(R.id.btn_back) ?: return@bind
      missingId = R.id.btn_continue
      val btnContinue = view.findViewById<Button>(R.id.btn_continue) ?: return@bind
      missingId = R.id.cb_check
      val cbCheck = view.findViewById<AppCompatCheckBox>(R.id.cb_check) ?: return@bind
      missingId = R.id.cl_btn_container
      val clBtnContainer = view.findViewById<ConstraintLayout>(R.id.cl_btn_container) ?: return@bind
      missingId = R.id.layout_desc_four
      val layoutDescFour = DishGuideDescBinding.bind(view.findViewById<View>(R.id.layout_desc_four) ?: return@bind)
      missingId = R.id.layout_desc_one
      val layoutDescOne = DishGuideDescBinding.bind(view.findViewById<View>(R.id.layout_desc_one) ?: return@bind)
      missingId = R.id.layout_desc_three
      val layoutDescThree = DishGuideDescBinding.bind(view.findViewById<View>(R.id.layout_desc_three) ?: return@bind)
      missingId = R.id.layout_desc_two
      val layoutDescTwo = DishGuideDescBinding.bind(view.findViewById<View>(R.id.layout_desc_two) ?: return@bind)
      missingId = R.id.ly_guide_content
      val lyGuideContent = view.findViewById<LinearLayoutCompat>(R.id.ly_guide_content) ?: return@bind
      missingId = R.id.ly_photo_container
      val lyPhotoContainer = view.findViewById<LinearLayoutCompat>(R.id.ly_photo_container) ?: return@bind
      missingId = R.id.sl_photo_container
      val slPhotoContainer = view.findViewById<NestedScrollView>(R.id.sl_photo_container) ?: return@bind
      missingId = R.id.tv_desc
      val tvDesc = view.findViewById<RobotoTextView>(R.id.tv_desc) ?: return@bind
      missingId = R.id.tv_title
      val tvTitle = view.findViewById<RobotoTextView>(R.id.tv_title) ?: return@bind
      // The inflated root is cast to ConstraintLayout, so the layout's top element must be one.
      mBinding = DishPhotoGuideBinding(
        view as ConstraintLayout, btnBack, btnContinue,
        cbCheck, clBtnContainer, layoutDescFour, layoutDescOne, layoutDescThree, layoutDescTwo,
        lyGuideContent, lyPhotoContainer, slPhotoContainer, tvDesc, tvTitle
      )
      return mBinding.root
    }
    // Reached only when one of the lookups above returned null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clicks that arrive after this reach no one, because onClick uses safe calls.
    clickListener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    mBinding.layoutDescOne.tvContent.text = getString(R.string.menu_dish_guide_desc_one)
    mBinding.layoutDescTwo.tvContent.text = getString(R.string.menu_dish_guide_desc_two)
    mBinding.layoutDescThree.tvContent.text = getString(R.string.menu_dish_guide_desc_three)
    mBinding.layoutDescFour.tvContent.text = getString(R.string.menu_dish_guide_desc_four)

    // The three photos share the screen width minus 80 dp. With a 1080 px screen and 80 dp equal
    // to 240 px, each gets (1080-240)/3 = 280 px.
    val width = (requireContext().resources.displayMetrics.widthPixels - UIUtils.dpToPx(80f)) / 3
    // Items are inflated and appended in key order 0, 1, 2.
    photoItems.forEach { _, photoItem ->
      val itemPhoto = View.inflate(requireContext(), R.layout.menu_guide_photo_item, null)
      val imgPhoto = itemPhoto.findViewById<ImageView>(R.id.iv_photo)
      val imgIcon = itemPhoto.findViewById<ImageView>(R.id.iv_icon)
      imgPhoto.setImageResource(photoItem.imgResId)
      imgIcon.setImageResource(photoItem.iconResId)
      // Width and height both take the computed size, so each photo is square.
      imgPhoto.layoutParams?.width = width.toInt()
      imgPhoto.layoutParams?.height = width.toInt()
      mBinding.lyPhotoContainer.addView(itemPhoto)
    }

    // Both buttons share this fragment as listener, and onClick tells them apart by id.
    mBinding.btnBack.setOnClickListener(this)
    mBinding.btnContinue.setOnClickListener(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Replaces the default dialog so that sheetCallback receives the expanded height.
    mDialog = ExpandableBottomSheetDialog(requireContext(), theme)
    mDialog.callback = sheetCallback
    return mDialog
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.btn_back -> {
        // The sheet is dismissed before the listener is told, and the checkbox state is read from
        // mBinding after the dismiss call.
        dismiss()
        clickListener?.onButtonClicked(
          PhotoGuideClickListener.ButtonType.TYPE_BACK,
          mBinding.cbCheck.isChecked
        )
      }

      R.id.btn_continue -> {
        dismiss()
        clickListener?.onButtonClicked(
          PhotoGuideClickListener.ButtonType.TYPE_CONTINUE,
          mBinding.cbCheck.isChecked
        )
      }
    }
  }
}
