/*
 * Shows the sub-categories of one category passed in through the CATMODEL extra and, when one is
 * tapped, opens CatalogPage with that category and sub-category preselected. onCreate binds the
 * views, reads the model, titles the screen with the category name and hands the model's
 * sub-category list to a vertical RecyclerView adapter. The click callback indexes the same list,
 * so adapter positions line up with it. This screen stays open under CatalogPage; the done button
 * and the Up action close it.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.filter.FilterNewSubCategoriesAdapter;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.model.entity.browse.NewCategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.ui.BaseActivity;

import java.util.ArrayList;

public class FilterSubCategoriesActivity extends BaseActivity {

    @BindView(R.id.categoriesRV)
    public RecyclerView categoriesRV;
    /**
     * Set once in onCreate from the intent and read again in the click callback.
     */
    public NewCategoryModel categoryModel;
    /**
     * Callers must put a serializable NewCategoryModel under this key, since onCreate uses it
     * directly to set the title.
     */
    public static final String CATMODEL = "FilterSubCategoriesActivity_CATMODEL";
    /**
     * Sub-category from the most recent tap, replaced on each tap.
     */
    public ToggleItemModel selectedSubCatModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_sub_categories);
        // Must follow setContentView so that categoriesRV exists to be found.
        ButterKnife.bind(this);
        categoryModel = (NewCategoryModel) getIntent().getSerializableExtra(CATMODEL);
        ((TextView) findViewById(R.id.title)).setText(categoryModel.getCat_name());
        categoriesRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        FilterNewSubCategoriesAdapter adapter = new FilterNewSubCategoriesAdapter(categoryModel.getSubCatList());
        adapter.setAdapterOnClickListener(new FilterNewSubCategoriesAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos comes from the adapter built over this same list; for example, tapping the
                // third row gives pos 2 and the third sub-category.
                selectedSubCatModel = categoryModel.getSubCatList().get(pos);

                ArrayList<ToggleItemModel> selectedSubCategories = new ArrayList<>();
                selectedSubCategories.add(selectedSubCatModel);

                Intent intent = new Intent(FilterSubCategoriesActivity.this, CatalogPage.class);

                // Root category and group are copied only when this activity received them;
                // otherwise the new intent simply lacks those keys.
                if(getIntent().hasExtra("preSelectedRootCat"))
                    intent.putExtra("preSelectedRootCat",getIntent().getExtras().getString("preSelectedRootCat"));

                if(getIntent().hasExtra("preSelectedCatGroup"))
                    intent.putExtra("preSelectedCatGroup",getIntent().getExtras().getString("preSelectedCatGroup"));

                // Ids are passed as strings through String.valueOf, so a cat_id of 12 arrives as
                // "12".
                intent.putExtra("preSelectedCat", String.valueOf(categoryModel.getCat_id()));
                intent.putExtra("preSelectedSubCat", String.valueOf(selectedSubCategories.get(0).subCatId));
                // There is no finish() here, so going back from CatalogPage returns to this list.
                startActivity(intent);


            }
        });
        categoriesRV.setAdapter(adapter);

        // Closes the screen without setting a result.
        findViewById(R.id.done).setOnClickListener(v -> {
            finish();
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter_sub_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here; Home/Up closes the screen.
        int id = item.getItemId();

        // The Up arrow closes the screen; other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
