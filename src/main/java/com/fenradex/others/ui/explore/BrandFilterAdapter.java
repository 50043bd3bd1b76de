/*
 * Binds a list of brands to rows of a ListView, with each row showing the brand's name in a single
 * TextView. A row is inflated only when the list has none to reuse, and its TextView is kept in a
 * ViewHolder stored as the view's tag, so a reused row only needs its text rebound.
 */
package com.fenradex.others.ui.explore;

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
    private Context context;

    public BrandFilterAdapter(Context context, List<BrandModel> brands) {
        super(context, R.layout.adapter_filter_item, brands);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BrandModel brand = getItem(position);
        ViewHolder viewHolder;

        // A new row is inflated with no parent, and its holder is attached with setTag; the reuse
        // branch depends on every row carrying that tag.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            view = vi.inflate(R.layout.adapter_filter_item, (ViewGroup) null);
            viewHolder.categoryName = (TextView) view.findViewById(R.id.categoryName);

            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The name is set on every call because a reused row still shows the text of the brand it
        // held before.
        viewHolder.categoryName.setText(brand.name);
        return view;
    }

    public class ViewHolder {
        public TextView categoryName;
    }

}
