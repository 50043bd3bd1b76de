/*
 * Shows colour filter options in a RecyclerView, each row with a name, a tick and a colour swatch,
 * and lets a tap flip the option's selection. The adapter reads and changes the caller's list
 * directly. onBindViewHolder fills a row from the model at that position and attaches a click
 * handler. The handler first reports the row position to the optional listener, then toggles
 * isSelectedForFilter on the model and rebinds every row so the tick follows the new state.
 */
package com.fenradex.adapter.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.DynamicFilterColorModel;

import java.util.ArrayList;

public class FilterColorAdapter extends RecyclerView.Adapter<FilterColorAdapter.ViewHolder> {

    public ArrayList<DynamicFilterColorModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public FilterColorAdapter(ArrayList<DynamicFilterColorModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<DynamicFilterColorModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    /**
     * Swaps the list reference only, so rows already on screen keep showing the old data until the
     * adapter is notified.
     */
    public void setItems(ArrayList<DynamicFilterColorModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicFilterColorModel model = mItems.get(position);
        holder.titleTV.setText(model.name);
        holder.tickIV.setSelected(model.isSelectedForFilter);
        // The hex string goes through Color.parseColor, which throws IllegalArgumentException for
        // a value it cannot read, so each model's hex must be a valid colour string.
        holder.colorRoundedView.setCardBackgroundColor(Color.parseColor(model.hex));
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    // The listener runs before the toggle below, so it sees the selection as it
                    // was before this tap. The position comes from the view's tag, not from the
                    // captured bind argument.
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }
                //Update Selection Status
                model.isSelectedForFilter = !model.isSelectedForFilter;

                // Example: tapping row 2 whose flag is false passes 2 to the listener and sets the
                // flag to true. The full rebind then shows row 2's tick as selected.
                notifyDataSetChanged();
            }
        });
        // The tag is rewritten on every bind, so a recycled row reports the position it shows now.
        holder.cellVerticalContainerCV.setTag(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.cell_filter_subcategory, parent, false);
        // Return a new holder instance
        return new ViewHolder(contactView, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTV)
        public TextView titleTV;
        @BindView(R.id.tickIV)
        public ImageView tickIV;
        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;
        @BindView(R.id.colorRoundedView)
        public CardView colorRoundedView;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The swatch is forced visible here, while FilterSubCategoriesAdapter inflates the
            // same row layout without this step.
            colorRoundedView.setVisibility(View.VISIBLE);
        }
    }

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }

}
