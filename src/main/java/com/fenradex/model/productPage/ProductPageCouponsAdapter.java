/*
 * Binds an array of coupon items into a RecyclerView list, one row per array slot, inflating a
 * coupon row layout and filling its title, description, discount and discount suffix text views.
 * Each row's action button takes its background color and label from the item's used flag. A click
 * reports the row's position and item to the single listener held in mlistener, which must be
 * assigned before any row is clicked.
 */
package com.fenradex.model.productPage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public class ProductPageCouponsAdapter extends RecyclerView.Adapter<ProductPageCouponsAdapter.ViewHolder>{
    /**
     * Shared by every row; the click lambda reads this field at click time, so assigning it after
     * rows are bound still takes effect.
     */
    public Listener mlistener;
    /**
     * Indexed directly by row position, and its length is the row count; replacing the array needs
     * a notify call on the adapter before the list shows the change.
     */
    public ProductPageDataModel.CouponItem[] coupons;

    public ProductPageCouponsAdapter(ProductPageDataModel.CouponItem[] coupons) {
        this.coupons = coupons;
    }


    @Override
    public int getItemCount() {
        return coupons.length;
    }

    @Override
    public void onBindViewHolder(ProductPageCouponsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(i, coupons[i]);
    }

    @Override
    public ProductPageCouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent's context is also handed to the holder.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.product_page_coupon_item, viewGroup, false);

        return new ProductPageCouponsAdapter.ViewHolder(viewGroup.getContext(), v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public Context context;

        public TextView titleView;
        public TextView subTitleView;
        public TextView amountView;
        public TextView amountUnitView;
        public RelativeLayout actionButton;
        public TextView actionButtonText;

        public ViewHolder(Context context, View v) {
            super(v);
            this.context = context;

            titleView = v.findViewById(R.id.title);
            subTitleView = v.findViewById(R.id.subTitle);
            amountView = v.findViewById(R.id.amount);
            amountUnitView = v.findViewById(R.id.amountUnit);
            actionButton = v.findViewById(R.id.actionButton);
            actionButtonText = v.findViewById(R.id.actionButtonText);
        }


        /**
         * Sets every view on each call, including the button in both branches, because a recycled
         * holder keeps whatever an earlier item set; isCouponUsed is unboxed in the if test, so it
         * must not be null.
         */
        public void bind(int i, ProductPageDataModel.CouponItem item ) {

            titleView.setText(item.title);
            subTitleView.setText(item.desc);
            amountView.setText(item.discount);
            amountUnitView.setText(item.discountPostfix);
            if(item.isCouponUsed){
                actionButton.setBackgroundColor(Color.parseColor("#00BF6C"));
                actionButtonText.setText("Uyguland\u0131");
            }else{
                actionButton.setBackgroundColor(Color.parseColor("#FE3674"));
                actionButtonText.setText("Uygula");
            }


            // The click listener is replaced on every bind, so a recycled row reports the position
            // and item of its latest bind, not of an earlier one.
            actionButton.setOnClickListener(view->mlistener.actionButtonClicked(i,item));

        }
    }

    public interface Listener {
        void actionButtonClicked(int position, ProductPageDataModel.CouponItem item);

    }
}
