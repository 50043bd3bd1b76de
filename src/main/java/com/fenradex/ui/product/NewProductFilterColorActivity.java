/*
 * Lists the colors supplied by the caller, flags the one chosen earlier, and returns the tapped
 * color as the activity result. The list and the earlier choice both come only from the launching
 * intent, under colorList and colorModel. The result goes back under colorModel as well, so the
 * caller can pass it straight into the next launch.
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
import com.fenradex.adapter.newProduct.NewProductFilterColorAdapter;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewProductFilterColorActivity extends BaseActivity {

    @BindView(R.id.categoriesRV)
    RecyclerView categoriesRV;

    ColorModel selectedColorModel;
    ArrayList<ColorModel> colorList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_filter_color);
        ButterKnife.bind(this);
        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();

        // The caller must start this screen with extras that hold a colorList; colorModel may be
        // absent, in which case selectedColorModel stays null.
        colorList = (ArrayList<ColorModel>) getIntent().getExtras().getSerializable("colorList");
        selectedColorModel = (ColorModel) getIntent().getSerializableExtra("colorModel");

        setToolbarTitle2("Renk Seçin");
        categoriesRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoriesRV.setLayoutManager(linearLayoutManager);

        // Entries are compared by id and the loop stops at the first hit: with ids 4, 5, 6 and an
        // earlier choice of 5, only the middle row is flagged, and a null earlier choice flags
        // nothing.
        if (selectedColorModel != null) {
            for (ColorModel m : colorList) {
                if (m.id == selectedColorModel.id) {
                    m.isSelectedForFilter = true;
                    break;
                }
            }
        }

        final NewProductFilterColorAdapter adapter = new NewProductFilterColorAdapter(colorList);
        adapter.setAdapterOnClickListener(new NewProductFilterColorAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any tap ends the screen with that single row as the OK result; only one color
                // can be chosen.
                Intent intent = new Intent();
                intent.putExtra("colorModel", (Serializable) adapter.getItems().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes the screen without a result, so the caller's earlier choice stays in
            // place.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
