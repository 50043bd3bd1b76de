/*
 * Shows the explore screen: a search entry, a banner, three shortcut boxes and a list of category
 * groups, all filled from one explore response fetched with Retrofit. The response lives in the
 * response field, is saved into the instance state bundle and is restored on recreation, so the
 * request runs only when no saved copy exists. setupUI draws that response once the view exists.
 * The click handlers and the category adapter's listener read the same response to choose which
 * activity to open. Banner and box clicks go through decideScreen, which maps a server-given
 * action key to an intent.
 */
package com.fenradex.ui.explore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.adapter.CategoryAdapter;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.model.entity.explore.ExploreCatsGroupModel;
import com.fenradex.service.retrofit.RestAdapterWrapper;
import com.fenradex.service.retrofit.explore.ExploreResponse;
import com.fenradex.service.retrofit.settings.SettingsService;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.ui.OrdersActivity;
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.others.ui.fragment.CampaignsFragment;
import com.fenradex.ui.product.ProductsFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.ProgressDialogManager;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.fenradex.others.ui.explore.FilterBrandForehandActivity;
import com.fenradex.others.ui.explore.FilterForehandActivity;
import com.fenradex.others.ui.explore.FilterSubCategoriesActivity;

public class DiscoverFragment extends BaseFragment {
	
	@BindView(R.id.nestedScrollView) public NestedScrollView nestedScrollView;
	
	@BindView(R.id.boxesLL) public LinearLayout boxesLL;
	
	@BindView(R.id.listView) public RecyclerView listView;
	@BindView(R.id.box1IV) public ImageView box1IV;
	@BindView(R.id.box1TV) public LightFontTextView box1TV;
	@BindView(R.id.box2IV) public ImageView box2IV;
	@BindView(R.id.box2TV) public LightFontTextView box2TV;
	@BindView(R.id.box3IV) public ImageView box3IV;
	@BindView(R.id.box3TV) public LightFontTextView box3TV;
	@BindView(R.id.cepebrityNetworkImageView) public ImageView cepebrityNetworkImageView;
	
	/**
	 * Set in onCreateView and released in onDestroyView, which clears the bound view fields once
	 * the view is gone.
	 */
	public Unbinder unbinder;

	/**
	 * Last successful explore response; null until a fetch succeeds or a saved copy is restored,
	 * and each click handler returns early while it is null.
	 */
	public ExploreResponse response;
	
	public static DiscoverFragment newInstance() {

		Bundle args = new Bundle();
		
		DiscoverFragment fragment = new DiscoverFragment();
		fragment.setArguments(args);
		
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_discover, container, false);
		bindViews(view);

		TextView searchView = view.findViewById(R.id.searchHintTV);

		searchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), ExploreRemakeSearchMasterActivity.class);
				startActivity(intent);
			}
		});

		// The search hint listener is wired by hand before ButterKnife binds the rest; the
		// returned Unbinder is kept for onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Vertical list with auto-measure on, so the RecyclerView sizes itself to all its rows
		// inside the NestedScrollView; turning nested scrolling off leaves scrolling to the outer
		// scroll view alone.
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		
		layoutManager.setAutoMeasureEnabled(true);
		listView.setLayoutManager(layoutManager);
		listView.setNestedScrollingEnabled(false);
		
		// A restored response is drawn at once. If the bundle holds none, for example because the
		// fragment was saved before the first fetch finished, the request is made again.
		if(savedInstanceState != null && savedInstanceState.getSerializable("response") != null){
            response = (ExploreResponse) savedInstanceState.getSerializable("response");
            setupUI(response);
        }else {
            fetchDiscoverData();
        }
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores null when no fetch has succeeded; onViewCreated then treats the bundle as empty
		// and fetches.
		outState.putSerializable("response", response);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.famousGardrobeCategoryLL)
	public void onCelebrityCategory(){
		if (response == null) return;
		decideScreen(response.getData().getBanner().getOpen(), response.getData().getBanner().getUrl());
	}

	@OnClick(R.id.favoritesLL)
	public void onFavorites(){
		if (response == null) return;
		// Boxes are matched by position: favorites uses entry 0, campaigns entry 1 and brands
		// entry 2, so the list needs at least three entries when a user taps.
		decideScreen(response.getData().getBoxes().get(0).getOpen(), response.getData().getBoxes().get(0).getUrl());
	}

	@OnClick(R.id.campaignsLL)
	public void onCampaigns(){
		if (response == null) return;
		decideScreen(response.getData().getBoxes().get(1).getOpen(), response.getData().getBoxes().get(1).getUrl());
	}

	@OnClick(R.id.brandsLL)
	public void onBrands(){
		if (response == null) return;
		decideScreen(response.getData().getBoxes().get(2).getOpen(), response.getData().getBoxes().get(2).getUrl());
	}
	
	// Opens the screen named by the action key; url is only used for "webview".
	private void decideScreen(String actionKey, String url) {
		
		// Keys match without regard to case. A key that matches no branch opens nothing, and actionKey
		// must not be null.
		if (actionKey.equalsIgnoreCase("myFavorites")) {
			
			Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
			// The stored user id must parse as an int, or Integer.parseInt throws
			// NumberFormatException.
			intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
			intent.putExtra("selectedNavState", "FAVORITE");
			startActivity(intent);
			
		} else if (actionKey.equalsIgnoreCase("campaigns")) {
			
			Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
			intent.putExtra("fragmentContainerFragmentClassName", CampaignsFragment.class.getName());
			intent.putExtra("title", getString(R.string.nav_campaigns));
			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("brands")) {

            Intent intent = new Intent(getActivity(), FilterBrandForehandActivity.class);
            intent.putExtra("screenTitle", getString(R.string.nav_brands));
			intent.putExtra("filterTitle", getString(R.string.prefilter_brand_hint));

			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("celebrities")) {
			
			Intent intent = new Intent(getActivity(), FamousFenradexActivity.class);
			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("myProfile")) {
			
			Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
			intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("lastVisitedItems")) {
 			
			Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
			intent.putExtra("fragmentContainerFragmentClassName", ProductsFragment.class.getName());
			intent.putExtra("last_visiteds", "true");
			// Here profileId is sent as a String built by concatenation, while both profile
			// branches send it as an int.
			intent.putExtra("profileId", "" + PerstntSharedPref.getUserId());
			intent.putExtra("title", getString(R.string.nav_last_visiteds));
			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("orders")) {
			
			Intent intent = new Intent(getActivity(), OrdersActivity.class);
			startActivity(intent);

		} else if (actionKey.equalsIgnoreCase("webview")) {

            Intent intent = new Intent(getActivity(), WebViewActivity2.class);
            // Only this branch uses url, and it is passed on as given.
            intent.putExtra("url", url);

            startActivity(intent);
        }
	}

	private void fetchDiscoverData() {

		// Both callbacks dismiss this dialog, so it closes on any finished request.
		ProgressDialogManager.getInstance().showProgressDialog(getActivity());
		
		SettingsService settingsService = RestAdapterWrapper.getRestAdapter().create(SettingsService.class);
		
		final Call<ExploreResponse> call = settingsService.explore("");
		
		// Callbacks arrive after enqueue returns; Retrofit on Android delivers them on the main
		// thread, so they may touch views.
		call.enqueue(new Callback<ExploreResponse>() {
			
			@Override
            public void onResponse(Call<ExploreResponse> call, Response<ExploreResponse> _response) {
				
				ProgressDialogManager.getInstance().dismissProgressDialog();

				// Three outcomes: no body shows the generic error, a nonzero error code shows the
				// server's errorText, and zero stores the response and draws it.
				if(_response.body() == null){

					showSnackbarCommonError();

				}else if(_response.body().getError() != 0){

                    showSnackbarMessage(_response.body().getErrorText());

				}else{
					response = _response.body();

					// The response is kept even when the view is gone, so onSaveInstanceState can
					// still save it; setupUI runs only while a view exists because it writes to
					// the bound views.
					if (getView() != null) setupUI(response);
				}
            }
			
			@Override
            public void onFailure(Call<ExploreResponse> call, Throwable throwable) {
				
				ProgressDialogManager.getInstance().dismissProgressDialog();
				showSnackbarCommonError();
            }
        });
	}

	/**
	 * Multiplies by the display density and truncates: 6 dp at density 2.0 gives 12 px, and at
	 * 2.625 gives 15.75, cast down to 15.
	 */
	private int convertDpToPixel(int dp) {
		
		float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale);
	}
	
	@SuppressLint("CheckResult")
	private void setupUI(final ExploreResponse exploreResponse) {

		// Without data nothing is drawn and the views keep their layout defaults.
		if (exploreResponse.getData() == null) {
			
			return;
		}
		
		if (cepebrityNetworkImageView != null) {

			// A non-null banner only decides whether the image is shown; the image itself is the
			// bundled famous_wardrobe drawable, center-cropped with 6 dp rounded corners.
			if (exploreResponse.getData().getBanner() != null) {

				GlideApp.with(FenradexApplication.getInstance())
						.load(R.drawable.famous_wardrobe)
						.transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(6)))
						.into(cepebrityNetworkImageView);
			}

		}

		// Boxes are read from the response field, which both callers set to the same object passed
		// in as exploreResponse. A non-empty list must hold at least three entries, since indexes
		// 1 and 2 are read with no check; a null or empty list hides the whole box row.
		if(response.getData().getBoxes() != null && response.getData().getBoxes().size() !=0){

			// Only the first icon load is guarded; an exception there is dropped and the box text
			// is still set.
			try {
				GlideApp.with(FenradexApplication.getInstance()).load(response.getData().getBoxes().get(0).getIcon()).into(box1IV);

			} catch (Exception ignored) {}
			box1TV.setText(response.getData().getBoxes().get(0).getText());

			GlideApp.with(FenradexApplication.getInstance()).load(response.getData().getBoxes().get(1).getIcon()).into(box2IV);
			box2TV.setText(response.getData().getBoxes().get(1).getText());

			GlideApp.with(FenradexApplication.getInstance()).load(response.getData().getBoxes().get(2).getIcon()).into(box3IV);
			box3TV.setText(response.getData().getBoxes().get(2).getText());
		}else{
			boxesLL.setVisibility(View.GONE);
		}

		CategoryAdapter categoryAdapter = new CategoryAdapter(exploreResponse.getData().getCat_groups());
		
		categoryAdapter.setAdapterOnClickListener(new CategoryAdapter.AdapterOnClickListener() {

			@Override
			public void onItemClick(int position) {
				
				// The adapter position indexes the same cat_groups list that was handed to the
				// adapter.
				ExploreCatsGroupModel selectedCatModel = exploreResponse.getData().getCat_groups().get(position);
				
				// Dispatches on the group's show value, ignoring case; categoryScreen opens the
				// catalog page with no extras, and any value not matched here opens nothing.
				if(selectedCatModel.getGroupInfo().getShow().equalsIgnoreCase("categoryScreen")){
					
					Intent intent = new Intent(getActivity(), CatalogPage.class);
					startActivity(intent);
					
				} else if (selectedCatModel.getGroupInfo().getShow().equalsIgnoreCase("catList")) {

					Intent intent = new Intent(getActivity(), FilterForehandActivity.class);
					intent.putExtra("screenTitle", selectedCatModel.getGroupInfo().getCatGroupName());
					intent.putExtra("filterType", ScreenFilterType.category);
					intent.putExtra("FilterForehandActivity_CATEGORYLIST", selectedCatModel);
					// For a group named Shoes, the title is the prefix string, a space, Shoes and
					// a question mark.
					intent.putExtra("filterTitle", getString(R.string.prefilter_category_hint_prefix) + " " + selectedCatModel.getGroupInfo().getCatGroupName() + "?");
					startActivity(intent);
					
				} else if (selectedCatModel.getGroupInfo().getShow().equalsIgnoreCase("subCatList")) {

					Intent intent = new Intent(getActivity(), FilterSubCategoriesActivity.class);
					// Only the first entry of the group's catList is passed on, cast to
					// Serializable, so that list must not be empty.
					intent.putExtra("FilterSubCategoriesActivity_CATMODEL", (Serializable) selectedCatModel.getCatList().get(0));
					intent.putExtra("parentCatName", selectedCatModel.getGroupInfo().getCatGroupName());
					startActivity(intent);
				}
			}
		});
		
		// The adapter and its listener are built even when listView is null, but they are attached
		// only when it exists.
		if (listView != null) {
			
			listView.setAdapter(categoryAdapter);
		}
	}
}
