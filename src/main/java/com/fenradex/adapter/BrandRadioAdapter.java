/*
 * Shows brands as a single-choice list of radio buttons, checking the row whose brand id equals
 * selectedId. Each bind resets the text, the checked state and the click listener because rows are
 * recycled. A tap reports the brand id and name to the Listener; the adapter itself leaves
 * selectedId unchanged.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;

import java.util.List;

public class BrandRadioAdapter extends ArrayAdapter<BrandModel> {

    public Context context;

    public Listener listener;

    /**
     * Brand id to show as checked; set at construction and compared with each item on bind.
     */
    public int selectedId;

    public interface Listener
    {
        void itemBrandRadioClicked(int id, String btnText);
    }

    public BrandRadioAdapter(Context context, List<BrandModel> items, int selectedId, Listener listener) {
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

        final BrandModel item = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_radio_item, null);

            viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        viewHolder.radioButton.setText(item.getName());

        // Both branches are needed because a recycled button keeps its previous checked state, so
        // rows that are not selected have to be cleared explicitly.
        if(item.getId() == selectedId)
            viewHolder.radioButton.setChecked(true);
        else
            viewHolder.radioButton.setChecked(false);

        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap still checks the button on screen, but nothing is
                // reported.
                if(listener != null)
                    listener.itemBrandRadioClicked(item.getId(), item.getName());
            }
        });

        return convertView;

    }
}
