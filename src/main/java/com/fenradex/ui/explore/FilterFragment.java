/*
 * Shows the current explore filters as a tappable list and lets the user change brand, category,
 * size or color through dialog fragments. setPreSelecteds takes the selected ids, loads the cached
 * explore catalog from persistent preferences, turns each id into a display label and rebuilds the
 * list. A tap opens the matching dialog with this fragment as target, and the dialog's result
 * comes back through onActivityResult as a Listener callback. The fragment does not store new
 * choices itself; the host, which must implement Listener, receives them. Order matters:
 * onCreateView creates the list view that setPreSelecteds fills, and setPreSelecteds loads the
 * catalog that row taps read.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.adapter.CustomizedFilterAdapter;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.model.entity.browse.ShippingOptionModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.local.FilterOptionSelectionModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.ui.fragment.filtering.BrandFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.CategoryFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.ColorFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.SizeFilteringDialogFragment;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FilterFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Each code tells onActivityResult which dialog produced a result, so the codes must stay
     * distinct; the condition, shipping and price codes are handled there too.
     */
    public static final int CATEGORY_FILTER_DIALOG_REQUEST_CODE = 1349;
    public static final int BRAND_FILTER_DIALOG_REQUEST_CODE = 1348;
    public static final int SIZE_FILTER_DIALOG_REQUEST_CODE = 1350;
    public static final int CONDITION_FILTER_DIALOG_REQUEST_CODE = 1351;
    public static final int COLOR_FILTER_DIALOG_REQUEST_CODE = 1352;
    public static final int SHIPPING_FILTER_DIALOG_REQUEST_CODE = 1353;
    public static final int PRICE_FILTER_DIALOG_REQUEST_CODE = 1354;

    /**
     * These are host-side callbacks. An id arrives as -1 when the result intent lacks that extra,
     * which matches the "nothing selected" value of the fields below.
     */
    public interface Listener {
        void brandChanged(int brandId);

        void categoryChanged(int catId, int subCatId);

        void sizeChanged(int sizeId);

        void conditionChanged(int conditionId);

        void colorChanged(int colorId);

        void shippingChanged(int type);

        void priceChanged(int min, int max);

        void transparentHeaderClicked();
    }

    /**
     * Stores the chosen ids, with -1 meaning no selection, then rebuilds the adapter from labels
     * looked up in the cached catalog. An id with no match in its list leaves that label empty.
     * getString needs the fragment attached, and the list view must already exist.
     */
    public void setPreSelecteds(int cat, int subCat, int brand, int size, int color, int condition, int shippingType, int minPrice, int maxPrice) {
        selectedCatId = cat;
        selectedSubCatId = subCat;
        selectedBrandId = brand;
        selectedSizeId = size;
        selectedColorId = color;
        selectedConditionId = condition;
        selectedShippingType = shippingType;
        selectedMinPrice = minPrice;
        selectedMaxPrice = maxPrice;

        Gson gson = new GsonHelper().Create();
        // The catalog is re-read and parsed from preferences on every call and kept in
        // localExploreDataRespModel for the dialogs that onItemClick opens.
        localExploreDataRespModel = gson.fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {
        }.getType());

        String selectedPriceLabelStr = "";
        String selectedBrandLabelStr = "";
        String selectedCatLabelStr = "";
        String selectedSizeLabelStr = "";
        String selectedColorLabelStr = "";
        String selectedShippingLabelStr = "";
        String selectedConditionLabelStr = "";

        ArrayList<FilterOptionSelectionModel> items = new ArrayList<>();
        // Each lookup is a linear scan that stops at the first matching id, so duplicate ids
        // resolve to the earliest entry.
        if (selectedBrandId != -1) {
            for (BrandModel brandModel : localExploreDataRespModel.brandsList) {
                if (brandModel.id == selectedBrandId) {
                    selectedBrandLabelStr = brandModel.name;
                    break;
                }
            }
        }
        if (selectedCatId != -1) {
            for (CategoryModel categoryModel : localExploreDataRespModel.categories) {
                if (categoryModel.catId == selectedCatId) {
                    selectedCatLabelStr = categoryModel.name;
                    if (selectedSubCatId != -1) {
                        for (ToggleItemModel toggleItemModel : categoryModel.toggleItems) {
                            if (toggleItemModel.subCatId == selectedSubCatId) {
                                // A found sub-category extends the label: category "Shoes" with
                                // sub-category "Boots" reads "Shoes > Boots". An unmatched
                                // sub-category id leaves just the category name.
                                selectedCatLabelStr += " > " + toggleItemModel.name;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        if (selectedSizeId != -1)
            for (SizeModel sizeModel : localExploreDataRespModel.sizes) {
                if (sizeModel.id == selectedSizeId) {
                    selectedSizeLabelStr = sizeModel.name;
                    break;
                }
            }
        if (selectedConditionId != -1)
            for (ConditionModel conditionModel : localExploreDataRespModel.conditions) {
                if (conditionModel.id == selectedConditionId) {
                    selectedConditionLabelStr = conditionModel.name;
                    break;
                }
            }
        if (selectedColorId != -1)
            for (ColorModel colorModel : localExploreDataRespModel.colors) {
                if (colorModel.id == selectedColorId) {
                    selectedColorLabelStr = colorModel.name;
                    break;
                }
            }

        if (-1 != selectedShippingType) {
            for (ShippingOptionModel shippingOptionModel : localExploreDataRespModel.shippingOptions.getOptions()) {
                // Shipping options keep their type as a string, so the int is turned into text
                // before comparing; type 2 matches "2".
                if (shippingOptionModel.type.equals("" + selectedShippingType)) {
                    selectedShippingLabelStr = shippingOptionModel.title;
                    break;
                }
            }
        }

        // Builds "min - max" with either end blank when unset. Min 100 and max 500 give "100 -
        // 500", min 100 alone gives "100 - ", max 500 alone gives " - 500", and neither gives " -
        // ".
        if (selectedMinPrice != -1)
            selectedPriceLabelStr = selectedMinPrice + " - ";
        else
            selectedPriceLabelStr = " - ";

        if (selectedMaxPrice != -1)
            selectedPriceLabelStr += selectedMaxPrice;
        else
            selectedPriceLabelStr += "";
        // Each option pairs a localized row title with the resolved label; an unset filter gets an
        // empty label.
        FilterOptionSelectionModel brandFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_brand), selectedBrandLabelStr);
        FilterOptionSelectionModel catFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_category), selectedCatLabelStr);
        FilterOptionSelectionModel sizeFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_size), selectedSizeLabelStr);
        FilterOptionSelectionModel condFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_condition), selectedConditionLabelStr);
        FilterOptionSelectionModel colorFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_color), selectedColorLabelStr);
        FilterOptionSelectionModel shippingFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_shipping), selectedShippingLabelStr);
        FilterOptionSelectionModel priceFilterOption = new FilterOptionSelectionModel(getString(R.string.explore_price), selectedPriceLabelStr);

        // The order of these rows fixes the positions used in onItemClick. With the header at
        // position 0, brand is 1, category 2, size 3 and color 4.
        items.add(brandFilterOption);
        items.add(catFilterOption);
        items.add(sizeFilterOption);
        items.add(colorFilterOption);

        CustomizedFilterAdapter adapter = new CustomizedFilterAdapter(getActivity(), items);
        filterFragmentListView.setAdapter(adapter);
    }

    /**
     * Creates the fragment with an empty argument bundle; all state arrives later through
     * setPreSelecteds.
     */
    public static FilterFragment newInstance() {
        Bundle args = new Bundle();
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 marks an unset filter throughout: label lookups skip it, and dialogs receive it as the
     * current selection.
     */
    public int selectedCatId = -1;
    public int selectedSubCatId = -1;
    public int selectedBrandId = -1;
    public int selectedSizeId = -1;
    public int selectedColorId = -1;
    public int selectedConditionId = -1;
    public int selectedShippingType = -1;
    public int selectedMinPrice = -1;
    public int selectedMaxPrice = -1;

    /**
     * Stays null until setPreSelecteds runs; onItemClick reads its lists for the dialogs.
     */
    public LocalExploreDataRespModel localExploreDataRespModel;


    public Listener listener;
    public ListView filterFragmentListView;
    public View transparentiew;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, since the container attaches the fragment's
        // view itself.
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        filterFragmentListView = view.findViewById(R.id.filterFragmentListView);
        filterFragmentListView.setOnItemClickListener(this);
        // The header takes list position 0, which onItemClick ignores. Taps on its inner view go
        // to onClick and reach the host as transparentHeaderClicked.
        View headerview = inflater.inflate(R.layout.transparent_header, null);
        transparentiew = headerview.findViewById(R.id.filterFragmentListViewHeader);
        transparentiew.setOnClickListener(this);
        filterFragmentListView.addHeaderView(headerview);
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Listener; otherwise this cast throws ClassCastException
        // on attach.
        listener = (Listener) context;
    }

    @Override
    public void onClick(View v) {
        // Only the header's inner view is registered with this listener, so no other view reaches
        // this method.
        if (v == transparentiew && null != listener) {
            listener.transparentHeaderClicked();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are forwarded. Each case reads its extras under fixed keys and
        // calls the matching Listener method; a brand result with brandId 12 calls
        // brandChanged(12).
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BRAND_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        listener.brandChanged(data.getIntExtra("brandId", -1));
                    }
                    break;
                case CATEGORY_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        // A category result carries two ids, so a category chosen without a
                        // sub-category arrives with subCatId -1.
                        listener.categoryChanged(data.getIntExtra("catId", -1), data.getIntExtra("subCatId", -1));
                    }
                    break;
                case SIZE_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        listener.sizeChanged(data.getIntExtra("sizeId", -1));
                    }
                    break;
                case CONDITION_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        listener.conditionChanged(data.getIntExtra("conditionId", -1));
                    }
                    break;
                case COLOR_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        listener.colorChanged(data.getIntExtra("colorId", -1));
                    }
                    break;
                case SHIPPING_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        listener.shippingChanged(data.getIntExtra("shippingType", -1));
                    }
                    break;
                case PRICE_FILTER_DIALOG_REQUEST_CODE:
                    if (null != listener) {
                        // Price arrives as separate min and max extras, each -1 when absent.
                        listener.priceChanged(data.getIntExtra("selectedMinPrice", -1), data.getIntExtra("selectedMaxPrice", -1));
                    }
                    break;
                default:
                    break;
            }
        }

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Positions 1 to 4 open the brand, category, size and color dialogs; any other position,
        // including the header at 0, does nothing. Each dialog gets the cached options and the
        // current selection. It is targeted at this fragment under its request code, so its result
        // returns here.
        switch (position) {
            case 1:
                BrandFilteringDialogFragment brandFilteringDialogFragment = BrandFilteringDialogFragment.newInstance(
                        localExploreDataRespModel.brandsList,
                        selectedBrandId
                );
                brandFilteringDialogFragment.setTargetFragment(this, BRAND_FILTER_DIALOG_REQUEST_CODE);
                brandFilteringDialogFragment.show(getFragmentManager(), "brandFilteringDialogFragment");
                break;
            case 2:
                CategoryFilteringDialogFragment catFilteringDialogFragment = CategoryFilteringDialogFragment.newInstance(
                        localExploreDataRespModel.categories,
                        selectedCatId,
                        selectedSubCatId
                );
                catFilteringDialogFragment.setTargetFragment(this, CATEGORY_FILTER_DIALOG_REQUEST_CODE);
                catFilteringDialogFragment.show(getFragmentManager(), "categoryFilteringDialogFragment");

                break;
            case 3:
                SizeFilteringDialogFragment sizeFilteringDialogFragment = SizeFilteringDialogFragment.newInstance(
                        localExploreDataRespModel.sizes, selectedSizeId
                );
                sizeFilteringDialogFragment.setTargetFragment(this, SIZE_FILTER_DIALOG_REQUEST_CODE);
                sizeFilteringDialogFragment.show(getFragmentManager(), "sizeFilteringDialogFragment");
                break;
            case 4:
                ColorFilteringDialogFragment colorFilteringDialogFragment = ColorFilteringDialogFragment.newInstance(
                        localExploreDataRespModel.colors, selectedColorId
                );
                colorFilteringDialogFragment.setTargetFragment(FilterFragment.this, COLOR_FILTER_DIALOG_REQUEST_CODE);
                colorFilteringDialogFragment.show(getFragmentManager(), "colorFilteringDialogFragment");
                break;
        }
    }
}
