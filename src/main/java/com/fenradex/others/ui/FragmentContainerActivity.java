/*
 * Hosts one fragment chosen by class name from the intent extras, or, when a campId extra is
 * present, fetches that campaign's details and forwards to the product explorer. In the fragment
 * case the title extra becomes the action bar title. The fragment is saved to and restored from
 * instance state, so a re-created activity reuses it instead of adding a second copy. The home
 * button closes the activity.
 */
package com.fenradex.others.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.model.catalogPage.CatalogPagePreSelectedCatalogDataParser;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.others.ui.fragment.CampaignsFragment;
import com.fenradex.util.extension.ActionBarUtils;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentContainerActivity extends BaseActivity {

    /**
     * Hosted fragment, kept so onSaveInstanceState can store it with the fragment manager.
     */
    public Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        Bundle bundle = getIntent().getExtras();
        ActionBarUtils.initializeActionBarLight(this);

        // The campaign path returns early, so no title is set and no fragment transaction runs.
        if (getIntent().hasExtra("campId")) {
            handleCampaignId(bundle);
            return;
        }

        ActionBarUtils.setActionBarTitle(this, bundle.getString("title"));
        String fragmentClassName = bundle.getString("fragmentContainerFragmentClassName");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On re-creation the fragment manager already holds the fragment. Fetching it back keeps
        // the add below from running again.
        if (savedInstanceState != null)
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, "fragment");
        // Only CampaignsFragment's class name is mapped to a fragment here.
        if (fragment == null && fragmentClassName != null) {
            // Browse Fragments
            if (fragmentClassName.equals(CampaignsFragment.class.getName()))
                fragment = CampaignsFragment.newInstance();

            fragmentTransaction.add(R.id.fragmentContainer, fragment);
        }
        // Commits even after state has been saved. When nothing was added, the transaction is
        // empty.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides the toolbar because this activity shows no content of its own on this path. On failure
     * it shows the message and finishes. On success it opens ExploreRemakeProductActivity with the
     * parsed filters and title, then finishes so Back skips this screen.
     */
    private void handleCampaignId(Bundle bundle) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);

        Request request = new Request("https://api.shop.example/V1.1/campaigns/get-campaign-details").withLifecycle(this);
        request.addPostData("campaignId", getIntent().getStringExtra("campId"));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                Toast.makeText(FragmentContainerActivity.this, message, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(JSONObject responseJson) {
                try {
                    CatalogPagePreSelectedCatalogDataParser parser = new CatalogPagePreSelectedCatalogDataParser();
                    // The preSelectedCatalogData object from the reply is turned into filters that
                    // are passed on as the preSelectedFilters extra.
                    ExploreRemakeSearchSelectedFilters preSelectedCatalogData = parser.initialize(responseJson.getJSONObject("preSelectedCatalogData"));

                    Intent intent = new Intent(FragmentContainerActivity.this, ExploreRemakeProductActivity.class);
                    intent.putExtra("preSelectedFilters", preSelectedCatalogData);
                    intent.putExtra("title", responseJson.getString("title"));

                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    // On a parse error the exception is logged with the reply JSON attached, and
                    // this activity stays open.
                    FenradexLogger.INSTANCE.capture(e,
                            Collections.singletonMap("causedJson", responseJson), Collections.EMPTY_MAP);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored only when a fragment exists; onCreate reads it back under the same key.
        if (fragment != null)
            getSupportFragmentManager().putFragment(outState, "fragment", fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
