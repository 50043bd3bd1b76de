/*
 * Records a purchase as an analytics event keyed purchase, carrying the bought items plus price,
 * coupon and payment details in its data. Item array, total price and screen name have no defaults
 * and must be passed, though total price may be null; currency defaults to TRY and the rest
 * default to null.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.events.shared.ItemArray

class PurchaseAnalyticsEvent(
    override val eventData: Data
) : IAnalyticsEvent {

    override val key: String = "purchase"

    data class Data(
        val itemArray: ItemArray,
        val currency: String = "TRY",
        val totalPrice: Double? ,
        val transactionId: String? = null,
        val couponType: String? = null,
        val couponAmount: Int? = null,
        val paymentType: PaymentType? = null,
        val paymentCard: PaymentCard? = null,
        val screenName: String
    ) : IAnalyticsEventData {

        /**
         * Each constant's value is a lowercase snake_case code, distinct from the enum name.
         */
        enum class PaymentType(val value: String){
            CreditCard("credit_card"),
            DebitCard("debit_card"),
            HavaleEft("havale_eft"),
            FenradexBalance("fenradex_balance"),
        }

        /**
         * Values are human-readable labels, naming a card program with its issuer or a virtual
         * card, not lowercase codes.
         */
        enum class PaymentCard(val value: String){
            Maximum("Maximum (İş Bankası)"),
            Axess("Axess (Akbank)"),
            World("World (Yapı Kredi)"),
            CardFinans("CardFinans (QNB Finansbank)"),
            Paraf("Paraf (Halkbank)"),
            Advantage("Advantage (HSBC)"),

            TroySanalKart("Troy Sanal Kart"),
            PaparaSanalKart("Papara Sanal Kart"),
            IninalSanalKart("İninal Sanal Kart"),
            PaycellSanalKart("Paycell Sanal Kart"),
        }
    }
}
