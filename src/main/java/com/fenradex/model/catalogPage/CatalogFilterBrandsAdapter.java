/*
 * Lists catalog filter brands in a RecyclerView. Its first row is a header holding a nested list
 * of the currently selected brands, and one row per brand follows. Selection lives in
 * catalogFilter.filterRequestManager.selectedBrands as a list of brand ids. Brand rows read it at
 * bind time to show a tick, and the header maps those ids back to Option objects from the current
 * brands list. Clicks are only forwarded to the Listener, so once the caller changes the
 * selection, it has to rebind rows or call updateSelectedBrands to refresh ticks and header. The
 * header's nested adapter is kept in selectedBrandsAdapter, which is set only once the header row
 * has been bound.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterBrandsAdapter extends RecyclerView.Adapter<CatalogFilterBrandsAdapter.ViewHolder> {

    /**
     * Becomes true the first time a header row creates its nested adapter. Until then
     * selectedBrandsAdapter is null, and updateSelectedBrands would throw.
     */
    public boolean selectedBrandsInitialized = false;
    private Context ctx;
    private ArrayList<CatalogFilterData.Option> brands;
    private Listener listener;
    private CatalogFilter catalogFilter;

    public CatalogFilterBrandsAdapter(Context ctx, CatalogFilterData catalogFilterData, CatalogFilter catalogFilter, Listener listener) {
        this.ctx = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;

        // Null data or a null brand array gives an empty list, so the adapter still shows the
        // header row alone.
        if (catalogFilterData != null && catalogFilterData.getBrands() != null) {
            brands = new ArrayList<>(Arrays.asList(catalogFilterData.getBrands()));
        } else {
            brands = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0. With 3 brands the count is 4, and position 3
        // shows brands.get(2).
        return brands.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header and type 2 a brand row. onCreateViewHolder and ViewHolder.bind
        // branch on these same numbers.
        switch (position) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    public void setFilterData(CatalogFilterData catalogFilterData) {
        // Replaces the list without notifying the RecyclerView, so the caller must refresh the
        // adapter itself.
        brands = new ArrayList<>(Arrays.asList(catalogFilterData.getBrands()));
    }

    public void setSearchedFilterData(ArrayList<CatalogFilterData.Option> brands) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // here.
        this.brands = brands;
    }

    private ArrayList<CatalogFilterData.Option> selectedBrandsAsOption;
    public CatalogFilterSelectedBrandsAdapter selectedBrandsAdapter;

    /**
     * Walks the selected ids in order and, for each one, takes the first brand with the same id.
     * Ids not present in the current brands list are dropped. Example: selected [b7, b2] over
     * brands [b2, b5, b7] gives [b7, b2].
     */
    public void updateSelectedBrands() {
        selectedBrandsAsOption = new ArrayList<>();

        for (int i = 0; i < this.catalogFilter.filterRequestManager.selectedBrands.size(); i++) {
            for (int j = 0; j < brands.size(); j++) {
                if (brands.get(j).getId().equals(this.catalogFilter.filterRequestManager.selectedBrands.get(i))) {
                    selectedBrandsAsOption.add(brands.get(j));
                    break;
                }
            }
        }

        selectedBrandsAdapter.setFilterData(selectedBrandsAsOption);
        selectedBrandsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        switch (position) {
            case 0:
                // The header has no Option of its own and builds its contents from the selection.
                holder.bind(null);
                break;
            default:
                // Subtract one to skip the header slot.
                holder.bind(brands.get(position - 1));
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_selected_brands, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catolog_filter_brand_item, parent, false);
                break;
        }

        return new ViewHolder(view, viewType);
    }

    public interface Listener {
        void onBrandClicked(View view, CatalogFilterData.Option option, ImageView iconHolder);

        void onSelectedBrandClicked(View view, CatalogFilterData.Option option);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CatalogFilterSelectedBrandsAdapter.Listener {

        private View itemView;
        private TextView brandName;
        private int viewType;
        private ImageView iconHolderMain;

        /**
         * brandName and iconHolderMain are only used by brand rows (type 2); the header row never
         * touches them.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.itemView = itemView;
            this.brandName = itemView.findViewById(R.id.catalog_filter_brand_item_name);
            this.viewType = viewType;
            this.iconHolderMain = itemView.findViewById(R.id.catalog_filter_brand_item_icon);
        }

        public void bind(CatalogFilterData.Option option) {

            if (viewType == 2) {
                brandName.setText(option.getName());

                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBrandClicked(v, option, iconHolderMain);
                    }
                });

                // Holders are recycled, so the tick is cleared first. Otherwise a tick from a
                // previously bound brand would stay on this row.
                iconHolderMain.setImageResource(R.color.transparent);

                // The tick is shown only when this brand's id is in the selected id list.
                if (catalogFilter.filterRequestManager.getSelectedBrands().size() > 0) {
                    if (catalogFilter.filterRequestManager.getSelectedBrands().contains(option.getId())) {
                        iconHolderMain.setImageResource(R.drawable.catalog_filter_tick_icon);
                    }
                }
            }

            if (viewType == 1) {

                // Same id-to-Option mapping as updateSelectedBrands, rebuilt on every header bind.
                selectedBrandsAsOption = new ArrayList<>();

                for (int i = 0; i < catalogFilter.filterRequestManager.selectedBrands.size(); i++) {

                    for (int j = 0; j < brands.size(); j++) {

                        if (brands.get(j).getId().equals(catalogFilter.filterRequestManager.selectedBrands.get(i))) {
                            selectedBrandsAsOption.add(brands.get(j));
                            break;
                        }
                    }
                }
                // The inner list and its adapter are set up once per header holder. Later header
                // binds just push the new list into the existing adapter.
                RecyclerView recyclerView = this.itemView.findViewById(R.id.catalog_filter_selected_brands_rv);
                if (recyclerView.getAdapter() == null) {

                    // The holder registers itself as the nested list's listener, so taps on a
                    // selected brand reach the outer Listener through onSelectedBrandClicked.
                    selectedBrandsAdapter = new CatalogFilterSelectedBrandsAdapter(ctx, selectedBrandsAsOption, this);
                    recyclerView.setAdapter(selectedBrandsAdapter);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(8);
                    recyclerView.setDrawingCacheEnabled(true);
                    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, LinearLayoutManager.VERTICAL);
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ctx, R.drawable.catalog_filter_divider));
                    recyclerView.addItemDecoration(dividerItemDecoration);

                    selectedBrandsInitialized = true;

                } else {

                    // The shared field is pointed at the adapter of whichever header holder bound
                    // last.
                    selectedBrandsAdapter = (CatalogFilterSelectedBrandsAdapter) recyclerView.getAdapter();
                    selectedBrandsAdapter.setFilterData(selectedBrandsAsOption);
                    selectedBrandsAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onSelectedBrandClicked(View view, CatalogFilterData.Option option) {
            listener.onSelectedBrandClicked(view, option);
        }
    }
}
