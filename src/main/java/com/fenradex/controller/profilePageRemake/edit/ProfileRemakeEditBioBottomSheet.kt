/*
 * Shows a bottom sheet for editing one bio text, prefilled from the "bio" argument, and posts the
 * edited text to the bio update endpoint. onViewCreated runs initialize, which wires the text
 * check and the save handler, then focuses the field with the keyboard open. Saving locks the form
 * behind a loading animation. Failure unlocks it with a toast, while success passes the new bio to
 * the parent fragment manager as the "onBioUpdate" result and dismisses the sheet. Every step uses
 * the binding, which exists only between onCreateView and onDestroyView.
 */
package com.fenradex.controller.profilePageRemake.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeEditBioBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.network.Request
import com.fenradex.others.util.alwaysExpanded
import com.fenradex.others.util.imeAdaptiveLayout
import com.fenradex.others.util.options
import com.fenradex.util.extension.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class ProfileRemakeEditBioBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read from the "bio" argument that newInstance stores, so the key in both places must match.
     */
    private val bio: String by argument("bio")

    private var _binding: ProfileRemakeEditBioBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run while
     * the view exists.
     */
    private val binding get() = _binding!!

    private fun initialize() {
        prepareBio()
        prepareSaveButton()
        showKeyboard()
    }

    private fun prepareBio() {
        // The counter only displays the limit and does not stop typing past it, so the check below
        // is what keeps longer text from being saved.
        binding.bioInputLayout.counterMaxLength = BIO_MAX_LENGTH
        // Registered before setText below so the initial text also runs this check. With bio "hi"
        // the field starts as "hi" and save stays disabled. Typing "hi!" enables it, and going
        // over 500 characters disables it again.
        binding.bioET.doAfterTextChanged { editable ->
            val currentBio = editable.toString()

            binding.saveBtn.isEnabled = currentBio != bio && currentBio.length <= BIO_MAX_LENGTH
        }

        binding.bioET.setText(bio)
    }

    private fun prepareSaveButton() {
        binding.saveBtn.setOnClickListener {
            // Disabling the button and field first means another tap cannot send a second request
            // while this one runs.
            binding.saveBtn.isEnabled = false
            binding.saveBtn.text = ""
            binding.bioET.isEnabled = false
            binding.lottieLoadingAnimationView.visibility = View.VISIBLE

            // Captured once so the value sent and the value passed back in the result are the same
            // string.
            val currentBio = binding.bioET.text.toString()

            val request = Request("https://api.shop.example/V1.1/settings/bio/update").withLifecycle(this).fullyLifecycleAware()
            request.addPostData("bioText", currentBio)
            request.execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                    binding.saveBtn.isEnabled = true
                    binding.saveBtn.text = "Kaydet"
                    binding.bioET.isEnabled = true
                    binding.lottieLoadingAnimationView.visibility = View.GONE
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(response: JSONObject?) {
                    val bundle = bundleOf(
                        "bio" to currentBio,
                    )
                    // Set before dismiss so a listener on the parent fragment manager gets the new
                    // bio under the key "bio".
                    parentFragmentManager.setFragmentResult("onBioUpdate", bundle)

                    dismiss()
                }
            })
        }
    }

    private fun showKeyboard() {
        binding.bioET.requestFocus()
        binding.bioET.showKeyboard()
    }

    // ######################################## LIFECYCLE ############################################

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileRemakeEditBioBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }
    }

    companion object {
        /**
         * Fragment arguments are restored by the framework when the fragment is recreated, so the
         * bio is kept where a constructor parameter would be lost.
         */
        fun newInstance(bio: String): ProfileRemakeEditBioBottomSheet = ProfileRemakeEditBioBottomSheet().apply {
            arguments = Bundle().apply { putString("bio", bio) }
        }

        const val BIO_MAX_LENGTH = 500
    }
}
