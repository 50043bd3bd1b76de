/*
 * Shows a looping in-progress animation while a payment completes, then a one-shot success
 * animation, then opens the success screen. The Lottie listener passes animation repeats and ends
 * to the view model, which holds the isProcessDone and isInProgressAnimationEnded flags.
 * Collectors on those flows swap the animation file and handle the navigation event. Back presses
 * are swallowed throughout, so the screen is left only through that navigation.
 */
package com.fenradex.controller.payment.inProgress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.fenradex.BaseActivity
import com.fenradex.controller.payment.success.PaymentSuccessActivity
import com.fenradex.databinding.ActivityPaymentInProgressBinding
import kotlinx.coroutines.launch

class PaymentInProgressActivity : BaseActivity() {

    lateinit var binding: ActivityPaymentInProgressBinding
    
    private val viewModel by viewModels<PaymentInProgressViewModel> { 
        PaymentInProgressViewModel.Factory
    }

    /**
     * An enabled callback with an empty body consumes every back press, so the activity cannot be
     * closed while the payment runs.
     */
    private fun disableBackButtonPress(){
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Intentionally left blank
            }

        })
    }

    private fun initialize(){
        disableBackButtonPress()
        listenInProgressAnimation()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the activity returns; a StateFlow
            // replays its current value, so the matching animation is set again on restart.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    viewModel.isInProgressAnimationEnded.collect { isInProgressAnimationEnded ->
                        if (isInProgressAnimationEnded) {
                            binding.inProgressLottie.pauseAnimation()
                            binding.inProgressLottie.setAnimation("payment_successful.json")
                            // Playing once lets onAnimationEnd fire, and that end completes the
                            // success phase.
                            binding.inProgressLottie.repeatCount = 0
                            binding.inProgressLottie.playAnimation()
                        } else {
                            binding.inProgressLottie.pauseAnimation()
                            binding.inProgressLottie.setAnimation("payment_in_progress.json")
                            // Looping makes onAnimationRepeat fire on every cycle, so the
                            // processing flag is checked only at cycle boundaries and the loop
                            // never stops partway through a cycle.
                            binding.inProgressLottie.repeatCount = LottieDrawable.INFINITE
                            binding.inProgressLottie.playAnimation()
                        }
                    }
                }

                launch {
                    viewModel.successEvent.collect { (result, successModel, productItems) ->
                        val intent = Intent(this@PaymentInProgressActivity, PaymentSuccessActivity::class.java)
                        intent.putExtra("paymentSuccessType", result.successType)
                        intent.putExtra("successModel", successModel)
                        // The extra needs an ArrayList, so the product items are copied into one.
                        intent.putParcelableArrayListExtra("productItems", ArrayList(productItems))
                        intent.putExtra("selectedPackage", result.selectedPackage)

                        startActivity(intent)
                        // Finishing removes this screen from the back stack, so going back from
                        // the success screen does not return here.
                        finish()
                    }
                }
            }
        }
    }

    private fun listenInProgressAnimation(){
        binding.inProgressLottie.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                // The end callback is ignored until the success animation is showing, so only the
                // end of that animation moves the flow forward.
                if (viewModel.isInProgressAnimationEnded.value) {
                    viewModel.onSuccessAnimationEnd()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                if (viewModel.isProcessDone.value) {
                    viewModel.onInProgressAnimationEnd()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentInProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
