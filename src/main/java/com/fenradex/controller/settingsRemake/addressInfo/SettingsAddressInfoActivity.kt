/*
 * Hosts two address forms, delivery and billing, in a ViewPager2 that can't be swiped, so pages
 * change only through the tabs. The view model owns the selected tab. Pager selections go to it
 * through updateSelectedTab, and its selectedTab flow sets the pager's current item, so the view
 * model decides which page shows. When it reports unsaved changes, the activity goes back to the
 * page being left and asks before switching and resetting the forms. Other flows hide the keyboard
 * on page change, show a success sheet on save and toast errors, and the app bar's collapse offset
 * is passed to the view model as bottom padding.
 */
package com.fenradex.controller.settingsRemake.addressInfo

import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivitySettingsAddressInfoBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressInfoPagerAdapter
import com.fenradex.util.extension.hideKeyboard
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class SettingsAddressInfoActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsAddressInfoBinding
    private val viewModel : SettingsAddressInfoViewModel by viewModels()
    private lateinit var adapter: SettingsAddressInfoPagerAdapter

    /**
     * Declaration order must match pager positions: prepareTabLayout indexes values() by position,
     * and the two flow mappings hard-code DELIVERY as 0 and BILLING as 1. Titles are used as tab
     * labels and in the discard dialog's title.
     */
    enum class AddressTab(val title: String) {
        DELIVERY("Teslimat adresi"),
        BILLING("Fatura adresi")
    }

    private val pageChangeCallback : ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Only positions 0 and 1 are mapped, and any other position throws, so the adapter's
            // page count must stay in step with AddressTab.
            override fun onPageSelected(position: Int) {
                viewModel.updateSelectedTab(
                    tab =
                    when(position) {
                        0 -> AddressTab.DELIVERY
                        1 -> AddressTab.BILLING
                        else -> throw IllegalStateException("Invalid tab position")
                    }
                )
            }
        }

    private fun disableViewPagerSwipe() {
        binding.viewPager2.isUserInputEnabled = false
    }

    private fun displayConfirmationDialog(
        from: AddressTab,
        to: AddressTab
    ) {

        // Posted so the revert and dialog run after the pager's current page change completes,
        // instead of inside it.
        binding.viewPager2.post {
            // return to the tab being left until the user confirms
            viewModel.updateSelectedTab(
                tab = from,
                checkUnsavedPage = false
            )

            AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
                .setTitle("${from.title} temizle")
                .setMessage("Adres değişiklikleri henüz kaydedilmedi. Onaylamanız durumunda değişiklikleriniz silinecektir. Onaylıyor musunuz?")
                .setPositiveButton("Onayla") { _, _ ->
                    viewModel.updateSelectedTab(
                        tab = to,
                        checkUnsavedPage = false
                    )
                    viewModel.resetForms()
                }
                .setNegativeButton("Vazgeç", null)
                .show()
        }
    }

    /**
     * Order matters: the adapter must be set before TabLayoutMediator.attach, which needs one. The
     * page callback is registered only after that, and flows are collected last, once the pager is
     * ready to take currentItem updates.
     */
    private fun initialize() {
        prepareBackButton()
        prepareGlobalFocus()
        prepareOffSetChangeListener()
        disableViewPagerSwipe()
        prepareViewPager()
        prepareTabLayout()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED, and they are cancelled
            // on stop and relaunched on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.selectedTab.collect { tab ->
                        binding.viewPager2.currentItem = when(tab) {
                            AddressTab.DELIVERY -> 0
                            AddressTab.BILLING -> 1
                        }
                    }
                }

                launch {
                    viewModel.unsavedPageChangeEvent.collect { event ->
                        displayConfirmationDialog(from = event.first, to = event.second)
                    }
                }

                launch {
                    viewModel.pageChangeEvent.collect {
                        currentFocus?.clearFocus()
                        binding.root.hideKeyboard()
                    }
                }

                launch {
                    viewModel.saveEvent.collect {
                        supportFragmentManager.run {
                            // The tag check stops a second sheet stacking on one already showing.
                            // Any exception from show is printed and swallowed, so a failed
                            // display doesn't crash the screen.
                            if (findFragmentByTag("dialog_fragment") == null) {
                                try {
                                    FenradexSuccessBottomSheet.newInstance(
                                        type = FenradexSuccessBottomSheet.Type.ADDRESS
                                    ).show(supportFragmentManager, "dialog_fragment")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage = errorMessage)
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareGlobalFocus() {
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            if (newFocus is EditText && newFocus !is AutoCompleteTextView) {
                binding.appBarLayout.setExpanded(false)
            }
        }
    }

    private fun prepareOffSetChangeListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange

            // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed.
            // With a range of 200, expanded gives -200 and collapsed gives 0, so the padding is
            // the negative of the collapsible height still showing.
            val paddingBottom = -(scrollRange + verticalOffset)
            viewModel.updatePaddingBottom(padding = paddingBottom)
        })
    }

    private fun prepareTabLayout() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = AddressTab.values()[position].title
        }.attach()

        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun prepareViewPager() {
        adapter = SettingsAddressInfoPagerAdapter(this)
        binding.viewPager2.adapter = adapter
        // With only two pages, a limit of 1 keeps both form pages alive, so switching tabs doesn't
        // recreate the other page.
        binding.viewPager2.offscreenPageLimit = 1
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(
            this,
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

    override fun onDestroy() {
        // The callback is an activity field that calls into the view model, so it is removed from
        // the pager before the activity is destroyed.
        binding.viewPager2.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDestroy()
    }
}
