/*
 * Adds no behavior of its own and passes the RecyclerView and parent pairs unchanged to the
 * inherited touch listener.
 */
package com.fenradex.controller.exploreRemake.product

import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.library.customViews.DisallowInterceptTouchListener

class DisallowInterceptListener(views: List<Pair<RecyclerView, ViewParent>>) : DisallowInterceptTouchListener(views)
