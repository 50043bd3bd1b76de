/*
 * Shows a list of BrandModel items in a ListView. Follow and unfollow taps from BrandListAdapter
 * go to the hosting context, together with this fragment's tab number and the list's current
 * scroll state. The list, tab and scroll state come from the newInstance arguments on first
 * creation and from saved state after recreation. The host can pass a scroll state it received
 * into a new instance to reopen the list at that position.
 */
package com.fenradex.others.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.others.adapter.BrandListAdapter;
import com.fenradex.model.entity.browse.BrandModel;

import java.util.ArrayList;

public class BrandListFragment extends BaseFragment implements BrandListAdapter.Listener {

    /**
     * Implemented by the host Activity, which onAttach casts the context to.
     */
    public interface Listener {
        void followClicked(String username, int tab, Parcelable scrollState);
        void unfollowClicked(String username, int tab, Parcelable scrollState);
    }

    private Listener listener;
    private ListView listView;
    private int tab;
    private ArrayList<BrandModel> brandsList;
    private Parcelable scrollState;

    public static BrandListFragment newInstance(ArrayList<BrandModel> brandsList, int tab, Parcelable scrollState) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("brandsList", brandsList);
        bundle.putInt("tab", tab);
        bundle.putParcelable("scrollState", scrollState);
        BrandListFragment fragment = new BrandListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void followClicked(String username) {
        // The ListView's onSaveInstanceState captures the scroll position at the moment of the
        // tap, so the host gets it along with the username.
        if (listener != null) listener.followClicked(username, tab, listView.onSaveInstanceState());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement Listener.
        this.listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_list, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fields loaded in onViewCreated, not the live scroll position, so after
        // recreation the list returns to the scroll state first passed in.
        outState.putSerializable("brandsList", brandsList);
        outState.putInt("tab", tab);
        outState.putParcelable("scrollState", scrollState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over the arguments, and both use the same three keys.
        if (savedInstanceState != null) {
            tab = savedInstanceState.getInt("tab");
            scrollState = savedInstanceState.getParcelable("scrollState");
            brandsList = (ArrayList<BrandModel>) savedInstanceState.getSerializable("brandsList");
        } else {
            tab = getArguments().getInt("tab");
            scrollState = getArguments().getParcelable("scrollState");
            brandsList = (ArrayList<BrandModel>) getArguments().getSerializable("brandsList");
        }
        BrandListAdapter adapter = new BrandListAdapter(getActivity(), brandsList, this);
        listView.setAdapter(adapter);
        // A null scroll state, as on a first open with none passed, leaves the list at the top.
        if(scrollState != null) {
            listView.onRestoreInstanceState(scrollState);
        }
    }

    @Override
    public void unfollowClicked(String username) {
        if (listener != null) listener.unfollowClicked(username, tab, listView.onSaveInstanceState());
    }
}
