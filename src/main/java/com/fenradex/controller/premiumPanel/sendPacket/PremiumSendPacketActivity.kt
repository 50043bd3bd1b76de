/*
 * Shows a form for sending a packet from the premium panel, fills it from a display request, and
 * submits it to a create request. Address changes come back through addressLauncher, and
 * delivery-date choices come back from a bottom sheet through a fragment result listener. The
 * radio group and the agreement checkbox update the shared selection state. After each of these
 * changes, validateInputs recomputes whether the complete button is enabled. A successful create
 * response starts phone verification, and an OK result from that screen closes this form as well.
 */
package com.fenradex.controller.premiumPanel.sendPacket

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.CustomClickableSpan
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.sendPacket.PremiumAddress
import com.fenradex.model.premiumPanel.sendPacket.PremiumDeliveryDate
import com.fenradex.model.premiumPanel.sendPacket.PremiumSendPacketFormDisplayResponseModel
import com.fenradex.model.premiumPanel.sendPacket.extractPremiumAddress
import com.fenradex.util.extension.fillAllTouchableArea
import com.google.gson.Gson
import org.json.JSONObject

class PremiumSendPacketActivity : BaseActivity() {
    private lateinit var contentOverlay: View
    private lateinit var backButton: View
    private lateinit var editAddressButton: View
    private lateinit var addressCardView: View
    private lateinit var addressTitleTextView: TextView
    private lateinit var addressDetailsTextView: TextView
    private lateinit var deliveryDateCardView: View
    private lateinit var deliveryDateTextView: TextView
    private lateinit var unacceptableProductsRadioGroup: RadioGroup
    private lateinit var unacceptableProductsRadio1: RadioButton
    private lateinit var unacceptableProductsRadio2: RadioButton
    private lateinit var unacceptableProductsRadioDescTextView: TextView
    private lateinit var agreementLayout: View
    private lateinit var agreementCheckBox: CheckBox
    private lateinit var agreementCheckBoxTextView: TextView
    private lateinit var completeButton: View
    /**
     * Flat list built in updateUIData from responseModel.pickUpDates and handed to the
     * delivery-date bottom sheet; it stays uninitialized until the display request succeeds.
     */
    private lateinit var deliveryDateItems: List<PremiumDeliveryDate>
    /**
     * Parsed display response, assigned only in makeRequest's onSuccess; it supplies the agreement
     * URLs, the unaccepted-item cargo price and the pick-up dates, and is passed whole to the
     * edit-address screen.
     */
    private lateinit var responseModel: PremiumSendPacketFormDisplayResponseModel
    /**
     * Starts as whatever extractPremiumAddress returns, and is replaced by an address returned
     * from the edit screen; while it is null, validateInputs returns false.
     */
    private var selectedAddress: PremiumAddress? = null
    /**
     * Set only by the bottom sheet result in listenFragmentEvents; while it is null,
     * validateInputs returns false.
     */
    private var selectedDeliveryDate: PremiumDeliveryDate? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires; the result is ignored unless it is RESULT_OK and
     * carries an "address" parcelable.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.extras?.getParcelable<PremiumAddress>("address")?.let {
                this.selectedAddress = it
                addressTitleTextView.text = it.name
                // Uses the same two-line format as updateUIData, e.g. address "A", district "D",
                // city "C" gives "A\nD / C".
                addressDetailsTextView.text = it.address + "\n" + it.districtName + " / " + it.cityName
                completeButton.isEnabled = validateInputs()
            }
        }
    }

    /**
     * Any result other than RESULT_OK leaves this form open, so the user can submit again.
     */
    private val phoneVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initialize, because findViews looks up ids that exist only in this
        // layout.
        setContentView(R.layout.activity_premium_send_packet)
        initialize()
    }

    private fun findViews() {
        contentOverlay = findViewById(R.id.contentOverlay)

        backButton = findViewById(R.id.backButton)

        editAddressButton = findViewById(R.id.editAddressImg)
        addressCardView = findViewById(R.id.addressCard)
        addressTitleTextView = findViewById(R.id.addressTitleTV)
        addressDetailsTextView = findViewById(R.id.addressDetailsTV)

        deliveryDateCardView = findViewById(R.id.deliveryDateCard)
        deliveryDateTextView = findViewById(R.id.deliveryDateTV)

        unacceptableProductsRadioGroup = findViewById(R.id.unacceptableProductsRadioGroup)
        unacceptableProductsRadio1 = findViewById(R.id.unacceptableProductsRadio1)
        unacceptableProductsRadio2 = findViewById(R.id.unacceptableProductsRadio2)
        unacceptableProductsRadioDescTextView = findViewById(R.id.unacceptableProductsRadioDescTV)

        agreementLayout = findViewById(R.id.agreementLayout)
        agreementCheckBox = findViewById(R.id.agreementCheckBox)
        agreementCheckBoxTextView = findViewById(R.id.agreementCheckBoxTV)

        completeButton = findViewById(R.id.completeBtn)
    }

    private fun goToPhoneVerification(formToken: String, requestId: String) {
        val intent = Intent(this, PremiumSendPacketPhoneVerificationActivity::class.java)
        intent.putExtra("formToken", formToken)
        intent.putExtra("requestId", requestId)
        phoneVerificationLauncher.launch(intent)
    }

    /**
     * findViews has to come first, since every prepare method touches the lateinit views; the
     * listeners are attached before makeRequest so they are in place when data arrives.
     */
    private fun initialize() {
        findViews()
        prepareBackButton()
        prepareAddress()
        prepareDeliveryDate()
        prepareUnacceptableProductsRadioGroup()
        prepareAgreementCheckBox()
        prepareCompleteButton()
        makeRequest()
        listenFragmentEvents()
    }

    /**
     * The bottom sheet reports its choice under this key with this activity as lifecycle owner; a
     * bundle without "selectedItem" is dropped without changing the selection.
     */
    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener(
            "onPremiumDeliveryDateSelected",
            this
        ) { _, bundle ->
            val item: PremiumDeliveryDate = bundle.getParcelable("selectedItem")
                ?: return@setFragmentResultListener
            selectedDeliveryDate = item
            deliveryDateTextView.text = item.displayText
            completeButton.isEnabled = validateInputs()
        }
    }

    private fun makeRequest() {
        // The overlay covers the form while the request runs; only onSuccess hides it again, and
        // onFail just shows the error alert.
        contentOverlay.isVisible = true

        Request("https://api.shopfront.example/V1.1/profile/premium-panel/form/display").withLifecycle(this).execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                FenradexAlert.Builder(this@PremiumSendPacketActivity)
                    .setTitle("Hata")
                    .setMessage(errorMessage)
                    .show()
            }

            override fun onSuccess(response: JSONObject?) {
                // Gson parses the JSON through its string form into the display model.
                responseModel = Gson().fromJson(response.toString(), PremiumSendPacketFormDisplayResponseModel::class.java)
                // Prefills the address from the response; if this yields null, updateUIData leaves
                // the address card text unchanged.
                selectedAddress = responseModel.extractPremiumAddress()
                updateUIData()
                // Hidden only after updateUIData has filled the views, so the content is never
                // revealed half-filled.
                contentOverlay.isVisible = false
            }
        })
    }

    private fun openPreliminaryInformationForm() {
        openWebView(responseModel.preInfoAgreementUrl)
    }

    private fun openServiceAgreementForm() {
        openWebView(responseModel.serviceAgreementUrl)
    }

    /**
     * Started without a result callback; the web screen only displays the document.
     */
    private fun openWebView(url: String) {
        val intent = Intent(this, WebViewActivity2::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun prepareAddress() {
        // Sends the current response model and selection, possibly null, to the edit screen; the
        // chosen address returns through addressLauncher.
        editAddressButton.setOnClickListener {
            val intent = Intent(this, PremiumSendPacketEditAddressActivity::class.java)
            intent.putExtra("responseModel", responseModel)
            intent.putExtra("address", selectedAddress)
            addressLauncher.launch(intent)
        }
    }

    private fun prepareAgreementCheckBox() {
        agreementCheckBox.fillAllTouchableArea()

        val interFontSemiBold = ResourcesCompat.getFont(this, R.font.inter_semibold)
        val builder = SpannableStringBuilder()

        // Toggles the box through performClick, so the checked-change listener below also runs and
        // revalidates.
        val clickableSpan = CustomClickableSpan {
            agreementCheckBox.performClick()
        }

        builder.append("Shopfront Premium ")

        val preliminaryInformationFormClickableSpan = CustomClickableSpan(::openPreliminaryInformationForm)
        // start marks where each link phrase begins, e.g. after "Shopfront Premium " it is 18, and
        // the three spans then run from 18 up to builder.length after the append.
        var start = builder.length
        builder.append("\u00d6n bilgilendirme formu")
        // INCLUSIVE_EXCLUSIVE only matters for later inserts at the span edges; the builder is
        // copied into a SpannedString before display, so no such inserts happen.
        builder.setSpan(CustomTypefaceSpan(interFontSemiBold), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(preliminaryInformationFormClickableSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(" ve ")

        val serviceAgreementClickableSpan = CustomClickableSpan(::openServiceAgreementForm)
        start = builder.length
        builder.append("Hizmet S\u00f6zle\u015fmesini")
        builder.setSpan(CustomTypefaceSpan(interFontSemiBold), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(serviceAgreementClickableSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(" okudum, onayl\u0131yorum.")

        // Tapping anywhere else on the text toggles the checkbox
        builder.setSpan(clickableSpan, 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // SpannedString makes an immutable copy of the styled text and its spans.
        agreementCheckBoxTextView.text = SpannedString(builder)
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        agreementCheckBoxTextView.movementMethod = LinkMovementMethod.getInstance()
        agreementCheckBox.setOnCheckedChangeListener { _, checked ->
            completeButton.isEnabled = validateInputs(agreement = checked)
        }
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareCompleteButton() {
        completeButton.setOnClickListener {
            contentOverlay.isVisible = true

            val request = Request("https://api.shopfront.example/V1.1/profile/premium-panel/form/create").withLifecycle(this)
            // Sends "true" only when the second radio is checked and "false" for the first;
            // validateInputs keeps the button disabled while nothing is checked.
            request.addPostData("returnUnacceptedItems", (unacceptableProductsRadioGroup.checkedRadioButtonId == R.id.unacceptableProductsRadio2).toString())
            // validateInputs enables the button only when selectedAddress and selectedDeliveryDate
            // are both non-null, which these non-null assertions depend on.
            request.addPostData("name", selectedAddress!!.name)
            request.addPostData("phone", selectedAddress!!.phone)
            request.addPostData("city", selectedAddress!!.cityName)
            // The server field birthdayYear is filled from the address's birthYear.
            request.addPostData("birthdayYear", selectedAddress!!.birthYear)
            request.addPostData("district", selectedAddress!!.districtName)
            request.addPostData("address", selectedAddress!!.address)
            request.addPostData("pickUpDate", selectedDeliveryDate!!.value)
            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    contentOverlay.isVisible = false
                    // A success response counts only if it holds both formToken and requestId;
                    // otherwise a generic error alert appears and the screen stays put.
                    if (response == null || !response.has("formToken") || !response.has("requestId")) {
                        FenradexAlert.Builder(this@PremiumSendPacketActivity)
                            .setTitle("Hata")
                            .setMessage("Sistemsel bir hata olu\u015ftu")
                            .show()
                        return
                    }
                    val requestToken = response.getString("formToken")
                    val requestId = response.getString("requestId")
                    // The formToken value goes on as the "formToken" extra; both extras identify
                    // the created form to the verification screen.
                    goToPhoneVerification(requestToken, requestId)
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    contentOverlay.isVisible = false
                    FenradexAlert.Builder(this@PremiumSendPacketActivity)
                        .setTitle("Hata")
                        .setMessage(errorMessage)
                        .show()
                }
            })
        }
    }

    private fun prepareDeliveryDate() {
        deliveryDateCardView.setOnClickListener {
            // Looks up the sheet by its tag, so repeated taps do not stack a second sheet while
            // one is showing.
            if (supportFragmentManager.findFragmentByTag("dialog_fragment") != null) {
                return@setOnClickListener
            }
            // The catch also covers taps before the display request succeeds: reading the
            // uninitialized deliveryDateItems throws, the exception is printed and no sheet opens.
            try {
                PremiumSelectDeliveryDateBottomSheet.newInstance(deliveryDateItems, selectedDeliveryDate)
                    .show(supportFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun prepareUnacceptableProductsRadioGroup() {
        unacceptableProductsRadioGroup.setOnCheckedChangeListener { _, checkedRadioButId ->
            completeButton.isEnabled = validateInputs(unacceptableProducts = checkedRadioButId)

            // Any id other than the first radio, including View.NO_ID after clearing, picks the
            // second text, which embeds the cargo price from responseModel.
            unacceptableProductsRadioDescTextView.text = if (checkedRadioButId == R.id.unacceptableProductsRadio1) {
                "Kabul edilmeyen \u00fcr\u00fcnleri sizin i\u00e7in geri d\u00f6n\u00fc\u015f\u00fcme g\u00f6nderece\u011fiz"
            } else {
                responseModel.unAcceptedItemCargoPrice + " kar\u015f\u0131l\u0131\u011f\u0131nda kabul edilmeyen \u00fcr\u00fcnlerini geri g\u00f6nderece\u011fiz. Bu tutar \u00fcr\u00fcnlerin sat\u0131ld\u0131\u011f\u0131nda kazanc\u0131ndan d\u00fc\u015fecektir."
            }
        }
    }

    private fun updateUIData() {
        if (selectedAddress != null) {
            addressTitleTextView.text = selectedAddress!!.name
            addressDetailsTextView.text = selectedAddress!!.address + "\n" + selectedAddress!!.districtName + " / " + selectedAddress!!.cityName
        }

        // Flattens the groups so that only the first option of each group carries the group title,
        // e.g. groups A[o1, o2] and B[o3] become (A, o1), (null, o2), (B, o3).
        deliveryDateItems = buildList {
            responseModel.pickUpDates.forEach {
                for (index in it.options.indices) {
                    val option = it.options[index]
                    add(
                        PremiumDeliveryDate(
                            headerText = if (index == 0) it.title else null,
                            displayText = option.day,
                            value = option.date
                        )
                    )
                }
            }
        }

        val interFontRegular = ResourcesCompat.getFont(this, R.font.inter_regular)
        val interFontMedium = ResourcesCompat.getFont(this, R.font.inter_medium)

        // Each radio label is two lines: a caption at 0.81 relative size in the regular font, then
        // the price line in the medium font.
        val builder1 = SpannableStringBuilder()

        var start = builder1.length
        builder1.append("Geri d\u00f6n\u00fc\u015f\u00fcm\n")
        builder1.setSpan(RelativeSizeSpan(0.81f), start, builder1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder1.setSpan(CustomTypefaceSpan(interFontRegular), start, builder1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        start = builder1.length
        builder1.append("\u00dccretsiz")
        builder1.setSpan(CustomTypefaceSpan(interFontMedium), start, builder1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        unacceptableProductsRadio1.text = SpannedString(builder1)

        val builder2 = SpannableStringBuilder()
        start = builder2.length
        builder2.append("Bana geri g\u00f6nder\n")
        builder2.setSpan(RelativeSizeSpan(0.81f), start, builder2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder2.setSpan(CustomTypefaceSpan(interFontRegular), start, builder2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        start = builder2.length
        // The second option's price line uses the server's cargo price string as-is.
        builder2.append(responseModel.unAcceptedItemCargoPrice)
        builder2.setSpan(CustomTypefaceSpan(interFontMedium), start, builder2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        unacceptableProductsRadio2.text = SpannedString(builder2)
    }

    /**
     * The defaults read the current widget state; listeners pass their fresh value instead. All
     * four conditions must hold: an address, a delivery date, a checked radio button and
     * agreement.
     */
    private fun validateInputs(unacceptableProducts: Int = unacceptableProductsRadioGroup.checkedRadioButtonId, agreement: Boolean = agreementCheckBox.isChecked): Boolean {
        if (selectedAddress == null) {
            return false
        }
        if (selectedDeliveryDate == null) {
            return false
        }
        // RadioGroup reports View.NO_ID when no button is checked.
        if (unacceptableProducts == View.NO_ID) {
            return false
        }
        // Once the other three checks pass, the result is simply the agreement state.
        return agreement
    }
}
