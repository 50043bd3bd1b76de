/*
 * A GridLayoutManager whose scrolling can be switched off at run time, because both scroll checks
 * return false while isScrollEnabled is false.
 */
package com.fenradex.library.layoutManager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ScrollChangeableGridLayoutManager(context: Context, spanCount: Int):
    GridLayoutManager(context,spanCount) {

        /**
         * When this is true, the checks defer to GridLayoutManager's own orientation-based answer.
         */
        var isScrollEnabled = true

        override fun canScrollHorizontally(): Boolean {
            return if(isScrollEnabled){
                super.canScrollHorizontally()
            }else{
                false
            }
        }

        override fun canScrollVertically(): Boolean {
            return if(isScrollEnabled){
                super.canScrollVertically()
            }else{
                false
            }
        }
    }
