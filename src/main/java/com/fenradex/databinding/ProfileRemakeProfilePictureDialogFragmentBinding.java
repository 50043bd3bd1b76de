/*
 * Typed handle for the profile_remake_profile_picture_dialog_fragment layout, exposing a BlurView,
 * an ImageView and a ShapeableImageView. Callers inflate the layout through an inflate overload or
 * wrap an existing tree with bind. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which passes
 * this layout's id to ViewDataBinding. The three fields are final and set only by the constructor,
 * in the order its parameters give.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("unchecked")
public abstract class ProfileRemakeProfilePictureDialogFragmentBinding extends ViewDataBinding {
    /**
     * Final and non-null; it is held only as a reference, and this binding sets up none of its
     * blur.
     */
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final android.widget.ImageView closeBtn;
    /**
     * ShapeableImageView takes its corner or clip shape from a shape appearance model, so the
     * image it shows is cut to that shape.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profilePictureImg;
    /**
     * Records the component, root and observed field count in ViewDataBinding, then stores the
     * views; blurView, closeBtn and profilePictureImg have different types, so a misordered
     * argument fails to compile.
     */
    public ProfileRemakeProfilePictureDialogFragmentBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, BlurView blurView, android.widget.ImageView closeBtn,
                                                            com.google.android.material.imageview.ShapeableImageView profilePictureImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.closeBtn = closeBtn;
        this.profilePictureImg = profilePictureImg;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ProfileRemakeProfilePictureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return ProfileRemakeProfilePictureDialogFragmentBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProfilePictureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProfilePictureDialogFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_profile_picture_dialog_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the result is detached.
     */
    @NonNull
    public static ProfileRemakeProfilePictureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfileRemakeProfilePictureDialogFragmentBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProfilePictureDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProfilePictureDialogFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_profile_picture_dialog_fragment, null, false, component);
    }
    /**
     * For a tree already inflated from this layout; no new views are created.
     */
    public static ProfileRemakeProfilePictureDialogFragmentBinding bind(@NonNull View view) {
        return ProfileRemakeProfilePictureDialogFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks up the binding by this layout id, and the cast narrows it to this type.
     */
    @Deprecated
    public static ProfileRemakeProfilePictureDialogFragmentBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        return (ProfileRemakeProfilePictureDialogFragmentBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_profile_picture_dialog_fragment);
    }
}
