/*
 * Shows a full-screen, semi-transparent black overlay as a dialog. The first tap anywhere closes
 * it and reports RESULT_OK to the target fragment.
 */
package com.fenradex.ui.fragment.settings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The coach mark shown over the feed when the user's mode asks for it (UserModeModel.showCoachmark):
 * a dimmed overlay over the mode tabs that closes on a tap and reports RESULT_OK to the target
 * fragment through onActivityResult.
 */
public class CochMarkDialogFragment extends DialogFragment {

    public static CochMarkDialogFragment newInstance() {
        return new CochMarkDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog receives its content, and that has
        // not happened yet while onCreateView runs.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog frame, so only the overlay's
        // own colour shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout overlay = new FrameLayout(inflater.getContext());
        // Black at alpha 0x99, about 60 percent opacity.
        overlay.setBackgroundColor(0x99000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return overlay;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set in onStart, once the dialog window exists, so the overlay covers the whole
            // screen instead of taking the dialog theme's size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void close() {
        // With no target fragment, the dialog only dismisses; otherwise the result goes out before
        // dismiss, with no data Intent.
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        dismiss();
    }
}
