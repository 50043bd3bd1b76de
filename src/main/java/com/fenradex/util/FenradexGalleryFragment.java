/*
 * Lists the device's photos in a grid and lets the user toggle each one in the picker's selection.
 * onResume reloads the shared images list from MediaStore, and the adapter draws each cell from
 * that list. A tap asks the host activity whether the image is picked, toggles it and redraws the
 * grid. The host must be a FenradexImagePickerActivity, whose selection and image loader are used
 * throughout.
 */
package com.fenradex.util;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenradex.ui.FenradexImagePickerActivity;

import java.util.ArrayList;
import java.util.List;

import nl.changer.polypicker.model.Image;

/**
 * Gallery page of the photo picker: the device's images, newest first, in a three-column grid.
 * A tap hands the image to the picker activity (addImage), or takes it back when it is already
 * picked (removeImage); picked images are shown dimmed. Without the storage permission the grid
 * is empty.
 */
public class FenradexGalleryFragment extends Fragment {

    /**
     * Used both for the grid and for the cell size in getView, so changing it keeps the cells
     * square.
     */
    private static final int COLUMNS = 3;

    /**
     * Shared by the click listener and the adapter; grid positions are indexes into it.
     */
    private final List<Image> images = new ArrayList<>();
    private GalleryAdapter adapter;

    public FenradexGalleryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridView gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(COLUMNS);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        adapter = new GalleryAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(images.get(position));
            }
        });
        return gridView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so photos taken meanwhile and the current picks are shown.
        loadImages();
    }

    private void onImageClick(Image image) {
        // A fragment detached from its activity gets null and ignores the tap.
        FenradexImagePickerActivity activity = (FenradexImagePickerActivity) getActivity();
        if (activity == null)
            return;

        if (activity.containsImage(image))
            activity.removeImage(image);
        else
            activity.addImage(image);

        // Redraws the grid so the tapped cell's dimming follows its new state.
        adapter.notifyDataSetChanged();
    }

    private void loadImages() {
        // Cleared first, so a failed or empty query leaves an empty grid rather than old entries.
        images.clear();

        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION};

        // Newest first by DATE_ADDED; try-with-resources closes the cursor even if the loop
        // throws.
        try (Cursor cursor = requireContext().getContentResolver().query(collection, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int orientationColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
                while (cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn));
                    // Each entry pairs a content Uri built from the row id with the row's
                    // orientation value.
                    images.add(new Image(uri, cursor.getInt(orientationColumn)));
                }
            }
        } catch (SecurityException e) {
            // Thrown when storage permission is missing; the list stays empty.
            e.printStackTrace();
        }

        // Null until onCreateView has built the adapter.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private class GalleryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id does not follow its image across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as it is; only new cells get the scale type.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // Square cells: the column width divided evenly among the columns.
            int size = parent.getWidth() / COLUMNS;
            // Before layout the parent width is 0, so the cell wraps its content; a grid 1080
            // pixels wide gives cells of 360 pixels.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));

            Image image = images.get(position);
            FenradexImagePickerActivity activity = (FenradexImagePickerActivity) getActivity();
            if (activity != null) {
                // The activity's fetcher loads the image into the cell; without an activity, a
                // recycled cell keeps what it showed before.
                activity.mImageFetcher.loadImage(image.mUri, imageView);
                imageView.setAlpha(activity.containsImage(image) ? 0.5f : 1f);
            }
            return imageView;
        }
    }
}
