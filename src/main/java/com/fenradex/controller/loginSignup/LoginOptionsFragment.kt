/*
 * Presents the login or signup choices in an expanded bottom sheet. The Types value given to
 * newInstance selects every text on the sheet, and it rides along in the phone and email results
 * so the listener knows which flow to open. onViewCreated binds the views, sets the texts, then
 * wires the buttons, an order the lateinit fields require.
 */
package com.fenradex.controller.loginSignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet of the onboarding screen offering the ways to log in or sign up. It starts nothing
 * itself: each choice is reported to the parent fragment manager ("loginOptions-facebook",
 * "loginOptions-phone", "loginOptions-email", the latter two with the "type") and the sheet closes.
 */
class LoginOptionsFragment : BottomSheetDialogFragment() {

    enum class Types {
        LOGIN,
        SIGNUP
    }

    companion object {
        fun newInstance(type: Types): LoginOptionsFragment {
            return LoginOptionsFragment().apply {
                // The enum is stored as a Serializable, which is why onCreate reads it back with
                // getSerializable.
                arguments = bundleOf("type" to type)
            }
        }
    }

    private lateinit var type: Types

    private lateinit var titleTextView: TextView
    private lateinit var facebookButton: View
    private lateinit var phoneButton: TextView
    private lateinit var emailButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A missing argument, or one of another type, falls back to LOGIN, so a sheet built
        // without newInstance still shows the login texts.
        type = arguments?.getSerializable("type") as? Types ?: Types.LOGIN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.login_options_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        prepareTexts()
        prepareButtons()
        options { alwaysExpanded() }
    }

    private fun findViews(v: View) {
        titleTextView = v.findViewById(R.id.titleTV)
        facebookButton = v.findViewById(R.id.facebookBtn)
        phoneButton = v.findViewById(R.id.phoneBtn)
        emailButton = v.findViewById(R.id.emailBtn)
    }

    private fun prepareTexts() {
        val isLogin = type == Types.LOGIN
        // Every text depends on isLogin alone, so any Types value other than LOGIN gets the signup
        // wording.
        titleTextView.text = if (isLogin) "Giriş yap" else "Üye ol"
        phoneButton.text = if (isLogin) "Telefon numarası ile giriş yap" else "Telefon numarası ile üye ol"
        emailButton.text = if (isLogin) "E-posta ile giriş yap" else "E-posta ile üye ol"
    }

    private fun prepareButtons() {
        facebookButton.setOnClickListener {
            // The Facebook result carries no type, so the listener receives the same event from
            // the login sheet and the signup sheet.
            parentFragmentManager.setFragmentResult("loginOptions-facebook", bundleOf())
            dismiss()
        }

        phoneButton.setOnClickListener {
            parentFragmentManager.setFragmentResult("loginOptions-phone", bundleOf("type" to type))
            dismiss()
        }

        emailButton.setOnClickListener {
            parentFragmentManager.setFragmentResult("loginOptions-email", bundleOf("type" to type))
            dismiss()
        }
    }
}
