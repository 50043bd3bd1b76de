/*
 * Fills one row of a product list per ProductSummaryModel, reusing recycled rows through a
 * ViewHolder stored in each row's tag. getView inflates the row and looks up its views only when
 * no recycled row is passed in. On every call it then writes the item's image URL, price, optional
 * retail price, size and title into the holder's views.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.product.ProductSummaryModel;

import java.util.List;

public class SimpleProductAdapter extends ArrayAdapter<ProductSummaryModel> {


    /**
     * Kept so getView can reach the layout inflater; it is the same context that is passed to the
     * superclass.
     */
    public Context context;

    public SimpleProductAdapter(Context context, List<ProductSummaryModel> list) {
        super(context, R.layout.adapter_simple_product, list);
        this.context = context;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ProductSummaryModel item = getItem(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views are found once. The holder set as the tag lets later calls for this row skip
        // findViewById.
        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            // Inflated without a parent, so the row root's layout parameters from the XML are not
            // resolved against the list.
            convertView = mLayoutInflater.inflate(R.layout.adapter_simple_product, null);
            holder.productImage = (NetworkImageView) convertView.findViewById(R.id.productImageView);
            holder.discountFrame = (FrameLayout) convertView.findViewById(R.id.discountFrameLayout);
            holder.discountText = (TextView) convertView.findViewById(R.id.discountTextView);
            holder.soldFrame = (FrameLayout) convertView.findViewById(R.id.soldFrameLayout);
            holder.priceText = (TextView) convertView.findViewById(R.id.priceTextView);
            holder.previousPriceText = (TextView) convertView.findViewById(R.id.previousPriceTextView);
            holder.sizeText = (TextView) convertView.findViewById(R.id.sizeTextView);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleTextView);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Images load through the application's shared image loader. Setting the URL on every call
        // replaces whatever image the row showed for its previous item.
        holder.productImage.setImageUrl(item.image, FenradexApplication.getInstance().getImageLoader());
        holder.priceText.setText(item.price);

        // A recycled row still shows its last item, so this view is reset on every bind. An empty
        // or null retail price hides it; any other value shows it and fills it in.
        if (TextUtils.isEmpty(item.retailPrice)) {
            holder.previousPriceText.setVisibility(View.GONE);
        } else {
            holder.previousPriceText.setVisibility(View.VISIBLE);
            holder.previousPriceText.setText(item.retailPrice);
        }

        // The size is shown after the fixed label "Beden ". String concatenation prints a null
        // size as "null".
        holder.sizeText.setText("Beden " + item.size);
        holder.titleText.setText(item.title);

        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up once per inflated row. Only getView
     * creates it, through the private constructor, which the enclosing class can still call.
     */
    public class ViewHolder {
        public NetworkImageView productImage;
        public TextView discountText, priceText, previousPriceText, titleText;
        public TextView sizeText;
        public FrameLayout discountFrame, soldFrame;

        private ViewHolder() {}
    }
}
