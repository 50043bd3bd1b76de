/*
 * Lets the user pick a brand from a list passed in the Intent, with a text box that narrows the
 * list by name. onCreate marks the previously selected brand, if one was passed, and shows the
 * full list. Each edit of the filter text builds a new adapter over the matching brands. Tapping
 * an entry returns that BrandModel as the "brandModel" extra with RESULT_OK and finishes.
 */
package com.fenradex.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.newProduct.NewProductFilterBrandAdapter;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.customview.edittexts.RegularFontEdittext;

import java.io.Serializable;
import java.util.ArrayList;

public class NewProductFilterBrandActivity extends BaseActivity {



    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;
    @BindView(R.id.filteringEditText)
    public RegularFontEdittext filteringEditText;
    @BindView(R.id.filteringEditTextLL)
    public LinearLayout filteringEditTextLL;

    /**
     * Full brand list from the "brandList" extra. Its entries are the same objects held in
     * brandListFiltered, so a flag set on an entry shows in every filtered view.
     */
    public ArrayList<BrandModel> brandList;
    /**
     * Brands currently shown; when the filter text is empty, this is the same list object as
     * brandList.
     */
    public ArrayList<BrandModel> brandListFiltered;
    public BrandModel selectedBrandModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_product_filter_brands);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();
        // getExtras() is dereferenced directly, so the caller must supply extras containing
        // "brandList".
        brandList = (ArrayList<BrandModel>) getIntent().getExtras().getSerializable("brandList");
        brandListFiltered = brandList;
        selectedBrandModel = (BrandModel) getIntent().getSerializableExtra("selectedBrand");
        setToolbarTitle2("Marka Seçin");
        this.categoriesRV.setHasFixedSize(true);
        LinearLayoutManager categoriesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.categoriesRV.setLayoutManager(categoriesLayoutManager);

        // Marks at most one brand, the first whose id equals the passed brand's, by setting
        // isSelectedForFilter on the shared model; nothing in this class clears the flag.
        if(selectedBrandModel != null){
            for (BrandModel model : brandList) {
                if(model.id == selectedBrandModel.id){
                    model.isSelectedForFilter = true;
                    break;
                }
            }
        }
        this.filteringEditText.addTextChangedListener(filterTextWatcher);

        NewProductFilterBrandAdapter adapter = new NewProductFilterBrandAdapter(brandList);
        adapter.setAdapterOnClickListener(new NewProductFilterBrandAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent result = new Intent();
                // Reads from the adapter's own items, so the tapped position maps to the brand
                // this adapter actually displays.
                result.putExtra("brandModel", (Serializable) adapter.getItems().get(position));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        this.categoriesRV.setAdapter(adapter);
    }



    public TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Rebuilt from the full list on every edit, so both narrowing and widening work;
            // typing "ab" after "a" refilters all brands, not the previous result.
            brandListFiltered = new ArrayList<BrandModel>();

            if(brandList != null) {
                if(!TextUtils.isEmpty(s.toString())) {
                    for (BrandModel model : brandList) {
                        // Case-insensitive substring match: both sides are lowercased, so "ik" and
                        // "IK" both match a brand named "Nike".
                        if (model.name.toLowerCase().contains(s.toString().toLowerCase())) {
                            brandListFiltered.add(model);
                        }
                    }
                }
                else{
                    // Empty text restores the full list instead of showing nothing.
                    brandListFiltered = brandList;
                }

                // A fresh adapter is set on each edit, and its click listener captures that
                // adapter, so positions resolve against the list shown at tap time.
                NewProductFilterBrandAdapter adapter = new NewProductFilterBrandAdapter(brandListFiltered);
                adapter.setAdapterOnClickListener(new NewProductFilterBrandAdapter.AdapterOnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Hides the keyboard before finishing, since this path is reached while
                        // typing; the listener set in onCreate does not do this.
                        forceCloseSoftKeyboard();
                        Intent result = new Intent();
                        result.putExtra("brandModel", (Serializable) adapter.getItems().get(position));
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                });
                NewProductFilterBrandActivity.this.categoriesRV.setAdapter(adapter);
            }
        }
    };





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The Up arrow finishes without setting a result.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
