/*
 * Screen for choosing one filter value, whose kind comes from the FILTERTYPE extra; it binds the
 * list view, sets up the back toolbar and sets its title by that kind. Brand, size and color each
 * get a fixed title. Any other kind, including the default used when the extra is missing, gets an
 * empty title.
 */
package com.fenradex.ui.explore;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.ui.BaseActivity;

public class FilterListActivity extends BaseActivity {
    public static final String FILTERTYPE = "FilterListActivity_FILTERTYPE";
    public ScreenFilterType filterType;
    @BindView(R.id.listView)
    public ListView listView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_list);
        // Binding needs the content view in place, so it must follow setContentView.
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBack();
        if(getIntent().hasExtra(FILTERTYPE)) {
            filterType = (ScreenFilterType) getIntent().getExtras().getSerializable(FILTERTYPE);
        } else {
            filterType = ScreenFilterType.ScreenFilterType;
        }
        if(filterType == ScreenFilterType.brand) {
            setToolbarTitle2("Marka Seçin");
        } else if(filterType == ScreenFilterType.size) {
            setToolbarTitle2("Beden Seçin");
        } else if(filterType == ScreenFilterType.color) {
            setToolbarTitle2("Renk Seçin");
        } else {
            setToolbarTitle2("");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home item closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
