/*
 * Second step of the category choice: lists the toggle items of one category and returns both that
 * category and the tapped item. The category comes from the intent, or from the saved bundle after
 * recreation, while the earlier sub-item choice is always read from the intent. The matching item
 * is flagged before the adapter is built. The result intent carries selectedCatModel and
 * selectedSubCatModel, and the categories screen forwards it unchanged to its own caller.
 */
package com.fenradex.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.newProduct.NewProductFilterSubCategoriesAdapter;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.ui.BaseActivity;

public class NewProductFilterSubCategoriesActivity extends BaseActivity {

    private ToggleItemModel selectedSubCatModel;

    @BindView(R.id.categoriesRV)
    RecyclerView categoriesRV;

    private CategoryModel selectedCatModel;

    public NewProductFilterSubCategoriesActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_product_filter_subcategories);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        setToolbarTitle2("Kategori Seçin");

        // Only the category is restored from the bundle; the earlier sub-item choice is read from
        // the intent in both branches.
        if (savedInstanceState != null) {
            selectedCatModel = (CategoryModel) savedInstanceState.getSerializable("selectedCatModel");
            selectedSubCatModel = (ToggleItemModel) getIntent().getSerializableExtra("selectedSubCatModel");
        } else {
            selectedCatModel = (CategoryModel) getIntent().getExtras().getSerializable("selectedCatModel");
            selectedSubCatModel = (ToggleItemModel) getIntent().getSerializableExtra("selectedSubCatModel");
        }

        // Items are matched by subCatId and the loop stops at the first hit, so at most one row is
        // flagged; a null earlier choice skips the loop. The categories screen opens this one only
        // for a category whose toggle list is non-null and non-empty.
        if (selectedSubCatModel != null) {
            for (ToggleItemModel selectedSubCat : selectedCatModel.getToggleItems()) {
                if (selectedSubCat.subCatId == selectedSubCatModel.subCatId) {
                    selectedSubCat.isSelectedForFilter = true;
                    break;
                }
            }
        }

        categoriesRV.setVisibility(View.VISIBLE);
        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(linearLayoutManager);

        // The adapter is built from the category's toggle items, the same source that the flag
        // loop above walked.
        final NewProductFilterSubCategoriesAdapter adapter = new NewProductFilterSubCategoriesAdapter(selectedCatModel.getToggleItems());
        categoriesRV.setAdapter(adapter);
        adapter.setAdapterOnClickListener(new NewProductFilterSubCategoriesAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped item replaces the stored sub-item and is returned together with the
                // category it belongs to.
                selectedSubCatModel = adapter.getItems().get(position);
                Intent intent = new Intent();
                intent.putExtra("selectedCatModel", selectedCatModel);
                intent.putExtra("selectedSubCatModel", selectedSubCatModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen without a result, so the categories screen's onActivityResult
            // passes the call to its superclass and keeps its own list open.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The category is saved under the key that onCreate reads back when savedInstanceState is
        // non-null.
        outState.putSerializable("selectedCatModel", selectedCatModel);
        outState.putSerializable("selectedSubCatModel", selectedSubCatModel);
    }
}
