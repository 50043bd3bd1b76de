/*
 * Shows the user's last-visited items in a two-column grid and opens a product or profile page
 * when an item is tapped. Likes are passed straight to the view model. While the screen is at
 * least started, it collects three view model flows: the list goes to the adapter, the loading
 * flag goes to the endless-scroll listener, and errors are shown as toasts. Scrolling near the end
 * calls the view model's fetchData to load more.
 */
package com.fenradex.controller.lastVisited

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityLastVisitedBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.lastVisited.LastVisitedAdapter
import com.fenradex.model.lastVisited.LastVisitedItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LastVisitedActivity : BaseActivity() {

    private lateinit var binding: ActivityLastVisitedBinding
    private val viewModel : LastVisitedViewModel by viewModels()
    lateinit var adapter: LastVisitedAdapter

    /**
     * Order matters: prepareRecyclerView creates the lateinit adapter that the list collector in
     * listenFlows uses. This runs only after onCreate has set the binding.
     */
    private fun initialize(){
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // The collectors are cancelled when the activity stops and relaunched when it starts
            // again, so no UI updates arrive while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    // Null values are skipped, so the adapter receives only real lists, starting
                    // with the first one the view model emits.
                    viewModel.lastVisitedList
                        .filterNotNull()
                        .collect{ adapter.submitList(it) }
                }

                launch {
                    viewModel.isEndlessScrolling
                        .collect{
                            endlessScrollListener.setLoading(it)
                        }
                }

                launch {
                    viewModel.errorEvent.collect(::showErrorMessage)
                }
            }
        }
    }

    fun onProductClick(item : LastVisitedItem.Item){
        val intent = Intent(this,ProductPage::class.java)
        // The ids are converted with toInt, so the extras are stored as Int values.
        intent.putExtra("productId", item.item.pid.toInt())
        intent.putExtra("productUId", item.item.puid.toInt())
        intent.putExtra("coverImg", item.item.imageSet.cover)
        startActivity(intent)
    }

    fun onProfileClick(item : LastVisitedItem.Item){
        val intent = Intent(this,ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", item.item.puid.toInt())
        intent.putExtra("username", item.item.pun)
        startActivity(intent)
    }

    private fun prepareBackButton(){
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView(){
        val layoutManager = GridLayoutManager(this, 2)

        binding.lastVisitedRV.layoutManager=layoutManager

        adapter = LastVisitedAdapter(
            onProfileClick = ::onProfileClick,
            onProductClick = ::onProductClick,
            onLikeClick = viewModel::onLikeClick
        )

        binding.lastVisitedRV.adapter = adapter

        // The adapter decides each position's width; on this 2-column grid, a span size of 2 fills
        // the whole row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }

        binding.lastVisitedRV.addOnScrollListener(endlessScrollListener)
    }

    /**
     * This property is initialised when the activity is constructed, before onCreate, so it
     * already exists when prepareRecyclerView attaches it.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(6){
        override fun onLoadMore() {
            viewModel.fetchData()
        }
    }

    fun showErrorMessage(errorMessage: String){
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLastVisitedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout receives the view model, and setting the lifecycle owner lets its binding
        // expressions observe LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }
}
