/*
 * Shows the actions for one product and turns taps into fragment results that listeners on the
 * parent fragment manager receive. newInstance packs the ids and four state flags into arguments,
 * and the delegated properties read them back. onViewCreated calls initialize, which sets up each
 * row. For a boosted product it then fetches the view count from one of two endpoints, chosen by a
 * config flag. Pin, boost, edit and delete post a result and close the sheet. The hide switch
 * calls the visibility endpoint itself, stays open, and rolls back on failure.
 */
package com.fenradex.controller.profilePageRemake.main

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeProductOptionsBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.main.ProfileRemakeBoostMetricsResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.fillAllTouchableArea
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import org.json.JSONObject

/*
 * Pin, boost, edit, hide and delete options for a profile product.
 * The chosen action is reported to the parent fragment manager as a fragment result.
 */
class ProfileRemakeProductOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Each key must match the one written in newInstance. These are read-only argument values, so
     * they keep the state from when the sheet opened and do not change after a hide toggle.
     */
    private val pid   by argument<String>("pid")
    private val puid  by argument<String>("puid")
    private val isProductPinned  by argument<Boolean>("isPinned")
    private val isProductBoosted by argument<Boolean>("isBoosted")
    private val isProductHidden  by argument<Boolean>("isHidden")
    private val isProductDenied  by argument<Boolean>("isDenied")

    /**
     * Stays null until a boost views response arrives, and the boost row shows a placeholder while
     * it is null.
     */
    private var boostViewsCount : String? = null
    private var _binding : ProfileRemakeProductOptionsBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is cleared when the view
     * is destroyed and reading it afterwards throws.
     */
    private val binding get() = _binding!!

    /**
     * Must run after the binding exists. The boost row is drawn first without a count, so the
     * request made last only refreshes its text when the response arrives.
     */
    private fun initialize(){
        preparePin()
        prepareBoost()
        prepareEditAction()
        prepareHide()
        prepareDeleteAction()
        if (isProductBoosted) makeBoostRequest()
    }

    private fun makeBoostRequest(){
        // Both paths store the count in boostViewsCount and redraw the same row.
        if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) makeBoostViewsRequest()
        else makeLegacyBoostInfoRequest()
    }

    private fun makeBoostViewsRequest(){
        val request = Request("https://payment.marketplace.example/api/boost/statistics/views")
            .withLifecycle(this)
            .fullyLifecycleAware()
        request.addPostData("pid",pid)
        request.execute(object : Request.ResponseListener{
                // A failed count request shows the message as a toast and closes the whole sheet,
                // not just the boost info.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    Toast.makeText(this@ProfileRemakeProductOptionsBottomSheet.context,errorMessage,Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                override fun onSuccess(response: JSONObject) {
                    boostViewsCount = response.getString("views")
                    updateBoostStatusContent()
                }
            })
    }

    @Deprecated("Use makeBoostViewsRequest instead")
    private fun makeLegacyBoostInfoRequest(){
        val request = Request("https://api.marketplace.example/V1.1/boost/metrics")
            .withLifecycle(this)
            .fullyLifecycleAware()
        request.addPostData("pid",pid)
        request.execute(object : Request.ResponseListener{
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    Toast.makeText(this@ProfileRemakeProductOptionsBottomSheet.context,errorMessage,Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                override fun onSuccess(response: JSONObject?) {
                    // Parses the whole response into the metrics model and takes its views field,
                    // while the newer path reads the JSON field directly.
                    val boostResponse = Gson().fromJson(
                        response.toString(),
                        ProfileRemakeBoostMetricsResponseModel::class.java
                    )
                    boostViewsCount = boostResponse.views
                    updateBoostStatusContent()
                }
            })
    }

    private fun prepareBoost(){
        // Text is drawn before the enabled state is set, so a boosted product shows its
        // placeholder count at once.
        updateBoostStatusContent()
        updateBoostEnabled()
        prepareBoostAction()
    }

    private fun prepareBoostAction(){
        if (isProductBoosted) return                                                                //an already boosted product gets no boost action
        binding.boostCard.setOnClickListener {
            // Sends both ids so the listener can start the boost, and the sheet closes right
            // after.
            parentFragmentManager.setFragmentResult("onProductBoost", bundleOf("pid" to pid,"puid" to puid))
            dismiss()
        }
    }

    private fun prepareDeleteAction(){
        binding.deleteProductLayer.setOnClickListener{
            parentFragmentManager.setFragmentResult("onProductDelete", bundleOf("pid" to pid))
            dismiss()
        }
    }

    private fun prepareEditAction(){
        binding.editProductLayer.setOnClickListener{
            parentFragmentManager.setFragmentResult("onProductEdit", bundleOf("pid" to pid,"puid" to puid))
            dismiss()
        }
    }

    private fun prepareHide(){
        updateHideStatusContent()
        prepareHideAction()
    }

    private fun prepareHideAction(){
        // Fires for every change of isChecked, including changes made in code. prepareHide sets
        // the initial state before attaching this listener for that reason.
        binding.hideProductSwitchBtn.setOnCheckedChangeListener{ btn, isHidden ->
            binding.hideProductSwitchBtn.isEnabled = false
            // Pin and boost follow the new state at once, before the server answers.
            updatePinEnabled(isHidden)
            updateBoostEnabled(isHidden)

            val request = Request("https://api.marketplace.example/V3/profile-legacy/product/update-visibility")
                .withLifecycle(this)
                .fullyLifecycleAware()
                .withMinResponseWaitTime(500)
            request.addPostData("pid",pid)
            // Checked means hidden and is sent as PRIVATE, and unchecked is sent as PUBLIC.
            request.addPostData("visibility",if (isHidden) "PRIVATE" else "PUBLIC")
            request.execute(object : Request.ResponseListener{
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        binding.hideProductSwitchBtn.isEnabled = true
                        // revert the switch without sending another visibility request
                        binding.hideProductSwitchBtn.setOnCheckedChangeListener(null)
                        binding.hideProductSwitchBtn.isChecked = !isHidden
                        // Reinstalls this listener after the rollback so later taps send requests
                        // again.
                        prepareHideAction()
                        // Pin and boost go back to the state that matches the restored switch.
                        updatePinEnabled(!isHidden)
                        updateBoostEnabled(!isHidden)

                        FenradexAlert.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        binding.hideProductSwitchBtn.isEnabled = true
                        // Unlike the other actions the sheet stays open here, and the parent
                        // receives the new hidden flag under "hide".
                        parentFragmentManager.setFragmentResult("onProductHidden", bundleOf("pid" to pid, "hide" to isHidden))
                    }
                })
        }
    }

    private fun preparePin(){
        updatePinStatusContent()
        updatePinEnabled()
        preparePinAction()
    }

    private fun preparePinAction(){
        binding.pinCard.setOnClickListener{
            // Asks for the opposite of the current state: a pinned product sends pin = false, and
            // an unpinned one sends pin = true.
            parentFragmentManager.setFragmentResult("onProductPin", bundleOf("pid" to pid, "pin" to !isProductPinned))
            dismiss()
        }
    }

    /**
     * Defaults to the argument value, and the hide switch passes its pending or restored state
     * instead. Both flags must be false to enable the card. For example, hidden = false with
     * denied = true still gives a disabled card at half opacity.
     */
    private fun updateBoostEnabled(isHidden : Boolean = isProductHidden){
        val isEnabled = !isHidden && !isProductDenied
        binding.boostCard.isEnabled = isEnabled
        // The fade is applied to the frame layout, while the card itself is what takes clicks.
        binding.boostFrameLayout.alpha = if (isEnabled) 1f else 0.5f
    }

    private fun updateBoostStatusContent(){
        val regularFont  = ResourcesCompat.getFont(requireContext(), R.font.open_runde_regular)
        val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.open_runde_semibold)

        val boostViewsDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_profile_product_options_views)!!.apply {
            // Bounds from 5dp to 20dp across and 0 to 11dp down give a 15 by 11 dp icon, drawn 5dp
            // in from the start of its span.
            setBounds(5.dp(), 0, 20.dp(), 11.dp())
        }

        binding.boostTV.text =
            if (isProductBoosted){
                // SpannedString copies the builder into immutable text for the view.
                SpannedString(
                    SpannableStringBuilder().apply {
                        val metricsFont = CustomTypefaceSpan(semiBoldFont)
                        // Each span starts at the length before its text is appended and ends at
                        // the length after, so it covers exactly that text.
                        val metricsFontStartPoint = length
                        append("Öne Çıkarıldı")
                        setSpan(metricsFont,metricsFontStartPoint,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        append("\n")
                        val infoFont = CustomTypefaceSpan(regularFont)
                        val infoStartPoint = length
                        var boostViewsCountStartPoint : Int
                        val boostViewsSizeSpan = RelativeSizeSpan(0.840f)

                        boostViewsCountStartPoint = length
                        // Shows a placeholder until a response sets boostViewsCount.
                        append("Görüntülenme ${boostViewsCount ?: "..."}")
                        val boostViewImageSpan = ImageSpan(boostViewsDrawable, ImageSpan.ALIGN_BASELINE)
                        val boostImageStartPoint = length
                        // The image span is drawn in place of this single space, which puts the
                        // icon right after the count.
                        append(" ")
                        setSpan(boostViewImageSpan, boostImageStartPoint, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The 0.84 relative size covers the count text and the icon space
                        // together.
                        setSpan(boostViewsSizeSpan,boostViewsCountStartPoint,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                        // The regular font spans the whole second line, from just after the
                        // newline to the end.
                        setSpan(infoFont,infoStartPoint,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    }
                )
            }
            else{
                // An unboosted product gets only the semibold title, with no count line.
                SpannedString(
                    SpannableStringBuilder().apply {
                        val titleFont = CustomTypefaceSpan(semiBoldFont)
                        val titleStartPoint = length
                        append("Öne Çıkar")
                        setSpan(titleFont,titleStartPoint,length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                )
            }
    }

    private fun updateHideStatusContent(){
        binding.hideProductSwitchBtn.fillAllTouchableArea(binding.hideProductLayer)
        binding.hideProductSwitchBtn.disableSwipe()
        // Set while no check listener is attached yet, so the initial state sends no visibility
        // request.
        binding.hideProductSwitchBtn.isChecked = isProductHidden
    }

    private fun updatePinEnabled(isHidden : Boolean = isProductHidden){
        val isEnabled = !isHidden && !isProductDenied
        binding.pinCard.isEnabled = isEnabled
        // Unlike boost, the fade here is applied to the pin card itself.
        binding.pinCard.alpha = if (isEnabled) 1f else 0.5f
    }

    private fun updatePinStatusContent() {
        binding.apply {
            pinImg.setImageResource(
                if (isProductPinned) R.drawable.ic_profile_product_options_unpin
                else R.drawable.ic_profile_product_options_pin
            )
            // The label and the icon both describe the action a tap will request, which is the
            // opposite of the current pin state.
            pinTV.text = if (isProductPinned) "Başa Tutturmayı Kaldır" else "Başa Tuttur"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ProfileRemakeProductOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        options { alwaysExpanded() }
    }

    companion object{
        /**
         * Passes the product state through the arguments bundle, which survives fragment
         * recreation, unlike fields set on the instance.
         */
        fun newInstance(
            pid : String,
            puid : String,
            isPinned : Boolean,
            isBoosted : Boolean,
            isHidden : Boolean,
            isDenied : Boolean) : ProfileRemakeProductOptionsBottomSheet =
            ProfileRemakeProductOptionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("pid", pid)
                    putString("puid", puid)
                    putBoolean("isPinned", isPinned)
                    putBoolean("isBoosted", isBoosted)
                    putBoolean("isHidden", isHidden)
                    putBoolean("isDenied", isDenied)
                }
            }
    }

}
