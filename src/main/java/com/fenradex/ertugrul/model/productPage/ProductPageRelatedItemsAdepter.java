/*
 * Displays a list of related products in a RecyclerView. Each row shows a Glide-loaded cover,
 * price, brand, size, like count and a heart button. The adapter holds the caller's list by
 * reference: setProducts must run before the adapter is used, and update appends to that same list
 * and announces only the new range. Taps on the image and on the heart go to the optional Listener
 * with the product's pid and puid, and are ignored while no listener is set.
 */
package com.fenradex.ertugrul.model.productPage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

public class ProductPageRelatedItemsAdepter extends RecyclerView.Adapter<ProductPageRelatedItemsAdepter.RelatedItemsViewHolder> {

    /**
     * This field is null until setProducts is called, so getItemCount or update before then throws
     * NullPointerException.
     */
    public ArrayList<ProductPageRelatedItemsDataModel.Product> products;
    public Listener mListener;

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * This stores the given list itself, so later changes by the caller show up here. It sends no
     * change notification, so swapping lists on an attached adapter does not redraw by itself.
     */
    public void setProducts(ArrayList<ProductPageRelatedItemsDataModel.Product> products) {
        this.products = products;
    }

    /**
     * Appends after the existing items and announces just that range. For example, 10 existing
     * plus 5 new gives notifyItemRangeInserted(10, 5). Because the list is shared, the caller's
     * original list grows too.
     */
    public void update(ArrayList<ProductPageRelatedItemsDataModel.Product> products){
        int insertStart = this.products.size();
        this.products.addAll(products);
        this.notifyItemRangeInserted(insertStart,products.size());
    }

    @Override
    public void onBindViewHolder(RelatedItemsViewHolder holder, int position) {
        holder.bind(this.products.get(position));
    }


    @Override
    public RelatedItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches row views itself.
        View contactView = inflater.inflate(R.layout.product_page_related_item, parent, false);
        RelatedItemsViewHolder relatedItemsViewHolder = new RelatedItemsViewHolder(contactView, parent.getContext());
        return relatedItemsViewHolder;
    }


    public class RelatedItemsViewHolder extends RecyclerView.ViewHolder {

        public ImageView related_item_product_image;
        public ImageView related_item_like_button;
        public TextView related_item_price;
        public TextView related_item_like_count;
        public TextView related_item_brand;
        public TextView related_item_size;
        public Context ctx;
        /**
         * The heart's drawable and tag are captured from the freshly inflated layout. A recycled
         * holder that showed a liked product can then restore the unliked look.
         */
        private final Drawable defaultLikeImage;
        private final Object defaultLikeTag;

        public RelatedItemsViewHolder(View itemView, Context ctx) {
            super(itemView);
            this.ctx = ctx;
            related_item_product_image = (ImageView) itemView.findViewById(R.id.related_item_product_image);
            related_item_price = (TextView) itemView.findViewById(R.id.related_item_price);
            related_item_brand = (TextView) itemView.findViewById(R.id.related_item_brand);
            related_item_like_count = (TextView) itemView.findViewById(R.id.related_item_like_count);
            related_item_size = (TextView) itemView.findViewById(R.id.related_item_size);
            related_item_like_button = (ImageView) itemView.findViewById(R.id.related_item_like_button);
            defaultLikeImage = related_item_like_button.getDrawable();
            defaultLikeTag = related_item_like_button.getTag();
        }

        /**
         * Listeners are replaced on every bind and capture the product just bound, so a recycled
         * row reports its current item rather than an old one.
         */
        public void bind(ProductPageRelatedItemsDataModel.Product product) {

            // The load is tied to the application instance rather than an activity, so Glide does
            // not pause or clear it with a screen's lifecycle.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(product.getCover())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(related_item_product_image);

            related_item_product_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.itemOnClicked(product.getPid(), product.getPuid(), product.getCover());
                }
            });

            related_item_like_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.itemLikeOnClicked(getLikeButton(RelatedItemsViewHolder.this), product.getPid(), product.getPuid());
                }
            });

            related_item_product_image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // older platforms may lack a glyph for the lira sign
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                // The replacement is written back into the product, so it persists in the list.
                // Later binds of the same item find no sign left and change nothing.
                product.setPrice(product.getPrice().replace("\u20ba", "tl"));
            }
            related_item_price.setText(product.getPrice());
            related_item_brand.setText(product.getBrand());
            // A null count or exactly "0" shows as blank. Any other text, such as "3", is shown as
            // is.
            String s = product.getLikedCount() != null && !product.getLikedCount().equals("0") ? product.getLikedCount() : "";
            related_item_like_count.setText(s);
            related_item_size.setText(product.getSize());


            // "1" shows the filled heart and tags it "liked". Any other number restores the layout
            // defaults. Null or non-numeric text throws NumberFormatException.
            if (Integer.parseInt(product.getCurrentUserLiked()) == 1) {
                related_item_like_button.setImageResource(R.drawable.product_page_related_items_heart);
                related_item_like_button.setTag("liked");
            } else {
                related_item_like_button.setImageDrawable(defaultLikeImage);
                related_item_like_button.setTag(defaultLikeTag);
            }

            // Alpha is only ever raised here. Any lower starting alpha comes from the layout.
            if (product.getLikedCount() != null && Integer.parseInt(product.getLikedCount()) > 0) {
                related_item_like_count.setAlpha(1f);
            }

        }

        private ImageView getLikeButton(RelatedItemsViewHolder holder) {
            return holder.related_item_like_button;
        }

    }

    /**
     * Callbacks for row taps. image_url receives the product's cover URL.
     */
    public interface Listener {
        public void itemOnClicked(String pid, String puid, String image_url);

        public void itemLikeOnClicked(ImageView imageView,String pid, String puid);
    }


}
