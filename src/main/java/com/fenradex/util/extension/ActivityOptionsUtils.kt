/*
 * Returns new options from makeCustomAnimation with slide_in_right enter and slide_out_right exit
 * animations.
 */
package com.fenradex.util.extension

import android.app.ActivityOptions
import android.content.Context
import com.fenradex.R

fun ActivityOptions.getSlideInFromLeftAnimation(context: Context): ActivityOptions {
    return ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_right)
}
