/*
 * Drives a RecyclerView list of catalog filter rows, each showing a title and a description plus
 * either a navigation arrow or an on/off switch. Each bind records the row's views in three
 * adapter lists (description entries, option views and switches), first dropping whatever the
 * recycled holder had recorded, so those lists track the rows currently bound. The host later
 * calls updateOptions to grey out rows whose data set is empty, updateOptionsDescriptions to write
 * summaries of the current selection into the rows, and unCheckAllSwitches to reset switches. Taps
 * and user switch changes go to the Listener, and mListener is set to null around programmatic
 * switch changes so they never reach it.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;

/**
 * Besides the usual RecyclerView contract, the adapter keeps lists of live row views so that the
 * update methods can change rows in place without rebinding them.
 */
public class CatalogFilterOptionsAdapter extends RecyclerView.Adapter<CatalogFilterOptionsAdapter.ViewHolder>{
    /**
     * Read through this field at event time rather than captured, so temporarily nulling it
     * silences the switch listeners attached in bind.
     */
    public Listener mListener;
    /**
     * Backing data in display order; position n in the list is filterOptions.get(n).
     */
    public ArrayList<CatalogFilterOptions.FilterOptions.Option> filterOptions;
    /**
     * Source of the request manager and filter data that updateOptionsDescriptions and
     * isSwitchActive read on every call.
     */
    public CatalogFilter catalogFilter;
    private View view;
    /**
     * One entry per bound row, pairing the clickable option view with its option, and walked by
     * updateOptions.
     */
    private ArrayList<OptionViewModel> optionViews;
    public Context context;
    /**
     * One entry per bound row, pairing the description view and switch with its option, and walked
     * by updateOptionsDescriptions.
     */
    private ArrayList<OptionsDescriptionModel> optionsDescriptions;
    /**
     * Switches of the bound rows whose option is a switch; filled through registerSwitch and
     * pruned in forgetViews.
     */
    public ArrayList switches = new ArrayList();
    /**
     * Only stores references; the view lists start empty and fill as rows are bound.
     */
    public CatalogFilterOptionsAdapter(ArrayList<CatalogFilterOptions.FilterOptions.Option> filterOptions, CatalogFilter catalogFilter, Context context, Listener mListener){
        this.context = context;
        this.filterOptions = filterOptions;
        this.mListener = mListener;
        this.catalogFilter = catalogFilter;
        optionsDescriptions = new ArrayList<>();
        optionViews = new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.catolog_filter_options_item, parent, false);
        return new ViewHolder(view, context);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All per-row work, including registration in the adapter lists, happens inside bind.
        CatalogFilterOptions.FilterOptions.Option filterOption = filterOptions.get(position);
        holder.bind(filterOption);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so changes to it must be followed by a
        // notify call for the rows to match.
        return filterOptions.size();
    }
    private int convertDpToPixel(int dp){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp*scale);
    }
    /**
     * Sets every registered switch off while mListener is null, so onFilterOptionSwitchChanged
     * does not fire for these changes; the saved listener is put back after each switch.
     */
    public void unCheckAllSwitches(){
        Listener listener = mListener;
        for(int s = 0; s < switches.size(); s++){
            if(switches.get(s) != null){
                // The listener is cleared before setChecked so that the change listener attached
                // in bind sees null and returns early.
                mListener = null;
            }
            ((SwitchCompat)switches.get(s)).setChecked(false);
            mListener = listener;
        }

    }
    /**
     * Greys out and disables the rows whose pick list would be empty for the given data; rows not
     * matched by any check stay enabled. For example, a row with option ID 4 gets alpha 0.5 and is
     * not clickable when filterData.getSizes() has length 0.
     */
    public void updateOptions(CatalogFilterData filterData){
        for(int d = 0; d < optionViews.size(); d++){
            OptionViewModel optionViewModel = optionViews.get(d);
            boolean go = true;
            // Option 3 is tied to brands, 4 to sizes, 5 to colors and 11 to locations by the array
            // each check reads.
            if (optionViewModel.option.getOptionID() == 3) {
                if (filterData.getBrands().length == 0) {
                    go = false;
                }
            }
            if (optionViewModel.option.getOptionID() == 4) {
                if (filterData.getSizes().length == 0) {
                    go = false;
                }
            }
            if (optionViewModel.option.getOptionID() == 5) {
                if (filterData.getColors().length == 0) {
                    go = false;
                }
            }
            if (optionViewModel.option.getOptionID() == 11) {
                if (filterData.getLocations().length == 0) {
                    go = false;
                }
            }
            // Both branches set all three properties, so a row disabled by earlier data comes back
            // once its array is non-empty again.
            if (go) {
                optionViewModel.optionView.setAlpha(1f);
                optionViewModel.optionView.setEnabled(true);
                optionViewModel.optionView.setClickable(true);
            } else {
                optionViewModel.optionView.setAlpha(0.5f);
                optionViewModel.optionView.setEnabled(false);
                optionViewModel.optionView.setClickable(false);
            }


        }
    }
    /**
     * Walks every bound row and rebuilds its description from the request manager's current
     * selection and the loaded filter data. Declared to throw Exception, so callers must catch or
     * declare it.
     */
    public  void updateOptionsDescriptions() throws Exception{
        //update desc and visible state of data
        for(int w = 0; w < optionsDescriptions.size(); w++){
            //values init
            TextView view = optionsDescriptions.get(w).textView;
            CatalogFilterOptions.FilterOptions.Option option =  optionsDescriptions.get(w).option;
            // Hidden first so that a row with nothing selected, or whose selected IDs match no
            // item, ends up with no description shown.
            view.setVisibility(View.GONE);
            CatalogFilterRequestManager filterRequestManager = catalogFilter.filterRequestManager;
            CatalogFilterData filterData = catalogFilter.filterData;

            // Category row: selected subcategories take priority, then a single selected category,
            // then a category group; only the first non-empty level is summarised.
            if (option.getOptionID() == 1) {
                if(filterRequestManager.getSelectedSubCats().size() > 0){
                    ArrayList<String> joinList;
                    joinList = new ArrayList<>();

                    // The text is reset after each match, so the final text is the full join in
                    // filterData order rather than selection order. For example, selected IDs {b,
                    // a} with categories [a "Shirts", b "Hats"] both typed subCat give "Shirts,
                    // Hats".
                    for(int i = 0; i < filterData.getCategories().length; i ++){
                        if(filterRequestManager.getSelectedSubCats().contains(filterData.getCategories()[i].getId())){
                            if(filterData.getCategories()[i].getType().equals("subCat")){
                                joinList.add(filterData.getCategories()[i].getName());
                                view.setText(TextUtils.join(", ", joinList));
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                    }


                } else if(filterRequestManager.getSelectedCat() != null){
                    //search catItem
                    for(int i = 0; i < filterData.getCategories().length; i ++){
                        // Either a catTitle or a catWithoutChild entry with the selected ID
                        // supplies the text; if both exist, the one later in the array wins.
                        if(filterRequestManager.getSelectedCat().equals(filterData.getCategories()[i].getId())){
                            if(filterData.getCategories()[i].getType().equals("catTitle")){
                                view.setText(filterData.getCategories()[i].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                        if(filterRequestManager.getSelectedCat().equals(filterData.getCategories()[i].getId())){
                            if(filterData.getCategories()[i].getType().equals("catWithoutChild")){
                                view.setText(filterData.getCategories()[i].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } else if(filterRequestManager.getSelectedCatGroup() != null){
                    //search catGroup
                    for(int i = 0; i < filterData.getCategories().length; i ++){
                        // Only entries typed catGroupTitle are used, so an ID match on another
                        // type leaves the row hidden.
                        if(filterRequestManager.getSelectedCatGroup().equals(filterData.getCategories()[i].getId())){
                            if(filterData.getCategories()[i].getType().equals("catGroupTitle")){
                                view.setText(filterData.getCategories()[i].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            // Price row: each bound that is not null becomes a labelled string with the currency
            // suffix appended; nothing is shown when both are null.
            if (option.getOptionID() == 2){
                String minPrice = filterRequestManager.getSelectedMinPrice();
                String maxPrice = filterRequestManager.getSelectedMaxPrice();
                String minPriceText = "";
                String maxPriceText = "";

                if(minPrice != null){ minPriceText = "En az: "+minPrice+"TL";  }
                if(maxPrice != null){ maxPriceText = "En fazla: "+maxPrice+"TL";  }

                // With both bounds, for example min "100" and max "500", the text becomes "En az:
                // 100TL - En fazla: 500TL"; otherwise at most one of the two lines below applies.
                if(minPrice != null && maxPrice != null){
                    view.setText( minPriceText + " - " + maxPriceText);
                    view.setVisibility(View.VISIBLE);
                }else{
                    if(minPrice != null){ view.setText(minPriceText);  view.setVisibility(View.VISIBLE); }
                    if(maxPrice != null){ view.setText(maxPriceText); view.setVisibility(View.VISIBLE);    }

                }
            }
            // Brands row: names of entries typed brand whose ID is selected, joined with ", ".
            if (option.getOptionID() == 3) {
                if(filterRequestManager.getSelectedBrands().size() > 0){
                    ArrayList<String> joinList;
                    joinList = new ArrayList<>();

                    // Items of another type are skipped even if their ID is selected, which can
                    // leave the row hidden.
                    for(int i = 0; i < filterData.getBrands().length; i ++){
                        if(filterRequestManager.getSelectedBrands().contains(filterData.getBrands()[i].getId())){
                            if(filterData.getBrands()[i].getType().equals("brand")){
                                joinList.add(filterData.getBrands()[i].getName());
                                view.setText(TextUtils.join(", ", joinList));
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
            }
            // Locations row: same join as the brands row, but only entries typed location are
            // kept.
            if (option.getOptionID() == 11) {
                if(filterRequestManager.getSelectedLocations().size() > 0){
                    ArrayList<String> joinList;
                    joinList = new ArrayList<>();

                    for(int i = 0; i < filterData.getLocations().length; i ++){
                        if(filterRequestManager.getSelectedLocations().contains(filterData.getLocations()[i].getId())){
                            if(filterData.getLocations()[i].getType().equals("location")){
                                joinList.add(filterData.getLocations()[i].getName());
                                view.setText(TextUtils.join(", ", joinList));
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
            }
            // Sizes row: sizes are nested in groups, so every item of every group is checked, with
            // no type filter.
            if (option.getOptionID() == 4) {
                if(filterRequestManager.getSelectedSizes().size() > 0){
                    ArrayList<String> joinList;
                    joinList = new ArrayList<>();
                    // Joined names follow group order and then item order within each group.
                    for(int subSizeGroup = 0; subSizeGroup < filterData.getSizes().length; subSizeGroup++){
                        CatalogFilterData.SizeGroup group = filterData.getSizes()[subSizeGroup];
                        for(int subSize = 0; subSize < group.getSizes().size(); subSize++){

                            CatalogFilterData.SizeGroup.SizeItem item = group.getSizes().get(subSize);
                            if(filterRequestManager.getSelectedSizes().contains(item.getId())){
                                joinList.add(item.getName());
                                view.setText(TextUtils.join(", ", joinList));
                                view.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                }
            }
            // Colors row: same join as the brands row, but only entries typed color are kept.
            if (option.getOptionID() == 5) {
                if(filterRequestManager.getSelectedColors().size() > 0){
                    ArrayList<String> joinList;
                    joinList = new ArrayList<>();

                    for(int i = 0; i < filterData.getColors().length; i ++){
                        if(filterRequestManager.getSelectedColors().contains(filterData.getColors()[i].getId())){
                            if(filterData.getColors()[i].getType().equals("color")){
                                joinList.add(filterData.getColors()[i].getName());
                                view.setText(TextUtils.join(", ", joinList));
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                    }


                }
            }
            // The boolean options (IDs 6 to 10, and 12 for store products) are switched on when
            // the request manager holds a value. This method never switches them off.
            if (option.getOptionID() == 6){
                if(filterRequestManager.getJustNewProducts() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    // The listener is saved and restored around setChecked so this sync does not
                    // come back to the host as a user change.
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }
            if (option.getOptionID() == 7){
                if(filterRequestManager.getHideSoldItems() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }
            if (option.getOptionID() == 8){
                if(filterRequestManager.getJustLuxuryProduct() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }
            if (option.getOptionID() == 9){
                if(filterRequestManager.getJustSwapableProducts() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }
            if (option.getOptionID() == 10){
                if(filterRequestManager.getJustCelebrityProducts() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }
            if (option.getOptionID() == 12){
                if(filterRequestManager.getJustStoreProducts() != null){
                    SwitchCompat switchCompat = optionsDescriptions.get(w).switchBtn;
                    Listener listener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = listener;
                }
            }

        }
    }
    /**
     * Appends without checking for duplicates; bind relies on forgetViews having removed the
     * holder's previous entry first.
     */
    private void setSwitch(SwitchCompat switchCompat){
        switches.add(switchCompat);
    }
    /**
     * Removes every record of a recycled holder's views before it is rebound, matching by
     * reference so that only that holder's entries go.
     */
    private void forgetViews(TextView descView, View optionView, SwitchCompat switchView){
        // Walks backwards so that removing an entry does not shift the next unchecked index.
        for(int i = optionsDescriptions.size() - 1; i >= 0; i--){
            if(optionsDescriptions.get(i).textView == descView){
                optionsDescriptions.remove(i);
            }
        }
        for(int i = optionViews.size() - 1; i >= 0; i--){
            if(optionViews.get(i).optionView == optionView){
                optionViews.remove(i);
            }
        }
        // Removes one occurrence only, which is enough while each switch is registered once per
        // bind.
        switches.remove(switchView);
    }
    /**
     * Gives the initial checked state for a switch row: true only when the request manager holds a
     * non-null value for that option's flag.
     */
    private boolean isSwitchActive(CatalogFilterOptions.FilterOptions.Option option){
        CatalogFilterRequestManager filterRequestManager = catalogFilter.filterRequestManager;
        // Without a request manager every switch starts off.
        if(filterRequestManager == null){
            return false;
        }
        switch(option.getOptionID()){
            case 6: return filterRequestManager.getJustNewProducts() != null;
            case 7: return filterRequestManager.getHideSoldItems() != null;
            case 8: return filterRequestManager.getJustLuxuryProduct() != null;
            case 9: return filterRequestManager.getJustSwapableProducts() != null;
            case 10: return filterRequestManager.getJustCelebrityProducts() != null;
            case 12: return filterRequestManager.getJustStoreProducts() != null;
            default: return false;
        }
    }
    /**
     * Holds the row's views, looked up once per inflated row, and is rebound for different options
     * as the list scrolls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public View root;
        public View optionView;
        public ImageView arrowIcon;
        public TextView titleView;
        public TextView descView;
        public SwitchCompat switchView;
        public ViewHolder(View itemView, Context context) {
            super(itemView);
            root = itemView;
            optionView = itemView.findViewById(R.id.option);
            titleView = (TextView) itemView.findViewById(R.id.catalog_filter_options_option_title);
            descView = (TextView) itemView.findViewById(R.id.catalog_filter_options_option_desc);
            arrowIcon = (ImageView) itemView.findViewById(R.id.catalog_filter_options_option_right_arrow_icon);
            switchView = (SwitchCompat) itemView.findViewById(R.id.catalog_filter_options_option_switch);
        }
        /**
         * Gives anonymous listeners inside bind a way to reach the adapter, whose mListener is
         * read when the click happens.
         */
        final CatalogFilterOptionsAdapter getOuterAdapter(){
            return CatalogFilterOptionsAdapter.this; //access to outer class
        }
        /**
         * Rebinding a recycled holder reuses its switch. Its state is set from the request before
         * the new change listener is attached, so the previous option's listener is still attached
         * and must be silenced through mListener.
         */
        public void bind(CatalogFilterOptions.FilterOptions.Option option){
            // Runs before anything is added, so the lists never hold a stale pairing of this
            // holder's views with the option it showed before.
            forgetViews(descView, optionView, switchView);
            titleView.setText(option.getOptionTitle());
            descView.setText(option.getOptionDesc());
            if(option.isSwitch()){
                arrowIcon.setVisibility(View.GONE);
                switchView.setVisibility(View.VISIBLE);
                // Setting the checked state can trigger the listener left from the previous
                // binding, so mListener is nulled around the call.
                Listener listener = mListener;
                mListener = null;
                switchView.setChecked(isSwitchActive(option));
                mListener = listener;

                // Replaces any earlier listener on this switch and captures the option being
                // bound, so changes report the row's current option.
                switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The null check is what makes the silencing above, in unCheckAllSwitches
                        // and in updateOptionsDescriptions take effect.
                        if(mListener != null){
                            mListener.onFilterOptionSwitchChanged(buttonView, isChecked, option);
                        }
                    }
                });
                // A rebound holder's earlier entry was dropped above, so each switch is held once.
                registerSwitch(CatalogFilterOptionsAdapter.this, switchView);
            }else{
                arrowIcon.setVisibility(View.VISIBLE);
                switchView.setVisibility(View.GONE);
            }
            // The whole row is clickable, including switch rows; the click carries the root view
            // and the bound option.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuterAdapter().mListener.onFilterOptionClicked(root, option);
                }
            });
            // A rebound holder's earlier entries were dropped above, so the update methods walk
            // only the current bindings.
            getOptionsDescriptions(CatalogFilterOptionsAdapter.this).add(new OptionsDescriptionModel(descView,option, switchView));
            getOptionViews(CatalogFilterOptionsAdapter.this).add(new OptionViewModel(optionView, option));
        }
    }
    /**
     * Keeps a row's description view, option and switch together; the switch is stored even for
     * rows where it is hidden.
     */
    public class OptionsDescriptionModel{
        public TextView textView;
        public CatalogFilterOptions.FilterOptions.Option option;
        public SwitchCompat switchBtn;
        public OptionsDescriptionModel(TextView textView, CatalogFilterOptions.FilterOptions.Option option, SwitchCompat switchBtn) {
            this.textView = textView;
            this.option = option;
            this.switchBtn = switchBtn;
        }
    }
    /**
     * Keeps a row's clickable option view together with its option, so updateOptions can look up
     * the option ID.
     */
    public class OptionViewModel{
        public View optionView;
        public CatalogFilterOptions.FilterOptions.Option option;
        public OptionViewModel(View optionView, CatalogFilterOptions.FilterOptions.Option option) {
            this.optionView = optionView;
            this.option = option;
        }
    }


    /**
     * Static accessor used by the ViewHolder to add to the adapter's private list; it hands back
     * the live list, not a copy.
     */
    public static ArrayList getOptionViews(CatalogFilterOptionsAdapter catalogFilterOptionsAdapter){
        return catalogFilterOptionsAdapter.optionViews;
    }
    /**
     * Same pattern as getOptionViews, for the description entries.
     */
    public static ArrayList getOptionsDescriptions(CatalogFilterOptionsAdapter catalogFilterOptionsAdapter){
        return catalogFilterOptionsAdapter.optionsDescriptions;
    }
    /**
     * Adds the switch through setSwitch, so it joins the set that unCheckAllSwitches resets.
     */
    public static void registerSwitch(CatalogFilterOptionsAdapter adapter, SwitchCompat switchCompat) {
        adapter.setSwitch(switchCompat);
    }
    /**
     * Implemented by the host to handle row taps and user switch changes; switch calls are skipped
     * while mListener is null.
     */
    public interface Listener{
        void onFilterOptionClicked(View v, CatalogFilterOptions.FilterOptions.Option option);
        void onFilterOptionSwitchChanged(CompoundButton v, boolean isChecked, CatalogFilterOptions.FilterOptions.Option option);
    }

}
