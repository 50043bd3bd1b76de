/*
 * Drives a seller verification form: it focuses the first-name field, fills a city dropdown from
 * the view model's city flow, and on save opens a verification web activity with the entered
 * names, city id and URL. The web activity's result decides whether a success or a failure dialog
 * is shown, and the back key opens an exit dialog instead of leaving. When that dialog reports a
 * live-support choice, the view model starts an agent conversation, and its event opens the
 * help-center chat log and then posts an exit result to the activity. Setup runs once per view,
 * from onViewCreated through initialize.
 */
package com.fenradex.controller.sellerVerification.presentation.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.FragmentSellerVerificationFormBinding
import com.fenradex.library.customViews.CustomClickableSpan
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.safeNavigate
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellerVerificationFormFragment :
    Hilt_SellerVerificationFormFragment<FragmentSellerVerificationFormBinding>(R.layout.fragment_seller_verification_form) {

    /**
     * Form state (names, selected city, city list, web URL) lives in this fragment-scoped view
     * model, while activityViewModel is shared with the host activity and supplies the disclosure
     * URL.
     */
    private val viewModel: SellerVerificationFormViewModel by viewModels()
    private val activityViewModel: SellerVerificationViewModel by activityViewModels()
    /**
     * Resolved lazily on first use, because findNavController needs the fragment attached to a
     * navigation host.
     */
    private val navController: NavController by lazy { findNavController() }

    /**
     * Registered as a field during construction, which the Activity Result API requires to happen
     * before the fragment is started. A result code other than RESULT_OK, such as a cancel, shows
     * no dialog at all.
     */
    private val sellerVerificationWebViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Read before branching so the failure dialog can put the returned message in
                // front of the fixed help text; if there is no data or no extra, only the fixed
                // text is shown.
                val errorMessage = result.data?.getStringExtra("errorMessage")
                // The flag defaults to false, so an OK result without this extra is treated as a
                // failure.
                if (result.data?.getBooleanExtra("onVerificationSuccess", false) == true) {
                    navController.safeNavigate(
                        SellerVerificationFormFragmentDirections.actionSellerVerificationFormFragmentToSellerVerificationDialogFragment(
                            SellerVerificationDialogFragment.DialogType.Success
                        )
                    )
                } else {
                    navController.safeNavigate(
                        SellerVerificationFormFragmentDirections.actionSellerVerificationFormFragmentToSellerVerificationDialogFragment(
                            SellerVerificationDialogFragment.DialogType.Fail(
                                errorMessage?.let { "$it Tekrar deneyebilir veya Canlı Destek’ten yardım alabilirsin" }
                                    ?: "Tekrar deneyebilir veya Canlı Destek’ten yardım alabilirsin"
                            )
                        )
                    )
                }
            }
        }

    /**
     * Key posted to the activity after a live-support conversation has been opened.
     */
    enum class FragmentResultKeys { OnExit }

    /**
     * Enabled from creation, so every back press while the view is alive opens the exit dialog
     * rather than popping this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.safeNavigate(
                SellerVerificationFormFragmentDirections.actionSellerVerificationFormFragmentToSellerVerificationDialogFragment(
                    SellerVerificationDialogFragment.DialogType.Exit
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before initialize so that data-binding expressions in the layout can read the view
        // model.
        binding.viewModel = viewModel

        initialize()
    }

    private fun collectFlows() {
        // Each collector runs in its own launch, so a long-running collection in one never blocks
        // the other two.
        collectFlowsSafely {
            launch {
                // Each new list rebinds both the dropdown items and its listeners.
                viewModel.cityList.collect { cityList ->
                    setupCityDropdown(cityList.toList())
                }
            }
            launch {
                // The chat log is started first, and only then does the exit result tell the host
                // activity that the flow is over.
                viewModel.agentConversationEvent.collect {
                    goToNewConversationChatLog(it)
                    setFragmentResultForActivity(FragmentResultKeys.OnExit)
                }
            }
            launch {
                viewModel.errorEvent.collect { message ->
                    showToast(message)
                }
            }
        }
    }

    private fun fragmentResultListener() {
        // Only the dialog's live-support choice triggers this. The view model call runs in the
        // fragment's lifecycleScope, and a successful conversation comes back through
        // agentConversationEvent.
        setFragmentResultListener(SellerVerificationDialogFragment.FragmentResultKeys.OnLiveSupport) { _, _ ->
            lifecycleScope.launch {
                viewModel.makeAgentConversation()
            }
        }
    }

    private fun goToNewConversationChatLog(responseModel: HelpCenterNewConversationResponseModel) {
        // Passes the conversation id, partner name and avatar in a ConversationInfo, plus the
        // socket access data and the replayable flag under canUserReply.
        val intent = Intent(requireContext(), HelpCenterChatLogActivity::class.java).apply {
            putExtra(
                "conversationType", HelpCenterChatLogActivity.ConversationType.INIT_WITH_AGENT
            )
            putExtra(
                "conversationInfo", HelpCenterChatLogActivity.ConversationInfo(
                    conversationId = responseModel.conversationId,
                    partnerUsername = responseModel.partnerUsername,
                    partnerImageUrl = responseModel.partnerAvatar
                )
            )
            putExtra("socketAccessData", responseModel.socketAccessData)
            putExtra("canUserReply", responseModel.replayable)
        }
        startActivity(intent)
    }

    private fun handleBackPressed() {
        // The callback is registered with the fragment's view as its lifecycle owner.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    /**
     * Keyboard focus is requested first, back handling and click listeners are set before the
     * flows start, and the dialog result listener is set last.
     */
    private fun initialize() {
        showKeyboard()
        handleBackPressed()
        setupSaveButton()
        setupInfoTextView()
        collectFlows()
        fragmentResultListener()
    }

    private fun openInfoWebView() {
        val intent = Intent(requireActivity(), WebViewActivity2::class.java)
        // If the activity's initial data has not loaded yet, the url extra is null.
        intent.putExtra("url", activityViewModel.initialDataResponse.value?.disclosureTextUrl)
        startActivity(intent)
    }

    private fun setupCityDropdown(cityList: List<SellerVerificationResponse.CityItem>) {
        binding.cityDropdown.setOnClickListener {
            binding.cityDropdown.hideKeyboard()
        }
        // Only names are shown, so a clicked position is the index into cityList that
        // updateSelectedCity receives.
        binding.cityDropdown.setSimpleItems(cityList.map { it.name }.toTypedArray())
        binding.cityDropdown.setOnItemClickListener { _, _, position, _ ->
            viewModel.updateSelectedCity(position)
        }
    }

    private fun setupInfoTextView() {
        val textView = binding.infoTextView
        val spannableText = SpannableStringBuilder()

        spannableText.append("Kişisel verilerin korunmasına yönelik ")

        val clickableSpan = CustomClickableSpan { openInfoWebView() }
        // Both clickStart and clickEnd take the length before the link text is appended, so both
        // spans cover exactly the link text. The prefix has 38 characters and the link text 16, so
        // both spans cover [38, 54).
        val clickStart = spannableText.length
        val underlineSpan = UnderlineSpan()
        val clickEnd = spannableText.length
        spannableText.append("Aydınlatma Metni")

        spannableText.setSpan(
            underlineSpan, clickEnd, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            clickableSpan, clickStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // SpannedString makes an immutable copy of the built text for the view.
        textView.text = SpannedString(spannableText)
        // LinkMovementMethod delivers taps to the clickable span; without it the link text would
        // not react to touches.
        binding.infoTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupSaveButton() {
        binding.saveBtn.setOnClickListener {
            val intent =
                Intent(requireActivity(), SellerVerificationWebViewActivity::class.java).apply {
                    // All values are read at click time, so whatever the form holds at that moment
                    // is sent.
                    putExtra("url", viewModel.verificationWebUrl)
                    putExtra("firstName", viewModel.firstName.value)
                    putExtra("lastName", viewModel.lastName.value)
                    putExtra("cityId", viewModel.selectedCity.value?.id)
                }
            sellerVerificationWebViewLauncher.launch(intent)
        }
    }

    private fun showKeyboard() {
        val rootView = binding.root
        // A root that is laid out with no pending layout can take focus right away; otherwise
        // focus waits for the next layout pass.
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            binding.firstNameET.requestFocus()
            binding.firstNameET.showKeyboard()
        } else {
            // Wait for the first layout pass before focusing the field
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so focus and keyboard are requested only
                    // once, on the first layout change.
                    view.removeOnLayoutChangeListener(this)
                    binding.firstNameET.requestFocus()
                    binding.firstNameET.showKeyboard()
                }

            })
        }
    }
}
