/*
 * Shows the products of an order that arrive as a parcelable list in the launching intent.
 * onCreate inflates the view binding and calls initialize, which loads the list, then sets up the
 * toolbar, then fills the RecyclerView adapter. The steps share the products field, so loading has
 * to come first. Tapping a row opens ProductPage for that product.
 */
package com.fenradex.controller.order.orderDetails

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.ActivityOrderDetailsProductListBinding
import com.fenradex.model.orders.orderDetails.OrderDetailProductListAdapter
import com.fenradex.model.orders.orderDetails.ParcelableProductItem
import com.fenradex.model.orders.orderDetails.ProductItem

class OrderDetailsProductListActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderDetailsProductListBinding
    /**
     * Filled only by loadProducts. The toolbar title and the adapter rows are both built from this
     * list, so it must be populated before either is prepared.
     */
    var products = ArrayList<ParcelableProductItem>()
    lateinit var orderDetailProductListAdapter: OrderDetailProductListAdapter

    private fun prepareProductListRecyclerView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        orderDetailProductListAdapter = OrderDetailProductListAdapter()
        binding.recyclerView.adapter = orderDetailProductListAdapter
        // Each parcelable entry is copied field by field into a ProductItem and appended to the
        // adapter's data, so rows keep the same order as the intent's list.
        products.forEach {
            val item = ProductItem()
            item.pid = it.pid
            item.puid = it.puid
            item.image = it.image
            item.title = it.title
            item.subTitle = it.subTitle
            orderDetailProductListAdapter.data.add(item)
        }
        // A tap opens ProductPage, passing the tapped item's pid and puid converted to Int under
        // the keys "productId" and "productUId".
        orderDetailProductListAdapter.onItemClick = {
            val intent = Intent(this, ProductPage::class.java)
            intent.putExtra("productId", it.pid?.toInt())
            intent.putExtra("productUId", it.puid?.toInt())
            startActivity(intent)
        }
        orderDetailProductListAdapter.notifyDataSetChanged()
    }

    fun initialize() {
        // The order matters: loading first lets the title count and the adapter see the items. For
        // example, three products give the title "Toplam (3) ürün", while preparing the toolbar
        // first would show "Toplam (0) ürün".
        loadProducts()
        prepareToolbar()
        prepareProductListRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    fun prepareToolbar() {
        binding.toolbarBackButton.setOnClickListener {
            finish()
        }
        binding.toolbarTitle.text = "Toplam (${products.size}) ürün"
    }

    fun loadProducts(){
        // If the "products" extra is absent, the list stays empty, the title shows 0 and the list
        // has no rows.
        intent.getParcelableArrayListExtra<ParcelableProductItem>("products")?.forEach { products.add(it) }
    }
}
