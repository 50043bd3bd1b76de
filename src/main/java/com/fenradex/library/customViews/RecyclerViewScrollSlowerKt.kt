/*
 * Extension that smooth-scrolls a RecyclerView to a position at the slower
 * RecyclerViewScrollSlower pace.
 */
@file:JvmName("RecyclerViewScrollSlowerKt")

package com.fenradex.library.customViews

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToPositionUltraSlow(index: Int) {
    // With no layout manager attached, nothing scrolls and the call returns at once.
    val layoutManager = layoutManager ?: return
    val smoothScroller = RecyclerViewScrollSlower(context)
    smoothScroller.targetPosition = index
    layoutManager.startSmoothScroll(smoothScroller)
}
