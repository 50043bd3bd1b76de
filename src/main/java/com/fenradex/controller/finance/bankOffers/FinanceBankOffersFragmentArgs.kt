/*
 * Holds the four values the bank-offers screen receives through navigation, and converts them to
 * and from a Bundle or a SavedStateHandle. The writers store each field under a key equal to its
 * property name, and the readers read those same keys. The readers check bankSlug, footerText,
 * infoList and bankName in that order and throw IllegalArgumentException at the first one that is
 * absent or null, because no argument has a default.
 */
package com.fenradex.controller.finance.bankOffers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Because infoList is an Array, the data-class equals and hashCode compare it by reference, so two
 * instances with equal contents in distinct arrays are not equal.
 */
data class FinanceBankOffersFragmentArgs(
    val bankSlug: String,
    val footerText: String,
    val infoList: Array<String>,
    val bankName: String
) : NavArgs {
    /**
     * Uses the same keys that fromBundle reads, so passing this Bundle to fromBundle rebuilds the
     * same four values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankSlug", this.bankSlug)
        result.putString("footerText", this.footerText)
        result.putStringArray("infoList", this.infoList)
        result.putString("bankName", this.bankName)
        return result
    }

    /**
     * Mirrors toBundle for fromSavedStateHandle; infoList is stored as an Array<String> value
     * through set rather than a typed put.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bankSlug", this.bankSlug)
        result.set("footerText", this.footerText)
        result.set("infoList", this.infoList)
        result.set("bankName", this.bankName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinanceBankOffersFragmentArgs {
            // Set before the first read, since the Bundle unparcels its contents when it is first
            // accessed.
            bundle.classLoader = FinanceBankOffersFragmentArgs::class.java.classLoader
            // Left unassigned here; each null or missing branch below throws, so bankSlug is known
            // to be a non-null String when the constructor is called.
            val bankSlug: String?
            val infoListArray: Array<String>?
            if (bundle.containsKey("bankSlug")) {
                bankSlug = bundle.getString("bankSlug")
                if (bankSlug == null) {
                    throw IllegalArgumentException("Argument \"bankSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankSlug\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("footerText")) {
                val footerText = bundle.getString("footerText")
                if (footerText == null) {
                    throw IllegalArgumentException("Argument \"footerText\" is marked as non-null but was passed a null value.")
                } else {
                    if (bundle.containsKey("infoList")) {
                        infoListArray = bundle.getStringArray("infoList")
                        if (infoListArray == null) {
                            throw IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue")
                    }

                    // The null check above throws, so infoListArray is non-null here and can be
                    // typed as Array<String>.
                    val infoList: Array<String> = infoListArray
                    if (bundle.containsKey("bankName")) {
                        val bankName = bundle.getString("bankName")
                        if (bankName == null) {
                            throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value.")
                        } else {
                            // Reached only when all four keys are present and non-null.
                            return FinanceBankOffersFragmentArgs(
                                bankSlug = bankSlug,
                                footerText = footerText,
                                infoList = infoList,
                                bankName = bankName
                            )
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"footerText\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinanceBankOffersFragmentArgs {
            // Follows the same key order and checks as fromBundle, using contains and get on the
            // handle, with no class-loader step. Its error texts differ only in lacking the final
            // period.
            val bankSlug: String?
            val infoListArray: Array<String>?
            if (savedStateHandle.contains("bankSlug")) {
                bankSlug = savedStateHandle.get<String>("bankSlug")
                if (bankSlug == null) {
                    throw IllegalArgumentException("Argument \"bankSlug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankSlug\" is missing and does not have an android:defaultValue")
            }

            if (savedStateHandle.contains("footerText")) {
                val footerText = savedStateHandle.get<String>("footerText")
                if (footerText == null) {
                    throw IllegalArgumentException("Argument \"footerText\" is marked as non-null but was passed a null value")
                } else {
                    if (savedStateHandle.contains("infoList")) {
                        infoListArray = savedStateHandle.get<Array<String>>("infoList")
                        if (infoListArray == null) {
                            throw IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue")
                    }

                    val infoList: Array<String> = infoListArray
                    if (savedStateHandle.contains("bankName")) {
                        val bankName = savedStateHandle.get<String>("bankName")
                        if (bankName == null) {
                            throw IllegalArgumentException("Argument \"bankName\" is marked as non-null but was passed a null value")
                        } else {
                            return FinanceBankOffersFragmentArgs(
                                bankSlug = bankSlug,
                                footerText = footerText,
                                infoList = infoList,
                                bankName = bankName
                            )
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"footerText\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
