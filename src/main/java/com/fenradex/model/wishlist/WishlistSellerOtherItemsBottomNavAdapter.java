/*
 * Shows a strip of product thumbnails that can change in place. prepend puts a product at the
 * front and scrolls the list back to it, and remove drops a product matched by pid. Each thumbnail
 * loads its image through Glide and reports taps to the Listener given to the constructor. That
 * listener is reached through static accessors that take the adapter instance.
 */
package com.fenradex.model.wishlist;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class WishlistSellerOtherItemsBottomNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;

    public ArrayList<WishlistDataModel.Product> products;

    private Listener listener;

    /**
     * Kept so prepend can scroll the list after inserting.
     */
    private RecyclerView productListRV;

    public WishlistSellerOtherItemsBottomNavAdapter(final Context context, WishlistDataModel.WishlistGroup wishlistGroupDataModel, RecyclerView productListRV, Listener listener) {
        this.ctx = context;
        // Copies the group's product array into a mutable list so prepend and remove can change
        // it.
        this.products = new ArrayList<>(Arrays.asList(wishlistGroupDataModel.getProductList()));
        this.productListRV = productListRV;
        this.listener = listener;
    }

    public static Listener getListener(WishlistSellerOtherItemsBottomNavAdapter theAdapter)
    {
        return theAdapter.listener;
    }

    public static RecyclerView getProductListRV(WishlistSellerOtherItemsBottomNavAdapter theAdapter)
    {
        return theAdapter.productListRV;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder)holder).bind(products.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(ctx);
        // One layout serves all rows, and its root is cast to RelativeLayout, so the layout's root
        // view must be one.
        final RelativeLayout rowView = (RelativeLayout) inflater.inflate(R.layout.wishlist_cell_seller_other_items_bottom_nav, parent, false);
        return new ViewHolder(ctx, rowView, viewType);
    }

    public void prepend(WishlistDataModel.Product product)
    {
        // Creates a Handler on the calling thread's Looper, so call this from a thread that has
        // one. The scroll runs 333 ms after notifyItemInserted.
        products.add(0,product);
        notifyItemInserted(0);

        // Scroll to the new first item once the insertion has been laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getProductListRV(WishlistSellerOtherItemsBottomNavAdapter.this).smoothScrollToPosition(0);
            }
        },333);


    }

    /**
     * Matches by pid, not by object identity. The loop scans the whole list and keeps the last
     * match, so with pids 5, 7, 5, removing pid 5 deletes index 2 only. With no match it returns
     * and changes nothing.
     */
    public void remove(WishlistDataModel.Product theProduct)
    {
        int hitIndex = -1;

        for (int i = 0;i<this.products.size();i++)
        {
            WishlistDataModel.Product product = products.get(i);
            int currentPID = product.getPid();
            int pidOfProductToRemove = theProduct.getPid();

            if(currentPID == pidOfProductToRemove)
            {
                hitIndex = i;
            }
        }

        if(hitIndex == -1)
        {
            return;
        }

        this.products.remove(hitIndex);
        notifyItemRemoved(hitIndex);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public View rowView;

        public ImageView productImage;

        public ViewHolder(final Context theContext, View rowView, int viewType) {
            super(rowView);

            this.context = theContext;
            this.rowView = rowView;

            this.productImage = (ImageView)rowView.findViewById(R.id.productImage);

        }

        /**
         * Image taps go to this adapter's listener, looked up when the tap happens.
         */
        public void bind(final WishlistDataModel.Product product) {
            Glide
            .with(FenradexApplication.getInstance())
            .load(product.getImg())
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(productImage);

            this.productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener(WishlistSellerOtherItemsBottomNavAdapter.this).onWishlistSellerOtherItemsBottomNavProductClicked(product);
                }
            });
        }
    }

    /**
     * Callback for thumbnail taps, given only the product.
     */
    public interface Listener {
        void onWishlistSellerOtherItemsBottomNavProductClicked(WishlistDataModel.Product product);
    }
}
