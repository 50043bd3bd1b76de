/*
 * Fetches the conversation list from the server, parses it, and copies the rows into one data
 * model that its adapter displays. The constructor creates the model and the adapter and attaches
 * the adapter to the fragment's RecyclerView, so that view has to exist before construction. Each
 * makeRequest replaces the full list and refreshes the filtered list unless a filter is active
 * during a forced refresh that found no change. It then notifies the adapter, stores the socket
 * access data and reports back to the caller.
 */
package com.fenradex.model.messages.conversationList;

import android.content.Context;

import com.fenradex.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListDataManager {
    // Attributes
    public ConversationListDataModel dataModel;
    public ConversationListAdapter adapter;
    public Context context;
    public ConversationListFragment fragment;

    // Constructor
    public ConversationListDataManager(Context context, ConversationListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.dataModel = new ConversationListDataModel();

        ArrayList<ConversationListDataModel.ConversationRow> conversationList = new ArrayList<>();
        this.dataModel.setConversationList(conversationList);

        this.adapter = new ConversationListAdapter(this.dataModel, this.fragment);
        // The adapter holds this same model object, so later edits to its lists appear after
        // notifyDataSetChanged.
        this.fragment.recyclerView.setAdapter(adapter);
    }

    // Callback listener
    public interface CallbackListener {
        /**
         * shouldRefresh tells the caller whether the rows were refreshed; after a non-forced
         * request it is always true.
         */
        void onSuccess(boolean shouldRefresh);
        void onFail(String errorMessage, Boolean internetConnectivity);
    }

    /**
     * Compares the stored list with a freshly parsed one, first by size, then index by index on
     * conversation id and teaser only. Changes to read state, typing, names or avatars count as no
     * change. For example, the same three ids in a new order return true at the first mismatched
     * id.
     */
    private boolean isListDifferent(ConversationListDataModel data) {
        boolean isListDifferent = false;
        ArrayList<ConversationListDataModel.ConversationRow> oldList = this.dataModel.getConversationList();
        ArrayList<ConversationListDataModel.ConversationRow> newList = data.getConversationList();

        // Check for item count
        if (oldList.size() != newList.size()) {
            isListDifferent = true;
            return isListDifferent;
        }

        // Check content
        for (int currentIndex = 0; currentIndex < oldList.size(); currentIndex++) {
            ConversationListDataModel.ConversationRow oldRow = oldList.get(currentIndex);
            ConversationListDataModel.ConversationRow newRow = newList.get(currentIndex);

            // ConversationId
            if (!oldRow.getConversationId().equals(newRow.getConversationId())) {
                isListDifferent = true;
                return isListDifferent;
            }

            // ConversationTeaser
            if (!oldRow.getConversationTeaser().equals(newRow.getConversationTeaser())) {
                isListDifferent = true;
                return isListDifferent;
            }
        }

        return isListDifferent;
    }

    // Methods
    public ConversationListAdapter getConversationListAdapter() {
        return this.adapter;
    }

    public ConversationListDataModel getConversationListDataModel() {
        return this.dataModel;
    }

    public void makeRequest(CallbackListener callbackListener, boolean isForcingRefresh) {
        Request request = new Request("https://chat.fenradex.com/messages").withLifecycle(this.fragment);
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    ConversationListDataModel fetchedConversationList = new ConversationListDataParser().initialize(response);

                    boolean changeHappened = isListDifferent(fetchedConversationList);
                    // Non-forced requests always refresh; forced ones refresh only when
                    // isListDifferent found a change.
                    boolean shouldRefresh = isForcingRefresh ? changeHappened : true;
                    // Measured before the full list is replaced; a size mismatch between the two
                    // lists is taken to mean a filter is hiding rows.
                    boolean isListFiltered = dataModel.getConversationList().size() != dataModel.getConversationListFiltered().size();

                    dataModel.getConversationList().clear();
                    dataModel.getConversationList().addAll(fetchedConversationList.getConversationList());

                    // Example: a filter shows 2 of 10 rows and a forced refresh returns the same
                    // rows, so isListFiltered is true and shouldRefresh is false, and the 2
                    // filtered rows stay. Every other case copies all fetched rows into the
                    // filtered list.
                    if (!isListFiltered || shouldRefresh) {
                        // If the list is not filtered or a refresh is needed, refresh the filtered list
                        dataModel.getConversationListFiltered().clear();
                        dataModel.getConversationListFiltered().addAll(fetchedConversationList.getConversationList());
                    }

                    // Called after every successful parse, even when nothing changed, so the
                    // visible rows bind again.
                    adapter.notifyDataSetChanged();
                    dataModel.setSocketAccessData(fetchedConversationList.getSocketAccessData());
                    callbackListener.onSuccess(shouldRefresh);
                }
                catch (JSONException jsonException) {
                    // The response that failed to parse is logged alongside the exception.
                    Map<String, Object> extraDetails = Collections.singletonMap("causedJson", (Object) response);
                    FenradexLogger.INSTANCE.capture(jsonException, extraDetails, Collections.emptyMap());

                    String errorMessage = "Bilgiler Ayrıştırılırken Bir Hata Oluştu";
                    // Parse errors pass false, the same value as no internet connectivity. Network
                    // failures pass their connection flag through as internetConnectivity.
                    callbackListener.onFail(errorMessage, false);
                }
            }

            @Override
            public void onFail(String errorMessage, boolean internetConnectivity) {
                // Network failures reach the caller unchanged.
                callbackListener.onFail(errorMessage, internetConnectivity);
            }
        });
    }

    public void setConversationListAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Swaps only the manager's reference; the adapter keeps the model it was built with until its
     * own setter is called.
     */
    public void setConversationListDataModel(ConversationListDataModel dataModel) {
        this.dataModel = dataModel;
    }
}
