/*
 * Shows search results passed in through the launching intent as a two-column product grid, with
 * the search text as the toolbar title. onCreate inflates the binding first. initialize then reads
 * the extras before setting up the toolbar and the list, so both use the received values.
 */
package com.fenradex.controller.explorePage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.databinding.ActivityExploreSearchResultBinding
import com.fenradex.model.explorePage.ExploreSearchResultAdapter
import com.fenradex.model.explorePage.ExploreSearchResultDataModel

class ExploreSearchResult : AppCompatActivity() {

    private lateinit var binding: ActivityExploreSearchResultBinding
    private var searchText: String? = null
    /**
     * Stays empty when no "items" extra is sent, which gives an empty grid.
     */
    private var items: ArrayList<ExploreSearchResultDataModel.ProductItem> = arrayListOf()

    private fun getIntents() {
        if (intent.hasExtra("searchText")) {
            searchText = intent.getStringExtra("searchText")
        }
        if (intent.hasExtra("items")) {
            // The !! assumes that, when the key is present, it holds a parcelable list.
            items = intent.getParcelableArrayListExtra("items")!!
        }
    }

    private fun prepareRecyclerView() {
        binding.productsRecyclerView.layoutManager = GridLayoutManager(this, 2)
        val adapter = ExploreSearchResultAdapter(items)
        binding.productsRecyclerView.adapter = adapter
    }

    private fun prepareToolbar() {
        // Is null when no "searchText" extra was sent.
        binding.toolbarTitle.text = searchText
        binding.toolbarBackButton.setOnClickListener {
            // Closes only this screen and returns to whatever launched it.
            finish()
        }
    }

    fun initialize() {
        getIntents()
        prepareToolbar()
        prepareRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreSearchResultBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initialize()
    }
}
