/*
 * Shows a searchable list of brands and opens the catalog page for the brand the user taps. The
 * brand list is parsed from explore data stored as JSON in PerstntSharedPref. On each edit of the
 * search field, textWatcher rebuilds brandsListFiltered from brandsListOriginal and swaps in a new
 * adapter. onItemClick reads from whichever filtered list is currently shown, so list positions
 * always refer to the visible rows. The launching intent must carry the "filterTitle",
 * "filterType" and "screenTitle" extras.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.customview.textviews.RegularFontTextView;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on listView rows itself, which is why it registers `this` as the item click
 * listener.
 */
public class FilterBrandForehandActivity extends BaseActivity implements AdapterView.OnItemClickListener
{

//--------------------------------------------------------------------------------------------xml-mapping------------------------

    @BindView(R.id.filteringEditTextLL)
    public LinearLayout filteringEditTextLL;
    @BindView(R.id.categoryNameTV)
    public RegularFontTextView categoryNameTV;

//--------------------------------------------------------------------------------------------Properties-------------------------

    public List<BrandModel> brandsListOriginal;
    /**
     * Backs the adapter currently set on listView; it is replaced, not edited, on every search
     * change.
     */
    public List<BrandModel> brandsListFiltered;
    public ListView listView;
    public EditText filteringEditText;


    public ScreenFilterType screenFilterType;

//--------------------------------------------------------------------------------------------overrides---------------------------


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_brand_forehand);
        // Must run before categoryNameTV and filteringEditTextLL are touched below, because
        // binding is what assigns those fields.
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();
        filteringEditText = (EditText)findViewById(R.id.filteringEditText);
        // getExtras() is dereferenced directly here and below, so starting this screen without
        // extras throws a NullPointerException.
        filteringEditText.setHint(getIntent().getExtras().getString("filterTitle"));
        // textWatcher is a field initializer, so it is already assigned when onCreate runs and the
        // listener is not null.
        filteringEditText.addTextChangedListener(textWatcher);
        listView = (ListView)findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        screenFilterType = (ScreenFilterType) getIntent().getExtras().getSerializable("filterType");
        setToolbarTitle2(getIntent().getExtras().getString("screenTitle"));
        categoryNameTV.setText(getIntent().getExtras().getString("screenTitle"));
        filteringEditTextLL.setVisibility(View.VISIBLE);
        categoryNameTV.setVisibility(View.GONE);
        // Runs last because it sets an adapter on listView, which is only assigned a few lines
        // above.
        handleBrandFiltering();


    }



//--------------------------------------------------------------------methods-------------------------------
    private void handleBrandFiltering()
    {
        // Deserializes the stored explore data with a TypeToken so Gson builds a
        // LocalExploreDataRespModel instead of a generic map.
        LocalExploreDataRespModel localExploreRefDataRespModel = new GsonHelper().Create().<LocalExploreDataRespModel>fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {}.getType());
        brandsListOriginal = localExploreRefDataRespModel.getBrandsList();
        brandsListFiltered = localExploreRefDataRespModel.getBrandsList();
        // Until the user types, the unfiltered brand list is shown.
        listView.setAdapter(new BrandFilterAdapter(this,brandsListFiltered));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
            Intent intent = new Intent(this, CatalogPage.class);
            List<BrandModel> list = new ArrayList<BrandModel>();
            // Position i indexes brandsListFiltered, which matches the adapter the row came from
            // because both are swapped together in afterTextChanged.
            list.add(brandsListFiltered.get(i));
            // The catalog page receives only the brand id, passed as a String, not the model.
            intent.putExtra("preSelectedBrand",String.valueOf(list.get(0).getId()));
            startActivity(intent);

    }

    public TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Starts a fresh list each time, so brandsListOriginal is never modified by filtering.
            brandsListFiltered = new ArrayList<BrandModel>();

            // An empty query restores the full list instead of matching every brand.
            if (!TextUtils.isEmpty(s.toString()))
                for (BrandModel BrandModel : brandsListOriginal)
                {
                    // Case-insensitive substring match: typing "LP" lowercases to "lp", which is
                    // contained in "alpha", so a brand named "Alpha" stays in the list.
                    if (BrandModel.name.toLowerCase().contains(s.toString().toLowerCase()))
                    {
                        brandsListFiltered.add(BrandModel);
                    }
                }
            else
                brandsListFiltered = brandsListOriginal;

            // A new adapter is built on every keystroke rather than notifying the old one of
            // changes.
            listView.setAdapter(new BrandFilterAdapter(FilterBrandForehandActivity.this,brandsListFiltered));
        }
    };



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar back arrow closes this screen and returns to whatever launched it.
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
