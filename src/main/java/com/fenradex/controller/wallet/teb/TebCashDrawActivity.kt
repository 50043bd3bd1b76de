/*
 * Shows a scrollable information screen whose top-bar logos hide while the content is scrolled
 * down, with a mail link, a download button and an "already have an account" link. The download
 * tap goes to the view model, which emits a URL on redirectEvent that this activity opens in an
 * external viewer, and errorEvent messages appear as toasts. The account link ends the activity
 * with RESULT_OK and a boolean extra keyed by IntentKeys, which the caller checks to decide where
 * to go next.
 */
package com.fenradex.controller.wallet.teb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.core.presentation.activity.FenradexActivity
import com.fenradex.databinding.ActivityTebCashDrawBinding
import com.fenradex.util.extension.finishWithExitAnimation
import com.fenradex.util.extension.showToast
import kotlinx.coroutines.launch

class TebCashDrawActivity : FenradexActivity<ActivityTebCashDrawBinding>(R.layout.activity_teb_cash_draw) {

    private val viewModel: TebCashDrawViewModel by viewModels()

    private fun setListeners() {

        binding.backBtn.setOnClickListener { finish() }

        // Only the callback's vertical offset is used: any scrollY above zero, for example 1,
        // hides the logos, and only an offset of exactly 0 brings them back.
        binding.backBtn.bindToScrollView(
            scrollView = binding.mainScrollView,
            // Logos are hidden as soon as the content is scrolled and shown again at the top
            additionalTask = { _, _, scrollY, _, _ ->

                if(scrollY > 0) {

                    hideViews()

                } else {

                    showViews()
                }

            }
        )

        binding.fenradexMailText.setOnClickListener {

            // ACTION_SENDTO with a mailto URI limits the chooser to email apps and prefills the
            // recipient.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:destek@shop.example")
            }

            startActivity(intent)

        }

        binding.downloadAppBtn.setOnClickListener { viewModel.onRedirectionClick() }

        binding.alreadyHaveAccountContainer.setOnClickListener {

            // The extra's key is the enum constant's name, the same expression the bottom sheet
            // reads, so both sides always agree on the key.
            val resultIntent = Intent().apply {

                putExtra(IntentKeys.OnAlreadyHaveAccountClicked.toString(), true)
            }

            // The result is set before finishing so that the launching fragment's result callback
            // receives RESULT_OK together with this extra.
            setResult(RESULT_OK, resultIntent)
            finishWithExitAnimation(R.anim.nav_enter, R.anim.nav_exit)

        }
    }

    private fun listenFlows() {

        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the activity stops and restarts them
            // on return, so no redirect or toast is handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each collector runs in its own child coroutine because collect suspends; called
                // one after the other, the second flow would never be collected.
                launch {

                    viewModel.redirectEvent.collect {

                        val intent = Intent(Intent.ACTION_VIEW).apply {

                            // The emitted string is parsed as a URI, and ACTION_VIEW lets the
                            // system choose the app that opens it.
                            data = Uri.parse(it)
                        }

                        startActivity(intent)
                    }

                }

                launch {

                    viewModel.errorEvent.collect { showToast(message = it) }
                }
            }
        }
    }

    private fun hideViews() {

        binding.fenradexLogo.visibility = View.GONE
        binding.topBarVerticalDivider.visibility = View.GONE
        binding.tebLogo.visibility = View.GONE

    }

    private fun showViews() {

        binding.fenradexLogo.visibility = View.VISIBLE
        binding.topBarVerticalDivider.visibility = View.VISIBLE
        binding.tebLogo.visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setListeners()
        listenFlows()
    }

    enum class IntentKeys {
        OnAlreadyHaveAccountClicked
    }

}
