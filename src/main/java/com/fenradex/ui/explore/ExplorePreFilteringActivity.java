/*
 * Shows the sub categories of one category as a tickable filter list and returns the ticked set to
 * the screen that opened it. onCreate reads the title, an ExploreReqModel (or a default one), the
 * category id and the earlier selection from the intent, then requests the sub categories for the
 * current filter values. On a successful response, items whose sub_cat_id matches an earlier
 * selected subCatId are pre-ticked and shown through FilterSubCategoriesAdapter. onBackPressed
 * maps the ticked items to toggle items of the same category in locally stored explore data and
 * returns them with the category id as RESULT_OK; both the home button and the Apply menu item go
 * through it.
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
import com.fenradex.adapter.filter.FilterSubCategoriesAdapter;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.DynamicFilterSubCategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.DynamicFilterSubCategoryRespModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.filter.DynamicFilterSubCategoryRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExplorePreFilteringActivity extends BaseActivity implements DynamicFilterSubCategoryRequest.Listener {

    /**
     * Filter state from the opening screen; it is used only to fill the sub category request.
     */
    public ExploreReqModel exploreReqModel;
    /**
     * Stays null until a successful response arrives; while null, onBackPressed returns no result
     * and falls back to the default back behaviour.
     */
    public ArrayList<DynamicFilterSubCategoryModel> categoryToggleListOriginal;
    public ArrayList<DynamicFilterSubCategoryModel> categoryToggleListFiltered;
    /**
     * Replaced in onCreate by the list from the intent and rebuilt from scratch in onBackPressed.
     */
    public ArrayList<ToggleItemModel> selectedSubCategoryModels = new ArrayList<>();

    /**
     * Used in onBackPressed to find the category whose toggle items are returned, and sent back as
     * "catId".
     */
    public int categoryId;

    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_explore_prefiltering);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();

        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(layoutManager);

        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        String screenTitle = getIntent().getExtras().getString("screenTitle");
        exploreReqModel = (ExploreReqModel) getIntent().getExtras().getSerializable("ExploreReqModel");
        if (exploreReqModel == null) {
            // Fallback filter of zeros, empty strings, "false" and -1 values so the request below
            // can still be built.
            exploreReqModel = new ExploreReqModel(0, "", "", "", "", "", "false", -1, -1, -1);
        }


        setToolbarTitle2(screenTitle);

        categoryId = getIntent().getExtras().getInt("categoryId");
        // The key matches the "selectedModels" extra that onBackPressed puts in its result, so the
        // same list can be passed back in on the next visit.
        selectedSubCategoryModels = (ArrayList<ToggleItemModel>) getIntent().getSerializableExtra("selectedModels");
        if (selectedSubCategoryModels == null) {
            selectedSubCategoryModels = new ArrayList<>();
        }


        // shipping is an int here and is sent as the string "true" only when it equals 1; for
        // example, 0 or -1 gives "false".
        DynamicFilterReqModel request = new DynamicFilterReqModel
                (
                        "subCats",
                        exploreReqModel.catId,
                        exploreReqModel.subCatId,
                        exploreReqModel.brand,
                        exploreReqModel.size,
                        exploreReqModel.color,
                        exploreReqModel.selectedConditionIsNew,
                        exploreReqModel.shipping == 1 ? "true" : "false",
                        exploreReqModel.minPrice,
                        exploreReqModel.maxPrice
                );


        // The result comes back through dynamicFilterSubCategoryRequestSuccess, because this
        // activity is the listener.
        sendRequest(new DynamicFilterSubCategoryRequest(request, this));

    }

    @Override
    public void dynamicFilterSubCategoryRequestSuccess(ResponseModel<DynamicFilterSubCategoryRespModel> response) {
        // Loading and error views are hidden first; on a failed response nothing else happens and
        // the list stays empty.
        syncErrorAndLoadingViews(false);
        if (response.success) {
            // Both fields point to the same list, so the ticks set below also show up in the
            // original list that onBackPressed reads.
            // Gson fills the list as an ArrayList.
            categoryToggleListOriginal = (ArrayList<DynamicFilterSubCategoryModel>) response.data.items;
            categoryToggleListFiltered = (ArrayList<DynamicFilterSubCategoryModel>) response.data.items;

            // Mark the sub categories that were already selected before this screen was opened
            if (selectedSubCategoryModels.size() > 0) {
                // Each item's flag is cleared and then set if any selected subCatId equals its
                // sub_cat_id. For example, selected ids {4, 9} tick items 4 and 9 and clear all
                // others. With no earlier selection, the flags stay as they came from the
                // response.
                for (DynamicFilterSubCategoryModel filteredModel : categoryToggleListFiltered) {
                    filteredModel.isSelectedForFilter = false;
                    for (ToggleItemModel selectedModel : selectedSubCategoryModels) {
                        if (selectedModel.subCatId == filteredModel.sub_cat_id) {
                            filteredModel.isSelectedForFilter = true;
                            break;
                        }
                    }
                }
            }

            FilterSubCategoriesAdapter adapter = new FilterSubCategoriesAdapter(categoryToggleListFiltered);
            adapter.setAdapterOnClickListener(new FilterSubCategoriesAdapter.AdapterOnClickListener() {
                @Override
                public void onItemClick(int position) {

                }

            });
            categoriesRV.setAdapter(adapter);

        }
    }

    @Override
    public void onBackPressed() {

        // The stored JSON is parsed into LocalExploreDataRespModel only to look up the toggle
        // items of categoryId.
        LocalExploreDataRespModel localData = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {
        }.getType());
        if (selectedSubCategoryModels == null) {
            selectedSubCategoryModels = new ArrayList<>();
        }
        // Cleared so that the result holds only what is ticked now, not what was passed in.
        selectedSubCategoryModels.clear();

        CategoryModel currentCategoryModel = null;
        // Linear search by catId; the first match wins.
        for (CategoryModel categoryModel : localData.getCategories()) {
            if (categoryModel.catId == categoryId) {
                currentCategoryModel = categoryModel;
                break;
            }
        }

        if (categoryToggleListOriginal != null) {

            // Collect the toggle items matching the sub categories selected on this screen
            for (DynamicFilterSubCategoryModel loop : categoryToggleListOriginal) {
                // For each ticked sub category, the first toggle item with the same subCatId is
                // added. A ticked id with no matching toggle item is left out, so the result can
                // be shorter than the ticked count.
                if (loop.isSelectedForFilter)
                    for (ToggleItemModel tmp : currentCategoryModel.toggleItems) {
                        if (loop.sub_cat_id == tmp.subCatId) {
                            selectedSubCategoryModels.add(tmp);
                            break;
                        }
                    }
            }

            Intent data = new Intent();
            data.putExtra("catId", categoryId);
            // An ArrayList is Serializable, so the list travels as an extra under the same key
            // onCreate reads.
            data.putExtra("selectedModels", selectedSubCategoryModels);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Home consumes the event after onBackPressed has finished the screen, while Apply
            // breaks out and still reaches the super call.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.apply:
                onBackPressed();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

}
