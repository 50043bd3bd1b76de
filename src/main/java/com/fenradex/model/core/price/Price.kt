/*
 * Wraps a BigDecimal amount as an immutable, parcelable money value with arithmetic, comparison
 * and locale-aware display text, and Gson reads and writes it through PriceTypeAdapter.
 */
package com.fenradex.model.core.price

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import java.math.BigDecimal
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonAdapter(PriceTypeAdapter::class)
data class Price(
    val amount: BigDecimal,
) : Parcelable {
    constructor(amount: Int) : this(BigDecimal.valueOf(amount.toLong()))

    companion object {
        val ZERO = Price(
            amount = BigDecimal.ZERO
        )
    }

    infix operator fun plus(other: Price) = Price(
        amount = this.amount.add(other.amount)
    )

    infix operator fun minus(other: Price) = Price(
        amount = this.amount.subtract(other.amount)
    )

    infix operator fun times(other: Price) = Price(
        amount = this.amount.multiply(other.amount)
    )

    /**
     * Unlike the other operators, this returns a raw BigDecimal rather than a Price.
     */
    operator fun times(other: Int) = this.amount.multiply(BigDecimal.valueOf(other.toLong()))

    infix operator fun compareTo(other: Price): Int = this.amount.compareTo(other.amount)

    infix operator fun compareTo(other: BigDecimal) = this.amount.compareTo(other)

    // Compares by value so that amounts like 0.00 count as zero regardless of scale
    fun isZero() = this.amount.signum() == 0

    @JvmOverloads
    fun formatted(withCurrency: Currency? = Currency.TRY): String {
        // Always shows two decimals with grouping in the device locale, e.g. 1234.5 becomes
        // 1,234.50 in an English locale, and the no-break space keeps the symbol beside the
        // number.
        val amountAsDouble = String.format(Locale.getDefault(), "%,.2f", amount)
        return withCurrency?.let {
            "$amountAsDouble\u00A0${it.symbol}"
        } ?: amountAsDouble
    }

    // Whole amounts are shown without decimal places
    @JvmOverloads
    fun integerFormatted(withCurrency: Currency? = Currency.TRY): String {
        val amountAsDouble = amount.toDouble()
        // Checks for a whole number, e.g. 12.00 becomes 12.0, which leaves no remainder and shows
        // as 12 ₺.
        return if (amountAsDouble % 1.0 == 0.0) {
            val amountAsInt = amount.toInt()

            val formatted = String.format(Locale.getDefault(), "%,d", amountAsInt)
            withCurrency?.let {
                "$formatted\u00A0${it.symbol}"
            } ?: formatted
        } else {
            // Fractional amounts such as 12.5 keep two decimals.
            formatted(withCurrency)
        }
    }

    override fun toString(): String {
        // The text form carries the TRY symbol by default.
        return this.formatted()
    }

}
