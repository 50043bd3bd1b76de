/*
 * Presents colours as a single-choice radio list, where a row is checked when its colour id equals
 * selectedId. Rows are recycled through a tagged ViewHolder, so each bind sets the label, the
 * checked state and a fresh click listener. Taps report the colour id and name to the Listener and
 * leave selectedId unchanged.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ColorModel;

import java.util.List;

public class ColorRadioAdapter extends ArrayAdapter<ColorModel> {

    public Context context;

    public Listener listener;

    /**
     * Colour id shown as checked; the check moves to another row only when selectedId changes and
     * the rows are bound again.
     */
    public int selectedId;

    public interface Listener
    {
        void itemColorRadioClicked(int id, String btnText);
    }

    public ColorRadioAdapter(Context context, List<ColorModel> items, int selectedId, Listener listener) {
        super(context, R.layout.adapter_radio_item, items);

        this.context = context;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    public class ViewHolder {
        public RadioButton radioButton;

        private ViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ColorModel item = getItem(position);

        ColorRadioAdapter.ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ColorRadioAdapter.ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_radio_item, null);

            viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ColorRadioAdapter.ViewHolder)convertView.getTag();

        }

        viewHolder.radioButton.setText(item.getName());

        // Example: with selectedId 3 only the colour with id 3 is checked; setting false clears a
        // recycled button that was checked for another colour.
        if(item.getId() == selectedId)
            viewHolder.radioButton.setChecked(true);
        else
            viewHolder.radioButton.setChecked(false);

        // Rebinding the listener ties a recycled row to its current colour; with a null listener,
        // taps report nothing.
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.itemColorRadioClicked(item.getId(), item.getName());
            }
        });

        return convertView;

    }
}
