/*
 * Shows a two-column grid of products that the caller passes in, together with the search text,
 * through the intent extras "searchText" and "items". The search text becomes the toolbar title,
 * and the back button closes the screen. initialize reads the extras before building the toolbar
 * and the list, because both use the fields that getIntents fills.
 */
package com.fenradex.ertugrul.controller.explorePage

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.model.explorePage.ExploreSearchResultAdapter
import com.fenradex.ertugrul.model.explorePage.ExploreSearchResultDataModel

class ExploreSearchResult: AppCompatActivity() {

    /**
     * This stays null when the extra is absent, which leaves the toolbar title empty.
     */
    var searchText: String? = null
    /**
     * This starts empty, so a missing "items" extra gives an empty grid instead of a null adapter
     * list.
     */
    var items: ArrayList<ExploreSearchResultDataModel.ProductItem> = ArrayList()

    fun initialize(){
        prepareStatusBar()
        getIntents()
        prepareToolbar()
        prepareRecyclerView()
    }

    private fun getIntents(){
        if(intent.hasExtra("searchText")){
            searchText = intent.getStringExtra("searchText")
        }

        if(intent.hasExtra("items")){
            // The extras must be Parcelable ProductItem objects. The cast turns the platform type
            // returned here into a non-null ArrayList.
            items = intent.getParcelableArrayListExtra<ExploreSearchResultDataModel.ProductItem>("items") as ArrayList<ExploreSearchResultDataModel.ProductItem>
        }

    }

    private fun prepareStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar(){
        findViewById<TextViewRobotoMedium>(R.id.toolbarTitle).text = searchText
        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView(){
        val rv = findViewById<RecyclerView>(R.id.productsRecyclerView)
        // A span count of 2 puts the products in two columns, filled row by row.
        rv.layoutManager = GridLayoutManager(this,2)
        rv.adapter = ExploreSearchResultAdapter(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explore_search_result)

        initialize()
    }

}
