/*
 * Shows product search results for the "searchText" intent extra. The text appears as the title,
 * the status bar turns black on API 21 and later, and a ProductsFragment in search mode is placed
 * in the holder. The back button finishes the activity.
 */
package com.fenradex.ertugrul.controller.explorePage;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.R;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.ui.product.ProductsFragment;

public class SearchResult2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result);

        String searchText = getIntent().getStringExtra("searchText");
        String rootCat = getIntent().getStringExtra("rootCat");



        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(searchText);


        // Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
        // effect, and both exist from API 21.
        if(Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }


        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();


            // Uses replace with the tag "productsFragment", so on recreation the restored fragment
            // in the holder is swapped for a new one, and the fragment can be looked up by that
            // tag.
            transaction.replace(R.id.productSearchFragmentHolder, ProductsFragment.newInstance(
                    ProductListType.search,
                    null,
                    null,
                    null,
                    searchText),"productsFragment");

            // Does not throw if the activity's state was already saved, but then the transaction
            // may be lost.
            transaction.commitAllowingStateLoss();
        }

            

        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    /**
     * Builds a rounded popup with the network-unavailable layout and its back stack disabled. Its
     * retry button calls onBackPressed, so pressing it leaves the screen instead of reloading.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();

        popupCreator.with(this);


        popupCreator.setAutoRoundedContentHolder(6, 10);


        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();


        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {

            @Override
            public void onPopupReady(View rootView) {

                rootView.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }


        });



        popupCreator.show();
    }



}
