/*
 * Lists sub-category names in a RecyclerView and reports taps by position. Unlike the other filter
 * adapters, it keeps no selection state and never changes its items. onCreateViewHolder inflates
 * the selected-categories row, and the holder finds its views by id directly. onBindViewHolder
 * sets the name and a click handler that passes the row's tagged position to the optional
 * listener.
 */
package com.fenradex.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ToggleItemModel;

import java.util.ArrayList;

public class FilterNewSubCategoriesAdapter extends RecyclerView.Adapter<FilterNewSubCategoriesAdapter.ViewHolder> {

    public ArrayList<ToggleItemModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public FilterNewSubCategoriesAdapter(ArrayList<ToggleItemModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<ToggleItemModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public void setItems(ArrayList<ToggleItemModel> mItems) {
        // Replaces the reference without notifying, so a caller must trigger a refresh for new
        // items to appear.
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToggleItemModel model = mItems.get(position);
        holder.categoryNameTV.setText(model.name);
        holder.cellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterOnClickListener != null) {
                    // The tag set after this handler holds the position from the latest bind, so
                    // the listener receives the row's current index. With no listener set, the tap
                    // does nothing.
                    adapterOnClickListener.onItemClick((Integer) view.getTag());
                }
            }
        });
        holder.cellLayout.setTag(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.cell_selected_categories, parent, false);

        // Return a new holder instance
        return new ViewHolder(contactView, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cellLayout;
        public TextView categoryNameTV;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            // findViewById returns null when the inflated row has no view with that id, and
            // onBindViewHolder dereferences both fields.
            cellLayout = itemView.findViewById(R.id.cell);
            categoryNameTV = itemView.findViewById(R.id.categoryName);
        }
    }

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }
}
