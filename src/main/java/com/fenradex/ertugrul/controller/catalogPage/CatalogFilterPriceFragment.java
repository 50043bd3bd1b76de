/*
 * Lets the user pick a minimum and maximum price with two text fields and a range bar, storing the
 * choice in the host activity's filterRequestManager and sending a filter request whose result is
 * passed to the host's updateFilterData. onCreateView casts the host and finds the three views;
 * initialize, run on every onResume, fills the fields from the stored prices and attaches the
 * listeners. Moving the range bar rewrites both fields at once but stores the prices and sends the
 * request only after the bar has been still for 500 ms. A field that loses focus stores its own
 * text and sends a request.
 */
package com.fenradex.ertugrul.controller.catalogPage;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appyvet.materialrangebar.RangeBar;
import com.fenradex.R;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;

/**
 * The {@code price} filter.
 */
public class CatalogFilterPriceFragment extends Fragment  {

    // Hosting filter activity.
    public CatalogFilter catalogFilter;

    public CatalogFilterData mFilterData;

    // Range bar views
    public BackPressListenableEditText minPriceInput;
    public BackPressListenableEditText maxPriceInput;
    public RangeBar rangeBar;

    // Parent container layout view
    public View view;

    private void initialize(){

        // Show the selected prices //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (catalogFilter.filterRequestManager.getSelectedMaxPrice() != null){
                maxPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMaxPrice() + " \u20BA");
            }
            if (catalogFilter.filterRequestManager.getSelectedMinPrice() != null){
                minPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMinPrice() + "\u20BA");
            }
        }
        else{
            if (catalogFilter.filterRequestManager.getSelectedMaxPrice() != null){
                maxPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMaxPrice() + " tl");
            }
            if (catalogFilter.filterRequestManager.getSelectedMinPrice() != null){
                minPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMinPrice() + "tl");
            }
        }

        // Start min,max price edit text focus listener. //

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus){
                    catalogFilter.hideBottomNavigation();
                }
                else{
                    catalogFilter.showBottomNavigation();
                    // Focus loss closes the keyboard and brings the bottom navigation back before
                    // the field's value is read.
                    catalogFilter.hideKeyboardAndClearFocus(v);
                    // On losing focus, a non-empty field is stored as typed and a request is sent.
                    // An empty field leaves the stored price unchanged, and the range bar's
                    // open-ended label is stored as no upper price limit.
                    if (v.getId() == R.id.catalog_filter_min_price_ET && !String.valueOf(getMinPriceInput(CatalogFilterPriceFragment.this).getText()).equals("")/*Check if its empty or not */){
                        catalogFilter.filterRequestManager.setSelectedMinPrice(String.valueOf(getMinPriceInput(CatalogFilterPriceFragment.this).getText()));
                        requestFilterUpdate(CatalogFilterPriceFragment.this);
                    }
                    if (v.getId() == R.id.catalog_filter_max_price_ET && !String.valueOf(getMaxPriceInput(CatalogFilterPriceFragment.this).getText()).equals("")/*Check if its empty or not */){
                        String maxPrice = String.valueOf(getMaxPriceInput(CatalogFilterPriceFragment.this).getText());
                        // The label compared here is the one the range bar writes when its right
                        // pin sits on the last tick, so leaving the field with that label stores
                        // no max price.
                        catalogFilter.filterRequestManager.setSelectedMaxPrice(maxPrice.equals("5.000 \u20BA +") ? null : maxPrice);
                        requestFilterUpdate(CatalogFilterPriceFragment.this);
                    }
                }
            }
        };

        minPriceInput.setOnFocusChangeListener(onFocusChangeListener);
        maxPriceInput.setOnFocusChangeListener(onFocusChangeListener);

        // Back pressed while the keyboard is up clears focus from both fields, since either may
        // hold it.
        BackPressListenableEditText.EditTextImeBackListener editTextImeBackListener = new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                catalogFilter.hideKeyboardAndClearFocus(getMinPriceInput(CatalogFilterPriceFragment.this));
                catalogFilter.hideKeyboardAndClearFocus(getMaxPriceInput(CatalogFilterPriceFragment.this));
            }
        };

        minPriceInput.setOnEditTextImeBackListener(editTextImeBackListener);
        maxPriceInput.setOnEditTextImeBackListener(editTextImeBackListener);

        // End of min, max price EditText.Listener //

        // Start range bar init. //
        final Handler handler = new Handler();
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, final int leftPinIndex,
                                              final int rightPinIndex, final String leftPinValue, final String rightPinValue) {

                // Cancelling the pending runnable before posting a new one debounces the bar:
                // changes at 0, 200 and 400 ms leave only the last one, which stores and requests
                // at 900 ms.
                handler.removeCallbacksAndMessages(null);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rangeBarOnChangeCompleted(leftPinValue, rightPinValue);
                    }
                }, 500);

                // The fields follow the pins at once, in the same suffix format as the
                // stored-price display; setting text in code does not change focus, so the focus
                // listener does not store these values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getMinPriceInput(CatalogFilterPriceFragment.this).setText(leftPinValue + "\u20BA");
                    getMaxPriceInput(CatalogFilterPriceFragment.this).setText(rightPinValue + " \u20BA");
                }
                else{
                    getMinPriceInput(CatalogFilterPriceFragment.this).setText(leftPinValue + "tl");
                    getMaxPriceInput(CatalogFilterPriceFragment.this).setText(rightPinValue + " tl");
                }
                // The right pin value must parse as an integer or parseInt throws
                // NumberFormatException; if the tick end is 50 and the right pin reads "50", the
                // max field shows the open-ended label instead of the number.
                if (rangeBar.getTickEnd() == Integer.parseInt(rightPinValue)){
                    getMaxPriceInput(CatalogFilterPriceFragment.this).setText("5.000 \u20BA +");
                }
            }
        });

        //End of range bar init.//
    }

    private void makeRequest(){
        // On success the host gets the new filter data; a failed request is ignored.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData requestedFilterData) {
                getCatalogFilter(CatalogFilterPriceFragment.this).updateFilterData(requestedFilterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean shouldDisplayReloadDialog) { }
        });
    }

    private void rangeBarOnChangeCompleted(String leftPinValue, String rightPinValue){
        // The raw pin strings are stored, without the suffix the fields show.
        catalogFilter.filterRequestManager.setSelectedMinPrice(leftPinValue);
        catalogFilter.filterRequestManager.setSelectedMaxPrice(rightPinValue);
        // The last tick means no upper price limit.
        if (rangeBar.getTickEnd() == Integer.parseInt(rightPinValue)){
            catalogFilter.filterRequestManager.setSelectedMaxPrice(null);
        }
        makeRequest();
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        // Enter and exit both use the shared filter animation chosen by the enter flag.
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_filter_price_fragment, container, false);
        // A click listener, even null, makes the root clickable so taps on empty space stop here.
        view.setOnClickListener(null);
        this.view = view;

        // The host must be a CatalogFilter or this cast throws; it is set here, before onResume,
        // so initialize can read the stored prices.
        catalogFilter = (CatalogFilter) getActivity();

        // Initialize view component.
        this.rangeBar = view.findViewById(R.id.category_filter_range_bar);
        this.minPriceInput = view.findViewById(R.id.catalog_filter_min_price_ET);
        this.maxPriceInput = view.findViewById(R.id.catalog_filter_max_price_ET);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the fields are refilled from the stored prices and every
        // listener and the Handler are replaced.
        initialize();
    }


    /**
     * Setters.
     */
    public void setFilterData(CatalogFilterData filterData) {
        mFilterData = filterData;
    }


    /**
     * Static accessors
     */
    public static CatalogFilter getCatalogFilter(CatalogFilterPriceFragment instance) {
        return instance.catalogFilter;
    }

    /**
     * Static helpers let the anonymous listeners reach this instance's fields and private methods.
     */
    public static void requestFilterUpdate(CatalogFilterPriceFragment instance){
        instance.makeRequest();
    }

    public static BackPressListenableEditText getMinPriceInput(CatalogFilterPriceFragment instance) {
        return instance.minPriceInput;
    }

    public static BackPressListenableEditText getMaxPriceInput(CatalogFilterPriceFragment instance) {
        return instance.maxPriceInput;
    }

    /**
     * Runs the same store-and-request as the debounced range bar callback, without the 500 ms
     * delay.
     */
    public static void notifyRangeBarChangeCompleted(CatalogFilterPriceFragment instance, String leftPinValue, String rightPinValue){
        instance.rangeBarOnChangeCompleted(leftPinValue, rightPinValue);
    }
}
