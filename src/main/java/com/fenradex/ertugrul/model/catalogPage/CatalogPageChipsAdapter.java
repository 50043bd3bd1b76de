/*
 * Displays the selected filters as clickable chips, one for each entry of the converter's
 * selected-items list. onBindViewHolder names each chip from its SelectedItem. A click goes to the
 * Listener with the chip's current adapter position, while remove and update change what is shown.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public class CatalogPageChipsAdapter extends RecyclerView.Adapter<CatalogPageChipsAdapter.ViewHolder> {


    public interface Listener{
        public void onChipClicked(View chipView, int chipPosition);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public View chipView;
        public TextView nameTextView;

        public ViewHolder(@NonNull View chipView) {
            super(chipView);
            this.chipView = chipView;
            nameTextView = chipView.findViewById(R.id.catalog_page_chip_name_tv);
        }

        public void bind(CatalogFilterSelectedFiltersConverter.SelectedItem selectedItem, int chipPosition){
            nameTextView.setText(selectedItem.getName());
            // The listener is read when the click happens, so it may be null or set later. The
            // position passed is the holder's current adapter position at click time.
            chipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = getAdapterPosition();
                    if (listener != null && currentPosition != RecyclerView.NO_POSITION){
                        listener.onChipClicked(v,currentPosition);
                    }
                }
            });
        }
    }


    /**
     * Source of the chips. getItemCount and onBindViewHolder both read getSelectedItems, so the
     * size and order of that list decide the chips.
     */
    public CatalogFilterSelectedFiltersConverter chips;
    public Listener listener;

    public CatalogPageChipsAdapter(CatalogFilterSelectedFiltersConverter chips, Listener listener) {
        this.chips = chips;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return chips.getSelectedItems().size();
    }

    /**
     * Removes the entry at chipPosition from the selected-items list and announces a single
     * removal. The chips after it shift down one position, which the click handler picks up
     * through getAdapterPosition.
     */
    public void remove(int chipPosition){
        chips.getSelectedItems().remove(chipPosition);
        notifyItemRemoved(chipPosition);
    }

    /**
     * Replaces the whole source and redraws every chip, since the old and new lists are not
     * compared.
     */
    public void update(CatalogFilterSelectedFiltersConverter chips){
        this.chips = chips;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogPageChipsAdapter.ViewHolder holder, int position) {
        CatalogFilterSelectedFiltersConverter.SelectedItem selectedItem = this.chips.getSelectedItems().get(position);
        holder.bind(selectedItem,position);
    }

    @NonNull
    @Override
    public CatalogPageChipsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_page_chips_item,parent,false);
        return new CatalogPageChipsAdapter.ViewHolder(view);
    }
}
