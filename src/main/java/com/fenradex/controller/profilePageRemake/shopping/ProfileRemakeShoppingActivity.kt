/*
 * Shows a profile's purchased and sold items in two tabs over a ViewPager, with the title and
 * pager content depending on whether the viewer owns the profile. Tabs and fragments talk through
 * FragmentManager results: reselecting a tab sends an empty result keyed by that tab, and an
 * onPrivateProducts result puts a lock icon on each hidden tab. onCreate must inflate the binding
 * before initialize, since every step uses it.
 */
package com.fenradex.controller.profilePageRemake.shopping

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityProfileRemakeShoppingBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel
import com.fenradex.model.profilePageRemake.shopping.ProfileRemakeShoppingPagerAdapter
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.tabs.TabLayout

class ProfileRemakeShoppingActivity:BaseActivity() {

    private lateinit var binding:ActivityProfileRemakeShoppingBinding
    private val profileId:Int by intentArgument()
    /**
     * Compares the intent's profileId with the stored user id, computed once on first use.
     * parseInt throws if the stored id is not numeric.
     */
    private val isOwner:Boolean by lazy{
        val currentUserId: String = PerstntSharedPref.getUserId()
        profileId == Integer.parseInt(currentUserId)
    }
    private val purchasedCount:String by intentArgument()
    private val soldCount:String by intentArgument()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileRemakeShoppingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
    private fun initialize(){
        prepareBackButton()
        setToolbarTitle()
        prepareTabLayout()
        prepareViewPager()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents(){
        supportFragmentManager.setFragmentResultListener("onPrivateProducts", this
        ) { _, result ->
            val privacySettings = result.getParcelable<ProfileRemakeProductsResponseModel.PrivacySettings>("privacySettings")
            // Index 0 is the purchased tab and 1 the sold tab, matching the reselect keys. A
            // result without privacySettings throws here.
            makeTabPrivate(0,privacySettings!!.isBoughtItemsHidden)
            makeTabPrivate(1,privacySettings.isSoldItemsHidden)
        }
    }
    private fun makeTabPrivate(index:Int,isPrivate:Boolean){
        val tab = binding.tabLayout.getTabAt(index)
        // getTabAt gives null for an index out of range, so no icon is set. A null icon clears an
        // earlier lock.
        tab?.icon = if(isPrivate){
            AppCompatResources.getDrawable(this,R.drawable.ic_profile_locked)
        }else{
            null
        }

    }

    private fun prepareBackButton(){
        binding.backButton.setOnClickListener { finish() }
    }
    private fun prepareTabLayout(){
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                //NOTHING
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //NOTHING
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 exist, so any other position is treated as a broken state
                // and throws.
                val requestKey = when(tab.position){
                    0->{
                        "onPurchasedTabReselected"
                    }
                    1->{
                        "onSoldTabReselected"
                    }
                    else->{
                        throw IllegalStateException("Invalid tab position")
                    }
                }
                // The bundle carries no data, and listening fragments react to the key alone.
                supportFragmentManager.setFragmentResult(requestKey,bundleOf())
            }
        })
    }
    private fun prepareViewPager(){
        binding.viewPager.adapter = ProfileRemakeShoppingPagerAdapter(supportFragmentManager,
            profileId,isOwner,purchasedCount,soldCount)
    }
    private fun setToolbarTitle(){
        binding.toolbarTitle.text = if(isOwner) "Alışverişlerim" else "Alışverişler"
    }
}
