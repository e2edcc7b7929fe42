/*
 * Bottom-sheet form that collects a referral registration and submits it through the presenter.
 * The fragment wires the presenter's repository and use cases itself and reads a referral id from
 * its arguments. It starts loading cities when the view is created and lets the user pick one from
 * a dialog. On submit it validates the inputs and sends a ReferralForm through the request use
 * case. The cities list and selectedCityId are shared between loading, picking and submitting;
 * onCitiesLoaded, showMetadataError and onRegisterSuccess update or close the screen.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.andreabaccega.formedittextvalidator.EmailValidator
import com.andreabaccega.formedittextvalidator.PhoneValidator
import com.andreabaccega.widget.FormEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornelia.foody.nowmerchant.R
import java.util.Objects

class CityPickerFragment : BaseMvpFragment<CityPickerPresenter>(), CityPickerView, View.OnClickListener {

    lateinit var nameInput: FormEditText
    lateinit var phoneInput: FormEditText
    lateinit var emailInput: FormEditText
    lateinit var serviceSpinner: Spinner

    lateinit var cityView: TextView
    lateinit var addressInput: FormEditText

    lateinit var noteInput: EditText

    /**
     * Id of the chosen city sent with the form. It stays 0 until selectCity runs, which happens
     * automatically for the first city once a non-empty list loads.
     */
    var selectedCityId: Int = 0
    /**
     * Null until onCitiesLoaded copies it from the repository; the city dialog and selectCity both
     * index into it.
     */
    var cities: ArrayList<CityItem>? = null

    /**
     * -1 means no referral id was passed in, and onCreateView then closes the activity.
     */
    var referralId: Long = -1L

    /**
     * Builds the presenter and sets its dependencies by hand from the app component. The component
     * must be an AppComponentImpl2, or the cast throws. The request use case gets its own city
     * repository and storage from the providers.
     */
    override fun createPresenter(): CityPickerPresenter {
        presenter = CityPickerPresenter(this)
        val appComponent = AppGraph.getInstance().getComponent()
        val cityPresenter = presenter as CityPickerPresenter
        val component = appComponent as AppComponentImpl2
        cityPresenter.cityRepository = component.cityRepositoryProvider.get()
        cityPresenter.useCase = component.cityUseCase
        val userApi = component.userApiProvider.get()
        val threadExecutor = component.dataComponent.threadExecutor()
        // Throws NullPointerException right away if the component returns a null executor, rather
        // than failing later inside the use case.
        Objects.requireNonNull(
            threadExecutor,
            "Cannot return null from a non-@Nullable component method"
        )
        val postExecutionThread = component.dataComponent.postExecutionThread()
        Objects.requireNonNull(
            postExecutionThread,
            "Cannot return null from a non-@Nullable component method"
        )
        val requestUseCase = UserRequestUseCase(userApi, threadExecutor, postExecutionThread)
        requestUseCase.cityRepository = component.cityRepositoryProvider.get()
        requestUseCase.storage = component.storageProvider.get()
        cityPresenter.requestUseCase = requestUseCase
        return presenter as CityPickerPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Missing arguments leave referralId at -1.
        arguments?.let {
            referralId = it.getLong(KEY_REFERRAL_ID, -1L)
        }
        // finishActivity is called here, but the method still goes on to build and return the
        // view.
        if (referralId == -1L) {
            finishActivity()
        }

        val contentView =
            inflater.inflate(R.layout.ex_fragment_register_nowmerchant_wallet, container, false)

        // Peek height 0 with state 3 (expanded) means any collapse hides the sheet entirely, and
        // the callback below then closes the activity.
        BottomSheetBehavior.from(contentView.findViewById<View>(R.id.main)).apply {
            setPeekHeight(0)
            setState(3)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        finishActivity()
                    }
                }
            })
        }

        nameInput = contentView.findViewById(R.id.name)
        phoneInput = contentView.findViewById(R.id.phone)
        emailInput = contentView.findViewById(R.id.email)
        serviceSpinner = contentView.findViewById(R.id.sp_service)
        cityView = contentView.findViewById(R.id.city)
        addressInput = contentView.findViewById(R.id.address)
        noteInput = contentView.findViewById(R.id.note)

        // Validators are added only to phone and email here; testValidity on submit runs them.
        val invalidPhoneMessage = getString(R.string.ex_error_field_phone_invalid)
        val invalidEmailMessage = getString(R.string.ex_error_field_email_invalid)
        phoneInput.addValidator(PhoneValidator(invalidPhoneMessage))
        emailInput.addValidator(EmailValidator(invalidEmailMessage))
        contentView.findViewById<View>(R.id.cancel).setOnClickListener(this)
        contentView.findViewById<View>(R.id.btn_done).setOnClickListener(this)
        contentView.findViewById<View>(R.id.send).setOnClickListener(this)
        contentView.findViewById<View>(R.id.service).setOnClickListener(this)
        cityView.setOnClickListener(this)

        // Without a context the spinner gets no adapter. With one, position 0 is preselected,
        // which maps to service 1 on submit.
        context?.let {
            val spinnerAdapter = ArrayAdapter<String>(
                it, R.layout.ex_item_share_fee, resources.getStringArray(
                    R.array.ex_array_service
                )
            )

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            serviceSpinner.adapter = spinnerAdapter
            serviceSpinner.setSelection(0)
        }

        // The loading indicator is shown before the city request starts, as soon as the view
        // exists.
        val cityPresenter = presenter as CityPickerPresenter
        cityPresenter.view.showLoading()
        cityPresenter.execute(cityPresenter.useCase, CitiesLoadSubscriber(cityPresenter))
        return contentView
    }

    /**
     * Closes the activity when the metadata error dialog's button is pressed.
     */
    internal class MetadataErrorListener(private val host: CityPickerFragment) :
        DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            host.finishActivity()
        }
    }

    /**
     * Does nothing when the city dialog is cancelled. It holds no state, so one shared instance is
     * used.
     */
    internal class CityCancelListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
        }

        companion object {
            val INSTANCE = CityCancelListener()
        }
    }

    /**
     * which is the tapped row index, which matches the cities index because the dialog adapter is
     * filled in list order.
     */
    internal class CitySelectListener(private val host: CityPickerFragment) :
        DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            host.selectCity(which)
        }
    }

    /**
     * No dialog is shown when the activity is null or finishing. The dialog is not cancelable, so
     * its button, which closes the activity, is the only way out.
     */
    override fun showMetadataError() {
        val message = getString(R.string.ex_dialog_msg_get_metadata_failed)
        val positiveText = getString(R.string.ex_action_ok)
        activity?.let {
            if (!it.isFinishing) {
                AlertDialog.Builder(it)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(
                        positiveText ?: it.getString(R.string.ex_action_close),
                        MetadataErrorListener(this)
                    )
                    .show()
            }
        }
    }

    /**
     * Auto-selecting index 0 gives selectedCityId a real value. A null or empty list leaves it at
     * 0 and the city text unchanged.
     */
    override fun onCitiesLoaded() {
        cities = (presenter as CityPickerPresenter).cityRepository.cities

        if (AppUtils.isNotEmpty(cities)) {
            selectCity(0)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                finishActivity()
            }
            R.id.service -> {
                serviceSpinner.performClick()
            }
            R.id.city -> {
                val context = context ?: return

                // With no cities loaded, tapping the city field does nothing.
                if (AppUtils.isNotEmpty(cities)) {
                    val adapter = ArrayAdapter<String>(
                        context, android.R.layout.select_dialog_singlechoice
                    )

                    AlertDialog.Builder(context)
                        .setTitle(getString(R.string.ex_label_select_city))
                        .setNegativeButton(getString(R.string.ex_action_cancel), CityCancelListener.INSTANCE)
                        .setAdapter(adapter, CitySelectListener(this))
                        .show()


                    // Rows are added after show(). ArrayAdapter.add notifies the list, so the rows
                    // still appear, and their order matches the cities order used by
                    // CitySelectListener.
                    for (city in cities!!.iterator()) {
                        adapter.add(city.name)
                    }
                }
            }
            R.id.send, R.id.btn_done -> {
                // && stops at the first invalid field, so later fields are not checked until the
                // earlier ones pass.
                if (nameInput.testValidity() && phoneInput.testValidity()
                    && emailInput.testValidity() && addressInput.testValidity()
                ) {
                    val fullname = nameInput.text.toString()
                    val phone = phoneInput.text.toString()
                    val email = emailInput.text.toString()
                    val address = addressInput.text.toString()
                    val note = noteInput.text.toString()

                    // Spinner position 0 sends service 1 and any other position sends 2; for
                    // example, the third entry (position 2) sends 2.
                    val service = if (serviceSpinner.selectedItemPosition == 0) 1 else 2

                    val cityPresenter = presenter as CityPickerPresenter
                    cityPresenter.view.showLoading()
                    // The form is stored on the shared use case before execute runs it. The last
                    // field is always null here.
                    cityPresenter.requestUseCase.params = ReferralForm(
                        referralId,
                        fullname,
                        phone,
                        email,
                        service,
                        selectedCityId,
                        address,
                        note,
                        null
                    )
                    cityPresenter.execute(
                        cityPresenter.requestUseCase,
                        RegisterWalletSubscriber(cityPresenter)
                    )
                }
            }
        }
    }

    /**
     * cities must be non-null and index must be in range, or this throws.
     */
    fun selectCity(index: Int) {
        val city = cities!![index]
        cityView.text = city.name
        selectedCityId = city.id
    }

    /**
     * Shows a success toast and then closes the activity.
     */
    override fun onRegisterSuccess() {
        UiUtils.showToast(this.context, R.string.ex_label_register_merchant_wallet_success)
        finishActivity()
    }

    companion object {
        private const val KEY_REFERRAL_ID = "REFERRAL_ID"
    }
}
