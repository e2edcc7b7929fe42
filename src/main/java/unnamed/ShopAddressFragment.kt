/*
 * Read-only screen that shows one shop address and has no presenter. onCreate must run before
 * onViewCreated: it takes the AddressInfo parcelable stored under "safa" in the arguments.
 * onViewCreated then copies its city, district, ward, street and house number into the bound
 * labels and wires the action bar to close the screen. inflateBinding builds the ScreenBinding by
 * hand from the inflated layout. It fails with the resource name of the first required view that
 * is missing.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class ShopAddressFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var shopAddress: AddressInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addressInfo = shopAddress
        // The cast holds only because inflateBinding always returns a ScreenBinding. Any other
        // ViewBinding here would throw ClassCastException.
        val screenBinding = binding as ScreenBinding
        // Which layout id each label field holds is fixed by the argument order of the
        // ScreenBinding constructor call in inflateBinding, not by the field names.
        screenBinding.firstLabel.text = addressInfo.cityName
        screenBinding.secondLabel.text = addressInfo.districtName
        screenBinding.fourthLabel.text = addressInfo.wardName
        screenBinding.thirdLabel.text = addressInfo.streetName
        screenBinding.subtitle.text = addressInfo.houseNumber
        // The listener is given this fragment so that an action-bar tap can close the screen.
        screenBinding.actionBar.setActionListener(ActionBarCloseListener(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was set. The !!
        // throws NullPointerException when "safa" is absent, and the next line throws
        // ClassCastException if the value is some other Parcelable.
        val parcelable = requireArguments().getParcelable<Parcelable>("safa")!!
        shopAddress = parcelable as AddressInfo
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so parent only supplies layout params. The caller is left to
        // attach the returned root.
        val root = inflater.inflate(R.layout.fragment_shop_address, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.et_house_number
        // Before each lookup, id is set to the id about to be searched, so a failed lookup leaves
        // id naming exactly the missing view. For example, if tv_city is absent, id stays
        // R.id.tv_city and every later lookup is skipped.
        val trackView = root.findViewById<TextView>(R.id.et_house_number)
        if (trackView != null) {
            id = R.id.fd_action_bar
            val actionBar = root.findViewById<FdActionBar>(R.id.fd_action_bar)
            if (actionBar != null) {
                id = R.id.tv_city
                val firstLabel = root.findViewById<AppCompatTextView>(R.id.tv_city)
                if (firstLabel != null) {
                    id = R.id.tv_city_label
                    val secondLabel = root.findViewById<AppCompatTextView>(R.id.tv_city_label)
                    if (secondLabel != null) {
                        id = R.id.tv_district
                        val thirdLabel = root.findViewById<AppCompatTextView>(R.id.tv_district)
                        if (thirdLabel != null) {
                            id = R.id.tv_district_label
                            val fourthLabel = root.findViewById<AppCompatTextView>(R.id.tv_district_label)
                            if (fourthLabel != null) {
                                id = R.id.tv_house_number_label
                                val subtitle = root.findViewById<AppCompatTextView>(R.id.tv_house_number_label)
                                if (subtitle != null) {
                                    id = R.id.tv_note
                                    val addressLabel = root.findViewById<AppCompatTextView>(R.id.tv_note)
                                    if (addressLabel != null) {
                                        id = R.id.tv_street
                                        val nowOpenLabel = root.findViewById<AppCompatTextView>(R.id.tv_street)
                                        if (nowOpenLabel != null) {
                                            id = R.id.tv_street_label
                                            val warningLabel = root.findViewById<AppCompatTextView>(R.id.tv_street_label)
                                            if (warningLabel != null) {
                                                id = R.id.tv_ward
                                                val wardValueLabel = root.findViewById<AppCompatTextView>(R.id.tv_ward)
                                                if (wardValueLabel != null) {
                                                    id = R.id.tv_ward_label
                                                    val wardTitleLabel = root.findViewById<AppCompatTextView>(R.id.tv_ward_label)
                                                    if (wardTitleLabel != null) {
                                                        // The root is assumed to be a ConstraintLayout. The
                                                        // argument order here decides which view each
                                                        // binding field, such as firstLabel or subtitle,
                                                        // refers to.
                                                        val screenBinding = ScreenBinding(
                                                            root as ConstraintLayout,
                                                            trackView,
                                                            actionBar,
                                                            firstLabel,
                                                            secondLabel,
                                                            thirdLabel,
                                                            fourthLabel,
                                                            subtitle,
                                                            addressLabel,
                                                            nowOpenLabel,
                                                            warningLabel,
                                                            wardValueLabel,
                                                            wardTitleLabel
                                                        )
                                                        return screenBinding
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
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name of that id, which is appended to the message.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    /**
     * Returning null means the screen runs without a presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
