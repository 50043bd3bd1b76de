/*
 * Shows a dialog that lists brands as radio rows, with a text box that narrows them by name, and
 * reports the chosen brand id. The brand list and the current selection come from the arguments
 * bundle built by newInstance and are read in onCreate. A pick goes to the target fragment as an
 * activity result when one is set, otherwise to a NewProductActivity host through Listener. The
 * dialog closes either way.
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
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;
import com.fenradex.adapter.BrandRadioAdapter;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.ui.product.NewProductActivity;

import java.util.ArrayList;

public class BrandFilteringDialogFragment extends DialogFragment implements BrandRadioAdapter.Listener {
	public Listener                listener;
	public EditText                filteringEditText;
	public ListView                listView;
	public ArrayList<BrandModel>   brandModelList;
	public ArrayList<BrandModel>   brandModelListFiltered;
	public int                     selectedId;

	public TextWatcher filterTextWatcher = new TextWatcher() {

		public void afterTextChanged(Editable s) {
			// Matching is a case-insensitive substring test on each brand name; typing "ON"
			// matches a name such as "Sono".
			if (!TextUtils.isEmpty(s.toString())) {
				brandModelListFiltered = new ArrayList<>();
				for (BrandModel item : brandModelList) {
					if (item.name.toLowerCase().contains(s.toString().toLowerCase())) {
						brandModelListFiltered.add(item);
					}
				}
			} else {
				// Empty text shows the full list again, and the filtered field then refers to the
				// same list object as brandModelList.
				brandModelListFiltered = brandModelList;
			}
			// A new adapter is made on every text change, and selectedId is passed so the current
			// brand stays marked.
			listView.setAdapter(new BrandRadioAdapter(getActivity(), brandModelListFiltered, selectedId, BrandFilteringDialogFragment.this));
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

	};

	public static BrandFilteringDialogFragment newInstance(ArrayList<BrandModel> modelList, int selectedId) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("brandModelList", modelList);
		bundle.putInt("selectedId", selectedId);
		BrandFilteringDialogFragment brandFilteringDialogFragment = new BrandFilteringDialogFragment();
		brandFilteringDialogFragment.setArguments(bundle);
		return brandFilteringDialogFragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Only a NewProductActivity host becomes the listener, and the cast requires it to
		// implement Listener. With any other host and no target fragment, a pick just closes the
		// dialog.
		if (context instanceof NewProductActivity) {
			listener = (Listener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		brandModelList = (ArrayList<BrandModel>) getArguments().getSerializable("brandModelList");
		brandModelListFiltered = brandModelList;
		selectedId = getArguments().getInt("selectedId");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().setTitle(getString(R.string.explore_dialog_filter_brand_title));
		View view = inflater.inflate(R.layout.fragment_dialog_list_filtering, container, false);
		filteringEditText = (EditText) view.findViewById(R.id.filteringEditText);
		filteringEditText.addTextChangedListener(filterTextWatcher);
		listView = (ListView) view.findViewById(R.id.listView);
		listView.setAdapter(new BrandRadioAdapter(getActivity(), brandModelListFiltered, selectedId, this));
		return view;
	}

	@Override
	public void itemBrandRadioClicked(int id, String name) {
		Intent intent = new Intent();
		intent.putExtra("brandId", id);
		// The target fragment receives only brandId in the intent; the brand name reaches only the
		// listener.
		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
		} else {
			if (listener != null) {
				listener.brandSelected(id, name);
			}
		}
		dismiss();
	}

	public interface Listener {
		void brandSelected(int id, String name);
	}
}
