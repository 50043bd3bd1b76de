/*
 * Binds an array of wishlist products to RecyclerView cells inflated from one layout, showing each
 * product's image, price, brand, size, wishlist button and sold badge. The adapter hands each cell
 * its product and position, and the view holder sets both the views and the click handlers on
 * every bind. Clicks on the image, the wishlist button and the favorite button go to a Listener
 * kept in a static field, so every cell reaches whichever listener the most recently constructed
 * adapter stored.
 */
package com.fenradex.model.wishlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class WishlistCarouselProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    private ArrayList<WishlistDataModel.Product> wishlistCarouselProducts;
    private RecyclerView wishlistCarouselRV;
    /**
     * Static, so it is shared by all instances of the adapter, and each constructor call
     * overwrites it.
     */
    private static Listener listener;

    public WishlistCarouselProductsAdapter(Context ctx, WishlistDataModel.Product[] wishlistDataModelProducts, RecyclerView wishlistCarouselRV, Listener listener) {
        this.ctx = ctx;
        // Items come from the passed product array. They are copied into a new
        // ArrayList, so this list's size is fixed at construction.
        this.wishlistCarouselProducts = new ArrayList<>(Arrays.asList(wishlistDataModelProducts));
        this.wishlistCarouselRV = wishlistCarouselRV;
        WishlistCarouselProductsAdapter.listener = listener;
    }

    /**
     * View holders reach the listener through this, because the nested holder class is static and
     * keeps no reference to its adapter.
     */
    public static Listener getListener(){
        return WishlistCarouselProductsAdapter.listener;
    }

    public interface Listener {
        void onCarouselProductClicked(WishlistDataModel.Product product);
        void onCarouselAddToWishlistClicked(WishlistDataModel.Product product, int pos);
        void onCarouselFavoriteButtonClicked(WishlistDataModel.Product product);
    }

    @Override
    public int getItemCount() {
        return this.wishlistCarouselProducts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        ((WishlistCarouselProductsAdapter.WishlistCarouselProductViewHolder) viewHolder).bind(wishlistCarouselProducts.get(pos), pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's own parameters apply while
        // RecyclerView attaches the view itself. The cast requires the layout's root to be a
        // ConstraintLayout.
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(this.ctx).inflate(R.layout.wishlist_cell_for_product_box, viewGroup, false);
        return new WishlistCarouselProductsAdapter.WishlistCarouselProductViewHolder(this.ctx, view, viewType);
    }

    public static class WishlistCarouselProductViewHolder extends RecyclerView.ViewHolder {
        private Context ctx;
        private View itemView;
        private ImageView productImage;
        private TextView priceView;
        private TextView brand;
        private TextView size;
        private View wishlistCarouselAddToWishlistButton;
        private ImageView favoriteIcon;
        private TextView wishlistCarouselAddToWishlistButtonTV;
        private View favoriteButton;
        private View isSoldTV;

        public WishlistCarouselProductViewHolder(Context ctx, View itemView, int viewType) {
            super(itemView);
            this.ctx = ctx;
            this.itemView = itemView;
            this.productImage = itemView.findViewById(R.id.productImage);
            this.priceView = itemView.findViewById(R.id.priceView);
            this.brand = itemView.findViewById(R.id.brand);
            this.size = itemView.findViewById(R.id.size);
            this.wishlistCarouselAddToWishlistButton = itemView.findViewById(R.id.wishlistCarouselAddToWishlistButton);
            this.favoriteButton = itemView.findViewById(R.id.favoriteButton);
            this.favoriteIcon =  itemView.findViewById(R.id.favoriteIcon);
            this.wishlistCarouselAddToWishlistButtonTV =  itemView.findViewById(R.id.wishlistCarouselAddToWishlistButtonTV);
            this.isSoldTV =  itemView.findViewById(R.id.isSoldTV);
        }

        /**
         * Runs again each time a holder is reused for another product, so every view state and
         * listener is set here rather than in the constructor. The pos given is the position at
         * bind time, and it is what the wishlist button reports.
         */
        public void bind(WishlistDataModel.Product product, int pos){
            // The load goes through the application instance rather than the cell's context, so it
            // is not bound to an activity's lifecycle.
            Glide.with(FenradexApplication.getInstance())
                    .load(product.getImg())
                    .centerCrop()
                    .into(this.productImage);

            //set click functions
            this.productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WishlistCarouselProductsAdapter.getListener().onCarouselProductClicked(product);
                }
            });

            this.priceView.setText(product.getPrice());
            this.brand.setText(product.getBrand());

            // Builds the size label. Brand "Acme" with size "M" shows " / M" after the brand, an
            // empty or null brand shows just "M", and a null size shows nothing, even when the
            // slash was already added.
            String slashText = " / ";
            String sizeText = product.getSize();

            if(!(product.getBrand() == null || product.getBrand().equals("")))
                sizeText = slashText + sizeText;
            if(product.getSize() == null)
                sizeText = "";

            this.size.setText(sizeText);

            // Hidden first and shown only if the product asks for it, so a recycled cell never
            // keeps the previous product's button.
            this.wishlistCarouselAddToWishlistButton.setVisibility(View.GONE);
            this.wishlistCarouselAddToWishlistButtonTV.setText(product.getAddToWishlistButtonText());
            this.wishlistCarouselAddToWishlistButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WishlistCarouselProductsAdapter.getListener().onCarouselAddToWishlistClicked(product, pos);
                }
            });
            if(product.getAddToWishlistButtonVisible()){
                this.wishlistCarouselAddToWishlistButton.setVisibility(View.VISIBLE);
            }

            // set fav icon and click listener
            if(product.isLiked())
                this.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart);
            else
                this.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart_negative);
            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WishlistCarouselProductsAdapter.getListener().onCarouselFavoriteButtonClicked(product);
                }
            });

            // Same reset-then-show step as the wishlist button, here for the sold badge.
            this.isSoldTV.setVisibility(View.GONE);
            if(product.getProductSold())
                this.isSoldTV.setVisibility(View.VISIBLE);

        }
    }
}
