/*
 * Shows one radio button per ConditionModel, checks the one whose id equals selectedId, and
 * reports taps to a Listener with that condition's id and name. Rows are reused through a
 * ViewHolder kept in each row's tag, so every getView call rewrites the text, the checked state
 * and the click handler. getView only reads selectedId, so which row is checked on a redraw
 * depends only on that field.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ConditionModel;

import java.util.List;

public class ConditionRadioAdapter extends ArrayAdapter<ConditionModel> {
    public Context context;
    /**
     * Id of the condition drawn as checked. getView compares it with ConditionModel.getId() for
     * every row.
     */
    public int selectedId;
    public Listener listener;

    public ConditionRadioAdapter(Context context, List<ConditionModel> conditions, int selectedId, Listener listener) {
        super(context, R.layout.adapter_radio_item, conditions);
        this.context = context;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConditionModel condition = getItem(position);

        // Use view-holder pattern
        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_radio_item, null);

            // Reach the radio button
            viewHolder.radioButton = convertView.findViewById(R.id.radioButton);

            // The tag carries the holder, so a recycled row takes the else branch and skips
            // findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.radioButton.setText(condition.getName());

        // Both branches are needed because a recycled button keeps the checked state of the row it
        // showed before. With selectedId 3, only the row whose id is 3 ends up checked.
        if (condition.getId() == selectedId) {
            viewHolder.radioButton.setChecked(true);
        } else {
            viewHolder.radioButton.setChecked(false);
        }

        // A new listener replaces the old one on each bind, so a recycled button reports the
        // condition now in this row, not the one it first showed.
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemConditionRadioClicked(condition.getId(), condition.getName());
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public RadioButton radioButton;

        private ViewHolder() {}
    }

    public interface Listener {
        void itemConditionRadioClicked(int id, String condition);
    }
}
