/*
 * Shows a bottom sheet that describes a SwitchType.HasDetails setting and holds a switch for it.
 * The starting value either comes from the arguments or is fetched with the type's get request
 * while the switch is disabled. Each user toggle sends the type's update request right away and
 * reverts the switch if that request fails. initialChecked records the starting value; when the
 * sheet closes through OK or cancel, it is compared with the final switch state, and the change is
 * posted to the parent fragment manager as the "onSwitchUpdate" result.
 */
package com.fenradex.controller.profilePageRemake.edit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeSwitchDetailsBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.argumentDelegate.argumentNullable
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.edit.SwitchType
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.json.JSONObject

class ProfileRemakeSwitchDetailsBottomSheet : BottomSheetDialogFragment() {

    private var _binding :ProfileRemakeSwitchDetailsBottomSheetBinding ?= null

    private val binding get() = _binding!!

    /**
     * Required parcelable that newInstance stores under "type"; it supplies the texts and both
     * requests.
     */
    private val type : SwitchType.HasDetails by argument("type")

    /**
     * Null when newInstance was called without isChecked, which makes prepareSwitchButton fetch
     * the value.
     */
    private val isCheckedFromArguments : Boolean? by argumentNullable("isChecked")

    /**
     * Baseline for the close check; successful updates do not change it, so toggling on and then
     * off again posts no result.
     */
    private var initialChecked : Boolean = false

    private fun initialize() {
        prepareTexts()
        prepareSwitchButton()
        prepareOkButton()
    }

    /**
     * Posts a result only when the state differs from the baseline; for example, a baseline of
     * false and a final state of true sends type with isChecked true.
     */
    private fun onBottomSheetClose() {
        val switchValue = binding.switchBtn.isChecked
        if(switchValue != initialChecked) {
            parentFragmentManager.setFragmentResult("onSwitchUpdate", Bundle().apply {
                putParcelable("type", type)
                putBoolean("isChecked", switchValue)
            })
        }
    }

    private fun prepareOkButton() {
        binding.okBtn.setOnClickListener {
            onBottomSheetClose()
            dismiss()
        }
    }

    private fun prepareSwitchButton() {
        binding.switchBtn.disableSwipe()
        // The listener is attached before the state is set, which is why changeSwitchState
        // detaches it while it changes the switch.
        binding.switchBtn.setOnCheckedChangeListener(onCheckedChangeListener)
        isCheckedFromArguments?.let {
            initialChecked = it
            changeSwitchState(initialChecked)
        } ?: run {
            val request = type.buildGetRequest()
                .withLifecycle(this)
                .fullyLifecycleAware()
            // Disabled until the get response arrives, so the user cannot toggle before the real
            // value is known.
            binding.switchBtn.isEnabled = false
            request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        FenradexAlert.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam") {
                                // Closing through this alert uses dismiss(), which does not reach
                                // onCancel, so no result is posted after a failed load.
                                dismiss()
                            }.show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        binding.switchBtn.isEnabled = true
                        // Assumes a successful get always carries a body; a null response would
                        // throw here.
                        initialChecked = type.parseGetResponse(response!!)
                        changeSwitchState(initialChecked)
                    }

                })
        }
    }

    // Sets the switch without triggering the update request.
    private fun changeSwitchState(isChecked : Boolean) {
        // Because the listener is removed, the subtitle has to be updated here, since this method
        // sets the switch without triggering the update request.
        binding.switchBtn.setOnCheckedChangeListener(null)
        binding.switchBtn.isChecked = isChecked
        binding.detailsSubTitleTV.text = if (isChecked)
            type.details.detailsSubTitleWhenChecked
        else
            type.details.detailsSubTitle
        binding.switchBtn.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked->
        binding.switchBtn.isEnabled = false
        binding.detailsSubTitleTV.text = if (checked)
            type.details.detailsSubTitleWhenChecked
        else
            type.details.detailsSubTitle
        type.buildUpdateRequest(checked)
            .withLifecycle(this)
            .fullyLifecycleAware()
            .withMinResponseWaitTime(500L)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    binding.switchBtn.isEnabled = true
                    // Reverts through changeSwitchState, so undoing the toggle does not send a
                    // second update request.
                    changeSwitchState(!checked)
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam").show()
                }

                override fun onSuccess(response: JSONObject?) {
                    binding.switchBtn.isEnabled = true
                }
            })
    }

    private fun prepareTexts() {
        binding.titleTV.text = type.details.title
        binding.subTitleTV.text = type.details.subTitle
        binding.detailsTitleTV.text = type.details.detailsTitle
        binding.detailsSubTitleTV.text = type.details.detailsSubTitle
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Swiping the sheet away or tapping outside lands here; the OK button calls
        // onBottomSheetClose itself because dismiss() skips onCancel.
        onBottomSheetClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeSwitchDetailsBottomSheetBinding.inflate(inflater, container, false)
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
        }
    }

    companion object {
        fun newInstance(type : SwitchType.HasDetails, isChecked : Boolean? = null) : ProfileRemakeSwitchDetailsBottomSheet {
            val sheet = ProfileRemakeSwitchDetailsBottomSheet()
            sheet.arguments = Bundle().apply {
                putParcelable("type", type)
                // An omitted isChecked leaves the key absent, so isCheckedFromArguments reads null
                // and the value is fetched.
                isChecked?.let {
                    putBoolean("isChecked", it)
                }
            }
            return sheet
        }
    }
}
