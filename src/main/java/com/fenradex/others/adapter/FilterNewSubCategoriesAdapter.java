/*
 * Lists toggle items by name and reports the tapped row's index to a click listener that may be
 * left unset. The list is held by reference, so getItems and setItems share the same object with
 * callers.
 */
package com.fenradex.others.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.others.model.entity.browse.ToggleItemModel;

import java.util.ArrayList;

public class FilterNewSubCategoriesAdapter extends RecyclerView.Adapter<FilterNewSubCategoriesAdapter.ViewHolder> {

    /**
     * The same list object that was passed in or that getItems returns. Changes callers make
     * appear once the RecyclerView is notified.
     */
    private ArrayList<ToggleItemModel> mItems;
    private AdapterOnClickListener adapterOnClickListener;
    private int lastPosition = -1;

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }

    public static AdapterOnClickListener getAdapterOnClickListener(FilterNewSubCategoriesAdapter adapter) {
        return adapter.adapterOnClickListener;
    }

    public ArrayList<ToggleItemModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    /**
     * Only swaps the reference and makes no notify call, so the RecyclerView shows the new list
     * once the caller notifies it.
     */
    public void setItems(ArrayList<ToggleItemModel> items) {
        mItems = items;
    }

    public FilterNewSubCategoriesAdapter(ArrayList<ToggleItemModel> items) {
        mItems = items;
    }

    @Override
    public int getItemCount () {
        return mItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_selected_categories, parent, false);
        return new ViewHolder(root, adapterOnClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final ToggleItemModel item = mItems.get(position);

        viewHolder.nameView.setText(item.name);
        // The listener is looked up on each tap, so one set after holders exist still gets taps.
        // While it is null, taps do nothing.
        viewHolder.cellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAdapterOnClickListener(FilterNewSubCategoriesAdapter.this) != null)
                      getAdapterOnClickListener(FilterNewSubCategoriesAdapter.this).onItemClick((Integer) v.getTag());
            }
        });
        // The position is kept in the tag and read on tap. Each bind rewrites it, so a recycled
        // cell reports the position it was last bound to.
        viewHolder.cellLayout.setTag(position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RelativeLayout cellLayout;

        public ViewHolder(View itemView, final AdapterOnClickListener adapterOnClickListener) {
            super(itemView);

            cellLayout = (RelativeLayout) itemView.findViewById(R.id.cell);
            nameView = (TextView) itemView.findViewById(R.id.categoryName);

        }
    }
}
