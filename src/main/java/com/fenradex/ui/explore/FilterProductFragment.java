/*
 * Shows the explore screen's filter panel and passes every filter change to the host activity
 * through the Listener callbacks. Category, brand, size and color each open a picker activity with
 * a request code, and onActivityResult sends that picker's result back. The price range bar works
 * inline, turning pin indices into prices with calculateValue and reporting them when the finger
 * lifts. The selected fields change only through setPreSelecteds and setUserModeForExplore, which
 * the host calls to render the current selection. Because setPreSelecteds writes to bound views,
 * it must run after onCreateView has bound them.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;
import com.appyvet.materialrangebar.RangeBar;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ShippingOptionModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class FilterProductFragment extends Fragment {

    /**
     * Each request code is matched in onActivityResult to decide which extras to read and which
     * Listener callback to fire, so the codes must stay distinct.
     */
    public static final int CATEGORY_FILTER_DIALOG_REQUEST_CODE = 1349;
    public static final int BRAND_FILTER_DIALOG_REQUEST_CODE = 1348;
    public static final int SIZE_FILTER_DIALOG_REQUEST_CODE = 1350;
    public static final int CONDITION_FILTER_DIALOG_REQUEST_CODE = 1351;
    public static final int COLOR_FILTER_DIALOG_REQUEST_CODE = 1352;
    public static final int SHIPPING_FILTER_DIALOG_REQUEST_CODE = 1353;
    public static final int PRICE_FILTER_DIALOG_REQUEST_CODE = 1354;
    /**
     * Returned by ButterKnife in onCreateView and released in onDestroyView so the bound view
     * fields do not outlive the view.
     */
    public Unbinder unbinder;

    @BindView(R.id.categoryIconIV)
    public NetworkImageView categoryIconIV;

    /**
     * A value of -1 means no category is chosen, which setPreSelecteds renders as the
     * all-categories label.
     */
    public int selectedCatId = -1;
    @BindView(R.id.filterCategoryValueTV)
    public TextView filterCategoryValueTV;

    @BindView(R.id.filterBrandLL)
    public LinearLayout filterBrandLL;

    @BindView(R.id.filterSizeLL)
    public LinearLayout filterSizeLL;

    @BindView(R.id.filterColorLL)
    public LinearLayout filterColorLL;

    @BindView(R.id.filterBrandValueTV)
    public TextView filterBrandValueTV;

    @BindView(R.id.filterPriceRangeValueTV)
    public TextView filterPriceRangeValueTV;
    
    @BindView(R.id.filterSizeValueTV)
    public TextView filterSizeValueTV;

    @BindView(R.id.filterColorValueTV)
    public TextView filterColorValueTV;

    @BindView(R.id.filterConditionNewLL)
    public LinearLayout filterConditionNewLL;

    @BindView(R.id.filterConditionNewTV)
    public TextView filterConditionNewTV;

    @BindView(R.id.filterConditionNewIV)
    public ImageView filterConditionNewIV;

    @BindView(R.id.filterConditionChangeConditionLL)
    public LinearLayout filterConditionChangeConditionLL;

    @BindView(R.id.filterConditionChangeConditionTV)
    public TextView filterConditionChangeConditionTV;

    @BindView(R.id.filterConditionChangeConditionIV)
    public ImageView filterConditionChangeConditionIV;



    /**
     * Current selections as last pushed by the host; the lists are stored by reference and passed
     * to the pickers as their starting selection.
     */
    public ArrayList<ToggleItemModel> selectedSubCats = new ArrayList<>();
    public ArrayList<BrandModel> selectedBrands = new ArrayList<>();
    public ArrayList<SizeModel> selectedSizes = new ArrayList<>();
    public ArrayList<ColorModel> selectedColors = new ArrayList<>();
    public boolean selectedConditionIsNew = false;
    /**
     * -1 is the "not set" sentinel for shipping type and both price bounds, matching the defaults
     * read back in onActivityResult.
     */
    public int selectedShippingType = -1;
    public int selectedMinPrice = -1;
    public int selectedMaxPrice = -1;

    /**
     * Passed unchanged to the brand, size and color pickers.
     */
    public ExploreReqModel exploreReqModel;
    /**
     * Re-parsed from shared preferences on each category click and in setPreSelecteds, so it
     * reflects the latest stored data rather than a cached copy.
     */
    public LocalExploreDataRespModel localExploreDataRespModel;
    /**
     * Set in onAttach from the host context; every callback site checks it for null before use.
     */
    public Listener listener;
    public int userModeForExplore;

    /**
     * Callbacks the host receives; the fragment forwards picker results here without writing them
     * into its own selected fields.
     */
    public interface Listener{
        void transparentHeaderClicked();
        void categoryChanged(int catId, ArrayList<ToggleItemModel> selectedModels);
        void brandChanged(ArrayList<BrandModel> models);
        void sizeChanged(ArrayList<SizeModel> models);
        void colorChanged(ArrayList<ColorModel> models);
        void conditionChanged(boolean isNew);
        void shippingChanged(int selectedShippingType);
        void priceChanged(int selectedMinPrice, int selectedMaxPrice);
    }
    
    public static FilterProductFragment newInstance() {
        return new FilterProductFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so the previous selection stays in effect.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == BRAND_FILTER_DIALOG_REQUEST_CODE) {
                if(listener != null) {
                    // Unchecked cast: the brand picker must return an ArrayList of BrandModel
                    // under "selectedModels".
                    ArrayList<BrandModel> models = (ArrayList<BrandModel>) data.getSerializableExtra("selectedModels");
                    listener.brandChanged(models);
                }
            } else if (requestCode == CATEGORY_FILTER_DIALOG_REQUEST_CODE) {
                // A missing catId extra falls back to -1, the same "no category" sentinel used by
                // selectedCatId.
                int catId = data.getIntExtra("catId", -1);
                ArrayList<ToggleItemModel> models = (ArrayList<ToggleItemModel>) data.getSerializableExtra("selectedModels");
                if(listener != null) {
                    listener.categoryChanged(catId, models);
                }
            } else if (requestCode == SIZE_FILTER_DIALOG_REQUEST_CODE) {
                if(listener != null) {
                    ArrayList<SizeModel> models = (ArrayList<SizeModel>) data.getSerializableExtra("selectedModels");
                    listener.sizeChanged(models);
                }
            } else if (requestCode == COLOR_FILTER_DIALOG_REQUEST_CODE) {
                if(listener != null) {
                    ArrayList<ColorModel> models = (ArrayList<ColorModel>) data.getSerializableExtra("selectedModels");
                    listener.colorChanged(models);
                }
            } else if (requestCode == SHIPPING_FILTER_DIALOG_REQUEST_CODE) {
                if(listener != null) {
                    // A missing shippingType extra reports -1, meaning no shipping filter.
                    listener.shippingChanged(data.getIntExtra("shippingType", -1));
                }
            } else if (requestCode == PRICE_FILTER_DIALOG_REQUEST_CODE) {
                if(listener != null) {
                    // Either bound missing from the result is reported as -1, so the host can tell
                    // which bounds were set.
                    listener.priceChanged(data.getIntExtra("selectedMinPrice", -1), data.getIntExtra("selectedMaxPrice", -1));
                }
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement Listener.
        this.listener = (Listener) context;
    }

    /**
     * A tap on the outer layout asks the host to close the filter panel; the cast assumes the host
     * is an ExploreActivity.
     */
    @OnClick(R.id.rootLL)
    public void onClick() {
        ((ExploreActivity) getActivity()).hideFilterOptions();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_product, container, false);
        // The @BindView fields are null until this binding runs, which is why view-touching
        // methods such as setPreSelecteds need the view to exist.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references so the fragment does not hold a destroyed view
        // hierarchy.
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RangeBar priceRangeBar = view.findViewById(R.id.rangebar);
        // The starting label shows the lowest mapped price, calculateValue(0) = 0/2 + 5 = 5, up to
        // the infinity symbol used for the top pin.
        filterPriceRangeValueTV.setText("5-" + DecimalFormatSymbols.getInstance().getInfinity() + " TL ARASI");
        // One-element arrays let the anonymous listeners below change the captured values. They
        // hold pin indices, not prices, so a touch-up before any drag reports calculateValue(5) =
        // 7 and calculateValue(50) = 1000.
        int[] minSlider = new int[]{5};
        int[] maxSlider = new int[]{50};
        priceRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Only indices are stored; they are converted to prices both for the label here
                // and for the callback on touch-up.
                minSlider[0] = leftPinIndex;
                maxSlider[0] = rightPinIndex;
                String minSliderPrice = String.valueOf(calculateValue(minSlider[0]));
                String maxSliderPrice = String.valueOf(calculateValue(maxSlider[0]));
                // Pin index 49 is displayed as infinity, although calculateValue(49) = (49 - 40) *
                // 100 + 100 = 1000 is what the listener receives on release.
                maxSliderPrice = rightPinIndex == 49 ? DecimalFormatSymbols.getInstance().getInfinity() : maxSliderPrice;
                filterPriceRangeValueTV.setText(minSliderPrice + "-" + maxSliderPrice + " TL ARASI");
            }
        });
        priceRangeBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getActionMasked();
                // Reporting only on ACTION_UP sends one priceChanged per gesture instead of one
                // per drag step.
                if (action == MotionEvent.ACTION_UP) {
                    if(listener != null) {
                        listener.priceChanged(calculateValue(minSlider[0]), calculateValue(maxSlider[0]));
                    }
                    // Returning false leaves the event unconsumed, so the RangeBar still handles
                    // the touch and moves its pins.
                    return false;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.filterBrandLL)
    public void onfilterBrandLLClick() {
        // The brand picker receives the request model, the brand filter type and the current
        // brands, and must answer under "selectedModels" for onActivityResult to read it.
        Intent intent = new Intent(getActivity(), ExploreFilterBrandActivity.class);
        intent.putExtra("ExploreReqModel", exploreReqModel);
        intent.putExtra("filterType", ScreenFilterType.brand);
        intent.putExtra("selectedModels", selectedBrands);
        startActivityForResult(intent, BRAND_FILTER_DIALOG_REQUEST_CODE);

    }

    @OnClick(R.id.filterCategoryLL)
    public void onfilterCategoryLLClick() {
        // The category list comes from locally stored JSON, not the request model. The current
        // parent id and sub-categories are sent so the picker can start from them.
        localExploreDataRespModel = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {
        }.getType());
        Intent intent = new Intent(getActivity(), FilterCategoriesActivity.class);
        intent.putExtra("categoryModelList", localExploreDataRespModel.getCategories());
        intent.putExtra("selectedCatId", selectedCatId);
        intent.putExtra("selectedSubCats", selectedSubCats);
        startActivityForResult(intent, CATEGORY_FILTER_DIALOG_REQUEST_CODE);

    }

    @OnClick(R.id.filterSizeLL)
    public void onfilterSizeLLClick() {
        // The size picker gets no filterType extra, unlike the brand and color pickers.
        Intent intent = new Intent(getActivity(), ExploreFilterSizeActivity.class);
        intent.putExtra("ExploreReqModel", exploreReqModel);
        intent.putExtra("selectedModels", selectedSizes);
        startActivityForResult(intent, SIZE_FILTER_DIALOG_REQUEST_CODE);

    }

    @OnClick(R.id.filterColorLL)
    public void onfilterColorLLClick() {
        // Same contract as the brand picker, with the color filter type and the current colors.
        Intent intent = new Intent(getActivity(), ExploreFilterColorActivity.class);
        intent.putExtra("ExploreReqModel", exploreReqModel);
        intent.putExtra("filterType", ScreenFilterType.color);
        intent.putExtra("selectedModels", selectedColors);
        startActivityForResult(intent, COLOR_FILTER_DIALOG_REQUEST_CODE);

    }

    @OnClick(R.id.filterConditionNewLL)
    public void onfilterConditionNewLLClick() {
        // The toggle state lives in the layout's selected flag, so each tap flips whatever the
        // panel currently shows.
        filterConditionNewLL.setSelected(!filterConditionNewLL.isSelected());
        if (filterConditionNewLL.isSelected()) {
            filterConditionNewIV.setImageResource(R.drawable.ic_filter_ticket_selected);
            filterConditionNewLL.setBackgroundColor(getResources().getColor(R.color.ffEF5B94));
            filterConditionNewTV.setTextColor(getResources().getColor(R.color.white));
        } else {
            filterConditionNewIV.setImageResource(R.drawable.ic_filter_ticket_nonselected);
            filterConditionNewLL.setBackgroundColor(getResources().getColor(R.color.white));
            filterConditionNewTV.setTextColor(getResources().getColor(R.color.ffbbbbbb));
        }


        if(listener != null) {
            // The listener gets the new state only after the visuals have been updated, so both
            // always agree.
            listener.conditionChanged(filterConditionNewLL.isSelected());
        }
    }

    /**
     * Opens the host's user mode dialog with the mode last set through setPreSelecteds or
     * setUserModeForExplore.
     */
    @OnClick(R.id.filterConditionChangeConditionLL)
    public void onfilterConditionChangeConditionLLClick() {
        ((ExploreActivity) getActivity()).openUserModeDialog(userModeForExplore);
    }
    
    /**
     * Stores the host's selection, then renders each filter row's summary; every bound view must
     * already exist, or the view access throws NullPointerException.
     */
    public void setPreSelecteds(ExploreReqModel exploreReqModel, int selectedCatId, ArrayList<ToggleItemModel> selectedSubCats, ArrayList<BrandModel> selectedBrands, ArrayList<SizeModel> selectedSizes, ArrayList<ColorModel> selectedColors, boolean selectedConditionIsNew, int selectedShippingType, int selectedMinPrice, int selectedMaxPrice, int userModeForExplore) {
        this.exploreReqModel = exploreReqModel;
        this.selectedCatId = selectedCatId;
        this.selectedSubCats = selectedSubCats;
        this.selectedBrands = selectedBrands;
        this.selectedSizes = selectedSizes;
        this.selectedColors = selectedColors;
        this.selectedConditionIsNew = selectedConditionIsNew;
        this.selectedShippingType = selectedShippingType;
        this.selectedMinPrice = selectedMinPrice;
        this.selectedMaxPrice = selectedMaxPrice;
        this.userModeForExplore = userModeForExplore;

        // The parsed data supplies category names and icons and shipping option titles for the
        // lookups below.
        localExploreDataRespModel = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {}.getType());
        ArrayList<ShippingOptionModel> options = new ArrayList<>();

        // Brand names are joined with commas and the trailing comma is removed, so brands A and B
        // give "A,B," and then "A,B".
        String selectedBr = "";
        if (selectedBrands != null && selectedBrands.size() > 0) {
            selectedBr = "";
            for (BrandModel model : selectedBrands) {
                selectedBr += model.name + ",";
            }
            if (!TextUtils.isEmpty(selectedBr) && selectedBr.endsWith(",")) {
                selectedBr = selectedBr.substring(0, selectedBr.length() - 1);
            }
        }
        // An empty summary hides the value text and resets the row to white; otherwise the row
        // gets the tinted background.
        if (TextUtils.isEmpty(selectedBr)) {
            filterBrandValueTV.setText("");
            filterBrandValueTV.setVisibility(View.GONE);
            filterBrandLL.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            filterBrandValueTV.setVisibility(View.VISIBLE);
            filterBrandLL.setBackgroundColor(getResources().getColor(R.color._20EF5B94));
            filterBrandValueTV.setText(selectedBr);
        }

        String selectedCatText = "";
        // The first stored category whose catId matches becomes the parent, giving text like
        // "Parent > sub1,sub2". If no category matches, the text stays empty and the
        // all-categories label is shown.
        if (selectedCatId != -1) {
            CategoryModel parent = null;
            for (CategoryModel categoryModel : localExploreDataRespModel.getCategories()) {
                if (categoryModel.catId == selectedCatId) {
                    parent = categoryModel;

                    selectedCatText = parent.name;
                    if (selectedSubCats != null && selectedSubCats.size() > 0) {
                        selectedCatText += " > ";
                        String selectedSubCatText = "";
                        for (ToggleItemModel selectedSubCat : selectedSubCats) {
                            selectedSubCatText += selectedSubCat.name + ",";
                        }
                        selectedCatText += selectedSubCatText;
                    }
                    // Only the first matching parent is used.
                    break;
                }
            }
            // Strips the comma left after the last sub-category name.
            if (!TextUtils.isEmpty(selectedCatText) && selectedCatText.endsWith(",")) {
                selectedCatText = selectedCatText.substring(0, selectedCatText.length() - 1);
            }
            // The icon is loaded through the application's Volley image loader only when a parent
            // was found.
            if (parent != null) {
                categoryIconIV.setImageUrl(parent.icon, FenradexApplication.getInstance().getImageLoader());
                categoryIconIV.setVisibility(View.VISIBLE);
            }
        } else {
            categoryIconIV.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(selectedCatText)) {
            filterCategoryValueTV.setText("Tüm Kategoriler");
        } else {
            filterCategoryValueTV.setText(selectedCatText);
        }

        // Sizes use the same comma-join, trim and row styling as brands, taking names from
        // getName().
        String selectedSizeText = "";
        if (selectedSizes != null && selectedSizes.size() > 0) {
            selectedSizeText = "";
            for (SizeModel model : selectedSizes) {
                selectedSizeText += model.getName() + ",";
            }
            if (!TextUtils.isEmpty(selectedSizeText) && selectedSizeText.endsWith(",")) {
                selectedSizeText = selectedSizeText.substring(0, selectedSizeText.length() - 1);
            }
        }
        if (TextUtils.isEmpty(selectedSizeText)) {
            filterSizeValueTV.setText("");
            filterSizeValueTV.setVisibility(View.GONE);
            filterSizeLL.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            filterSizeValueTV.setVisibility(View.VISIBLE);
            filterSizeLL.setBackgroundColor(getResources().getColor(R.color._20EF5B94));
            filterSizeValueTV.setText(selectedSizeText);
        }

        // Colors follow the same pattern as sizes.
        String selectedColorText = "";
        if (selectedColors != null && selectedColors.size() > 0) {
            selectedColorText = "";
            for (ColorModel model : selectedColors) {
                selectedColorText += model.getName() + ",";
            }
            if (!TextUtils.isEmpty(selectedColorText) && selectedColorText.endsWith(",")) {
                selectedColorText = selectedColorText.substring(0, selectedColorText.length() - 1);
            }
        }
        if (TextUtils.isEmpty(selectedColorText)) {
            filterColorValueTV.setText("");
            filterColorValueTV.setVisibility(View.GONE);
            filterColorLL.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            filterColorValueTV.setVisibility(View.VISIBLE);
            filterColorLL.setBackgroundColor(getResources().getColor(R.color._20EF5B94));
            filterColorValueTV.setText(selectedColorText);
        }


        // The int shipping type is compared as a string with each option's type, so 2 matches an
        // option whose type is "2", and the first match's title is taken.
        String selectedShippingTypeText = "";
        if (-1 != selectedShippingType) {
            for (ShippingOptionModel model : localExploreDataRespModel.getShippingOptions().getOptions()) {
                if (model.getType().equals(selectedShippingType + "")) {
                    selectedShippingTypeText += model.getTitle();
                    break;
                }
            }
        }


        // Each bound is included only if it is not -1: min 20 with no max gives "20 - ", and no
        // min with max 100 gives " - 100".
        String selectedMinMaxPriceText = " - ";
        if (selectedMinPrice != -1) {
            selectedMinMaxPriceText = selectedMinPrice + " - ";
        }
        if (selectedMaxPrice != -1) {
            selectedMinMaxPriceText += selectedMaxPrice;
        }
    }

    /**
     * Changes only the mode passed to the next user mode dialog; nothing is re-rendered.
     */
    public void setUserModeForExplore(int userModeForExplore) {
        this.userModeForExplore = userModeForExplore;
    }

    /**
     * Registering a click handler makes this view clickable, so taps on it are consumed here and
     * do nothing.
     */
    @OnClick(R.id.rootView)
    public void onRootClick() {
    }

    // Maps a range bar pin index to a price in TL.
    private int calculateValue(int value) {
        // The 50 pin indices map piecewise. 0–9 step every two pins from 5 (9 gives 9), 10–19 map
        // to themselves, 20–29 step by 3 from 20 (29 gives 47), 30–39 step by 5 from 50 (39 gives
        // 95), and 40–49 step by 100 from 100 (49 gives 1000). Any index outside 0–49, including
        // negatives, returns 1000.
        if (value >= 0 && value < 10) {
            return (value / 2) + 5;
        } else if (value >= 10 && value < 20) {
            return value;
        } else if (value >= 20 && value < 30) {
            return ((value - 20) * 3) + 20;
        } else if (value >= 30 && value < 40) {
            return ((value - 30) * 5) + 50;
        } else if (value >= 40 && value < 50) {
            return ((value - 40) * 100) + 100;
        } else {
            return 1000;
        }
    }
}
