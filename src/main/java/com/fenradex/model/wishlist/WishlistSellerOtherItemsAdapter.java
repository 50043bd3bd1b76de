/*
 * Shows a seller's other products as cards with a cover image, price, brand and size, plus an add
 * or remove button whose label, colors, tick and spinner follow the product's AddRemoveButton
 * state. The constructor copies the first products array into a list, and append adds more at the
 * end, notifying only the inserted range. bind fills every view on each call and sends image taps
 * and button taps to one Listener kept in a static field. The host decides what a tap does and
 * rebinds the row to show the result.
 */
package com.fenradex.model.wishlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class WishlistSellerOtherItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, and passed to each holder so it can look up button drawables.
     */
    private Context ctx;
    
    public ArrayList<WishlistDataModel.Product> products;

    /**
     * Static, so every instance shares one listener. Each new adapter replaces it, so taps in any
     * instance reach the listener given to the latest constructor.
     */
    private static Listener listener;
    
    private RecyclerView productListRV;
    
    public WishlistSellerOtherItemsAdapter(final Context context, WishlistDataModel.SellerOtherItems wishlistGroupDataModel, RecyclerView productListRV, Listener listener) {
        this.ctx = context;
        // Copies the array into a growable list so append can add to it later.
        this.products = new ArrayList<>(Arrays.asList(wishlistGroupDataModel.getProducts()));
        this.productListRV = productListRV;
        this.listener = listener;
    }

    public static Listener getListener()
    {
        return listener;
    }

    public void append(WishlistDataModel.SellerOtherItems other)
    {
        // The old size is the first new index. For example, 4 products plus 3 appended gives an
        // inserted range that starts at 4 with count 3, covering positions 4 to 6.
        int positionStart = this.products.size();
        this.products.addAll(new ArrayList<WishlistDataModel.Product>(Arrays.asList(other.getProducts())));

        notifyItemRangeInserted(positionStart,other.getProducts().length);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder)holder).bind(products.get(position),position);
    }

    /**
     * Every row uses one layout whatever the viewType. Inflating with the parent but not attaching
     * applies the parent's layout params and leaves attaching to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.ctx);
        ConstraintLayout rowView = (ConstraintLayout)layoutInflater.inflate(R.layout.wishlist_cell_seller_other_items_product_box, viewGroup, false);
        return new ViewHolder(this.ctx, rowView, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public View rowView;
        public TextView priceView;
        public TextView brandView;
        public TextView sizeView;

        public ImageView productImage;

        public RelativeLayout actionButton;
        public TextView actionButtonText;
        public ProgressBar actionButtonProgress;
        public ImageView tickIcon;
        
        public ViewHolder(final Context theContext, View rowView, int viewType) {
            super(rowView);

            this.context = theContext;
            this.rowView = rowView;
            
            this.priceView = (TextView) rowView.findViewById(R.id.priceTextView);
            this.brandView = (TextView) rowView.findViewById(R.id.brandTextView);
            this.sizeView = (TextView) rowView.findViewById(R.id.sizeTextView);

            this.productImage = (ImageView) rowView.findViewById(R.id.productImageView);

            this.actionButton = (RelativeLayout) rowView.findViewById(R.id.actionButton);
            this.actionButtonText = (TextView) rowView.findViewById(R.id.actionButtonText);
            this.actionButtonProgress = (ProgressBar)rowView.findViewById(R.id.actionButtonProgress);
            this.tickIcon = (ImageView) rowView.findViewById(R.id.tick);
        }

        /**
         * Sets every view state on each call, because holders are recycled and would otherwise
         * keep an earlier product's label, colors or spinner.
         */
        public void bind(final WishlistDataModel.Product product,final int position) {
            Glide
            .with(FenradexApplication.getInstance())
            .load(product.getImageSet().getCover())
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(this.productImage);

            // The position passed to the listener is the one captured when this row was bound.
            this.productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getListener().onWishlistSellerOtherProductClicked(product,position);
                }
            });
            
            this.priceView.setText(product.getPrice() + " TL");
            this.brandView.setText(product.getBrand());

            // Size is shown only when both brand and size are non-empty, prefixed with a slash so
            // it follows the brand text. Brand "A" with size "M" gives "/ M", and an empty brand
            // gives "".
            String productSize = "";
            if(!product.getBrand().equals("") && !product.getSize().equals(""))
            {
                productSize = "/ "+product.getSize();
            }

            this.sizeView.setText(productSize);
            
            String actionButtonTextString = "";
            // REMOVE picks one label, and every other action, ADD included, picks the other.
            if(product.getAddRemoveButton().getAction() == WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE)
            {
                actionButtonTextString = "Çıkar";
            }
            else
            {
                actionButtonTextString = "Ekle";
            }

            // Resets to text shown and spinner hidden before the loading check, so a recycled row
            // never keeps a spinner from an earlier bind.
            this.actionButtonText.setText(actionButtonTextString);
            this.actionButtonText.setVisibility(View.VISIBLE);
            this.actionButtonProgress.setVisibility(View.GONE);

            if(product.getAddRemoveButton().getShowLoadingIndicator() == true)
            {
                this.actionButtonText.setVisibility(View.GONE);
                this.actionButtonProgress.setVisibility(View.VISIBLE);
            }


            // ADD and REMOVE each set the tick, background and text color. Any other action leaves
            // these as the recycled view last had them.
            if(product.getAddRemoveButton().getAction() == WishlistDataModel.Product.AddRemoveButton.Actions.ADD)
            {
                this.tickIcon.setVisibility(View.GONE);
                this.actionButton.setBackground(ContextCompat.getDrawable(this.context,R.drawable.bundle_item_action_button_background_green));
                this.actionButtonText.setTextColor(Color.parseColor("#18b3b9"));
            }

            if(product.getAddRemoveButton().getAction() == WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE) {
                this.tickIcon.setVisibility(View.VISIBLE);

                this.actionButton.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bundle_item_action_button_background_red));
                this.actionButtonText.setTextColor(Color.parseColor("#db2f45"));
            }
            
            // The action is read when the tap happens, not when the row is bound, so the listener
            // gets the product's current action. An action that is neither ADD nor REMOVE ignores
            // the tap.
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(product.getAddRemoveButton().getAction() == WishlistDataModel.Product.AddRemoveButton.Actions.ADD) {
                        getListener().onAddToWishListClicked(product,position);
                    }

                    if(product.getAddRemoveButton().getAction() == WishlistDataModel.Product.AddRemoveButton.Actions.REMOVE) {
                        getListener().onRemoveFromWishlistClicked(product,position);
                    }
                }
            });

        }
    }
    
    /**
     * Implemented by the host to handle taps. Each callback gets the tapped product and the
     * position it was bound at.
     */
    public interface Listener {
        void onWishlistSellerOtherProductClicked(WishlistDataModel.Product product,int position);

        void onAddToWishListClicked(WishlistDataModel.Product product,int position);

        void onRemoveFromWishlistClicked(WishlistDataModel.Product product,int position);
    }
}
