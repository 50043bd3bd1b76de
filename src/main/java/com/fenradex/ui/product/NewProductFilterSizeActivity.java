/*
 * Lists the sizes supplied by the caller, flags the one chosen earlier, and returns the tapped
 * size as the activity result. It shares its layout with the color and condition screens. The list
 * and the earlier choice are read from the launching intent under sizeList and sizeModel, and the
 * chosen size is returned under sizeModel.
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
import com.fenradex.adapter.newProduct.NewProductFilterSizeAdapter;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewProductFilterSizeActivity extends BaseActivity {

    @BindView(R.id.categoriesRV)
    RecyclerView categoriesRV;

    SizeModel selectedSizeModel;
    ArrayList<SizeModel> sizeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_color);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();

        // The caller must start the screen with extras that include sizeList; sizeModel may be
        // missing, which leaves selectedSizeModel null.
        sizeList = (ArrayList<SizeModel>) getIntent().getExtras().getSerializable("sizeList");
        selectedSizeModel = (SizeModel) getIntent().getSerializableExtra("sizeModel");

        setToolbarTitle2("Beden Seçin");
        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(linearLayoutManager);

        // Matching is by id and stops at the first hit: with ids 10, 11, 12 and an earlier choice
        // of 10, only the first row is flagged.
        if (selectedSizeModel != null) {
            for (SizeModel m : sizeList) {
                if (m.id == selectedSizeModel.id) {
                    m.isSelectedForFilter = true;
                    break;
                }
            }
        }

        final NewProductFilterSizeAdapter adapter = new NewProductFilterSizeAdapter(sizeList);
        adapter.setAdapterOnClickListener(new NewProductFilterSizeAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap returns only that one size as the OK result and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("sizeModel", (Serializable) adapter.getItems().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen without setting a result, so the caller receives a cancel.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
