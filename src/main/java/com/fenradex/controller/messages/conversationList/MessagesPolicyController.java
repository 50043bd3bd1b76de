/*
 * Shows a messages policy page with a title, a description, a confirmation button and a button
 * that opens the policy link in WebViewActivity2. initialize must be called before the fragment is
 * added, because onCreateView reads policyModel and openWebView uses the stored context.
 * Confirming hides the page and saves the confirmed flag, and ConversationListFragment checks that
 * flag before asking the server again. The caller fills the nested model from JSON.
 */
package com.fenradex.controller.messages.conversationList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenradex.R;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.others.util.PerstntSharedPref;

public class MessagesPolicyController extends Fragment {
    /**
     * Used to start the web view activity, so it must be set by initialize before the link button
     * is tapped.
     */
    public Context context;
    public MessagesPolicyDisplayResponseModel policyModel;
    public View policyView;
    public Fragment coreFragment;

    /**
     * Stores the values in plain fields; no arguments Bundle is used.
     */
    public void initialize(Context context, Fragment coreFragment, MessagesPolicyDisplayResponseModel policyModel) {
        this.context = context;
        this.coreFragment = coreFragment;
        this.policyModel = policyModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        policyView = inflater.inflate(R.layout.fragment_messages_policy_controller, container, false);
        policyView.findViewById(R.id.policyConfirmationButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the page but keeps its layout space; the fragment itself stays
                // added.
                policyView.setVisibility(View.INVISIBLE);
                // Once saved, the flag makes ConversationListFragment skip the policy request from
                // then on.
                PerstntSharedPref.setMessagesPolicyConfirmed(true);
            }
        });
        // With no model, the layout's default texts stay and the link button gets no listener.
        if (policyModel != null) {
            policyView.findViewById(R.id.policyWebViewButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPolicyLink(MessagesPolicyController.this, policyModel.getPolicyWebView().getLink());
                }
            });
            if (policyModel.getTitle() != null) {
                ((TextView) policyView.findViewById(R.id.policyTitle)).setText(policyModel.getTitle());
            }
            if (policyModel.getDesc() != null) {
                ((TextView) policyView.findViewById(R.id.policyDesc)).setText(policyModel.getDesc());
            }
            if (policyModel.getConfirmationButtonName() != null) {
                ((TextView) policyView.findViewById(R.id.policyConfirmationButton)).setText(policyModel.getConfirmationButtonName());
            }
            // getPolicyWebView must not be null when a model is given; ConversationListFragment
            // always sets it.
            if (policyModel.getPolicyWebView().getButtonName() != null) {
                ((TextView) policyView.findViewById(R.id.policyWebViewButton)).setText(policyModel.getPolicyWebView().getButtonName());
            }
        }
        return policyView;
    }

    public static void openPolicyLink(MessagesPolicyController messagesPolicyController, String link) {
        messagesPolicyController.openWebView(link);
    }

    private void openWebView(String link) {
        // The link is passed under the "url" extra. context must not be null here.
        Intent intent = new Intent(context, WebViewActivity2.class);
        intent.putExtra("url", link);
        context.startActivity(intent);
    }

    public interface DisplayPolicyScreenIfNeededCallback {
        void callback();
    }

    /**
     * Fields stay null until set. displayPolicyScreen is a boxed Boolean, so it is null until
     * assigned.
     */
    public static class MessagesPolicyDisplayResponseModel {
        public Boolean displayPolicyScreen;
        public String title;
        public String desc;
        public String confirmationButtonName;
        public PolicyWebView policyWebView;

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
}
