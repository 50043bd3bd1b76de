/*
 * Lists the item conditions supplied by the caller, flags the one chosen earlier, and returns the
 * tapped condition as the activity result. It reuses the color screen's layout for its
 * categoriesRV list. The list and the earlier choice come from the launching intent under
 * conditionList and conditionModel, and the result is returned under conditionModel.
 */
package com.fenradex.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.adapter.newProduct.NewProductFilterConditionAdapter;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewProductFilterConditionActivity extends BaseActivity {

    @BindView(R.id.categoriesRV)
    RecyclerView categoriesRV;

    ConditionModel selectedConditionModel;
    ArrayList<ConditionModel> conditionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_color);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();

        // The caller must provide extras that contain conditionList; conditionModel is optional,
        // and if it is absent nothing is flagged.
        conditionList = (ArrayList<ConditionModel>) getIntent().getExtras().getSerializable("conditionList");
        selectedConditionModel = (ConditionModel) getIntent().getSerializableExtra("conditionModel");

        setToolbarTitle2("Durum Seçin");
        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(linearLayoutManager);

        // Conditions are matched by id, stopping at the first hit: with ids 1, 2, 3 and an earlier
        // choice with id 3, only the last row is flagged.
        if (selectedConditionModel != null) {
            for (ConditionModel m : conditionList) {
                if (m.id == selectedConditionModel.id) {
                    m.isSelectedForFilter = true;
                    break;
                }
            }
        }

        final NewProductFilterConditionAdapter adapter = new NewProductFilterConditionAdapter(conditionList);
        adapter.setAdapterOnClickListener(new NewProductFilterConditionAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // A single tap ends the screen at once with that row as the OK result.
                Intent intent = new Intent();
                intent.putExtra("conditionModel", (Serializable) adapter.getItems().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen without a result, so the caller receives a cancel and keeps its
            // earlier choice.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
