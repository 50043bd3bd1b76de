/*
 * Shows a filter panel over a ProfilePage that lets the user choose sub-categories or brands to
 * narrow the profile's products. It works on the host's own filterManager and cached
 * filterOptions. On each resume it wires the toolbar, tab and submit buttons, then shows the
 * options, either from the cache or from the profile filter endpoint; a fetched result is stored
 * back on the host. Option taps return through onProfileFilterOptionClicked, which toggles the id
 * in filterManager, updates tick icons and count badges, and asks the user to clear the other kind
 * when both kinds would be selected. Submit and close both invalidate the host's products before
 * going back.
 */
package com.fenradex.ertugrul.controller.profilePage;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.model.profilePage.ProfilePageAnimator;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterAdapter;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterDataParser;
import com.fenradex.ertugrul.model.profilePage.ProfilePageFilterManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageFilterFragment extends Fragment implements ProfilePageFilterAdapter.Listener
{

    /**
     * view is the root from onCreateView, and every lookup in this class goes through it, so
     * initialize must not run before onCreateView.
     */
    public View                           view;
    public RecyclerView recyclerView;
    public TextView brandCountView;
    public TextView subCatCountView;

    /**
     * adapter stays null until the options are displayed. The tab and clear handlers check it
     * because they can be tapped while the request is still pending.
     */
    public ProfilePageFilterAdapter adapter;
    public ProfilePage profilePage;
    /**
     * filterOptions holds both option lists. filterManager refers to the host's object, so
     * selections made here remain on ProfilePage after this fragment closes.
     */
    public ProfilePageFilterDataModel  filterOptions;
    public ProfilePageFilterManager filterManager;

    private void displayFilterOptions()
    {
        recyclerView=(RecyclerView)view.findViewById(R.id.profile_filter_options_rv);


        // The adapter starts with the sub-category list. The tab handlers later swap in brands or
        // sub-categories through update.
        adapter=new ProfilePageFilterAdapter(filterOptions.getSubCats(),filterManager);

        // setHasFixedSize assumes that changes to the items do not alter the RecyclerView's own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // With nested scrolling off, the list does not share its scroll with an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);

        // Any failure while adding the divider is swallowed, and the list is then shown without
        // dividers.
        try {

            DividerItemDecoration itemDecoration=new DividerItemDecoration(getContext(),
                    RecyclerView.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.catalog_filter_divider));
            recyclerView.addItemDecoration(itemDecoration);

        }catch (Exception e) {}


        // Registering this fragment as listener sends option taps to onProfileFilterOptionClicked.
        adapter.setListener(this);


    }


    /**
     * Runs on every onResume. Click listeners are reassigned and options are redisplayed each time
     * the fragment resumes; when options are cached, no new request is made.
     */
    private void initialize()
    {
        view.setOnClickListener(null);
        toolbarUI();
        navigationUI();

        // Runs after toolbarUI, so brandCountView and subCatCountView are already assigned before
        // any option can be tapped.
        requestFilterOptions();

        submitUI();
    }

    private void navigationUI()
    {
        final View subCatBottomLine=view.findViewById(R.id.profilePageFilterListBySubCatsBottomLine);
        final View brandsBottomLine=view.findViewById(R.id.profilePageFilterListByBrandsBottomLine);

        final TextView subCatsText=view.findViewById(R.id.profilePageFilterListBySubCatsTV);
        final TextView brandsText=view.findViewById(R.id.profilePageFilterListByBrandsTV);

        // The active tab uses pink text and a fully opaque bottom line. The inactive tab uses gray
        // text and a transparent bottom line.
        final int grayColor= Color.parseColor("#616161");
        final int pinkColor= Color.parseColor("#ff57a3");

        view.findViewById(R.id.profilePageFilterListBySubCats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subCatBottomLine.setAlpha(1F);
                brandsBottomLine.setAlpha(0F);
                subCatsText.setTextColor(pinkColor);
                brandsText.setTextColor(grayColor);
                
                // Switching tabs reuses the same adapter and only replaces its option list.
                if (adapter!=null)
                    adapter.update(filterOptions.getSubCats());

            }
        });

        view.findViewById(R.id.profilePageFilterListByBrands).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                subCatBottomLine.setAlpha(0F);
                brandsBottomLine.setAlpha(1F);
                subCatsText.setTextColor(grayColor);
                brandsText.setTextColor(pinkColor);
                if (adapter!=null)
                    adapter.update(filterOptions.getBrands());


            }
        });
    }




    private void requestFilterOptions()
    {
        // Options fetched earlier are cached on the host, so reopening the filter on the same host
        // shows them without a new request.
        ProfilePageFilterDataModel data= profilePage.filterOptions;

        if (data!=null)
        {
            filterOptions=data;
            displayFilterOptions();
            return;
        }

        Request request=new Request(profilePage.ctx, Request.ENDPOINTS.PROFILE_FILTER);
        request.addPostData("profileId", String.valueOf(profilePage.profileId));

        // type is added only for the SHARED and FAVORITE states. In any other state the request
        // carries profileId alone.
        switch (profilePage.selectedNavState)
        {
            case SHARED:
                request.addPostData("type", "sharedItems");
                break;
            case FAVORITE:
                request.addPostData("type", "favorites");
                break;
        }

        final ProgressBar progressBar=(ProgressBar)view.findViewById(R.id.profileFilterProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, Boolean network) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(FenradexApplication.getInstance(),message,Toast.LENGTH_SHORT).show();

                // When network is false, the host also switches to its no-internet UI after the
                // toast.
                if (!network)
                    profilePage.showNoInternetUI();

            }

            @Override
            public void onSuccess(JSONObject response) {

                ProfilePageFilterDataParser  parser=new ProfilePageFilterDataParser();
                try {

                    // On a JSONException nothing is cached or displayed and the stack trace is
                    // printed. The spinner is still hidden below.
                    filterOptions=parser.initialize(response);
                    profilePage.filterOptions=filterOptions;
                    displayFilterOptions();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                progressBar.setVisibility(View.GONE);

            }
        });


    }

    private void submitUI()
    {
        view.findViewById(R.id.profile_filter_submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Applies the current selections: the host reloads products and refreshes its tab
                // counters, then the panel closes through back handling.
                profilePage.invalidateProducts();
                profilePage.updateFilterTabBarCounters();
                getActivity().onBackPressed();
            }
        });
    }


    private  void toolbarUI()
    {
        view.findViewById(R.id.profilePageFilterClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Closing also invalidates products, so selections already toggled in the shared
                // filterManager take effect even without submit. The tab counters are not
                // refreshed on this path.
                profilePage.invalidateProducts();
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.profilePageFilterClearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Empties both selection kinds and hides both badges. notifyDataSetChanged rebinds
                // the visible rows from the emptied selections.
                filterManager.clearSelectedBrands();
                filterManager.clearSelectedSubCats();
                subCatCountView.setVisibility(View.GONE);
                brandCountView.setVisibility(View.GONE);
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        });

        // The badge views are looked up here, before any option tap can touch them.
        brandCountView=(TextView)view.findViewById(R.id.profilePageFilterListByBrandsCountTV);
        subCatCountView=(TextView)view.findViewById(R.id.profilePageFilterListBySubCatsCountTV);
        TextView titleView=(TextView)view.findViewById(R.id.profile_filter_toolbar_title);

        // The title depends on which profile list is being filtered. Any other state keeps the
        // layout's own text.
        switch (profilePage.selectedNavState)
        {
            case SHARED:
                titleView.setText("Bu Fenradex'u Filtrele");
                break;
            case FAVORITE:
                titleView.setText("Favorilerde Filtrele");
                break;
        }

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
    {
        ProfilePageAnimator animator=new ProfilePageAnimator();
        // Enter and exit animations both come from ProfilePageAnimator; transit and nextAnim are
        // ignored.
        return animator.filterFragmentAnimator(enter,getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView= inflater.inflate(R.layout.profile_page_filter,container,false);
        // Passing null still marks the root clickable, so taps on empty areas are consumed here
        // instead of reaching the profile page underneath.
        rootView.setOnClickListener(null);
        view=rootView;
        profilePage=((ProfilePage)getActivity());
        // This is the host's object, not a copy, so toggling or clearing selections here changes
        // the host's state directly.
        filterManager=profilePage.filterManager;
        return rootView;

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        initialize();
    }

    /**
     * Each tap toggles the option's id in the matching selection set. An unselected brand id is
     * added and its icon becomes the tick; a selected one is removed and its icon is cleared.
     * Sub-categories follow the same rule.
     */
    @Override
    public void onProfileFilterOptionClicked(final ProfilePageFilterDataModel.Option option, final ImageView optionImage) {

        final String optionId=option.getId();

        if (option.getType().equals("brand"))
        {

            if (!filterManager.getSelectedBrands().contains(optionId))
            {
                filterManager.addSelectedBrand(optionId);
                optionImage.setImageResource(R.drawable.catalog_filter_tick_icon);

            }
            else
            {
                filterManager.removeSelectedBrand(optionId);
                optionImage.setImageResource(android.R.color.transparent);
            }


        }

        if (option.getType().equals("subCat"))
        {
            if (!filterManager.getSelectedSubCats().contains(optionId))
            {
                filterManager.addSelectedSubCat(optionId);
                optionImage.setImageResource(R.drawable.catalog_filter_tick_icon);
            }
            else
            {
                filterManager.removeSelectedSubCat(optionId);
                optionImage.setImageResource(android.R.color.transparent);
            }

        }

        // Badges are updated only for the type just tapped, and the other type's badge is hidden.
        // For example, tapping a brand hides the sub-category badge even when sub-categories are
        // selected.
        if ( option.getType().equals("subCat") && filterManager.getSelectedSubCats().size()>0)
        {
            subCatCountView.setVisibility(View.VISIBLE);
            subCatCountView.setText("" + filterManager.getSelectedSubCats().size());
        }
        else
            subCatCountView.setVisibility(View.GONE);

        if ( option.getType().equals("brand") && filterManager.getSelectedBrands().size()>0)
        {
            brandCountView.setVisibility(View.VISIBLE);
            brandCountView.setText("" + filterManager.getSelectedBrands().size());
        }
        else
            brandCountView.setVisibility(View.GONE);

        // Sub-categories and brands are kept exclusive. After a sub-category tap while brands are
        // selected, confirming clears all brands, and cancelling removes the just-tapped
        // sub-category and clears its icon.
        if (option.getType().equals("subCat") && filterManager.getSelectedBrands().size()>0)
        {

            // The dialog does not block, so the toggle above has already been applied when it
            // appears.
            new AlertDialog.Builder(getContext())
                    .setTitle("Seçtiğin markaları temizlemek gerekiyor")
                    .setMessage("Üzgünüz ama hem marka, hemde kategori seçemezsin")
                    .setPositiveButton("devam et", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            filterManager.clearSelectedBrands();

                        }
                    })
                    .setNegativeButton("vazgeç", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            filterManager.removeSelectedSubCat(optionId);
                            optionImage.setImageResource(android.R.color.transparent);
                        }
                    })
                    .show();
        }

        // Mirrors the check above for a brand tap while sub-categories are selected. Confirming
        // clears all sub-categories, and cancelling removes the tapped brand.
        if (option.getType().equals("brand") && filterManager.getSelectedSubCats().size()>0)
        {

            new AlertDialog.Builder(getContext())
                    .setTitle("Seçtiğin kategorileri temizlemek gerekiyor")
                    .setMessage("Üzgünüz ama hem kategori, hemde marka seçemezsin")
                    .setPositiveButton("devam et", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            filterManager.clearSelectedSubCats();

                        }
                    })
                    .setNegativeButton("vazgeç", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            filterManager.removeSelectedBrand(optionId);
                            optionImage.setImageResource(android.R.color.transparent);
                        }
                    })
                    .show();
        }

    }
}
