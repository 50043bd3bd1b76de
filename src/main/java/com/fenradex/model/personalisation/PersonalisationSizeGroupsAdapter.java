/*
 * Feeds a RecyclerView with one header row followed by the size groups of the selected category
 * tab. prepareSizeGroups rebuilds currSizeGroups from the shared model, and updateRecyclerView
 * calls it after a tab change and then redraws the whole list. Each group row shows the group
 * title, the names of its selected sizes and a checked or unchecked icon, and a tap hands the
 * group to the Listener. currSizeGroups holds the model's own SizeGroup objects, so selection
 * changes made to them elsewhere appear on the next bind.
 */
package com.fenradex.model.personalisation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.personalisation.PersonalisationActivity;
import com.fenradex.model.personalisation.PersonalisationDataModel.SizeGroup;

import java.util.ArrayList;
import java.util.Collection;

public class PersonalisationSizeGroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    public final int INFO_HEADER_CELL = 0;
    public final int SIZE_GROUP_CELL = 1;

    private Context ctx;
    private PersonalisationDataModel personalisationData;
    private ArrayList<SizeGroup> currSizeGroups;
    public PersonalisationActivity.RootCatTabOptions selectedTab;
    private Listener listener;

    public PersonalisationSizeGroupsAdapter(Context ctx, PersonalisationDataModel personalisationData,
                                            PersonalisationActivity.RootCatTabOptions selectedTab, Listener listener) {
        this.ctx = ctx;
        this.personalisationData = personalisationData;
        this.selectedTab = selectedTab;
        this.listener = listener;

        prepareSizeGroups();
    }


    private void prepareSizeGroups() {
        currSizeGroups = new ArrayList<>();

        // The placeholder at index 0 keeps positions aligned, so row n of a group is simply
        // currSizeGroups.get(n); its fields are never read.
        currSizeGroups.add(new SizeGroup()); // Add header

        // A missing category or a missing sizeGroups list leaves only the header.
        Collection<? extends SizeGroup> groups = null;
        // selectedTab must be non-null, since switching on a null enum throws
        // NullPointerException.
        switch (selectedTab) {
            case KID: if (personalisationData.kidSizes != null) groups = personalisationData.kidSizes.sizeGroups; break;
            case MEN: if (personalisationData.menSizes != null) groups = personalisationData.menSizes.sizeGroups; break;
            case WOMEN: if (personalisationData.womenSizes != null) groups = personalisationData.womenSizes.sizeGroups; break;
        }
        if (groups != null) currSizeGroups.addAll(groups);
    }

    @Override
    public int getItemCount() {
        // The count includes the header, so a category with no groups gives 1.
        return currSizeGroups.size();

    }

    @Override
    public int getItemViewType(int position) {
        // With two groups, positions 0, 1 and 2 give header, group and group.
        return position < 1 ? INFO_HEADER_CELL : SIZE_GROUP_CELL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case INFO_HEADER_CELL: ((InfoHeaderViewHolder) holder).bind();
                break;
            // The position indexes currSizeGroups directly because the header occupies index 0.
            case SIZE_GROUP_CELL: ((SizeGroupViewHolder) holder).bind(currSizeGroups.get(position));
                break;
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx);

        switch (viewType) {
            case INFO_HEADER_CELL:
                ConstraintLayout infoHeaderView = (ConstraintLayout) inflater.inflate(R.layout.personalisation_cell_for_info_banner, parent, false);
                return new InfoHeaderViewHolder(infoHeaderView);

            case SIZE_GROUP_CELL:
                ConstraintLayout sizeGroupView = (ConstraintLayout) inflater.inflate(R.layout.personalisation_cell_for_size_group, parent, false);
                return new SizeGroupViewHolder(ctx, sizeGroupView);
        }

        return null;
    }

    /**
     * The header carries no data, so bind has nothing to set.
     */
    public class InfoHeaderViewHolder extends RecyclerView.ViewHolder {

        public InfoHeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
        }

    }

    public class SizeGroupViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public View cellView;
        public ImageView imageView;
        public TextView titleTV;
        public TextView subTitleTV;

        public SizeGroupViewHolder(Context ctx, View v) {
            super(v);

            context = ctx;
            cellView = v;

            titleTV = v.findViewById(R.id.personalisationSizeGroupCellTitleTV);
            subTitleTV = v.findViewById(R.id.personalisationSizeGroupCellSubTitleTV);
            imageView = v.findViewById(R.id.personalisationSizeGroupIV);
        }

        public void bind(SizeGroup sizeGroup) {

            // Subtitle and icon are reset first because holders are recycled; without this, a
            // group with no selected sizes would keep an earlier group's text and checked icon.
            titleTV.setText(sizeGroup.title);
            subTitleTV.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.checkbox_v3_unchecked);

            ArrayList<String> sizesNames = new ArrayList<>();

            // Relies on sizes being non-null; only selected equal to TRUE counts, so null is
            // treated as unselected. For sizes S true, M null, L true, the subtitle reads "S, L".
            for (int i = 0; i < sizeGroup.sizes.size(); ++i)
                if (Boolean.TRUE.equals(sizeGroup.sizes.get(i).selected))
                    sizesNames.add(sizeGroup.sizes.get(i).name);

            if(sizesNames.size() > 0) {
                subTitleTV.setText(TextUtils.join(", ", sizesNames));
                subTitleTV.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.checkbox_v3_checked);
            }

            // A fresh listener is set on each bind so a tap reports the group currently bound, not
            // the one the holder first showed.
            cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSizeGroupClicked(sizeGroup);
                }
            });
        }
    }

    /**
     * The whole row list is replaced, so notifyDataSetChanged is used rather than per-item
     * notifications.
     */
    public void updateRecyclerView(PersonalisationActivity.RootCatTabOptions tab) {
        selectedTab = tab;
        prepareSizeGroups();
        notifyDataSetChanged();
    }

    public interface Listener {
        void onSizeGroupClicked(SizeGroup sizeGroup);
    }

}
