/*
 * Holds the only instance and, in it, the one dialog currently shown, so any screen can hide a
 * dialog that another screen opened.
 */
package com.fenradex.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Keeps one blocking progress dialog for the whole app. Showing a new one dismisses the one
 * before it.
 */
public class ProgressDialogManager {

    private static ProgressDialogManager instance;

    private ProgressDialog progressDialog;

    private ProgressDialogManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ProgressDialogManager getInstance() {
        if (instance == null)
            instance = new ProgressDialogManager();
        return instance;
    }

    /**
     * Nothing is shown for a null context or a finishing activity.
     */
    public void showProgressDialog(Context context) {
        // Runs before the context checks, so even a call that shows nothing hides the previous
        // dialog.
        dismissProgressDialog();

        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
            return;

        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        // Back does not close it; only dismissProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe to call when no dialog is shown or its window has already gone.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss threw, so a later call does not retry a dead dialog.
            progressDialog = null;
        }
    }
}
