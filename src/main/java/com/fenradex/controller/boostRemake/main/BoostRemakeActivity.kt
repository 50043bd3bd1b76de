/*
 * Hosts a screen with a collapsing app bar, tabs and a view pager whose pages come from
 * BoostRemakePagerAdapter. onCreate inflates the binding before initialize, because every prepare
 * step reads it. App bar scroll offsets are turned into a padding value and passed to the
 * activity-scoped BoostRemakeViewModel.
 */
package com.fenradex.controller.boostRemake.main

import android.os.Bundle
import androidx.activity.viewModels
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityBoostRemakeBinding
import com.fenradex.model.boostRemake.main.BoostRemakePagerAdapter

class BoostRemakeActivity : BaseActivity() {

    private lateinit var binding: ActivityBoostRemakeBinding

    /**
     * viewModels() scopes the instance to this activity, so it outlives configuration changes.
     */
    private val viewModel: BoostRemakeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoostRemakeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    private fun initialize() {
        prepareBackButton()

        // The tabs are linked before the adapter is set. setupWithViewPager listens for adapter
        // changes by default, so tabs appear once the adapter arrives.
        prepareTabLayout()

        prepareViewPager()

        prepareOffSetChangeListener()
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    private fun prepareOffSetChangeListener() {
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a range of 300,
        // paddingBottom is -300 expanded and 0 collapsed.
        binding.appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            val paddingBottom = -(layout.totalScrollRange + verticalOffset)

            // Called on every offset change, so it fires many times during a single scroll.
            viewModel.updatePaddingBottom(paddingBottom)
        }
    }

    private fun prepareTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun prepareViewPager() {
        // Pages are managed by the activity's own fragment manager.
        val adapter = BoostRemakePagerAdapter(supportFragmentManager)

        binding.viewPager.adapter = adapter
    }

}
