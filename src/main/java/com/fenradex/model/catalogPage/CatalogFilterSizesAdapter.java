/*
 * Shows a filter list that mixes section header rows and size rows in one RecyclerView. Each
 * entry's itemType picks the view type, and the view type picks both the layout inflated in
 * onCreateViewHolder and the bind method run in onBindViewHolder. A size row shows a tick when its
 * id is in the filter's selected sizes and a transparent image otherwise. Tapping a size row
 * passes that size and its icon view to the Listener. setSizes swaps the backing list without
 * notifying, so the caller must refresh the adapter afterwards.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;

public class CatalogFilterSizesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two values. onCreateViewHolder treats any value other
     * than VIEW_TYPE_SECTION as a size row.
     */
    private static final int VIEW_TYPE_SECTION = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * The list is held by reference, and every position indexes straight into it, so changes the
     * owner makes to it show up on the next bind.
     */
    private ArrayList<SizeListItemDataModel> sizes;
    private Context ctx = null;
    private Listener listener;
    private CatalogFilter catalogFilter = null;

    public CatalogFilterSizesAdapter(ArrayList<SizeListItemDataModel> sizes, Context ctx, CatalogFilter catalogFilter, Listener listener) {
        this.sizes = sizes;
        this.ctx = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
    }

    /**
     * One row of the list. itemType defaults to SIZE_ITEM, so a header entry must set both
     * itemType and sectionTitle. A size entry needs a non-null sizeItem, because bindForSizeItem
     * reads its name and id.
     */
    public static class SizeListItemDataModel {

        public enum ItemTypes{ SECTION_HEADER, SIZE_ITEM};
        public ItemTypes itemType = ItemTypes.SIZE_ITEM;

        public String sectionTitle = null;
        public CatalogFilterData.SizeGroup.SizeItem sizeItem = null;
    }

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionTitleView = null;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionTitleView = itemView.findViewById(R.id.sectionTitle);
        }

        public void bind(SizeListItemDataModel data){}
    }

    public class SizeItemViewHolder extends RecyclerView.ViewHolder {

        private TextView itemName = null;
        private ImageView iconHolder;
        private View itemView = null;

          public SizeItemViewHolder(View itemView) {
            super(itemView);

            this.itemName = itemView.findViewById(R.id.catalog_filter_size_item_name);
            this.itemView = itemView;
            this.iconHolder = itemView.findViewById(R.id.catalog_filter_size_icon);
        }

        /**
         * These static accessors let the adapter read the holder's private views.
         */
        public static ImageView getIconHolder(SizeItemViewHolder holder) {
            return holder.iconHolder;
        }

        public static TextView getItemName(SizeItemViewHolder holder) {
            return holder.itemName;
        }

        public static View getItemView(SizeItemViewHolder holder) {
            return holder.itemView;
        }
    }

    /**
     * The click listener is set again on every bind. A recycled holder therefore reports the size
     * now bound to it, not the size it showed before.
     */
    private void bindForSizeItem(RecyclerView.ViewHolder holder, SizeListItemDataModel data, int position){

        SizeItemViewHolder vh = (SizeItemViewHolder) holder;
        SizeItemViewHolder.getItemName(vh).setText(data.sizeItem.name);

        SizeItemViewHolder.getItemView(vh).setOnClickListener(view -> listener.onSizeClicked(view, data.sizeItem, SizeItemViewHolder.getIconHolder(vh)));

        // Selection is read from the filter's request manager when the row is bound. A row changed
        // elsewhere only updates when it is rebound. Both branches set the image, so a recycled
        // view never keeps a tick from an earlier row.
        if(catalogFilter.filterRequestManager.getSelectedSizes().contains(data.sizeItem.getId())){
            SizeItemViewHolder.getIconHolder(vh).setImageResource(R.drawable.catalog_filter_tick_icon);
        }else{
            SizeItemViewHolder.getIconHolder(vh).setImageResource(R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only SECTION_HEADER maps to the section type; SIZE_ITEM maps to the item type.
        if(sizes.get(position).itemType == SizeListItemDataModel.ItemTypes.SECTION_HEADER){
            return VIEW_TYPE_SECTION;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SizeListItemDataModel data = sizes.get(position);

        // The holder's own view type matches the holder class that onCreateViewHolder built for
        // it, so the casts in both bind methods hold.
        switch(holder.getItemViewType()){
            case VIEW_TYPE_SECTION:
                bindForSectionHeader(holder, data, position);
                break;
            case VIEW_TYPE_ITEM:
                bindForSizeItem(holder, data, position);
                break;
            default:
                break;
        }
    }

    /**
     * The header title is set straight from the row's sectionTitle; a null title is passed to
     * setText as is.
     */
    private void bindForSectionHeader(RecyclerView.ViewHolder holder, SizeListItemDataModel data, int position){
        SectionHeaderViewHolder vh = (SectionHeaderViewHolder) holder;
        vh.sectionTitleView.setText(data.sectionTitle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        if(viewType == VIEW_TYPE_SECTION){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.catalog_filter_section_header, parent, false);
            return new SectionHeaderViewHolder(view);
        }else{
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.catalog_filter_sizes_item, parent, false);
            return new SizeItemViewHolder(view);
        }
    }

    /**
     * Positions refer to the new list from here on, but nothing is redrawn until the caller
     * notifies the adapter.
     */
    public void setSizes(ArrayList<SizeListItemDataModel> sizes) {
        this.sizes = sizes;
    }

    /**
     * Receives the clicked row view, its size, and the icon view, so the receiver can change the
     * tick directly.
     */
    public interface Listener{
        void onSizeClicked(View view, CatalogFilterData.SizeGroup.SizeItem size, ImageView iconHolder);
    }
}
