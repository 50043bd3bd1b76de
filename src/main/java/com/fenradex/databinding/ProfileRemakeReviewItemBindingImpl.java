/*
 * Binds one review entry of a profile's review list to a ConstraintLayout row: the reviewer's
 * image, name, date, rating and text, an optional reply block, and owner-only edit, reply, report
 * and inline reply-input controls. setItem stores a ProfileRemakeReviewsListItem.Item and sets bit
 * 0x1 of mDirtyFlags, and invalidateAll sets 0x2. Either call schedules executeBindings, which
 * snapshots and clears the flags under the lock. executeBindings reads the item once and records
 * each derived boolean as extra flag bits. It uses those bits to decide which dependent values to
 * compute, then writes every text, image, visibility and enabled state. Every control rule depends
 * on owner, so a non-owner sees none of the edit, reply, report or reply-area controls.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.fenradex.util.binding.TextViewBindingAdapter;

public class ProfileRemakeReviewItemBindingImpl extends ProfileRemakeReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 20 to 22 of the 23-slot bindings array to the input field, the barrier and
        // the divider. The constructor only passes these to the superclass, and executeBindings
        // never writes to them; mapBindings fills the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputET, 20);
        sViewsWithIds.put(R.id.contentBottomBarrier, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView verifiedIcon;

    /**
     * mapBindings walks the inflated view tree into a 23-element array whose index 0 is the root
     * ConstraintLayout. The private constructor then casts each slot to its view type.
     */
    public ProfileRemakeReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[20]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[17]
            , (com.fenradex.library.components.reviewRatingBar.ReviewRatingBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Clears the tag on each view that executeBindings writes to, once mapBindings has
        // returned it in the array.
        this.cancelBtn.setTag(null);
        this.commentTV.setTag(null);
        this.commenterCommentTV.setTag(null);
        this.commenterGroup.setTag(null);
        this.commenterImage.setTag(null);
        this.commenterTimeTV.setTag(null);
        this.commenterUsernameTV.setTag(null);
        this.commenterVerifiedBadge.setTag(null);
        this.editBtn.setTag(null);
        this.image.setTag(null);
        this.inputLayout.setTag(null);
        // The root layout and the verified icon are kept in private fields here instead of being
        // passed to the superclass constructor. Slot 3 is the icon whose visibility follows the
        // reviewer's verified flag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifiedIcon = (android.widget.ImageView) bindings[3];
        this.verifiedIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.replyArea.setTag(null);
        this.replyBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.submitBtn.setTag(null);
        this.timeTV.setTag(null);
        this.usernameTV.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then sets bit 0x2, so the
        // first executeBindings writes every view, including the fixed cancel label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 0x2 rather than ORing them in. Dropping a pending 0x1 loses
     * nothing, because executeBindings tests both bits through the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setItem or invalidateAll until executeBindings takes and zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 20 is the same id that setItem passes to notifyPropertyChanged. The value is cast to
     * Item, so another type under that id throws ClassCastException; any other id returns false
     * and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the flag bit is set inside it.
     * notifyPropertyChanged informs registered listeners, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setItem(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the superclass receives a local field count of 0, so
     * no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from a copy of the flags taken under the lock, so a setItem arriving mid-run sets new
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileRemakeReviewsListItem.Item listItem = this.mItem;
        // bit 0 is set by setItem, bit 1 by invalidateAll
        long itemDirty = dirtyFlags & 0x3L;
        boolean owner;
        boolean replyAreaVisible;
        ProfileRemakeReviewSectionResponse.ReviewItem reviewItem;
        boolean replyRequesting;
        ProfileRemakeReviewSectionResponse.ReplyItem reply;
        boolean hasReply;
        boolean replyVerifiedAccount;
        String replyText;
        String replyUsername;
        String replyDate;
        String replyProfileImage;
        boolean inputEnabled;
        String reviewText;
        String rate;
        boolean reviewVerifiedAccount;
        String reviewProfileImage;
        boolean commentVisible;
        boolean hasRate;
        String reviewUsername;
        String reviewDate;
        // A null list item falls back to false and null values, which hide the owner controls and
        // clear the texts.
        if (itemDirty != 0L) {
            if (listItem != null) {
                owner = listItem.isOwner();
                replyAreaVisible = listItem.isReplyAreaVisible();
                reviewItem = listItem.getItem();
                replyRequesting = listItem.isReplyRequesting();
            } else {
                replyRequesting = false;
                owner = false;
                replyAreaVisible = false;
                reviewItem = null;
            }
            if (itemDirty != 0L) {
                // From here on, bits above 0x3 record which branch each derived boolean took, and
                // later steps test them to skip values whose result goes unused. For example,
                // owner true sets 0x200000, which enables the report check below.
                dirtyFlags |= owner ? 0x200020L : 0x100010L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= replyAreaVisible ? 0x80L : 0x40L;
            }
            // The reply input is disabled while a reply request is in flight, and the same flag
            // drives the submit button's loading state.
            inputEnabled = !replyRequesting;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= owner ? 0x2000L : 0x1000L;
            }
            if (reviewItem != null) {
                reviewText = reviewItem.getText();
                reviewUsername = reviewItem.getUsername();
                rate = reviewItem.getRate();
                reviewDate = reviewItem.getDate();
                reviewProfileImage = reviewItem.getProfileImage();
                reply = reviewItem.getReply();
                reviewVerifiedAccount = reviewItem.getVerifiedAccount();
            } else {
                reviewText = null;
                reviewUsername = null;
                rate = null;
                reviewDate = null;
                reviewProfileImage = null;
                reply = null;
                reviewVerifiedAccount = false;
            }
            // Only a non-null empty text hides the comment; a null text leaves commentTV visible.
            boolean reviewTextEmpty = reviewText != null && reviewText.isEmpty();
            hasRate = rate != null;
            hasReply = reply != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasRate ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasReply ? 0x20000L : 0x10000L;
            }
            if (reply != null) {
                replyVerifiedAccount = reply.getVerifiedAccount();
                replyText = reply.getText();
                replyUsername = reply.getUsername();
                replyDate = reply.getDate();
                replyProfileImage = reply.getProfileImage();
            } else {
                replyVerifiedAccount = false;
                replyText = null;
                replyUsername = null;
                replyDate = null;
                replyProfileImage = null;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= replyVerifiedAccount ? 0x8L : 0x4L;
            }
            commentVisible = !reviewTextEmpty;
        } else {
            replyRequesting = false;
            inputEnabled = false;
            reviewText = null;
            owner = false;
            replyAreaVisible = false;
            reviewUsername = null;
            rate = null;
            reviewDate = null;
            reviewVerifiedAccount = false;
            commentVisible = false;
            hasRate = false;
            reviewItem = null;
            reply = null;
            reviewProfileImage = null;
            hasReply = false;
            replyVerifiedAccount = false;
            replyText = null;
            replyUsername = null;
            replyDate = null;
            replyProfileImage = null;
        }
        long stateDirty = dirtyFlags & 0x3L;
        boolean verifiedReply;
        boolean ownerWithReply;
        boolean replyAreaShown;
        if (stateDirty != 0L) {
            // These three combine item flags. replyAreaShown needs both replyAreaVisible and
            // owner, so a non-owner never sees the reply area.
            verifiedReply = replyVerifiedAccount && hasReply;
            ownerWithReply = owner && hasReply;
            replyAreaShown = replyAreaVisible && owner;
            if (stateDirty != 0L) {
                dirtyFlags |= verifiedReply ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= ownerWithReply ? 0x200L : 0x100L;
            }
        } else {
            verifiedReply = false;
            ownerWithReply = false;
            replyAreaShown = false;
        }
        boolean reportVisible;
        // Bit 0x200000 is set only when owner is true. A review whose uid equals "1" hides the
        // report button, while a null uid leaves it shown. Example: owner true with uid "7" gives
        // true; owner false skips this block and stays false.
        if ((dirtyFlags & 0x200000L) != 0L) {
            String uid;
            if (reviewItem != null) {
                uid = reviewItem.getUid();
            } else {
                uid = null;
            }
            reportVisible = !(uid != null && uid.equals("1"));
        } else {
            reportVisible = false;
        }
        float rating = 0.0F;
        // Bit 0x800 means rate is non-null, so only then does parseFloat see the text. rate must
        // then be a decimal string such as "4.5", since other text throws NumberFormatException
        // here. A null rate leaves the bar at 0.
        float parsedRate = (dirtyFlags & 0x800L) != 0L ? Float.parseFloat(rate) : 0.0F;
        boolean replyAreaHidden;
        // Bit 0x20000 means a reply exists, and only then is replyAreaHidden taken from the item;
        // otherwise it stays false until the check below.
        if ((dirtyFlags & 0x20000L) != 0L) {
            replyAreaHidden = !replyAreaVisible;
        } else {
            replyAreaHidden = false;
        }
        // Bit 0x2000 is set only for an owner, so canReply means an owner looking at a review that
        // has no reply yet.
        boolean canReply = (dirtyFlags & 0x2000L) != 0L && reply == null;
        long visibilityDirty = dirtyFlags & 0x3L;
        boolean commenterGroupVisible;
        if (visibilityDirty != 0L) {
            if (hasRate) {
                rating = parsedRate;
            }
            if (!owner) {
                canReply = false;
            }
            // The commenter block shows an existing reply only while the reply input area is
            // closed.
            commenterGroupVisible = hasReply && replyAreaHidden;
            if (!owner) {
                reportVisible = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= canReply ? 0x8000L : 0x4000L;
            }
        } else {
            reportVisible = false;
            commenterGroupVisible = false;
            canReply = false;
        }
        // Bits 0x80000, 0x8000 and 0x200 mean verifiedReply, canReply or ownerWithReply is true.
        // Each of these needs replyAreaHidden, which the 0x20000 step skips when there is no
        // reply. Example: an owner viewing a review with no reply and a closed area gets canReply
        // true, so replyAreaHidden becomes true and the reply button shows.
        if ((dirtyFlags & 0x88200L) != 0L) {
            replyAreaHidden = !replyAreaVisible;
        }
        boolean bindingsDirty = (dirtyFlags & 0x3L) != 0L;
        boolean editVisible;
        boolean replyBtnVisible;
        boolean commenterVerifiedVisible;
        if (bindingsDirty) {
            // Edit, reply and the reply's verified badge appear only while the reply area is
            // closed, so opening it hides all three.
            editVisible = ownerWithReply && replyAreaHidden;
            replyBtnVisible = canReply && replyAreaHidden;
            commenterVerifiedVisible = verifiedReply && replyAreaHidden;
        } else {
            commenterVerifiedVisible = false;
            editVisible = false;
            replyBtnVisible = false;
        }
        // The cancel label uses no item data, so it is written only on invalidateAll (bit 0x2),
        // not on each setItem.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextViewBindingAdapter.spannedText(this.cancelBtn, "Vazge\u00e7", false, false, true);
        }
        if (bindingsDirty) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTV, reviewText);
            CommonViewBindingAdapter.setVisibility(this.commentTV, commentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commenterCommentTV, replyText);
            CommonViewBindingAdapter.setVisibility(this.commenterGroup, commenterGroupVisible);
            // Both avatars use the same loadImage call: the URL, Boolean.TRUE, and null for every
            // other option.
            ImageViewBindingAdapter.loadImage(this.commenterImage, replyProfileImage, null, null, Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commenterTimeTV, replyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commenterUsernameTV, replyUsername);
            CommonViewBindingAdapter.setVisibility(this.commenterVerifiedBadge, commenterVerifiedVisible);
            CommonViewBindingAdapter.setVisibility(this.editBtn, editVisible);
            ImageViewBindingAdapter.loadImage(this.image, reviewProfileImage, null, null, Boolean.TRUE, null, null, null);
            this.inputLayout.setEnabled(inputEnabled);
            // The reviewer's icon follows the review's own verified flag, separate from the
            // reply's flag used for commenterVerifiedBadge.
            CommonViewBindingAdapter.setVisibility(this.verifiedIcon, reviewVerifiedAccount);
            this.ratingBar.setRating(rating);
            CommonViewBindingAdapter.setVisibility(this.replyArea, replyAreaShown);
            CommonViewBindingAdapter.setVisibility(this.replyBtn, replyBtnVisible);
            CommonViewBindingAdapter.setVisibility(this.reportBtn, reportVisible);
            this.submitBtn.setLoading(replyRequesting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, reviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTV, reviewUsername);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
