/*
 * Hosts one of several screens chosen by intent extras, or, for a campaign, passes the user on to
 * the catalog page. With a campId extra it posts that id to the campaign details endpoint, then
 * opens CatalogPage in campaign mode with the parsed data, title and cover, and finishes.
 * Otherwise it sets the toolbar title and shows a products, user list or campaigns fragment. It
 * keeps that fragment in the fragment field, which is saved through the fragment manager and
 * looked up again on recreation.
 */
package com.fenradex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataModel;
import com.fenradex.ertugrul.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.entity.enums.UserFilterType;
import com.fenradex.ui.fragment.CampaignsFragment;
import com.fenradex.ui.fragment.UserListFragment;
import com.fenradex.ui.product.ProductsFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentContainerActivity extends BaseActivity {

    /**
     * Null in the campaign path; otherwise taken from saved state or built from the extras.
     */
    public Fragment fragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment_container);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle extrasBundle = getIntent().getExtras();
        setupToolbarBackGrey();
        initBasketViews();

        // This branch shows no fragment; the screen stays open only until the request returns.
        if(getIntent().hasExtra("campId")){
            toolbar.setVisibility(View.GONE);
            Request preSelectedCatalogRequest = new Request(FragmentContainerActivity.this, new Endpoints().CAMP_DETAILS);
            preSelectedCatalogRequest.addPostData("campaignId", getIntent().getStringExtra("campId"));
            preSelectedCatalogRequest.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String message, Boolean decompressionError) {
                    Toast.makeText(FragmentContainerActivity.this, message, Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onSuccess(JSONObject respObj) {
                    try {
                        CatalogPagePreSelectedCatalogDataParser parser = new CatalogPagePreSelectedCatalogDataParser();
                        // A missing key throws JSONException before startActivity, so no page is
                        // opened in that case.
                        CatalogPagePreSelectedCatalogDataModel model = parser.initialize(respObj.getJSONObject("preSelectedCatalogData"));

                        Intent intent = new Intent(FragmentContainerActivity.this, CatalogPage.class);
                        intent.putExtra("preSelectedData", model);
                        intent.putExtra("campMode", true);
                        intent.putExtra("campTitle", respObj.getString("title"));
                        intent.putExtra("campCover", respObj.getString("cover"));
                        // Calling finish right after startActivity removes this screen from the
                        // back stack.
                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {

            setToolbarTitle2(extrasBundle.getString("title"));
            String fragmentClassName = extrasBundle.getString("fragmentContainerFragmentClassName");
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // After recreation the fragment manager has already re-added the old fragment;
            // fetching it here and skipping creation keeps it from being added twice.
            if (bundle != null) {
                fragment = getSupportFragmentManager().getFragment(bundle, "fragment");
            }

            if (fragment == null) {
                // For products, the list type depends on which extra is present, checked in this
                // order: favorites, then last_visiteds, else profile. If both favorites and
                // last_visiteds are set, favorites wins; only presence counts, not the values.
                if (fragmentClassName.equals(ProductsFragment.class.getName())) {
                    if (extrasBundle.getString("campId") == null) {
                        if (extrasBundle.getString("favorites") != null) {
                            fragment = ProductsFragment.newInstance(ProductListType.favorites, null, extrasBundle.getString("profileId"), null, null);
                        } else if (extrasBundle.getString("last_visiteds") != null) {
                            fragment = ProductsFragment.newInstance(ProductListType.last_visiteds, null, extrasBundle.getString("profileId"), null, null);
                        } else {
                            fragment = ProductsFragment.newInstance(ProductListType.profile, null, extrasBundle.getString("profileId"), null, null);
                        }
                    }
                } else if (fragmentClassName.equals(UserListFragment.class.getName())) {
                    // The filter extra must hold a UserFilterType stored as a Serializable.
                    fragment = UserListFragment.newInstance((UserFilterType) extrasBundle.getSerializable("filter"), extrasBundle.getString("profileId"), null);
                } else if (fragmentClassName.equals(CampaignsFragment.class.getName())) {
                    fragment = CampaignsFragment.newInstance();
                }
                fragmentTransaction.add(R.id.fragmentContainer, fragment);
            }

            // Commits even if state was already saved, accepting that the change may be lost; on
            // recreation the transaction is empty.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            // Stores a reference to the fragment under "fragment", which onCreate reads back with
            // getFragment under the same key.
            getSupportFragmentManager().putFragment(outState, "fragment", fragment);
        }
    }

}
