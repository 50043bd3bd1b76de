/*
 * Lets the user pick colors for the explore filter. It takes the current filter state and any
 * earlier color selection from the launching intent, requests the colors available for that state,
 * and lists them vertically. When the reply arrives, colors the caller had already chosen are
 * marked. On back, or on the toolbar home button, the marked items are matched to locally stored
 * color entries and returned as the activity result. The list loaded by the reply is what the back
 * handler reads, so no result is set before a reply arrives.
 */
package com.fenradex.ui.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.filter.FilterColorAdapter;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.DynamicFilterColorModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterColorRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.filter.DynamicFilterColorRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExploreFilterColorActivity extends BaseActivity implements DynamicFilterColorRequest.Listener{


    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;


    /**
     * Colors chosen before opening, from the "selectedModels" extra; onBackPressed refills it with
     * the colors to return.
     */
    public ArrayList<ColorModel> selectedColorModels = new ArrayList<>();

    /**
     * Source of every field in the color request; a default model is used when the intent has
     * none.
     */
    public ExploreReqModel exploreReqModel;

    /**
     * Null until a successful reply; while it is null, back finishes without a result.
     */
    public ArrayList<DynamicFilterColorModel> colorsListOriginal;

    /**
     * Assigned the same list as colorsListOriginal in the reply handler; nothing in this class
     * narrows it.
     */
    public ArrayList<DynamicFilterColorModel> colorsListFiltered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_color);

        ButterKnife.bind(this);

        initErrorViews();

        setupToolbarBackGrey();

        initBasketViews();

        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(layoutManager);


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

        setToolbarTitle2("Renk Seçin");

        // The cast is unchecked; a null extra becomes an empty list, so size() and clear() work
        // later.
        selectedColorModels = (ArrayList<ColorModel>) getIntent().getSerializableExtra("selectedModels");
        if (selectedColorModels == null)
            selectedColorModels = new ArrayList<>();


        // The "colors" argument picks the facet. Shipping 1 becomes "true", and any other value,
        // such as the default -1, becomes "false".
        DynamicFilterReqModel dynamicFilterReqModel = new DynamicFilterReqModel(
                "colors",
                exploreReqModel.catId,
                exploreReqModel.subCatId,
                exploreReqModel.brand,
                exploreReqModel.size,
                exploreReqModel.color,
                exploreReqModel.selectedConditionIsNew,
                exploreReqModel.shipping == 1? "true" : "false",
                exploreReqModel.minPrice,
                exploreReqModel.maxPrice);
        // The reply is delivered to dynamicFilterColorRequestSuccess on this activity.
        sendRequest(new DynamicFilterColorRequest(
                dynamicFilterReqModel,
                this));


    }


    @Override
    public void onBackPressed() {

        // Parses the stored explore data from JSON; its colors supply the ColorModel objects
        // returned to the caller.
        LocalExploreDataRespModel localExploreDataRespModel = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>(){}.getType());

        if (selectedColorModels == null){
            selectedColorModels = new ArrayList<>();
        }
        // Clearing means only the current marks are returned, not the list that came in through
        // the intent.
        selectedColorModels.clear();

        if (colorsListOriginal != null){
            for (DynamicFilterColorModel color : colorsListOriginal) {
                // Each marked item is matched by id against the local colors, and the first equal
                // one is added. Example: marked ids 2 and 7 with local ids 2 and 4 return only
                // color 2.
                if (color.isSelectedForFilter)
                    for (ColorModel color2 : localExploreDataRespModel.getColors()) {
                        if (color.id == color2.getId())
                        {
                            selectedColorModels.add(color2);
                            break;
                        }
                    }
            }

            // Returned under the same "selectedModels" key that onCreate reads, with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedModels",selectedColorModels);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();

        }else{
            // With nothing loaded there is nothing to match, so default back handling runs without
            // setting a result here.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so it returns the same result as the
        // system back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void dynamicFilterColorRequestSuccess(ResponseModel<DynamicFilterColorRespModel> responseModel) {
        // Called with false before success is checked, so it also runs for failed replies.
        syncErrorAndLoadingViews(false);
        if (responseModel.success){
            colorsListOriginal = (ArrayList<DynamicFilterColorModel>) responseModel.data.items;
            colorsListFiltered = (ArrayList<DynamicFilterColorModel>) responseModel.data.items;


            // Only with a prior selection is each item reset to false and then set true if its id
            // equals the id of any selected color; otherwise the flags stay as the reply sent
            // them.
            if (selectedColorModels.size() > 0){
                for (DynamicFilterColorModel color :
                        colorsListFiltered) {
                    color.isSelectedForFilter = false;
                    for (ColorModel selectedColor :
                            selectedColorModels) {
                        if (selectedColor.getId() == color.id){
                            color.isSelectedForFilter = true;
                            break;
                        }
                    }
                }
            }


            // The adapter gets the flagged list that onBackPressed reads later.
            FilterColorAdapter adapter = new FilterColorAdapter(colorsListFiltered);
            adapter.setAdapterOnClickListener(new FilterColorAdapter.AdapterOnClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });

            categoriesRV.setAdapter(adapter);

        }
    }

}
