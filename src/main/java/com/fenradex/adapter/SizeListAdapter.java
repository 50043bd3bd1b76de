/*
 * Shows one row per SizeModel displaying its name. Inflated rows are reused through a ViewHolder
 * kept in each row's tag, so the layout is inflated and searched only for new rows.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenradex.R;
import com.fenradex.model.entity.browse.SizeModel;

import java.util.List;

public class SizeListAdapter extends ArrayAdapter<SizeModel> {

    public interface Listener {
        void clicked(String status);
    }

    public Context context;
    public Listener listener;

    /**
     * Rows use the adapter_brand layout; the same id is given to the superclass and inflated in
     * getView.
     */
    public SizeListAdapter(Context context, List<SizeModel> list) {
        super(context, R.layout.adapter_brand, list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SizeModel item = getItem(position);

        ViewHolder holder;
        // Only a new row is inflated and searched. A recycled row gets its holder back from the
        // tag, and only the name text is rewritten for the current item.
        if (convertView == null) {

            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.adapter_brand, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.titleTextView);
            holder.followButton = (Button) convertView.findViewById(R.id.brandFollowButton);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(item.getName());

        return convertView;
    }


    /**
     * Holds the title text and button found in the row when it was inflated.
     */
    public class ViewHolder {
        public TextView nameText;
        public Button followButton;

        private ViewHolder() {}
    }
}
