/*
 * Shows a filter list that mixes section-title rows and size rows in one RecyclerView list. Each
 * SizeListItemDataModel in sizes picks its row kind through itemType. getItemViewType maps that
 * kind to a view type, onCreateViewHolder inflates the matching layout and onBindViewHolder fills
 * it. Size rows show a tick when the size's id is among the filter's selected sizes, and they
 * report clicks to the Listener together with the row's icon view.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;

public class CatalogFilterSizesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * View-type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder branch on.
     */
    public static final int VIEW_TYPE_SECTION = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    /**
     * Gets the clicked row view, its size item and that row's icon ImageView.
     */
    public interface Listener{
        public void onSizeClicked(View sizeView, CatalogFilterData.SizeGroup.SizeItem sizeItem, ImageView iconHolder);
    }


    public Context ctx;
    public CatalogFilter catalogFilter;
    public Listener listener;

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder{

          public TextView sectionTitleView;

          public SectionHeaderViewHolder(@NonNull View titleView) {
              super(titleView);
              sectionTitleView = titleView.findViewById(R.id.sectionTitle);
          }

          public void bind(SizeListItemDataModel sizeListItem){

          }


    }

    public class SizeItemViewHolder extends RecyclerView.ViewHolder{

          public View itemView;
          public TextView itemName;
          public ImageView iconHolder;

          public SizeItemViewHolder(@NonNull View itemView){
              super(itemView);
              itemName = itemView.findViewById(R.id.catalog_filter_size_item_name);
              this.itemView = itemView;
              iconHolder = itemView.findViewById(R.id.catalog_filter_size_icon);
          }

    }


    /**
     * One list row, which defaults to a size row with null fields. A header row needs itemType
     * SECTION_HEADER and a sectionTitle. A size row needs a non-null sizeItem, because
     * bindForSizeItem reads its name and id.
     */
    public static  class SizeListItemDataModel {

        public enum ItemTypes {
            SECTION_HEADER,SIZE_ITEM
        }

        public ItemTypes itemType = ItemTypes.SIZE_ITEM;
        public String sectionTitle = null;
        public CatalogFilterData.SizeGroup.SizeItem sizeItem = null;
    }


    public ArrayList<SizeListItemDataModel> sizes;


    public CatalogFilterSizesAdapter(ArrayList<SizeListItemDataModel> sizes, Context ctx, CatalogFilter catalogFilter, Listener listener){
        this.sizes = sizes;
        this.ctx   = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }


    /**
     * Only SECTION_HEADER gives VIEW_TYPE_SECTION, and every other row is a size row. For example,
     * [header, S, M] gives 0, 1, 1 for positions 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        SizeListItemDataModel itemData = sizes.get(position);
        if (itemData.itemType == SizeListItemDataModel.ItemTypes.SECTION_HEADER){
            return VIEW_TYPE_SECTION;
        }
        return VIEW_TYPE_ITEM;
    }

    private void bindForSectionHeader(@NonNull RecyclerView.ViewHolder holder,  SizeListItemDataModel sizeItem,  int position) {
        CatalogFilterSizesAdapter.SectionHeaderViewHolder sectionHeaderViewHolder = (CatalogFilterSizesAdapter.SectionHeaderViewHolder)holder;
        sectionHeaderViewHolder.sectionTitleView.setText(sizeItem.sectionTitle);
    }

    private void bindForSizeItem(@NonNull RecyclerView.ViewHolder holder,  SizeListItemDataModel sizeItem,  int position){
        SizeItemViewHolder sizeItemViewHolder = (SizeItemViewHolder)holder;
        sizeItemViewHolder.itemName.setText(sizeItem.sizeItem.name);
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it was first bound to.
        sizeItemViewHolder.itemView.setOnClickListener(v -> {
            listener.onSizeClicked(v,sizeItem.sizeItem, sizeItemViewHolder.iconHolder);
        });
        // Selection is read from the filter's request manager at bind time, so the tick follows a
        // change only when the row is bound again.
        if (catalogFilter.filterRequestManager.getSelectedSizes().contains(sizeItem.sizeItem.getId())){
            sizeItemViewHolder.iconHolder.setImageResource(R.drawable.catalog_filter_tick_icon);
        } else {
            // Clears any tick that a recycled row may still show from an earlier selected size.
            sizeItemViewHolder.iconHolder.setImageResource(R.color.transparent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SizeListItemDataModel sizeItem = sizes.get(position);
        // Branches on the holder's own view type, which RecyclerView took from getItemViewType, so
        // each cast in the bind helpers matches the holder class.
        switch (holder.getItemViewType()){
            case VIEW_TYPE_SECTION:
                bindForSectionHeader(holder, sizeItem, position);
                break;
            case VIEW_TYPE_ITEM:
                bindForSizeItem(holder, sizeItem, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType){
            case VIEW_TYPE_SECTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_section_header,parent,false);
                holder = new CatalogFilterSizesAdapter.SectionHeaderViewHolder(view);
                break;
            // Any type other than VIEW_TYPE_SECTION gets a size row, matching getItemViewType's
            // fallback.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_sizes_item,parent,false);
                holder = new CatalogFilterSizesAdapter.SizeItemViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Only swaps the list reference; no change notification is sent here.
     */
    public void setSizes(ArrayList<SizeListItemDataModel> sizes) {
        this.sizes = sizes;
    }
}
