/*
 * Hosts a paged account-passivation flow that the view model drives. The view model's currentPage
 * flow moves a swipe-disabled pager, and the page number decides whether back opens onboarding in
 * a cleared task. Close, complete and error events from the view model end the screen, announce
 * the result or show a toast. The back button and completion both go through the back dispatcher,
 * so they share one path.
 */
package com.fenradex.controller.settingsRemake.passivateAccount

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.databinding.ActivitySettingsPassivateAccountBinding
import com.fenradex.model.settingsRemake.passivateAccount.SettingsPassivateAccountPagerAdapter
import kotlinx.coroutines.launch

class SettingsPassivateAccountActivity : BaseActivity() {

    internal lateinit var binding : ActivitySettingsPassivateAccountBinding
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    internal val viewModel : SettingsPassivateAccountViewModel by viewModels()
    private lateinit var adapter : SettingsPassivateAccountPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPassivateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Data-binding expressions can only observe LiveData or flows on the view model once a
        // lifecycle owner is set.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {
        handleBackPressed()
        prepareBackButton()
        disableViewPagerSwipe()
        prepareViewPager()
        prepareProgressIndicator()
        listenFlows()
    }

    /**
     * Starts disabled. listenFlows turns it on only while the pager shows page 3. When it is off,
     * back presses fall through to the dispatcher's other handling.
     */
    internal val goToOnBoardScreenBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val intent = Intent(this@SettingsPassivateAccountActivity, OnboardActivity::class.java).apply {
                // Clearing the task leaves no earlier screen to return to from onboarding.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
    }

    private fun disableViewPagerSwipe() {
        // Page changes come only from the currentPage flow, not from swipes.
        binding.viewPager2.isUserInputEnabled = false
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, goToOnBoardScreenBackPressedCallback)
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collectors are cancelled on stop and restarted on start. Each flow gets its own
            // launch because collect suspends, so they run side by side.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.currentPage.collect { page ->
                        binding.viewPager2.setCurrentItem(page, true)
                        // For example, page 3 turns the callback on and back opens onboarding.
                        // Pages 0 to 2 leave it off.
                        goToOnBoardScreenBackPressedCallback.isEnabled = (page == 3)
                    }
                }
                launch {
                    viewModel.closeEvent.collect { finish() }
                }
                launch {
                    viewModel.completeEvent.collect {
                        Toast.makeText(this@SettingsPassivateAccountActivity, "Hesabınız silindi", Toast.LENGTH_SHORT).show()
                        // Goes through the dispatcher, so where completion leads depends on
                        // whether the onboarding callback is enabled.
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                launch {
                    viewModel.errorEvent.collect { showErrorMessage(it) }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareProgressIndicator() {
        val progressIndicator = binding.progressIndicator
        val viewPager2 = binding.viewPager2
        // Attaching links the indicator's position to the pager's current page.
        progressIndicator.attachTo(viewPager2)
        binding.progressIndicator.pageCount = 3
    }
    private fun prepareViewPager() {
        adapter = SettingsPassivateAccountPagerAdapter(this)
        binding.viewPager2.adapter = adapter
    }

    internal fun showErrorMessage(errorMessage : String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
