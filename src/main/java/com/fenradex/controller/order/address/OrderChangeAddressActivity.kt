/*
 * Lets the user view or change an order's delivery address. Startup runs in a fixed order: read
 * the order ids from the intent, wire the form, POST them to the display endpoint, then listen for
 * the success sheet's result. The parsed response fills the name, phone and address fields and the
 * city and district spinners. cityList and districtList always line up with their spinners'
 * positions, so a selected position maps straight to a server id. Update posts the form and shows
 * a bottom sheet; when that sheet reports completion, the activity finishes.
 */
package com.fenradex.controller.order.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.order.orderDetails.OrderDetailsSuccessBottomSheet
import com.fenradex.databinding.ActivityChangeAddressBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.orders.address.OrderAddressResponseModel
import com.fenradex.util.extension.hideKeyboard
import com.google.gson.Gson

import org.json.JSONObject

class OrderChangeAddressActivity : BaseActivity()
{
    /**
     * Read from the intent extra "displayOnly", defaulting to false, and handed to the layout
     * binding in onCreate.
     */
    private val displayOnly by intentArgument("displayOnly" , false)

    fun getExtras()
    {
        orderToken = intent.getStringExtra("orderToken")
        orderRelatedId = intent.getStringExtra("orderRelatedId")
    }

    fun initialize()
    {
        // Must run before makeDisplayRequest, because that request's body reads orderToken and
        // orderRelatedId; a missing extra is sent as an empty string.
        getExtras()
        prepareUI()
        makeDisplayRequest()
        listenFragmentEvents()
    }

    /**
     * The list index of a SpinnerItem is the spinner position that shows its name, so a position
     * looks up the id to send.
     */
    data class SpinnerItem(val id : String? , val name: String?)

    private lateinit var binding : ActivityChangeAddressBinding
    private val cityList = ArrayList<SpinnerItem>()
    private val districtList = ArrayList<SpinnerItem>()
    var orderToken : String? = null
    var orderRelatedId : String? = null
    var responseModel : OrderAddressResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.displayOnly = displayOnly
        initialize()
    }

    private fun prepareUI()
    {
        // Closes the screen and hides the soft keyboard from the tapped view.
        binding.toolbarBackButton.setOnClickListener{ view -> finish(); view.hideKeyboard() }
        this.setInputAnimation(binding.nameLabel , binding.nameEditText)
        this.setInputAnimation(binding.lastNameLabel , binding.lastNameEditText)
        this.setInputAnimation(binding.phoneLabel , binding.phoneEditText)
        this.setInputAnimation(binding.addressLabel , binding.addressEditText)
        binding.updateButton.setOnClickListener{ makeUpdateRequest() }
    }

    private fun setInputAnimation(label : TextView , editText: EditText)
    {
        // Focus changes and text edits both drive the label. afterTextChanged always passes true,
        // so text set in code by updateUIData also floats the label.
        editText.setOnFocusChangeListener { _ , hasFocus  -> applyInputAnimation(hasFocus , label , editText) }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { applyInputAnimation(true , label , editText) }
        })
    }

    private fun applyInputAnimation(hasFocus : Boolean , label: TextView , editText : EditText)
    {
        val displayInfo = resources.displayMetrics
        val density = displayInfo.density

        // The label returns to its resting place only when the field is unfocused and empty.
        // Otherwise, on a screen of density 2.0, the label shrinks to 75%, rises 26 px and shifts
        // left by 12% of its width, while the field fades in and drops 18 px.
        if (!hasFocus && editText.length() <= 0) {
            label.animate().setDuration(100).scaleX(1.00f).scaleY(1.00f).translationY(0f).translationX(0f).start()
            editText.animate().setDuration(100).alpha(0.0f).translationY(0f).start()
        } else {
            label.animate().setDuration(100).scaleX(0.75f).scaleY(0.75f).translationY(-1 * density * 13).translationX(-1 * label.width * 0.12f).start()
            editText.animate().setDuration(100).alpha(1.00f).translationY(density * 9).start()
        }
    }

    private fun makeDisplayRequest()
    {
        // Dims the form while the load runs; both callbacks restore full opacity.
        binding.changeAddressView.alpha = 0.50f

        Request("https://payment.marketplace.example/api/order-legacy/address/display")
            .withLifecycle(this)
            .apply {
                addPostData("orderToken" , orderToken ?: "")
                addPostData("orderRelatedId" , orderRelatedId ?: "")
            }
            .execute(object : Request.ResponseListener{
                override fun onSuccess(response: JSONObject)
                {
                    binding.changeAddressView.alpha = 1.00f
                    // updateUIData reads only this parsed model, so no city list can be built
                    // before this callback.
                    responseModel = Gson().fromJson(response.toString() , OrderAddressResponseModel::class.java)
                    updateUIData() }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    binding.changeAddressView.alpha = 1.00f
                    FenradexAlert.Builder(this@OrderChangeAddressActivity)
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam")
                        .show()
                }
            })
    }

    private fun makeUpdateRequest()
    {
        // Sends nothing while either spinner's position falls outside its list, for example before
        // the display response has filled the adapters. Position 0 is the placeholder, whose id
        // "0" passes this check and is posted as is.
        if (binding.cityListSpinner.selectedItemPosition !in cityList.indices || binding.districtListSpinner.selectedItemPosition !in districtList.indices) return
        Request("https://payment.marketplace.example/api/order-legacy/address/update")
            .withLifecycle(this)
            .apply {
                val firstName = binding.nameEditText.text.toString()
                val lastName = binding.lastNameEditText.text.toString()
                val cityListIndex = binding.cityListSpinner.selectedItemPosition
                val districtListIndex = binding.districtListSpinner.selectedItemPosition
                val cityId = cityList[cityListIndex].id
                val districtId = districtList[districtListIndex].id
                val address = binding.addressEditText.text.toString()
                val phone = binding.phoneEditText.text.toString()

                addPostData("orderToken" , orderToken ?: "")
                addPostData("orderRelatedId" , orderRelatedId ?: "")
                addPostData("firstName" , firstName)
                addPostData("lastName" , lastName)
                addPostData("cityId" , cityId)
                addPostData("districtId" , districtId)
                addPostData("address" , address)
                addPostData("phone" , phone)
            }
            .execute(object : Request.ResponseListener{
                override fun onSuccess(response: JSONObject) {
                    val fragmentManager = supportFragmentManager
                    // If a sheet with this tag is already showing, such as after a second
                    // successful tap, no duplicate sheet is added.
                    if (fragmentManager.findFragmentByTag("dialog_fragment") != null) return

                    // Showing the sheet can throw, for example after the activity has saved its
                    // state; the exception is printed and no sheet appears.
                    try {
                        val dialog = OrderDetailsSuccessBottomSheet.newInstance("Başarıyla güncellendi!" , "Yeni adresiniz hesabınıza kaydedilmiştir.")
                        dialog.show(fragmentManager , "dialog_fragment")
                    } catch (exception : Exception) { exception.printStackTrace() }
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    FenradexAlert.Builder(this@OrderChangeAddressActivity)
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam")
                        .show()
                }
            })
    }

    private fun updateUIData()
    {
        responseModel?.let {
            binding.nameEditText.setText(it.firstName , TextView.BufferType.EDITABLE)
            binding.lastNameEditText.setText(it.lastName , TextView.BufferType.EDITABLE)
            binding.phoneEditText.setText(it.phone , TextView.BufferType.EDITABLE)
            binding.addressEditText.setText(it.address , TextView.BufferType.EDITABLE)

            // The placeholder takes index 0, so server cities start at index 1. If the server
            // returns cities with ids "34" and "6" and the order's cityId is "6", then cityList
            // holds [0, 34, 6] and selectedCityIndex becomes 2.
            cityList.add(SpinnerItem("0" , "il"))
            responseModel?.cityAndDistrictList?.forEach {  cityList.add(SpinnerItem(it.cityId , it.cityName)) }

            var selectedCityIndex : Int? = null
            var selectedCityId : String? = null

            // Scans the whole list without stopping, so with duplicate ids the last match wins.
            for ((index ,city) in cityList.withIndex()) {
                if (it.cityId != null && city.id == it.cityId) {
                    selectedCityIndex = index
                    selectedCityId = it.cityId
                }
            }

            val arrayAdapter = ArrayAdapter(this , R.layout.custom_spinner_item , cityList.map { it.name })
            binding.cityListSpinner.adapter = arrayAdapter

            // Districts are built here directly because the selection listener is only assigned
            // below. When the order has no matching city, the city spinner stays at the
            // placeholder and the district adapter is not set.
            if (selectedCityIndex != null && selectedCityId != null) {
                binding.cityListSpinner.setSelection(selectedCityIndex)
                prepareDistricts(selectedCityId)
            }
        }

        // Assigned even when responseModel is null. Choosing any city rebuilds the district
        // spinner for that id; choosing the placeholder "0" normally leaves only the "ilçe" entry.
        binding.cityListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cityList[position].id?.let { prepareDistricts(cityId = it) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Rebuilds districtList from scratch on each call. It adds a placeholder, then the districts
     * of the city whose id equals cityId, then reselects the order's saved district if that city
     * contains it.
     */
    fun prepareDistricts(cityId : String)
    {
        districtList.clear()
        districtList.add(SpinnerItem("0" , "ilçe"))

        responseModel?.let { resModel ->
            resModel.cityAndDistrictList?.forEach { cityModel ->
                if  (cityModel.cityId == cityId) {
                    cityModel.districts?.forEach { districtModel ->
                        districtList.add(SpinnerItem(districtModel.id , districtModel.name))
                    }
                }
            }
        }

        var selectedDistrictIndex : Int? = null

        for ((index , district) in districtList.withIndex())
        {
            // The saved districtId comes from the display response, so switching to a city that
            // lacks it falls back to position 0.
            if (responseModel?.districtId != null && district.id == responseModel?.districtId)
            {
                selectedDistrictIndex = index
            }
        }

        val arrayAdapter = ArrayAdapter(this , R.layout.custom_spinner_item , districtList.map { it.name })
        binding.districtListSpinner.adapter = arrayAdapter
        // With no match the spinner shows the placeholder. A new adapter is set on every call, so
        // the old selection never carries over.
        binding.districtListSpinner.setSelection(selectedDistrictIndex ?: 0)
    }

    private fun listenFragmentEvents()
    {
        // The success sheet posts this result key when it is done. Because the listener is tied to
        // this activity's lifecycle, the screen finishes once the result arrives.
        supportFragmentManager.setFragmentResultListener("onOrderDetailsSuccessComplete" , this) { _, _ ->
            this.finish()
        }
    }
}
