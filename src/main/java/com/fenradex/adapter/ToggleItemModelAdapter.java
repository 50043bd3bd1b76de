/*
 * Turns each ToggleItemModel into a radio button labelled with its name. A button is checked when
 * the item's subCatId equals selectedId, and a tap hands subCatId and name to the optional
 * Listener. Recycled rows keep their holder in the view tag, and text, checked state and click
 * handler are rewritten on every bind.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ToggleItemModel;

import java.util.List;

public class ToggleItemModelAdapter extends ArrayAdapter<ToggleItemModel> {

    public interface Listener {
        public void itemToggleItemModelClicked(int id, String name);
    }

    public Listener listener;
    public Context context;
    /**
     * Compared against each item's subCatId to decide which button shows as checked; getView reads
     * it on every call.
     */
    public int selectedId;

    public ToggleItemModelAdapter(Context context, List<ToggleItemModel> list, int selectedId, Listener listener) {
        super(context, R.layout.adapter_radio_item, list);
        this.context = context;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ToggleItemModel item = getItem(position);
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

        holder.radioButton.setText(item.name);
        // Both branches set the state, so a recycled row never keeps a check from its last item.
        // With selectedId 12, the row whose subCatId is 12 is checked and every other bound row is
        // cleared.
        if (item.subCatId == selectedId) {
            holder.radioButton.setChecked(true);

        } else {
            holder.radioButton.setChecked(false);
        }

        // Replaced on every bind so the captured item matches the row now shown. selectedId is
        // left as it was, so any change to the selection comes from outside this adapter.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemToggleItemModelClicked(item.subCatId, item.name);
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
