/*
 * Lists the categories of one category group, received as a serializable extra, and keeps a text
 * watcher that narrows them by a case-insensitive name match. A tapped category that carries an
 * ignore-subcategory id opens CatalogPage directly. Any other category opens
 * FilterSubCategoriesActivity so a subcategory can be chosen. Either way, the preSelectedRootCat
 * and preSelectedCatGroup extras are passed on when present. Both screens are started for a
 * result, and a RESULT_OK coming back is handed to this screen's caller before this screen closes.
 */
package com.fenradex.others.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.others.adapter.CategoryToggleFilterAdapter;
import com.fenradex.others.model.entity.browse.NewCategoryModel;
import com.fenradex.others.model.entity.explore.ExploreCatsGroupModel;

import java.util.ArrayList;
import java.util.Iterator;

public class FilterForehandActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Extra key under which the caller puts the ExploreCatsGroupModel read in onCreate.
     */
    public static final String CATEGORYLIST = "FilterForehandActivity_CATEGORYLIST";
    private ArrayList<NewCategoryModel> categoryToggleListFiltered;
    private ArrayList<NewCategoryModel> categoryToggleListOriginal;
    private ExploreCatsGroupModel groupModel;
    private ListView listView;
    public TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The matching follows the brand screen: typing "sh" keeps a category named "Shoes",
            // and empty text reuses the original list object instead of copying it.
            categoryToggleListFiltered = new ArrayList<>();
            if (!TextUtils.isEmpty(s.toString())) {
                Iterator<NewCategoryModel> it = categoryToggleListOriginal.iterator();
                while (it.hasNext()) {
                    NewCategoryModel model = it.next();
                    if (model.getCat_name().toLowerCase().contains(s.toString().toLowerCase())) {
                        categoryToggleListFiltered.add(model);
                    }
                }
            } else {
                categoryToggleListFiltered = categoryToggleListOriginal;
            }
            listView.setAdapter(new CategoryToggleFilterAdapter(FilterForehandActivity.this, categoryToggleListFiltered));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success this screen passes the result and its data
        // unchanged to its own caller, then closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        // finish only marks the activity to close, so the base call still runs in both cases.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_forehand);
        initViews();
        this.listView = findViewById(R.id.listView);
        this.listView.setOnItemClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString("screenTitle"));
        // The intent must carry extras holding the group under CATEGORYLIST. Both lists start as
        // the group's own category list, which is what the adapter shows first.
        this.groupModel = (ExploreCatsGroupModel) getIntent().getExtras().getSerializable(CATEGORYLIST);
        this.categoryToggleListOriginal = this.groupModel.getCatList();
        this.categoryToggleListFiltered = this.groupModel.getCatList();
        this.listView.setAdapter(new CategoryToggleFilterAdapter(this, this.categoryToggleListFiltered));
        findViewById(R.id.toolbarBackButton).setOnClickListener(v -> finish());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is looked up in the group's full category list, the same list onCreate
        // gives the adapter.
        NewCategoryModel catModel = this.groupModel.getCatList().get(position);
        // A non-null ignore-subcategory id skips the subcategory step, and that id is sent as the
        // selected subcategory. For example, a category with id 7 and an ignore id of 12 opens the
        // catalog with "7" and "12".
        if (catModel.getIgnoreSubCatListWithSubCatID() != null) {
            Intent i = new Intent(this, CatalogPage.class);
            if (getIntent().hasExtra("preSelectedRootCat")) {
                i.putExtra("preSelectedRootCat", getIntent().getExtras().getString("preSelectedRootCat"));
            }
            if (getIntent().hasExtra("preSelectedCatGroup")) {
                i.putExtra("preSelectedCatGroup", getIntent().getExtras().getString("preSelectedCatGroup"));
            }
            i.putExtra("preSelectedCat", String.valueOf(catModel.getCat_id()));
            i.putExtra("preSelectedSubCat", String.valueOf(catModel.getIgnoreSubCatListWithSubCatID()));
            // Request code 0 is used for both targets; onActivityResult checks only the result
            // code.
            startActivityForResult(i, 0);
            return;
        }
        // The whole category model is passed under the key that FilterSubCategoriesActivity reads,
        // along with the group's name as "parentCatName".
        Intent intent = new Intent(this, FilterSubCategoriesActivity.class);
        intent.putExtra("FilterSubCategoriesActivity_CATMODEL", catModel);
        intent.putExtra("parentCatName", this.groupModel.getGroupInfo().getCatGroupName());
        if (getIntent().hasExtra("preSelectedRootCat")) {
            intent.putExtra("preSelectedRootCat", getIntent().getExtras().getString("preSelectedRootCat"));
        }
        if (getIntent().hasExtra("preSelectedCatGroup")) {
            intent.putExtra("preSelectedCatGroup", getIntent().getExtras().getString("preSelectedCatGroup"));
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
