/*
 * Gives subclasses a shared loading and error display around Volley requests. bindViews finds the
 * progress pane, error pane, error text and retry button in the subclass layout. sendRequest shows
 * progress and queues the request. Each requestFail overload stores a message in lastError and
 * then calls syncErrorAndLoadingViews(false), which shows the error pane whenever lastError is
 * non-null and hides progress.
 */
package com.fenradex.others.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.util.ConnectionUtil;
import com.google.android.material.snackbar.Snackbar;

public class BaseFragment extends Fragment
{
    /**
     * Any of these four views may be missing from a layout; findViewById then leaves the field
     * null.
     */
    private View errorPane;
    private TextView errorText;
    private Button retryButton;
    private View progressPane;
    /**
     * Null means no error. Nothing here clears it except setLastError(null), so once set, the
     * error pane reappears on every later sync.
     */
    private String lastError = null;


    public void bindViews(View view){
        try {
            progressPane = view.findViewById(R.id.progressPane);
            errorPane = view.findViewById(R.id.errorPane);
            errorText = view.findViewById(R.id.errorText);
            retryButton = view.findViewById(R.id.retryButton);
            // The first sync hides progress and shows the error pane if an error was already
            // recorded.
            syncErrorAndLoadingViews(false);
        } catch (Exception ex){}
    }

    public Button getRetryButton() {
        return retryButton;
    }

    /**
     * When offline, the passed errorText is ignored and a fixed message is used instead.
     */
    public void requestFail(String errorText, boolean internetConnectivity){
        if(!internetConnectivity)
        {setLastError("\u0130nternet ba\u011flant\u0131n\u0131z\u0131 kontrol edip tekrar deneyin.");}
        else {
            setLastError(errorText);
        }
        syncErrorAndLoadingViews(false);
    }

    public void setLastError(String error){
        lastError = error;
    }


    /**
     * Queues the request on the app's Volley queue and shows the progress pane until the screen's
     * listener answers. Same timeout and retry as the activities' sendRequest: 15 s, one retry.
     */
    public <T> void sendRequest(Request<T> request) {
        // 15000 ms timeout, one retry and backoff multiplier 1, so the retry also waits 15 s, up
        // to about 30 s before failure.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));
        // Progress stays visible until a requestFail or another sync call hides it.
        syncErrorAndLoadingViews(true);
        FenradexApplication.getInstance().getRequestQueue().add(request);
    }

    /**
     * The failure callback of the service requests' listeners: shows the no-connection message
     * when the device is offline, else the general error.
     */
    public void requestFail(VolleyError error) {
        // When detached, getContext() is null, so lastError keeps its old value but the views are
        // still synced.
        if (getContext() != null && !ConnectionUtil.isNetworkAvailable(getContext())) {
            setLastError(getString(R.string.error_no_internet_connection));
        } else if (getContext() != null) {
            setLastError(getString(R.string.general_error_message));
        }
        syncErrorAndLoadingViews(false);
    }

    public void showSnackbarCommonError() {
        if (getContext() != null) {
            showSnackbarMessage(getString(R.string.general_error_message));
        }
    }

    public void showSnackbarMessage( String message) {
        try {
            // Anchored on the error pane; if there is no view or no such pane, the exception is
            // caught and no message appears.
            Snackbar.make(getView().findViewById(R.id.errorPane), message, Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }catch (Exception ex){}

    }

    public void syncErrorAndLoadingViews(boolean showProgress){
        try {
            if (lastError != null){
                errorPane.setVisibility(View.VISIBLE);
                errorText.setText(lastError);
            }
            else {
                if(errorPane !=null)
                    errorPane.setVisibility(View.GONE);
            }

            // Progress visibility follows the argument: true while a request is in flight, false
            // otherwise.
            if (progressPane !=null)
                progressPane.setVisibility(showProgress ? View.VISIBLE: View.GONE);
        }catch (Exception ex)
        {
        }
    }
}
