/*
 * Shows product search results. onCreate reads the search text from the launching intent, puts it
 * in the title view and fills a holder view with a products fragment in search mode for that text.
 * The back button finishes the activity. showNoInternetUI builds a popup from the
 * network-unavailable layout, and its retry button sends the activity through its back handling.
 */
package com.fenradex.controller.explorePage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.library.popupCreator.PopupCreator;
import com.fenradex.others.model.entity.enums.ProductListType;
import com.fenradex.others.ui.product.ProductsFragment;

public class SearchResult2 extends BaseActivity {

    private void showNoInternetUI(){
        PopupCreator creator = new PopupCreator();
        // The popup is built step by step: it is configured first, then given a listener, and only
        // then shown with show().
        creator.with( SearchResult2.this );
        creator.setAutoRoundedContentHolder( 6 , 10 );
        creator.setContent( R.layout.product_page_network_unavailable );
        creator.disableBackStack();
        PopupCreator.PopupCreatorListener listener = new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupView) {
                // findViewById runs on the popup's own view, so the retry button must be in
                // product_page_network_unavailable and not in the activity layout.
                View retry = popupView.findViewById(R.id.product_page_internet_connection_retry_button);
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchResult2.this.onBackPressed();
                    }
                });

            }
        };
        creator.setPopupCreatorListener( listener );
        creator.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_search_result );
        // getStringExtra returns null when the intent has no "searchText" extra, and that null
        // then reaches both the title and the fragment.
        String searchText = getIntent().getStringExtra( "searchText" ) ;
        getIntent().getStringExtra( "rootCat" );


        ((TextView) findViewById( R.id.title )).setText( searchText );

        FragmentManager fragmentManager = getSupportFragmentManager();
        if( fragmentManager != null ){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment holder = ProductsFragment.newInstance( ProductListType.search , null , null , searchText );
            // replace swaps out whatever fragment the holder already has, so the holder keeps one
            // products fragment, which the tag "productsFragment" can find again.
            fragmentTransaction.replace( R.id.productSearchFragmentHolder , holder , "productsFragment" );
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved, at the cost of losing the transaction if that state is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }


        findViewById( R.id.backButton ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button calls finish() directly, while the popup's retry path goes
                // through onBackPressed.
                finish();
            }
        } );

    }
}
