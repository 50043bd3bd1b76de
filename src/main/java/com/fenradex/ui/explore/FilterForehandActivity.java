/*
 * Shows one group of categories passed in the launching intent and lists them with
 * CategoryToggleFilterAdapter. A tap either opens CatalogPage directly or drills into
 * FilterSubCategoriesActivity. Both paths carry the incoming preselection extras forward and start
 * the next screen for a result. Any RESULT_OK that comes back is handed to this activity's own
 * caller before it finishes, so a choice made deeper down closes the whole chain.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenradex.R;
import com.fenradex.adapter.CategoryToggleFilterAdapter;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.model.entity.browse.NewCategoryModel;
import com.fenradex.model.entity.explore.ExploreCatsGroupModel;
import com.fenradex.ui.BaseActivity;

import java.util.ArrayList;

public class FilterForehandActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	public static final String CATEGORYLIST = "FilterForehandActivity_CATEGORYLIST";
	public ExploreCatsGroupModel groupModel;
	public ListView listView;
	/**
	 * Holds the unfiltered categories of the group; categoryToggleListFiltered holds what the list
	 * currently shows and starts from the same getCatList() call.
	 */
	public ArrayList<NewCategoryModel> categoryToggleListOriginal;
	public ArrayList<NewCategoryModel> categoryToggleListFiltered;

	// Accessors used by CategorySearchWatcher
	public static ArrayList<NewCategoryModel> getCategoryToggleListFiltered(FilterForehandActivity activity) {
		return activity.categoryToggleListFiltered;
	}

	/**
	 * Stores the list on the activity and returns that same list, so a caller can assign and use
	 * it in one expression.
	 */
	public static ArrayList<NewCategoryModel> setCategoryToggleListFiltered(FilterForehandActivity activity, ArrayList<NewCategoryModel> categoryToggleListFiltered) {
		activity.categoryToggleListFiltered = categoryToggleListFiltered;
		return categoryToggleListFiltered;
	}

	public static ArrayList<NewCategoryModel> getCategoryToggleListOriginal(FilterForehandActivity activity) {
		return activity.categoryToggleListOriginal;
	}

	public static ListView getListView(FilterForehandActivity activity) {
		return activity.listView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter_forehand);
		initErrorViews();
		listView = findViewById(R.id.listView);
		listView.setOnItemClickListener(this);

		TextView categoryTitle = findViewById(R.id.title);
		// Both "screenTitle" and the CATEGORYLIST group are read without checks, so every launch
		// must supply them.
		categoryTitle.setText(getIntent().getExtras().getString("screenTitle"));

		groupModel = (ExploreCatsGroupModel) getIntent().getExtras().getSerializable(CATEGORYLIST);
		categoryToggleListOriginal = groupModel.getCatList();
		categoryToggleListFiltered = groupModel.getCatList();
		CategoryToggleFilterAdapter adapter = new CategoryToggleFilterAdapter(this, categoryToggleListFiltered);
		listView.setAdapter(adapter);
		findViewById(R.id.closeButton).setOnClickListener(v -> {
			finish();
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only success propagates; a cancelled child leaves this screen open for another pick.
		if (resultCode == RESULT_OK) {
			setResult(resultCode, data);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the group's full category list from getCatList().
		NewCategoryModel catModel = groupModel.getCatList().get(position);
		// When the model carries a sub-category id, the catalog opens at once with the category id
		// and that id, both passed as strings. Otherwise the user picks a sub-category on the next
		// screen.
		if (catModel.getIgnoreSubCatListWithSubCatID() != null) {
			Intent intent = new Intent(this, CatalogPage.class);
			if(getIntent().hasExtra("preSelectedRootCat")) {
				intent.putExtra("preSelectedRootCat", getIntent().getExtras().getString("preSelectedRootCat"));
			}
			if(getIntent().hasExtra("preSelectedCatGroup")) {
				intent.putExtra("preSelectedCatGroup", getIntent().getExtras().getString("preSelectedCatGroup"));
			}


			intent.putExtra("preSelectedCat", String.valueOf(catModel.getCat_id()));
			intent.putExtra("preSelectedSubCat", String.valueOf(catModel.getIgnoreSubCatListWithSubCatID()));
			// Request code 0 is not checked in onActivityResult; only the result code matters.
			startActivityForResult(intent, 0);
		} else {
			Intent intent = new Intent(this, FilterSubCategoriesActivity.class);
			intent.putExtra("FilterSubCategoriesActivity_CATMODEL", catModel);
			intent.putExtra("parentCatName", groupModel.getGroupInfo().getCatGroupName());
			if(getIntent().hasExtra("preSelectedRootCat")) {
				intent.putExtra("preSelectedRootCat", getIntent().getExtras().getString("preSelectedRootCat"));
			}
			if(getIntent().hasExtra("preSelectedCatGroup")) {
				intent.putExtra("preSelectedCatGroup", getIntent().getExtras().getString("preSelectedCatGroup"));
			}

			startActivityForResult(intent, 0);
		}
	}
}
