/*
 * Screen that only inflates the activity_special_on_me layout after BaseActivity's setup.
 */
package com.fenradex.ui.specialonme;

import android.os.Bundle;

import com.fenradex.R;
import com.fenradex.ui.BaseActivity;

public class SpecialOnMeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_on_me);
    }
}
