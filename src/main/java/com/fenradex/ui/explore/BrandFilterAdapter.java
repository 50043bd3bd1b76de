/*
 * List adapter that shows each BrandModel's name in one row of the adapter_filter_item layout,
 * reusing recycled rows through a ViewHolder kept in each row's tag.
 */
package com.fenradex.ui.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;

import java.util.List;

public class BrandFilterAdapter extends ArrayAdapter<BrandModel> {
	
	public class ViewHolder {

		public TextView categoryName;

		private ViewHolder() {}
	}
	
	public Context context;

	public BrandFilterAdapter(Context context, List<BrandModel> brandList) {

		super(context, R.layout.adapter_filter_item, brandList);

		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		BrandModel brand = getItem(position);
		ViewHolder viewHolder;
		
		// A row is inflated only when the list has none to recycle; a recycled row gives back its
		// holder from the tag, so findViewById runs once per row.
		if (convertView == null) {
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");

			viewHolder = new ViewHolder();
			// With a null parent, the layout parameters on the XML root are not applied to the
			// row.
			convertView = inflater.inflate(R.layout.adapter_filter_item, null);
			
			viewHolder.categoryName = convertView.findViewById(R.id.categoryName);
			
			convertView.setTag(viewHolder);

		} else {
			
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Set on every call, because a recycled row still shows the name of the brand it last
		// held.
		viewHolder.categoryName.setText(brand.name);

		return convertView;
	}
}
