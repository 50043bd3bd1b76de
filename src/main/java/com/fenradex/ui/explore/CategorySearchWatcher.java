/*
 * Filters the host activity's category list as the user types and shows the matches by installing
 * a new CategoryToggleFilterAdapter on its list view after every edit. All state lives on
 * hostActivity and is reached through static accessors, so that field must be set before the first
 * edit.
 */
package com.fenradex.ui.explore;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fenradex.others.adapter.CategoryToggleFilterAdapter;
import com.fenradex.model.entity.browse.NewCategoryModel;

import java.util.ArrayList;
import com.fenradex.others.ui.explore.FilterForehandActivity;

public class CategorySearchWatcher implements TextWatcher {


	public FilterForehandActivity hostActivity;
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

		// Starting from a new list keeps matches out of the original list, which the filtered
		// field points to after an empty query.
		FilterForehandActivity.setCategoryToggleListFiltered(hostActivity, new ArrayList<>());

		if (!TextUtils.isEmpty(s.toString())) {
			for (NewCategoryModel model : FilterForehandActivity.getCategoryToggleListOriginal(hostActivity)) {
				// The match is a case-insensitive substring test, so typing "sh" keeps a category
				// named "Shoes".
				if (model.getCat_name().toLowerCase().contains(s.toString().toLowerCase())) {
					FilterForehandActivity.getCategoryToggleListFiltered(hostActivity).add(model);
				}
			}
		} else {
			FilterForehandActivity.setCategoryToggleListFiltered(hostActivity , FilterForehandActivity.getCategoryToggleListOriginal(hostActivity));
		}

		CategoryToggleFilterAdapter adapter = new CategoryToggleFilterAdapter(hostActivity, FilterForehandActivity.getCategoryToggleListFiltered(hostActivity));
		FilterForehandActivity.getListView(hostActivity).setAdapter(adapter);
	}
}
