/*
 * Shows a list of IBAN verification methods and opens the matching verification screen once the
 * view model reports a choice, then closes itself. onCreate binds the layout and view model, then
 * sets up the cancel button, the recycler view and flow collection, in that order. The adapter
 * must exist before the items flow is collected, since collection calls adapter.submitList. Item
 * taps go to the view model, which sends the chosen method and its data back through proceedEvent.
 */
package com.fenradex.controller.settingsRemake.iban

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.databinding.ActivitySettingsIbanVerificationMethodBinding
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodAdapter
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem
import kotlinx.coroutines.launch

class SettingsIbanVerificationMethodActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsIbanVerificationMethodBinding
    private val viewModel by viewModels<SettingsIbanVerificationMethodViewModel> {
        SettingsIbanVerificationMethodViewModel.Factory
    }
    lateinit var adapter: SettingsIbanVerificationMethodAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsIbanVerificationMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

    private fun initialize() {
        prepareCancelButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to that state, so list updates and navigation events are not handled
            // while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.items.collect { adapter.submitList(it) }
                }
                launch {
                    // Each event is destructured into the selected method type and the data the
                    // next screen needs.
                    viewModel.proceedEvent.collect { (method, data) ->
                        goToMethodScreen(method, data)
                    }
                }
            }
        }
    }

    private fun goToMethodScreen(
        method: SettingsIbanVerificationMethodItem.Type,
        data: SettingsIbanVerificationMethodData
    ) {
        // The phone screen gets only the new name and IBAN wrapped in its own Type.Iban extra
        // under "type". The other two screens get the whole data object under "data".
        val intent = when (method) {
            SettingsIbanVerificationMethodItem.Type.PHONE -> {
                Intent(this, PhoneVerificationActivity::class.java)
                    .putExtra(
                        "type",
                        PhoneVerificationActivity.Type.Iban(
                            data.newName,
                            data.newIban
                        )
                    )
            }

            SettingsIbanVerificationMethodItem.Type.IBAN -> {
                Intent(this, SettingsIbanPreviousIbanVerificationActivity::class.java)
                    .putExtra("data", data)

            }

            SettingsIbanVerificationMethodItem.Type.PASSWORD -> {
                Intent(
                    this,
                    SettingsIbanPasswordVerificationActivity::class.java
                ).putExtra("data", data)

            }
        }
        // This screen finishes right after starting the next one, so the flag makes the next
        // screen return its result to whoever started this activity for a result.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    private fun prepareCancelButton() {
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        binding.methodsRV.layoutManager = LinearLayoutManager(this)
        adapter = SettingsIbanVerificationMethodAdapter { item ->
            viewModel.onVerificationItemSelect(item)
        }
        binding.methodsRV.adapter = adapter
        // With no item animator, list updates are applied without change animations.
        binding.methodsRV.itemAnimator = null
    }
}
