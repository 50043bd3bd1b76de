/*
 * Lists DynamicFilterCategoryModel items in a RecyclerView as an icon, a title and a tick image. A
 * row tap passes its position to the optional listener, then clears isSelectedForFilter on every
 * item, sets it on the tapped one and redraws the list. The tick shows one drawable for a flagged
 * item and another for the rest. The list is held by reference and can be swapped with setItems.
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

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.browse.DynamicFilterCategoryModel;

import java.util.ArrayList;

public class FilterCategoriesAdapter extends RecyclerView.Adapter<FilterCategoriesAdapter.ViewHolder>{


    public ArrayList<DynamicFilterCategoryModel> mItems;
    public AdapterOnClickListener adapterOnClickListener;
    public int lastPosition = -1;


    public FilterCategoriesAdapter(ArrayList<DynamicFilterCategoryModel> items) {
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

    public ArrayList<DynamicFilterCategoryModel> getItems() { return mItems; }

    public void setAdapterOnClickListener(AdapterOnClickListener listener) {
        adapterOnClickListener = listener;
    }

    /**
     * This only replaces the reference; the caller must notify the adapter for the rows to change.
     */
    public void setItems(ArrayList<DynamicFilterCategoryModel> items) { mItems = items; }


    // MARK: - RecyclerView.Adapter

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final DynamicFilterCategoryModel item = mItems.get(position);

        viewHolder.titleTV.setText(item.name);
        // The icon URL loads through the application's shared image loader and replaces whatever
        // image a recycled holder showed.
        viewHolder.iconIV.setImageUrl(item.icon, FenradexApplication.getInstance().getImageLoader());

        // Both branches set a drawable, so a recycled holder never keeps the tick of its previous
        // item.
        if (item.isSelectedForFilter) {
            viewHolder.tickIV.setImageResource(R.drawable.username_ok_tick);

        } else {
            viewHolder.tickIV.setImageResource(R.drawable.ic_arrow_right_gray_two);
        }

        viewHolder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is called before the flags change, so the old selection is still
                // marked during onItemClick. For example, with item 0 selected and row 2 tapped,
                // the listener gets 2 while item 0 still carries the flag.
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick((Integer) view.getTag());
                }

                // Clearing every item first means that, after this loop and the next line, only
                // the tapped item is flagged, even if several were flagged before.
                for (DynamicFilterCategoryModel s : mItems) {
                    s.isSelectedForFilter = false;
                }
                item.isSelectedForFilter = true;

                // Rebinds every visible row so the old tick switches back to the arrow drawable
                // and the new one shows the check.
                notifyDataSetChanged();
            }

        });

        // onClick reads this tag as an Integer, so it is rewritten on every bind to hold the row's
        // current position.
        viewHolder.cellVerticalContainerCV.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {

        // Inflated against the parent for its layout parameters but not attached; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_filter_category, viewGroup, false);
        return new ViewHolder(view, adapterOnClickListener);
    }


    // MARK: - ViewHolder

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cellVerticalContainerCV) public LinearLayout cellVerticalContainerCV;

        @BindView(R.id.iconIV) public NetworkImageView iconIV;
        @BindView(R.id.titleTV) public TextView titleTV;
        @BindView(R.id.tickIV) public ImageView tickIV;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
