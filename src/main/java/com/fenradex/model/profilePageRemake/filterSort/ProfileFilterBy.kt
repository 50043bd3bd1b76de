/*
 * Holds the selected filter ids for one filter kind, brand or sub-category, in a mutable set that
 * is changed in place. Adding an existing id or removing an absent one leaves the set unchanged.
 */
package com.fenradex.model.profilePageRemake.filterSort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

sealed class ProfileFilterBy : Parcelable {

    abstract val ids: MutableSet<String>

    abstract fun copy(): ProfileFilterBy

    val count: Int
        get() = ids.count()


    fun add(filterId: String) {
        ids.add(filterId)
    }

    fun remove(filterId: String) {
        ids.remove(filterId)
    }

    fun clear() = ids.clear()

    fun contains(id: String): Boolean = ids.contains(id)


    @Parcelize
    class Brand private constructor(override val ids: MutableSet<String>) : ProfileFilterBy() {

        // Copies the ids into a new set, so later edits to the copy and to the original stay
        // apart.
        override fun copy(): ProfileFilterBy = Brand(ids.toMutableSet())

        companion object {

            fun empty() = Brand(mutableSetOf())

        }
    }

    @Parcelize
    class SubCategory private constructor(override val ids: MutableSet<String>) : ProfileFilterBy() {

        override fun copy(): ProfileFilterBy = SubCategory(ids.toMutableSet())


        companion object {
            fun empty() = SubCategory(ids = mutableSetOf())
        }


    }

    /**
     * Ids appear in the set's iteration order, which is insertion order for sets built by
     * mutableSetOf and toMutableSet.
     */
    val asJsonArray: JSONArray
        get() = JSONArray(ids.toList())

}
