/*
 * Stamps the in-app message last fetch time with the current clock on every pause, but only when
 * the launching intent carried the fromInAppMessage extra as true; a missing extra counts as
 * false.
 */
package com.fenradex.controller.estimator

import com.fenradex.R
import com.fenradex.databinding.ActivityEstimatorBinding
import com.fenradex.others.util.PerstntSharedPref

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstimatorActivity : Hilt_EstimatorActivity<ActivityEstimatorBinding>(R.layout.activity_estimator) {
    companion object {
        const val EXTRA_FROM_IN_APP_MESSAGE = "fromInAppMessage"
    }

    override fun onPause() {
        super.onPause()
        if (intent.getBooleanExtra(EXTRA_FROM_IN_APP_MESSAGE, false)) {
            PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
        }
    }
}
