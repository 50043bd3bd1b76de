/*
 * Presents a bottom sheet with two cash-draw options, themed in onCreate and set up with listeners
 * and an animated subtitle in onViewCreated. The first option opens TebCashDrawActivity for a
 * result and, only when it returns RESULT_OK with the account flag set, publishes
 * NavigateToIbanScreen and dismisses itself. The second option publishes OnStandardCashDrawClicked
 * and leaves the sheet open for the listener to handle.
 */
package com.fenradex.controller.wallet.teb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.BottomSheetTebCashDrawBinding
import com.fenradex.util.extension.startTextChangeAnimation
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.fenradex.util.extension.setFragmentResult

class TebCashDrawBottomSheet : FenradexBottomSheetFragment<BottomSheetTebCashDrawBinding>(R.layout.bottom_sheet_teb_cash_draw) {

    private fun setClickListeners() {

        binding.downArrow.setOnClickListener { dismiss() }

        binding.tebDrawButtonContainer.setOnClickListener {

            val intent = Intent(context, TebCashDrawActivity::class.java)

            resultLauncher.launch(intent)

        }

        binding.standardDrawButtonContainer.setOnClickListener {

            // The sheet is not dismissed here; closing it after this result is left to whoever
            // receives it.
            setFragmentResult(FragmentResultKeys.OnStandardCashDrawClicked)
        }

    }

    /**
     * Registering in a property initializer happens when the fragment is constructed, which meets
     * the rule that activity-result launchers must be registered before the fragment is started.
     */
    private val resultLauncher = registerForActivityResult(

        ActivityResultContracts.StartActivityForResult()

    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {

            val data: Intent? = result.data

            // A null intent or a missing extra both come out as false here, so a RESULT_OK without
            // the flag leaves the sheet open and sends nothing.
            if (
                data?.getBooleanExtra(
                    TebCashDrawActivity.IntentKeys.OnAlreadyHaveAccountClicked.toString(),
                    false
                ) == true) {

                setFragmentResult(FragmentResultKeys.NavigateToIbanScreen)

                dismiss()
            }
        }
    }

    private fun startDrawButtonSubtitleAnimation() {

        binding.tebDrawButtonSubtitle.startTextChangeAnimation(textList = listOf(
                "Komisyon yok  / 2 saatte hesabında",
                " 5 dakikada ücretsiz hesabını oluştur"
            ))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built, for the themed
        // appearance to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        options { alwaysExpanded() }
        startDrawButtonSubtitleAnimation()

        setClickListeners()
    }

    enum class FragmentResultKeys {

        OnStandardCashDrawClicked,
        NavigateToIbanScreen

    }

}
