/*
 * Lets the user enter or edit a sender/recipient address and returns it to the caller as a
 * `PremiumAddress` result. The caller passes a form model with the city, district and birth-year
 * data, and optionally an existing address to prefill. Text watchers and dropdown selections keep
 * the selection fields up to date, and each change re-runs `validateInputs` to set whether the
 * save button is enabled. Saving builds the address from the current fields and finishes with
 * `RESULT_OK`.
 */
package com.fenradex.controller.premiumPanel.sendPacket

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.library.customViews.PhoneInputMask
import com.fenradex.model.premiumPanel.sendPacket.PremiumAddress
import com.fenradex.model.premiumPanel.sendPacket.PremiumSendPacketFormDisplayResponseModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Selection state (year, city, district, phone) lives in fields instead of being read back from
 * the views, so validation and saving only see values chosen from a dropdown or reported by the
 * phone mask.
 */
class PremiumSendPacketEditAddressActivity : BaseActivity() {
    private lateinit var responseModel: PremiumSendPacketFormDisplayResponseModel
    private var initialAddress: PremiumAddress? = null

    private lateinit var backButton: View
    private lateinit var nameInputLayout: TextInputLayout
    private lateinit var nameEditText: EditText
    private lateinit var birthYearEditText: MaterialAutoCompleteTextView
    private lateinit var cityEditText: MaterialAutoCompleteTextView
    private lateinit var districtEditText: MaterialAutoCompleteTextView
    private lateinit var phoneInputLayout: TextInputLayout
    private lateinit var phoneEditText: EditText
    private lateinit var addressInputLayout: TextInputLayout
    private lateinit var addressEditText: EditText
    private lateinit var saveButton: View

    private var selectedBirthYear: String? = null
    private var phoneNumber: String? = null
    private var selectedCity: PremiumSendPacketFormDisplayResponseModel.City? = null
    private lateinit var cities: List<PremiumSendPacketFormDisplayResponseModel.City>
    private lateinit var districts: List<PremiumSendPacketFormDisplayResponseModel.District>
    private var selectedDistrictName: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_send_packet_edit_address)
        initialize()
    }

    /**
     * The order matters: `cities` must be set by `prepareAutoCompleteTextViews` before
     * `updateUIData` reads it. Because the watchers are installed first, the prefill's `setText`
     * calls also fire them, which updates the errors and the save state.
     */
    private fun initialize() {
        getExtras()
        findViews()
        prepareBackButton()
        listenTextChanges()
        prepareAutoCompleteTextViews()
        prepareSaveButton()
        updateUIData()
    }

    private fun getExtras() {
        // The form model is required and `!!` throws if the caller omitted it. The address extra
        // is optional and is null when creating a new address.
        responseModel = intent.getParcelableExtra(RESPONSE_MODEL_EXTRA)!!
        initialAddress = intent.getParcelableExtra(ADDRESS_EXTRA)
    }

    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        nameInputLayout = findViewById(R.id.nameInputLayout)
        nameEditText = findViewById(R.id.nameET)
        birthYearEditText = findViewById(R.id.birthYearET)
        cityEditText = findViewById(R.id.cityET)
        districtEditText = findViewById(R.id.districtET)
        phoneInputLayout = findViewById(R.id.phoneInputLayout)
        phoneEditText = findViewById(R.id.phoneET)
        addressInputLayout = findViewById(R.id.addressInputLayout)
        addressEditText = findViewById(R.id.addressET)
        saveButton = findViewById(R.id.saveBtn)
    }

    private fun prepareAutoCompleteTextViews() {
        prepareBirthYearAutoCompleteTextView()
        prepareCityAutoCompleteTextView()
        prepareDistrictAutoCompleteTextView()
    }

    private fun prepareCityAutoCompleteTextView() {
        cities = responseModel.cityList
        cityEditText.setSimpleItems(cities.map { it.name }.toTypedArray())
        // The clicked text is mapped back to a `City` by name, so two cities sharing a name would
        // resolve to the first one.
        cityEditText.setOnItemClickListener { parent, _, position, _ ->
            val city = cities.first { it.name == parent.getItemAtPosition(position) }
            // Picking the same city again returns early, so the district already chosen is kept.
            if (selectedCity == city) return@setOnItemClickListener

            selectedCity = city
            // The district dropdown is narrowed to the chosen city and the old district is
            // cleared. This forces a new district pick before saving is allowed again.
            districts = responseModel.districtList.filter { it.cityId == selectedCity!!.id }
            districtEditText.setSimpleItems(districts.map { it.name }.toTypedArray())
            selectedDistrictName = null
            districtEditText.setText(null)
            saveButton.isEnabled = validateInputs()
        }
    }

    private fun prepareDistrictAutoCompleteTextView() {
        districtEditText.setOnItemClickListener { parent, _, position, _ ->
            selectedDistrictName = districts.first { it.name == parent.getItemAtPosition(position) }.name
            saveButton.isEnabled = validateInputs()
        }
    }

    private fun prepareBirthYearAutoCompleteTextView() {
        val birthdayRange = responseModel.birthdayRange
        // Years are listed newest first. For example, begin 1950 and end 2005 give "2005", "2004"
        // … "1950".
        val years = (birthdayRange.end downTo birthdayRange.begin).map { it.toString() }.toTypedArray()
        birthYearEditText.setSimpleItems(years)
        birthYearEditText.setOnItemClickListener { parent, _, position, _ ->
            selectedBirthYear = years.first { it == parent.getItemAtPosition(position) }
            saveButton.isEnabled = validateInputs()
        }
    }

    private fun updateUIData() {
        // With neither a passed address nor server-side details, there is nothing to prefill and
        // the fields stay empty.
        if (initialAddress == null && responseModel.addressDetails == null) return

        val addressDetails = responseModel.addressDetails

        // For each field, the address passed in by the caller takes precedence over
        // `responseModel.addressDetails`.
        nameEditText.setText(initialAddress?.name ?: addressDetails?.name)
        selectedBirthYear = initialAddress?.birthYear ?: addressDetails?.birthdayYear
        birthYearEditText.setText(selectedBirthYear, false)
        phoneEditText.setText(initialAddress?.phone ?: addressDetails?.phone)
        addressEditText.setText(initialAddress?.address ?: addressDetails?.address)

        // The city is looked up by id first. If there is no id, or it matches no city, the code
        // falls back to matching `addressDetails.city` by name. If neither matches, the city stays
        // null and saving stays disabled.
        selectedCity = (initialAddress?.cityId ?: addressDetails?.cityId)?.let { cityId ->
            cities.find { it.id == cityId }
        } ?: (addressDetails?.city)?.let { cityName ->
            cities.find { it.name == cityName }
        }
        // Passing `false` sets the text without filtering, so no dropdown pops up during the
        // prefill.
        cityEditText.setText(selectedCity?.name, false)

        // Loads the district options for the prefilled city so that a later district click can
        // look them up in `districts`.
        selectedCity?.let { city ->
            districts = responseModel.districtList.filter { it.cityId == city.id }
            districtEditText.setSimpleItems(districts.map { it.name }.toTypedArray())
        }

        // The prefilled district name is taken as is and is not checked against the filtered
        // district list.
        selectedDistrictName = initialAddress?.districtName ?: addressDetails?.district
        districtEditText.setText(selectedDistrictName, false)
        saveButton.isEnabled = validateInputs()
    }

    private fun prepareSaveButton() {
        saveButton.setOnClickListener {
            // The `!!` calls rely on the button being enabled only after `validateInputs`
            // confirmed that year, city and district are non-null.
            val address = PremiumAddress(
                nameEditText.text.toString(),
                selectedBirthYear!!,
                phoneEditText.text.toString(),
                selectedCity!!.id,
                selectedCity!!.name,
                selectedDistrictName!!,
                addressEditText.text.toString()
            )
            // The result uses the same `ADDRESS_EXTRA` key the caller used to pass the initial
            // address.
            setResult(
                RESULT_OK,
                Intent().putExtra(ADDRESS_EXTRA, address)
            )
            finish()
        }
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener { finish() }
    }

    private fun listenTextChanges() {
        listenNameText()
        listenPhoneText()
        listenAddressText()
    }

    private fun listenNameText() {
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                nameInputLayout.error =
                    if (editable.isNullOrBlank()) "Bu alan boş bırakılamaz." else null
                // The fresh name text is passed in, and the address default is read from its
                // field.
                saveButton.isEnabled = validateInputs(editable.toString())
            }
        })
    }

    private fun listenPhoneText() {
        // Last validity reported by the mask, shown as an error once the field loses focus
        var phoneIsValid = false
        // The first callback runs on each change with the mask's validity and value. The second
        // runs on focus changes.
        PhoneInputMask(phoneEditText).install({ isValid, value, _ ->
            phoneInputLayout.error = if (value.isBlank()) "Bu alan boş bırakılamaz." else null
            // `phoneNumber` is set only here, so phone validity depends on what the mask reports
            // and not on the raw field text.
            phoneNumber = value
            saveButton.isEnabled = validateInputs()
            // Stored last so the focus-loss handler can show the invalid-number error only after
            // the user leaves the field.
            phoneIsValid = isValid
        }, { hasFocus ->
            if (!hasFocus) phoneInputLayout.error =
                if (!phoneIsValid) "Telefon numarası geçersiz." else null
        })
    }

    private fun listenAddressText() {
        addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                addressInputLayout.error =
                    if (editable.isNullOrBlank()) "Bu alan boş bırakılamaz." else null
                // The name is read from its field, and the fresh address text is passed in.
                saveButton.isEnabled = validateInputs(address = editable.toString())
            }
        })
    }

    /**
     * Defaults read the current field text. The watchers override one argument with the text they
     * just received.
     */
    private fun validateInputs(
        name: String = nameEditText.text.toString(),
        address: String = addressEditText.text.toString()
    ): Boolean {
        if (name.isBlank()) return false
        if (selectedBirthYear == null) return false
        // The number must be exactly "05" followed by nine digits, for example "05321234567". A
        // null value, a shorter number or any extra character fails.
        if (phoneNumber?.matches(Regex("05[0-9]{9}")) != true) return false
        if (address.isBlank()) return false
        if (selectedCity == null) return false
        if (selectedDistrictName == null) return false
        return true
    }

    companion object {
        /**
         * These keys are shared with the caller: one for the form model and one for the address,
         * in both directions.
         */
        const val RESPONSE_MODEL_EXTRA = "responseModel"

        const val ADDRESS_EXTRA = "address"
    }
}
