/*
 * Hosts the closet promotion screen: it inflates the binding, puts a ClosetPromotionMasterFragment
 * into fragmentHolder on first creation, then reacts to results that fragments post. A
 * "closetPromotionStatus" result pushes its Status into the binding, while a
 * "closetPromotionPaymentSuccess" result or the back button finishes the activity. When launched
 * with the in-app-message extra, every pause stores the current time as the in-app message last
 * fetch time.
 */
package com.fenradex.controller.closetPromotion.master

import android.os.Bundle
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityClosetPromotionMasterBinding
import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel
import com.fenradex.others.util.PerstntSharedPref

class ClosetPromotionMasterActivity : BaseActivity() {

    private lateinit var binding: ActivityClosetPromotionMasterBinding

    companion object {
        const val EXTRA_FROM_IN_APP_MESSAGE = "fromInAppMessage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClosetPromotionMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize(savedInstanceState)
    }

    private fun initialize(savedInstanceState: Bundle?) {
        prepareBackButton()

        // On recreation the fragment manager restores the fragment it already holds, so replacing
        // it again would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            replaceFragment()
        }

        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        // These listeners run on every creation, recreation included, and results reach them only
        // while this activity is at least started.
        supportFragmentManager.setFragmentResultListener("closetPromotionStatus", this) { _, bundle ->
            val status = bundle.getSerializable("status") as ClosetPromotionResponseModel.Status
            binding.status = status
        }

        supportFragmentManager.setFragmentResultListener("closetPromotionPaymentSuccess", this) { _, _ ->
            finish()
        }
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    private fun replaceFragment() {
        val fragment = ClosetPromotionMasterFragment.newInstance(true)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentHolder, fragment)
            commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // Missing extra defaults to false, so ordinary launches never touch the stored fetch time.
        if (intent.getBooleanExtra(EXTRA_FROM_IN_APP_MESSAGE, false)) {
            PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
        }
    }
}
