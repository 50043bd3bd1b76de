/*
 * Bottom sheet that offers to take a photo or pick one, and reports the choice through
 * BottomSheetDialogInterface. setupDialog inflates the layout, hooks the sheet behaviour so that
 * dragging the sheet away dismisses the fragment, and wires both options. Each option sets
 * actionStarted before dismissing, so onDismiss can tell a chosen action from a plain close and
 * reports only the latter. The flag is reset after every dismissal. The listener is optional, and
 * each call checks it for null.
 */
package com.fenradex.ui.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenradex.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImagePickBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetDialogInterface bottomSheetDialogInterface;
    /**
     * True between an option tap and the dismissal it causes; it suppresses the listener's
     * onDismiss for that one dismissal.
     */
    private boolean actionStarted = false;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A sheet dragged fully away is hidden while the dialog remains, so the dialog is
            // dismissed here.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public interface BottomSheetDialogInterface {
        void onCapturePhoto();
        void onPickPhoto();
        void onDismiss();
    }

    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if(!actionStarted && bottomSheetDialogInterface != null) {
            bottomSheetDialogInterface.onDismiss();
        }
        // Reset so the next showing starts with no action recorded.
        actionStarted = false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_image_pick_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container, whose CoordinatorLayout params carry
        // the behaviour; the cast requires params of that type.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // Only a BottomSheetBehavior gets the callback.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }


        contentView.findViewById(R.id.capturePhotoTV).setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // Set before dismiss() so this dismissal is not reported as a plain close; the
                // listener hears onCapturePhoto instead.
                actionStarted = true;
                dismiss();
                if(bottomSheetDialogInterface != null) {
                    bottomSheetDialogInterface.onCapturePhoto();
                }
            }
        });

        contentView.findViewById(R.id.pickPhotoTV).setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // Same ordering as the capture option, ending in onPickPhoto.
                actionStarted = true;
                dismiss();
                if(bottomSheetDialogInterface != null) {
                    bottomSheetDialogInterface.onPickPhoto();
                }
            }
        });

    }

    /**
     * Can be set or replaced at any time; with no listener set, taps only dismiss.
     */
    public void setBottomSheetDialogInterface(final BottomSheetDialogInterface bottomSheetDialogInterface) {
        this.bottomSheetDialogInterface = bottomSheetDialogInterface;
    }
}
