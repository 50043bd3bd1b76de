/*
 * Offers size options as a radio list in a dialog and hands back the size the user taps.
 * newInstance writes the options and the current id into the arguments, onCreate restores them,
 * and onCreateView wires them into a SizeRadioAdapter. On a tap, itemSizeRadioClicked delivers the
 * id to the target fragment or the NewProductActivity listener and dismisses. A text watcher can
 * filter the options by name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;
import com.fenradex.adapter.SizeRadioAdapter;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.ui.product.NewProductActivity;

import java.util.ArrayList;

public class SizeFilteringDialogFragment extends DialogFragment implements SizeRadioAdapter.Listener {
    public Listener listener;
    public ArrayList<SizeModel> modelList;
    // Bu list search edittext'e girilen değeri bulmak için olacak.
    public ArrayList<SizeModel> modelListFiltered;
    public int selectedId;

    public EditText filteringEditText;
    public ListView listView;

    /**
     * Using arguments rather than constructor parameters keeps the list and id available after the
     * system recreates the fragment.
     */
    public static SizeFilteringDialogFragment newInstance(ArrayList<SizeModel> modelList, int selectedId) {
        Bundle args = new Bundle();
        args.putSerializable("modelList", modelList);
        args.putInt("selectedId", selectedId);
        SizeFilteringDialogFragment fragment = new SizeFilteringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than NewProductActivity leaves the listener null.
        if (context instanceof NewProductActivity) listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // modelListFiltered aliases modelList here; only a non-empty query gives it its own list.
        modelList = modelListFiltered = (ArrayList<SizeModel>) getArguments().getSerializable("modelList");
        selectedId = getArguments().getInt("selectedId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setTitle(getString(R.string.explore_dialog_filter_size_title));

        View view = inflater.inflate(R.layout.fragment_dialog_list_filtering, container, false);

        filteringEditText = view.findViewById(R.id.filteringEditText);
        filteringEditText.addTextChangedListener(filterTextWatcher);
        filteringEditText.setVisibility(View.GONE);

        listView = view.findViewById(R.id.listView);
        SizeRadioAdapter sizeRadioAdapter = new SizeRadioAdapter(getActivity(), modelListFiltered, selectedId, this);
        listView.setAdapter(sizeRadioAdapter);

        return view;
    }

    /**
     * Sends the result along one path only. A target fragment gets the id under "sizeId" with
     * RESULT_OK; without one, the listener gets the id and the name. If neither exists, the dialog
     * still closes with nothing reported.
     */
    @Override
    public void itemSizeRadioClicked(int id, String name) {
        Intent intent = new Intent();
        intent.putExtra("sizeId", id);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        } else {
            if (listener != null) listener.sizeSelected(id, name);
        }

        dismiss();
    }

    /**
     * Filters by case-insensitive substring match, so typing "x" keeps both "XL" and "XXL", while
     * an empty query shows every size. Each edit swaps in a new adapter over the filtered list and
     * passes the original selectedId again.
     */
    public TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

            if (!TextUtils.isEmpty(s.toString())) {
                modelListFiltered = new ArrayList<>();
                for (SizeModel model : modelList) {
                    if (model.name.toLowerCase().contains(s.toString().toLowerCase())) modelListFiltered.add(model);
                }
            } else modelListFiltered = modelList;
            listView.setAdapter(new SizeRadioAdapter(SizeFilteringDialogFragment.this.getActivity(), modelListFiltered, selectedId, SizeFilteringDialogFragment.this));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    };

    /**
     * A host activity implements this to receive the chosen size id together with its display
     * name.
     */
    public interface Listener {
        void sizeSelected(int selectedId, String selectedValue);
    }
}
