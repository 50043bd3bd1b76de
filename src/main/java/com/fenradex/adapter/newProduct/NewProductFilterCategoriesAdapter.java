/*
 * Lists CategoryModel rows in a RecyclerView and keeps a single selection among them. Binding
 * shows each name with a tick when selected and an arrow otherwise; a tap first reports the row's
 * position to the AdapterOnClickListener, then clears every item's flag, marks the tapped item and
 * redraws all rows. The adapter works on the caller's ArrayList by reference, so the flags it
 * writes are visible through getItems.
 */
package com.fenradex.adapter.newProduct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.CategoryModel;

import java.util.ArrayList;

public class NewProductFilterCategoriesAdapter extends RecyclerView.Adapter<NewProductFilterCategoriesAdapter.ViewHolder> {

    public ArrayList<CategoryModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public NewProductFilterCategoriesAdapter(ArrayList<CategoryModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<CategoryModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    /**
     * Replaces the list without a redraw; call a notify method afterwards.
     */
    public void setItems(ArrayList<CategoryModel> items) {
        this.mItems = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final CategoryModel categoryModel = mItems.get(position);

        holder.titleTV.setText(categoryModel.name);

        // Both icons are set explicitly since recycled holders keep the last image.
        if (categoryModel.isSelectedForFilter()) {
            holder.tickIV.setImageResource(R.drawable.username_ok_tick);
        } else {
            holder.tickIV.setImageResource(R.drawable.ic_arrow_right_gray_two);
        }

        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the flags change, so inside onItemClick the previous selection is
                // still marked.
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }

                // Example: with three items where the second is selected, tapping the third passes
                // 2 to the listener, leaves only the third flagged, and the full redraw moves the
                // tick there.
                for (CategoryModel category : mItems) {
                    category.isSelectedForFilter = false;
                }

                // categoryModel is the item captured at bind time, whereas the listener receives
                // the tag position.
                categoryModel.isSelectedForFilter = true;

                notifyDataSetChanged();
            }
        });

        holder.cellVerticalContainerCV.setTag(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_new_product_filter_category, parent, false);
        return new ViewHolder(view, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTV)
        public TextView titleTV;

        @BindView(R.id.tickIV)
        public ImageView tickIV;

        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView, final AdapterOnClickListener linstener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface  AdapterOnClickListener {
        public void onItemClick(int pos);
    }
}
