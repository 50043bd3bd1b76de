/*
 * Lets the user enter a minimum and a maximum price and stores them in the host CatalogFilter
 * activity's filterRequestManager. The fields are filled from the stored values on each resume. A
 * value is committed only when its field loses focus with non-empty text, and each commit starts a
 * request whose successful result goes to the activity through updateFilterData.
 */
package com.fenradex.controller.catalogPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenradex.R;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;

public class CatalogFilterPriceFragment extends Fragment {
    private View view;
    private BackPressListenableEditText minPriceInput;
    private BackPressListenableEditText maxPriceInput;
    private CatalogFilterData filterData;
    private CatalogFilter catalogFilter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterData = getArguments().getParcelable("filterData");
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.catalog_filter_price_fragment, container, false);
        // A null click listener still makes the root clickable, so taps on empty space are
        // consumed here instead of passing to the screen underneath.
        view.setOnClickListener(null);
        // The host activity is cast here, before onResume, so initialize can read the stored
        // prices. A host that is not a CatalogFilter throws at this point.
        catalogFilter = (CatalogFilter)getActivity();
        minPriceInput = view.findViewById(R.id.catalog_filter_min_price_ET);
        maxPriceInput = view.findViewById(R.id.catalog_filter_max_price_ET);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        initialize();
    }

    private void initialize() {
        if (catalogFilter.filterRequestManager.getSelectedMaxPrice() != null) {
            // The stored max price is shown followed by a space and the lira sign.
            maxPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMaxPrice() + " \u20BA");
        }

        if (catalogFilter.filterRequestManager.getSelectedMinPrice() != null) {
            // The stored min price gets the lira sign with no space.
            minPriceInput.setText(catalogFilter.filterRequestManager.getSelectedMinPrice() + "\u20BA");
        }

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only hides the bottom navigation and returns early, so the commit
                // logic below runs only when focus is lost.
                if (hasFocus) {
                    catalogFilter.hideBottomNavigation();
                    return;
                }

                catalogFilter.showBottomNavigation();
                catalogFilter.hideKeyboardAndClearFocus(v);

                // One listener serves both fields, and the view id picks which price to store. An
                // empty field leaves the stored value as it was and sends no request.
                if (v.getId() == R.id.catalog_filter_min_price_ET && !String.valueOf(minPriceInput.getText()).equals("")) {
                    catalogFilter.filterRequestManager.setSelectedMinPrice(String.valueOf(minPriceInput.getText()));
                    requestFilterData();
                }

                if (v.getId() == R.id.catalog_filter_max_price_ET && !String.valueOf(maxPriceInput.getText()).equals("")) {
                    catalogFilter.filterRequestManager.setSelectedMaxPrice(String.valueOf(maxPriceInput.getText()));
                    requestFilterData();
                }
            }
        };

        minPriceInput.setOnFocusChangeListener(onFocusChangeListener);
        maxPriceInput.setOnFocusChangeListener(onFocusChangeListener);

        BackPressListenableEditText.EditTextImeBackListener onEditTextImeBackListener = new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                // Back from the keyboard clears focus on both fields, since either one may hold
                // it.
                catalogFilter.hideKeyboardAndClearFocus(minPriceInput);
                catalogFilter.hideKeyboardAndClearFocus(maxPriceInput);
            }
        };

        minPriceInput.setOnEditTextImeBackListener(onEditTextImeBackListener);
        maxPriceInput.setOnEditTextImeBackListener(onEditTextImeBackListener);
    }


    private void requestFilterData() {
        // Success replaces the activity's filter data, and a failure is ignored.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        });
    }

}
