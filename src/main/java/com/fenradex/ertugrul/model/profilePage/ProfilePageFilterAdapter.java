/*
 * Shows brand and sub-category filter options in a RecyclerView, with a tick icon on each option
 * already chosen in the shared ProfilePageFilterManager. Row clicks go to a Listener together with
 * the row's icon view, so selection changes are made outside the adapter. update replaces the
 * whole option list and rebinds every row.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfilePageFilterAdapter extends RecyclerView.Adapter<ProfilePageFilterAdapter.ViewHolder> {
    public ArrayList<ProfilePageFilterDataModel.Option> filterOptions;
    public ProfilePageFilterAdapter.Listener mListener;
    public ProfilePageFilterManager filterManager;

    /**
     * Copies the array into a new ArrayList, so later writes to the caller's array do not change
     * the shown rows.
     */
    public ProfilePageFilterAdapter(ProfilePageFilterDataModel.Option[] filterOptions, ProfilePageFilterManager filterManager) {
        this.filterOptions = new ArrayList<>(Arrays.asList(filterOptions));
        this.filterManager = filterManager;
    }

    @NonNull
    @Override
    public ProfilePageFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_filter_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfilePageFilterAdapter.ViewHolder holder, int position) {

        holder.bind(filterOptions.get(position));
    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTV, descTV;
        public ImageView iconIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTV = itemView.findViewById(R.id.profile_filter_option_item_name);
            descTV = itemView.findViewById(R.id.profile_filter_option_desc_name);
            iconIV = itemView.findViewById(R.id.profile_filter_option_item_action_icon);
        }

        /**
         * Rows are recycled, so the icon is reset to transparent first. Without that, a tick from
         * an earlier selected option would stay on this row. The tick then depends on whether the
         * option id is in the manager's selected list for its type.
         */
        public void bind(final ProfilePageFilterDataModel.Option option) {
            nameTV.setText(option.getName());
            // getCount returns a String, so this is the CharSequence overload; an int here would
            // be read as a string resource id.
            descTV.setText(option.getCount());

            iconIV.setImageResource(android.R.color.transparent);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener also takes effect for
                    // rows that are already bound.
                    if (mListener != null) {
                        mListener.onProfileFilterOptionClicked(option, iconIV);
                    }
                }
            });

            // The type must be exactly brand or subCat, as ProfilePageFilterDataParser sets it;
            // any other type gets no tick, and a null type throws NullPointerException.
            if (option.getType().equals("brand")) {
                if (filterManager.getSelectedBrands().contains(option.getId())) {
                    iconIV.setImageResource(R.drawable.catalog_filter_tick_icon);
                }
            }
            if (option.getType().equals("subCat")) {
                if (filterManager.getSelectedSubCats().contains(option.getId())) {
                    iconIV.setImageResource(R.drawable.catalog_filter_tick_icon);
                }
            }
        }
    }

    public interface Listener {
        void onProfileFilterOptionClicked(ProfilePageFilterDataModel.Option option, ImageView filterIcon);
    }

    public void setListener(ProfilePageFilterAdapter.Listener mListener) {
        this.mListener = mListener;
    }

    /**
     * Swaps in a fresh copy and redraws every row, with no diffing.
     */
    public void update(ProfilePageFilterDataModel.Option[] newOptions) {
        filterOptions = new ArrayList<>(Arrays.asList(newOptions));
        notifyDataSetChanged();
    }
}
