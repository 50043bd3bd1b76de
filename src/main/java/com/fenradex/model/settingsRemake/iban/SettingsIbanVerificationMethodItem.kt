/*
 * Models one selectable way to verify an IBAN change: a fixed method type carrying its Turkish
 * title, description and icon, plus per-row enabled and checked flags.
 */
package com.fenradex.model.settingsRemake.iban

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenradex.R
import kotlinx.parcelize.Parcelize

/**
 * New rows default to enabled and unchecked; since fields are immutable, toggling a flag means
 * producing a copy.
 */
data class SettingsIbanVerificationMethodItem(
    val type: Type,
    val isEnabled: Boolean = true,
    val isChecked: Boolean = false,
) {
    /**
     * Parcelize makes each constant writable to a Parcel as a Parcelable.
     */
    @Parcelize
    enum class Type(
        val title: String,
        val description: String,
        @DrawableRes val iconRes: Int,
    ) : Parcelable {
        PHONE(
            title = "Telefon ile doğrula",
            description = "Kayıtlı telefon numaranıza gönderilecek doğrulama kodu ile devam et",
            iconRes = R.drawable.ic_iban_verification_method_phone,
        ),
        IBAN(
            title = "Son 6 hane ile doğrula",
            description = "Mevcut IBAN’ınızın son 6 hanesi ile doğrulayarak devam et",
            iconRes = R.drawable.ic_iban_verification_method_iban,
        ),
        PASSWORD(
            title = "Şifre ile doğrula",
            description = "Hesabınızda kayıtlı şifre ile doğrulayarak devam et",
            iconRes = R.drawable.ic_iban_verification_method_password,
        ),
    }
}
