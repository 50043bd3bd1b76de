/*
 * Dialog for choosing a category and then one of its sub-items. A spinner lists the categories,
 * and each spinner choice fills the list below with that category's toggle items. The category
 * data and the preselected ids come from the arguments set by newInstance. Clicking a sub-item or
 * the Done button sends the result to the target fragment when one is set, otherwise to a
 * NewProductActivity host through Listener, then dismisses. With a NewProductActivity host the
 * first toggle item of each category is dropped, and Done shows only for categories left with no
 * items.
 */
package com.fenradex.ui.fragment.filtering;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;
import com.fenradex.adapter.ToggleItemModelAdapter;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.ui.product.NewProductActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilteringDialogFragment extends DialogFragment implements ToggleItemModelAdapter.Listener, AdapterView.OnItemSelectedListener, View.OnClickListener {
	public Listener                   listener;
	public Spinner                    filteringSpinner;
	public EditText                   filteringEditText;
	public ListView                   listView;
	public Button                     filteringDoneButton;
	public List<CategoryModel>        categoryModelList;
	public List<ToggleItemModel>      toggleItemModelListOriginal;
	public List<ToggleItemModel>      toggleItemModelListFiltered;
	public int                        selectedCatId;
	public int                        selectedSubCatId;
	public String                     selectedCategoryName;
	public String                     selectedSubCategoryName;

	public TextWatcher filterTextWatcher = new TextWatcher() {

		public void afterTextChanged(Editable s) {
			// Filters the current category's items by case-insensitive substring; empty text falls
			// back to the full item list.
			if (!TextUtils.isEmpty(s.toString())) {
				toggleItemModelListFiltered = new ArrayList<>();
				for (ToggleItemModel item : toggleItemModelListOriginal) {
					if (item.name.toLowerCase().contains(s.toString().toLowerCase())) {
						toggleItemModelListFiltered.add(item);
					}
				}
			} else {
				toggleItemModelListFiltered = toggleItemModelListOriginal;
			}
			// The filtered list is null only when empty text arrives before any category was
			// selected; the list view is then left unchanged.
			if (toggleItemModelListFiltered != null) {
				listView.setAdapter(new ToggleItemModelAdapter(getActivity(), toggleItemModelListFiltered, selectedSubCatId, CategoryFilteringDialogFragment.this));
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

	};

	public static CategoryFilteringDialogFragment newInstance(ArrayList<CategoryModel> categoryModelList, int selectedCatId, int selectedSubCatId) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("categoryModelList", categoryModelList);
		bundle.putInt("selectedCatId", selectedCatId);
		bundle.putInt("selectedSubCatId", selectedSubCatId);
		CategoryFilteringDialogFragment categoryFilteringDialogFragment = new CategoryFilteringDialogFragment();
		categoryFilteringDialogFragment.setArguments(bundle);
		return categoryFilteringDialogFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof NewProductActivity) {
			listener = (Listener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		categoryModelList = ((List<CategoryModel>) getArguments().getSerializable("categoryModelList"));
		selectedCatId = getArguments().getInt("selectedCatId");
		selectedSubCatId = getArguments().getInt("selectedSubCatId");
		// Only the names are restored from saved state; the ids are read again from the arguments,
		// and onItemSelected resets selectedCatId from the spinner.
		if (savedInstanceState != null) {
			selectedCategoryName = savedInstanceState.getString("selectedCategoryName");
			selectedSubCategoryName = savedInstanceState.getString("selectedSubCategoryName");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().setTitle(getString(R.string.explore_dialog_filter_category_title));
		View view = inflater.inflate(R.layout.fragment_dialog_category_filtering, container, false);
		filteringSpinner = (Spinner) view.findViewById(R.id.filteringSpinner);
		filteringEditText = (EditText) view.findViewById(R.id.filteringEditText);
		filteringDoneButton = (Button) view.findViewById(R.id.filteringDoneButton);
		filteringDoneButton.setOnClickListener(this);
		filteringEditText.addTextChangedListener(filterTextWatcher);
		filteringEditText.setVisibility(View.GONE);
		listView = (ListView) view.findViewById(R.id.listView);
		List<String> categoryList = new ArrayList<>();
		// Spinner position of the category matching selectedCatId; it stays 0 when none matches,
		// and a later match replaces an earlier one.
		int i = 0;
		for (CategoryModel categoryModel : categoryModelList) {
			categoryList.add(categoryModel.name);
			if (selectedCatId == categoryModel.catId) {
				i = categoryModelList.indexOf(categoryModel);
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, categoryList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		filteringSpinner.setAdapter(adapter);
		filteringSpinner.setOnItemSelectedListener(this);
		// The spinner reports this selection through onItemSelected, which loads that category's
		// items into the list.
		filteringSpinner.setSelection(i);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Done starts hidden for a NewProductActivity host, and onItemSelected shows it for
		// categories without items; for other hosts it keeps the layout's visibility.
		if (listener != null && listener instanceof NewProductActivity) {
			filteringDoneButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void itemToggleItemModelClicked(int id, String name) {
		Intent intent = new Intent();
		intent.putExtra("subCatId", id);
		// The category sent is the one currently chosen in the spinner, which may differ from the
		// id passed to newInstance.
		intent.putExtra("catId", selectedCatId);
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
		} else {
			if (listener != null) {
				listener.categorySelected(selectedCatId, selectedCategoryName, id, name);
			}
		}
		dismiss();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Spinner positions match categoryModelList indexes because categoryList was built from it
		// in the same order.
		selectedCatId = categoryModelList.get(position).catId;
		selectedCategoryName = categoryModelList.get(position).name;
		// A copy, so removing the first item does not change the category's own toggleItems list.
		toggleItemModelListOriginal = new ArrayList<>(categoryModelList.get(position).toggleItems);
		if (listener != null && listener instanceof NewProductActivity && toggleItemModelListOriginal.size() > 0) {
			toggleItemModelListOriginal.remove(0);
		}
		toggleItemModelListFiltered = toggleItemModelListOriginal;
		if (listener != null && listener instanceof NewProductActivity) {
			// toggleItemModelListOriginal is a copy of toggleItems, so this checks the size
			// after the first item was removed above. A category with a single toggle item counts
			// as empty here.
			if (toggleItemModelListOriginal.size() == 0 && selectedCatId != 0) {
				filteringDoneButton.setVisibility(View.VISIBLE);
			} else {
				filteringDoneButton.setVisibility(View.GONE);
			}
		}
		// selectedSubCatId is passed so the adapter can mark the preselected sub-item.
		listView.setAdapter(new ToggleItemModelAdapter(getActivity(), toggleItemModelListFiltered, selectedSubCatId, this));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("selectedCategoryName", selectedCategoryName);
		outState.putString("selectedSubCategoryName", selectedSubCategoryName);
	}

	@Override
	public void onClick(View v) {
		if (v == filteringDoneButton) {
			Intent intent = new Intent();
			intent.putExtra("catId", selectedCatId);
			// The target fragment receives only catId, with no subCatId extra.
			if (getTargetFragment() != null) {
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
			} else {
				if (listener != null) {
					// With no sub-item, the listener gets an id made by appending two zeros to the
					// category id: catId 12 gives "1200" and so 1200, with a null sub-item name. A
					// catId above 21474836 makes a number too large for int, and Integer.valueOf
					// throws NumberFormatException.
					listener.categorySelected(selectedCatId, selectedCategoryName, Integer.valueOf(selectedCatId + "00"), null);
				}
			}
			dismiss();
		}
	}

	public interface Listener {
		void categorySelected(int catId, String catName, int subCatId, String subCatName);
	}
}
