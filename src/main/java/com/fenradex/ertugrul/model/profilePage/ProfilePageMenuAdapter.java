/*
 * Shows a profile page's menu entries in a RecyclerView, inflating one profile_page_menu_item row
 * per entry with the entry's name as its text. A click on a row is passed to the Listener given at
 * construction, together with the MenuItem currently bound to that row.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ProfilePageMenuAdapter extends RecyclerView.Adapter<ProfilePageMenuAdapter.ViewHolder>
{
    public interface Listener
    {
        void onMenuItemClicked(ProfilePageMeDataModel.MenuItem item);
    }

    public Listener mListener;

    public ArrayList<ProfilePageMeDataModel.MenuItem> menuItems;

    /**
     * The array is copied into a new ArrayList, so later changes to the array do not reach the
     * adapter, although the MenuItem objects themselves are shared. items must not be null.
     * listener may be null, and then clicks do nothing.
     */
    public ProfilePageMenuAdapter(ProfilePageMeDataModel.MenuItem[] items, Listener listener)
    {
        this.menuItems = new ArrayList<> (Arrays.asList(items));
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. parent is
        // still passed so the row's layout parameters are resolved against it.
        View view =
                LayoutInflater.from
                        (parent.getContext())
                        .inflate(R.layout.profile_page_menu_item,
                                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount()
    {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ProfilePageMeDataModel.MenuItem item = menuItems.get(position);
        holder.bind (item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView name;
        public View itemView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;

            this.name = itemView.findViewById(R.id.profilePageMenuItemName);
        }

        public void bind(final ProfilePageMeDataModel.MenuItem item)
        {
            this.name.setText(item.getName());

            // The click handler is replaced on every bind. A recycled row therefore reports the
            // item it shows now, not the item it showed before.
            this.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mListener != null)
                    {
                        mListener.onMenuItemClicked(item);
                    }
                }
            });
        }
    }
}
