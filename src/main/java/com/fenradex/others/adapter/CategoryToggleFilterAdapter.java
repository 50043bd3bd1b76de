/*
 * Fills a list of categories in which each row shows a category icon and name, reusing recycled
 * rows through a ViewHolder kept in the view's tag.
 */
package com.fenradex.others.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.others.model.entity.browse.NewCategoryModel;

import java.util.ArrayList;

public class CategoryToggleFilterAdapter extends ArrayAdapter<NewCategoryModel> {
    private Context context;

    public CategoryToggleFilterAdapter(Context context, ArrayList<NewCategoryModel> categories)
    {
        super(context, R.layout.adapter_filter_item, categories);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final NewCategoryModel item = this.getItem(position);

        CategoryToggleFilterAdapter.ViewHolder viewHolder;

        // A new row is inflated and its views are looked up once, then cached in the tag. Recycled
        // rows read the holder back instead.
        if(convertView == null)
        {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new CategoryToggleFilterAdapter.ViewHolder();
            // Inflated without a parent, so no parent's layout params are applied to the row's
            // root.
            convertView = layoutInflater.inflate(R.layout.adapter_filter_item,null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.categoryName);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            // Made visible only when the row is created. Binding never changes it, so it stays
            // visible on reuse.
            viewHolder.iconView.setVisibility(View.VISIBLE);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (CategoryToggleFilterAdapter.ViewHolder) convertView.getTag();
        }

        // The icon is reloaded on every call, replacing any image a recycled row still shows.
        Glide
        .with(FenradexApplication.getInstance())
        .load(item.getIcon())
        .fitCenter()
        .into(viewHolder.iconView);

        viewHolder.nameView.setText(item.getCat_name());

        return convertView;
    }

    public class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
    }
}
