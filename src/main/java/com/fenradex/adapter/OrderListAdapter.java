/*
 * Lists orders as rows showing a sold or bought icon, a network-loaded item image, an amount, a
 * user name and a status. Rows are recycled through a ViewHolder stored in the tag. Every field is
 * rewritten on each getView call, so a reused row shows only the current order's data.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.order.OrderModel;

import java.util.List;

public class OrderListAdapter extends ArrayAdapter<OrderModel> {
    public Context context;

    public OrderListAdapter(Context context, List<OrderModel> orders) {
        super(context, R.layout.adapter_order_list, orders);

        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderModel order = getItem(position);

        // Use view-holder pattern
        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_order_list, null);

            // Reach the views
            viewHolder.statusImageView = convertView.findViewById(R.id.statusImageView);
            viewHolder.itemImageView = convertView.findViewById(R.id.itemImageView);
            viewHolder.amountTextView = convertView.findViewById(R.id.itemHover);
            viewHolder.sellerUserNameTextView = convertView.findViewById(R.id.sellerUserNameTextView);
            viewHolder.statusTextView = convertView.findViewById(R.id.statusTextView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // type must be non-null, because equals is called on it. Only the exact, case-sensitive
        // "selling" gives the sold icon; any other value, such as "Selling", gives the bought
        // icon.
        if (order.type.equals("selling")) {
            viewHolder.statusImageView.setImageResource(R.drawable.icon_sold);
        } else {
            viewHolder.statusImageView.setImageResource(R.drawable.icon_bought);
        }

        // Loads through the same application-wide Volley image loader that NotificationAdapter
        // uses for avatars and icons.
        viewHolder.itemImageView.setImageUrl(order.image, FenradexApplication.getInstance().getImageLoader());
        viewHolder.amountTextView.setText(order.amount);
        viewHolder.sellerUserNameTextView.setText(order.userName);
        viewHolder.statusTextView.setText(order.status);

        return convertView;
    }

    /**
     * Holds the five looked-up views so a recycled row skips findViewById. Within this adapter
     * only getView creates it, through its private constructor.
     */
    public class ViewHolder {
        public ImageView statusImageView;
        public NetworkImageView itemImageView;
        public TextView amountTextView;
        public TextView sellerUserNameTextView;
        public TextView statusTextView;

        private ViewHolder() {}
    }
}
