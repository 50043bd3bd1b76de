/*
 * Shows shipping options as a radio list in a dialog and returns the tapped option to the target
 * fragment. The options and the current id pass from newInstance through the arguments to
 * onCreate. onCreateView gives them to a ShippingRadioAdapter, which calls
 * itemShippingRadioClicked on a tap. The search field is hidden and has no watcher, so the list is
 * never filtered.
 */
package com.fenradex.ui.fragment.filtering;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;
import com.fenradex.adapter.ShippingRadioAdapter;
import com.fenradex.model.entity.browse.ShippingOptionModel;

import java.util.ArrayList;

public class ShippingFilteringDialogFragment extends DialogFragment implements ShippingRadioAdapter.Listener {
    /**
     * Unlike the other list dialogs here, this one keeps no filtered copy, since no search runs.
     */
    public ArrayList<ShippingOptionModel> modelList;
    public int selectedId;

    public EditText filteringEditText;
    public ListView listView;

    public static ShippingFilteringDialogFragment newInstance(ArrayList<ShippingOptionModel> modelList, int selectedId) {
        Bundle args = new Bundle();
        args.putSerializable("modelList", modelList);
        args.putInt("selectedId", selectedId);
        ShippingFilteringDialogFragment fragment = new ShippingFilteringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelList = (ArrayList<ShippingOptionModel>) getArguments().getSerializable("modelList");
        selectedId = getArguments().getInt("selectedId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setTitle(getString(R.string.explore_dialog_filter_shipping_title));

        View view = inflater.inflate(R.layout.fragment_dialog_list_filtering, container, false);

        filteringEditText = view.findViewById(R.id.filteringEditText);
        filteringEditText.setVisibility(View.GONE);

        listView = view.findViewById(R.id.listView);
        ShippingRadioAdapter shippingRadioAdapter = new ShippingRadioAdapter(getActivity(), modelList, selectedId, this);
        listView.setAdapter(shippingRadioAdapter);

        return view;
    }

    /**
     * The adapter supplies only an id, which is sent as "shippingType" with RESULT_OK. There is no
     * listener path, so the result reaches only the target fragment before the dialog closes.
     */
    @Override
    public void itemShippingRadioClicked(int id) {
        Intent intent = new Intent();
        intent.putExtra("shippingType", id);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }
}
