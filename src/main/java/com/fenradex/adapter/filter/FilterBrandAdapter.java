/*
 * Shows DynamicFilterBrandModel items in a RecyclerView as a title with a tick whose selected
 * state mirrors isSelectedForFilter. Tapping a row tells the optional listener the row's position,
 * flips that item's flag in place and redraws the whole list, so several brands can be selected at
 * once. The list is held by reference and can be swapped with setItems.
 */
package com.fenradex.adapter.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.DynamicFilterBrandModel;

import java.util.ArrayList;

public class FilterBrandAdapter extends RecyclerView.Adapter<FilterBrandAdapter.ViewHolder>{


    public ArrayList<DynamicFilterBrandModel> mItems;
    public AdapterOnClickListener adapterOnClickListener;
    public int lastPosition = -1;


    public FilterBrandAdapter(ArrayList<DynamicFilterBrandModel> items) {
        mItems = items;
    }


    // MARK: - Interface

    public interface AdapterOnClickListener {

        void onItemClick(int position);

    }


    // MARK: - Public

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<DynamicFilterBrandModel> getItems() { return mItems; }

    public void setAdapterOnClickListener(AdapterOnClickListener listener) {
        adapterOnClickListener = listener;
    }

    /**
     * This only replaces the reference; the list is not redrawn until the adapter is notified of a
     * change.
     */
    public void setItems(ArrayList<DynamicFilterBrandModel> items) { mItems = items; }


    // MARK: - RecyclerView.Adapter

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final DynamicFilterBrandModel item = mItems.get(position);

        viewHolder.titleTV.setText(item.name);
        // The tick stays visible in both cases; only its selected state follows the flag.
        viewHolder.tickIV.setSelected(item.isSelectedForFilter);

        // A new handler is set on every bind. It captures this item, while the position it sends
        // to the listener comes from the view tag set below.
        viewHolder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (adapterOnClickListener != null) {
                    // The listener runs before the flag flips, so it sees the old selection. For
                    // example, tapping an unselected brand calls onItemClick while
                    // isSelectedForFilter is still false.
                    adapterOnClickListener.onItemClick((Integer) view.getTag());
                }
                item.isSelectedForFilter = !item.isSelectedForFilter;

                // Rebinds every visible row, which refreshes both the ticks and the position tags.
                notifyDataSetChanged();
            }

        });

        // onClick unboxes this tag as an Integer, so it must hold the current position. Rewriting
        // it on each bind keeps it right after rows move.
        viewHolder.cellVerticalContainerCV.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {

        // Inflated with the parent so layout parameters resolve, but not attached; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_filter_subcategory, viewGroup, false);
        return new ViewHolder(view, adapterOnClickListener);
    }


    // MARK: - ViewHolder

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cellVerticalContainerCV) public LinearLayout cellVerticalContainerCV;

        @BindView(R.id.titleTV) public TextView titleTV;
        @BindView(R.id.tickIV) public ImageView tickIV;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
