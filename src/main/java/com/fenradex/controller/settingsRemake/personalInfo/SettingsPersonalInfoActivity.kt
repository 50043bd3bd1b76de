/*
 * Hosts a three-page settings screen for name, username and email, where the view model decides
 * which page is shown and swiping is turned off. onCreate binds the layout, and initialize then
 * sets up the pager, the tabs and the flow collectors. The pager reports page selections to
 * updateSelectedTab, and the selectedTab flow moves the pager back, so the two stay in step. When
 * the view model reports unsaved edits on a page switch, a dialog returns to the old tab and moves
 * on only after the user confirms and the forms are reset. An email save goes through a phone
 * verification activity, whose result goes back to the view model.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.databinding.ActivitySettingsPersonalInfoBinding
import com.fenradex.library.components.errorBottomSheet.FenradexErrorBottomSheet
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.model.settingsRemake.personalInfo.SettingsPersonalInfoPagerAdapter
import com.fenradex.util.extension.hideKeyboard
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class SettingsPersonalInfoActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsPersonalInfoBinding
    private val viewModel: SettingsPersonalInfoViewModel by viewModels()
    private lateinit var adapter: SettingsPersonalInfoPagerAdapter

    /**
     * Order matters: prepareTabLayout reads titles by ordinal, so the position mappings in
     * listenFlows and pageChangeCallback must follow this declaration order.
     */
    enum class PersonalInfoTab(val title: String) {
        NAME("Ad soyad"),
        USERNAME("Kullanıcı adı"),
        EMAIL("E-mail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

    /**
     * The adapter is set before TabLayoutMediator attaches, because attach needs an adapter on the
     * ViewPager2; the collectors start last, once the page callback is registered.
     */
    private fun initialize() {
        prepareBackButton()
        disableViewPagerSwipe()
        prepareViewPager()
        prepareTabLayout()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED and are cancelled
            // when it stops, so no dialog or sheet is shown from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // When the pager is idle, ViewPager2 ignores setCurrentItem on the page it
                    // already shows, so the onPageSelected echo of a tab that is already selected
                    // ends here.
                    viewModel.selectedTab.collect { tab ->
                        val position = when (tab) {
                            PersonalInfoTab.NAME -> 0
                            PersonalInfoTab.USERNAME -> 1
                            PersonalInfoTab.EMAIL -> 2
                        }
                        binding.viewPager2.setCurrentItem(position)
                    }
                }
                launch {
                    viewModel.unsavedPageChangeEvent.collect { (fromTab, toTab) ->
                        displayConfirmationDialog(fromTab, toTab)
                    }
                }
                launch {
                    viewModel.pageChangeEvent.collect {
                        // Focus is cleared and the keyboard hidden so that input on the page being
                        // left does not stay active.
                        currentFocus?.clearFocus()
                        binding.root.hideKeyboard()
                    }
                }
                launch {
                    viewModel.saveEvent.collect {
                        val fragmentManager = supportFragmentManager
                        // The success and error sheets share this tag, so a sheet is not shown
                        // while another is still open.
                        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                            // If show throws, for example after the state is saved, the error is
                            // only printed and the event is dropped.
                            try {
                                val successBS = FenradexSuccessBottomSheet.newInstance(
                                    FenradexSuccessBottomSheet.Type.PERSONAL_INFO
                                )
                                successBS.show(fragmentManager, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                launch {
                    viewModel.errorEvent.collect { showErrorMessage(it) }
                }
                launch{
                    // The email is not saved here; it is handed to phone verification, and the
                    // save finishes in phoneVerificationLauncher.
                    viewModel.verifyPhoneForEmailSaveEvent.collect {
                        goToPhoneVerificationForEmail(it)
                    }
                }
                launch {
                    viewModel.saveEmailErrorEvent.collect {
                        val fragmentManager = supportFragmentManager
                        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                            try {
                                val errorBS = FenradexErrorBottomSheet.newInstance(
                                    FenradexErrorBottomSheet.Type.UPDATE_EMAIL
                                )
                                errorBS.show(fragmentManager, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareTabLayout() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = PersonalInfoTab.values()[position].title
        }.attach()
        // The callback is unregistered in onDestroy.
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun prepareViewPager() {
        adapter = SettingsPersonalInfoPagerAdapter(this)
        binding.viewPager2.adapter = adapter
        // One page is kept alive on each side of the current page, so a form next to the current
        // page keeps its input.
        binding.viewPager2.offscreenPageLimit = 1
    }

    private fun disableViewPagerSwipe() {
        // With swiping off, pages change only through tab clicks or through selectedTab.
        binding.viewPager2.isUserInputEnabled = false
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A position outside 0 to 2 throws, so the adapter must not report more pages than
            // PersonalInfoTab has entries.
            val currentTab = when (position) {
                0 -> PersonalInfoTab.NAME
                1 -> PersonalInfoTab.USERNAME
                2 -> PersonalInfoTab.EMAIL
                else -> throw IllegalStateException("Invalid tab position")
            }
            viewModel.updateSelectedTab(currentTab)
        }
    }

    override fun onDestroy() {
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    internal fun displayConfirmationDialog(fromTab: PersonalInfoTab, toTab: PersonalInfoTab) {
        // post runs the block after the current pager callback returns.
        binding.viewPager2.post {
            // This first moves back to the tab that has unsaved edits, so cancelling the dialog
            // leaves the user on that tab with the edits kept.
            viewModel.updateSelectedTab(fromTab, false)
            AlertDialog.Builder(this, R.style.RoundedCornersBlackDialog)
                .setTitle("${fromTab.title} bilgilerini temizle")
                .setMessage("Değişiklikler henüz kaydedilmedi. Onaylamanız durumunda değişiklikleriniz silinecektir. Onaylıyor musunuz?")
                .setPositiveButton("Onayla") { _, _ ->
                    viewModel.updateSelectedTab(toTab, false)
                    // The forms are reset only on confirm; the negative button just closes the
                    // dialog.
                    viewModel.resetForms()
                }
                .setNegativeButton("Vazgeç", null)
                .show()
        }
    }

    // region -- HANDLE PHONE VERIFICATION FOR EMAIL
    private val phoneVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the result data is expected to hold an "email" extra; any other result
            // code is ignored.
            val email = result.data!!.getStringExtra("email")!!
            viewModel.onEmailSaved(email)
        }
    }

    internal fun goToPhoneVerificationForEmail(email: String){
        val intent = Intent(this, PhoneVerificationActivity::class.java)
        // Type.Email is passed as an intent extra, so it must be Parcelable or Serializable.
        intent.putExtra("type", PhoneVerificationActivity.Type.Email(email))
        phoneVerificationLauncher.launch(intent)
    }
    // endregion

    // region -- COMMONS
    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
    // endregion
}
