/*
 * Shows one carousel section's items as sized image cards with an optional title, description and
 * overlay, and opens a profile, campaign catalog or brand catalog on tap according to each item's
 * landing type. setSection must be called before the list is laid out, since both the item count
 * and binding read the section. The context captured in onCreateViewHolder is what binding, dp
 * conversion and the click handlers use.
 */
package com.fenradex.ertugrul.model.explorePage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.controller.profilePage.ProfilePage;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;

public class ExploreCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static class CarouselItemViewHolder extends RecyclerView.ViewHolder {

		public CardView cardView;
		public RelativeLayout itemLayout;
		public ImageView imageView;
		public TextView titleView;
		public TextView descView;
		public View overlayView;

		public CarouselItemViewHolder(View itemView) {
			super(itemView);
			cardView = itemView.findViewById(R.id.carouselItemCardView);
			itemLayout = itemView.findViewById(R.id.carouselItem);
			imageView = itemView.findViewById(R.id.celebrityImage);
			titleView = itemView.findViewById(R.id.title);
			descView = itemView.findViewById(R.id.desc);
			overlayView = itemView.findViewById(R.id.overlay);
		}
	}

	/**
	 * Source of both the items and the shared card height; null until setSection is called.
	 */
	public ExploreDataModel.Section section;
	public Context context;

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		context = parent.getContext();
		CardView itemRoot = (CardView) LayoutInflater.from(context).inflate(R.layout.explore_carousel_item, parent, false);
		CarouselItemViewHolder carouselItemViewHolder = new CarouselItemViewHolder(itemRoot);

		return carouselItemViewHolder;
	}

	/**
	 * Converts dp despite the parameter name; the 8 used for rounded corners becomes 16 px at
	 * density 2.
	 */
	private int convertDpToPixel(int px) {
		return (int) (px * context.getResources().getDisplayMetrics().density);
	}

	public void setSection(ExploreDataModel.Section section) {
		this.section = section;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		//<editor-fold desc="DATA">
		final ExploreDataModel.Section.CarouselItem carouselItem = section.getCarouselItems().get(position);
		final CarouselItemViewHolder carouselItemIH = (CarouselItemViewHolder)holder;

		// Sizes the card only when both item width and section height are set; for example width
		// 120 and height 150 at density 2 give a 240 × 300 px card. Otherwise the layout's size is
		// kept.
		if(carouselItem.getWidth() != 0 && section.getHeight() != 0) {
			float px = context.getResources().getDisplayMetrics().density;
			ViewGroup.LayoutParams layoutParams = carouselItemIH.cardView.getLayoutParams();
			layoutParams.width = (int) (carouselItem.getWidth() * px);
			layoutParams.height = (int) (section.getHeight() * px);
			carouselItemIH.cardView.setLayoutParams(layoutParams);
		}

		// Holders are reused, so all optional views are hidden first and shown again only if this
		// item supplies them.
		carouselItemIH.titleView.setVisibility(View.GONE);
		carouselItemIH.descView.setVisibility(View.GONE);
		carouselItemIH.overlayView.setVisibility(View.GONE);

		if(carouselItem.getTitle() != null) {
			String title = carouselItem.getTitle();
			if (carouselItem.getTitleMultipleLines()) {
				// Splits the title at its first space only, so "Summer Big Sale" becomes "Summer"
				// over "Big Sale"; a title with no space is unchanged.
				title = title.replaceFirst(" ", "\n");
			}
			carouselItemIH.titleView.setVisibility(View.VISIBLE);
			carouselItemIH.titleView.setText(title);
		}

		if(carouselItem.getDesc() != null) {
			// An empty description counts as absent and leaves the view hidden.
			if(!carouselItem.getDesc().equals("")) {
				carouselItemIH.descView.setVisibility(View.VISIBLE);
				carouselItemIH.descView.setText(carouselItem.getDesc());
			}
		}

		// The flag is a boxed Boolean, so null is checked before unboxing; null or false keeps the
		// overlay hidden.
		if(carouselItem.getUseOverlay() != null) {
			if(carouselItem.getUseOverlay()) {
				carouselItemIH.overlayView.setVisibility(View.VISIBLE);
			}
		}

		if(carouselItem.getImageUrl() != null) {
			// Loaded with the application-level context; images are center-cropped and then given
			// 8 dp rounded corners.
			GlideApp
					.with(FenradexApplication.getInstance())
					.load(carouselItem.getImageUrl())
					.transition(DrawableTransitionOptions.withCrossFade())
					.apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(8))))
					.into(carouselItemIH.imageView);
		}

		if(carouselItem.getOpens() != null) {

			carouselItemIH.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					ExploreDataModel.LandingTypes landingType = carouselItem.getOpens();

					// Each landing type also needs its id set to a non-zero value, and campaigns
					// also need a title; when a check fails the tap does nothing.
					if(landingType == ExploreDataModel.LandingTypes.PROFILE && carouselItem.getProfileUid() != 0) {
						final Intent profileIntent = new Intent(context, ProfilePage.class);
						profileIntent.putExtra("profileId", carouselItem.getProfileUid());
						context.startActivity(profileIntent);
					}

					if(landingType == ExploreDataModel.LandingTypes.CAMPAIGN_SCREEN && carouselItem.getTitle() != null && carouselItem.getCampaignId() != 0) {
						final Intent catalogActivityIntent = new Intent(context, CatalogPage.class);
						// The preselection is passed only when present, cast to the catalog page's
						// model type.
						if(carouselItem.catalogPreSelection != null) catalogActivityIntent.putExtra("preSelectedData", (CatalogPagePreSelectedCatalogDataModel) carouselItem.catalogPreSelection);
						catalogActivityIntent.putExtra("campMode", true);
						catalogActivityIntent.putExtra("campTitle", carouselItem.getTitle());
						catalogActivityIntent.putExtra("campCover", carouselItem.getImageUrl());
						context.startActivity(catalogActivityIntent);
					}

					if(landingType == ExploreDataModel.LandingTypes.BRAND_CATEGORY && carouselItem.getBrandId() != 0) {
						final Intent catalogActivityIntent = new Intent(context, CatalogPage.class);
						// The brand id is sent as a string.
						catalogActivityIntent.putExtra("preSelectedBrand", String.valueOf(carouselItem.getBrandId()));
						context.startActivity(catalogActivityIntent);
					}

				}
			});

		} else {
			// Clears a listener that a recycled holder may still carry from an item that had a
			// landing type.
			carouselItemIH.itemLayout.setOnClickListener(null);
		}
		//</editor-fold>

	}

	@Override
	public int getItemCount() {
		return section.getCarouselItems().size();
	}
}
