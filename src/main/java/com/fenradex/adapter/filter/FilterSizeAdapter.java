/*
 * Presents size filter options as toggleable chips in a RecyclerView. Each bind styles the row
 * from the model's isSelectedForFilter flag: pink background with white text when set, white
 * background with grey text otherwise. A tap reports the tagged position to the optional listener,
 * flips the flag on the shared model and rebinds the whole list so the styling updates. Drawables
 * and colours are read from the application singleton, not from the parent's context.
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

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.browse.DynamicFilterSizeModel;

import java.util.ArrayList;

public class FilterSizeAdapter extends RecyclerView.Adapter<FilterSizeAdapter.ViewHolder> {

    public ArrayList<DynamicFilterSizeModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public FilterSizeAdapter(ArrayList<DynamicFilterSizeModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<DynamicFilterSizeModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public void setItems(ArrayList<DynamicFilterSizeModel> mItems) {
        // Replaces the list without notifying, so a refresh is needed before the new sizes show.
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicFilterSizeModel model = mItems.get(position);
        holder.titleTV.setText(model.name);
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the style of the row it showed before.
        if (model.isSelectedForFilter) {
            holder.cellVerticalContainerCV.setBackgroundDrawable(FenradexApplication.getInstance().getResources().getDrawable(R.drawable.bg_pink_radius_5));
            holder.titleTV.setTextColor(FenradexApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.cellVerticalContainerCV.setBackgroundDrawable(FenradexApplication.getInstance().getResources().getDrawable(R.drawable.bg_white_radius_5));
            holder.titleTV.setTextColor(FenradexApplication.getInstance().getResources().getColor(R.color.ff676767));
        }
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    // Called before the flag flips, so the listener observes the state from before
                    // the tap.
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }
                //Update Selection Status
                model.isSelectedForFilter = !model.isSelectedForFilter;
                // Example: tapping a deselected size at position 0 passes 0 to the listener and
                // makes the flag true. The full rebind then paints that chip pink with white text.
                notifyDataSetChanged();
            }
        });
        // Set on each bind so the click handler reads the row's current position from the view.
        holder.cellVerticalContainerCV.setTag(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.cell_filter_size, parent, false);

        // Return a new holder instance
        return new ViewHolder(contactView, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTV)
        public TextView titleTV;
        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView, AdapterOnClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }

}
