/*
 * Shows an announcement as a full-screen dialog, either as a web page or as an image, both loaded
 * from the model's URL. newInstance puts the model in the arguments bundle, and onCreate reads it
 * back, applies a no-status-bar theme and hides the host activity's status bar; onDismiss shows
 * the status bar again. onCreateView binds the views and sends clicks on the root, the close
 * button and the image to onClick, which dismisses the dialog. onViewCreated then picks web or
 * image display from the model's type.
 */
package com.fenradex.others.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.util.extension.StatusBarUtils;

@Deprecated
public class AnnouncementDialogFragment extends DialogFragment implements View.OnClickListener
{
    /**
     * Made visible only for web announcements, with JavaScript enabled after the page load starts.
     */
    private WebView           announcementDialogWebView;
    private ImageView         announcementDialogImageView;
    private ImageButton       announcementDialogCloseImageButton;
    private ConstraintLayout  constraintLayout;
    /**
     * Read only through getWebViewProgress, and hidden when hideProgressRunnable runs.
     */
    private ProgressBar       webViewProgress;
    /**
     * Set in onCreate from the arguments; onViewCreated switches on its type, so it must be
     * non-null by then.
     */
    private AnnouncementRespModel model;

    // region constructor
    public AnnouncementDialogFragment(){}
    /**
     * Stores the model under the key "model", the same key onCreate reads back.
     */
    public static AnnouncementDialogFragment newInstance(AnnouncementRespModel model)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model",model);
        AnnouncementDialogFragment instance = new AnnouncementDialogFragment();
        instance.setArguments(bundle);
        return instance;
    }
    // endregion constructor


    // region overrides and implements
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, because with no arguments set getArguments()
        // returns null and this line throws.
        model = (AnnouncementRespModel) getArguments().getSerializable("model");
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoStatusBar);
        if(getActivity()!=null){
            // Hidden here and restored in onDismiss, so the two calls come as a pair.
            StatusBarUtils.hideStatusBar(getActivity());
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is set on the dialog, and
        // onCreateDialog runs before the fragment attaches its view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_announcement, container, false);
        announcementDialogWebView = (WebView) view.findViewById(R.id.announcementDialogWebView);
        announcementDialogImageView = (ImageView) view.findViewById(R.id.announcementDialogImageView);
        announcementDialogCloseImageButton = (ImageButton) view.findViewById(R.id.announcementDialogCloseImageButton);
        constraintLayout =  (ConstraintLayout) view.findViewById(R.id.constraintLayout);

        webViewProgress = (ProgressBar) view.findViewById(R.id.webViewProgress);

        // Clicks on the root view also dismiss, so tapping anywhere that isn't handled by a child
        // closes the announcement.
        view.setOnClickListener((View.OnClickListener) this);
        announcementDialogCloseImageButton.setOnClickListener(this);
        announcementDialogImageView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A type other than web or image changes no visibility and loads nothing, so the layout
        // defaults stay as they are.
        switch (model.type) {
            case web:
                announcementDialogWebView.setVisibility(View.VISIBLE);
                announcementDialogImageView.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                // clone copies the current constraints, so only the close button's two connections
                // below change.
                constraintSet.clone(constraintLayout);
                // Pin the close button to the web view's top-end corner
                constraintSet.connect(R.id.announcementDialogCloseImageButton, ConstraintSet.TOP, R.id.announcementDialogWebView, ConstraintSet.TOP, 0);
                constraintSet.connect(R.id.announcementDialogCloseImageButton, ConstraintSet.END, R.id.announcementDialogWebView, ConstraintSet.END, 0);
                constraintSet.applyTo(constraintLayout);

                // The same URL field serves both types: a page address for web and an image
                // address for image.
                announcementDialogWebView.loadUrl(model.announcement_content_url);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // passing it to an external browser.
                announcementDialogWebView.setWebViewClient(new WebViewClient());
                announcementDialogWebView.getSettings().setJavaScriptEnabled(true);
                break;
            case image:
                announcementDialogWebView.setVisibility(View.GONE);
                announcementDialogImageView.setVisibility(View.VISIBLE);
                // Glide is bound to the application context, so the load is not tied to this
                // fragment's lifecycle.
                Glide.with(FenradexApplication.getInstance())
                        .load(model.announcement_content_url).into(announcementDialogImageView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(getActivity()!=null){
            StatusBarUtils.showStatusBar(getActivity());
        }
    }
    // endregion overrides and implements

    // region helpers
    public static ProgressBar getWebViewProgress(AnnouncementDialogFragment inst) {
        // Static accessor that hideProgressRunnable uses to reach the enclosing instance's
        // progress bar.
        return inst.webViewProgress;
    }
    // endregion helpers

    // region actions
    public final Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            getWebViewProgress(AnnouncementDialogFragment.this).setVisibility(View.GONE);
        }
    };
    @Override
    public void onClick(View v) {
        dismiss();
    }
    // endregion actions
}
