/*
 * Holds a parsed bundle summary: the bundle id, single-payment details, a product list, the price
 * calculation and the payment button. SinglePayment and Product implement Parcelable, so they can
 * be written to and rebuilt from an Android Parcel, while PaymentButton and Calculation cannot.
 * Every text field defaults to null, so a key missing from the response reads as null.
 */
package com.fenradex.ertugrul.model.bundle

import android.os.Parcel
import android.os.Parcelable

class BundleSummaryDataModel {
    var bundleId: String? = null
    var singlePayment: SinglePayment = SinglePayment()
    var products: ArrayList<Product> = ArrayList()
    var calculation: Calculation = Calculation()
    var paymentButton: PaymentButton = PaymentButton()

    /**
     * The Parcel constructor must read fields in the same order that writeToParcel writes them:
     * byte, paymentUrl, puid, then pid. Reordering either side makes the values land in the wrong
     * fields.
     */
    class SinglePayment(): Parcelable {
        var isSinglePayment: Boolean = false
        var paymentUrl: String? = null
        var puid: String? = null
        var pid: String? = null

        constructor(parcel: Parcel) : this() {
            // The boolean travels as a single byte, written as 1 or 0, and any nonzero byte reads
            // back as true.
            isSinglePayment = parcel.readByte() != 0.toByte()
            paymentUrl = parcel.readString()
            puid = parcel.readString()
            pid = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isSinglePayment) 1 else 0)
            parcel.writeString(paymentUrl)
            parcel.writeString(puid)
            parcel.writeString(pid)
        }

        override fun describeContents(): Int {
            return 0
        }

        // The companion is named CREATOR because that is the field Parcelable deserialization
        // looks up in order to rebuild instances.
        companion object CREATOR : Parcelable.Creator<SinglePayment> {
            override fun createFromParcel(parcel: Parcel): SinglePayment {
                return SinglePayment(parcel)
            }

            override fun newArray(size: Int): Array<SinglePayment?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The fields are parcelled in the order puid, pid, image, and the constructor reads them back
     * in that same order.
     */
    class Product() : Parcelable {
        var puid: String? = null
        var pid: String? = null
        var image: String? = null

        constructor(parcel: Parcel) : this() {
            puid = parcel.readString()
            pid = parcel.readString()
            image = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(puid)
            parcel.writeString(pid)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    class PaymentButton() {
        var url: String? = null
        var title: String? = null
    }

    /**
     * Every amount and percentage is kept as the text from the response, so the values must be
     * converted before any arithmetic.
     */
    class Calculation() {
        var productCount: String? = null
        var bundleDiscountPercentage: String? = null
        var productTotalUnDiscounted: String? = null
        var productTotal: String? = null
        var basePrice: String? = null
        var serviceFee: String? = null
        var serviceFeeUnDiscounted: String? = null
        var serviceFeeEachExtraTotal: String? = null
        var cargoPrice: String? = null
        var paymentTotal: String? = null
        var overallDiscountPercentage: String? = null
        var savedTotal: String? = null
        var unDiscountedTotal: String? = null
        var discountAmount: String? = null
    }
}
