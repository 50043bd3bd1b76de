/*
 * Shows a donation settings screen whose list rows report switch, percentage and platform changes
 * to SettingsDonationViewModel, and renders what the view model emits. onCreate inflates the
 * binding and then wires, in order, the back callback, the back button, the RecyclerView and the
 * flow collectors. While the view model reports unsaved changes, leaving the screen first asks for
 * confirmation. The latest isDonationActive value is set as the activity result for the caller.
 */
package com.fenradex.controller.settingsRemake.donation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivitySettingsDonationBinding
import com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsDonationActivity: BaseActivity() {
    private lateinit var binding: ActivitySettingsDonationBinding
    private val viewModel: SettingsDonationViewModel by viewModels()
    private lateinit var adapter: SettingsDonationAdapter
    /**
     * Created disabled, so back closes the screen normally. listenFlows enables it only while
     * hasNotSavedChanges emits true.
     */
    private val notSavedChangesBackPressedCallback =
        object: OnBackPressedCallback(false){
            override fun handleOnBackPressed() {
                AlertDialog.Builder(
                    this@SettingsDonationActivity,
                    R.style.RoundedCornersBlackDialog
                ).setTitle("Bağış ayarı uyarısı")
                    .setMessage("Henüz bağış yüzdesi veya yardım kuruluşu seçmediğiniz için bağış ayarınız aktif edilmeyecektir. Onaylıyor musunuz?")
                    .setCancelable(false)
                    .setPositiveButton("Onayla"){
                            _, _ ->
                        isEnabled = false //callback devre dışı bırakılır, böylece geri tuşu sayfayı kapatır.
                        // After disabling, the same back event is dispatched again, so it reaches
                        // the next enabled callback or the default finish.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    .setNegativeButton("Vazgeç", null)
                    .show()
            }
        }

    private fun handleBackPressed() {
        // Passing the activity as owner lets the dispatcher remove the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, notSavedChangesBackPressedCallback)
    }

    private fun initialize() {
        handleBackPressed()
        prepareBackButton()
        prepareRecyclerView()
        // Must follow prepareRecyclerView, because the donationList collector calls the lateinit
        // adapter.
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // The collectors are cancelled when the activity drops below STARTED and relaunched
            // when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isDonationActive.filterNotNull().collect() {
                        // Each emission replaces the pending result, so the caller receives only
                        // the last value set before finishing.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra("isDonationActive", it)
                        )
                    }
                }
                launch {
                    viewModel.donationList.filterNotNull().collect() {
                        adapter.submitList(it)
                    }
                }
                launch {
                    viewModel.hasNotSavedChanges.collect() {
                        notSavedChangesBackPressedCallback.isEnabled = it
                    }
                }
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.apply {
            backButton.setOnClickListener {
                // Going through the dispatcher lets the on-screen button use the same
                // unsaved-changes confirmation as system back.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    private fun prepareRecyclerView() {
        binding.donationRV.layoutManager = LinearLayoutManager(this)
        adapter = SettingsDonationAdapter(
            viewModel::onSwitchChanged,
            viewModel::onSelectedPercentageChange,
            viewModel::onPlatformCheckedChange)

        binding.donationRV.adapter = adapter
        // With no item animator, submitted list updates are shown without change animations.
        binding.donationRV.itemAnimator = null
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Runs after the binding exists, because every setup step reads binding or viewModel.
        initialize()
    }
}
