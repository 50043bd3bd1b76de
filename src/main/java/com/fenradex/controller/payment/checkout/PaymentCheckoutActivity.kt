/*
 * Runs a checkout screen. onCreate inflates the data-bound layout and gives it the view model,
 * then initialize wires every section in a fixed order. User choices reach the view model through
 * adapter callbacks, dialogs, fragment results and activity results, while ListenFlowsBlock is
 * re-run on every start to push state back into the views. The buy button and the
 * saved-or-new-card section are inflated without a parent and moved between containers at runtime,
 * so each move first detaches the view from its current parent. The three bottom sheets share the
 * tag "dialog_fragment", so none opens while another with that tag is present.
 */
package com.fenradex.controller.payment.checkout

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.payment.address.PaymentAddressActivity
import com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictBottomSheet
import com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneBottomSheet
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.ErrorType
import com.fenradex.controller.payment.checkout.productDetails.PaymentProductDetailsBottomSheet
import com.fenradex.controller.payment.webView.PaymentInfoWebView
import com.fenradex.databinding.ActivityPaymentCheckoutBinding
import com.fenradex.databinding.PaymentCheckoutBuyButtonBinding
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.customViews.ClickableRecyclerListener
import com.fenradex.library.customViews.CustomClickableSpan
import com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter
import com.fenradex.model.payment.checkout.PaymentDiscountBreakdownAdapter
import com.fenradex.model.payment.checkout.PaymentInstallmentAdapter
import com.fenradex.model.payment.checkout.PaymentSavedCardAdapter
import com.fenradex.model.payment.checkout.PaymentSavedCardItem
import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress
import com.fenradex.util.extension.getCoordinatesInParent
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class PaymentCheckoutActivity: BaseActivity() {

    /**
     * Assigned in onCreate before initialize runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentCheckoutBinding

    /**
     * Scoped to this activity through the given Factory, so the same instance is returned across
     * configuration changes.
     */
    val viewModel by viewModels<PaymentCheckoutViewModel> { PaymentCheckoutViewModel.Factory }

    /**
     * Inflated with no parent in prepareSavedCards; it only appears on screen once
     * handleSelectedPaymentMethod attaches it under a payment method holder.
     */
    private lateinit var savedOrNewCardSectionBinding: PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding
    /**
     * Inflated in prepareBuyButton and placed into a container by handleImeVisibility, which
     * depends on keyboard visibility.
     */
    lateinit var buyButtonBinding: PaymentCheckoutBuyButtonBinding

    /**
     * The adapters are created in the prepare methods and left non-private, so other classes
     * holding this activity, such as ListenFlowsBlock, can reach them.
     */
    lateinit var packageAdapter: BoostRemakePackageAdapter
    lateinit var savedCardAdapter: PaymentSavedCardAdapter
    lateinit var installmentAdapter: PaymentInstallmentAdapter
    lateinit var discountBreakdownAdapter: PaymentDiscountBreakdownAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. A RESULT_OK reply must carry a SettingsAddress under "address", or the
     * !! throws.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val address = result.data!!.getParcelableExtra<SettingsAddress>("address")!!
            viewModel.onAddressChange(address)
        }
    }

    /**
     * On RESULT_OK with "onPaymentSuccess" set, the reply data is passed unchanged to this
     * activity's caller and the screen closes. Any "errorMessage" is shown as a THREE_DS error.
     * Other result codes are ignored.
     */
    val payment3dsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("onPaymentSuccess", false) == true) {
                setResult(RESULT_OK, result.data)
                finish()
            }
            result.data?.getStringExtra("errorMessage")?.let {
                showError(ErrorType.THREE_DS, it)
            }
        }
    }

    /**
     * The order matters: bindings and adapters are created before the insets listener and flow
     * collection start, because both can touch these lateinit members.
     */
    private fun initialize() {
        prepareBackButton()
        prepareSecurityButton()
        prepareHeader()
        preparePackages()
        prepareAddress()
        prepareSavedCards()
        prepareInstallments()
        prepareBuyButton()
        prepareAgreementCheckBox()
        listenKeyboardVisibility()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when the activity drops below that state.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, ListenFlowsBlock(this@PaymentCheckoutActivity)) }
    }

    /**
     * Listeners are keyed by request key and tied to this activity's lifecycle. A missing "cityId"
     * or "districtId" reads as 0, and a missing "phone" makes the !! throw.
     */
    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onMissingCityOrDistrictSelected", this) { _, bundle ->
            val cityId = bundle.getInt("cityId")
            val districtId = bundle.getInt("districtId")
            viewModel.onMissingCityOrDistrictSelected(cityId, districtId)
        }

        supportFragmentManager.setFragmentResultListener("onMissingPhoneNumberSaved", this) { _, bundle ->
            val phone = bundle.getString("phone")!!
            viewModel.onMissingPhoneNumberSaved(phone)
        }
    }

    private fun listenKeyboardVisibility() {
        // The insets are returned unconsumed, so child views still receive them after the buy
        // button has been repositioned.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            handleImeVisibility(insets.isVisible(WindowInsetsCompat.Type.ime()))
            insets
        }
    }

    // Moves the buy button into the scroll content while the keyboard is shown
    private fun handleImeVisibility(imeVisible: Boolean) {
        buyButtonBinding.root.run { (parent as? ViewGroup)?.removeView(this) }

        if (imeVisible) binding.checkoutContent.addView(buyButtonBinding.root)
        else binding.buyButtonHolder.addView(buyButtonBinding.root)
    }

    /**
     * Deletion runs only from the positive button. The dialog cannot be cancelled from outside, so
     * the user must pick one of the two buttons.
     */
    fun onCardRemove(card: PaymentSavedCardItem) {
        AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
            .setTitle("Kayıtlı kartı sil")
            .setMessage("Kayıtlı kartı silmek kalıcı bir işlemdir, geri alınamaz.")
            .setCancelable(false)
            .setPositiveButton("Sil") { _, _ -> viewModel.onCardRemove(card) }
            .setNegativeButton("Vazgeç", null)
            .show()
    }

    /**
     * Clicks do nothing until districts have loaded. The current delivery address, which may be
     * null, is sent so the address screen can prefill it.
     */
    private fun prepareAddress() {
        binding.address.root.setOnClickListener {
            val districts = viewModel.districts.value ?: return@setOnClickListener
            val address = viewModel.deliveryAddress.value
            val intent = Intent(this, PaymentAddressActivity::class.java)

            intent.putParcelableArrayListExtra("districts", ArrayList(districts))
            intent.putExtra("address", address)

            addressLauncher.launch(intent)
        }
    }

    /**
     * A tap anywhere on the sentence toggles the checkbox. The two underlined phrases open their
     * form URLs, if the websites value has loaded.
     */
    private fun prepareAgreementCheckBox() {
        binding.agreement.agreementTV.apply {
            text = buildSpannedString {
                inSpans(CustomClickableSpan { binding.agreement.agreementCheckBox.performClick() }) {
                    append("Shopwise ")
                    inSpans(CustomClickableSpan { viewModel.websites.value?.preliminaryFormUrl?.let(::openInfoWebView) }) {
                        underline { append("Ön bilgilendirme formu") }
                    }
                    append("’nu ve ")
                    inSpans(CustomClickableSpan { viewModel.websites.value?.distanceSellingFormUrl?.let(::openInfoWebView) }) {
                        underline { append("Mesafeli Satış Sözleşmesi") }
                    }
                    append("ni okudum, onaylıyorum.")
                }
            }

            // Without LinkMovementMethod the TextView does not deliver touches to the
            // ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun prepareBuyButton() {
        buyButtonBinding = PaymentCheckoutBuyButtonBinding.inflate(layoutInflater).apply {
            setViewModel(this@PaymentCheckoutActivity.viewModel)
            setLifecycleOwner(this@PaymentCheckoutActivity)
            motionLayout.run {
                // The minimum height is 54 scaled pixels converted to pixels. For example, a
                // scaledDensity of 2.0 gives 108 px.
                setMinHeight(( 54 * resources.displayMetrics.scaledDensity).roundToInt())

                setTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
                    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
                    // Reaching any of the six listed states tells the view model the change
                    // animation has ended. Reaching any other state is reported as a start.
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        when (currentId) {
                            R.id.start_from1_to2, R.id.start_from2_to1, R.id.start_from2_to3, R.id.start_to1, R.id.start_to2, R.id.start_to3 -> this@PaymentCheckoutActivity.viewModel.onBuyChangeAnimationEnded()
                            else ->  this@PaymentCheckoutActivity.viewModel.onBuyChangeAnimationStarted()
                        }
                    }
                    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
                })
            }
        }
    }

    private fun prepareHeader() {
        binding.header.run {
            // The sheet opens only after productDetails has loaded and while no "dialog_fragment"
            // is present. Exceptions thrown by show are printed and swallowed.
            productImg.setOnClickListener {
                this@PaymentCheckoutActivity.viewModel.productDetails.value?.apply {
                    supportFragmentManager.run {
                        if (findFragmentByTag("dialog_fragment") == null) {
                            try { PaymentProductDetailsBottomSheet.newInstance(this@apply).show(this, "dialog_fragment") }
                            catch (e: Exception) { e.printStackTrace() }
                        }
                    }
                }
            }

            // Nothing happens until websites has loaded and holds a buyer protection URL.
            buyerProtectionLayer.setOnClickListener { this@PaymentCheckoutActivity.viewModel.websites.value?.buyerProtectionFeeUrl?.let(::openInfoWebView) }

            val layoutManager = LinearLayoutManager(this@PaymentCheckoutActivity, LinearLayoutManager.VERTICAL, false)
            discountBreakdownAdapter = PaymentDiscountBreakdownAdapter()
            discountBreakdownsRV.run {
                this.layoutManager = layoutManager
                adapter = discountBreakdownAdapter
            }
        }
    }

    private fun prepareInstallments() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Selecting an installment goes straight to the view model; this activity adds no handling
        // of its own.
        installmentAdapter = PaymentInstallmentAdapter(viewModel::onInstallmentSelect)

        binding.installments.installmentsRV.run {
            this.layoutManager = layoutManager
            adapter = installmentAdapter
        }
    }

    private fun preparePackages() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The list scrolls horizontally. Item selection goes to the view model, while the click
        // listener installed below leads to onPackageItemClick.
        packageAdapter = BoostRemakePackageAdapter(false, true, viewModel::onPackageSelect)

        binding.packages.packagesRV.run {
            this.layoutManager = layoutManager
            adapter = packageAdapter

            ClickableRecyclerListener(this) { onPackageItemClick() }.install()
        }
    }

    private fun prepareSavedCards() {
        // The section is bound to the same view model and lifecycle as the main layout, so its
        // bindings stay live even while it is detached.
        savedOrNewCardSectionBinding = PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding.inflate(layoutInflater).apply {
            setViewModel(this@PaymentCheckoutActivity.viewModel)
            setLifecycleOwner(this@PaymentCheckoutActivity)
        }

        savedCardAdapter = PaymentSavedCardAdapter(
            viewModel::onCardSelect,
            ::onCardRemove
        )

        savedOrNewCardSectionBinding.savedCardsRV.run {
            layoutManager = LinearLayoutManager(this@PaymentCheckoutActivity, RecyclerView.VERTICAL, false)
            adapter = savedCardAdapter
            // Setting itemAnimator to null turns off item animations when the saved card list
            // changes, for example after a card is removed.
            itemAnimator = null
        }

        // Keeps the focused card input visible when the scroll view is resized
        binding.checkoutScroll.addOnLayoutChangeListener { _, _, top, _, bottom, _, prevTop, _, prevBottom ->
            val isHeightChanged = bottom - top != prevBottom - prevTop

            if (isHeightChanged) {
                val card = savedOrNewCardSectionBinding.cardInputGroup
                // It only scrolls when a card field holds focus, so resizes caused by other inputs
                // leave the scroll position alone.
                if (!card.hasGroupFocus()) return@addOnLayoutChangeListener

                val cardBottom = savedOrNewCardSectionBinding.root.getCoordinatesInParent(binding.checkoutScroll).bottom
                // The section's bottom is aligned with the bottom of the visible area. For
                // example, a section bottom of 1500 px in a 600 px tall scroll view scrolls to y
                // 900.
                binding.checkoutScroll.scrollTo(0, cardBottom - (bottom - top))
            }
        }
    }

    private fun prepareSecurityButton() {
        binding.securityBtn.setOnClickListener { viewModel.websites.value?.securePaymentUrl?.let(::openInfoWebView) }
    }

    /**
     * The snackbar is anchored to the buy button holder so it appears above it. NO_INTERNET always
     * shows the default message; other types use errorMessage when it is non-null and fall back to
     * the default otherwise.
     */
    fun showError(errorType: ErrorType, errorMessage: String? = null) {
        FenradexSnackbarRemake.Builder(this)
            .setType(FenradexSnackbarRemake.Type.ERROR)
            .setAnchorView(binding.buyButtonHolder)
            .setTitle(errorType.errorTitle)
            .setMessage((if (errorType == ErrorType.NO_INTERNET) null else errorMessage) ?: errorType.defaultErrorMessage)
            .show()
    }

    private fun onPackageItemClick() {
        // While a package change is active, clicks are ignored. Otherwise confirming closes this
        // screen so the package can be chosen on the previous one.
        if (viewModel.isPackageChangeActive.value) return

        AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
            .setTitle("Paket değişikliği")
            .setMessage("Paket değişikliği için önceki ekrana yönlendirmek üzeresin. Devam etmek istiyor musun?")
            .setCancelable(false)
            .setPositiveButton("Evet") { _, _ -> finish() }
            .setNegativeButton("Vazgeç", null)
            .show()
    }

    private fun openInfoWebView(url: String?) {
        // A null URL is ignored, so callers can pass optional fields straight in.
        url ?: return
        Intent(this, PaymentInfoWebView::class.java).apply {
            putExtra("url", url)
            startActivity(this)
        }
    }

    fun handleSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        // The section is detached first so addView never receives a view that still has a parent.
        // For methods other than CARD and FENRADEX_WALLET it stays detached and is hidden.
        savedOrNewCardSectionBinding.root.run { (parent as? ViewGroup)?.removeView(this) }
        when (paymentMethod) {
            PaymentMethod.CARD -> binding.paymentMethods.paymentMethodCard.savedOrNewCardSectionHolder.addView(savedOrNewCardSectionBinding.root)
            PaymentMethod.FENRADEX_WALLET -> binding.paymentMethods.paymentMethodWallet.savedOrNewCardSectionHolder.addView(savedOrNewCardSectionBinding.root)
            else -> {}
        }
    }

    fun showMissingCityDistrictBottomSheet() {
        // Nothing opens until districts has loaded. The district list is passed to the sheet,
        // which replies through "onMissingCityOrDistrictSelected".
        viewModel.districts.value?.apply {
            supportFragmentManager.run {
                if (findFragmentByTag("dialog_fragment") == null) {
                    try { PaymentMissingCityOrDistrictBottomSheet.newInstance(this@apply).show(this, "dialog_fragment") }
                    catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    fun showMissingPhoneNumberBottomSheet() {
        // The sheet's reply arrives through the "onMissingPhoneNumberSaved" listener set up in
        // listenFragmentEvents.
        supportFragmentManager.run {
            if (findFragmentByTag("dialog_fragment") == null) {
                try { PaymentMissingPhoneBottomSheet().show(this, "dialog_fragment") }
                catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner is set so LiveData-backed binding expressions refresh automatically.
        // The content view is set before initialize, which looks up views through binding.
        binding = ActivityPaymentCheckoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setViewModel(this@PaymentCheckoutActivity.viewModel)
            setLifecycleOwner(this@PaymentCheckoutActivity)
        }

        initialize()
    }
}
