/*
 * Shows a list of ToggleItemModel entries as RecyclerView rows and reports a tapped row's
 * position. onCreateViewHolder inflates the cell_selected_categories layout. onBindViewHolder
 * writes the entry's name and stores the bound position as the cell's tag. Its click handler reads
 * that tag back and passes it to the optional AdapterOnClickListener. The list reference is shared
 * with callers through getItems and setItems, and setItems does not notify the RecyclerView, so a
 * refresh has to be requested separately.
 */
package com.fenradex.others.adapter.filter;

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
    private ArrayList<ToggleItemModel> mItems;
    private int lastPosition = -1;
    /**
     * May be null, and taps are then ignored. The field is read when a click happens, not when a
     * row is bound, so setting it after binding still reaches rows already on screen.
     */
    private AdapterOnClickListener adapterOnClickListener;

    public FilterNewSubCategoriesAdapter(ArrayList<ToggleItemModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        // mItems has to be non-null before the RecyclerView first asks for the count.
        return mItems.size();
    }

    public ArrayList<ToggleItemModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public void setItems(ArrayList<ToggleItemModel> mItems) {
        this.mItems = mItems;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cellLayout;
        public TextView categoryNameView;

        public ViewHolder(View convertView, AdapterOnClickListener adapterOnClickListener) {
            super(convertView);
            cellLayout = convertView.findViewById(R.id.cell);
            categoryNameView = convertView.findViewById(R.id.categoryName);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holderObject, int position) {
        ToggleItemModel currentPositionData = mItems.get(position);
        holderObject.categoryNameView.setText(currentPositionData.name);
        // A new handler is attached on every bind. It reports the position taken from the view's
        // tag rather than capturing the position argument.
        holderObject.cellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterOnClickListener != null)
                    adapterOnClickListener.onItemClick((int) (view.getTag()));
            }
        });
        // The tag holds the position from the most recent bind. A cell bound at position 3 reports
        // 3 on click until it is bound again.
        holderObject.cellLayout.setTag(position);
    }

    @Override
    public FilterNewSubCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflator = LayoutInflater.from(parent.getContext());
        View convertView = inflator.inflate(R.layout.cell_selected_categories, parent, false);
        return new ViewHolder(convertView, adapterOnClickListener);
    }

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }
}
