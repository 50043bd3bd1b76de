/*
 * Shows product comments with the author's avatar, handle and text, plus a delete button that
 * appears only on the current user's own comments. The current user id is read once when the
 * adapter is built and compared with each comment's profileId during binding. Rows are recycled
 * through a tagged ViewHolder, and a delete tap sends the comment id and the row position to the
 * Listener.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.util.CircularNetworkImageView;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.List;

public class CommentAdapter extends ArrayAdapter<CommentModel> {

    public Context context;

    public Listener listener;

    /**
     * The same list given to the superclass; getView reads items from it by position.
     */
    public List<CommentModel> mList;

    /**
     * Read from PerstntSharedPref at construction, so a later change of user is not seen until a
     * new adapter is built.
     */
    public String userId;

    public interface Listener
    {
        void deleteCommentClicked(int commentId, int position);
    }

    public CommentAdapter(Context context, List<CommentModel> items, Listener listener) {
        super(context, R.layout.adapter_comment, items);

        this.context = context;
        this.listener = listener;
        this.mList = items;
        this.userId = PerstntSharedPref.getUserId();
    }

    public class ViewHolder {

        public CircularNetworkImageView avatar;

        public TextView comment;

        public TextView userName;

        public ImageButton deleteButton;

        private ViewHolder() {}

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CommentModel item = mList.get(position);

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            // Inflating against parent without attaching lets the row take its layout parameters
            // from the list.
            View view = inflater.inflate(R.layout.adapter_comment, parent, false);

            viewHolder.avatar = (CircularNetworkImageView) view.findViewById(R.id.sellerImageView);

            viewHolder.comment = (TextView) view.findViewById(R.id.commentContent);
            viewHolder.userName = (TextView) view.findViewById(R.id.userNameSurname);

            viewHolder.deleteButton = (ImageButton) view.findViewById(R.id.commentDeleteImageButton);

            view.setTag(viewHolder);

            convertView = view;

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        // An exception while setting the avatar is caught, so the rest of the row still binds.
        try {

            viewHolder.avatar.setImageUrl(item.avatar, FenradexApplication.getInstance().getImageLoader());

        } catch (Exception e) {

        }

        viewHolder.comment.setText(item.comment);
        viewHolder.userName.setText("@"+item.userName);

        // profileId is turned into a string for the comparison; for example, a user id of "42" and
        // a profileId of 42 give "42", so the button shows.
        if(userId.equals(""+item.profileId))
        {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.deleteButton.setVisibility(View.GONE);
        }

        final CommentModel commentModel = item;

        // The listener is set even when the button is hidden; position is final, so the callback
        // receives the index from this bind.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.deleteCommentClicked(commentModel.cid, position);

            }
        });

        return convertView;

    }
}
