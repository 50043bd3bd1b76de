/*
 * Lists the subcategories of one category in a vertical RecyclerView, titled with the category's
 * name. The category arrives as a serializable extra from FilterForehandActivity. Tapping a
 * subcategory opens CatalogPage with the category id and the subcategory id as strings. The
 * preSelectedRootCat and preSelectedCatGroup extras are passed on when the caller supplied them.
 * The catalog is started without a request code, so no result comes back to this screen.
 */
package com.fenradex.others.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.others.adapter.FilterNewSubCategoriesAdapter;
import com.fenradex.others.model.entity.browse.NewCategoryModel;
import com.fenradex.others.model.entity.browse.ToggleItemModel;

import java.util.ArrayList;

public class FilterSubCategoriesActivity extends BaseActivity {
    /**
     * Matches the literal key read in onCreate and the one FilterForehandActivity writes.
     */
    public static final String CATMODEL = "FilterSubCategoriesActivity_CATMODEL";
    public RecyclerView categoriesRecyclerView;
    private NewCategoryModel categoryModel;
    /**
     * Holds the most recently tapped subcategory and is overwritten on each tap.
     */
    private ToggleItemModel selectedSubCatModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_sub_categories);
        this.categoriesRecyclerView = findViewById(R.id.categoriesRV);
        // The category must be present in the intent, because the title and the adapter use it at
        // once.
        this.categoryModel = (NewCategoryModel) getIntent().getSerializableExtra("FilterSubCategoriesActivity_CATMODEL");
        ((TextView) findViewById(R.id.title)).setText(this.categoryModel.getCat_name());
        // false means the list is not reversed.
        this.categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shows the same subcategory list the click handler indexes, so a click
        // position maps to the tapped row.
        FilterNewSubCategoriesAdapter adapter = new FilterNewSubCategoriesAdapter(this.categoryModel.getSubCatList());
        adapter.setAdapterOnClickListener(new FilterNewSubCategoriesAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                FilterSubCategoriesActivity filterSubCategoriesActivity = FilterSubCategoriesActivity.this;
                // The one-element list only wraps this selection; the id sent below is read from
                // its first element, the subcategory just stored.
                filterSubCategoriesActivity.selectedSubCatModel = filterSubCategoriesActivity.categoryModel.getSubCatList().get(position);
                ArrayList<ToggleItemModel> selectedSubCatModel = new ArrayList<>();
                selectedSubCatModel.add(FilterSubCategoriesActivity.this.selectedSubCatModel);
                Intent i = new Intent(FilterSubCategoriesActivity.this, CatalogPage.class);
                if (FilterSubCategoriesActivity.this.getIntent().hasExtra("preSelectedRootCat")) {
                    i.putExtra("preSelectedRootCat", FilterSubCategoriesActivity.this.getIntent().getExtras().getString("preSelectedRootCat"));
                }
                if (FilterSubCategoriesActivity.this.getIntent().hasExtra("preSelectedCatGroup")) {
                    i.putExtra("preSelectedCatGroup", FilterSubCategoriesActivity.this.getIntent().getExtras().getString("preSelectedCatGroup"));
                }
                i.putExtra("preSelectedCat", String.valueOf(FilterSubCategoriesActivity.this.categoryModel.getCat_id()));
                i.putExtra("preSelectedSubCat", String.valueOf(selectedSubCatModel.get(0).subCatId));
                // The catalog opens on top of this screen, which stays in the back stack.
                FilterSubCategoriesActivity.this.startActivity(i);
            }
        });
        this.categoriesRecyclerView.setAdapter(adapter);
        findViewById(R.id.toolbarBackButton).setOnClickListener(v -> finish());
    }

    /**
     * Returning true makes the menu inflated from menu_filter_sub_category appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_sub_category, menu);
        return true;
    }

    /**
     * The home (up) button closes this screen; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
