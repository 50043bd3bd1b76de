/*
 * Lets the user pick one color from a radio list and returns the choice. newInstance packs the
 * list and the current selection into the arguments, onCreate reads them back, and onCreateView
 * hands them to a ColorRadioAdapter. A tap comes back through itemColorRadioClicked, which reports
 * the id and then closes the dialog. A text watcher can narrow the list by name.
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
import com.fenradex.adapter.ColorRadioAdapter;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.ui.product.NewProductActivity;

import java.util.ArrayList;

public class ColorFilteringDialogFragment extends DialogFragment implements ColorRadioAdapter.Listener {
    public Listener listener;
    public ArrayList<ColorModel> modelList;
    // Bu list search edittext'e girilen değeri bulmak için olacak.
    public ArrayList<ColorModel> modelListFiltered;
    public int selectedId;

    public EditText filteringEditText;
    public ListView listView;

    /**
     * Passing the data through the arguments Bundle lets onCreate read it again if the system
     * recreates the fragment.
     */
    public static ColorFilteringDialogFragment newInstance(ArrayList<ColorModel> modelList, int selectedId) {
        Bundle args = new Bundle();
        args.putSerializable("modelList", modelList);
        args.putInt("selectedId", selectedId);
        ColorFilteringDialogFragment fragment = new ColorFilteringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a NewProductActivity host becomes the listener; under any other host it stays null.
        if (context instanceof NewProductActivity) listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields start as the same list. Filtering swaps in a new list for modelListFiltered
        // and never changes modelList.
        modelList = modelListFiltered = (ArrayList<ColorModel>) getArguments().getSerializable("modelList");
        selectedId = getArguments().getInt("selectedId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setTitle(getString(R.string.explore_dialog_filter_color_title));

        View view = inflater.inflate(R.layout.fragment_dialog_list_filtering, container, false);

        filteringEditText = view.findViewById(R.id.filteringEditText);
        filteringEditText.addTextChangedListener(filterTextWatcher);
        filteringEditText.setVisibility(View.GONE);

        listView = view.findViewById(R.id.listView);
        ColorRadioAdapter colorRadioAdapter = new ColorRadioAdapter(getActivity(), modelListFiltered, selectedId, this);
        listView.setAdapter(colorRadioAdapter);

        return view;
    }

    /**
     * A set target fragment wins: it gets only the id under "colorId" with RESULT_OK, and the
     * listener is skipped. With neither a target nor a listener, the tap only closes the dialog.
     */
    @Override
    public void itemColorRadioClicked(int id, String name) {
        Intent intent = new Intent();
        intent.putExtra("colorId", id);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        } else {
            if (listener != null) listener.colorSelected(id, name);
        }

        dismiss();
    }

    /**
     * Keeps names containing the query, ignoring case, so "re" keeps "Red" and "Dark Red". An
     * empty query restores the full list. A new adapter is built on each change, and selectedId is
     * passed to it again.
     */
    public TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

            if (!TextUtils.isEmpty(s.toString())) {
                modelListFiltered = new ArrayList<>();
                for (ColorModel model : modelList) {
                    if (model.name.toLowerCase().contains(s.toString().toLowerCase())) modelListFiltered.add(model);
                }
            } else modelListFiltered = modelList;
            listView.setAdapter(new ColorRadioAdapter(ColorFilteringDialogFragment.this.getActivity(), modelListFiltered, selectedId, ColorFilteringDialogFragment.this));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    };

    public interface Listener {
        void colorSelected(int selectedId, String selectedValue);
    }
}
