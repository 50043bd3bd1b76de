/*
 * Presents condition options as a single-choice radio list in a dialog and passes the picked one
 * back to the caller. The options and the preselected id travel in the arguments Bundle from
 * newInstance to onCreate, then to a ConditionRadioAdapter built in onCreateView. The adapter
 * calls itemConditionRadioClicked on a tap, which reports the choice and dismisses. A text watcher
 * can rebuild the list from a name filter.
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
import com.fenradex.adapter.ConditionRadioAdapter;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.ui.product.NewProductActivity;

import java.util.ArrayList;

public class ConditionFilteringDialogFragment extends DialogFragment implements ConditionRadioAdapter.Listener {
    public Listener listener;
    public ArrayList<ConditionModel> modelList;
    // Bu list search edittext'e girilen değeri bulmak için olacak.
    public ArrayList<ConditionModel> modelListFiltered;
    public int selectedId;

    public EditText filteringEditText;
    public ListView listView;

    /**
     * Arguments survive fragment recreation, which is why onCreate reads from them instead of from
     * fields set here.
     */
    public static ConditionFilteringDialogFragment newInstance(ArrayList<ConditionModel> modelList, int selectedId) {
        Bundle args = new Bundle();
        args.putSerializable("modelList", modelList);
        args.putInt("selectedId", selectedId);
        ConditionFilteringDialogFragment fragment = new ConditionFilteringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is assigned only for a NewProductActivity host, so dialogs opened elsewhere
        // rely solely on the target fragment.
        if (context instanceof NewProductActivity) listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chained assignment makes modelListFiltered and modelList the same object until the
        // first non-empty filter.
        modelList = modelListFiltered = (ArrayList<ConditionModel>) getArguments().getSerializable("modelList");
        selectedId = getArguments().getInt("selectedId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setTitle(getString(R.string.explore_dialog_filter_condition_title));

        View view = inflater.inflate(R.layout.fragment_dialog_list_filtering, container, false);

        filteringEditText = view.findViewById(R.id.filteringEditText);
        filteringEditText.addTextChangedListener(filterTextWatcher);
        filteringEditText.setVisibility(View.GONE);

        listView = view.findViewById(R.id.listView);
        ConditionRadioAdapter conditionRadioAdapter = new ConditionRadioAdapter(getActivity(), modelListFiltered, selectedId, this);
        listView.setAdapter(conditionRadioAdapter);

        return view;
    }

    /**
     * Reports through exactly one path. If a target fragment is set, it gets the id as
     * "conditionId" with RESULT_OK. Otherwise the listener, when present, gets both the id and the
     * name. The dialog closes in every case.
     */
    @Override
    public void itemConditionRadioClicked(int id, String name) {
        Intent intent = new Intent();
        intent.putExtra("conditionId", id);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        } else {
            if (listener != null) listener.conditionSelected(id, name);
        }

        dismiss();
    }

    public TextWatcher filterTextWatcher = new TextWatcher() {
        // Rebuilds modelListFiltered from modelList on each edit, keeping entries whose lowercased
        // name contains the lowercased query; for example, "us" keeps "Used". Clearing the text
        // points back to the full list, and a fresh adapter with the same selectedId replaces the
        // old one.
        public void afterTextChanged(Editable s) {

            if (!TextUtils.isEmpty(s.toString())) {
                modelListFiltered = new ArrayList<>();
                for (ConditionModel model : modelList) {
                    if (model.name.toLowerCase().contains(s.toString().toLowerCase())) modelListFiltered.add(model);
                }
            } else modelListFiltered = modelList;
            listView.setAdapter(new ConditionRadioAdapter(ConditionFilteringDialogFragment.this.getActivity(), modelListFiltered, selectedId, ConditionFilteringDialogFragment.this));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    };

    public interface Listener {
        void conditionSelected(int selectedId, String selectedValue);
    }
}
