/*
 * Shows a billing-address form built from a GetBillingDetailsResponse passed in the starting
 * Intent, and hands the entered values back to the caller as an Activity result. onCreate fills
 * the header texts and the city spinner, with a placeholder at position 0. Picking a city makes
 * onItemSelected rebuild the district spinner and curentDistinctList from the districts whose city
 * id matches. onClick maps both spinner positions back into those lists, so the district spinner's
 * entries and curentDistinctList must stay in the same order. Without the extra, the screen
 * finishes at once.
 */
package com.fenradex.ui.product;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.profile.BillingAddressContentFieldSetCityListModel;
import com.fenradex.model.entity.profile.BillingAddressContentFieldSetDistinctListModel;
import com.fenradex.service.retrofit.publish.billing.GetBillingDetailsResponse;
import com.fenradex.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BillingAddressSettingsActivity extends BaseActivity  implements AdapterView.OnItemSelectedListener, View.OnClickListener{

    /**
     * Intent extra key under which the caller passes the serialized GetBillingDetailsResponse.
     */
    public static final String BILLING_ADDRESS_DATA = "BillingAddressSettingsActivity_BILLING_ADDRESS_DATA";

    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.extraDescTextView)
    public TextView extraDescTextView;
    @BindView(R.id.descTextView)
    public TextView descTextView;
    @BindView(R.id.nameEditText)
    public EditText nameEditText;
    @BindView(R.id.surnameEditText)
    public EditText surnameEditText;
    @BindView(R.id.addressEditText)
    public EditText addressEditText;
    @BindView(R.id.citySpinner)
    public Spinner citySpinner;
    @BindView(R.id.distinctSpinner)
    public Spinner distinctSpinner;
    @BindView(R.id.phoneDescTextView)
    public TextView phoneDescTextView;
    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;
    @BindView(R.id.addressUpdateButton)
    public Button addressUpdateButton;
    @BindView(R.id.activity_billing_address_settings)
    public FrameLayout activityBillingAddressSettings;

    /**
     * Response read from the Intent in onCreate; onClick and onItemSelected read the city and
     * district lists from it, so both depend on onCreate having set it first.
     */
    public GetBillingDetailsResponse data;

    /**
     * Districts of the currently selected city, index-aligned with the district spinner's entries.
     * Every non-placeholder city selection replaces it, and choosing the placeholder leaves it
     * unchanged.
     */
    public ArrayList<BillingAddressContentFieldSetDistinctListModel> curentDistinctList = new ArrayList<>();


    @Override
    public void setupToolbarBack() {
        // Only a missing resource is caught here; whatever toolbar setup ran before the failure
        // stays applied.
        try {

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("");
            }

            Drawable backIcon = getResources().getDrawable(R.drawable.fenradex_back);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == addressUpdateButton){
            // Position 0 of the city spinner is the placeholder, so subtracting one gives the
            // index into the city list. For example, spinner position 3 maps to list entry 2,
            // while the placeholder gives -1 and the click does nothing.
            int cityIndex = citySpinner.getSelectedItemPosition() - 1;
            if(cityIndex != -1) {
                Intent intent = new Intent();
                intent.putExtra("name", nameEditText.getText().toString());
                intent.putExtra("surname", surnameEditText.getText().toString());
                intent.putExtra("address", addressEditText.getText().toString());
                intent.putExtra("city", data.getResponse().getContent().getFieldSet().getCity().getList().get(cityIndex).getCityId());
                // The district spinner position indexes curentDistinctList directly, because
                // onItemSelected fills both in the same loop and adds no placeholder.
                intent.putExtra("district", curentDistinctList.get(distinctSpinner.getSelectedItemPosition()).getId());
                intent.putExtra("phone", phoneEditText.getText().toString());
                // City and district are returned as ids, and the other fields as the raw text
                // typed in.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_address_settings);
        ButterKnife.bind(this);

        setupToolbarBack();
        setToolbarTitle2(getString(R.string.settings_dialog_address_title));

        // The whole form depends on this extra; without it the activity closes without calling
        // setResult.
        if(getIntent().hasExtra(BILLING_ADDRESS_DATA)){
            data = (GetBillingDetailsResponse) getIntent().getSerializableExtra(BILLING_ADDRESS_DATA);

            titleTextView.setText(data.getResponse().getContent().getHead().getTitle());
            extraDescTextView.setText(data.getResponse().getContent().getHead().getExtraDesc());
            descTextView.setText(data.getResponse().getContent().getHead().getDesc());

            // The phone description is parsed as HTML, so markup in the response text is shown
            // formatted rather than as tags.
            phoneDescTextView.setText(Html.fromHtml(data.getResponse().getContent().getFieldSet().getPhone().getDesc()));

            addressUpdateButton.setOnClickListener(this);
            addressUpdateButton.setText(data.getResponse().getContent().getFieldSet().getButton().getText());

            List<String> cityNameList = new ArrayList<String>();
            // Placeholder at position 0; onClick and onItemSelected both treat position 0 as no
            // city chosen and shift the other positions down by one.
            cityNameList.add("İl Seçiniz");
            for (BillingAddressContentFieldSetCityListModel model : data.getResponse().getContent().getFieldSet().getCity().getList()) {
                cityNameList.add(model.getCityName());
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityNameList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            citySpinner.setAdapter(arrayAdapter);
            citySpinner.setOnItemSelectedListener(this);



            // Until a city is chosen, the district spinner holds only this placeholder and
            // curentDistinctList stays empty.
            List<String> districtNameList = new ArrayList<String>();
            districtNameList.add("İlçe Seçiniz");
            ArrayAdapter<String> districtNameListAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, districtNameList);
            districtNameListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            distinctSpinner.setAdapter(districtNameListAdapter);
        }
        else{
            finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // On the placeholder city, the district spinner goes back to a single placeholder entry,
        // while curentDistinctList keeps the previous city's districts.
        if(position == 0){
            List<String> cityNameList = new ArrayList<String>();
            cityNameList.add("İlçe Seçiniz");
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityNameList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            distinctSpinner.setAdapter(arrayAdapter);
        }
        else{
            curentDistinctList = new ArrayList<BillingAddressContentFieldSetDistinctListModel>();
            List<String> districtNameList = new ArrayList<String>();
            // position - 1 undoes the placeholder offset to find the chosen city's id.
            String selectedCityId = data.getResponse().getContent().getFieldSet().getCity().getList().get(position - 1).getCityId();
            // Scans the full district list and keeps those whose city id equals the selected one,
            // compared with equals. For example, if districts A, B and C belong to cities 1, 2 and
            // 1 and city 1 is chosen, A and C become spinner positions 0 and 1.
            for (BillingAddressContentFieldSetDistinctListModel model : data.getResponse().getContent().getFieldSet().getDistrict().getList()) {
                if(model.getCityId().equals(selectedCityId)){
                    curentDistinctList.add(model);
                    districtNameList.add(model.getDistrictName());
                }
            }
            // No placeholder is added here, so the first matching district is preselected and
            // spinner positions equal curentDistinctList indexes. A city with no districts leaves
            // the spinner empty.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, districtNameList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            distinctSpinner.setAdapter(arrayAdapter);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The Up arrow is routed through onBackPressed, so it leaves the screen the same
                // way the Back key does.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
