/*
 * Lists categories as rows with a name and an icon loaded through Glide and scaled with fitCenter.
 * Rows are recycled through a tagged ViewHolder; the icon is made visible once when a row is
 * inflated, and each bind loads the item's icon and sets its name. No click handling is attached
 * here.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.browse.NewCategoryModel;

import java.util.ArrayList;

public class CategoryToggleFilterAdapter extends ArrayAdapter<NewCategoryModel> {

    public Context context;


    public CategoryToggleFilterAdapter(Context context, ArrayList<NewCategoryModel> items) {
        super(context, R.layout.adapter_filter_item, items);

        this.context = context;
    }

    public class ViewHolder {
        public TextView name;
        public ImageView icon;

        private ViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final NewCategoryModel item = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_filter_item, null);

            viewHolder.name = (TextView) convertView.findViewById(R.id.categoryName);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            // Set only at inflation; binding never hides the icon, so it stays visible for the
            // row's lifetime.
            viewHolder.icon.setVisibility(View.VISIBLE);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        // Loading into a reused ImageView replaces the image request left over from the row's
        // earlier item.
        GlideApp.with(FenradexApplication.getInstance())
                .load(item.getIcon())
                .fitCenter()
                .into(viewHolder.icon);

        viewHolder.name.setText(item.getCat_name());

        return convertView;

    }
}
