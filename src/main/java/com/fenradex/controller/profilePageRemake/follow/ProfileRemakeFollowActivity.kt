/*
 * Shows a profile's follow lists in a tabbed ViewPager, with a back button and a title chosen by
 * whether the viewer owns the profile. onCreate inflates the binding and then calls initialize,
 * which wires the back button, title, tabs and pager in that order. Reselecting a tab posts an
 * empty fragment result under a key for that tab, and selecting a tab hides the keyboard.
 */
package com.fenradex.controller.profilePageRemake.follow

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityProfileRemakeFollowBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.model.profilePageRemake.follow.ProfileRemakeFollowPagerAdapter
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.hideKeyboard
import com.google.android.material.tabs.TabLayout

class ProfileRemakeFollowActivity : BaseActivity() {

    /** Activity elemanları */
    private lateinit var binding: ActivityProfileRemakeFollowBinding


    /** Activity parametreleri */
    private val profileId by intentArgument<Int>()
    /**
     * Read from shared preferences and parsed as Int only on first access, which happens when
     * prepareToolbarTitle reads isOwner.
     */
    private val visitorId by lazy { PerstntSharedPref.getUserId().toInt() }
    /**
     * True when the viewer opens their own profile, e.g. profileId 42 and stored user id "42"; it
     * only selects the toolbar title.
     */
    private val isOwner by lazy { profileId == visitorId }
    /**
     * Both count strings are handed unchanged to the pager adapter.
     */
    private val followerCount by intentArgument<String>()
    private val followingCount by intentArgument<String>()



    /**************************************************************************
     * Activity yaşam döngüsü
     **************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileRemakeFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }





    /**************************************************************************
     * Oluşturma metodları
     **************************************************************************/

    /**
     * Sayfayı hazır hale getirmek için yapılacak işlemlerdir.
     */
    private fun initialize() {
        prepareBackButton()
        prepareToolbarTitle()
        // The tab layout is linked to the ViewPager before the adapter exists; its tabs are filled
        // once prepareViewPager assigns the adapter.
        prepareTabLayout()
        prepareViewPager()
    }


    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }


    private fun prepareTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // currentFocus is null when no view has focus, and then the keyboard step is
                // skipped.
                currentFocus?.let { it.hideKeyboard() }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val resultListenerKey = when (tab.position) {
                    0 -> "onFollowingTabReselected"
                    1 -> "onFollowerTabReselected"
                    else -> throw IllegalStateException("Invalid tab position")
                }
                // The bundle is empty, so only the key tells listeners which tab was reselected:
                // position 0 maps to the following list and 1 to followers.
                supportFragmentManager.setFragmentResult(resultListenerKey, bundleOf())
            }
        })
    }

    private fun prepareToolbarTitle() {
        binding.toolbarTitle.text = if (isOwner) "Takiplerim" else "Takipler"
    }

    private fun prepareViewPager() {
        val adapter = ProfileRemakeFollowPagerAdapter(
            supportFragmentManager,
            profileId,
            followerCount,
            followingCount
        )
        binding.viewPager.adapter = adapter
    }



}
