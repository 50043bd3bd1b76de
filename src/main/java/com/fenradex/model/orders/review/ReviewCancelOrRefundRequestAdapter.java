/*
 * Renders one of two lists from a single request data model: product images or refund request
 * images, chosen by the type fixed at construction. Every method branches on that type, so the
 * item count, the created holder and the bind cast stay in step. Taps on refund images report the
 * item position to the Listener; product cells have no click handling.
 */
package com.fenradex.model.orders.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

public class ReviewCancelOrRefundRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context ctx;
    private ReviewCancelOrRefundRequestDataModel refundRequestData;
    private Types type;
    private Listener listener;


    public ReviewCancelOrRefundRequestAdapter(Context ctx, ReviewCancelOrRefundRequestDataModel refundRequestData, Types type, Listener listener)
    {
        this.ctx = ctx;
        this.refundRequestData = refundRequestData;
        this.type = type;
        this.listener = listener;
    }


    public enum Types
    {
        PRODUCT_LIST, REFUND_IMAGES
    }

    public interface Listener
    {
        void onRefundImageClicked(int position);
    }



    @Override
    public int getItemCount()
    {
        // Stays 0 when type is null; otherwise the chosen array must be non-null, and the parser
        // leaves it unset when its key is absent from the JSON.
        int itemCount = 0;

        if(type == Types.PRODUCT_LIST)
            itemCount = refundRequestData.getProducts().length;

        if(type == Types.REFUND_IMAGES)
            itemCount = refundRequestData.getRefundRequestImages().length;

        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast matches the holder onCreateViewHolder built for the same type.
        if(type == Types.PRODUCT_LIST)
            ((ProductListViewHolder) holder).bind(refundRequestData.getProducts()[position]);

        if(type == Types.REFUND_IMAGES)
            ((RefundImagesViewHolder) holder).bind(refundRequestData.getRefundRequestImages()[position], position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // viewType is not used to choose the layout; it is only passed on to the holder
        // constructor.
        RecyclerView.ViewHolder vHolder = null;
        LayoutInflater inflater = LayoutInflater.from(ctx);

        if(type == Types.PRODUCT_LIST)
        {
            // The roots of both cell layouts must be CardViews for these casts.
            CardView view = (CardView) inflater.inflate(R.layout.orders_review_cancel_or_refund_product_cell, parent,false);
            vHolder = new ProductListViewHolder(ctx, view, viewType);
        }

        if(type == Types.REFUND_IMAGES)
        {
            CardView view = (CardView) inflater.inflate(R.layout.orders_review_cancel_or_refund_refund_image_cell, parent,false);
            vHolder = new RefundImagesViewHolder(ctx, view, viewType);
        }

        return vHolder;
    }



    public class ProductListViewHolder extends RecyclerView.ViewHolder
    {
        private Context ctx;
        private View itemView;
        private ImageView imageView;

        public ProductListViewHolder(Context ctx, View itemView, int position)
        {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;

            imageView = itemView.findViewById(R.id.orderReviewCancelOrRefundProductIV);
        }

        /**
         * Loads through the application instance, so the request isn't tied to ctx.
         */
        public void bind(ReviewCancelOrRefundRequestDataModel.Product product)
        {
            Glide.with(FenradexApplication.getInstance()).load(product.getImage()).into(imageView);
        }
    }


    public class RefundImagesViewHolder extends RecyclerView.ViewHolder
    {
        private Context ctx;
        private View itemView;
        private ImageView imageView;

        public RefundImagesViewHolder(Context ctx, View itemView, int position)
        {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;

            imageView = itemView.findViewById(R.id.orderReviewCancelOrRefundRefundIV);
        }

        /**
         * position is the adapter position at bind time; rebinding a recycled holder replaces the
         * click listener, so a tap reports the item currently shown.
         */
        public void bind(String image, final int position)
        {
            // image may be null where the source JSON array held an empty string.
            Glide.with(FenradexApplication.getInstance()).load(image).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    listener.onRefundImageClicked(position);
                }
            });
        }
    }
}
