/*
 * Binds a list of SizeModel rows into the shared filter cell layout and reports taps by list
 * position. The adapter holds the caller's list rather than a copy, so the caller changes
 * selection on those same models. The caller must then notify the adapter so that the affected
 * rows are rebound and show the new icon.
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

import com.fenradex.R;
import com.fenradex.model.entity.browse.SizeModel;

import java.util.ArrayList;

/**
 * Lists sizes for the new-product filter. Each row shows the size name, plus a tick when selected
 * and an arrow otherwise; a tap reports the row to the listener.
 */
public class NewProductFilterSizeAdapter extends RecyclerView.Adapter<NewProductFilterSizeAdapter.ViewHolder> {

    /**
     * The caller's list itself; getItems returns this same object, so edits made through either
     * reference reach the adapter.
     */
    public ArrayList<SizeModel> mItems;
    /**
     * May stay null; taps are then ignored.
     */
    public AdapterOnClickListener adapterOnClickListener;

    public NewProductFilterSizeAdapter(ArrayList<SizeModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<SizeModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Selection is read from the model only at bind time, so the icon changes only after the
        // row is rebound.
        SizeModel sizeModel = mItems.get(position);

        holder.titleTV.setText(sizeModel.name);

        if (sizeModel.isSelectedForFilter) {
            holder.tickIV.setImageResource(R.drawable.username_ok_tick);
        } else {
            holder.tickIV.setImageResource(R.drawable.ic_arrow_right_gray_two);
        }

        // The click handler reads this tag back, so it reports the position from the most recent
        // bind of this row.
        holder.cellVerticalContainerCV.setTag(position);
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item.
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the category cell layout, which must contain the three ids the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_new_product_filter_category, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTV;
        public ImageView tickIV;
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            tickIV = itemView.findViewById(R.id.tickIV);
            cellVerticalContainerCV = itemView.findViewById(R.id.cellVerticalContainerCV);
        }
    }

    /**
     * Receives the position of the tapped row in mItems, which the caller uses to find the
     * SizeModel.
     */
    public interface AdapterOnClickListener {
        public void onItemClick(int pos);
    }
}
