/*
 * Holds the four navigation arguments for the credit results screen and converts them between a
 * typed object and a Bundle or SavedStateHandle. The two writers store each property under its own
 * name as the key, and the two companion parsers read those same keys back. Every argument is
 * required and non-null: a parser throws IllegalArgumentException when a key is missing or maps to
 * null, because none has a default value.
 */
package com.fenradex.controller.finance.results

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Because the parsers reject any incomplete input, an instance built by them always holds all four
 * values.
 */
data class FinanceCreditResultsFragmentArgs(
    val amount: String,
    val footerText: String,
    val term: String,
    val infoList: Array<String>
) : NavArgs {
    /**
     * Uses the same key strings that fromBundle reads, so renaming a key on only one side makes
     * fromBundle throw the "missing" error. infoList is written as a string array to match
     * getStringArray on the reading side.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putString("footerText", this.footerText)
        result.putString("term", this.term)
        result.putStringArray("infoList", this.infoList)
        return result
    }

    /**
     * Writes the same four keys that fromSavedStateHandle checks for, so a handle built here
     * parses back into equal String values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("footerText", this.footerText)
        result.set("term", this.term)
        result.set("infoList", this.infoList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinanceCreditResultsFragmentArgs {
            // Points the bundle at this class's class loader before any value is read, so the
            // reads below unparcel with the app's loader.
            bundle.classLoader = FinanceCreditResultsFragmentArgs::class.java.classLoader
            // Every argument below goes through the same two checks, each with its own message: an
            // absent key throws one error, and a key that is present but null throws the other.
            val amount: String?
            if (bundle.containsKey("amount")) {
                amount = bundle.getString("amount")
                // containsKey alone is not enough, because a key can be present with a null value,
                // for example after putString("amount", null), and that case ends here.
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val footerText: String?
            if (bundle.containsKey("footerText")) {
                footerText = bundle.getString("footerText")
                if (footerText == null) {
                    throw IllegalArgumentException("Argument \"footerText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"footerText\" is missing and does not have an android:defaultValue")
            }
            val term: String?
            if (bundle.containsKey("term")) {
                term = bundle.getString("term")
                if (term == null) {
                    throw IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val infoList: Array<String>?
            if (bundle.containsKey("infoList")) {
                // getStringArray returns null both when null was stored and when the stored value
                // is not a String array, so a value of the wrong type also reaches the null throw.
                infoList = bundle.getStringArray("infoList")
                if (infoList == null) {
                    throw IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four reads gave non-null values, so smart casts let them go
            // into the non-null constructor.
            return FinanceCreditResultsFragmentArgs(amount, footerText, term, infoList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinanceCreditResultsFragmentArgs {
            // Applies the same presence and null checks as fromBundle, reading from the handle
            // with contains and get. No class loader is set here, and these messages have no
            // trailing period.
            val amount : String?
            if (savedStateHandle.contains("amount")) {
                amount = savedStateHandle.get<String?>("amount")
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val footerText : String?
            if (savedStateHandle.contains("footerText")) {
                footerText = savedStateHandle.get<String?>("footerText")
                if (footerText == null) {
                    throw IllegalArgumentException("Argument \"footerText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"footerText\" is missing and does not have an android:defaultValue")
            }
            val term : String?
            if (savedStateHandle.contains("term")) {
                term = savedStateHandle.get<String?>("term")
                if (term == null) {
                    throw IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val infoList : Array<String>?
            if (savedStateHandle.contains("infoList")) {
                infoList = savedStateHandle.get<Array<String>?>("infoList")
                if (infoList == null) {
                    throw IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue")
            }
            // Like fromBundle, this returns only after all four checks pass.
            return FinanceCreditResultsFragmentArgs(amount, footerText, term, infoList)
        }
    }
}
