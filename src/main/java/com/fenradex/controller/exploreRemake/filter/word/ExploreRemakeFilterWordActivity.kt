/*
 * Lets the user edit a filter word and hands the result back to the calling screen. onCreate binds
 * the layout and then calls initialize, which hooks up the back and button handlers, focuses the
 * input and starts collecting view-model events. Every exit path runs the view model's apply
 * action. The activity closes only when applyEvent emits, returning the list under
 * "detailedQueryText" with RESULT_OK.
 */
package com.fenradex.controller.exploreRemake.filter.word

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterWordBinding
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.launch

class ExploreRemakeFilterWordActivity : BaseActivity() {

    private val viewModel: ExploreRemakeFilterWordViewModel by viewModels { ExploreRemakeFilterWordViewModel.Factory }

    private lateinit var binding: ActivityExploreRemakeFilterWordBinding

    /**
     * Enabled for the whole lifetime, so back never closes the screen directly; it only asks the
     * view model to apply.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }

    private fun handleBackPressed(){
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initialize(){
        handleBackPressed()
        prepareButtonClicks()
        showKeyboard()
        listenFlows()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so emissions are not handled
            // while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.applyEvent.collect {
                        val intent = Intent().putParcelableArrayListExtra(
                            "detailedQueryText",
                            ArrayList(it)
                        )
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        binding.let {
            // Both buttons go through the dispatcher, so they take the same path as the system
            // back action.
            val onClick: (View) -> Unit = { _ -> onBackPressedDispatcher.onBackPressed() }
            it.backBtn.setOnClickListener {
                onClick.invoke(it)
            }
            it.applyBtn.setOnClickListener {
                onClick.invoke(it)
            }
        }
    }

    private fun showKeyboard(){
        binding.filterInputLayout.requestFocus()
        binding.filterET.showKeyboard()
        // The delay moves the cursor to the end after the keyboard opens. For example, text "cat"
        // gives selection 3, and null text gives 0.
        binding.filterET.postDelayed({
            binding.filterET.setSelection(binding.filterET.text?.length ?: 0)
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterWordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This needs binding assigned first, and initialize must come after it because every step
        // reads binding.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }
}
