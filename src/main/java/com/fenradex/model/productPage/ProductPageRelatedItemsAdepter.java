/*
 * Feeds a RecyclerView with related-product cards that show the cover, price, brand, size and a
 * like button with its count. The list arrives through setProducts and grows through update. Each
 * bound holder forwards image and like taps to one Listener with the product's pid and puid. The
 * adapter changes no like state itself: the listener gets the count view and the button so it can
 * redraw them.
 */
package com.fenradex.model.productPage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;

public class ProductPageRelatedItemsAdepter extends RecyclerView.Adapter<ProductPageRelatedItemsAdepter.RelatedItemsViewHolder> {

    /**
     * Shared with the caller: setProducts stores the reference and update appends into it, so the
     * caller's list grows too.
     */
    private ArrayList<ProductPageRelatedItemsDataModel.Product> products;
    public  interface Listener{void itemOnClicked(String pid,String puid,String coverLink); void itemLikeOnClicked(ProductPageRelatedItemsDataModel.Product product,TextView productLikeCount,ImageView productLikeButton,String pid,String puid);}
    public Listener mListener;
    public  ProductPageRelatedItemsAdepter()
    {

    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
    public void setProducts(ArrayList<ProductPageRelatedItemsDataModel.Product> products) {
        this.products=products;
    }

    /**
     * setProducts must run before the RecyclerView asks for a count, since products is read
     * without a null check.
     */
    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Appends at the tail and announces only the new range, so existing rows are not rebound.
     * Example: with 10 products and 5 added, insertStart is 10 and rows 10 to 14 are announced.
     */
    public  void update(ArrayList<ProductPageRelatedItemsDataModel.Product> additionalProducts)
    {
        int insertStart=products.size();
        this.products.addAll(additionalProducts);
        notifyItemRangeInserted(insertStart,additionalProducts.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedItemsViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @NonNull
    @Override
    public RelatedItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RelatedItemsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_page_related_item, parent, false),parent.getContext());
    }

    public class RelatedItemsViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView related_item_product_image,related_item_like_button;
        private TextView related_item_price,related_item_brand,related_item_like_count,related_item_size;
        private Context ctx;
        /**
         * Taken from the inflated layout before any bind, so a reused holder can restore the
         * unliked image and tag after showing a liked item.
         */
        private final Drawable defaultLikeImage;
        private final Object defaultLikeTag;
        public RelatedItemsViewHolder(@NonNull View itemView,Context ctx) {
            super(itemView);
            this.ctx=ctx;
            related_item_product_image=itemView.findViewById(R.id.related_item_product_image);
            related_item_price=itemView.findViewById(R.id.related_item_price);
            related_item_brand=itemView.findViewById(R.id.related_item_brand);
            related_item_like_count=itemView.findViewById(R.id.related_item_like_count);
            related_item_size=itemView.findViewById(R.id.related_item_size);
            related_item_like_button=itemView.findViewById(R.id.related_item_like_button);
            defaultLikeImage=related_item_like_button.getDrawable();
            defaultLikeTag=related_item_like_button.getTag();
        }

        /**
         * Sets every part of the row on each call because holders are reused; the click listeners
         * are replaced too, so they refer to the product bound last.
         */
        public  void bind(ProductPageRelatedItemsDataModel.Product product)
        {
            Glide.with(FenradexApplication.getInstance())
                    .load(product.getCover())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(related_item_product_image);

            related_item_product_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                        mListener.itemOnClicked(product.getPid(),product.getPuid(),product.getCover());
                }
            });

            related_item_like_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                        mListener.itemLikeOnClicked(product,related_item_like_count,related_item_like_button,product.getPid(),product.getPuid());
                }
            });

            related_item_product_image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Writes the converted price back into the product, so a later bind finds no ₺ and
            // leaves it as is. Example: "150₺" becomes "150TL".
            product.setPrice(product.getPrice().replace("₺","TL"));
            related_item_price.setText(product.getPrice());

            // The slash appears only when brand and size are both non-empty, so the two views read
            // like "Brand /" and "M"; with either empty no separator is shown. Brand and size must
            // be non-null.
            if(!product.getBrand().equals("") && !product.getSize().equals(""))
            {
                related_item_brand.setText(product.getBrand()+" /");
            }
            else
            {
                related_item_brand.setText(product.getBrand());
            }
            // A null or "0" count shows as empty text rather than zero.
            related_item_like_count.setText((product.getLikedCount() != null && !product.getLikedCount().equals("0")) ? product.getLikedCount() : "");
            related_item_size.setText(product.getSize());

            // currentUserLiked must hold an integer string, and likedCount one or null. parseInt
            // throws NumberFormatException on anything else.
            if(Integer.parseInt(product.getCurrentUserLiked()) == 1)
            {
                // Only a value of exactly 1 shows the filled heart; the "liked" tag records that
                // state beside the image.
                related_item_like_button.setImageResource(R.drawable.product_page_related_items_heart);
                related_item_like_button.setTag("liked");
            }
            else
            {
                related_item_like_button.setImageDrawable(defaultLikeImage);
                related_item_like_button.setTag(defaultLikeTag);
            }
            // Only a positive count raises the alpha; otherwise the view keeps whatever alpha it
            // already had.
            if(product.getLikedCount() != null && Integer.parseInt(product.getLikedCount()) > 0)
            {
                related_item_like_count.setAlpha(1.0f);
            }
        }
    }
}
