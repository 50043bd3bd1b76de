/*
 * Shows the catalog filter options as RecyclerView rows, each with a title, a description and
 * either an arrow or a switch, and passes row taps and switch flips to a Listener. Binding a row
 * records its description view, container and switch in shared lists and drops any earlier records
 * for the same recycled views. The other public methods walk those lists.
 * updateOptionsDescriptions writes summaries of the selections held by catalogFilter's request
 * manager, unCheckAllSwitches turns off every recorded switch, and updateOptions dims rows whose
 * choice lists are empty. When code sets a switch, mListener is set to null for that call so the
 * change is not reported.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;

public class CatalogFilterOptionsAdapter  extends RecyclerView.Adapter<CatalogFilterOptionsAdapter.ViewHolder>{

    /**
     * Sets the row count and positions. The list is held by reference, so changes made by the
     * caller show here.
     */
    public ArrayList<CatalogFilterOptions.FilterOptions.Option> filterOptions;
    public Listener mListener;
    /**
     * Holds the most recently inflated row and is overwritten on each onCreateViewHolder call.
     */
    public View view;
    public Context context;
    public CatalogFilter catalogFilter;
    /**
     * Holds one record per current binding, pairing a description view and switch with its option.
     * updateOptionsDescriptions reads it.
     */
    public ArrayList<OptionsDescriptionModel> optionsDescriptions;

    /**
     * Pairs each bound row container with its option. updateOptions reads it.
     */
    public ArrayList<OptionViewModel> optionViews;

    /**
     * Holds the switches of switch rows only. Hidden switches on arrow rows are never added.
     */
    public ArrayList<SwitchCompat> switches=new ArrayList<>();



    /**
     * The record lists start empty and fill only as rows are bound, so the update methods do
     * nothing until the RecyclerView has bound rows.
     */
    public CatalogFilterOptionsAdapter(ArrayList<CatalogFilterOptions.FilterOptions.Option> filterOptions, CatalogFilter catalogFilter, Context context, Listener listener) {
        this.context=context;
        this.filterOptions = filterOptions;
        this.mListener=listener;
        this.catalogFilter=catalogFilter;
        this.optionsDescriptions=new ArrayList<OptionsDescriptionModel>();
        this.optionViews=new ArrayList<>();
    }

    @NonNull
    @Override
    public CatalogFilterOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the item layout's layout params are applied.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.catolog_filter_options_item, parent, false);
        return new CatalogFilterOptionsAdapter.ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogFilterOptionsAdapter.ViewHolder holder, int position) {
        CatalogFilterOptions.FilterOptions.Option option=filterOptions.get(position);
        holder.bind(option);
    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }

    /**
     * Declared as an inner (non-static) class so bind can reach the adapter's record lists and
     * mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public TextView descriptionView;
        public ImageView arrowIcon;
        public View optionContainer;
        public SwitchCompat switchView;


        /**
         * Looks up the child views once per holder, and each later bind reuses them.
         */
        public ViewHolder(View view, Context context) {
            super(view);
            this.rootView=view;
            optionContainer=view.findViewById(R.id.option);
            titleView=view.findViewById(R.id.catalog_filter_options_option_title);
            descriptionView=view.findViewById(R.id.catalog_filter_options_option_desc);
            arrowIcon=view.findViewById(R.id.catalog_filter_options_option_right_arrow_icon);
            switchView=view.findViewById(R.id.catalog_filter_options_option_switch);



        }


        /**
         * Each call appends to optionsDescriptions, optionViews and, for switch rows, switches. A
         * holder bound again replaces its earlier records, so the update methods visit only the
         * current bindings.
         */
        public void bind(CatalogFilterOptions.FilterOptions.Option option) {
            // This must run before the adds at the end of bind, otherwise a recycled holder would
            // be recorded twice with its old option.
            forgetViews(descriptionView, optionContainer, switchView);
            titleView.setText(option.getOptionTitle());
            descriptionView.setText(option.getOptionDesc());
            if(option.isSwitch()){
                arrowIcon.setVisibility(View.GONE);
                switchView.setVisibility(View.VISIBLE);
                // The switch may be a recycled one whose listener from an earlier bind is still
                // attached. Clearing mListener makes that listener skip its report, so setting
                // the state from the request does not reach the Listener as a user change.
                Listener tmpListener = mListener;
                mListener = null;
                switchView.setChecked(isSwitchActive(option));
                mListener = tmpListener;
                switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                       // The listener is read when the event fires, not captured at bind. Nulling
                       // mListener around setChecked therefore silences this callback, and
                       // updateOptionsDescriptions and unCheckAllSwitches rely on that too.
                       Listener listener= CatalogFilterOptionsAdapter.this.mListener;
                       if(listener !=null) {
                           listener.onFilterOptionSwitchChanged(compoundButton,isChecked,option);
                       }
                    }
                });
                // Only switch rows register here, so unCheckAllSwitches never touches the hidden
                // switch of an arrow row.
                setSwitch(switchView);
            }else{
                arrowIcon.setVisibility(View.VISIBLE);
                switchView.setVisibility(View.GONE);
            }
            // mListener is looked up when the row is tapped, so the tap goes to whichever listener
            // is set at that moment.
            rootView.setOnClickListener(view -> mListener.onFilterOptionClicked(rootView,option));
            // The switch is stored for every row, including the hidden one on arrow rows. Only the
            // switch branches of updateOptionsDescriptions read it.
            optionsDescriptions.add(new OptionsDescriptionModel(descriptionView,option,switchView));
            optionViews.add(new OptionViewModel(optionContainer,option));

        }

    }


    /**
     * Scales a dp value by the screen density and truncates the result, e.g. 5 at density 1.5
     * gives 7.5, which becomes 7.
     */
    private int convertDpToPixel(int pixel){
        return (int)(pixel * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Recomputes the description of every recorded row from the current request and filter data.
     * Each description is hidden first and shown again only if its option's branch finds a
     * selection, so a cleared selection disappears from the row.
     */
    public void updateOptionsDescriptions() throws Exception{
        for(int i=0;i<optionsDescriptions.size();i++){
            TextView view=optionsDescriptions.get(i).textView;
            CatalogFilterOptions.FilterOptions.Option option=optionsDescriptions.get(i).option;
            view.setVisibility(View.GONE);
            CatalogFilterRequestManager requestManager=catalogFilter.filterRequestManager;
            CatalogFilterData filterData=catalogFilter.filterData;

            // Option 1 summarises the category choice in order of precedence: selected
            // subcategories first, otherwise the single selected category, otherwise the category
            // group. An entry must match by id and also by its type string.
            if(option.getOptionID()==1){
                    if (requestManager.getSelectedSubCats().size() > 0) {
                        ArrayList<String> selectedCats = new ArrayList<>();
                        for (int g = 0; g < filterData.getCategories().length; g++) {
                            if (requestManager.getSelectedSubCats().contains(filterData.getCategories()[g].getId())
                                    && filterData.getCategories()[g].getType().equals("subCat")) {
                                selectedCats.add(filterData.getCategories()[g].getName());
                                // The text is rewritten on each match with the names gathered so
                                // far, so after the loop it lists every match in filterData order.
                                // For example, two selected entries named Dress and Skirt give
                                // "Dress, Skirt". With no match the view stays hidden.
                                view.setText(TextUtils.join(", ", selectedCats));
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (requestManager.getSelectedCat() != null) {
                        for (int g = 0; g < filterData.getCategories().length; g++) {
                            if (requestManager.getSelectedCat().equals(filterData.getCategories()[g].getId())
                                    && filterData.getCategories()[g].getType().equals("catTitle")) {
                                view.setText(filterData.getCategories()[g].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                            // An entry that passes either type check sets the text, so the last
                            // matching entry in the array decides what is shown.
                            if (requestManager.getSelectedCat().equals(filterData.getCategories()[g].getId())
                                    && filterData.getCategories()[g].getType().equals("catWithoutChild")) {
                                view.setText(filterData.getCategories()[g].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (requestManager.getSelectedCatGroup() != null) {
                        for (int g = 0; g < filterData.getCategories().length; g++) {
                            if (requestManager.getSelectedCatGroup().equals(filterData.getCategories()[g].getId())
                                    && filterData.getCategories()[g].getType().equals("catGroupTitle")) {
                                view.setText(filterData.getCategories()[g].getName());
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }

            }
            // Option 2 summarises the price range. Each bound is a string that may be null.
            if(option.getOptionID()==2){
                String minPrice=requestManager.getSelectedMinPrice();
                String maxPrice=requestManager.getSelectedMaxPrice();

                String minDesc = "";
                String maxDesc = "";

                // On API level 21 and above the amount is followed by the ₺ sign, and below that
                // by the letters tl.
                if (Build.VERSION.SDK_INT >= 21) {
                    if (minPrice != null) {
                        minDesc = "En az: " + minPrice +  "₺";
                    }
                    if (maxPrice != null) {
                        maxDesc = "En fazla: " + maxPrice +  "₺";
                    }
                } else {
                    if (minPrice != null) {
                        minDesc = "En az: " + minPrice + "tl";
                    }
                    if (maxPrice != null) {
                        maxDesc = "En fazla: " + maxPrice + "tl";
                    }
                }

                // With both bounds, e.g. 100 and 500 on API 21+, the text is "En az: 100₺ - En
                // fazla: 500₺". With one bound only that part is shown, and with neither the view
                // stays hidden.
                if (minPrice != null  && maxPrice !=null ) {
                    view.setText(minDesc + " - " + maxDesc);
                    view.setVisibility(View.VISIBLE);
                } else {
                    if(minPrice !=null) {
                        view.setText(minDesc);
                        view.setVisibility(View.VISIBLE);
                    }
                    if(maxPrice !=null) {
                        view.setText(maxDesc);
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Brands (option 3), locations (11) and colors (5) follow the same pattern as
            // subcategories: each match by id and type rewrites the joined list of names.
            if(option.getOptionID()==3){
                if (requestManager.getSelectedBrands().size() > 0) {
                    ArrayList<String> selectedBrands = new ArrayList<>();
                    for (int g = 0; g < filterData.getBrands().length; g++) {
                        if (requestManager.getSelectedBrands().contains(filterData.getBrands()[g].getId())
                                && filterData.getBrands()[g].getType().equals("brand")) {
                            selectedBrands.add(filterData.getBrands()[g].getName());
                            view.setText(TextUtils.join(", ", selectedBrands));
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            if(option.getOptionID()==11){
                if (requestManager.getSelectedLocations().size() > 0) {
                    ArrayList<String> selectedLocations = new ArrayList<>();
                    for (int g = 0; g < filterData.getLocations().length; g++) {
                        if (requestManager.getSelectedLocations().contains(filterData.getLocations()[g].getId())
                                && filterData.getLocations()[g].getType().equals("location")) {
                            selectedLocations.add(filterData.getLocations()[g].getName());
                            view.setText(TextUtils.join(", ", selectedLocations));
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Sizes are nested in groups, and every item of every group is checked by id alone,
            // with no type test.
            if(option.getOptionID()==4){
                if (requestManager.getSelectedSizes().size() > 0) {
                    ArrayList<String> selectedSizes = new ArrayList<>();
                    for (int g = 0; g < filterData.getSizes().length; g++) {
                        CatalogFilterData.SizeGroup group = filterData.getSizes()[g];
                        for (int y = 0; y < group.getSizes().size(); y++) {
                            CatalogFilterData.SizeGroup.SizeItem item = group.getSizes().get(y);
                            // Names are added in group order, then item order, so the joined text
                            // follows that order rather than the order of selection.
                            if (requestManager.getSelectedSizes().contains(item.getId())) {
                                selectedSizes.add(item.getName());
                                view.setText(TextUtils.join(", ", selectedSizes));
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            if(option.getOptionID()==5){
                if (requestManager.getSelectedColors().size() > 0) {
                    ArrayList<String> selectedColors = new ArrayList<>();
                    for (int g = 0; g < filterData.getColors().length; g++) {
                        if (requestManager.getSelectedColors().contains(filterData.getColors()[g].getId())
                                && filterData.getColors()[g].getType().equals("color")) {
                            selectedColors.add(filterData.getColors()[g].getName());
                            view.setText(TextUtils.join(", ", selectedColors));
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Switch options 6 to 10 and 12 only turn the switch on when the request holds a
            // value. None of these branches turns one off; that happens in unCheckAllSwitches or
            // when bind applies isSwitchActive. mListener is null during setChecked so the
            // switch's change listener does not report the change.
            if(option.getOptionID()==6){
                if (requestManager.getJustNewProducts() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }
            if(option.getOptionID()==7){
                if (requestManager.getHideSoldItems() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }

            if(option.getOptionID()==8){
                if (requestManager.getJustLuxuryProduct() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }

            if(option.getOptionID()==9){
                if (requestManager.getJustSwapableProducts() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }

            if(option.getOptionID()==10){
                if (requestManager.getJustCelebrityProducts() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }

            if(option.getOptionID()==12){
                if (requestManager.getJustStoreProducts() != null) {
                    SwitchCompat switchCompat=optionsDescriptions.get(i).switchBtn;
                    Listener tmpListener = mListener;
                    mListener = null;
                    switchCompat.setChecked(true);
                    mListener = tmpListener;
                }
            }


        }
    }


    /**
     * Receives taps on any row through its root view, and user flips of a switch, each together
     * with the option bound to that row.
     */
    public interface Listener {
        void onFilterOptionClicked(View v,CatalogFilterOptions.FilterOptions.Option option);
        void onFilterOptionSwitchChanged(CompoundButton view, boolean isChecked,CatalogFilterOptions.FilterOptions.Option option);
    }

    /**
     * Links a bound row's description view and switch to its option. The views belong to a holder
     * and are reused when it is recycled, which is why forgetViews matches on them.
     */
    public class OptionsDescriptionModel{
        public TextView textView;
        public CatalogFilterOptions.FilterOptions.Option option;
        public SwitchCompat switchBtn;
        public OptionsDescriptionModel(TextView textView, CatalogFilterOptions.FilterOptions.Option option,SwitchCompat switchCompat){
            this.textView=textView;
            this.option=option;
            this.switchBtn=switchCompat;
        }
    }

    /**
     * Links a bound row container to its option so updateOptions can enable or dim it.
     */
    public class OptionViewModel{
        public View optionView;
        public CatalogFilterOptions.FilterOptions.Option option;
        public OptionViewModel(View optionView, CatalogFilterOptions.FilterOptions.Option option){
            this.optionView=optionView;
            this.option=option;
        }
    }

    private void setSwitch(SwitchCompat swtch){
        switches.add(swtch);
    }

    /**
     * Removes records keyed on these exact view instances, compared by reference. It walks each
     * list backwards so a removal does not shift entries still to be visited.
     */
    private void forgetViews(TextView descriptionView, View optionContainer, SwitchCompat switchView){
        for(int i=optionsDescriptions.size()-1;i>=0;i--){
            if(optionsDescriptions.get(i).textView==descriptionView){
                optionsDescriptions.remove(i);
            }
        }
        for(int i=optionViews.size()-1;i>=0;i--){
            if(optionViews.get(i).optionView==optionContainer){
                optionViews.remove(i);
            }
        }
        // remove(Object) drops the first matching entry. Since bind removes before it adds, bind
        // itself never leaves the same switch listed twice.
        switches.remove(switchView);
    }

    /**
     * Maps each switch option ID to whether its request value is non-null. A missing request
     * manager or any other ID reads as off, so bind unchecks such a switch.
     */
    private boolean isSwitchActive(CatalogFilterOptions.FilterOptions.Option option){
        CatalogFilterRequestManager requestManager=catalogFilter.filterRequestManager;
        if(requestManager==null){
            return false;
        }
        switch(option.getOptionID()){
            case 6: return requestManager.getJustNewProducts()!=null;
            case 7: return requestManager.getHideSoldItems()!=null;
            case 8: return requestManager.getJustLuxuryProduct()!=null;
            case 9: return requestManager.getJustSwapableProducts()!=null;
            case 10: return requestManager.getJustCelebrityProducts()!=null;
            case 12: return requestManager.getJustStoreProducts()!=null;
            default: return false;
        }
    }

    /**
     * The listener is saved once and restored after each switch. Each setChecked(false) therefore
     * runs with mListener null, and the resulting change events are not reported.
     */
    public void unCheckAllSwitches(){
        Listener listener = mListener;
        for(int i=0;i<switches.size();i++){
            if(switches.get(i)!=null){
                mListener=null;
            }
            switches.get(i).setChecked(false);
            mListener=listener;
        }
    }

    /**
     * Options 3, 4, 5 and 11 are disabled when the matching brands, sizes, colors or locations
     * array in filterData is empty. Every other recorded option is enabled.
     */
    public void updateOptions(CatalogFilterData filterData){

        for(int i=0;i<optionViews.size();i++){
            OptionViewModel viewModel=optionViews.get(i);
            boolean enabled=true;
            if(viewModel.option.getOptionID()==3){
                if(filterData.getBrands().length==0){
                    enabled=false;
                }
            }

            if(viewModel.option.getOptionID()==4){
                if(filterData.getSizes().length==0){
                    enabled=false;
                }
            }

            if(viewModel.option.getOptionID()==5){
                if(filterData.getColors().length==0){
                    enabled=false;
                }
            }

            if(viewModel.option.getOptionID()==11){
                if(filterData.getLocations().length==0){
                    enabled=false;
                }
            }
            // Toggles alpha, enabled and clickable together, so a disabled row shows at half
            // opacity and ignores taps on its container.
            if(enabled){
                viewModel.optionView.setAlpha(1f);
                viewModel.optionView.setEnabled(true);
                viewModel.optionView.setClickable(true);
            }else{
                viewModel.optionView.setAlpha(0.5f);
                viewModel.optionView.setEnabled(false);
                viewModel.optionView.setClickable(false);
            }
        }
    }

}
