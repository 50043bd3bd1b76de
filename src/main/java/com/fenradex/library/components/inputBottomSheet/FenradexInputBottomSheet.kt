/*
 * Shows a bottom-sheet dialog with one text field, waits for the view model to report a saved
 * value or an error, and hands a saved value back to the caller as a fragment result before
 * closing. Each Type entry supplies the sheet's texts and input rules, and can also supply a
 * network save request with a parser for its response. onViewCreated binds the view model to the
 * layout, wires the close button and field, and collects saveEvent and errorEvent while the view
 * is at least STARTED. The binding exists only between onCreateView and onDestroyView.
 */
package com.fenradex.library.components.inputBottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.databinding.FenradexInputBottomSheetBinding
import com.fenradex.library.network.Request
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

class FenradexInputBottomSheet : BottomSheetDialogFragment() {
    /**
     * Entries that omit them get no maxInputLength (null), requireModifiedInput true and no
     * saveRequestBuilder.
     */
    enum class Type(
        val title: String,
        val subTitle: String,
        val placeHolderText: String,
        val buttonText: String,
        val allowBlankInput: Boolean,
        val maxInputLength: Int? = null,
        val requireModifiedInput: Boolean = true,
        val saveRequestBuilder: SaveRequestBuilder? = null,
    ) {
        /**
         * Keeps every default: no length cap, the text must change, and no save request of its
         * own.
         */
        ADDRESS(
            title = "Açık adres",
            subTitle = "Adres bilgisini eksiksiz ve hatasız yazdığınızdan emin olun. Şehir / ilçe seçimi yaptığınız için açık adrese bu bilgiyi eklemeyiniz.",
            placeHolderText = "Açık adres",
            buttonText = "Kaydet",
            allowBlankInput = false,
        ),
        PASSIVATE_ACCOUNT_COMMENT(
            title = "Detaylı açıklama girin",
            subTitle = "Kendimizi geliştirebilmemiz için hesap silme nedeninizi bizimle paylaşın.",
            placeHolderText = "Detaylı açıklama",
            buttonText = "Kaydet",
            allowBlankInput = true,
            maxInputLength = DELETE_FEEDBACK_MAX_LENGTH,
        ),
        /**
         * The request posts the comment with params.imageId, or -1 when no params are given;
         * parseResponse ignores the body and yields an empty string.
         */
        NEW_PRODUCT_REMAKE_DENIED_REASON(
            title = "Hata bildirimi gönder",
            subTitle = "Ürününün yanlış değerlendirildiğini düşünüyorsan, kısaca bahset",
            placeHolderText = "Açıklama ekle",
            buttonText = "Gönder",
            allowBlankInput = false,
            maxInputLength = NEW_PRODUCT_REMAKE_MAX_LENGTH,
            requireModifiedInput = false,
            saveRequestBuilder = SaveRequestBuilder(
                buildRequest = { newValue, params ->
                    Request.url("https://listing.marketplace.example/product/moderation/appeal-rejection")
                        .addPostData("imageId", params?.imageId ?: -1)
                        .addPostData("comment", newValue)
                },
                parseResponse = { "" },
            ),
        ),
        /**
         * parseResponse returns the server's savedBio field rather than the typed text; org.json
         * getString throws if that key is missing.
         */
        EDIT_PROFILE_BIO(
            title = "Hakkınızda",
            subTitle = "Kullanıcıların sizi daha iyi tanıyabilmesi için bize biraz kendinizden bahsedin.",
            placeHolderText = "Açıklama girin",
            buttonText = "Kaydet",
            allowBlankInput = true,
            maxInputLength = PROFILE_BIO_MAX_LENGTH,
            requireModifiedInput = true,
            saveRequestBuilder = SaveRequestBuilder(
                buildRequest = { newValue, _ ->
                    Request.url("https://api.marketplace.example/V3/settings/bio/update").addPostData("bio", newValue)
                },
                parseResponse = { response -> response.getString("savedBio") },
            ),
        ),
        /**
         * The semicolon ends the entry list so the enum can declare the nested class below.
         */
        ;

        /**
         * buildRequest receives the new text and the optional NavigationParams; parseResponse
         * turns the JSON reply into the string that is passed on.
         */
        data class SaveRequestBuilder(
            val buildRequest: (newValue: String, params: NavigationParams?) -> Request,
            val parseResponse: (JSONObject) -> String,
        )
    }

    /**
     * Parcelize generates the Parcelable code, so an instance can be put in a Bundle as it is.
     */
    @Parcelize
    data class NavigationParams(
        val type: Type,
        val input: String,
        val imageId: Int,
    ) : Parcelable

    /**
     * Factory creates the view model, which is scoped to this fragment and outlives configuration
     * changes.
     */
    private val viewModel by viewModels<FenradexInputViewModel> { FenradexInputViewModel.Factory }
    private var _binding: FenradexInputBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FenradexInputBottomSheetBinding get() = _binding!!

    enum class BundleKeys {
        Input,
    }

    enum class FragmentResultKeys {
        OnInputSave,
    }

    /**
     * listenFlows runs last, so collection starts only after the field and close button are set
     * up.
     */
    private fun initialize() {
        setupBackButton()
        showKeyboard()
        prepareInput()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and start again when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.saveEvent.collect(::onInputSave)
                }
                launch {
                    viewModel.errorEvent.collect(::showErrorMessage)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun prepareInput() {
        // Stops the enclosing ScrollView from taking the gesture, so a long text scrolls inside
        // the field; returning false lets the field still handle the touch for focus and cursor.
        binding.inputET.setOnTouchListener { _, event ->
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener false
        }
    }

    private fun setupBackButton() {
        binding.closeBtn.setOnClickListener { dismiss() }
    }

    private fun showKeyboard() {
        // After 100 ms the view may already be destroyed, hence the null check; the cursor then
        // goes to the end, e.g. "abc" gives selection 3.
        binding.inputET.postDelayed({
            if (_binding == null) return@postDelayed
            binding.inputET.requestFocus()
            binding.inputET.showKeyboard()
            binding.inputET.setSelection(binding.inputET.text?.length ?: 0)
        }, 100L)
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The result is set before dismiss so the caller gets it as the sheet closes.
     */
    private fun onInputSave(text: String) {
        setFragmentResult(
            FragmentResultKeys.OnInputSave,
            bundleOf(BundleKeys.Input.pairTo(text)),
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog adds the root view itself.
        _binding = FenradexInputBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()

        // Applies the alwaysExpanded and imeAdaptiveLayout sheet settings once the view exists.
        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }
    }

    companion object {
        /**
         * Length caps passed to the matching Type entries.
         */
        private const val PROFILE_BIO_MAX_LENGTH = 500
        private const val NEW_PRODUCT_REMAKE_MAX_LENGTH = 180
        private const val DELETE_FEEDBACK_MAX_LENGTH = 460

        fun newInstance(
            type: Type,
            input: String,
        ): FenradexInputBottomSheet {
            val fragment = FenradexInputBottomSheet()
            // The arguments hold type as a Serializable under "type" and the starting text under
            // "input".
            fragment.arguments = Bundle().apply {
                putSerializable("type", type)
                putString("input", input)
            }
            return fragment
        }
    }
}
