/*
 * Shows a shop's profile screen with its announcement, contact numbers, partner-merchant status,
 * address, and cover and avatar photos. inflateBinding builds the binding by hand, and
 * onViewCreated wires the clicks and starts the presenter's loads for the announcement, restaurant
 * info and shop status. The AddressView overrides receive the loaded models, fill the views and
 * keep the models in fields. onClick reads those fields to open editor or preview fragments or to
 * show info dialogs, all behind the presenter's hasFeatureFlag check. Results from the editors
 * come back through onActivityResult, and the two lazily built dialogs are dismissed in
 * onDestroyView.
 */
package unnamed


import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.profile.ShopProfilePresenter

/**
 * The base class is declared with the plain ViewBinding and BasePresenter<*> types, so every use
 * below casts binding to FragmentShopProfileBinding and presenter to ShopProfilePresenter; both
 * casts depend on inflateBinding and createPresenter returning those types.
 */
class ShopProfileFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), AddressView, View.OnClickListener {
    // region Variable
    private var announcement: TimedRecord? = null
    /**
     * Built in showError from the loaded Restaurant. While it is null, taps on the address do
     * nothing, and a non-empty pendingAddress in it shows a dialog instead of opening the address
     * editor.
     */
    private var shopAddress: AddressInfo? = null
    /**
     * Created on the first tap on a blocked announcement and reused on later taps, so its message
     * is fixed at first build. It is dismissed in onDestroyView.
     */
    private var adminDialog: ConfirmDialog? = null
    /**
     * Created on the first tap on an address with a pending change and reused afterwards, so the
     * pending address in its message is the one seen at first build.
     */
    private var addressDialog: ConfirmDialog? = null
    /**
     * Holds the secondary numbers last given to bindContactNumbers. It is cleared and refilled on
     * each call and handed to ContactNumberFragment as a fresh ArrayList copy.
     */
    private val contactNumbers: MutableList<String> = ArrayList()
    /**
     * Set only in showError, before bindContactNumbers runs, because that method reads it to count
     * numbers and pick the label. Results from onActivityResult do not change it.
     */
    private var primaryContactNumber: String? = null
    /**
     * Kept from showError so that openImagePreview can search its photos and pendingPhotos.
     * Previews do nothing until it is set.
     */
    private var shopProfile: Restaurant? = null
    // endregion

    // region Fragment lifecycle
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // view.
        val root = inflater.inflate(R.layout.fragment_shop_profile, parent, false)
        // id always holds the id of the most recent lookup, so when a lookup returns null, the
        // code after the nested ifs can name exactly that view.
        var id = R.id.fd_action_bar
        val fdActionBar = root.findViewById<FdActionBar>(id)
        // Each view is looked up in turn, and any null result falls straight through every closing
        // brace to the throw at the end.
        if (fdActionBar != null) {
            id = R.id.view_announcement
            val viewAnnouncement = root.findViewById<View>(id)
            if (viewAnnouncement != null) {
                id = R.id.group_warning
                // These children are searched inside viewAnnouncement, not root, so they must be
                // descendants of that included layout.
                val groupWarning = viewAnnouncement.findViewById<LinearLayout>(id)
                if (groupWarning != null) {
                    id = R.id.iv_warning
                    val ivWarning = viewAnnouncement.findViewById<ImageView>(id)
                    if (ivWarning != null) {
                        id = R.id.tv_announcement
                        val tvAnnouncement = viewAnnouncement.findViewById<AppCompatTextView>(id)
                        if (tvAnnouncement != null) {
                            id = R.id.tv_announcement_content
                            val tvAnnouncementContent = viewAnnouncement.findViewById<TextView>(id)
                            if (tvAnnouncementContent != null) {
                                id = R.id.tv_announcement_status
                                val tvAnnouncementStatus = viewAnnouncement.findViewById<AppCompatTextView>(id)
                                if (tvAnnouncementStatus != null) {
                                    id = R.id.tv_warning
                                    val tvWarning = viewAnnouncement.findViewById<TextView>(id)
                                    if (tvWarning != null) {
                                        id = R.id.vg_announcement_content
                                        val vgAnnouncementContent = viewAnnouncement.findViewById<LinearLayout>(id)
                                        if (vgAnnouncementContent != null) {
                                            // The included root is cast to LinearLayout. A
                                            // different root type throws ClassCastException here
                                            // rather than the missing-view error.
                                            val binding = ViewAnnouncementBinding(viewAnnouncement as LinearLayout,
                                                groupWarning,
                                                ivWarning,
                                                tvAnnouncement,
                                                tvAnnouncementContent,
                                                tvAnnouncementStatus,
                                                tvWarning,
                                                vgAnnouncementContent)
                                            // The contact-number, partner-merchant, address and
                                            // avatar sections repeat the same pattern: find the
                                            // included view on root, find its children inside it,
                                            // then wrap them in that section's binding.
                                            id = R.id.view_contact_number
                                            val viewContactNumber = root.findViewById<View>(id)
                                            if (viewContactNumber != null) {
                                                id = R.id.tv_contact_number
                                                val tvContactNumber = viewContactNumber.findViewById<AppCompatTextView>(id)
                                                if (tvContactNumber != null) {
                                                    id = R.id.tv_contact_number_none
                                                    val tvContactNumberNone = viewContactNumber.findViewById<AppCompatTextView>(id)
                                                    if (tvContactNumberNone != null) {
                                                        id = R.id.tv_number_list
                                                        val tvNumberList = viewContactNumber.findViewById<AppCompatTextView>(id)
                                                        if (tvNumberList != null) {
                                                            id = R.id.vg_contact_phone_numbers
                                                            val vgContactPhoneNumbers = viewContactNumber.findViewById<LinearLayout>(id)
                                                            if (vgContactPhoneNumbers != null) {
                                                                val binding1 = ViewContactNumberBinding(viewContactNumber as LinearLayout,
                                                                    tvContactNumber,
                                                                    tvContactNumberNone,
                                                                    tvNumberList,
                                                                    vgContactPhoneNumbers)
                                                                id = R.id.view_partner_merchant
                                                                val viewPartnerMerchant = root.findViewById<View>(id)
                                                                if (viewPartnerMerchant != null) {
                                                                    id = R.id.container_partner_merchant
                                                                    val containerPartnerMerchant = viewPartnerMerchant.findViewById<FrameLayout>(id)
                                                                    if (containerPartnerMerchant != null) {
                                                                        id = R.id.tv_partner_merchant
                                                                        val tvPartnerMerchant = viewPartnerMerchant.findViewById<AppCompatTextView>(id)
                                                                        if (tvPartnerMerchant != null) {
                                                                            id = R.id.tv_partner_merchant_status
                                                                            val tvPartnerMerchantStatus = viewPartnerMerchant.findViewById<AppCompatTextView>(id)
                                                                            if (tvPartnerMerchantStatus != null) {
                                                                                val binding2 = ViewPartnerMerchantBinding(viewPartnerMerchant as LinearLayout,
                                                                                    containerPartnerMerchant,
                                                                                    tvPartnerMerchant,
                                                                                    tvPartnerMerchantStatus)
                                                                                id = R.id.view_shop_address
                                                                                val viewShopAddress = root.findViewById<View>(id)
                                                                                if (viewShopAddress != null) {
                                                                                    id = R.id.tv_address_detail
                                                                                    val tvAddressDetail = viewShopAddress.findViewById<TextView>(id)
                                                                                    if (tvAddressDetail != null) {
                                                                                        id = R.id.tv_shop_address
                                                                                        val tvShopAddress = viewShopAddress.findViewById<AppCompatTextView>(id)
                                                                                        if (tvShopAddress != null) {
                                                                                            id = R.id.vg_address_content
                                                                                            val vgAddressContent = viewShopAddress.findViewById<LinearLayout>(id)
                                                                                            if (vgAddressContent != null) {
                                                                                                val binding3 = ViewShopAddressBinding(viewShopAddress as LinearLayout,
                                                                                                    tvAddressDetail,
                                                                                                    tvShopAddress,
                                                                                                    vgAddressContent)
                                                                                                id = R.id.view_shop_avatar
                                                                                                val viewShopAvatar = root.findViewById<View>(id)
                                                                                                if (viewShopAvatar != null) {
                                                                                                    id = R.id.container_avatar
                                                                                                    val containerAvatar = viewShopAvatar.findViewById<FrameLayout>(id)
                                                                                                    if (containerAvatar != null) {
                                                                                                        id = R.id.container_cover
                                                                                                        val containerCover = viewShopAvatar.findViewById<FrameLayout>(id)
                                                                                                        if (containerCover != null) {
                                                                                                            id = R.id.iv_avatar
                                                                                                            val ivAvatar = viewShopAvatar.findViewById<ImageView>(id)
                                                                                                            if (ivAvatar != null) {
                                                                                                                id = R.id.iv_cover
                                                                                                                val ivCover = viewShopAvatar.findViewById<ImageView>(id)
                                                                                                                if (ivCover != null) {
                                                                                                                    val binding4 = ViewShopAvatarBinding(viewShopAvatar as LinearLayout,
                                                                                                                        containerAvatar,
                                                                                                                        containerCover,
                                                                                                                        ivAvatar,
                                                                                                                        ivCover)
                                                                                                                    // This is the only successful exit, and it requires
                                                                                                                    // the layout root itself to be a LinearLayout.
                                                                                                                    return FragmentShopProfileBinding(root as LinearLayout,
                                                                                                                        fdActionBar,
                                                                                                                        binding,
                                                                                                                        binding1,
                                                                                                                        binding2,
                                                                                                                        binding3,
                                                                                                                        binding4)
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_warning was missing, id
        // still holds R.id.tv_warning and the message carries its full resource name.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read once here, only to dim the "none" label to 0.5 alpha. onClick checks it
        // again on every tap, so all six click targets wired below go through that check.
        val hasFn = (presenter as ShopProfilePresenter).hasFeatureFlag()
        (binding as FragmentShopProfileBinding).viewContactNumber.tvContactNumberNone
            .setAlpha(if (hasFn) 1f else 0.5f)
        (binding as FragmentShopProfileBinding).fdActionBar.setActionListener(object : FdActionBar.FdActionBarListener {
            override fun onNavClick() {
                // The nav button defers to the activity's back handling.
                requireActivity().onBackPressed()
            }
        })
        (binding as FragmentShopProfileBinding).viewAnnouncement.tvAnnouncement
            .setOnClickListener(this)
        (binding as FragmentShopProfileBinding).viewShopAddress.tvShopAddress
            .setOnClickListener(this)
        (binding as FragmentShopProfileBinding).viewPartnerMerchant.tvPartnerMerchant
            .setOnClickListener(this)
        (binding as FragmentShopProfileBinding).viewContactNumber.tvContactNumber
            .setOnClickListener(this)
        (binding as FragmentShopProfileBinding).viewShopAvatar.containerCover
            .setOnClickListener(this)
        (binding as FragmentShopProfileBinding).viewShopAvatar.containerAvatar
            .setOnClickListener(this)
        // Each load sets its task's id from the cached restaurant id before subscribing, so the
        // tasks run for the current restaurant. The { it } mapper passes each result through
        // unchanged.
        val profilePresenter = presenter as ShopProfilePresenter
        // Load the announcement, the profile and the partner status
        profilePresenter.mCallback.showLoading()
        // The id is assigned before subscribeMappedTask so that the announcement task already
        // carries it when the subscription starts it.
        profilePresenter.announcementTask.announcementId = profilePresenter.dataCache.getRestaurantId()
        profilePresenter.subscribeMappedTask(profilePresenter.announcementTask, ShopAnnouncementCallback(profilePresenter)) { it }
        // The restaurant info load is started between the two subscribed tasks, and the three
        // loads are started without waiting on one another.
        profilePresenter.loadRestaurantInfo()
        // showLoading is called again for the second subscribed task, the same as for the first.
        profilePresenter.mCallback.showLoading()
        profilePresenter.shopStatusTask.restaurantId = profilePresenter.dataCache.getRestaurantId()
        profilePresenter.subscribeMappedTask(profilePresenter.shopStatusTask, ShopProfileCallback(profilePresenter)) { it }
    }

    override fun onDestroyView() {
        // Both cached dialogs are dismissed before super so they do not stay on screen past the
        // view. dismiss skips any dialog that was never built.
        dismiss(adminDialog)
        dismiss(addressDialog)
        super.onDestroyView()
    }

    // endregion
    // region AddressView
    override fun showDetail(model: TimedRecord) {
        // Forwards to bindAnnouncement, which also stores the model for later taps.
        bindAnnouncement(model)
    }

    /**
     * The container is made visible, and the model is stored as the row's tag because onClick
     * reads it from there when opening the partner-merchant screen. The status text is fd_yes or
     * fd_no according to isPartner.
     */
    override fun showLocation(model: TicketSubmission) {
        (binding as FragmentShopProfileBinding).viewPartnerMerchant.containerPartnerMerchant.visibility = View.VISIBLE
        (binding as FragmentShopProfileBinding).viewPartnerMerchant.tvPartnerMerchant.tag = model
        (binding as FragmentShopProfileBinding).viewPartnerMerchant.tvPartnerMerchantStatus.setText(getString(if (model.isPartner) R.string.fd_yes else R.string.fd_no))
    }

    /**
     * Every null name or address string becomes "" while the ids pass through as they are, and the
     * last AddressInfo argument is always "". The address section is only made visible when
     * fullAddress is non-empty; otherwise it keeps whatever visibility it already had.
     */
    override fun showError(model: Restaurant) {
        shopProfile = model
        val addressInfo = AddressInfo(model.cityId, model.cityName ?: "",
            model.districtId, model.districtName ?: "",
            model.wardId, model.wardName ?: "",
            model.streetId, model.streetName ?: "",
            model.address ?: "", model.pendingAddress ?: "", "")
        shopAddress = addressInfo
        if (addressInfo.fullAddress.isNotEmpty()) {
            (binding as FragmentShopProfileBinding).viewShopAddress.vgAddressContent.visibility = View.VISIBLE
            (binding as FragmentShopProfileBinding).viewShopAddress.tvAddressDetail.setText(addressInfo.fullAddress)
        }
        // The first photo of type 3 goes to the cover and the first of type 2 to the avatar. When
        // no photo matches, the URL is "", so bindPhotoByUrl leaves that ImageView unchanged.
        bindPhotoByUrl(model.photos?.firstOrNull { it.type == 3.toByte() }?.value ?: "", (binding as FragmentShopProfileBinding).viewShopAvatar.ivCover)
        bindPhotoByUrl(model.photos?.firstOrNull { it.type == 2.toByte() }?.value ?: "", (binding as FragmentShopProfileBinding).viewShopAvatar.ivAvatar)
        // Must be set before the next call, because bindContactNumbers reads primaryContactNumber
        // to decide visibility and the label.
        primaryContactNumber = model.primaryContactNumber
        bindContactNumbers(model.contactNumbers ?: emptyList())
    }

    // endregion
    // region Event handling
    override fun onClick(view: View?) {
        // When the flag is false, every tap on any of the six targets only shows the
        // fd_only_manager_can_access toast.
        if ((presenter as ShopProfilePresenter).hasFeatureFlag()) {
            when (view?.id) {
                // Taps before the first announcement is bound do nothing.
                R.id.tv_announcement -> if (announcement != null) {
                    // Status -1: the announcement is blocked
                    if (announcement!!.status.toInt() == -1) {
                        // When isAdded is false, the click does nothing and no dialog is built.
                        val isLocked = !isAdded
                        // The return comes before getString and requireContext, since
                        // requireContext throws once the fragment is no longer attached.
                        if (isLocked) return
                        if (adminDialog == null) {
                            // The value returned by UIUtils.getAppComponent is used as a string:
                            // it is formatted into the message and also searched for to place the
                            // link.
                            val adminEmail = UIUtils.getAppComponent(this)
                            val spannable = SpannableString(
                                getString(R.string.fd_contact_admin, adminEmail))
                            // indexOf finds the first occurrence of the value. For example, a
                            // start of 20 with a length of 15 spans characters 20 to 35.
                            val startPos = spannable.indexOf(adminEmail)
                            spannable.setSpan(LinkClickableSpan(this, adminEmail),
                                startPos,
                                startPos + adminEmail.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                            builder.setTitle(R.string.fd_block_announcement_warning)
                            builder.message = spannable
                            // Without LinkMovementMethod, taps on the message text would not reach
                            // the LinkClickableSpan.
                            builder.movementMethod = LinkMovementMethod.getInstance()
                            builder.setPositiveButton(R.string.fd_got_it)
                            adminDialog = builder.build()
                        }
                        // The cached dialog is shown again on later taps without being rebuilt.
                        adminDialog!!.show()
                    } else {
                        // For any status other than -1, the editor opens with
                        // REQ_UPDATE_ANNOUNCEMENT as its request code, so its result reaches
                        // onActivityResult and is rebound there. The announcement is passed under
                        // the key "afa".
                        val editFragment = AnnouncementEditFragment()
                        editFragment.setTargetFragment(this, REQ_UPDATE_ANNOUNCEMENT)
                        val args = Bundle()
                        args.putParcelable("afa", announcement)
                        editFragment.setArguments(args)
                        // The editor is added into android.R.id.content, so it sits over the
                        // activity's whole content area.
                        UIUtils.addFragment(this, editFragment, android.R.id.content)
                    }
                }
                R.id.tv_shop_address -> if (shopAddress != null) {
                    // A non-empty pending change only shows an info dialog, so the address cannot
                    // be edited until the pending value is cleared.
                    if (shopAddress!!.pendingAddress.isNotEmpty()) {
                        val isLocked = !isAdded
                        if (isLocked) return
                        if (addressDialog == null) {
                            val pendingAddress = shopAddress!!.pendingAddress
                            val spannable = SpannableString(
                                getString(R.string.fd_address_pending_change_content, pendingAddress))
                            val startPos = spannable.indexOf(pendingAddress)
                            // Only the pending address is bolded. With SPAN_INCLUSIVE_EXCLUSIVE,
                            // text inserted at the span's start would also be bold.
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startPos,
                                startPos + pendingAddress.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            val builder = ConfirmDialog.AlertDialogBuilder(requireContext())
                            builder.setTitle(R.string.fd_address_pending_change_title)
                            builder.message = spannable
                            builder.setPositiveButton(R.string.fd_got_it)
                            addressDialog = builder.build()
                        }
                        addressDialog!!.show()
                    } else {
                        // With no pending change, the editor opens with the address under "safa".
                        // No target fragment is set here, so no result for this screen comes
                        // through onActivityResult.
                        val updateFragment = ShopAddressFragment()
                        val args = Bundle()
                        args.putParcelable("safa", shopAddress)
                        updateFragment.setArguments(args)
                        UIUtils.addFragment(this, updateFragment, android.R.id.content)
                    }
                }
                R.id.tv_partner_merchant -> {
                    // Reads the TicketSubmission that showLocation stored as the tag.
                    val detail = (binding as FragmentShopProfileBinding).viewPartnerMerchant.tvPartnerMerchant
                        .tag as TicketSubmission
                    val merchantFragment = PartnerMerchantFragment()
                    val args = Bundle()
                    args.putParcelable("a", detail)
                    merchantFragment.setArguments(args)
                    UIUtils.addFragment(this, merchantFragment, android.R.id.content)
                }
                R.id.tv_contact_number -> {
                    val numberFragment = ContactNumberFragment()
                    val args = Bundle()
                    // A copy is sent, so changes made in the number screen do not touch
                    // contactNumbers directly. The primary number is sent separately and may be
                    // null.
                    args.putStringArrayList("contact_number_extra", ArrayList(contactNumbers))
                    args.putString("contact_primary_number", primaryContactNumber)
                    numberFragment.setArguments(args)
                    // Both request codes are registered on the same fragment. onActivityResult binds returned
                    // numbers for REQ_UPDATE_ADD_TIME and reloads the profile for
                    // REQ_UPDATE_RESTAURANT.
                    numberFragment.setTargetFragment(this, REQ_UPDATE_ADD_TIME)
                    numberFragment.setTargetFragment(this, REQ_UPDATE_RESTAURANT)
                    UIUtils.addFragment(this, numberFragment, android.R.id.content)
                }
                // true selects the cover and false the avatar in openImagePreview.
                R.id.container_cover -> openImagePreview(true)
                R.id.container_avatar -> openImagePreview(false)
            }
        } else {
            ToastUtils.showShortToast(context, R.string.fd_only_manager_can_access)
        }
    }

    private fun openImagePreview(cover: Boolean) {
        // Nothing opens until showError has stored a profile.
        if (shopProfile == null) return
        // Pending photo type 2 is the cover, 1 is the avatar; shown photos are one higher
        val type: Byte = if (cover) 2 else 1
        // The pending photo's createTime is scaled by 1000; for example, 5 becomes 5000. If there
        // is no pending photo of that type, the value stays null and goes through UIUtils.long0.
        var uploadTime: Long? = null
        if (shopProfile!!.pendingPhotos != null) {
            for (photo in shopProfile!!.pendingPhotos!!) {
                if (photo.type == type) {
                    uploadTime = photo.createTime * 1000L
                    break
                }
            }
        }
        val uploadTimestamp = UIUtils.long0(uploadTime)
        var photoUrl: String? = null
        if (shopProfile!!.photos != null) {
            for (photo in shopProfile!!.photos!!) {
                // Byte plus Int gives an Int, so the shown photo's type is compared as an Int. A
                // cover preview (type 2) therefore looks for shown type 3, matching the photo
                // bound to ivCover in showError.
                if (photo.type.toInt() == type + 1) {
                    photoUrl = photo.value
                    break
                }
            }
        }
        // A missing photo becomes "", so the bundle always holds a String under "a".
        if (photoUrl == null) {
            photoUrl = ""
        }
        val previewFragment = ShopPhotoFragment()
        // The preview gets the URL under "a", the upload timestamp under "b" and the cover flag
        // under "c".
        previewFragment.setArguments(bundleOf("a" to photoUrl, "b" to uploadTimestamp, "c" to cover))
        UIUtils.addFragment(this, previewFragment, android.R.id.content)
    }

    // endregion
    // region Others
    override fun createPresenter(): BasePresenter<*> {
        // The presenter is given this fragment as its view and is injected from the user component
        // before it is returned.
        val presenter = ShopProfilePresenter(this)
        FoodyApp.Companion.getInstance().userComponent.inject(presenter)
        return presenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_UPDATE_ANNOUNCEMENT) {
                // The !! throws if the editor returns RESULT_OK without an "afb" extra.
                val result = data.getParcelableExtra<TimedRecord>("afb")!!
                bindAnnouncement(result)
            } else if (requestCode == REQ_UPDATE_ADD_TIME) {
                val phoneNumbers = data.getStringArrayListExtra("contact_numbers_result")
                // A null or empty list leaves the current numbers and labels as they are.
                if (!phoneNumbers.isNullOrEmpty()) {
                    bindContactNumbers(phoneNumbers)
                }
            } else if (requestCode == REQ_UPDATE_RESTAURANT) {
                val profilePresenter = presenter as ShopProfilePresenter
                // This reloads the whole restaurant profile rather than binding returned data.
                profilePresenter.loadRestaurantInfo()
            }
        }
    }

    private fun bindAnnouncement(detail: TimedRecord) {
        // The editor's result comes while the profile is detached (no view); it reloads when shown again.
        if (!hasBinding()) return
        (binding as FragmentShopProfileBinding).viewAnnouncement.tvAnnouncementStatus.setText("")
        // Status -1: blocked, 2: hidden
        if (detail.status.toInt() == -1) {
            // A blocked announcement hides its content and shows only the block warning. The
            // status text was cleared above, so an old fd_empty label does not carry over.
            setAnnouncementText(null)
            setWarningText(getString(R.string.fd_block_announcement_warning))
        } else if (detail.status.toInt() == 2) {
            // A hidden announcement still shows its content, together with the hidden warning.
            setAnnouncementText(detail.content)
            setWarningText(getString(R.string.fd_hidden_announcement_warning))
        } else {
            // Any other status clears the warning. If the content is null or empty, the status
            // shows fd_empty and the content group is hidden.
            setWarningText(null)
            setAnnouncementText(detail.content)
            if (detail.content.isNullOrEmpty()) {
                (binding as FragmentShopProfileBinding).viewAnnouncement.tvAnnouncementStatus
                    .setText(R.string.fd_empty)
            }
        }
        // Stored only after the views are bound, so a detached call returns before this point and
        // leaves the previous announcement in place.
        announcement = detail
        // The status is dimmed when the flag is false or the announcement is blocked. For example,
        // flag true with status -1 gives false, so the alpha is 0.5.
        val isValid: Boolean = ((presenter as ShopProfilePresenter).hasFeatureFlag()
                && !(announcement != null && announcement!!.status.toInt() == -1))
        (binding as FragmentShopProfileBinding).viewAnnouncement.tvAnnouncementStatus
            .setAlpha(if (isValid) 1f else 0.5f)
    }

    /**
     * A null or empty text hides the whole warning group, not just the text.
     */
    private fun setWarningText(valueText: String?) {
        (binding as FragmentShopProfileBinding).viewAnnouncement.tvWarning.setText(valueText)
        (binding as FragmentShopProfileBinding).viewAnnouncement.groupWarning.visibility = if (valueText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The content group is hidden for null or empty text, and the text is still set either way.
     */
    private fun setAnnouncementText(value: String?) {
        (binding as FragmentShopProfileBinding).viewAnnouncement.vgAnnouncementContent.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        (binding as FragmentShopProfileBinding).viewAnnouncement.tvAnnouncementContent.setText(value)
    }

    /**
     * The "none" label shows only when there are no secondary numbers and the primary is null or
     * empty, and the number group takes the opposite visibility. For example, primary null with an
     * empty list shows "none" and sets the label to "".
     */
    private fun bindContactNumbers(contactNumber: List<String>) {
        contactNumbers.clear()
        contactNumbers.addAll(contactNumber)
        (binding as FragmentShopProfileBinding).viewContactNumber.tvContactNumberNone.visibility = if (contactNumbers.isEmpty() && primaryContactNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
        (binding as FragmentShopProfileBinding).viewContactNumber.vgContactPhoneNumbers.visibility = if ((binding as FragmentShopProfileBinding).viewContactNumber.tvContactNumberNone.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // The primary counts toward the total whenever it is non-null, even if it is "". For
        // example, primary "A" with two secondary numbers gives a total of 3.
        var totalCount = if (primaryContactNumber == null) null else contactNumbers.size + 1
        if (totalCount == null) {
            totalCount = contactNumbers.size
        }
        // Both branches show the primary if it is non-null, otherwise the first secondary number.
        // The else branch can index [0] safely because a total of 2 or more with a null primary
        // means the list holds at least two numbers.
        if (totalCount < 2) {
            var defaultNumber: String? = ""
            if (primaryContactNumber != null) {
                defaultNumber = primaryContactNumber
            } else if (contactNumbers.size > 0) {
                defaultNumber = contactNumbers[0]
            }
            (binding as FragmentShopProfileBinding).viewContactNumber.tvNumberList
                .setText(defaultNumber)
        } else {
            (binding as FragmentShopProfileBinding).viewContactNumber.tvNumberList
                .setText(if (primaryContactNumber != null) primaryContactNumber else contactNumbers[0])
        }
    }

    /**
     * An empty URL is skipped, leaving the view's current image. Glide.with(this) ties the load to
     * this fragment's lifecycle.
     */
    private fun bindPhotoByUrl(url: String, imageView: ImageView) {
        if (url.isNotEmpty()) {
            Glide.with(this).load(url)
                .centerCrop().into(imageView)
        }
    }

    /**
     * Accepts null, so onDestroyView can pass dialogs that were never built.
     */
    private fun dismiss(dialog: Dialog?) {
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    // endregion
    companion object {
        // region Const
        private const val REQ_UPDATE_ANNOUNCEMENT = 0x101B
        /**
         * The three request codes are distinct values, and onActivityResult dispatches on them.
         */
        private const val REQ_UPDATE_ADD_TIME = 0x101E
        private const val REQ_UPDATE_RESTAURANT = 0x1020
        // endregion
    }
}
