/*
 * Lists sub-category filter options with a tick that follows each model's isSelectedForFilter
 * flag, and toggles that flag on tap. Binding writes the name and tick state and wires a click
 * handler. A tap gives the optional listener the tagged row position, then inverts the flag on the
 * model held in the shared list and rebinds every row. The row layout is the one
 * FilterColorAdapter also inflates, but here the colour swatch is not forced visible.
 */
package com.fenradex.adapter.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.DynamicFilterSubCategoryModel;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

import java.util.ArrayList;

public class FilterSubCategoriesAdapter extends RecyclerView.Adapter<FilterSubCategoriesAdapter.ViewHolder> {

    public ArrayList<DynamicFilterSubCategoryModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public FilterSubCategoriesAdapter(ArrayList<DynamicFilterSubCategoryModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<DynamicFilterSubCategoryModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public void setItems(ArrayList<DynamicFilterSubCategoryModel> mItems) {
        // Reference swap only, so the list on screen does not change until the adapter is
        // notified.
        this.mItems = mItems;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicFilterSubCategoryModel model = mItems.get(position);
        holder.titleTV.setText(model.name);
        // The tick's selected state is reset on every bind, so recycled holders carry no stale
        // tick.
        holder.tickIV.setSelected(model.isSelectedForFilter);
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    // Runs before the toggle, so the listener sees the old value. For example,
                    // tapping row 3 whose flag is true passes 3, then the flag turns false and the
                    // rebind clears its tick.
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }
                //Update Selection Status
                model.isSelectedForFilter = !model.isSelectedForFilter;
                notifyDataSetChanged();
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
        View contactView = inflater.inflate(R.layout.cell_filter_subcategory, parent, false);
        // Return a new holder instance
        return new ViewHolder(contactView, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTV)
        public RegularFontTextView titleTV;
        @BindView(R.id.tickIV)
        public ImageView tickIV;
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
