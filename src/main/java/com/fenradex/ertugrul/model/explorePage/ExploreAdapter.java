/*
 * Renders the explore screen as a vertical list of sections, each either a horizontal carousel or
 * a tab strip over a vertical category list. getItemViewType maps each section's type to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands off to
 * bindCarouselViewHolder or bindTabsViewHolder. The context captured when holders are created is
 * shared by the bind methods, the click handlers and measureText, so binding relies on a holder
 * having been created first. selectedTabId persists across rebinds: selectedTabListener stores an
 * id and triggers a full rebind, and bindTabsViewHolder then selects the tab whose id matches.
 */
package com.fenradex.ertugrul.model.explorePage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.newProduct.NewProduct;
import com.fenradex.ui.FragmentContainerActivity;
import com.fenradex.ui.explore.FamousFenradexActivity;
import com.fenradex.ui.explore.FilterBrandForehandActivity;
import com.fenradex.ui.fragment.CampaignsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Id of the tab to preselect on the next bind of a tabs section; it is compared with each tab
	 * id, and null leaves the default first tab selected.
	 */
	public String selectedTabId;
	public interface TabSelectListener { void tabSelect(ExploreDataModel.Section.Tab tab); }
	/**
	 * Optional callback told about each enabled tab the user selects; null is allowed and skipped.
	 */
	public TabSelectListener tabSelectListener;
	public SetSelectedTabListener selectedTabListener;


	public Context context;
	public ExploreDataModel exploreDataModel;

	public final int VIEW_CAROUSEL = 1;
	public final int VIEW_TABS = 2;

	/**
	 * Starts with an empty section list so getItemCount returns zero before any data is set.
	 */
	public ExploreAdapter() {
		exploreDataModel = new ExploreDataModel();
		ArrayList<ExploreDataModel.Section> sections = new ArrayList<>();
		exploreDataModel.setSections(sections);

		// Records the requested tab id and rebinds every section so the tab strip reselects it.
		selectedTabListener = new SetSelectedTabListener() {
			@Override
			public void setTab(ExploreDataModel.Section.Tab tab,String tabId) {
				selectedTabId = tabId;
				notifyDataSetChanged();
			}
		};

	}

	public static class TabsViewHolder extends RecyclerView.ViewHolder {

		public RecyclerView recyclerView;
		public TabLayout tabLayout;

		public TabsViewHolder(View itemView) {
			super(itemView);
			recyclerView = itemView.findViewById(R.id.categoriesRecyclerView);
			tabLayout = itemView.findViewById(R.id.tabLayout);
		}
	}

	public static class CarouselViewHolder extends RecyclerView.ViewHolder {

		public RecyclerView recyclerView;
		public TextView titleView;
		public TextView showAllView;

		public CarouselViewHolder(View itemView) {
			super(itemView);
			recyclerView = itemView.findViewById(R.id.carouselRecyclerView);
			titleView = itemView.findViewById(R.id.carouselTitle);
			showAllView = itemView.findViewById(R.id.carouselShowAll);
		}
	}



	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// Kept for the bind methods, dialogs, intents and dp conversion, which all use the most
		// recent parent's context.
		context = parent.getContext();

		RecyclerView.ViewHolder viewStub = null;

		switch (viewType) {

			case 1:
				RelativeLayout carouselRoot = (RelativeLayout) LayoutInflater.from(context)
						.inflate(R.layout.explore_carousel, parent, false);
				viewStub = new CarouselViewHolder(carouselRoot);
				break;
			case 2:
				LinearLayout tabsRoot = (LinearLayout) LayoutInflater.from(context)
						.inflate(R.layout.explore_tabs, parent, false);
				viewStub = new TabsViewHolder(tabsRoot);
				break;

		}

		return viewStub;
	}

	@Override
	public int getItemViewType(int position) {
		// CAROUSEL maps to 1 and TABS to 2, matching the case labels in onCreateViewHolder and
		// onBindViewHolder; any other section type yields 0.
		if(exploreDataModel.getSections().get(position).getType() == ExploreDataModel.SectionTypes.CAROUSEL) return VIEW_CAROUSEL;
		if(exploreDataModel.getSections().get(position).getType() == ExploreDataModel.SectionTypes.TABS) return VIEW_TABS;
		return 0;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		switch (holder.getItemViewType()) {

			case 1:
				bindCarouselViewHolder(holder, position);
				break;

			case 2:
				bindTabsViewHolder(holder, position);

		}

	}

	/**
	 * Replaces the model without notifying; callers must trigger a refresh for the list to update.
	 */
	public void setExploreDataModel(ExploreDataModel exploreDataModel) {
		this.exploreDataModel = exploreDataModel;
	}

	@Override
	public int getItemCount() {
		return exploreDataModel.getSections().size();
	}

	/**
	 * Takes a dp value despite the parameter name; for example 4 at density 2.5 gives 10 pixels,
	 * truncated toward zero.
	 */
	private int convertDpToPixel(int px) {
		return (int) (px * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Returns the width in raw pixels of the text drawn in the asset font at size 14, before any
	 * density scaling; the typeface is loaded from assets on each call, and callers make one call
	 * per tab in each measuring pass.
	 */
	public float measureText(String text) {
		// A - Create a new Paint
		Paint paint = new Paint();
		Typeface font = Typeface.createFromAsset(this.context.getAssets(), "ProximaNovaSemiBold.ttf");
		paint.setTypeface(font);
		paint.setTextSize(14);
		float textWidth = paint.measureText(text);

		return textWidth;
	}
	/**
	 * Fills a carousel holder with the title, an optional show-all link that opens a landing
	 * screen chosen by its type, and a fresh horizontal inner adapter for the section's items.
	 */
	public void bindCarouselViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		//<editor-fold desc="DATA">
		ExploreDataModel.Section section = exploreDataModel.getSections().get(position);
		CarouselViewHolder carouselViewHolder = (CarouselViewHolder)holder;

		if(section.getTitle() != null) carouselViewHolder.titleView.setText(section.getTitle());
		// Holders are recycled, so the link text and listener from a previous section are cleared
		// before this section's show-all, if any, sets them again.
		carouselViewHolder.showAllView.setText(null);
		carouselViewHolder.showAllView.setOnClickListener(null);
		if(section.getShowAll() != null) {
			final ExploreDataModel.Section.ShowAll showAll = section.getShowAll();
			if(showAll.getTitle() != null) carouselViewHolder.showAllView.setText(showAll.getTitle());
			if(showAll.getOpens() != null) {
				carouselViewHolder.showAllView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Each landing type is checked separately; a type not matched here leaves
						// the click doing nothing.
						if(showAll.getOpens() == ExploreDataModel.LandingTypes.CELEBRITY_LIST) {
							Intent famousGardropIntent = new Intent(context, FamousFenradexActivity.class);
							context.startActivity(famousGardropIntent);
						}
						if(showAll.getOpens() == ExploreDataModel.LandingTypes.CAMPAIGNS) {
							Intent campaignIntent = new Intent(context, FragmentContainerActivity.class);
							campaignIntent.putExtra("fragmentContainerFragmentClassName", CampaignsFragment.class.getName());
							campaignIntent.putExtra("title", context.getString(R.string.nav_campaigns));
							context.startActivity(campaignIntent);
						}
						if(showAll.getOpens() == ExploreDataModel.LandingTypes.BRANDS_LIST) {
							Intent filterBrandsIntent = new Intent(context, FilterBrandForehandActivity.class);
							filterBrandsIntent.putExtra("screenTitle", context.getString(R.string.nav_brands));
							filterBrandsIntent.putExtra("filterTitle", context.getString(R.string.prefilter_brand_hint));
							context.startActivity(filterBrandsIntent);
						}
					}
				});
			}

		}
		//</editor-fold>

		//<editor-fold desc="VIEW">
		carouselViewHolder.recyclerView.setHasFixedSize(true);
		LinearLayoutManager carouselLayoutManager = new LinearLayoutManager(context);
		carouselLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		carouselViewHolder.recyclerView.setLayoutManager(carouselLayoutManager);
		// A new inner adapter is created on every bind, so item state is not carried across
		// rebinds.
		ExploreCarouselAdapter exploreCarouselAdapter = new ExploreCarouselAdapter();
		exploreCarouselAdapter.setSection(section);
		carouselViewHolder.recyclerView.setAdapter(exploreCarouselAdapter);

		if(section.getHeight() != 0) {
			ViewGroup.LayoutParams carouselViewLayoutParams = carouselViewHolder.recyclerView.getLayoutParams();
			DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
			// Height in dp plus 16 dp of extra room, scaled by density; for example 150 dp at
			// density 3 gives (150 + 16) × 3 = 498 px. A height of zero keeps the layout's own
			// height.
			carouselViewLayoutParams.height = (int) ((float)(section.getHeight() + 16F) * displayMetrics.density);
			carouselViewHolder.recyclerView.setLayoutParams(carouselViewLayoutParams);
		}
		//</editor-fold>

	}


	/**
	 * Rebuilds a tab strip from the section's tabs, picks the tab to show, and fills a vertical
	 * category list with that tab's categories; later tab taps swap the list contents or, for
	 * disabled tabs, show a dialog and revert.
	 */
	public void bindTabsViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		//<editor-fold desc="DATA">
		final ExploreDataModel.Section section = exploreDataModel.getSections().get(position);
		TabsViewHolder tabsViewHolder = (TabsViewHolder)holder;

		//</editor-fold>

		//<editor-fold desc="VIEW">
		tabsViewHolder.recyclerView.setHasFixedSize(true);
		tabsViewHolder.recyclerView.setNestedScrollingEnabled(false);
		LinearLayoutManager tabsLayoutManager = new LinearLayoutManager(context);
		tabsLayoutManager.setOrientation(RecyclerView.VERTICAL);
		tabsViewHolder.recyclerView.setLayoutManager(tabsLayoutManager);
		final ExploreCategoriesAdapter exploreCategoriesAdapter = new ExploreCategoriesAdapter();

		ArrayList<ExploreDataModel.Section.Tab> tabs = section.getTabs();
		// Clearing tabs and listeners first keeps a recycled holder from piling up tabs or firing
		// handlers from an earlier bind.
		tabsViewHolder.tabLayout.removeAllTabs();
		tabsViewHolder.tabLayout.clearOnTabSelectedListeners();

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float tabWidth;
		// Single-element array so the anonymous listener can update the index of the last tab that
		// was left, which is used to revert when a disabled tab is tapped.
		final int[] selectedTabInt = {0};
		float totalTabWidth = 0;
		int x;
		for(x = 0; x< tabs.size(); x++) {
			totalTabWidth += measureText(tabs.get(x).getTitle()) * metrics.density;
		}

		// Spread the remaining screen width evenly over the tabs
		float leftOverSpace = metrics.widthPixels - totalTabWidth;
		// Example: a 1080 px screen at density 3 with titles measuring 40 and 60 gives 300 px in
		// total, so each tab gets 390 px extra, for widths of 510 and 570.
		float tabExtraWidth = leftOverSpace / tabs.size();


		for(int i=0; i< tabs.size(); i++) {

			ExploreDataModel.Section.Tab nextTab = tabs.get(i);
			tabWidth = (measureText(nextTab.getTitle()) * metrics.density) + tabExtraWidth;
			TabLayout.Tab tab = tabsViewHolder.tabLayout.newTab();
			// The computed width is only stored as the tab's content description here.
			tab.setContentDescription(String.valueOf(tabWidth));
			tab.setText(nextTab.getTitle());
			// The tag keeps the tab's index in the section's list, which the listener and the code
			// after the loop read back.
			tab.setTag(i);
			tabsViewHolder.tabLayout.addTab(tab);
			// The first tab added to an empty TabLayout is selected automatically, so without a
			// matching id the first tab stays selected.
			if(selectedTabId != null  && selectedTabId.equals(nextTab.getId())) {
				selectedTabId = nextTab.getId();
				tab.select();
			}
		}

		// Attached after the tabs are added so the selections made while building do not fire it;
		// the initial category list is set up below instead.
		tabsViewHolder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				int tabIndex = (int)tab.getTag();
				final ExploreDataModel.Section.Tab clickedTab = section.getTabs().get(tabIndex);
				if(clickedTab.isDisabled) {

					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
					dialogBuilder.setTitle("Çok yakında! \uD83D\uDE0D");
					final String disabledCatPopUpDesc = "Bu kategoriye şimdiden ürün yükleyerek kataloglarda en üstlerde yerinizi almanızı tavsiye ediyoruz. \uD83D\uDE07";
					dialogBuilder.setMessage(disabledCatPopUpDesc);
					dialogBuilder.setPositiveButton("Hemen ürün yükle!", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							Intent newProductIntent = new Intent(context, NewProduct.class);
							context.startActivity(newProductIntent);

						}
					});

					dialogBuilder.setNegativeButton("Anladım", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

					dialogBuilder.show();
					// Disabled tabs cannot be selected; go back to the previous tab
					tabsViewHolder.tabLayout.getTabAt(selectedTabInt[0]).select();
					// Returning skips the category update and the listener call, so the list keeps
					// the previous tab's categories.
					return;
				}
				// The same adapter instance set on the list below is updated in place, so no new
				// adapter is attached on tab change.
				exploreCategoriesAdapter.rootCatId = clickedTab.getId();
				exploreCategoriesAdapter.setItems(clickedTab.getCategories());
				exploreCategoriesAdapter.notifyDataSetChanged();
				if(tabSelectListener != null) tabSelectListener.tabSelect(clickedTab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Called for the tab being left, so it holds the last selected tab when a new
				// selection arrives.
				selectedTabInt[0] = tab.getPosition();

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// Reads the tab actually selected after building, either the matched id or the first tab,
		// and loads its categories before the adapter is attached.
		int currentSelectedTabPosition = tabsViewHolder.tabLayout.getSelectedTabPosition();
		int selectedTabNum = (int) tabsViewHolder.tabLayout.getTabAt(currentSelectedTabPosition).getTag();
		ExploreDataModel.Section.Tab selectedTab = section.getTabs().get(selectedTabNum);

		exploreCategoriesAdapter.rootCatId = selectedTab.getId();
		exploreCategoriesAdapter.setItems(selectedTab.getCategories());

		tabsViewHolder.recyclerView.setAdapter(exploreCategoriesAdapter);
		if(Build.VERSION.SDK_INT >= 21) {
			// Elevation needs API 21, hence the version check; 4 dp is converted to pixels first.
			tabsViewHolder.recyclerView.setElevation(convertDpToPixel(4));
		}
		//</editor-fold>

	}
	/**
	 * Implemented in the constructor; callers pass the id of a tab to select on the next rebind.
	 */
	public interface SetSelectedTabListener { void setTab(ExploreDataModel.Section.Tab tab, String tabId); }

}
