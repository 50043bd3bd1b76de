/*
 * Shows each FilterOptionSelectionModel as a row with two texts: the option and its current
 * selection. Rows are recycled through a ViewHolder kept in the view's tag. The adapter only
 * displays data and has no click handling.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenradex.R;
import com.fenradex.model.local.FilterOptionSelectionModel;

import java.util.List;

public class CustomizedFilterAdapter extends ArrayAdapter<FilterOptionSelectionModel> {
    public Context context;

    public CustomizedFilterAdapter(Context context, List<FilterOptionSelectionModel> options) {
        super(context, R.layout.adapter_filter_customized, options);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterOptionSelectionModel model = getItem(position);

        // Use view-holder pattern
        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_filter_customized, null);

            viewHolder.optionTextView = convertView.findViewById(R.id.adapterFilterOptionTextView);
            viewHolder.selectionTextView = convertView.findViewById(R.id.adapterFilterSelectionTextView);

            // Storing the holder lets the else branch fetch both text views without searching the
            // layout again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Both texts are set on every call because a recycled row still shows the previous item's
        // values until they are overwritten.
        viewHolder.optionTextView.setText(model.option);
        viewHolder.selectionTextView.setText(model.selection);

        return convertView;
    }

    public class ViewHolder {
        public TextView optionTextView;
        public TextView selectionTextView;

        private ViewHolder() {}
    }
}
