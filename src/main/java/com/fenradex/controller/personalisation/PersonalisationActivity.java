/*
 * Loads personalisation size data from the network each time the screen resumes and lists size
 * groups vertically, filtered by the selected root-category tab. On a group click it opens the
 * size list screen. setupView runs once from onCreate and sets selectedTab before any response
 * arrives, so each adapter built in prepareSizeListLayout starts on the current tab, and later tab
 * changes are pushed into the existing adapter. The parsed model in personalisationData is shared
 * by the response handler and onSizeGroupClicked, which collects the selected sizes from all three
 * categories and passes them, with the clicked group, as intent extras.
 */
package com.fenradex.controller.personalisation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.personalisation.PersonalisationDataModel;
import com.fenradex.model.personalisation.PersonalisationDataParser;
import com.fenradex.model.personalisation.PersonalisationSizeGroupsAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PersonalisationActivity extends BaseActivity implements PersonalisationSizeGroupsAdapter.Listener {

    private RecyclerView         personalisationSizeGroupListRV;
    /**
     * Replaced by each successful parse; onSizeGroupClicked dereferences its womenSizes, menSizes
     * and kidSizes directly.
     */
    private PersonalisationDataModel personalisationData;
    private TabLayout personalisationTabView;
    /**
     * Starts as WOMEN in setupView, then follows the tab position; each newly built adapter
     * receives it, so a reload keeps the tab the user is on.
     */
    private RootCatTabOptions selectedTab;
    /**
     * Null until the first successful response, so a tab change before then only updates
     * selectedTab.
     */
    private PersonalisationSizeGroupsAdapter sizeGroupsAdapter;

    //Enums :
    public enum RootCatTabOptions{
        /**
         * Declaration order matches tab positions 0, 1 and 2 as mapped in onTabSelected.
         */
        WOMEN,
        MEN,
        KID
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.personalisation_activity);
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the request runs on every resume, returning from the size list screen fetches
        // fresh data and builds a new adapter.
        prepareRequest();
    }

    private void setupView(){
        selectedTab = RootCatTabOptions.WOMEN;
        personalisationTabView = findViewById(R.id.personalisationTabView);
        personalisationTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab _tab){
                // A position outside 0–2 leaves selectedTab unchanged; for example, tapping the
                // second tab (position 1) sets MEN and refreshes the adapter.
                switch(_tab.getPosition()){
                    case 0 : selectedTab = RootCatTabOptions.WOMEN;break;
                    case 1 : selectedTab = RootCatTabOptions.MEN;break;
                    case 2 : selectedTab = RootCatTabOptions.KID;break;
                }
                if(sizeGroupsAdapter != null){
                    sizeGroupsAdapter.updateRecyclerView(selectedTab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab _tab){
            }

            @Override
            public void onTabReselected(TabLayout.Tab _tab){

            }
        });

        findViewById(R.id.closePersonalisationActivity).setOnClickListener((_view) -> finish());

    }

    /**
     * Aktivitemizi initialize eder
     */
    private void initialize(){
        setupView();
    }
    /**
     * Personalisation aktivitesine ait requesti gönderir
     */
    private void prepareRequest(){
        View progressBar = findViewById(R.id.progressBar);
        // Until the response is parsed, click handling reads the previous load; an empty model
        // is used only before the first one.
        if(personalisationData == null){
            personalisationData = new PersonalisationDataModel();
        }
        new Request("https://api.shop.example/V1.1/personalisation/listV2")
                .withLifecycle(this)
                .execute(new Request.ResponseListener() {
                    @Override
                    public void onFail(String _text,boolean _connection) {
                        // The progress bar is hidden on both failure and success.
                        progressBar.setVisibility(View.GONE);
                        showError(_text);
                        if(!_connection){
                            // When _connection is false, the popup is shown in addition to the
                            // snackbar.
                            showNoInternetUI();
                        }
                    }
                    @Override
                    public void onSuccess(JSONObject _result) {
                        progressBar.setVisibility(View.GONE);
                        PersonalisationDataParser parser = new PersonalisationDataParser();
                        try {
                            // The assignment only happens if parsing succeeds; on a JSONException
                            // the previous model and list stay in place and the error is only
                            // logged.
                            personalisationData = parser.initialize(_result);
                            prepareSizeListLayout(personalisationData);
                        } catch (JSONException _e) {
                            _e.printStackTrace();
                        }
                    }
                });
    }

    private void prepareSizeListLayout(PersonalisationDataModel _personalisationData){
        // A new adapter is created on every successful response, starting on the current
        // selectedTab.
        sizeGroupsAdapter            = new PersonalisationSizeGroupsAdapter(this,_personalisationData,selectedTab,this);
        personalisationSizeGroupListRV = findViewById(R.id.personalisationSizeGroupListRV);
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(this);
        personalisationSizeGroupListRV.setHasFixedSize(true);
        // Keeps up to 8 off-screen item views cached before they are recycled.
        final int itemCache = 8;
        personalisationSizeGroupListRV.setItemViewCacheSize(itemCache);
        personalisationSizeGroupListRV.setDrawingCacheEnabled(true);
        personalisationSizeGroupListRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        personalisationSizeGroupListRV.setNestedScrollingEnabled(false);
        personalisationSizeGroupListRV.setLayoutManager(mLayoutManager);
        personalisationSizeGroupListRV.setAdapter(sizeGroupsAdapter);
    }


    public void showError(String _text){
        Snackbar.make((CoordinatorLayout) findViewById(R.id.personalisationLayout), _text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Builds the full set of currently selected size ids, because the next screen must send the
     * selection for every category, not only the clicked group.
     */
    @Override
    public void onSizeGroupClicked(PersonalisationDataModel.SizeGroup _sizeGroup) {
        PersonalisationDataModel.SelectedSizes mySelectedSizes = new PersonalisationDataModel.SelectedSizes();
        ArrayList<PersonalisationDataModel.SizeGroup> tempListWomen;
        ArrayList<PersonalisationDataModel.SizeGroup> tempListMen;
        ArrayList<PersonalisationDataModel.SizeGroup> tempListKids;
        ArrayList<PersonalisationDataModel.SizeGroup> list;

        // Groups are concatenated in order women, men, kids; a null group list is skipped, but
        // each category object itself must be non-null.
        list = new ArrayList<>();
        tempListWomen = this.personalisationData.womenSizes.sizeGroups;
        if(tempListWomen != null){
            list.addAll(tempListWomen);
        }
        tempListMen = this.personalisationData.menSizes.sizeGroups;
        if(tempListMen != null){
            list.addAll(tempListMen);
        }
        tempListKids = this.personalisationData.kidSizes.sizeGroups;
        if(tempListKids != null){
            list.addAll(tempListKids);
        }

        mySelectedSizes.list = new ArrayList<>();

        // For example, a women group with id 3 selected and id 5 unselected plus a men group with
        // id 9 selected yields a list of ids 3 and 9, each a new Size with only id and selected
        // set.
        for(int i = 0 ; i < list.size();i++){
            for(int j = 0 ; j < list.get(i).sizes.size();j++){
                if(list.get(i).sizes.get(j).selected){
                    PersonalisationDataModel.Size size = new PersonalisationDataModel.Size();
                    size.selected = true;
                    size.id       = list.get(i).sizes.get(j).id;
                    mySelectedSizes.list.add(size);
                }
            }
        }
        Intent      intent;
        intent = new Intent(getApplicationContext(), PersonalisationSizeListActivity.class);
        // These keys must match the ones read in PersonalisationSizeListActivity.getExtras.
        intent.putExtra("sizeGroup",_sizeGroup);
        intent.putExtra("mySelectedSizes",mySelectedSizes);
        startActivity(intent);
    }

    public void showNoInternetUI() {
        final PopupCreator popupCreator = new PopupCreator();

        popupCreator.with(this);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(final View _contentLayoutView) {
                _contentLayoutView.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry button only closes the popup; it does not resend the request.
                        popupCreator.close();
                    }
                });
            }
        });
        popupCreator.show();
    }
}
