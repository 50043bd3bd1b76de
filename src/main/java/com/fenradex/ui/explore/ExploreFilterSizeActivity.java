/*
 * Lets the user pick sizes for the explore filter. It takes the current filter state and any
 * earlier size selection from the intent, requests the sizes available for that state, and shows
 * them in a four-column grid. When the reply arrives, sizes the caller had already chosen are
 * marked. On back, or on the toolbar home button, the marked items are matched to locally stored
 * sizes and returned as the result. The list loaded by the reply is the one the back handler
 * reads.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.filter.FilterSizeAdapter;
import com.fenradex.model.entity.browse.DynamicFilterSizeModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.DynamicFilterSizeRespModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.filter.DynamicFilterSizeRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExploreFilterSizeActivity extends BaseActivity implements DynamicFilterSizeRequest.Listener{


    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;


    /**
     * Source of every field in the size request; a default model is used when the intent has none.
     */
    public ExploreReqModel exploreReqModel;

    /**
     * Null until a successful reply; while it is null, back finishes without a result.
     */
    public ArrayList<DynamicFilterSizeModel> sizesListOriginal;

    /**
     * Sizes chosen before opening, from the "selectedModels" extra; onBackPressed refills it with
     * the sizes to return.
     */
    public ArrayList<SizeModel> selectedSizeModels = new ArrayList<>();

    /**
     * Assigned the same list as sizesListOriginal in the reply handler.
     */
    public ArrayList<DynamicFilterSizeModel> sizesListFiltered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_size);

        ButterKnife.bind(this);

        initErrorViews();

        setupToolbarBackGrey();

        initBasketViews();

        categoriesRV.setHasFixedSize(true);
        // Four cells per row, so ten sizes fill three rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(layoutManager);
        // 4-column grid with a spacing of 30 between items
        categoriesRV.addItemDecoration(new GridSpacingItemDecoration(4, 30, true));


        exploreReqModel = (ExploreReqModel) getIntent().getExtras().getSerializable("ExploreReqModel");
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

        setToolbarTitle2("Beden Seçin");

        // The cast is unchecked; a null extra becomes an empty list.
        selectedSizeModels = (ArrayList<SizeModel>) getIntent().getSerializableExtra("selectedModels");
        if (selectedSizeModels == null)
            selectedSizeModels = new ArrayList<>();

        // The "sizes" argument picks the facet. Shipping 1 becomes "true", and any other value
        // becomes "false".
        DynamicFilterReqModel dynamicFilterReqModel = new DynamicFilterReqModel(
                "sizes",
                exploreReqModel.catId,
                exploreReqModel.subCatId,
                exploreReqModel.brand,
                exploreReqModel.size,
                exploreReqModel.color,
                exploreReqModel.selectedConditionIsNew,
                exploreReqModel.shipping == 1? "true" : "false",
                exploreReqModel.minPrice,
                exploreReqModel.maxPrice);
        // The reply is delivered to dynamicFilterSizeRequestSuccess on this activity.
        sendRequest(new DynamicFilterSizeRequest(
                dynamicFilterReqModel,
                this));

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu; items other than home fall through to the
        // superclass in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_filter_sub_category, menu);
        return true;
    }



    @Override
    public void onBackPressed() {

        // Parses the stored explore data from JSON; its sizes supply the SizeModel objects
        // returned to the caller.
        LocalExploreDataRespModel localExploreDataRespModel = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>(){}.getType());

        if (selectedSizeModels == null){
            selectedSizeModels = new ArrayList<>();
        }
        // Clearing means only the current marks are returned.
        selectedSizeModels.clear();

        if (sizesListOriginal != null){
            for (DynamicFilterSizeModel size : sizesListOriginal) {
                // Each marked item is matched by size_id against the local sizes, and the first
                // equal one is added. Example: marked ids 1 and 8 with local ids 1 and 2 return
                // only size 1.
                if (size.isSelectedForFilter)
                    for (SizeModel size2 : localExploreDataRespModel.getSizes()) {
                        if (size.size_id == size2.getId())
                        {
                            selectedSizeModels.add(size2);
                            break;
                        }
                    }
            }

            // Returned under the same "selectedModels" key that onCreate reads, with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedModels",selectedSizeModels);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();

        }else{
            // With nothing loaded, default back handling runs and no result is set here.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button shares the back path, so both return the same result.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void dynamicFilterSizeRequestSuccess(ResponseModel<DynamicFilterSizeRespModel> responseModel) {
        // Called with false before success is checked, so it also runs for failed replies.
        syncErrorAndLoadingViews(false);
        if (responseModel.success){
            sizesListOriginal = (ArrayList<DynamicFilterSizeModel>) responseModel.data.items;
            sizesListFiltered = (ArrayList<DynamicFilterSizeModel>) responseModel.data.items;


            // Only with a prior selection is each item reset to false and then set true if its
            // size_id equals the id of any selected size.
            if (selectedSizeModels.size() > 0){
                for (DynamicFilterSizeModel size :
                        sizesListFiltered) {
                    size.isSelectedForFilter = false;
                    for (SizeModel selectedSize :
                            selectedSizeModels) {
                        if (selectedSize.getId() == size.size_id){
                            size.isSelectedForFilter = true;
                            break;
                        }
                    }
                }
            }


            // The adapter gets the flagged list that onBackPressed reads later.
            FilterSizeAdapter adapter = new FilterSizeAdapter(sizesListFiltered);
            adapter.setAdapterOnClickListener(new FilterSizeAdapter.AdapterOnClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });

            categoriesRV.setAdapter(adapter);

        }
    }

}
