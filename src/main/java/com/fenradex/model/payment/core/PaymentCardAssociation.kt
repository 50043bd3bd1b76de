/*
 * Lists the card associations the code knows, each tied to a large and a small drawable for
 * display. JSON parsing of this enum goes through EnumWithFallbackTypeAdapter rather than Gson's
 * own enum handling.
 */
package com.fenradex.model.payment.core

import androidx.annotation.DrawableRes
import com.fenradex.R
import com.fenradex.util.typeadapter.EnumWithFallbackTypeAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Gson applies the named adapter whenever it reads or writes this enum.
 */
@JsonAdapter(EnumWithFallbackTypeAdapter::class )
enum class PaymentCardAssociation(
    @DrawableRes val iconRes: Int,
    @DrawableRes val smallIconRes: Int
)
{
    VISA(
        R.drawable.ic_payment_card_association_visa,
        R.drawable.ic_payment_card_association_visa_small
    ),

    MASTER_CARD(
        R.drawable.ic_payment_card_association_master_card,
        R.drawable.ic_payment_card_association_master_card_small
    ),

    TROY(
        R.drawable.ic_payment_card_association_troy,
        R.drawable.ic_payment_card_association_troy_small
    ),

    UNION_PAY(
        R.drawable.ic_payment_card_association_union_pay,
        R.drawable.ic_payment_card_association_union_pay_small
    ),

    AMERICAN_EXPRESS(
        R.drawable.ic_payment_card_association_american_express,
        R.drawable.ic_payment_card_association_american_express_small
    ),

    /**
     * UNKNOWN has its own icon pair, so a card with this association still gets a drawable.
     */
    UNKNOWN(
        R.drawable.ic_payment_card_association_unknown,
        R.drawable.ic_payment_card_association_unknown_small
    )

}
