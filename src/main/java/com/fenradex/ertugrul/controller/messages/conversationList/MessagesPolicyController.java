/*
 * Policy notice stacked over the conversation list by ConversationListFragment. The caller passes
 * a context, the list fragment and a response model through initialize before adding the fragment,
 * and onCreateView then fills in the title, description and both button labels from the model.
 * Confirming hides the notice and stores the confirmed flag, which makes the list fragment skip
 * the policy request afterwards. The other button opens the policy link in WebViewActivity2.
 */
package com.fenradex.ertugrul.controller.messages.conversationList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.others.util.PerstntSharedPref;

public class MessagesPolicyController extends Fragment {


    public View rootView;
    public MessagesPolicyDisplayResponseModel responseModel;

    public Context context;
    public Fragment coreFragment;

    /**
     * Starts the activity with the context given to initialize rather than the fragment's own, and
     * passes the link under the url extra.
     */
    private void openWebView(String link) {
        Intent intent = new Intent(context, WebViewActivity2.class);
        intent.putExtra("url", link );
        context.startActivity(intent);
    }


    /**
     * Must run before onCreateView, because the view reads responseModel when it is built.
     */
    public void initialize(Context context, Fragment core, MessagesPolicyDisplayResponseModel responseModel){
        this.context = context;
        this.coreFragment = core;
        this.responseModel = responseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_messages_policy_controller, container, false);
        rootView.findViewById(R.id.policyConfirmationButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the layout's space. The flag write means the next policy check
                // returns without making a request.
                rootView.setVisibility(View.INVISIBLE);
                PerstntSharedPref.setMessagesPolicyConfirmed(true);
            }
        });
        // Without a model, only the confirm button gets a listener and the layout's default texts
        // stay.
        if(responseModel != null){
            rootView.findViewById(R.id.policyWebViewButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebView(responseModel.getPolicyWebView().getLink());
                }
            });

            // Each text is set only when its value is non-null, so a missing value keeps the
            // layout's default.
            if(responseModel.getTitle() != null){
                String value = responseModel.getTitle();
                TextView textView = rootView.findViewById(R.id.policyTitle);
                textView.setText(value);
            }
            if(responseModel.getDesc() != null){
                String value = responseModel.getDesc();
                TextView textView = rootView.findViewById(R.id.policyDesc);
                textView.setText(value);
            }
            if(responseModel.getConfirmationButtonName() != null){
                String value = responseModel.getConfirmationButtonName();
                TextView textView = rootView.findViewById(R.id.policyConfirmationButton);
                textView.setText(value);
            }
            // policyWebView is read without a null check; ConversationListFragment always sets it
            // before passing the model in.
            if(responseModel.getPolicyWebView().getButtonName() != null){
                String value = responseModel.getPolicyWebView().getButtonName();
                TextView textView = rootView.findViewById(R.id.policyWebViewButton);
                textView.setText(value);
            }

        }

        return rootView;

    }

    /**
     * Plain holder for the parsed policy response; its getters and setters mirror the public
     * fields.
     */
    public static class MessagesPolicyDisplayResponseModel {

        public Boolean displayPolicyScreen;
        public String title;
        public String desc;
        public PolicyWebView policyWebView;
        public String confirmationButtonName;

        public String getConfirmationButtonName() {
            return confirmationButtonName;
        }

        public String getDesc() {
            return desc;
        }

        public Boolean getDisplayPolicyScreen() {
            return displayPolicyScreen;
        }

        public PolicyWebView getPolicyWebView() {
            return policyWebView;
        }

        public String getTitle() {
            return title;
        }

        public void setConfirmationButtonName(String confirmationButtonName) {
            this.confirmationButtonName = confirmationButtonName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDisplayPolicyScreen(Boolean displayPolicyScreen) {
            this.displayPolicyScreen = displayPolicyScreen;
        }

        public void setPolicyWebView(PolicyWebView policyWebView) {
            this.policyWebView = policyWebView;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class PolicyWebView {
           public String buttonName;
           public String link;

            public String getButtonName() {
                return buttonName;
            }

            public String getLink() {
                return link;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

    }

    public interface DisplayPolicyScreenIfNeededCallback {
        void callback();
    }

}
