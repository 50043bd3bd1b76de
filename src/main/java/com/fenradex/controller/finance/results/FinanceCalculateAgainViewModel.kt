/*
 * Holds the form state: the amount and term text, taken from saved state under "amount" and "term"
 * or from the defaults, plus the term options. amountError is recomputed on every amount change,
 * and the two getters strip formatting before the values are sent on.
 */
package com.fenradex.controller.finance.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenradex.controller.finance.main.presentation.container.data.FinanceOptionsResponse
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlin.text.Regex

@HiltViewModel
class FinanceCalculateAgainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Kullanıcının girdiği metinler
    val amountText = MutableStateFlow(savedStateHandle.get<String>("amount") ?: DEFAULT_AMOUNT)
    val term = MutableStateFlow(savedStateHandle.get<String>("term") ?: DEFAULT_TERM)

    // Anlık Tutar Validasyonu
    val amountError: StateFlow<String?> = amountText.map { value ->
        val sanitizedValue = value.replace(NON_DIGITS_REGEX, "")
        // The value is stripped to digits first. Empty text, zero and digit strings beyond Int
        // range all end up as 0, so each of them shows the error.
        if (sanitizedValue.toIntOrNull() ?: 0 == 0) "Tutar boş bırakılamaz" else null
    }.asStateFlow(null)


    /**
     * This is empty when no list was passed in.
     */
    val termOptions: List<FinanceOptionsResponse.TermOptionItem> = savedStateHandle
        .get<ArrayList<FinanceOptionsResponse.TermOptionItem>>("termOptions")
        .orEmpty()

    /** Display değer raw rakamdan farklı. Raw değeri almak için bu functionları kullanıyoruz */
    fun getFormattedAmount() = amountText.value.replace(NON_DIGITS_REGEX, "")
    fun getFormattedTerm() = term.value.replace(NON_DIGITS_REGEX, "")

    companion object {
        private const val DEFAULT_AMOUNT = "100000"
        private const val DEFAULT_TERM = "12"
        // Matches any single character outside 0-9, so separators and signs are removed too:
        // "1.250,50" becomes "125050".
        internal val NON_DIGITS_REGEX = Regex("[^0-9]")
    }
}
