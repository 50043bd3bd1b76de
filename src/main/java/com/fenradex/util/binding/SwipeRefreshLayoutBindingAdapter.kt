/*
 * Maps the onRefresh layout attribute of SwipeRefreshLayout to setOnRefreshListener for data
 * binding; the object only carries the annotation.
 */
package com.fenradex.util.binding

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingMethods(
    BindingMethod(
        type = SwipeRefreshLayout::class,
        attribute = "onRefresh",
        method = "setOnRefreshListener"
    )
)
object SwipeRefreshLayoutBindingAdapter
