/*
 * Bottom sheet that loads the user's profile edit details from the server and lists them as a
 * profile picture row, a bio row and one row per setting, each of which can be changed.
 * makeRequest fetches the JSON, parses it with Gson into responseModel, and updateUIData rebuilds
 * the adapter list from it. Edits come back through adapter callbacks, child fragment results,
 * activity results and the image picker, and most of them patch the adapter in place; returning
 * from a web view refetches everything instead. Each accepted change sets isAnyChanged, which
 * onDismiss uses to tell the parent fragment that the profile changed.
 */
package com.fenradex.controller.profilePageRemake.edit

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.controller.bundle.BundleSettingsActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.ProfileRemakeEditBottomSheetBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.imagePicker.ImagePicker
import com.fenradex.library.imagePicker.imagePicker
import com.fenradex.library.network.MultipartRequest
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.edit.ProfileEditItem
import com.fenradex.model.profilePageRemake.edit.ProfileRemakeEditAdapter
import com.fenradex.model.profilePageRemake.edit.ProfileRemakeEditDetailsResponseModel
import com.fenradex.model.profilePageRemake.edit.SwitchType
import com.fenradex.model.profilePageRemake.edit.toProfileEditItem
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.fenradex.util.extension.setFragmentResultListenerForChildFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Implementing ImagePicker.ImagePickerListener is how picked or failed images come back, through
 * onImagePickerResult and onImagePickerError.
 */
class ProfileRemakeEditBottomSheet : BottomSheetDialogFragment(), ImagePicker.ImagePickerListener {

    private var _binding: ProfileRemakeEditBottomSheetBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var adapter: ProfileRemakeEditAdapter
    /**
     * Set only in makeRequest's onSuccess; updateUIData reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var responseModel: ProfileRemakeEditDetailsResponseModel

    /**
     * Crop is enabled, so the listener receives the cropped image bytes.
     */
    private val imagePicker: ImagePicker by imagePicker(this) {
        withCrop(true)
    }

    /**
     * Never reset to false, so one change anywhere makes onDismiss send the result even if later
     * edits fail.
     */
    private var isAnyChanged = false

    private fun hideShimmer() {
        binding.editRV.alpha = 1f
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * The adapter must exist before makeRequest and the result listeners run, because their
     * callbacks write to the lateinit adapter.
     */
    private fun initialize() {
        prepareRecyclerView()
        prepareOkButton()
        makeRequest()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        setFragmentResultListenerForChildFragment(FenradexInputBottomSheet.FragmentResultKeys.OnInputSave) { _, result ->
            val newBio = checkNotNull(result.getString("Input"))
            adapter.updateBio(newBio)
            isAnyChanged = true
        }

        // The switch type arrives as a Parcelable and is cast to SwitchType, so a non-SwitchType
        // value throws ClassCastException.
        childFragmentManager.setFragmentResultListener("onSwitchUpdate", this) { _, result ->
            val type = checkNotNull(result.getParcelable<Parcelable>("type")) as SwitchType
            val newState = result.getBoolean("isChecked")
            // Rows are matched by the runtime class of the type, so any instance of the same
            // SwitchType subclass updates the same row.
            adapter.updateSwitch(type::class, newState)
            isAnyChanged = true
        }
    }

    private fun makeRequest() {
        Request("https://api.marketplace.example/V3/profile-legacy/edit").withLifecycle(this).fullyLifecycleAware().apply {
            // The shimmer is hidden only in onSuccess, so after a failure the list stays hidden
            // behind it.
            showShimmer()
            execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // On a load failure the alert's accept action calls dismiss() rather than
                    // leaving an empty sheet open.
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam") { dismiss() }
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideShimmer()
                    responseModel =
                        Gson().fromJson(
                            response.toString(),
                            ProfileRemakeEditDetailsResponseModel::class.java
                        )
                    updateUIData()
                }
            })
        }
    }

    /**
     * The result code and data are ignored: any return from the web view counts as a change, and
     * the whole list is reloaded to show what the page altered.
     */
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            isAnyChanged = true
            makeRequest()
        }

    private val bundleSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled; the returned intent must be non-null (!!), and a
                // missing extra is read as false.
                val isActive = result.data!!.getBooleanExtra("isBundleActive", false)
                adapter.updateSwitch(SwitchType.Bundle::class, isActive)
                isAnyChanged = true
            }
        }


    private val donationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same contract as the bundle launcher, but the state comes from the
                // "isDonationActive" extra.
                val isActive = result.data!!.getBooleanExtra("isDonationActive", false)
                adapter.updateSwitch(SwitchType.Donation::class, isActive)
                isAnyChanged = true
            }
        }

    fun onBioTextClick(bio: String) {
        // The shared "dialog_fragment" tag keeps a second dialog from opening while one is already
        // shown, for example after a double tap. Exceptions from show are printed and not
        // rethrown.
        if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                FenradexInputBottomSheet.newInstance(
                    FenradexInputBottomSheet.Type.EDIT_PROFILE_BIO,
                    bio
                ).show(childFragmentManager, "dialog_fragment")
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    fun onEditProfilePictureClick() {
        imagePicker.pickImage()
    }

    fun onProfilePictureClick(url: String) {
        // Uses the same tag as the bio and switch detail dialogs, so only one of these three
        // dialogs can be open at a time.
        if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                ProfileRemakeProfilePictureDialogFragment.newInstance(url)
                    .show(childFragmentManager, "dialog_fragment")
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    fun onSwitchButtonChanged(item: ProfileEditItem.Switch) {
        val type = item.item.type
        // Throws IllegalArgumentException for any type that is not SwitchType.HasDetails, because
        // only that type can build an update request.
        require(type is SwitchType.HasDetails)
        val isChecked = item.isChecked
        type.buildUpdateRequest(isChecked).withLifecycle(this).fullyLifecycleAware()
            .withMinResponseWaitTime(500L).execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // On failure, switch back to the value before the toggle. The row already
                    // shows the state isChecked that was sent.
                    adapter.updateSwitch(item.item.type::class, !isChecked)
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam")
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    // Unlike onFail, this passes the type instance itself to the adapter rather
                    // than its class.
                    adapter.enableSwitch(item.item.type)
                    isAnyChanged = true
                }
            })
    }

    fun onSwitchRowClick(item: ProfileEditItem.Switch) {
        // Kotlin checks the branches top to bottom, so a type that matches an earlier branch never
        // reaches the HasDetails branch.
        when (item.item.type) {
            is SwitchType.WebView -> {
                val intent = Intent(requireContext(), WebViewActivity2::class.java)

                intent.putExtra("url", item.item.type.url)
                webViewLauncher.launch(intent)
            }

            is SwitchType.Donation -> {
                // The config flag picks between the native donation screen, which reports back
                // through donationSettingsLauncher, and the web page, which reports through
                // webViewLauncher and so triggers a full reload.
                if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
                    val intent = Intent(requireContext(), SettingsDonationActivity::class.java)
                    donationSettingsLauncher.launch(intent)
                } else {
                    val intent = Intent(requireContext(), WebViewActivity2::class.java)
                    intent.putExtra("url", item.item.type.url)
                    webViewLauncher.launch(intent)
                }
            }

            is SwitchType.Bundle -> {
                // Both activities report through bundleSettingsLauncher, so either one must return
                // "isBundleActive" in RESULT_OK data for the row to update.
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
                    Intent(requireContext(), SettingsBundleDiscountActivity::class.java)
                } else {
                    Intent(requireContext(), BundleSettingsActivity::class.java)
                }
                bundleSettingsLauncher.launch(intent)
            }

            is SwitchType.HasDetails -> {
                if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeSwitchDetailsBottomSheet.newInstance(
                            item.item.type,
                            item.isChecked
                        ).show(childFragmentManager, "dialog_fragment")
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                    }
                }
            }
        }
    }

    private fun prepareOkButton() {
        binding.okBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareRecyclerView() {
        binding.editRV.layoutManager = LinearLayoutManager(requireContext())
        // The callbacks are passed as method references, so the adapter calls straight back into
        // this sheet for clicks and toggles.
        adapter = ProfileRemakeEditAdapter(
            ::onProfilePictureClick,
            ::onEditProfilePictureClick,
            ::onBioTextClick,
            ::onSwitchButtonChanged,
            ::onSwitchRowClick
        )
        binding.editRV.adapter = adapter
    }

    private fun showShimmer() {
        binding.editRV.alpha = 0f
        binding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun updateUIData() {
        // The list order is always picture, bio, then the settings in server order; for example,
        // three settings give five rows.
        buildList {
            add(ProfileEditItem.ProfilePicture(responseModel.profileImg))
            add(ProfileEditItem.Bio(responseModel.bio))
            responseModel.settings.forEach { item ->
                add(item.toProfileEditItem())
            }
        }.also {
            adapter.updateData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeEditBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed makes later binding reads fail fast
        // through checkNotNull.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result bundle is empty: the parent only gets a signal that something changed and
        // must reload on its own.
        if (isAnyChanged) {
            parentFragmentManager.setFragmentResult(
                "onProfileEditChange",
                bundleOf()
            )
        }
    }

    override fun onImagePickerError(errorMessage: String) {
        FenradexAlert.Builder(requireContext())
            .setMessage(errorMessage)
            .setAcceptButton("Tamam")
            .show()
    }

    override fun onImagePickerResult(imageBytes: ByteArray) {
        // Upload start and end bracket the request; onProfilePictureUploadEnd runs on both paths,
        // with the new URL only on success.
        adapter.onProfilePictureUploadStart()
        Request("https://storageservices.marketplace.example/V1.1/profile/upload/avatar").asMultipartRequest()
            .withLifecycle(this)
            .fullyLifecycleAware()
            .apply {
                // The image is sent as one multipart part named "file" with a JPEG content type.
                addPostData("file", MultipartRequest.Part("file.jpeg", imageBytes, "image/jpeg"))
                execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        FenradexAlert.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                        adapter.onProfilePictureUploadEnd()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // The response must contain "newAvatar": a null response fails
                        // checkNotNull, and a missing key makes getString throw JSONException.
                        val newUrl = checkNotNull(response?.getString("newAvatar"))
                        adapter.onProfilePictureUploadEnd(newUrl)
                        isAnyChanged = true
                    }
                })
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreate because initialize needs the inflated binding; options
        // then opens the sheet fully expanded at full height.
        initialize()
        options {
            alwaysExpanded()
            fullHeight()
        }
    }
}
