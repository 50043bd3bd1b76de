/*
 * Shows a vertical list of categories and returns the one the user picks to the calling activity,
 * either at once or after a second pick of a sub-item. The list and the earlier selection arrive
 * as intent extras or, after recreation, from the saved bundle, and the earlier choice is flagged
 * in the list before the adapter is built. Picking a category without toggle items finishes with
 * it as the result. Picking one with toggle items opens NewProductFilterSubCategoriesActivity with
 * request code 1004, and an OK result from it is passed back to this activity's caller unchanged.
 */
package com.fenradex.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.newProduct.NewProductFilterCategoriesAdapter;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewProductFilterCategoriesActivity extends BaseActivity {
    @BindView(R.id.categoriesRV)
    RecyclerView categoriesRV;

    /**
     * Category chosen on an earlier visit, or null when there is none, in which case no row is
     * flagged.
     */
    private CategoryModel selectedModel;
    /**
     * Sub-item chosen earlier; it is only handed on to the sub-category screen so that screen can
     * flag it.
     */
    private ToggleItemModel selectedSubCatModel;
    ArrayList<CategoryModel> categoryModelList;

    public NewProductFilterCategoriesActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_product_filter_categories);
        // Binding has to follow setContentView so that categoriesRV can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        setToolbarTitle2("Kategori Seçin");

        // savedInstanceState is non-null only when the activity is being recreated; the list and
        // category then come from the bundle written in onSaveInstanceState, while the sub-item is
        // read from the launching intent in both branches.
        if (savedInstanceState != null) {
            selectedModel = (CategoryModel) savedInstanceState.getSerializable("selectedCatModel");
            categoryModelList = (ArrayList<CategoryModel>) savedInstanceState.getSerializable("categoryModelList");
            selectedSubCatModel = (ToggleItemModel) getIntent().getSerializableExtra("selectedSubCatModel");
        } else {
            categoryModelList = (ArrayList<CategoryModel>) getIntent().getExtras().getSerializable("categoryModelList");
            selectedModel = (CategoryModel) getIntent().getExtras().getSerializable("selectedCatModel");
            selectedSubCatModel = (ToggleItemModel) getIntent().getSerializableExtra("selectedSubCatModel");
        }

        // Entries are matched by catId rather than by reference, and the loop stops at the first
        // hit, so at most one is flagged: with ids 3, 7, 9 and a selected catId of 7, only the
        // second entry gets the flag.
        if (selectedModel != null) {
            for (CategoryModel model : categoryModelList) {
                if (model.getCatId() == selectedModel.getCatId()) {
                    model.setSelectedForFilter(true);
                    break;
                }
            }
        }

        categoriesRV.setVisibility(View.VISIBLE);
        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(linearLayoutManager);

        final NewProductFilterCategoriesAdapter adapter = new NewProductFilterCategoriesAdapter(categoryModelList);
        categoriesRV.setAdapter(adapter);
        adapter.setAdapterOnClickListener(new NewProductFilterCategoriesAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null toggle list and an empty one both count as a leaf, and then the category
                // itself becomes the result; any other category leads on to the sub-category
                // screen.
                if (adapter.getItems().get(position).getToggleItems() == null || adapter.getItems().get(position).getToggleItems().size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedCatModel", (Serializable) adapter.getItems().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(NewProductFilterCategoriesActivity.this, NewProductFilterSubCategoriesActivity.class);
                    intent.putExtra("selectedCatModel", (Serializable) adapter.getItems().get(position));
                    intent.putExtra("selectedSubCatModel", selectedSubCatModel);
                    // Request code 1004 is the value onActivityResult checks before it relays the
                    // sub-category result.
                    startActivityForResult(intent, 1004);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen without setting a result, so the caller
            // receives a cancel.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result for request 1004 ends this screen, passing on the sub-category
        // screen's data intent, which holds both the category and the sub-item. Any other result
        // goes to the superclass and leaves this list open for another pick.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The list and both selections are stored under the same keys that onCreate reads, so a
        // recreated screen can rebuild the list from them.
        outState.putSerializable("selectedCatModel", selectedModel);
        outState.putSerializable("selectedSubCatModel", selectedSubCatModel);
        outState.putSerializable("categoryModelList", categoryModelList);
    }
}
