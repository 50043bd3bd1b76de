/*
 * Pushes five nullable strings (image URL, avatar URL, message, title and time) into a
 * notification layout made of one framed image and three text views. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later snapshots those bits and touches
 * only the views whose inputs changed. The image slot shows the image URL when it is present and
 * the avatar URL otherwise, with a non-zero corner size only in the first case. The title view
 * falls back to the message when the title is null, and every dirty-bit read and write happens
 * under a lock on this object.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class InAppNotificationLayoutBindingImpl extends InAppNotificationLayoutBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no views mapped
     * by id alone, so mapBindings needs no extra lookup tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a five-slot array: index 0 is the root
     * FrameLayout, and 1 to 4 are the image and the three text views, which the private
     * constructor unpacks.
     */
    public InAppNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InAppNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared after mapping so the binding markers do not stay on the views.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleTV.setTag(null);
        this.timeTV.setTag(null);
        this.titleTV.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings pass fills every view; this
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Resets the flags to only 0x20. Every view check in executeBindings includes that bit (0x23,
     * 0x21, 0x24, 0x28, 0x30, 0x2c), so one pass rewrites all views, and any earlier variable bits
     * are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is the span between a setter or invalidateAll
     * and the executeBindings pass that clears the bits.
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
     * Routes a variable by its numeric id to the matching typed setter. An unknown id returns
     * false so the caller can tell this layout has no such variable, and a non-String value for a
     * known id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow the same order: store the field, set their own bit (0x1 for the
     * image URL through 0x10 for the time) under the lock, notify property listeners, then
     * schedule a rebind. No view changes until executeBindings runs.
     */
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the image checks (mask 0x23) but not the corner check (mask 0x21), so an
     * avatar change alone reloads the image and its visibility without reapplying the shape.
     */
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches both the subtitle text (mask 0x24) and the title fallback (mask 0x2c),
     * because the message stands in for a null title.
     */
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the title text and, through mask 0x28, the subtitle visibility.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x30, so setting just the time rewrites only timeTV.
     */
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works from a local copy of the flags. Taking the copy and zeroing the field inside the lock
     * means a setter that runs during this pass sets bits for the next pass instead of being lost.
     * Example: after only setTime, dirtyFlags is 0x10, every mask except 0x30 misses, and only
     * timeTV is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String imageUrl = this.mImageUrl;
        java.lang.String avatarUrl = this.mAvatarUrl;
        java.lang.String message = this.mMessage;
        java.lang.String title = this.mTitle;
        java.lang.String time = this.mTime;
        // variable declarations
        float imgCornerSize = 0f;
        boolean imageUrlNotNull;
        boolean imageUrlNull;

        // Runs when the image URL, the avatar URL or a full invalidation changed. The branch bits
        // 0x40 to 0x2000 only record which side of each null test was taken, and later checks in
        // this same pass read them.
        if ((dirtyFlags & 0x23L) != 0) {
                imageUrlNotNull = imageUrl != null;
                imageUrlNull = imageUrl == null;
            if((dirtyFlags & 0x21L) != 0) {
                if(imageUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(imageUrlNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(imageUrlNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The corner size is read only when bit 0x1 or 0x20 is set and the image URL is
            // non-null; otherwise it stays 0f.
            if((dirtyFlags & 0x21L) != 0 && imageUrlNotNull) {
                    // rounded corners only for a real image, not for the avatar
                    imgCornerSize = this.img.getResources().getDimension(R.dimen.dp12);
            }
        }
        else {
                imageUrlNotNull = false;
                imageUrlNull = false;
        }

        boolean subTitleVisible;
        boolean titleNull;
        // Runs when the title, the message or a full invalidation changed. Subtitle visibility
        // needs bit 0x8 or 0x20 plus a non-null title. If only the message changed, it computes
        // false, but that value is never applied because the subtitle visibility update needs mask
        // 0x28.
        if ((dirtyFlags & 0x2cL) != 0) {
                subTitleVisible = (dirtyFlags & 0x28L) != 0 && title != null;
                titleNull = title == null;
            if((dirtyFlags & 0x2cL) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
                subTitleVisible = false;
                titleNull = false;
        }

        // without an image URL the avatar is shown if there is one
        boolean avatarVisible = (dirtyFlags & 0x1800L) != 0 && (dirtyFlags & 0x1000L) != 0 && avatarUrl != null;

        // a missing title falls back to the message
        java.lang.String titleText;
        // Example: with title null and message "Sale", titleText is "Sale"; with title "Hi", it is
        // "Hi" whatever the message holds.
        if ((dirtyFlags & 0x2cL) != 0) {
                titleText = titleNull ? message : title;
        }
        else {
                titleText = null;
        }

        java.lang.String imgUrl;
        boolean imgVisible;
        // Example after invalidateAll with imageUrl null and avatarUrl set: bits 0x800 and 0x1000
        // are set and avatarVisible is true, so imgUrl is the avatar URL and imgVisible is true.
        // With imageUrl set, imgUrl is that URL and imgVisible is true regardless of the avatar.
        if ((dirtyFlags & 0x23L) != 0) {
                imgUrl = imageUrlNull ? avatarUrl : imageUrl;
                imgVisible = imageUrlNotNull ? true : avatarVisible;
        }
        else {
                imgUrl = null;
                imgVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.img, imgVisible);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.img, imgUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The shape update runs only for mask 0x21. It passes imageUrlNull together with the
            // corner size computed above, which is 0f whenever there is no image URL.
            com.fenradex.util.binding.ImageViewBindingAdapter.setShapeAppearance(this.img, imageUrlNull, imgCornerSize, null, null, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The subtitle always shows the raw message, even when the title view is already
            // falling back to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, message);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.subTitleTV, subTitleVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, time);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): avatarUrl
        flag 2 (0x4L): message
        flag 3 (0x8L): title
        flag 4 (0x10L): time
        flag 5 (0x20L): null
        flag 6 (0x40L): imageUrl != null ? true : false (false branch)
        flag 7 (0x80L): imageUrl != null ? true : false (true branch)
        flag 8 (0x100L): title == null ? message : title (false branch)
        flag 9 (0x200L): title == null ? message : title (true branch)
        flag 10 (0x400L): imageUrl == null ? avatarUrl : imageUrl (false branch)
        flag 11 (0x800L): imageUrl == null ? avatarUrl : imageUrl (true branch)
        flag 12 (0x1000L): imageUrl != null ? true : avatarUrl != null (false branch)
        flag 13 (0x2000L): imageUrl != null ? true : avatarUrl != null (true branch)
    flag mapping end*/
}
