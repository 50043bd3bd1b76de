/*
 * Collects a minimum and maximum price in a dialog and returns them to the target fragment.
 * newInstance stores the current bounds, onCreate reads them, and onCreateView shows any bound
 * that is set. Pressing the done button parses both fields and sends them back before dismissing.
 */
package com.fenradex.ui.fragment.filtering;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;

public class PriceFilteringDialogFragment extends DialogFragment implements View.OnClickListener {
    public int selectedMinPrice;
    public int selectedMaxPrice;

    public EditText minPriceEditText;
    public EditText maxPriceEditText;
    public Button filteringDoneButton;

    public static PriceFilteringDialogFragment newInstance(int selectedMinPrice, int selectedMaxPrice) {
        Bundle args = new Bundle();
        args.putInt("selectedMinPrice", selectedMinPrice);
        args.putInt("selectedMaxPrice", selectedMaxPrice);
        PriceFilteringDialogFragment fragment = new PriceFilteringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedMinPrice = getArguments().getInt("selectedMinPrice");
        selectedMaxPrice = getArguments().getInt("selectedMaxPrice");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().setTitle(getString(R.string.explore_dialog_filter_price_title));

        View view = inflater.inflate(R.layout.fragment_dialog_price_filtering, container, false);

        minPriceEditText = view.findViewById(R.id.minPriceEditText);
        maxPriceEditText = view.findViewById(R.id.maxPriceEditText);
        filteringDoneButton = view.findViewById(R.id.filteringDoneButton);
        filteringDoneButton.setOnClickListener(this);

        // With a minimum of 50 and a maximum of -1, only the minimum field is filled, because -1
        // marks an unset bound.
        if (selectedMinPrice != -1) minPriceEditText.setText(String.valueOf(selectedMinPrice));
        if (selectedMaxPrice != -1) maxPriceEditText.setText(String.valueOf(selectedMaxPrice));

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the done button is handled; any other view passed in is ignored.
        if (v == filteringDoneButton) {
            Intent intent = new Intent();

            // An empty field adds no extra, so the receiver can tell a missing bound from a
            // number. If either field fails to parse, such as "12a" or a value beyond the int
            // range, the method returns early. Nothing is sent and the dialog stays open.
            try {
                if (!TextUtils.isEmpty(minPriceEditText.getText().toString())) intent.putExtra("selectedMinPrice", Integer.parseInt(minPriceEditText.getText().toString()));
                if (!TextUtils.isEmpty(maxPriceEditText.getText().toString())) intent.putExtra("selectedMaxPrice", Integer.parseInt(maxPriceEditText.getText().toString()));
            } catch (NumberFormatException e) {
                return;
            }

            // Results go only to the target fragment, with RESULT_OK and the extras
            // "selectedMinPrice" and "selectedMaxPrice".
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        }
    }
}
