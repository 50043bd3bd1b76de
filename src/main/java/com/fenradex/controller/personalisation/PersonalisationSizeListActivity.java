/*
 * Shows the sizes of one size group in a three-column grid and saves the user's full size
 * selection. The clicked group and the sizes already selected across all categories arrive as
 * intent extras; getExtras must run before setupView because the title and adapter read sizeGroup.
 * On save, this group's sizes are merged into the earlier selection: ids selected here are added
 * once, and ids unselected here are removed. The result is posted as a JSON array of strings, and
 * the screen finishes only when the request succeeds.
 */
package com.fenradex.controller.personalisation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.model.personalisation.PersonalisationDataModel;
import com.fenradex.model.personalisation.PersonalisationSizesAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalisationSizeListActivity extends BaseActivity {

    /**
     * An empty SizeGroup when the extra is absent; otherwise the parcel sent by the group list
     * screen.
     */
    private PersonalisationDataModel.SizeGroup sizeGroup;
    /**
     * Ids selected before this screen opened, across every category; the base of the merge in
     * savePersonalisationData.
     */
    private PersonalisationDataModel.SelectedSizes selectedSizes;
    private RecyclerView recyclerView;
    private PersonalisationSizesAdapter adapter;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_personalisation_size_list);
        initialize();
    }

    private void getExtras(){
        Intent intent;
        intent = getIntent();
        sizeGroup      = new PersonalisationDataModel.SizeGroup();
        selectedSizes  = new PersonalisationDataModel.SelectedSizes();
        /**
         * Aldığımız intent içerisinde extra varsa çekiyoruz
         */
        if(intent.hasExtra("sizeGroup")){
            sizeGroup = intent.getExtras().getParcelable("sizeGroup");
        }

        if(intent.hasExtra("mySelectedSizes")){
            selectedSizes = intent.getExtras().getParcelable("mySelectedSizes");
        }
    }

    /**
     * Aktiviteyi initialize eder
     */
    private void initialize(){
        getExtras();
        setupView();
    }

    private void savePersonalisationData(){

        this.sizeGroup.sizes = adapter.sizes;
        ArrayList<Integer> tempList         = new ArrayList<>();
        ArrayList<Integer> selectedIds      = new ArrayList<>();
        ArrayList<Integer> notSelectedIds   = new ArrayList<>();
        // tempList starts as the ids selected before this screen opened.
        for(int i = 0 ; i < selectedSizes.list.size();i++){
            tempList.add(selectedSizes.list.get(i).id);
        }
        // Splits only this group's sizes into selected and unselected ids, so ids from other
        // groups are never removed.
        for(int i = 0; i <  this.sizeGroup.sizes.size();i++){
            if(this.sizeGroup.sizes.get(i).selected){
                selectedIds.add(this.sizeGroup.sizes.get(i).id);
            }else{
                notSelectedIds.add(this.sizeGroup.sizes.get(i).id);
            }
        }
        /**
         * Seçtiklerimizi gecici diziye ekliyoruz
         */
        for(int    j = 0; j < selectedIds.size();j++){
            // The contains check keeps each id at most once in tempList.
            if(!tempList.contains(selectedIds.get(j))){
                tempList.add(selectedIds.get(j));
            }
        }
        /**
         * Seçilmemiş id'leri geçici diziden çıkartıyoruz.
         */
        for(int    j = 0; j < notSelectedIds.size();j++){
            // Example: earlier selection 3 and 9, this group has 3 unselected and 4 selected;
            // after the add step tempList is 3, 9, 4, and removing 3 leaves 9, 4.
            for(int i = 0; i < tempList.size();i++){
                // equals compares the Integer values, not the boxed references.
                if(tempList.get(i).equals(notSelectedIds.get(j))){
                    tempList.remove(i);
                }
            }
        }
        ArrayList<String>   postData;
        postData         = new ArrayList<>();
        for(int j = 0 ; j<tempList.size();j++){
            // Ids are sent as strings, so 9 and 4 become ["9","4"] under the sizeList key.
            postData.add(String.valueOf(tempList.get(j)));
        }

        final Request request = new Request("https://api.shop.example/V1.1/personalisation/save").withLifecycle(this);
        request.addPostData("sizeList",new JSONArray(postData).toString());
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String _message, boolean _connection) {
                showError(_message);
                if(!_connection) {
                    showNoInternetUI();
                }
            }

            @Override
            public void onSuccess(JSONObject _result) {
                // Only success closes the screen; on failure the user stays here with the choices
                // intact and can press save again.
                finish();
            }
        });
    }

    /**
     * Tasarım ögelerini initialize ederiz
     */
    private void setupView(){
        findViewById(R.id.closePersonalisationSizeListActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.screenTitle)).setText(sizeGroup.title);
        findViewById(R.id.saveMySizesBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                savePersonalisationData();
            }
        });
        RecyclerView.LayoutManager mLayoutManager;
        // The adapter is built from the sizeGroup that getExtras filled in;
        // savePersonalisationData later reads this adapter's sizes.
        adapter      = new PersonalisationSizesAdapter(this,sizeGroup);
        recyclerView = findViewById(R.id.personalisationSizeListRV);
        // Sizes are laid out three per row.
        mLayoutManager = new GridLayoutManager(this,3);
        recyclerView.setHasFixedSize(true);
        final int itemCache = 8;
        recyclerView.setItemViewCacheSize(itemCache);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Kullanıcıya hata mesajı gösterir
     * @param _message
     */
    public void showError(String _message){
        // The personalisationLayout view in this activity's layout is a ConstraintLayout and
        // serves as the Snackbar anchor.
        ConstraintLayout layout = findViewById(R.id.personalisationLayout);
        Snackbar.make(layout, _message, Snackbar.LENGTH_LONG).show();
    }

    public void showNoInternetUI(){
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
                        // Only closes the popup; the save button can be pressed again to retry.
                        popupCreator.close();
                    }
                });
            }
        });
        popupCreator.show();
    }
}
