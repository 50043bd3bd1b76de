/*
 * Shows a full-window chooser of user modes and returns the tapped mode id to the caller. The
 * entries are one fixed entry with id 4 followed by one per mode parsed from JSON in
 * PerstntSharedPref. viewMap links each id, as a String, to its row view so the entry passed in
 * the USERMODE extra can be highlighted. A tap returns RESULT_OK with that id under USERMODE; a
 * tap on the filterContent area returns RESULT_CANCELED. Both close without a transition
 * animation.
 */
package com.fenradex.ui.explore;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.R;
import com.fenradex.model.entity.profile.UserModeNavigationItemModel;
import com.fenradex.ui.customview.UserModeItemView;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterCategoryChoserActivity extends Activity
{

    @BindView(R.id.userModeChooserLL)
    public LinearLayout userModeChooserLL;

    /**
     * Used both as the intent extra key for the starting mode and as the result extra key for the
     * chosen mode.
     */
    public static final String USERMODE = "FilterCategoryChoserActivity_USERMODE";


    /**
     * Keyed by the id as a String; a later row with the same id replaces the earlier one here, so
     * only the last row for an id can be highlighted.
     */
    public Map<String,UserModeItemView> viewMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_category_choser);
        ButterKnife.bind(this);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
        // -1 when the extra is absent; since no row is mapped to "-1" unless a parsed mode uses
        // that value, nothing is highlighted in that case.
        int userMode = getIntent().getIntExtra(USERMODE,-1);

        String json = PerstntSharedPref.getUserModesArray();
        Type itemsType = new TypeToken<List<UserModeNavigationItemModel>>(){}.getType();
        List<UserModeNavigationItemModel> userModeNavigationItemModelList = new GsonHelper().Create().<List<UserModeNavigationItemModel>>fromJson(json,itemsType);

        final UserModeItemView userModeItemView1 = new UserModeItemView(this);
        // The fixed first entry always uses id 4; a parsed mode whose value is also 4 replaces it
        // in viewMap.
        userModeItemView1.setItemId(4);
        userModeItemView1.setTitle("Tümü");
        userModeChooserLL.addView(userModeItemView1);
        viewMap.put(String.valueOf(4),userModeItemView1);
        userModeItemView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemAndClose(4);
            }
        });


        // Rows are added in list order below the fixed entry.
        for (final UserModeNavigationItemModel item : userModeNavigationItemModelList)
        {
            final UserModeItemView userModeItemView = new UserModeItemView(this);
            userModeItemView.setItemId(item.value);
            userModeItemView.setTitle(item.text);
            userModeChooserLL.addView(userModeItemView);
            viewMap.put(String.valueOf(item.value),userModeItemView);
            userModeItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItemAndClose(item.value);
                }
            });
            // indexOf finds the first equal element, so the last-item styling goes to the row
            // whose position equals size − 1; for a list of three modes, that is the row at index
            // 2.
            if (userModeNavigationItemModelList.indexOf(item) == userModeNavigationItemModelList.size() - 1)
                userModeItemView.setLastItem();
        }
        // Runs after all rows exist so the starting mode can be found in viewMap.
        selectItem(userMode);
    }

    private void selectItem(int itemId)
    {
        for (UserModeItemView userModeItemView : viewMap.values())
        {
            // Everything is deselected first, so at most one entry appears selected.
            userModeItemView.setViewDeselected();
        }
        // An id with no row, such as -1, leaves every row deselected.
        UserModeItemView selectedView = viewMap.get(String.valueOf(itemId));
        if (selectedView != null)
            selectedView.setViewSelected();
    }

    private void selectItemAndClose(int itemId)
    {
        // The highlight is updated before closing, so the tapped row looks selected during
        // finishing.
        selectItem(itemId);

        Intent intent = new Intent();
        intent.putExtra(USERMODE,itemId);
        setResult(RESULT_OK,intent);
        FilterCategoryChoserActivity.this.finish();
        // Passing 0 for both animations makes the chooser disappear without a transition.
        FilterCategoryChoserActivity.this.overridePendingTransition(0,0);
    }

    /**
     * Tapping the filterContent view closes the chooser with RESULT_CANCELED and no mode extra.
     */
    @OnClick(R.id.filterContent)
    public void onDismiss() {
        setResult(RESULT_CANCELED);
        FilterCategoryChoserActivity.this.finish();
        FilterCategoryChoserActivity.this.overridePendingTransition(0,0);
    }
}
