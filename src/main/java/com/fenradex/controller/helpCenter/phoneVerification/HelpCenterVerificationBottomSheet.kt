/*
 * Runs a three-step phone verification flow inside a bottom sheet: phone input, then code
 * verification, then success, each shown as a child fragment in one container. The child fragments
 * move the flow forward by posting fragment results, which the sheet turns into fragment swaps or
 * progress bar changes. The event given to newInstance is kept in the arguments and sent back to
 * the parent fragment manager on completion or cancel. Each swap runs inside a bounds transition,
 * so the change in sheet height animates.
 */
package com.fenradex.controller.helpCenter.phoneVerification

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenradex.R
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class HelpCenterVerificationBottomSheet: BottomSheetDialogFragment() {

    /**
     * The action that needed verification, carried through the flow so the caller can act on it
     * afterwards.
     */
    interface EventRelatedToVerification: Parcelable {
        @Parcelize data class Reply(val message: HelpCenterChatLogItem.Message): EventRelatedToVerification
        @Parcelize data class ConnectToAgent(val actionMessageId: String?): EventRelatedToVerification
        @Parcelize data class ReplyWithImage(val message: HelpCenterChatLogItem.Message): EventRelatedToVerification
    }

    companion object {

        /**
         * The "event" key must match the one read in getArgumentsData.
         */
        fun newInstance(event: EventRelatedToVerification): HelpCenterVerificationBottomSheet {
            return HelpCenterVerificationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("event", event)
                }
            }
        }

    }

    /**
     * Stays null when the sheet was created without arguments, and the result bundles then carry
     * null.
     */
    private var event: EventRelatedToVerification? = null
    private lateinit var bottomSheetLayout: View
    private lateinit var progressBar: ProgressBar

    private fun findViews(view: View) {
        bottomSheetLayout = view.findViewById(R.id.bottomSheetLayout)
        progressBar = view.findViewById(R.id.progress)
    }

    private fun getArgumentsData() {
        event = arguments?.getParcelable("event")
    }

    private fun initialize(v: View) {
        // Runs before the listeners are registered, so every result bundle carries the restored
        // event.
        getArgumentsData()
        findViews(v)
        // This runs on every view creation; phone input is shown only when no child fragment
        // was restored, so a recreated view keeps the current step.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainerView) == null) {
            switchToPhoneInput()
        }
        listenChildFragmentEvents()
    }

    private fun listenChildFragmentEvents() {
        // Tied to viewLifecycleOwner, so these listeners are dropped with the view and registered
        // again on each onViewCreated. A result posted without "phone" or "verifyToken" throws at
        // the !!.
        childFragmentManager.setFragmentResultListener("onPhoneInput", viewLifecycleOwner) { _, bundle ->
            val phone = bundle.getString("phone")!!
            val verifyToken = bundle.getString("verifyToken")!!
            switchToPhoneVerification(phone, verifyToken)
        }

        childFragmentManager.setFragmentResultListener("onVerify", viewLifecycleOwner) { _, _ ->
            switchToVerificationSuccess()
        }

        childFragmentManager.setFragmentResultListener("onComplete", viewLifecycleOwner) { _, _ ->
            parentFragmentManager.setFragmentResult("onVerificationComplete", bundleOf("event" to event))
            dismiss()
        }

        childFragmentManager.setFragmentResultListener("showProgress", viewLifecycleOwner) { _, _ ->
            progressBar.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
        childFragmentManager.setFragmentResultListener("hideProgress", viewLifecycleOwner) { _, _ ->
            progressBar.visibility = View.INVISIBLE
        }
    }

    private fun switchToPhoneInput() = transition {
        val fragment = HelpCenterVerificationPhoneInputFragment()
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
        // The input and verification steps use 640 dp, while the success step drops to 380 dp, and
        // the transition animates between them.
        bottomSheetLayout.minimumHeight = 640.dp()
    }

    private fun switchToPhoneVerification(phone: String, verifyToken: String) = transition {
        val fragment = HelpCenterVerificationPhoneVerificationFragment.newInstance(phone, verifyToken)
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
        bottomSheetLayout.minimumHeight = 640.dp()
    }

    private fun switchToVerificationSuccess() = transition {
        val fragment = HelpCenterVerificationSuccessFragment()
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
        bottomSheetLayout.minimumHeight = 380.dp()
    }

    /**
     * beginDelayedTransition records the current bounds before block replaces the fragment and
     * sets the minimum height. ChangeBounds then animates to the new bounds over 300 ms on the
     * next layout, so changes made before this call would not animate.
     */
    private fun transition(block: () -> Unit) {
        // requireView throws if no view exists, so the switch methods are only called once the
        // view has been created.
        val root = requireView().parent as ViewGroup
        val transition = ChangeBounds().apply {
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(300)
        }
        TransitionManager.beginDelayedTransition(root, transition)
        block()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Fires when the user cancels the sheet, not on the dismiss() after "onComplete", so the
        // parent hears either cancel or complete for this sheet.
        parentFragmentManager.setFragmentResult("onVerificationCancel", bundleOf("event" to event))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.help_center_verification_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        // Keeps the sheet fully expanded, so the fixed minimum heights decide its size.
        options { alwaysExpanded() }
    }


}
