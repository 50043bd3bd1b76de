/*
 * Displays chosen sub-category values as tappable rows and hands each tap's position to an
 * optional listener, leaving the list itself untouched. The holder binds its views through
 * ButterKnife against the selected-categories layout. onBindViewHolder sets the value text and
 * wires the click handler on the row container.
 */
package com.fenradex.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ToggleItemModel;

import java.util.ArrayList;

public class FilterSelectedSubCategoriesAdapter extends RecyclerView.Adapter<FilterSelectedSubCategoriesAdapter.ViewHolder> {

    public ArrayList<ToggleItemModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public FilterSelectedSubCategoriesAdapter(ArrayList<ToggleItemModel> mItems) {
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
        // Only the reference changes and no notify call follows, so the displayed rows stay stale
        // until one is made.
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToggleItemModel model = mItems.get(position);
        holder.categoryValueTV.setText(model.name);
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterOnClickListener != null) {
                    // The position read from the tag is the one written at the end of the latest
                    // bind. For example, a holder that moved from row 4 to row 1 reports 1. A
                    // caller removing the item at that index must also refresh the adapter itself.
                    adapterOnClickListener.onItemClick((Integer) view.getTag());
                }
            }
        });
        holder.cellVerticalContainerCV.setTag(position);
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

        @BindView(R.id.categoryValueTV)
        public TextView categoryValueTV;
        @BindView(R.id.categoryLL)
        public LinearLayout categoryLL;
        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            // Binding throws if the inflated row lacks categoryValueTV, categoryLL or
            // cellVerticalContainerCV, or if any of them has a different type.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }

}
