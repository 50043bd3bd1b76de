/*
 * Shows a four-column grid of colors fed by the view model's colors flow, and hands the tapped
 * color back to the previous screen. onViewCreated binds the view model and then runs initialize,
 * which sets up back navigation, the grid with its adapter, and the flow collection, in that
 * order. Tapping a color posts a fragment result that carries the item, then navigates up.
 * Scrolling tells the view model whether the list is away from its top.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.recyclerview.NewProductRemakeColorAdapter
import com.fenradex.databinding.FragmentNewProductRemakeColorBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeColorFragment : Hilt_NewProductRemakeColorFragment<FragmentNewProductRemakeColorBinding>(R.layout.fragment_new_product_remake_color) {

    val viewModel : NewProductRemakeColorViewModel by viewModels()
    lateinit var adapter: NewProductRemakeColorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize(){
        binding.root.applyInsetsAsPadding()
        prepareBackButton()
        prepareRecyclerView()
        // This must run after prepareRecyclerView, because the collector calls submitList on the
        // lateinit adapter that prepareRecyclerView assigns.
        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                viewModel.colors.collect(){
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun prepareBackButton(){
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun prepareRecyclerView(){
        binding.colorRV.layoutManager = GridLayoutManager(requireContext(), 4)
        // The adapter receives onColorSelect as its click callback.
        adapter = NewProductRemakeColorAdapter(::onColorSelect)
        binding.colorRV.adapter = adapter

        binding.colorRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list is scrolled down from its top and
                // false at the top, so the lift state follows scroll position.
                viewModel.updateLiftState(recyclerView.canScrollVertically(-1))
            }
        })
    }

    fun onColorSelect(colorItem: ProductFormDataItem.ColorItem){
        // The result is set before navigating up, so it is already posted when this screen leaves
        // the back stack.
        setFragmentResult(FragmentResultKeys.OnColorSelect, bundleOf(BundleKeys.ColorItem pairTo colorItem))
        findNavController().navigateUp()
    }

    enum class FragmentResultKeys{
        OnColorSelect
    }

    enum class BundleKeys{
        ColorItem
    }
}
