/*
 * Shows a closet-promotion payment-success screen: it binds the optional selected package into the
 * layout, builds a subtitle with one semibold span, and runs a fade sequence around a Lottie
 * animation. The animation is driven through the view model. When Lottie's animator ends, it
 * triggers the end event. That event's collector restores the card stroke, fades Lottie out and
 * then fires the end-fade event, which hides the view. The start event fades Lottie in and then
 * fires a start-fade event, which removes the card stroke. The card and the button both post the
 * same empty fragment result.
 */
package com.fenradex.controller.payment.success

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.databinding.FragmentPaymentSuccessClosetPromotionBinding
import com.fenradex.library.argumentDelegate.argumentNullable
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.util.extension.dp
import kotlinx.coroutines.launch

class PaymentSuccessClosetPromotionFragment : Fragment() {
    /**
     * Read from the "selectedPackage" argument, which must match the key that newInstance writes;
     * it is null when no package was passed.
     */
    private val selectedPackage: BoostRemakePackageItem? by argumentNullable(
        "selectedPackage",
        null
    )

    internal val viewModel: PaymentSuccessClosetPromotionViewModel by viewModels()

    private var _binding: FragmentPaymentSuccessClosetPromotionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentSuccessClosetPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because binding throws afterwards; removing
        // the listener stops a late animation end from triggering events for a destroyed view.
        binding.lottieAnimationView.removeAnimatorListener(lottieAnimatorListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectedPackage = selectedPackage

        initialize()
    }

    private fun initialize() {
        prepareText()
        prepareCardView()

        prepareLottieAnimation()
        prepareNavigateButton()

        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED, are cancelled when it
            // stops, and are relaunched on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.animationStartEvent.collect {
                        binding.lottieAnimationView.apply {
                            visibility = View.VISIBLE
                            alpha = 0f
                            // Fades in over 600 ms from alpha 0; only after it finishes does the
                            // start-fade event drop the card stroke to 0.
                            animate()
                                .alpha(1f)
                                .setDuration(600L)
                                .withEndAction { viewModel.triggerAnimationStartFadeEvent() }
                                .start()
                        }
                    }
                }

                launch {
                    viewModel.animationEndEvent.collect {
                        // Restores a 0.5 dp border, converted to pixels, as Lottie begins fading
                        // out.
                        binding.cardView.strokeWidth = 0.5f.dp()
                        binding.lottieAnimationView.animate()
                            .alpha(0f)
                            .setDuration(600L)
                            .withEndAction { viewModel.triggerAnimationEndFadeEvent() }
                            .start()
                    }
                }

                launch {
                    viewModel.animationStartFadeEvent.collect { binding.cardView.strokeWidth = 0 }
                }

                launch {
                    viewModel.animationEndFadeEvent.collect {
                        binding.lottieAnimationView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun prepareCardView() {
        binding.cardView.setOnClickListener {
            // Same key and empty bundle as the navigate button, so a listener for this key cannot
            // tell the two taps apart.
            setFragmentResult("onNavigateToClosetPromotionStatisticsClick", bundleOf())
        }
    }

    /**
     * Kept as one field so the same instance is passed to both addAnimatorListener and
     * removeAnimatorListener.
     */
    private val lottieAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.triggerAnimationEndEvent()
        }
    }

    private fun prepareLottieAnimation() {
        binding.lottieAnimationView.addAnimatorListener(lottieAnimatorListener)
    }

    private fun prepareNavigateButton() = binding.navigateBtn.setOnClickListener {
        setFragmentResult("onNavigateToClosetPromotionStatisticsClick", bundleOf())
    }

    private fun prepareText() {
        val semiboldFont = ResourcesCompat.getFont(
            /* context = */ requireContext(),
            /* id = */ com.fenradex.R.font.inter_semibold
        )

        val subTitleTextView = binding.subTitleTV

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append("Closetia’nın ")

        // The duration part is drawn in the semibold font
        val customTypefaceSpan = CustomTypefaceSpan(semiboldFont)
        // Captured before the append so the span covers exactly the duration text: the prefix is
        // 13 chars, so the span covers 13 to 28.
        val start = spannableStringBuilder.length
        spannableStringBuilder.append("10 gün boyunca ")
        // INCLUSIVE_EXCLUSIVE keeps text appended right after the span end, the rest of the
        // sentence, in the regular font.
        spannableStringBuilder.setSpan(
            /* what = */ customTypefaceSpan,
            /* start = */ start,
            /* end = */ spannableStringBuilder.length,
            /* flags = */ Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append("ana sayfada ve arama sonuçlarında en üst sıralarda yer alacak.")

        // Wrapped as an immutable SpannedString, so later edits to the builder would not change
        // the shown text.
        subTitleTextView.text = SpannedString(spannableStringBuilder)
    }

    companion object {
        /**
         * Writes under the same key the delegate reads; a null package is stored as a null
         * Parcelable.
         */
        fun newInstance(selectedPackage: BoostRemakePackageItem?): Fragment = PaymentSuccessClosetPromotionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    /* key = */ "selectedPackage",
                    /* value = */ selectedPackage
                )
            }
        }
    }
}
