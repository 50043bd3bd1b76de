/*
 * Shows one AI setting page, either search or upload, chosen by the pageType argument that
 * newInstance stores. On view creation it gives the layout the activity-scoped view model, makes
 * pressed switch changes call updateAiSetting, then collects the matching enabled flow into the
 * switch and fills the title and two texts from PageTexts. Both page types share the same view
 * model instance.
 */
package com.fenradex.controller.settingsRemake.ai

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.fenradex.R
import com.fenradex.controller.settingsRemake.ai.SettingsAiActivity.PageType
import com.fenradex.databinding.FragmentSettingsAiTabPageBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.collectFlowsSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsAiTabPageFragment : Hilt_SettingsAiTabPageFragment<FragmentSettingsAiTabPageBinding>(R.layout.fragment_settings_ai_tab_page) {
    /**
     * Scoped to the hosting activity, so both page types read and write one shared instance.
     */
    private val activityViewModel: SettingsAiViewModel by activityViewModels()

    /**
     * Read from the "pageType" key that newInstance writes, so the two key strings must stay
     * equal.
     */
    private val pageType by argument<PageType>("pageType")

    companion object {
        // Storing pageType in arguments rather than a field lets it survive fragment recreation.
        fun newInstance(pageType: PageType) = SettingsAiTabPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable("pageType", pageType)
            }
        }
    }

    enum class PageTexts(val switchLabel: String, val text1: String, val text2: String) {
        UploadTexts(
            "Yapay zeka ile ürün yükleme",
            "Ürün yüklerken yapay zeka desteğiyle ürün bilgileri otomatik doldurulur. Yükleme tamamlandığında direkt yayına alınır, editör onayına takılmaz.",
            "Yapay zeka desteği kapatıldığında ürün bilgilerini doldurmanız gerekir ve tüm yüklemeler editör incelemesine gönderilir."
        ),
        SearchTexts(
            "Yapay zeka ile ürün arama",
            "Aradığınız ürünler için daha doğru, hızlı ve kişiselleştirilmiş sonuçlar sunar.",
            "Yapay zeka desteği kapatıldığında bazı ürünleri bulmanız zorlaşabilir."
        )
    }

    private fun commonInit() {
        // Only user-initiated toggles update the setting, not programmatic ones from the flow
        binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) activityViewModel.updateAiSetting(isChecked, pageType)
        }
    }

    /**
     * The listener is attached before the flow first sets isChecked; the isPressed check in it
     * keeps those flow-driven updates from calling back into the view model.
     */
    private fun initialize() {
        commonInit()
        // This when must list every PageType, so a new page type needs a branch here.
        when (pageType) {
            PageType.Upload -> initializeForUpload()
            PageType.Search -> initializeForSearch()
        }
    }

    private fun initializeForSearch() {
        collectFlowsSafely {
            // Each emission overwrites the checked state, so the switch follows the view model
            // value rather than only the last tap.
            activityViewModel.isSearchAiEnabled.collect {
                binding.switchBtn.isChecked = it
            }
        }
        binding.apply {
            switchTitleTV.text = PageTexts.SearchTexts.switchLabel
            text1.text = PageTexts.SearchTexts.text1
            text2.text = PageTexts.SearchTexts.text2
        }
    }

    private fun initializeForUpload() {
        collectFlowsSafely {
            // Same pattern as search, but reading isListingAiEnabled.
            activityViewModel.isListingAiEnabled.collect {
                binding.switchBtn.isChecked = it
            }
        }
        binding.apply {
            switchTitleTV.text = PageTexts.UploadTexts.switchLabel
            text1.text = PageTexts.UploadTexts.text1
            text2.text = PageTexts.UploadTexts.text2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's binding expressions reach the shared view model.
        binding.viewModel = activityViewModel
        initialize()
    }
}
