/*
 * Shows a full-screen dialog that asks the user to pick one of two modes, described by a
 * UserModeModel passed in the arguments bundle. onCreate reads the model, then onCreateView
 * inflates the layout and fills the title, subtitle, button text and both choices from it. The two
 * check boxes are wired so that checking one unchecks the other. On a button tap with a box
 * checked, the chosen item's value goes to the target fragment through onActivityResult and the
 * dialog closes.
 */
package com.fenradex.ui.fragment.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenradex.R;
import com.fenradex.model.entity.profile.UserModeModel;

public class UserModeDialogFragment extends DialogFragment implements View.OnClickListener {
    public Button userModeSettingsButton;
    public TextView userModeSettingsTitle;
    public TextView userModeSettingsDesc;
    public CheckBox userModeSettingsCheckBox1;
    public TextView userModeSettingsCheckBox1Text;
    public CheckBox userModeSettingsCheckBox2;
    public TextView userModeSettingsCheckBox2Text;

    public UserModeModel userMode;

    public interface Listener {
        void userModeUpdated(String title, String text);
    }

    /**
     * The model travels as a Serializable in the bundle and is read back in onCreate, which runs
     * before onCreateView, so userMode is set before the views are filled.
     */
    public static UserModeDialogFragment newInstance(UserModeModel userMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userMode", userMode);

        UserModeDialogFragment currencyDialogFragment = new UserModeDialogFragment();
        currencyDialogFragment.setArguments(bundle);
        return currencyDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_user_mode, container, false);

        // A window feature must be requested before the dialog gets its content, and the dialog
        // gets its content only after onCreateView returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        userModeSettingsTitle = view.findViewById(R.id.userModeSettingsTitle);
        userModeSettingsDesc = view.findViewById(R.id.userModeSettingsDesc);
        userModeSettingsCheckBox1 = view.findViewById(R.id.userModeSettingsCheckBox1);
        userModeSettingsCheckBox1Text = view.findViewById(R.id.userModeSettingsCheckBox1Text);
        userModeSettingsCheckBox2 = view.findViewById(R.id.userModeSettingsCheckBox2);
        userModeSettingsCheckBox2Text = view.findViewById(R.id.userModeSettingsCheckBox2Text);

        userModeSettingsButton = view.findViewById(R.id.userModeSettingsButton);
        userModeSettingsButton.setOnClickListener(this);

        // Checking one box clears the other, so at most one is checked; unchecking leaves the
        // other alone, so both may end up empty. The inner setChecked(false) fires the other
        // listener with false, which does nothing, so there is no loop.
        userModeSettingsCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) userModeSettingsCheckBox2.setChecked(!isChecked);
            }
        });

        userModeSettingsCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) userModeSettingsCheckBox1.setChecked(!isChecked);
            }
        });


        // If an asset fails to load, the exception is printed, the typeface stays null, and the
        // null checks below keep the layout's default font.
        Typeface typefaceTitle = null;
        Typeface typefaceText = null;
        try {
            typefaceTitle = Typeface.createFromAsset(getActivity().getAssets(), "GothamNarrow-Black.otf");
            typefaceText = Typeface.createFromAsset(getActivity().getAssets(), "GothamNarrow-Medium.otf");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (typefaceText != null) {
                userModeSettingsTitle.setTypeface(typefaceText);
            }
            if (typefaceTitle != null) {
                userModeSettingsCheckBox1.setTypeface(typefaceTitle);
                userModeSettingsCheckBox2.setTypeface(typefaceTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        userModeSettingsTitle.setText(userMode.formTitle);
        userModeSettingsDesc.setText(userMode.formSubTitle);
        userModeSettingsButton.setText(userMode.formSubmitButtonText);
        // formItems needs at least two entries. Index 0 fills the first box and index 1 the
        // second, matching the 0 or 1 chosen in onClick.
        userModeSettingsCheckBox1.setText(userMode.formItems.get(0).title);
        userModeSettingsCheckBox1Text.setText(userMode.formItems.get(0).desc);
        userModeSettingsCheckBox2.setText(userMode.formItems.get(1).title);
        userModeSettingsCheckBox2Text.setText(userMode.formItems.get(1).desc);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userMode = (UserModeModel) getArguments().getSerializable("userMode");
    }


    @Override
    public void onClick(View view) {
        if(view == userModeSettingsButton) {
            // With neither box checked the tap is ignored and the dialog stays open. For example,
            // with box 2 checked selectedCheckbox is 1, so formItems.get(1).value is returned
            // under "selection".
            if (userModeSettingsCheckBox1.isChecked() || userModeSettingsCheckBox2.isChecked()) {
                int selectedCheckbox;
                if (userModeSettingsCheckBox1.isChecked()){
                    selectedCheckbox = 0;
                } else {
                    selectedCheckbox = 1;
                }

                // The result goes straight to the target's onActivityResult with RESULT_OK and the
                // caller's request code. Without a target the dialog still closes, but nothing is
                // delivered.
                if ( getTargetFragment() != null ) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("selection", userMode.formItems.get(selectedCheckbox).value);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
                }
                dismiss();
            }
        }
    }

    /**
     * Creates a dialog that ignores the back button, so a selection has to be made.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // DO NOTHING
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is stretched to match its parent in both directions here, after the dialog
        // exists, so the dialog fills the screen.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

}
