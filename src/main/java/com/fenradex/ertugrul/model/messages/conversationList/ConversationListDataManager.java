/*
 * Fetches the conversation list from the server and copies it into a model shared with a
 * ConversationListAdapter, which this class creates and attaches to the caller fragment's
 * RecyclerView. makeRequest parses the response, empties and refills both lists of that same model
 * in place, stores the socket access data, notifies the adapter and then calls the listener.
 */
package com.fenradex.ertugrul.model.messages.conversationList;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenradex.FenradexApplication;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.messages.conversationList.ConversationListFragment;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListDataManager {

    public ConversationListDataModel dataModel;
    public ConversationListAdapter adapter;

    /**
     * Lets the caller learn when makeRequest ends; onSuccess runs only after the adapter has been
     * notified.
     */
    public interface CallbackListener {
        void onSuccess();
        void onFail(@NonNull String errorMessage, Boolean requiresUpgradeOnStore);
    }

    /**
     * The fragment's recyclerView has to exist already, since the adapter is attached to it here.
     */
    public ConversationListDataManager(Context context, ConversationListFragment callerFragment) {
        dataModel = new ConversationListDataModel();

        ArrayList<ConversationListDataModel.ConversationRow> aboutListData = new ArrayList<>();
        dataModel.setConversationList(aboutListData);

        //Adapteri oluştur
        adapter = new ConversationListAdapter(dataModel, callerFragment);
        //Adapteri RecyclerView'e ekle
        callerFragment.recyclerView.setAdapter(adapter);
    }

    public ConversationListAdapter getConversationListAdapter() {
        return this.adapter;
    }

    public ConversationListDataModel getConversationListDataModel() {
        return this.dataModel;
    }

    public void makeRequest(@NonNull CallbackListener listener) {
        Endpoints endpoints = new Endpoints();

        // geçmişi çek
        Request request = new Request(FenradexApplication.getInstance(), endpoints.CHAT_CONVERSATION_LIST);

        // İstek yolla
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(@NonNull JSONObject response) {
                try {
                    // Gelen cevabı anlamlı hale getir
                    ConversationListDataParser parser = new ConversationListDataParser();
                    // Parsing yields a separate model; only its rows and socket data are carried
                    // over, never its list objects.
                    ConversationListDataModel activeDataModel = parser.initialize(response);

                    //Local data modeli temizle
                    dataModel.getConversationList().clear();
                    // The lists are cleared and refilled rather than replaced because the adapter
                    // reads this same model object. Both end up holding the same rows in server
                    // order, so the filtered list starts unfiltered.
                    dataModel.getConversationListFiltered().clear();

                    //Gelen data modeli kopyala
                    for (int x = 0; x < activeDataModel.getConversationList().size(); x++) {
                        dataModel.getConversationList().add(activeDataModel.getConversationList().get(x));
                        dataModel.getConversationListFiltered().add(activeDataModel.getConversationList().get(x));
                    }

                    //Ekranda göster
                    adapter.notifyDataSetChanged();

                    //Olası soket erişim datası var mı? varsa local data modele kopyala
                    SocketAccessDataModel socketAccessData = activeDataModel.getSocketAccessData();
                    dataModel.setSocketAccessData(socketAccessData);

                    //İşlem tamamlandı etiketle
                    listener.onSuccess();
                } catch (JSONException e) {
                    // If parsing throws, the error is printed and neither listener method runs;
                    // the local lists stay as they were because clearing happens after parsing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(@NonNull String errorMessage, Boolean requiresUpgradeOnStore) {
                // Failure passes straight through with the server message and the upgrade flag.
                listener.onFail(errorMessage, requiresUpgradeOnStore);
            }

        });
    }

    public void setConversationListAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setConversationListDataModel(ConversationListDataModel dataModel) {
        this.dataModel = dataModel;
    }
}
