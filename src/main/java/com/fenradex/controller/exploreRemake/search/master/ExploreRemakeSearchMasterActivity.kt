/*
 * Hosts the explore search screen. On creation it loads an optional search text into the view
 * model, starts collecting the view model's click events and then places the search fragment in
 * the holder view. A product search opens the product screen and waits for its result, and a
 * returned flag can clear the query. A user search opens a profile screen.
 */
package com.fenradex.controller.exploreRemake.search.master

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityExploreRemakeSearchMasterBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import kotlinx.coroutines.launch

class ExploreRemakeSearchMasterActivity : BaseActivity() {
    private lateinit var binding: ActivityExploreRemakeSearchMasterBinding

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and holds
     * the query that the result handler and the collectors act on.
     */
    private val viewModel: ExploreRemakeSearchMasterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeSearchMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    private fun getExtras() {
        intent.getStringExtra("searchText")?.let {
            viewModel.updateSearchQuery(it)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. Only a RESULT_OK reply whose shouldSearchTextDelete extra is true
     * clears the query.
     */
    private val productLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val shouldSearchTextDelete =
                    it.data?.getBooleanExtra("shouldSearchTextDelete", false)
                // Comparing with true treats a null from missing result data the same as false.
                if (shouldSearchTextDelete == true) {
                    viewModel.clearSearchQuery()
                }
            }
        }

    fun goToExploreRemakeProductActivity(
        searchQuery: String,
        filters: ExploreRemakeSearchSelectedFilters,
    ) {
        val intent = Intent(this, ExploreRemakeProductActivity::class.java)
        // putExtra accepts the filters only because their type is Serializable or Parcelable.
        intent.putExtra("preSelectedFilters", filters)
        intent.putExtra("title", searchQuery)
        intent.putExtra("openedFromSearch", true)
        productLauncher.launch(intent)
    }

    fun goToProfileRemakeActivity(profileId: Int, username: String) {
        val intent = Intent(this, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", profileId)
        intent.putExtra("username", username)
        startActivity(intent)
    }

    private fun initialize() {
        // Extras are read first, so the query is already in the view model when the fragment is
        // added.
        getExtras()
        listenFlows()
        replaceExploreRemakeSearchMasterFragment()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each event stream gets its
            // own child coroutine so one collector never blocks another.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.backIconClickEvent.collect {
                        finish()
                    }
                }
                launch {
                    viewModel.productSearchButtonClickEvent.collect {
                        goToExploreRemakeProductActivity(
                            searchQuery = it.first,
                            filters = it.second,
                        )
                    }
                }
                launch {
                    viewModel.userSearchButtonClickEvent.collect {
                        goToProfileRemakeActivity(profileId = it.first, username = it.second)
                    }
                }
            }
        }
    }

    private fun replaceExploreRemakeSearchMasterFragment() {
        // This runs on every onCreate, including recreation, so a new fragment instance replaces
        // any restored one in searchHolder.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(R.id.searchHolder, ExploreRemakeSearchMasterFragment())
            .commitAllowingStateLoss()
    }
}
