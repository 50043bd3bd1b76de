/*
 * Gives RecyclerView holders a typed bind entry point. It also lets adapters that mix item types
 * bind through a star-projected holder, by casting the holder to accept Any?.
 */
package com.fenradex.others.model.entity.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that binds one item type. Subclasses override bind(item), and bind(item, payloads)
 * where they update only part of the row; by default the payload overload does a full bind.
 */
open class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Empty by default, so a subclass that does not override it shows its layout unbound.
     */
    open fun bind(item: T) {
    }

    open fun bind(item: T, payloads: List<Any>) {
        bind(item)
    }
}

/**
 * Binds an item to a holder known only by an out projection. The caller guarantees that the
 * holder was created for the item's view type; a mismatch fails with a ClassCastException in bind.
 */
@Suppress("UNCHECKED_CAST")
infix fun BindableViewHolder<*>.bindAny(item: Any?) {
    (this as BindableViewHolder<Any?>).bind(item)
}

/**
 * Payload-aware form of [bindAny]: the holder decides which payloads it handles.
 */
@Suppress("UNCHECKED_CAST")
fun BindableViewHolder<*>.bindAny(item: Any?, payloads: List<Any>) {
    (this as BindableViewHolder<Any?>).bind(item, payloads)
}

/**
 * Java callers use bindAnyTo(holder, item). Both overloads share that name and differ only by
 * parameter count.
 */
@JvmName("bindAnyTo")
fun bindAny(holder: BindableViewHolder<*>, item: Any?) = holder.bindAny(item)

@JvmName("bindAnyTo")
fun bindAny(holder: BindableViewHolder<*>, item: Any?, payloads: List<Any>) = holder.bindAny(item, payloads)
