/*
 * Lets the user pick a category and then refine it on ExplorePreFilteringActivity, passing the
 * final choice back to the caller. It has two modes chosen by selectedCatId. With a preselected
 * id, it shows that category's card and any chosen subcategories. Without one, it sends a
 * DynamicFilterCategoryRequest built from the current exploreReqModel and lists the returned
 * categories. Child screens are started with request codes 999 (pre-filtering) and 998 (another
 * instance of this screen). onActivityResult forwards their RESULT_OK data as this screen's own
 * result and finishes, so a choice made deep in the chain returns to the original caller.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.filter.FilterCategoriesAdapter;
import com.fenradex.adapter.filter.FilterSelectedSubCategoriesAdapter;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.DynamicFilterCategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterCategoryRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.service.filter.DynamicFilterCategoryRequest;
import com.fenradex.ui.BaseActivity;

import java.util.ArrayList;

public class FilterCategoriesActivity extends BaseActivity implements DynamicFilterCategoryRequest.Listener
{


    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;

    /**
     * Full category list supplied by the caller; used to map a category id to its name and icon.
     */
    public ArrayList<CategoryModel> categoryModelList;
    public CategoryModel selectedModel;
    /**
     * -1 means no category was preselected and selects the request-and-list mode in onCreate.
     */
    public int selectedCatId = -1;
    /**
     * Starts empty so the null check in onCreate is only needed when the intent extra replaces it.
     */
    public ArrayList<ToggleItemModel> selectedSubCats = new ArrayList<>();
    public ExploreReqModel exploreReqModel;

    @BindView(R.id.catIconIV)
    public NetworkImageView catIconIV;
    @BindView(R.id.categoryValueTV)
    public TextView categoryValueTV;
    @BindView(R.id.categoryLL)
    public LinearLayout categoryLL;
    @BindView(R.id.selectedCatLL)
    public LinearLayout selectedCatLL;
    @BindView(R.id.subcategoriesRV)
    public RecyclerView subcategoriesRV;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_categories);
        ButterKnife.bind(this);
        initErrorViews();

        setupToolbarBackGrey();

        setToolbarTitle2("Kategori Seçin");

        // On recreation the three saved values are restored, but selectedCatId is not part of the
        // saved bundle, so it stays -1 and the list mode runs again.
        if (savedInstanceState!=null)
        {
            selectedModel = (CategoryModel) savedInstanceState.getSerializable("selectedModel");
            categoryModelList = (ArrayList<CategoryModel>) savedInstanceState.getSerializable("categoryModelList");
            exploreReqModel = (ExploreReqModel) savedInstanceState.getSerializable("ExploreReqModel");
        }
        else
        {
            categoryModelList = (ArrayList<CategoryModel>) getIntent().getExtras().getSerializable("categoryModelList");
            selectedCatId = getIntent().getExtras().getInt("selectedCatId",-1);
            // The intent may not contain this extra, in which case the list becomes null; the size
            // check further down guards for that.
            selectedSubCats = (ArrayList<ToggleItemModel>) getIntent().getSerializableExtra("selectedSubCats");
            exploreReqModel = (ExploreReqModel) getIntent().getExtras().getSerializable("exploreReqModel");
        }

        // A default request model is created when neither the saved state nor the intent supplied
        // one, so later field reads cannot hit null.
        if (exploreReqModel == null)
            exploreReqModel = new ExploreReqModel(0,"", "", "", "", "","false",-1,-1,-1);
        if (selectedCatId!=-1)
        {
            // The preselected category is added to the request's category list before any child
            // screen receives exploreReqModel.
            exploreReqModel.addToCatList(selectedCatId);
        }

        if (selectedCatId!=-1)
        {
            // Linear search by catId; if no entry matches, selectedModel stays as it was and the
            // card is not shown.
            for (CategoryModel categoryModel : categoryModelList)
            {
                if (categoryModel.catId == selectedCatId)
                {
                    selectedModel = categoryModel;
                    break;
                }
            }
            if (selectedModel != null)
            {
                // In preselected mode the category list is hidden and replaced by the single
                // category card.
                categoriesRV.setVisibility(View.GONE);
                categoryValueTV.setText(selectedModel.name);
                catIconIV.setImageUrl(selectedModel.icon, FenradexApplication.getInstance().getImageLoader());
                categoryLL.setVisibility(View.VISIBLE);

                // The subcategory list is shown only when at least one subcategory was passed in.
                if (selectedSubCats!=null && selectedSubCats.size() > 0)
                {
                    subcategoriesRV.setVisibility(View.VISIBLE);
                    subcategoriesRV.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    subcategoriesRV.setLayoutManager(linearLayoutManager);

                    FilterSelectedSubCategoriesAdapter adapter = new FilterSelectedSubCategoriesAdapter(selectedSubCats);
                    adapter.setAdapterOnClickListener(new FilterSelectedSubCategoriesAdapter.AdapterOnClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // Tapping a selected subcategory reopens pre-filtering with the
                            // current selections so they can be edited, using request code 999
                            // like the list path.
                            Intent intent = new Intent(FilterCategoriesActivity.this,ExplorePreFilteringActivity.class);
                            intent.putExtra("ExploreReqModel",exploreReqModel);
                            intent.putExtra("filterType",ScreenFilterType.category);
                            intent.putExtra("categoryId",selectedModel.catId);
                            intent.putExtra("selectedModels",selectedSubCats);
                            startActivityForResult(intent,999);
                        }
                    });
                    subcategoriesRV.setAdapter(adapter);
                }
                selectedCatLL.setVisibility(View.VISIBLE);
            }

        }
        else
        {
            // The request echoes the current filter state; shipping is sent as the string "true"
            // only when exploreReqModel.shipping equals 1, so 0 or any other value becomes
            // "false".
            DynamicFilterReqModel model = new DynamicFilterReqModel(
                    "cats", exploreReqModel.catId, exploreReqModel.subCatId, exploreReqModel.brand, exploreReqModel.size, exploreReqModel.color,
                    exploreReqModel.selectedConditionIsNew, exploreReqModel.shipping == 1 ? "true" : "false", exploreReqModel.minPrice, exploreReqModel.maxPrice);
            // Only the layout manager is set here; the adapter is attached later in
            // dynamicFilterCategoryRequestSuccess once data arrives.
            sendRequest(new DynamicFilterCategoryRequest(model, this));
            categoriesRV.setVisibility(View.VISIBLE);
            categoriesRV.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            categoriesRV.setLayoutManager(linearLayoutManager);
        }


    }

    @Override
    public void dynamicFilterCategoryRequestSuccess(ResponseModel<DynamicFilterCategoryRespModel> responseModel)
    {
        syncErrorAndLoadingViews(false);
        // The response items are cast to an ArrayList, so the request must deliver them in that
        // type.
        final FilterCategoriesAdapter adapter = new FilterCategoriesAdapter((ArrayList<DynamicFilterCategoryModel>) responseModel.data.items);
        adapter.setAdapterOnClickListener(new FilterCategoriesAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int pos) {
                for (CategoryModel categoryModel : categoryModelList)
                {
                    // Maps the tapped server item to the local CategoryModel by matching cat_id
                    // against catId.
                    if (categoryModel.catId ==  adapter.getItems().get(pos).cat_id)
                    {
                        selectedModel = categoryModel;
                        break;
                    }
                }
                // If no local category matched and none was chosen before, the tap is ignored.
                if (selectedModel == null)
                    return;
                selectedCatId = selectedModel.catId;
                // Replaces the category list so the request holds exactly one category: the one
                // just tapped.
                exploreReqModel.catIdList = new ArrayList<>();
                exploreReqModel.addToCatList(selectedModel.catId);

                Intent intent = new Intent(FilterCategoriesActivity.this,ExplorePreFilteringActivity.class);
                intent.putExtra("ExploreReqModel",exploreReqModel);
                intent.putExtra("filterType",ScreenFilterType.category);
                intent.putExtra("categoryId",selectedModel.catId);
                // Request code 999 makes onActivityResult forward the pre-filtering result to this
                // screen's caller.
                startActivityForResult(intent,999);
            }
        });
        categoriesRV.setAdapter(adapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saves the state that onCreate reads back when savedInstanceState is not null.
        outState.putSerializable("selectedModel", selectedModel);
        outState.putSerializable("categoryModelList", categoryModelList);
        outState.putSerializable("ExploreReqModel", exploreReqModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            case android.R.id.home:
                // Going back with a category chosen returns it with an empty selectedModels list;
                // with none chosen, no result is set and the caller sees a cancel.
                if (selectedModel != null)
                {
                    Intent intent = new Intent();
                    intent.putExtra("catId", selectedModel.catId);
                    intent.putExtra("selectedModels",new ArrayList<String>());
                    setResult(RESULT_OK, intent);
                }

                finish();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The returned data is reused as this screen's result, with catId added so the caller
        // learns which category the selections belong to.
        if (resultCode == RESULT_OK && requestCode == 999)
        {
            ArrayList<ToggleItemModel> selectItems = (ArrayList<ToggleItemModel>) data.getSerializableExtra("selectedModels");

            // Relies on selectedModel having been set before the pre-filtering screen was opened,
            // which both launch paths do.
            data.putExtra("catId",selectedModel.catId);
            setResult(RESULT_OK,data);
            finish();
        }
        else if (resultCode == RESULT_OK && requestCode == 998)
        {
            // A result from the nested category screen is passed up unchanged.
            setResult(RESULT_OK,data);
            finish();
        }
        // Runs for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.categoryLL)
    public void onCategoryClicked() {
        // Opens another instance of this screen without selectedCatId, so that instance starts in
        // list mode and its result comes back under code 998.
        Intent intent = new Intent(FilterCategoriesActivity.this,FilterCategoriesActivity.class);
        intent.putExtra("ExploreReqModel",exploreReqModel);
        intent.putExtra("categoryModelList",categoryModelList);
        startActivityForResult(intent,998);
    }
}
