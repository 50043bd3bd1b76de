/*
 * Renders each SizeModel as a radio button and reports taps to an optional Listener, passing the
 * item's id and name. A button is checked when the item's id equals selectedId. Rows are recycled
 * through a ViewHolder in the view tag, so every call resets the label, the checked state and the
 * click handler.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.SizeModel;

import java.util.List;

public class SizeRadioAdapter extends ArrayAdapter<SizeModel> {

    public interface Listener {
        public void itemSizeRadioClicked(int id, String name);
    }

    public Listener listener;
    public Context context;
    /**
     * Id of the size to show as checked. getView reads it on each call, so a new value takes
     * effect when rows are next bound.
     */
    public int selectedId;

    public SizeRadioAdapter(Context context, List<SizeModel> list, int selectedId, Listener listener) {
        super(context, R.layout.adapter_radio_item, list);
        this.context = context;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SizeModel item = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.adapter_radio_item, null);
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.radioButton.setText(item.getName());
        // setChecked runs on both branches because a recycled button may still be checked from an
        // earlier item. For example, with selectedId 3, only the row whose item id is 3 ends up
        // checked.
        if (item.getId() == selectedId) {
            holder.radioButton.setChecked(true);

        } else {
            holder.radioButton.setChecked(false);
        }

        // A new handler is attached on each bind, replacing the one from the row's previous item,
        // so a tap reports the item now shown. selectedId is not updated here; the listener only
        // receives the id and name.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemSizeRadioClicked(item.getId(), item.getName());
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public RadioButton radioButton;

        private ViewHolder() {}
    }
}
