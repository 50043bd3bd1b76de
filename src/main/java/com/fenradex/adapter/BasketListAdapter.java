/*
 * Binds basket entries to rows of a list, each row showing the product image, text fields, prices
 * and a remove button. getView reuses a recycled row when the list supplies one, taking its cached
 * child views from the row's tag, and otherwise inflates the row layout and caches those views
 * once. Every call then rewrites all fields from the item at that position, so no value from a
 * row's earlier item is left showing. Taps on the remove button pass the entry's basket item id to
 * the Listener.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.basket.BasketItemModel;

import java.util.List;

public class BasketListAdapter extends ArrayAdapter<BasketItemModel> {

    /**
     * Used to get the layout inflater service when a new row has to be built.
     */
    public Context context;

    /**
     * May be null, in which case the remove button does nothing.
     */
    public Listener listener;

    public interface Listener
    {
        void itemRemoveClicked(int basketItemId);
    }

    public BasketListAdapter(Listener listener, Context context, List<BasketItemModel> items) {
        super(context, R.layout.adapter_basket_list, items);

        this.context = context;
        this.listener = listener;
    }

    /**
     * Holds a row's child views so each is looked up by id once per inflated row rather than on
     * every bind; it is stored as the row view's tag.
     */
    public class ViewHolder {

        public NetworkImageView itemImage;

        public ImageView removeFromBasketButton;

        public TextView title;
        public TextView productDesc;
        public TextView sellerUsername;
        public TextView status;
        public TextView shipping;
        public TextView retailPrice;
        public TextView price;

        public LinearLayout retailPriceWrapper;

        private ViewHolder() {}

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BasketItemModel item = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_basket_list, null);

            viewHolder.itemImage = (NetworkImageView) convertView.findViewById(R.id.itemImageView);
            viewHolder.removeFromBasketButton = (ImageView) convertView.findViewById(R.id.removeFromBasketImageView);

            viewHolder.title = (TextView) convertView.findViewById(R.id.titleTextView);
            viewHolder.productDesc = (TextView) convertView.findViewById(R.id.productDescTextView);
            viewHolder.sellerUsername = (TextView) convertView.findViewById(R.id.sellerUsernameTextView);
            viewHolder.status = (TextView) convertView.findViewById(R.id.statusTextView);
            viewHolder.shipping = (TextView) convertView.findViewById(R.id.shippingTextView);
            viewHolder.retailPrice = (TextView) convertView.findViewById(R.id.retailPriceTextView);
            viewHolder.price = (TextView) convertView.findViewById(R.id.priceTextView);

            viewHolder.retailPriceWrapper = (LinearLayout) convertView.findViewById(R.id.retailPriceWrapperLinearLayout);

            // The else branch reads this tag back when the row is recycled, so it has to be set
            // before the row is returned.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        viewHolder.itemImage.setImageUrl(item.productImg, FenradexApplication.getInstance().getImageLoader());
        // A new listener is set on every bind so a recycled row reports the item it now shows, not
        // the one it was built for.
        viewHolder.removeFromBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.itemRemoveClicked(item.basketItemId);
            }
        });

        viewHolder.title.setText(item.title);
        viewHolder.productDesc.setText(item.subTitle);
        viewHolder.sellerUsername.setText(item.userName);
        viewHolder.status.setText(item.conditionStatus);
        viewHolder.shipping.setText(item.shippingOption);

        // The retail price block is hidden when the value is null, empty or exactly "0"; a value
        // such as "0.00" does not equal "0" and is shown. Both the wrapper and the text view are
        // set each time because a recycled row may carry the opposite state.
        if(TextUtils.isEmpty(item.retailPrice) || "0".equals(item.retailPrice))
        {
            viewHolder.retailPriceWrapper.setVisibility(View.GONE);
            viewHolder.retailPrice.setVisibility(View.GONE);
        }
        else {

            viewHolder.retailPriceWrapper.setVisibility(View.VISIBLE);
            viewHolder.retailPrice.setVisibility(View.VISIBLE);

            viewHolder.retailPrice.setText(item.retailPrice);
        }

        viewHolder.price.setText(item.price);

        return convertView;
    }

}
