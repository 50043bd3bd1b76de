/*
 * Lets the user pick brands for the explore filter. On creation it reads the current filter state
 * and any earlier selection from the launching intent, asks the server for brands matching that
 * state, and shows them in a vertical list that a search box narrows by name. When the reply
 * arrives, brands the caller had already chosen are marked. On back, the marked items are matched
 * to locally stored brand entries and returned as the activity result. The loaded list is shared
 * by the search filter, the reply handler and the back handler, so a result is returned only after
 * a reply has loaded it.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.R;
import com.fenradex.adapter.filter.FilterBrandAdapter;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.DynamicFilterBrandModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterBrandRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.filter.DynamicFilterBrandRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExploreFilterBrandActivity extends BaseActivity implements DynamicFilterBrandRequest.Listener{


    @BindView(R.id.filteringEditText)
    public EditText filteringEditText;

    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;

    @BindView(R.id.filteringEditTextLL)
    public LinearLayout filteringEditTextLL;


    /**
     * Filter state the brand request is built from. When the intent carries none, a default with
     * zeros, empty strings, "false" and -1 values is used instead.
     */
    public ExploreReqModel exploreReqModel;

    /**
     * Full list from the last successful reply, or null until one arrives. While it is null,
     * typing does nothing and back finishes without a result.
     */
    public ArrayList<DynamicFilterBrandModel> brandsListOriginal;

    /**
     * Brands chosen before opening, read from the "selectedModels" extra; onBackPressed clears it
     * and refills it with the brands to return.
     */
    public ArrayList<BrandModel> selectedBrandModels = new ArrayList<>();

    /**
     * Items the adapter shows. After an empty query or a fresh reply it is the same list object as
     * brandsListOriginal, so selection flags set through one are seen through the other.
     */
    public ArrayList<DynamicFilterBrandModel> brandsListFiltered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_brand);

        ButterKnife.bind(this);

        initErrorViews();

        initBasketViews();

        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(layoutManager);

        // The watcher is attached before any data loads, which is why it checks brandsListOriginal
        // for null.
        filteringEditText.addTextChangedListener(textWatcher);

        String screenTitle = getIntent().getExtras().getString("screenTitle");

        exploreReqModel = (ExploreReqModel) getIntent().getExtras().getSerializable("ExploreReqModel");
        // Every field the request reads below comes from this model, so the default keeps those
        // reads from failing on a missing extra.
        if (exploreReqModel == null){
            exploreReqModel = new ExploreReqModel(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "false",
                    -1,
                    -1,
                    -1);
        }

        filteringEditText.setHint(getString(R.string.prefilter_category_hint_prefix) + " " + screenTitle + "?");

        setToolbarTitle2("Marka Seçin");
        // This brand hint is the one left on the field, because it is set after the category-style
        // hint above.
        filteringEditText.setHint(getString(R.string.prefilter_brand_hint));
        filteringEditTextLL.setVisibility(View.VISIBLE);

        // The cast is unchecked; a null extra becomes an empty list, so the later size() and
        // clear() calls work.
        selectedBrandModels = (ArrayList<BrandModel>) getIntent().getSerializableExtra("selectedModels");
        if (selectedBrandModels == null)
            selectedBrandModels = new ArrayList<>();


        // The first argument picks the "brands" facet. Shipping becomes a string, so 1 gives
        // "true" and any other value, including the default -1, gives "false".
        DynamicFilterReqModel dynamicFilterReqModel = new DynamicFilterReqModel(
                "brands",
                exploreReqModel.catId,
                exploreReqModel.subCatId,
                exploreReqModel.brand,
                exploreReqModel.size,
                exploreReqModel.color,
                exploreReqModel.selectedConditionIsNew,
                exploreReqModel.shipping == 1? "true" : "false",
                exploreReqModel.minPrice,
                exploreReqModel.maxPrice);
        // The reply comes back to dynamicFilterBrandRequestSuccess because this activity is passed
        // as the listener.
        sendRequest(new DynamicFilterBrandRequest(
                dynamicFilterReqModel,
                this));

    }


    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // A new list is made on each edit, so a query never adds to the previous result.
            brandsListFiltered = new ArrayList<>();

            if (brandsListOriginal != null){

                // An empty query shows the whole list by reusing the original object, not a copy.
                if (TextUtils.isEmpty(s.toString())) {
                    brandsListFiltered = brandsListOriginal;
                }else{
                    for (DynamicFilterBrandModel brand :
                            brandsListOriginal) {
                        // Matching is a case-insensitive substring test: the query "al" keeps a
                        // brand named "Alpha" because "alpha" contains "al".
                        if (brand.name.toLowerCase().contains(s.toString().toLowerCase()))
                            brandsListFiltered.add(brand);
                    }
                }

                // A new adapter is built on every edit and replaces the old one, so the list shows
                // exactly the filtered items.
                FilterBrandAdapter adapter = new FilterBrandAdapter(brandsListFiltered);
                adapter.setAdapterOnClickListener(new FilterBrandAdapter.AdapterOnClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

                categoriesRV.setAdapter(adapter);
            }
        }
    };


    @OnClick(R.id.backIV)
    public void onBack(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Parses the locally stored explore data from JSON; its brand list supplies the BrandModel
        // objects handed back to the caller.
        LocalExploreDataRespModel localExploreDataRespModel = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>(){}.getType());

        if (selectedBrandModels == null){
            selectedBrandModels = new ArrayList<>();
        }
        // Clearing first means the result holds only what is marked now, not the list that came in
        // through the intent.
        selectedBrandModels.clear();

        if (brandsListOriginal != null){
            for (DynamicFilterBrandModel brand : brandsListOriginal) {
                // For each marked item the local brands are searched by brand_id. The first entry
                // with an equal id is added, and a marked brand with no local match is left out.
                // Example: with marked ids 3 and 9 and local ids 1, 3 and 5, only the brand with
                // id 3 is returned.
                if (brand.isSelectedForFilter)
                    for (BrandModel brand2 : localExploreDataRespModel.getBrandsList()) {
                        if (brand.brand_id == brand2.id)
                        {
                            selectedBrandModels.add(brand2);
                            break;
                        }
                    }
            }

            // The list goes back under the same "selectedModels" key that onCreate reads, together
            // with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedModels",selectedBrandModels);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();

        }else{
            // With no loaded list there is nothing to match, so default back handling runs and no
            // result is set here.
            super.onBackPressed();
        }
    }

    @Override
    public void dynamicFilterBrandRequestSuccess(ResponseModel<DynamicFilterBrandRespModel> responseModel) {
        // This is called with false before success is checked, so it also runs for failed replies.
        syncErrorAndLoadingViews(false);
        if (responseModel.success){
            // Both fields point at the same list from the reply.
            brandsListOriginal = (ArrayList<DynamicFilterBrandModel>) responseModel.data.items;
            brandsListFiltered = (ArrayList<DynamicFilterBrandModel>) responseModel.data.items;


            // Flags are rewritten only when there is a prior selection. Each item is set false,
            // then true if its brand_id equals the id of any selected brand. With no prior
            // selection, the flags stay as the reply sent them.
            if (selectedBrandModels.size() > 0){
                for (DynamicFilterBrandModel brand :
                        brandsListFiltered) {
                    brand.isSelectedForFilter = false;
                    for (BrandModel selectedBrand :
                            selectedBrandModels) {
                        if (selectedBrand.id == brand.brand_id){
                            brand.isSelectedForFilter = true;
                            break;
                        }
                    }
                }
            }


            // The adapter gets the flagged list, and these flags are what onBackPressed later
            // reads.
            FilterBrandAdapter adapter = new FilterBrandAdapter(brandsListFiltered);
            adapter.setAdapterOnClickListener(new FilterBrandAdapter.AdapterOnClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });

            categoriesRV.setAdapter(adapter);

        }
    }

}
