/*
 * Shows a product's comments in a ListView and lets the user add or delete comments through
 * network requests whose results come back as listener callbacks. The comment list arrives as a
 * serialized extra and is shared by the adapter and both callbacks, which change it and then
 * notify the adapter. The product, product-uid and profile ids come from extras, with -1 meaning
 * absent, and posting is refused while any of them is absent. Deletes are tracked by an increasing
 * request key, so each response removes the comment that was confirmed, even while several deletes
 * are in flight.
 */
package com.fenradex.ui.product;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.R;
import com.fenradex.adapter.CommentAdapter;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.model.entity.product.ProductCommentsWrapperModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DeleteCommentReqModel;
import com.fenradex.model.network.browse.LikeFollowCommentReqModel;
import com.fenradex.service.DeleteCommentRequest;
import com.fenradex.service.LikeFollowCommentRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.customview.edittexts.RegularFontEdittext;
import com.fenradex.ui.customview.textviews.MediumTextview;

import java.util.HashMap;
import java.util.Map;

public class ProductCommentsActivity extends BaseActivity implements CommentAdapter.Listener, DeleteCommentRequest.Listener, LikeFollowCommentRequest.Listener {

    //bundle
    public static final String COMMENTS = "ProductCommentsActivity_COMMENTS";
    public static final String PRODUCTID = "ProductCommentsActivity_PRODUCTID";
    public static final String PRODUCTUID = "ProductCommentsActivity_COMMENTUID";
    public static final String PROFILEID = "ProductCommentsActivity_PROFILEID";
    //model
    public ProductCommentsWrapperModel productCommentsWrapperModel;

    //adapter
    public CommentAdapter commentAdapter;

    /**
     * Each is -1 when its extra was not supplied, and onMakeComment checks all three before
     * sending.
     */
    public int productId;
    public int productUId;
    public int profileId;

    /**
     * Next delete-request key, incremented once per confirmed delete so that concurrent requests
     * get distinct keys, for example 0 and then 1.
     */
    private int deleteRequestKey;
    /**
     * Maps a request key to the comment it deletes; the success callback removes the entry whether
     * or not the server reports success.
     */
    private final Map<Integer, CommentModel> pendingDeletes = new HashMap<>();

    //view
    @BindView(R.id.commentsListView)
    public ListView commentsListView;
    @BindView(R.id.commentET)
    public RegularFontEdittext commentET;
    @BindView(R.id.shareTV)
    public MediumTextview shareTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_comments);
        ButterKnife.bind(this);

        initErrorViews();
        setupToolbarBackGrey();
        initBasketViews();
        setToolbarTitle2("Yorumlar");

        //bundle
        if (getIntent().hasExtra(COMMENTS)) {
            productCommentsWrapperModel = (ProductCommentsWrapperModel) getIntent().getSerializableExtra(COMMENTS);
        }

        productId = getIntent().getIntExtra(PRODUCTID, -1);
        productUId = getIntent().getIntExtra(PRODUCTUID, -1);
        profileId = getIntent().getIntExtra(PROFILEID, -1);

        //list
        commentAdapter = new CommentAdapter(this, productCommentsWrapperModel.items, this);
        commentsListView.setAdapter(commentAdapter);

        commentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent profilePageIntent = new Intent(ProductCommentsActivity.this, ProfileRemakeActivity.class);
                // The tapped position indexes the same items list the adapter shows, so the
                // profile opened is the one whose id is stored on the tapped comment.
                profilePageIntent.putExtra("profileId", productCommentsWrapperModel.items.get(position).profileId);
                startActivity(profilePageIntent);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.shareTV)
    public void onMakeComment() {
        //check comment
        if (TextUtils.isEmpty(commentET.getText().toString()))
            return;

        // -1 is the default read in onCreate, so this skips posting when any id extra was missing.
        if (productId == -1 || productUId == -1 || profileId == -1)
            return;


        //request
        LikeFollowCommentReqModel reqModel = new LikeFollowCommentReqModel(productId, productUId, profileId, commentET.getText().toString());
        // The reply arrives in likeFollowCommentRequestSuccess, which appends the new comment.
        sendRequest(new LikeFollowCommentRequest("COMMENT", "https://api.marketplace.example/V2/product/add/comment", reqModel, this));
    }

    /**
     * index picks the comment to delete; a key for that comment is handed to the request, so the
     * success callback can remove the same comment.
     */
    @Override
    public void deleteCommentClicked(int position, final int index) {
        final CommentModel comment = productCommentsWrapperModel.items.get(index);
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.product_remove_comment_question))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The comment is picked when the dialog opens.
                        int key = deleteRequestKey++;
                        // Stored before sending, so the map already holds the entry when the
                        // response arrives.
                        pendingDeletes.put(key, comment);
                        DeleteCommentReqModel deleteLikeCommentReqModel = new DeleteCommentReqModel(comment.cid);
                        DeleteCommentRequest deleteLikeCommentRequest = new DeleteCommentRequest(deleteLikeCommentReqModel, ProductCommentsActivity.this, key);
                        sendRequest(deleteLikeCommentRequest);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();

    }

    @Override
    public void deleteCommentRequestSuccess(ResponseModel<EmptyModel> model, int data) {
        // Runs before the branches, so it happens whether the response is null, failed or
        // successful.
        syncErrorAndLoadingViews(false);
        // Removing the entry before checking the result stops failed or null responses from
        // leaving stale entries behind; an unknown key yields null.
        CommentModel comment = pendingDeletes.remove(data);
        if (model != null) {
            if (model.success) {
                // data is the request key, so the comment is removed by value, not by position.
                productCommentsWrapperModel.items.remove(comment);
                commentAdapter.notifyDataSetChanged();
            } else
                showError2(model.error.text);

        } else
            showGeneralError();
    }

    @Override
    public void likeFollowCommentRequestSuccess(ResponseModel<CommentModel> model, String tag) {
        syncErrorAndLoadingViews(false);
        if (model != null) {
            if (model.success) {
                // The server returns the created comment, which is appended at the end of the
                // list; the input is cleared only on success, so a failed post keeps the typed
                // text.
                productCommentsWrapperModel.items.add(model.data);
                commentAdapter.notifyDataSetChanged();
                commentET.setText("");
            } else
                showError2(model.error.text);

        } else
            showGeneralError();
    }
}
