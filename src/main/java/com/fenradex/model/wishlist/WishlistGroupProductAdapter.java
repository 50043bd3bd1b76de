/*
 * Shows the products of one wishlist group as RecyclerView rows, each with a rounded image, a
 * sub-category title, condition and size, price, and a remove control. The constructor copies the
 * group's product array into the adapter's own list, which this class never modifies. Row taps and
 * remove taps go out through the Listener. A remove tap only swaps the row's icon for a progress
 * view, leaving the actual removal and any list refresh to the listener.
 */
package com.fenradex.model.wishlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class WishlistGroupProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context ctx;
    private RecyclerView wishlistGroupProductRV;
    private ArrayList<WishlistDataModel.Product> productList;
    private Listener listener;

    /**
     * The group's product array must not be null, because Arrays.asList throws on a null array.
     * Wrapping it in a new ArrayList means later changes to the group's array are not seen here,
     * though the Product objects themselves are shared.
     */
    public WishlistGroupProductAdapter(Context ctx, WishlistDataModel.WishlistGroup wishlistGroup, RecyclerView wishlistGroupProductRV, Listener listener) {
        this.ctx = ctx;
        this.wishlistGroupProductRV = wishlistGroupProductRV;
        productList = new ArrayList<>(Arrays.asList(wishlistGroup.getProductList()));
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final WishlistDataModel.Product product = productList.get(position);
        ViewHolder vh = (ViewHolder) holder;

        vh.bind(product);

        // The last row hides its divider; for five products that is position 4.
        if(position == productList.size() -1) {
            vh.removeDivider();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout's root must be a LinearLayout, or the cast fails. attachToRoot is false
        // because RecyclerView adds the view itself.
        final LinearLayout rootView = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.wishlist_cell_for_wishlist_group_product, parent, false);
        return new ViewHolder(ctx, rootView);
    }

    /* View Holder */
    public class ViewHolder extends  RecyclerView.ViewHolder{

        private Context ctx;
        private View itemView;
        private View divider;
        private ImageView productIV;
        private TextView productTitle, productInfoTV, productPriceTV;
        private View productInfoHolder;
        private View productRow;

        private View removeProduct;
        private ImageView removeProductIV;
        private View removeProductProgress;

        public ViewHolder(Context ctx, View itemView) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;
            divider = itemView.findViewById(R.id.wishlistCellForWishlistGroupProductDivider);

            productIV = itemView.findViewById(R.id.productIV);
            productInfoHolder = itemView.findViewById(R.id.productInfoHolder);
            productRow = itemView.findViewById(R.id.productRow);
            productTitle = itemView.findViewById(R.id.productTitleTV);
            productInfoTV = itemView.findViewById(R.id.productInfoTV);
            productPriceTV = itemView.findViewById(R.id.productPriceTV);

            removeProduct = itemView.findViewById(R.id.removeProduct);
            removeProductProgress = itemView.findViewById(R.id.removeProductProgress);
            removeProductIV = itemView.findViewById(R.id.removeProductIV);


        }

        /**
         * Refills every view and listener for the given product, because the holder may be
         * recycled from another row. Glide applies the centre crop and then the 4dp rounded
         * corners, in that order, so the corners are cut on the cropped image.
         */
        public void bind(final WishlistDataModel.Product product) {

            /* image */
            Glide.with(FenradexApplication.getInstance())
                    .load(product.getImg())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(4))))
                    .into(productIV);

            // Tapping the image or the info block reports the same row click. Each listener
            // captures this bind's product, so a rebind replaces it.
            productIV.setOnClickListener(null);
            productIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getListener().onProductRowClicked(product);
                }
            });

            productInfoHolder.setOnClickListener(null);
            productInfoHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getListener().onProductRowClicked(product);

                }
            });

            /* product title*/
            productTitle.setText(product.getSubCat());

            /* condition */
            productInfoTV.setText(product.getConditionStatus());

            /* condition, size */
            if(! product.getSize().equals("") && ! product.getSize().equals("null")) {

                productInfoTV.setText(product.getConditionStatus() + ", " + product.getSize());
            }

            /* price */
            productPriceTV.setText(product.getPrice() + " TL");

            

            // The icon and progress view are reset on every bind, because a recycled holder may
            // still show progress from an earlier remove tap. The remove area and its icon run the
            // same steps: hide the icon, show progress, then notify the listener. Only a later
            // bind turns the progress view off again.
            removeProductIV.setVisibility(View.VISIBLE);
            removeProductProgress.setVisibility(View.GONE);
            removeProduct.setOnClickListener(null);
            removeProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRemoveProductIV(ViewHolder.this).setVisibility(View.GONE);
                    getRemoveProductProgress(ViewHolder.this).setVisibility(View.VISIBLE);
                    getListener().onProductDeleteClicked(product);
                }
            });

            removeProductIV.setOnClickListener(null);
            removeProductIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRemoveProductIV(ViewHolder.this).setVisibility(View.GONE);
                    getRemoveProductProgress(ViewHolder.this).setVisibility(View.VISIBLE);
                    getListener().onProductDeleteClicked(product);
                }
            });


        }

        public void removeDivider() {
            divider.setVisibility(View.GONE);
        }

        /**
         * These static accessors let the anonymous click listeners reach the holder's remove views
         * through ViewHolder.this.
         */
        public static ImageView getRemoveProductIV(WishlistGroupProductAdapter.ViewHolder  vh) {
            return vh.removeProductIV;
        }

        public static View getRemoveProductProgress(WishlistGroupProductAdapter.ViewHolder  vh) {
            return vh.removeProductProgress;
        }

    }

    /**
     * Multiplies dp by the screen density and truncates the result. For example, 4dp at density
     * 2.625 gives 10.5, returned as 10 pixels.
     */
    private int convertDpToPixel(int dp) {

        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp*scale);

    }

    /**
     * Callbacks for the host: a row tap from the image or the info block, and a remove tap made
     * after the row has already switched to its progress view.
     */
    public interface Listener{
        void onProductRowClicked(WishlistDataModel.Product product);
        void onProductDeleteClicked(WishlistDataModel.Product product);
    }

    private Listener getListener() {
        return listener;
    }
}
