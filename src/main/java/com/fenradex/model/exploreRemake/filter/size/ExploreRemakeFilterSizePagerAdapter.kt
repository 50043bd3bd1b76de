/*
 * Shows pages of sizes, and each page is a grid listing one ExploreRemakeFilterSizePageItem's
 * items. Each page ViewHolder builds its own three-column GridLayoutManager and
 * ExploreRemakeFilterSizeContentAdapter once, in init. bind only submits that page's items to the
 * inner adapter. Taps on a size go from the inner adapter straight to onSizeSelectionToggle, which
 * all pages share.
 */
package com.fenradex.model.exploreRemake.filter.size

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.ExploreRemakeFilterSizeContentPageItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.hideKeyboard
class ExploreRemakeFilterSizePagerAdapter(
    private val onSizeSelectionToggle: (ExploreRemakeSearchFiltersResponseModel.SizeItem) -> Unit
): ListAdapter<ExploreRemakeFilterSizePageItem, ExploreRemakeFilterSizePagerAdapter.ViewHolder>(
    DiffCallback()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ExploreRemakeFilterSizeContentPageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }



    class DiffCallback: DiffUtil.ItemCallback<ExploreRemakeFilterSizePageItem>(){
        /**
         * Two pages count as the same page when their size's displayName matches, even if their
         * item lists differ.
         */
        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterSizePageItem,
            newItem: ExploreRemakeFilterSizePageItem
        ): Boolean =  oldItem.size.displayName == newItem.size.displayName

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterSizePageItem,
            newItem: ExploreRemakeFilterSizePageItem
        ): Boolean = oldItem == newItem

        /**
         * Any non-null payload lets the default item animator reuse the existing holder for a
         * changed page instead of crossfading to a new one. The value itself is ignored, because
         * only the two-argument onBindViewHolder is overridden here.
         */
        override fun getChangePayload(
            oldItem: ExploreRemakeFilterSizePageItem,
            newItem: ExploreRemakeFilterSizePageItem
        ): Any = false


    }

    /**
     * Declared inner so it can pass onSizeSelectionToggle to its content adapter. The grid and
     * adapter last as long as the holder and are reused across binds.
     */
    inner class ViewHolder(binding:  ExploreRemakeFilterSizeContentPageItemBinding): BindableViewHolder<ExploreRemakeFilterSizePageItem>(binding.root){
        private val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(binding.sizeRV.context,3)
        private val adapter: ExploreRemakeFilterSizeContentAdapter = ExploreRemakeFilterSizeContentAdapter(onSizeSelectionToggle)

        init {
            binding.sizeRV.apply {
                layoutManager = this@ViewHolder.layoutManager
                adapter = this@ViewHolder.adapter
                (layoutManager as GridLayoutManager).spanSizeLookup = object:GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        return this@ViewHolder.adapter.getSpanSize(position)
                    }

                }

                addOnScrollListener(object: RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only a user drag triggers hideKeyboard. Settling and programmatic
                        // scrolls do not.
                        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                            binding.root.hideKeyboard()
                        }
                    }
                })
                // The inner grid has no item animator, so submitList results and toggled sizes
                // show without change animations.
                itemAnimator = null

            }
        }
        override fun bind(item: ExploreRemakeFilterSizePageItem) {
            adapter.submitList(item.items)
        }
    }
}
