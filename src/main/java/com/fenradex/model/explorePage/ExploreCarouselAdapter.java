/*
 * Shows one section's carousel items as image cards that can carry a title, description and
 * overlay. setSection must supply the section before the list asks for its count;
 * onCreateViewHolder captures the Context that sizing and corner rounding rely on.
 * onBindViewHolder sizes each card from the item width and section height, resets and fills the
 * text views, loads the image with Glide and wires a click that turns the item's landing type into
 * a Listener call.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;

public class ExploreCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null before getItemCount runs, since the count reads its carousel items.
     */
    public ExploreDataModel.Section section;
    public Context context;


    public Listener listener;

    public ExploreCarouselAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Truncates toward zero, for example 8 dp at density 2.75 gives 22 px.
     */
    private int convertDpToPixel(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static class CarouselItemViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;

        public RelativeLayout itemContainer;

        public ImageView image;

        public TextView title;

        public TextView desc;

        public View overlay;

        public CarouselItemViewHolder(View itemView){
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.carouselItemCardView);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.carouselItem);
            image = (ImageView) itemView.findViewById(R.id.celebrityImage);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }

    @Override
    public int getItemCount() {
        return section.getCarouselItems().size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ExploreDataModel.Section.CarouselItem item = section.getCarouselItems().get(position);

        final CarouselItemViewHolder carouselItemViewHolder = (CarouselItemViewHolder) holder;

        // Sized only when both values are nonzero, for example width 150 and height 120 at density
        // 2 give a 300 x 240 px card; otherwise the card keeps its current layout size.
        if (item.getWidth() != 0 && section.getHeight() != 0) {
            float density = context.getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams layoutParams = carouselItemViewHolder.cardView.getLayoutParams();

            layoutParams.width = (int)(item.getWidth() * density);
            layoutParams.height = (int)(section.getHeight() * density);

            carouselItemViewHolder.cardView.setLayoutParams(layoutParams);
        }


        // Hidden first so a recycled card does not show the previous item's text or overlay.
        carouselItemViewHolder.title.setVisibility(View.GONE);
        carouselItemViewHolder.desc.setVisibility(View.GONE);
        carouselItemViewHolder.overlay.setVisibility(View.GONE);

        if (item.getTitle() != null) {

            String title = item.getTitle();

            if (item.getTitleMultipleLines() != null) {
                if (item.getTitleMultipleLines()) {
                    // Only the first space becomes a line break, so "Big Summer Sale" becomes
                    // "Big" over "Summer Sale".
                    title = title.replaceFirst(" ", "\n");
                }
            }

            carouselItemViewHolder.title.setVisibility(View.VISIBLE);
            carouselItemViewHolder.title.setText(title);
        }

        // A null or empty description keeps the view hidden.
        if (item.getDesc() != null && !item.getDesc().equals("")) {
            carouselItemViewHolder.desc.setVisibility(View.VISIBLE);
            carouselItemViewHolder.desc.setText(item.getDesc());
        }

        // A null overlay flag counts as false.
        if (item.getUseOverlay() != null) {
            if (item.getUseOverlay()) {
                carouselItemViewHolder.overlay.setVisibility(View.VISIBLE);
            }
        }

        if (item.getImageUrl() != null) {
            // Loaded with the application context, so the request follows the application's
            // lifetime rather than the screen's; it is center-cropped before the 8 dp corners are
            // rounded.
            Glide.with(FenradexApplication.getInstance()).load(item.getImageUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(8))))
                    .into(carouselItemViewHolder.image);
        }

        if (item.getOpens() != null) {
            carouselItemViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ExploreDataModel.LandingTypes landingTypes = item.getOpens();

                    // Each landing type also needs its id to be nonzero, and the campaign case
                    // also a title; otherwise the tap does nothing.
                    if (landingTypes == ExploreDataModel.LandingTypes.PROFILE && item.getProfileUid() != 0) {
                        listener.onProfileClicked(item.getProfileUid());
                    }

                    if (landingTypes == ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN && item.getTitle() != null && item.getCampaignId() != 0) {
                        listener.onCampaignClicked(item.preSelectedCatalogData, item.getTitle());
                    }

                    if (landingTypes == ExploreDataModel.LandingTypes.BRAND_CATEGORY && item.getBrandId() != 0) {
                        // A brand tap builds its filter from the brand id alone.
                        ExploreRemakeSearchSelectedFilters brandCatalogData = ExploreRemakeSearchSelectedFilters.selectedBrand(item.getBrandId());
                        listener.onBrandClicked(brandCatalogData, item.getTitle());
                    }

                }
            });
        } else {
            // Clears any click listener a recycled card kept from an earlier item.
            carouselItemViewHolder.itemContainer.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view;

        context = parent.getContext();
        // The item layout's root view has to be a CardView for this cast to succeed.
        view = (CardView) LayoutInflater.from(context).inflate(R.layout.explore_carousel_item, parent, false);
        return new CarouselItemViewHolder(view);

    }

    public void setSection(ExploreDataModel.Section section) {
        this.section = section;
    }

    /**
     * Receives the outcome of item taps: a profile uid, or a prebuilt filter plus the item title
     * for campaign and brand cards.
     */
    public interface Listener {
        void onProfileClicked(int profileUid);
        void onCampaignClicked(ExploreRemakeSearchSelectedFilters preSelectedCatalogData, String title);
        void onBrandClicked(ExploreRemakeSearchSelectedFilters preSelectedCatalogData, String title);
    }
}
