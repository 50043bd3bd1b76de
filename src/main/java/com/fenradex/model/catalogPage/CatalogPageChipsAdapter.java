/*
 * Shows the selected filter items held by a CatalogFilterSelectedFiltersConverter as a row of
 * tappable chips. The count and each bind read that converter's selected-items list live. remove
 * deletes from the same list and animates a single removal. update swaps in a new converter and
 * redraws every chip. Taps report the holder's current position to the listener.
 */
package com.fenradex.model.catalogPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public class CatalogPageChipsAdapter extends RecyclerView.Adapter<CatalogPageChipsAdapter.ViewHolder> {

    /**
     * The converter's list is shared with whoever passed it in, and remove changes that shared
     * list.
     */
    private CatalogFilterSelectedFiltersConverter chips;
    public Listener listener = null;

    public CatalogPageChipsAdapter(CatalogFilterSelectedFiltersConverter chips, Listener listener) {
        this.chips = chips;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView chipNameView = null;
        public View rootView= null;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            chipNameView = itemView.findViewById(R.id.catalog_page_chip_name_tv);
        }

        /**
         * The click listener is replaced on each bind, so a recycled holder never keeps an earlier
         * chip's handler.
         */
        public void bind(CatalogFilterSelectedFiltersConverter.SelectedItem item, final int position){

            chipNameView.setText(item.getName());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing. The holder's current position is
                    // reported, since earlier removals shift the rows.
                    int currentPosition = getAdapterPosition();
                    if(listener != null && currentPosition != RecyclerView.NO_POSITION) {
                        listener.onChipClicked(v, currentPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return chips.getSelectedItems().size();
    }

    /**
     * The list is changed before notifyItemRemoved so the count matches what RecyclerView expects.
     * For example, with chips A, B, C, remove(1) leaves A, C, and C now sits at position 1. A
     * position outside the list makes ArrayList.remove throw.
     */
    public void remove(int position){

        chips.getSelectedItems().remove(position);

        notifyItemRemoved(position);
    }

    public void update(CatalogFilterSelectedFiltersConverter chips){

        this.chips = chips;
        // The new converter's list may differ entirely from the old one, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(chips.getSelectedItems().get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.catalog_page_chips_item, parent, false);
        return new ViewHolder(view);
    }

    public interface Listener{
        void onChipClicked(View view, int position);
    }
}
