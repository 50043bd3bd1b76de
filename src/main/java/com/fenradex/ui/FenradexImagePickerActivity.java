/*
 * Runs a four-square photo picker. Photos come from a camera fragment or a gallery fragment and
 * are stored in the application-wide photos map under the keys "1" to "4", then shown as
 * thumbnails in four framed squares. Each frame's background color is also state: filled squares
 * and the next target square get #FFFFFF, the square opened for preview gets #EF5B94, and the rest
 * get #5E5E5E; addImage and imageTaken fill the first empty square whose frame is #FFFFFF. Tapping
 * a filled square opens a large preview, where the photo can be cropped, rotated, made the cover
 * or removed. After a photo is added or removed, handleNextImageWhiteBackground, forceNextOneWhite
 * and handleInfoWrapper run in that order to rebuild the frames and the hint banner. The activity
 * finishes with RESULT_OK and a zero-based "coverPosition" extra, or with RESULT_CANCELED after a
 * confirmation dialog.
 */
package com.fenradex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.entity.CameraPhotoModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.service.DeletePhotoRequest;
import com.fenradex.service.retrofit.publish.BasePublishResponseModel;
import com.fenradex.service.retrofit.publish.PublishRestAdapterWrapper;
import com.fenradex.service.retrofit.publish.PublishService;
import com.fenradex.others.ui.fragment.camera.CameraUtils;
import com.fenradex.others.ui.fragment.camera.FenradexCameraFragment;
import com.fenradex.ui.product.SellerTipsDialogActivity;
import com.fenradex.util.FenradexGalleryFragment;
import com.fenradex.util.ScalingUtilities;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import nl.changer.polypicker.model.Image;
import nl.changer.polypicker.utils.ImageInternalFetcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the square views and receives camera captures through imageTaken.
 * All state is kept in public fields and in the shared photos map, and is read and written on the
 * UI thread by the click handlers and callbacks below.
 */
public class FenradexImagePickerActivity extends BaseActivity implements View.OnClickListener,
        FenradexCameraFragment.Listener, DeletePhotoRequest.Listener {


    /**
     * Intent extra key for a Serializable value that onInfo passes on unchanged to
     * SellerTipsDialogActivity under that activity's own key.
     */
    public final static String UIDATAMODEL = "FenradexImagePickerActivity_UIDATAMODEL";

    /**
     * Zero-based index of the cover square (0 for square 1 through 3 for square 4), or -1 while
     * none is set. The first photo added in this session takes it, onMakeCover changes it, and the
     * done and save paths return it to the caller.
     */
    public int coverPosition = -1;

    /**
     * Loads gallery images into the square thumbnails in addImage. It is created in onCreate with
     * this activity and the value 500.
     */
    public ImageInternalFetcher mImageFetcher;

    /**
     * Gallery images currently placed through addImage. containsImage reads it and removeImage
     * takes entries out. Membership follows Image's own equals and hashCode.
     */
    public Set<Image> mSelectedImages;

    /**
     * One-based number (1 to 4) of the square shown in the large preview, or -1 until a filled
     * square is tapped. The edit methods use it as the photos map key, so it is always one more
     * than the matching coverPosition value.
     */
    public int selectedImageIndex = -1;

    /**
     * Taken from the "isUpdate" boolean extra in onCreate; it stays false when the extra is
     * absent.
     */
    public boolean isUpdate = false;

    /**
     * Product id from the "pid" extra, or -1 when absent. sendDeleteRequest passes it with the
     * uploaded image id when a photo is removed.
     */
    public int pid = -1;

    @BindView(R.id.changeCameraIV)
    public ImageView changeCameraIV;

    @BindView(R.id.flashStateIV)
    public ImageView flashStateIV;

    @BindView(R.id.takephoto)
    public ImageButton takephoto;

    @BindView(R.id.gallery)
    public ImageView gallery;

    @BindView(R.id.headerTitleTV)
    public TextView headerTitleTV;

    @BindView(R.id.editIconsFR)
    public LinearLayout editIconsFR;

    @BindView(R.id.editImageContainerLL)
    public LinearLayout editImageContainerLL;

    // image 1

    @BindView(R.id.image1FrameLayout)
    public FrameLayout image1FrameLayout;
    /**
     * Every square has the same four views. The frame carries the state color, the taken view
     * shows the thumbnail and is also a tap target, the default view is the tap target while the
     * square is empty, and the cros layout is the remove button.
     */
    @BindView(R.id.image1taken)
    public ImageView image1taken;
    @BindView(R.id.image1default)
    public ImageView image1default;
    /**
     * The remove button gets its listener only when the square is filled. Gallery photos point it
     * at removeImage; captured and restored photos point it at removeImage2.
     */
    @BindView(R.id.cros1)
    public RelativeLayout cros1;

    // image 2

    @BindView(R.id.image2FrameLayout)
    public FrameLayout image2FrameLayout;
    @BindView(R.id.image2taken)
    public ImageView image2taken;
    @BindView(R.id.image2default)
    public ImageView image2default;
    @BindView(R.id.cros2)
    public RelativeLayout cros2;
    // image 3

    @BindView(R.id.image3FrameLayout)
    public FrameLayout image3FrameLayout;
    @BindView(R.id.image3taken)
    public ImageView image3taken;
    @BindView(R.id.image3default)
    public ImageView image3default;
    @BindView(R.id.cros3)
    public RelativeLayout cros3;

    // image 4

    @BindView(R.id.image4FrameLayout)
    public FrameLayout image4FrameLayout;
    @BindView(R.id.image4taken)
    public ImageView image4taken;
    @BindView(R.id.image4default)
    public ImageView image4default;
    @BindView(R.id.cros4)
    public RelativeLayout cros4;

    /**
     * Hidden while the crop editor is open. onCancelEdit and onDoneEdit show it again.
     */
    @BindView(R.id.pp__bottom_bar)
    public LinearLayout bottomBar;

    @BindView(R.id.pp__btn_done)
    public Button mDoneButtonView;

    @BindView(R.id.pp__btn_cancel)
    public Button mCancelButtonView;

    /**
     * Shown when a capture starts. It is hidden again at the end of imageTaken and addImage.
     */
    @BindView(R.id.photoProcessingProgressBar)
    public ProgressBar photoProcessingProgressBar;

    /**
     * Cover label over the large preview. It is visible only when the previewed square is the one
     * recorded in coverPosition.
     */
    @BindView(R.id.containerCoverTextView)
    public TextView containerCoverTextView;

    /**
     * Holds the crop editor. showEditLayout shows it in place of containerLargeRL, and
     * onCancelEdit and onDoneEdit swap them back.
     */
    @BindView(R.id.containerCropImageViewRL)
    public RelativeLayout containerCropImageViewRL;

    /**
     * Large preview of a filled square. Its visibility decides what the capture button does: while
     * it is shown, the button returns to the camera instead of taking a picture.
     */
    @BindView(R.id.containerLargeRL)
    public RelativeLayout containerLargeRL;

    @BindView(R.id.makeCoverIV)
    public ImageView makeCoverIV;


    @BindView(R.id.containerLargeImageView)
    public ImageView containerLargeImageView;

    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;

    /**
     * Fragment now shown, either cameraFragment or galleryFragment. The capture, flash,
     * switch-camera and cancel handlers branch on its type, so every fragment switch must update
     * it.
     */
    public Fragment currentFragment;

    /**
     * Both fragments are created once in onCreate and reused by every later replace, so camera
     * state lives in one instance.
     */
    public FenradexCameraFragment cameraFragment;
    public FenradexGalleryFragment galleryFragment;

    @BindView(R.id.infoFrameLayout)
    public FrameLayout infoFrameLayout;

    @BindView(R.id.infoTextView)
    public TextView infoTextView;

    @BindView(R.id.infoIconImageView)
    public ImageView infoIconImageView;

    @BindView(R.id.infoIV)
    public ImageView infoIV;

    /**
     * Hides the hint banner. triggerInfoAnimation posts it with a 5000 ms delay.
     */
    public Runnable hideInfoRunnable = new Runnable() {

        @Override
        public void run() {

            // The slide-out animation plays only when the banner is still visible; in both cases
            // the banner ends up GONE.
            if (infoFrameLayout.getVisibility() == android.view.View.VISIBLE) {

                infoFrameLayout.startAnimation(AnimationUtils.loadAnimation(FenradexImagePickerActivity.this,
                        R.anim.slide_out_bottom_slow));

            }

            infoFrameLayout.setVisibility(android.view.View.GONE);
        }

    };

    /**
     * Shared by the bottom-bar done and cancel buttons and told apart by view id.
     */
    public View.OnClickListener mOnFinishGettingImages = new View.OnClickListener() {

        @Override
        public void onClick(android.view.View v) {
            if (v.getId() == R.id.pp__btn_done) {

                Intent in = new Intent();
                // Photos restored in onCreate never set coverPosition, so the extra is -1 when no
                // photo was added in this session and no cover was chosen.
                in.putExtra("coverPosition", coverPosition);
                setResult(Activity.RESULT_OK, in);

                finish();

            } else if (v.getId() == R.id.pp__btn_cancel) {

                // Cancel while the gallery is shown goes back to the camera instead of leaving.
                // These are the fragment steps of activateCamera, without its toolbar and preview
                // changes.
                if (currentFragment instanceof FenradexGalleryFragment) {

                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();

                    transaction.replace(R.id.containerCamera, cameraFragment);

                    findViewById(R.id.containerGallery).setVisibility(View.GONE);
                    findViewById(R.id.containerCamera).setVisibility(View.VISIBLE);

                    // Every switch adds a back stack entry. onBackPressed is overridden to show
                    // the dialog, so the back key never pops these entries.
                    transaction.addToBackStack(null);
                    transaction.commit();

                    currentFragment = cameraFragment;

                } else {
                    cancelScreenRequested();
                }
            }

        }
    };

    /**
     * Leaves filled squares and the lowest-numbered empty square at #FFFFFF and every other square
     * at #5E5E5E. The checks run from square 4 down to 1, and each empty one resets all four
     * frames, so the last reset, from the lowest empty square, wins. Example: squares 1 and 3
     * filled gives 4 then 2 as the marked square; the final blocks then mark 1 and 3, leaving 1,
     * 2, 3 at #FFFFFF and 4 at #5E5E5E. When all four are filled, only the final blocks run.
     */
    private void forceNextOneWhite() {

        if (!is4Selected()) {
            image1FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image2FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image3FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }

        if (!is3Selected()) {
            image1FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image2FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            image4FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        }

        if (!is2Selected()) {
            image1FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            image3FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image4FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        }


        if (!is1Selected()) {

            image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            image2FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image3FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
            image4FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        }


        // These set every filled square back to #FFFFFF after an earlier reset had set it to
        // #5E5E5E.
        if (is1Selected()) {
            image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (is2Selected()) {
            image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (is3Selected()) {
            image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (is4Selected()) {
            image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }


    /**
     * Counts filled squares from 0 to 4, using the same map checks as the is*Selected helpers.
     */
    private int getSelectedImageCount() {
        int count = 0;
        if (is1Selected()) {
            count++;
        }
        if (is2Selected()) {
            count++;
        }
        if (is3Selected()) {
            count++;
        }
        if (is4Selected()) {
            count++;
        }
        return count;
    }


    /**
     * Shows the banner with a message and icon based on the filled count: 0 gives add_4_photos, 1
     * add_3_photos, 2 add_2_photos and 3 add_1_photos. With 4 filled no branch matches, so the
     * previous text and icon stay but the banner is still shown and the hide timer restarted.
     */
    private void handleInfoWrapper() {
        infoFrameLayout.setVisibility(View.VISIBLE);
        if (getSelectedImageCount() == 1) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_3_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes2);

        } else if (getSelectedImageCount() == 2) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_2_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes3);

        } else if (getSelectedImageCount() == 3) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_1_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes4);

        } else if (getSelectedImageCount() == 0) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_4_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes1);
        }


        triggerInfoAnimation();

    }

    /**
     * Same mapping as the count-based version, but onClick passes the zero-based index of the
     * tapped empty square. Example: tapping square 3 passes 2 and shows add_2_photos, the same
     * text as when two photos are filled.
     */
    private void handleInfoWrapper(int limit) {
        infoFrameLayout.setVisibility(View.VISIBLE);
        if (limit == 1) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_3_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes2);

        } else if (limit == 2) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_2_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes3);

        } else if (limit == 3) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_1_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes4);

        } else if (limit == 0) {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(getString(R.string.add_4_photos));
            infoIconImageView.setBackgroundResource(R.drawable.shapes1);
        }


        triggerInfoAnimation();

    }


    /**
     * Resets all four frames to #5E5E5E and then marks each filled square #FFFFFF. This clears the
     * #EF5B94 preview highlight and any empty target, which is why callers then run
     * forceNextOneWhite or mark a target themselves.
     */
    private void handleNextImageWhiteBackground() {


        image1FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        image2FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        image3FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));
        image4FrameLayout.setBackgroundColor(Color.parseColor("#5E5E5E"));

        if (is1Selected()) {
            image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (is2Selected()) {
            image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (is3Selected()) {
            image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (is4Selected()) {
            image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


    }


    /**
     * A square counts as filled only when its map entry exists and has a path or a byte array; an
     * entry with neither counts as empty.
     */
    private boolean is1Selected() {

        // Keys are the strings "1" to "4". The map belongs to the application object, so onCreate
        // can rebuild thumbnails from entries already in it.
        CameraPhotoModel a = FenradexApplication.getInstance().photos.get("1");

        return a != null && (a.getTakenImagePath() != null || a.getTakenImageByteArray() != null);
    }

    private boolean is2Selected() {

        CameraPhotoModel a = FenradexApplication.getInstance().photos.get("2");

        return a != null && (a.getTakenImagePath() != null || a.getTakenImageByteArray() != null);
    }

    private boolean is3Selected() {

        CameraPhotoModel a = FenradexApplication.getInstance().photos.get("3");

        return a != null && (a.getTakenImagePath() != null || a.getTakenImageByteArray() != null);
    }

    private boolean is4Selected() {

        CameraPhotoModel a = FenradexApplication.getInstance().photos.get("4");

        return a != null && (a.getTakenImagePath() != null || a.getTakenImageByteArray() != null);
    }


    /**
     * Returns from the preview or the gallery to live capture: it hides the cover label, restores
     * the camera toolbar, places the camera fragment and hides the large preview. Setting
     * currentFragment last makes the capture button take a picture next time.
     */
    private void activateCamera() {

        containerCoverTextView.setVisibility(View.GONE);
        showCamera();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.containerCamera, cameraFragment);

        findViewById(R.id.containerGallery).setVisibility(View.GONE);
        findViewById(R.id.containerCamera).setVisibility(View.VISIBLE);

        containerLargeRL.setVisibility(View.GONE);

        transaction.addToBackStack(null);
        transaction.commit();

        currentFragment = cameraFragment;
    }

    /**
     * Hides the edit, flash and info controls, which do not apply to gallery picking, and swaps
     * the gallery fragment into its container. The preview is hidden so that the capture button's
     * else branch leads back to the camera.
     */
    private void activateGallery() {

        containerCoverTextView.setVisibility(View.GONE);
        editImageContainerLL.setVisibility(View.GONE);
        flashStateIV.setVisibility(View.GONE);
        infoIV.setVisibility(View.GONE);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.containerGallery, galleryFragment);

        findViewById(R.id.containerCamera).setVisibility(View.GONE);
        findViewById(R.id.containerGallery).setVisibility(View.VISIBLE);

        containerLargeRL.setVisibility(View.GONE);

        transaction.addToBackStack(null);
        transaction.commit();

        currentFragment = galleryFragment;
    }

    /**
     * Asks before leaving. Only the positive button finishes with RESULT_CANCELED; the negative
     * button has a null listener and only closes the dialog.
     */
    private void cancelScreenRequested() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.add_product_onback_pressed_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        setResult(Activity.RESULT_CANCELED);
                        finish();

                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Builds the screen in a fixed order: layout, full screen, view binding, intent extras, click
     * listeners, the initial camera fragment, capture controls, and then restoring thumbnails from
     * the photos map before the first hint banner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenradex_pp__activity_main);

        // Below Jelly Bean full screen is set with a window flag; from Jelly Bean on it is set
        // with the system UI flag on the decor view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);

        }

        // Must follow setContentView; the @BindView fields stay null until bind runs, and every
        // listener set below uses them.
        ButterKnife.bind(this);



        mSelectedImages = new HashSet<>();

        // Both extras are read only when present, so isUpdate and pid keep their defaults
        // otherwise.
        if (getIntent().hasExtra("isUpdate"))
            isUpdate = getIntent().getExtras().getBoolean("isUpdate");

        if (getIntent().hasExtra("pid"))
            pid = getIntent().getIntExtra("pid", -1);


        /** Set listeners on the default and taken images of all four squares. */
        image1default.setOnClickListener(this);
        image2default.setOnClickListener(this);
        image3default.setOnClickListener(this);
        image4default.setOnClickListener(this);

        image1taken.setOnClickListener(this);
        image2taken.setOnClickListener(this);
        image3taken.setOnClickListener(this);
        image4taken.setOnClickListener(this);


        // Creates the thumbnail loader used by addImage.
        mImageFetcher = new ImageInternalFetcher(this, 500);


        mCancelButtonView.setOnClickListener(mOnFinishGettingImages);
        mDoneButtonView.setOnClickListener(mOnFinishGettingImages);

        // Camera is the first screen: the gallery container is hidden and currentFragment points
        // at the camera fragment.
        cameraFragment = new FenradexCameraFragment();
        galleryFragment = new FenradexGalleryFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.containerCamera, cameraFragment);
        findViewById(R.id.containerGallery).setVisibility(View.GONE);
        findViewById(R.id.containerCamera).setVisibility(View.VISIBLE);
        transaction.addToBackStack(null);
        transaction.commit();

        currentFragment = cameraFragment;

        // The capture button covers three cases: leave the preview, take a picture in camera mode,
        // or return to the camera from the gallery.
        takephoto.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {

                if (containerLargeRL.getVisibility() == View.VISIBLE) {

                    // Frames are rebuilt before switching, so the next capture goes to the lowest
                    // empty square rather than the square just previewed.
                    FenradexImagePickerActivity.this.handleNextImageWhiteBackground();
                    FenradexImagePickerActivity.this.forceNextOneWhite();

                    FenradexImagePickerActivity.this.activateCamera();

                } else if (currentFragment instanceof FenradexCameraFragment) {

                    // selectionLimit is set further down in onCreate and stays 0 when there are no
                    // extras. Example: a limit of 4 with four filled squares shows the toast and
                    // starts no capture.
                    if (selectionLimit == getSelectedImageCount()) {

                        Toast.makeText(FenradexImagePickerActivity.this, getString(R.string.n_images_selected),
                                Toast.LENGTH_LONG).show();

                    } else {

                        // The progress bar shows and the button is disabled so a second capture
                        // cannot start before imageTaken re-enables it.
                        photoProcessingProgressBar.setVisibility(View.VISIBLE);
                        cameraFragment.takePicture();
                        takephoto.setEnabled(false);

                    }
                } else {

                    FenradexImagePickerActivity.this.handleNextImageWhiteBackground();
                    FenradexImagePickerActivity.this.forceNextOneWhite();

                    FenradexImagePickerActivity.this.activateCamera();

                }

            }
        });

        flashStateIV.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {

                // The icon's selected state flips on every tap, but the camera fragment is told
                // only while it is the current fragment.
                flashStateIV.setSelected(!flashStateIV.isSelected());

                if (currentFragment instanceof FenradexCameraFragment)
                    cameraFragment.onFlash();

            }
        });

        gallery.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                FenradexImagePickerActivity.this.activateGallery();
            }
        });

        // getInt returns 0 when "selectionLimit" is missing from present extras.
        if (getIntent().getExtras() != null) {
            selectionLimit = getIntent().getExtras().getInt("selectionLimit");


            // Show thumbnail


            CameraPhotoModel photo1 = FenradexApplication.getInstance().photos.get("1");

            // Restores square 1 from the shared map. A saved path is preferred: the file is
            // decoded to fit 600x832 and then cropped to a 160x240 thumbnail. Otherwise stored
            // bytes are decoded. A missing file or failed decode leaves the thumbnail empty, but
            // the frames are still rebuilt.
            if (photo1 != null) {
                if (photo1.getTakenImagePath() != null) {

                    File file = new File(photo1.getTakenImagePath());

                    if (file.exists()) {

                        Bitmap bitmap = ScalingUtilities.decodeFile(file.getAbsolutePath(), 600, 832, ScalingUtilities.ScalingLogic.FIT);

                        if (bitmap != null) {
                            image1taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                                    ScalingUtilities.ScalingLogic.CROP));
                            image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            cros1.setVisibility(View.VISIBLE);

                            // Restored photos have no Image or Uri tag, so removal goes through
                            // removeImage2, which also asks the server to drop an uploaded copy.
                            cros1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    removeImage2(image1taken);
                                }
                            });


                        }
                    }

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();

                } else if (photo1.getTakenImageByteArray() != null) {

                    // Byte-array photos are decoded whole, then cropped to the same 160x240
                    // thumbnail.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo1.getTakenImageByteArray(), 0, photo1.getTakenImageByteArray().length);
                    image1taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                            ScalingUtilities.ScalingLogic.CROP));
                    image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    cros1.setVisibility(View.VISIBLE);

                    cros1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            removeImage2(image1taken);
                        }
                    });
                    handleNextImageWhiteBackground();
                    forceNextOneWhite();
                }
            }


            // Square 2 is restored the same way as square 1.
            CameraPhotoModel photo2 = FenradexApplication.getInstance().photos.get("2");

            if (photo2 != null) {
                if (photo2.getTakenImagePath() != null) {

                    File file = new File(photo2.getTakenImagePath());

                    if (file.exists()) {

                        Bitmap bitmap = ScalingUtilities.decodeFile(file.getAbsolutePath(), 600, 832, ScalingUtilities.ScalingLogic.FIT);

                        if (bitmap != null) {
                            image2taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                                    ScalingUtilities.ScalingLogic.CROP));
                            image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            cros2.setVisibility(View.VISIBLE);
                            cros2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    removeImage2(image2taken);
                                }
                            });

                        }
                    }

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();


                } else if (photo2.getTakenImageByteArray() != null) {

                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo2.getTakenImageByteArray(), 0, photo2.getTakenImageByteArray().length);
                    image2taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                            ScalingUtilities.ScalingLogic.CROP));
                    image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    cros2.setVisibility(View.VISIBLE);
                    cros2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            removeImage2(image2taken);
                        }
                    });

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();
                }

            }


            // Square 3 is restored the same way, with its own views and key "3".
            CameraPhotoModel photo3 = FenradexApplication.getInstance().photos.get("3");

            if (photo3 != null) {
                if (photo3.getTakenImagePath() != null) {

                    File file = new File(photo3.getTakenImagePath());

                    if (file.exists()) {

                        Bitmap bitmap = ScalingUtilities.decodeFile(file.getAbsolutePath(), 600, 832, ScalingUtilities.ScalingLogic.FIT);

                        if (bitmap != null) {
                            image3taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                                    ScalingUtilities.ScalingLogic.CROP));
                            image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            cros3.setVisibility(View.VISIBLE);
                            cros3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    removeImage2(image3taken);
                                }
                            });
                        }
                    }

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();

                } else if (photo3.getTakenImageByteArray() != null) {

                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo3.getTakenImageByteArray(), 0, photo3.getTakenImageByteArray().length);
                    image3taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                            ScalingUtilities.ScalingLogic.CROP));
                    image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    cros3.setVisibility(View.VISIBLE);

                    cros3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            removeImage2(image3taken);
                        }
                    });

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();
                }
            }


            // Square 4 is restored the same way, with its own views and key "4".
            CameraPhotoModel photo4 = FenradexApplication.getInstance().photos.get("4");

            if (photo4 != null) {
                if (photo4.getTakenImagePath() != null) {

                    File file = new File(photo4.getTakenImagePath());

                    if (file.exists()) {

                        Bitmap bitmap = ScalingUtilities.decodeFile(file.getAbsolutePath(), 600, 832, ScalingUtilities.ScalingLogic.FIT);

                        if (bitmap != null) {
                            image4taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                                    ScalingUtilities.ScalingLogic.CROP));

                            image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            cros4.setVisibility(View.VISIBLE);
                            cros4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    removeImage2(image4taken);
                                }
                            });
                        }

                    }

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();

                } else if (photo4.getTakenImageByteArray() != null) {

                    Bitmap bitmap = BitmapFactory.decodeByteArray(photo4.getTakenImageByteArray(), 0, photo4.getTakenImageByteArray().length);
                    image4taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                            ScalingUtilities.ScalingLogic.CROP));

                    image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    cros4.setVisibility(View.VISIBLE);

                    cros4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            removeImage2(image4taken);
                        }
                    });

                    handleNextImageWhiteBackground();
                    forceNextOneWhite();

                }

            }


        }

        // Runs whether or not extras were present, so the banner always opens with the hint for
        // the current filled count.
        handleInfoWrapper();


    }

    /**
     * Restarts the banner's 5-second life: any running animation and any pending hide are
     * cancelled before a new hide is posted, so repeated calls never stack hides.
     */
    private void triggerInfoAnimation() {
        infoFrameLayout.clearAnimation();
        infoFrameLayout.removeCallbacks(hideInfoRunnable);
        infoFrameLayout.postDelayed(hideInfoRunnable, 5000);

    }

    /**
     * Largest number of photos the capture button allows, from the "selectionLimit" extra.
     */
    public int selectionLimit;

     /**
      * Places a gallery image into the target square and returns false only when all four squares
      * are full. The target is the first empty square, in order 1 to 4, whose frame is #FFFFFF;
      * this is the square marked by forceNextOneWhite or by tapping an empty square.
      */
     public boolean addImage(Image img) {

        if (is1Selected() && is2Selected() && is3Selected() && is4Selected()) {

            Toast.makeText(FenradexImagePickerActivity.this, getString(R.string.n_images_selected),
                    Toast.LENGTH_LONG).show();


            return false;
        }

        try {
            // The image joins the selected set before the slot search, so it stays in the set even
            // if no square matches.
            mSelectedImages.add(img);



            // The cast works because the helpers set frames with setBackgroundColor, which gives a
            // ColorDrawable. Example: square 1 filled and square 2 at #FFFFFF sends the image to
            // square 2.
            if (!is1Selected() && ((ColorDrawable) image1FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {

                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.clearData();
                // The photo is stored by the Uri's file path, so is1Selected and the preview
                // decode read it back from disk.
                photoModel.setTakenImagePath(img.mUri.getPath());
                photoModel.setNeedsUpload(true);

                FenradexApplication.getInstance().photos.put("1", photoModel);

                // The Uri tag is how removeImage later finds which square holds this image.
                image1taken.setTag(img.mUri);

                image1taken.setVisibility(android.view.View.VISIBLE);
                mImageFetcher.loadImage(img.mUri, image1taken);

                // The first photo placed while no cover is set becomes the cover; later photos
                // leave it unchanged.
                if (coverPosition == -1) {
                    coverPosition = 0;
                }
                cros1.setVisibility(android.view.View.VISIBLE);
                // Gallery photos are removed through removeImage, which clears the model and sends
                // no server call.
                cros1.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {

                        FenradexImagePickerActivity.this.removeImage(img);
                    }
                });
            } else if (!is2Selected() && ((ColorDrawable) image2FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {

                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.clearData();
                photoModel.setTakenImagePath(img.mUri.getPath());
                photoModel.setNeedsUpload(true);

                FenradexApplication.getInstance().photos.put("2", photoModel);


                image2taken.setTag(img.mUri);

                image2taken.setVisibility(android.view.View.VISIBLE);
                mImageFetcher.loadImage(img.mUri, image2taken);
                if (coverPosition == -1) {
                    coverPosition = 1;
                }
                cros2.setVisibility(android.view.View.VISIBLE);
                cros2.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage(img);
                    }
                });
            } else if (!is3Selected() && ((ColorDrawable) image3FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {

                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.clearData();
                photoModel.setTakenImagePath(img.mUri.getPath());
                photoModel.setNeedsUpload(true);

                FenradexApplication.getInstance().photos.put("3", photoModel);


                image3taken.setTag(img.mUri);

                image3taken.setVisibility(android.view.View.VISIBLE);
                mImageFetcher.loadImage(img.mUri, image3taken);
                if (coverPosition == -1) {
                    coverPosition = 2;
                }
                cros3.setVisibility(android.view.View.VISIBLE);
                cros3.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage(img);
                    }
                });
            } else if (!is4Selected() && ((ColorDrawable) image4FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {

                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.clearData();
                photoModel.setTakenImagePath(img.mUri.getPath());
                photoModel.setNeedsUpload(true);

                FenradexApplication.getInstance().photos.put("4", photoModel);


                image4taken.setTag(img.mUri);

                image4taken.setVisibility(android.view.View.VISIBLE);
                mImageFetcher.loadImage(img.mUri, image4taken);
                if (coverPosition == -1) {
                    coverPosition = 3;
                }
                cros4.setVisibility(android.view.View.VISIBLE);
                cros4.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage(img);
                    }
                });
            }

        } catch (Exception e) {

        }


        // Exceptions in the slot search are caught above, so these steps always run, and true is
        // returned even when no square took the image.
        handleNextImageWhiteBackground();
        forceNextOneWhite();

        handleInfoWrapper();

        photoProcessingProgressBar.setVisibility(View.GONE);
        // Re-enables capture, which was disabled when the capture button started a picture.
        takephoto.setEnabled(true);

        return true;
    }


    /**
     * Tells whether an image is in the set filled by addImage and emptied by removeImage, using
     * Image's equals and hashCode.
     */
    public boolean containsImage(Image img) {
        return mSelectedImages.contains(img);
    }


    /**
     * Handles taps on the default and taken views of the four squares. Tapping an empty square
     * makes it the capture target and opens the camera; tapping a filled square opens its large
     * preview with edit controls.
     */
    @Override
    public void onClick(android.view.View v) {




        // The timer restarted here is replaced shortly after, because the banner is hidden below
        // and then shown again by handleInfoWrapper(0).
        if (v == image1default) {
            triggerInfoAnimation();
        }

        // These may be null; each is used only in a branch whose is*Selected check has already
        // passed.
        CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get("1");
        CameraPhotoModel photoModel2 = FenradexApplication.getInstance().photos.get("2");
        CameraPhotoModel photoModel3 = FenradexApplication.getInstance().photos.get("3");
        CameraPhotoModel photoModel4 = FenradexApplication.getInstance().photos.get("4");

        infoFrameLayout.setVisibility(View.GONE);

        // A tap on a taken view also counts as an empty-square tap when the square holds no photo.
        if (v == image1default
                || (v == image1taken && !is1Selected())) {

            handleInfoWrapper(0);

            // All frames are reset and only the tapped square is marked #FFFFFF, so it is the only
            // empty #FFFFFF frame and the next capture lands there. Example: squares 1 and 2
            // filled and square 4 tapped leaves square 3 at #5E5E5E and puts the next photo in
            // square 4.
            handleNextImageWhiteBackground();
            image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activateCamera();

        } else if (v == image2default
                || (v == image2taken && !is2Selected())) {


            handleInfoWrapper(1);

            handleNextImageWhiteBackground();
            image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activateCamera();

        } else if (v == image3default
                || (v == image3taken && !is3Selected())) {

            handleInfoWrapper(2);

            handleNextImageWhiteBackground();
            image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activateCamera();

        } else if (v == image4default
                || (v == image4taken && !is4Selected())) {


            handleInfoWrapper(3);

            handleNextImageWhiteBackground();
            image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            activateCamera();

        } else if (v == image1taken && is1Selected() && photoModel.getTakenImagePath() != null) {


            // From here on the square is filled. selectedImageIndex is one-based and tells the
            // edit and cover methods which square is open.
            selectedImageIndex = 1;
            handleNextImageWhiteBackground();

            // The #EF5B94 frame marks the previewed square; onMakeCover and the remove methods
            // read it back from the frame.
            image1FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            // The preview uses the same 600x832 fit decode as the thumbnails, but without the
            // thumbnail crop.
            Bitmap bitmap = com.fenradex.util.ScalingUtilities.decodeFile(
                    new File(photoModel.getTakenImagePath()).getAbsolutePath(),
                    600, 832, ScalingUtilities.ScalingLogic.FIT);



            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);

            showEditImageButton();
            // The cover label shows when coverPosition, which is zero-based, equals this square's
            // index, 0 for square 1.
            if (coverPosition == 0) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }


        } else if (v == image1taken && is1Selected() && photoModel.getTakenImageByteArray() != null) {

            // The path branch above is tested first, so stored bytes are used only when the model
            // has no path.
            selectedImageIndex = 1;
            handleNextImageWhiteBackground();

            image1FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));

            Bitmap bitmap = BitmapFactory.decodeByteArray(photoModel.getTakenImageByteArray(), 0, photoModel.getTakenImageByteArray().length);

            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 0) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }


        } else if (v == image2taken && is2Selected() && photoModel2.getTakenImagePath() != null) {

            // Square 2 follows the same steps as square 1, with cover index 1.
            selectedImageIndex = 2;
            handleNextImageWhiteBackground();

            image2FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = ScalingUtilities.decodeFile(
                    new File(photoModel2.getTakenImagePath()).getAbsolutePath(),
                    600, 832, ScalingUtilities.ScalingLogic.FIT);


            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 1) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        } else if (v == image2taken && is2Selected() && photoModel2.getTakenImageByteArray() != null) {

            // Square 2 byte-array variant; it runs only when no path is set.
            selectedImageIndex = 2;
            handleNextImageWhiteBackground();

            image2FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = BitmapFactory.decodeByteArray(
                    photoModel2.getTakenImageByteArray(), 0, photoModel2.getTakenImageByteArray().length);

            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 1) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        } else if (v == image3taken && is3Selected() && photoModel3.getTakenImagePath() != null) {

            // Square 3 follows the same steps, with cover index 2.
            selectedImageIndex = 3;
            handleNextImageWhiteBackground();

            image3FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = ScalingUtilities.decodeFile(
                    new File(photoModel3.getTakenImagePath()).getAbsolutePath(),
                    600, 832, ScalingUtilities.ScalingLogic.FIT);


            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 2) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        } else if (v == image3taken && is3Selected() && photoModel3.getTakenImageByteArray() != null) {

            // Square 3 byte-array variant.
            selectedImageIndex = 3;
            handleNextImageWhiteBackground();
            image3FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = BitmapFactory.decodeByteArray(
                    photoModel3.getTakenImageByteArray(),
                    0, photoModel3.getTakenImageByteArray().length);


            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 2) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        } else if (v == image4taken && is4Selected() && photoModel4.getTakenImagePath() != null) {

            // Square 4 follows the same steps, with cover index 3.
            selectedImageIndex = 4;
            handleNextImageWhiteBackground();

            image4FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = ScalingUtilities.decodeFile(
                    new File(photoModel4.getTakenImagePath()).getAbsolutePath(),
                    600, 832, ScalingUtilities.ScalingLogic.FIT);


            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 3) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        } else if (v == image4taken && is4Selected() && photoModel4.getTakenImageByteArray() != null) {

            // Square 4 byte-array variant.
            selectedImageIndex = 4;
            handleNextImageWhiteBackground();

            image4FrameLayout.setBackgroundColor(Color.parseColor("#EF5B94"));


            Bitmap bitmap = BitmapFactory.decodeByteArray(
                    photoModel4.getTakenImageByteArray(), 0, photoModel4.getTakenImageByteArray().length);

            containerLargeImageView.setImageBitmap(bitmap);
            containerLargeRL.setVisibility(View.VISIBLE);
            findViewById(R.id.containerGallery).setVisibility(View.GONE);
            findViewById(R.id.containerCamera).setVisibility(View.GONE);
            findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
            showEditImageButton();
            if (coverPosition == 3) {
                containerCoverTextView.setVisibility(View.VISIBLE);
                makeCoverIV.setSelected(true);
            } else {
                containerCoverTextView.setVisibility(View.GONE);
                makeCoverIV.setSelected(false);
            }
        }


    }


    /**
     * Shows the capture toolbar (shutter, gallery, flash, info, switch camera) and hides the edit
     * row and header title.
     */
    private void showCamera() {

        editImageContainerLL.setVisibility(View.GONE);
        takephoto.setVisibility(View.VISIBLE);
        gallery.setVisibility(View.VISIBLE);
        flashStateIV.setVisibility(View.VISIBLE);
        infoIV.setVisibility(View.VISIBLE);
        headerTitleTV.setVisibility(View.GONE);
        findViewById(R.id.changeCameraIV).setVisibility(View.VISIBLE);
        mDoneButtonView.setVisibility(View.VISIBLE);
        mCancelButtonView.setVisibility(View.VISIBLE);

    }

    /**
     * Opposite of showCamera for the preview: the edit row replaces the capture controls, while
     * done and cancel stay visible.
     */
    private void showEditImageButton() {

        editImageContainerLL.setVisibility(View.VISIBLE);
        takephoto.setVisibility(View.GONE);
        gallery.setVisibility(View.GONE);
        flashStateIV.setVisibility(View.GONE);
        infoIV.setVisibility(View.GONE);
        findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
        mDoneButtonView.setVisibility(View.VISIBLE);
        mCancelButtonView.setVisibility(View.VISIBLE);
    }

    /**
     * Bitmap from the last crop in onDoneEdit; the large preview displays it until showEditLayout
     * recycles it.
     */
    public Bitmap rotatedBitmap;


    /**
     * Opens the crop editor on the photo of square selectedImageIndex, loading it the same way as
     * the preview: path first, then bytes.
     */
    @OnClick(R.id.editImageBtnRL)
    public void showEditLayout() {

        infoFrameLayout.setVisibility(View.GONE);
        findViewById(R.id.changeCameraIV).setVisibility(View.GONE);
        mDoneButtonView.setVisibility(View.GONE);
        mCancelButtonView.setVisibility(View.GONE);

        // The photos map key is the one-based square number as a string, for example "2" for
        // square 2.
        CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get(
                String.valueOf(selectedImageIndex));

        Bitmap bitmap = null;

        if (photoModel.getTakenImagePath() != null) {
            bitmap = ScalingUtilities.decodeFile(new File(photoModel.getTakenImagePath()).getAbsolutePath(),
                    600, 832, ScalingUtilities.ScalingLogic.FIT);
        } else if (photoModel.getTakenImageByteArray() != null) {
            bitmap = BitmapFactory.decodeByteArray(
                    photoModel.getTakenImageByteArray(), 0, photoModel.getTakenImageByteArray().length);
        }

        // When nothing can be decoded, the editor is not opened; the done and cancel buttons were
        // already hidden above.
        if (bitmap == null) {
            return;
        }
        // The previous image is cleared before the options are set, and the new bitmap is loaded
        // last.
        cropImageView.setImageBitmap(null);
        cropImageView.setInitialFrameScale(.90f);

        cropImageView.setCompressFormat(android.graphics.Bitmap.CompressFormat.JPEG);
        // Output is capped at 900x900, and the crop frame keeps the 600:832 ratio used for the
        // preview decode.
        cropImageView.setOutputMaxSize(900, 900);
        cropImageView.setCustomRatio(600, 832);
        cropImageView.setImageBitmap(bitmap);


        containerLargeRL.setVisibility(View.GONE);
        containerCropImageViewRL.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        editIconsFR.setVisibility(View.VISIBLE);
        infoFrameLayout.setVisibility(View.GONE);


        containerCoverTextView.setVisibility(View.GONE);
        flashStateIV.setVisibility(View.GONE);
        infoIV.setVisibility(View.GONE);
        headerTitleTV.setVisibility(View.VISIBLE);


        // The large preview is pointed at the freshly decoded bitmap before the old crop is
        // recycled, so the view never draws a recycled bitmap.
        if (rotatedBitmap != null) {
            containerLargeImageView.setImageBitmap(bitmap);
            rotatedBitmap.recycle();
        }
        rotatedBitmap = null;

    }


    @Override
    public void onBackPressed() {


        // Back asks for confirmation; leaving happens only when the dialog is confirmed.
        cancelScreenRequested();

    }

    /**
     * Closes the editor without saving and returns to the large preview, with the bottom bar and
     * buttons shown again.
     */
    @OnClick(R.id.editImageCancelBtnRL)
    public void onCancelEdit() {


        containerCropImageViewRL.setVisibility(View.GONE);
        containerLargeRL.setVisibility(View.VISIBLE);
        editIconsFR.setVisibility(View.GONE);

        headerTitleTV.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        mDoneButtonView.setVisibility(View.VISIBLE);
        mCancelButtonView.setVisibility(View.VISIBLE);

        // selectedImageIndex is one-based and coverPosition zero-based. Example: square 2 open (2)
        // and coverPosition 1 shows the cover label.
        if ((selectedImageIndex - 1) == coverPosition) {

            containerCoverTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Saves the crop into the open square's model as JPEG bytes, refreshes its thumbnail and
     * preview, and then closes the editor the same way onCancelEdit does.
     */
    @OnClick(R.id.editImageDoneBtnRL)
    public void onDoneEdit() {

        // With no cropped bitmap, nothing is saved; the editor just closes.
        rotatedBitmap = cropImageView.getCroppedBitmap();

        if (rotatedBitmap != null) {


            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100; the bytes become the square's new photo.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);


            CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get(
                    String.valueOf(selectedImageIndex));


            // An existing model is reused, cleared and marked for upload; when none exists, a new
            // one is stored under the same key.
            if (photoModel != null) {
                photoModel.clearData();
                photoModel.setNeedsUpload(true);
            } else {
                photoModel = new CameraPhotoModel();
                photoModel.setNeedsUpload(true);
                FenradexApplication.getInstance().photos.put(String.valueOf(selectedImageIndex), photoModel);
            }
            byteArray:
            ;
            byte[] byteArray = baos.toByteArray();

            // The preview and editor read a path before bytes, so these bytes are shown only when
            // the model no longer has a path.
            photoModel.setTakenImageByteArray(byteArray);

            // Refresh the thumbnail of the edited square
            switch (selectedImageIndex) {
                case 1:
                    Bitmap bitmap = BitmapFactory.decodeByteArray(
                            byteArray, 0, byteArray.length);

                    // Bitmap.createScaledBitmap stretches the crop to 160x240 with filtering,
                    // unlike the CROP scaling used for the other thumbnails.
                    image1taken.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 160, 240, true));
                    break;
                case 2:
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(
                            byteArray, 0, byteArray.length);
                    image2taken.setImageBitmap(Bitmap.createScaledBitmap(bitmap2, 160, 240, true));
                    break;
                case 3:

                    Bitmap bitmap3 = BitmapFactory.decodeByteArray(
                            byteArray, 0, byteArray.length);
                    image3taken.setImageBitmap(Bitmap.createScaledBitmap(bitmap3, 160, 240, true));

                    break;
                case 4:

                    Bitmap bitmap4 = BitmapFactory.decodeByteArray(
                            byteArray, 0, byteArray.length);
                    image4taken.setImageBitmap(Bitmap.createScaledBitmap(bitmap4, 160, 240, true));
                    break;
                default:

                    break;

            }


            // The preview shows rotatedBitmap itself, which is why showEditLayout recycles it only
            // after swapping the preview's bitmap.
            containerLargeImageView.setImageBitmap(rotatedBitmap);
        }

        containerCropImageViewRL.setVisibility(View.GONE);
        containerLargeRL.setVisibility(View.VISIBLE);
        editIconsFR.setVisibility(View.GONE);
        headerTitleTV.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        mDoneButtonView.setVisibility(View.VISIBLE);
        mCancelButtonView.setVisibility(View.VISIBLE);

        // Same one-based versus zero-based cover check as in onCancelEdit.
        if ((selectedImageIndex - 1) == coverPosition) {
            containerCoverTextView.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.rotateImageBtnRL)
    public void onRotateImage() {
        // Each tap turns the image in the crop view by a further 90 degrees; the turn is kept in
        // the crop returned by onDoneEdit.
        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When findFrontFacingCamera returns -1, the switch-camera button is hidden each time the
        // activity resumes.
        if (CameraUtils.findFrontFacingCamera() == -1) {
            changeCameraIV.setVisibility(android.view.View.GONE);
        }

    }

    @OnClick(R.id.changeCameraIV)
    public void onChangeCamera() {
        // Switching is ignored while the gallery is the current fragment.
        if (currentFragment instanceof FenradexCameraFragment) {
            cameraFragment.changeCamera();
        }

    }

    /**
     * Receives the JPEG bytes from the camera fragment and places them in the target square,
     * chosen by the same rule as addImage: the first empty square, from 1 to 4, whose frame is
     * #FFFFFF.
     */
    @Override
    public void imageTaken(byte[] picture) {

        // With all four squares full the photo is dropped and only a toast is shown.
        if (is1Selected() && is2Selected() && is3Selected() && is4Selected()) {

            Toast.makeText(FenradexImagePickerActivity.this, getString(R.string.n_images_selected),
                    Toast.LENGTH_LONG).show();


            return;
        }

        try {

            if (!is1Selected() && ((ColorDrawable) image1FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {


                CameraPhotoModel photoModel = new CameraPhotoModel();
                // Captured photos keep only their bytes and no path, and are marked for upload.
                photoModel.setNeedsUpload(true);
                FenradexApplication.getInstance().photos.put("1", photoModel);

                photoModel.setTakenImageByteArray(picture);

                image1taken.setVisibility(android.view.View.VISIBLE);

                Bitmap bitmap = BitmapFactory.decodeByteArray(
                        picture, 0, picture.length);
                // The thumbnail is cropped to 160x240 from the decoded capture.
                image1taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                        ScalingUtilities.ScalingLogic.CROP));

                image1FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                cros1.setVisibility(android.view.View.VISIBLE);
                // A capture has no Image or Uri tag, so removal goes through removeImage2.
                cros1.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage2(image1taken);

                    }
                });

                // As in addImage, the first photo placed while no cover is set becomes the cover.
                if (coverPosition == -1) {
                    coverPosition = 0;
                }
            } else if (!is2Selected() && ((ColorDrawable) image2FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {


                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.setNeedsUpload(true);
                FenradexApplication.getInstance().photos.put("2", photoModel);

                photoModel.setTakenImageByteArray(picture);

                image2taken.setVisibility(android.view.View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeByteArray(
                        picture, 0, picture.length);
                image2taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                        ScalingUtilities.ScalingLogic.CROP));

                image2FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

                cros2.setVisibility(android.view.View.VISIBLE);
                cros2.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage2(image2taken);
                    }
                });
                if (coverPosition == -1) {
                    coverPosition = 1;
                }
            } else if (!is3Selected() && ((ColorDrawable) image3FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {


                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.setNeedsUpload(true);
                FenradexApplication.getInstance().photos.put("3", photoModel);

                photoModel.setTakenImageByteArray(picture);

                image3taken.setVisibility(android.view.View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeByteArray(
                        picture, 0, picture.length);

                image3taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                        ScalingUtilities.ScalingLogic.CROP));

                image3FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                cros3.setVisibility(android.view.View.VISIBLE);
                cros3.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage2(image3taken);
                    }
                });
                if (coverPosition == -1) {
                    coverPosition = 2;
                }
            } else if (!is4Selected() && ((ColorDrawable) image4FrameLayout.getBackground()).getColor() == Color.parseColor("#FFFFFF")) {

                CameraPhotoModel photoModel = new CameraPhotoModel();
                photoModel.setNeedsUpload(true);
                FenradexApplication.getInstance().photos.put("4", photoModel);
                photoModel.setTakenImageByteArray(picture);

                image4taken.setVisibility(android.view.View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeByteArray(
                        picture, 0, picture.length);
                image4taken.setImageBitmap(ScalingUtilities.createScaledBitmap(bitmap, 160, 240,
                        ScalingUtilities.ScalingLogic.CROP));

                image4FrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                cros4.setVisibility(android.view.View.VISIBLE);
                cros4.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        FenradexImagePickerActivity.this.removeImage2(image4taken);
                    }
                });
                if (coverPosition == -1) {
                    coverPosition = 3;
                }
            }

        } catch (Exception e) {

        }


        // These steps run after the try even when no square took the photo, so the progress bar
        // always hides and the shutter re-enables.
        handleNextImageWhiteBackground();
        forceNextOneWhite();

        handleInfoWrapper();

        photoProcessingProgressBar.setVisibility(View.GONE);
        takephoto.setEnabled(true);
    }


    /**
     * Removes a gallery image. Its square is found by comparing the image's Uri with each taken
     * view's tag, checked from square 4 down to 1 with separate if statements.
     */
    public boolean removeImage(Image img) {

        mSelectedImages.remove(img);

        if (img.mUri.equals(image4taken.getTag())) {


            // The map entry is kept but cleared and marked for upload; no server removal is
            // requested here.
            CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get("4");
            if (photoModel != null) {
                photoModel.clearData();
                photoModel.setNeedsUpload(true);
            }

            image4taken.setVisibility(android.view.View.GONE);
            cros4.setVisibility(android.view.View.GONE);
            try {
                if ((((ColorDrawable) image1FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }
            } catch (Exception e) {

            }


        }
        if (img.mUri.equals(image3taken.getTag())) {


            CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get("3");
            if (photoModel != null) {
                photoModel.clearData();
                photoModel.setNeedsUpload(true);
            }

            image3taken.setVisibility(android.view.View.GONE);
            cros3.setVisibility(android.view.View.GONE);

            try {

                if ((((ColorDrawable) image2FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }
            } catch (Exception e) {

            }

        }
        if (img.mUri.equals(image2taken.getTag())) {

            CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get("2");
            if (photoModel != null) {
                photoModel.clearData();
                photoModel.setNeedsUpload(true);
            }
            image2taken.setVisibility(android.view.View.GONE);
            cros2.setVisibility(android.view.View.GONE);

            try {

                if ((((ColorDrawable) image3FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }
            } catch (Exception e) {

            }

        }
        if (img.mUri.equals(image1taken.getTag())) {


            CameraPhotoModel photoModel = FenradexApplication.getInstance().photos.get("1");
            if (photoModel != null) {
                photoModel.clearData();
                photoModel.setNeedsUpload(true);
            }
            image1taken.setVisibility(android.view.View.GONE);
            cros1.setVisibility(android.view.View.GONE);

            try {
                if ((((ColorDrawable) image4FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }
            } catch (Exception e) {

            }

        }


        // Frames and hint are rebuilt, so the emptied square can become the next target. The
        // method always returns true.
        handleNextImageWhiteBackground();
        forceNextOneWhite();

        handleInfoWrapper();

        return true;
    }

    /**
     * Makes the previewed square the cover. Only one frame carries #EF5B94, because every
     * highlight in onClick follows a full reset. Example: square 3 highlighted sets coverPosition
     * 2.
     */
    @OnClick(R.id.makeCoverBtnRL)
    public void onMakeCover() {

        if ((((ColorDrawable) image1FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
            coverPosition = 0;
            containerCoverTextView.setVisibility(View.VISIBLE);
            makeCoverIV.setSelected(true);
        } else if ((((ColorDrawable) image2FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
            coverPosition = 1;
            containerCoverTextView.setVisibility(View.VISIBLE);
            makeCoverIV.setSelected(true);
        } else if ((((ColorDrawable) image3FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
            coverPosition = 2;
            containerCoverTextView.setVisibility(View.VISIBLE);
            makeCoverIV.setSelected(true);
        } else if ((((ColorDrawable) image4FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
            coverPosition = 3;
            containerCoverTextView.setVisibility(View.VISIBLE);
            makeCoverIV.setSelected(true);
        }


    }

    /**
     * Returns the same result as the bottom-bar done button: RESULT_OK with the zero-based cover
     * index.
     */
    @OnClick(R.id.cancelSelectBtnRL)
    public void onSave() {


        Intent in = new Intent();
        in.putExtra("coverPosition", coverPosition);

        setResult(Activity.RESULT_OK, in);

        finish();


    }

    /**
     * Removes a captured or restored photo from the square whose taken view is given, and returns
     * to the camera if that square was the one being previewed. The method always returns true.
     */
    public boolean removeImage2(ImageView iv) {

        if (iv == image4taken) {

            image4taken.setVisibility(android.view.View.GONE);
            cros4.setVisibility(android.view.View.GONE);
            // The delete request must run before the map entry is removed, because
            // sendDeleteRequest reads the uploaded id from that entry.
            sendDeleteRequest(4);
            FenradexApplication.getInstance().photos.remove(String.valueOf(4));
            try {
                // A #EF5B94 frame means this square was in the large preview, so the screen goes
                // back to the camera.
                if ((((ColorDrawable) image4FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }

            } catch (Exception e) {

            }

        }
        if (iv == image3taken) {

            image3taken.setVisibility(android.view.View.GONE);
            cros3.setVisibility(android.view.View.GONE);
            sendDeleteRequest(3);
            FenradexApplication.getInstance().photos.remove(String.valueOf(3));

            try {
                if ((((ColorDrawable) image3FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }

            } catch (Exception e) {

            }

        }
        if (iv == image2taken) {

            image2taken.setVisibility(android.view.View.GONE);
            cros2.setVisibility(android.view.View.GONE);
            sendDeleteRequest(2);
            FenradexApplication.getInstance().photos.remove(String.valueOf(2));

            try {
                if ((((ColorDrawable) image2FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }

            } catch (Exception e) {

            }


        }
        if (iv == image1taken) {

            image1taken.setVisibility(android.view.View.GONE);
            cros1.setVisibility(android.view.View.GONE);
            sendDeleteRequest(1);

            FenradexApplication.getInstance().photos.remove(String.valueOf(1));
            try {

                if ((((ColorDrawable) image1FrameLayout.getBackground())).getColor() == Color.parseColor("#EF5B94")) {
                    activateCamera();
                }
            } catch (Exception e) {

            }

        }


        // Rebuilds frames and hint so the emptied square can become the next capture target.
        handleNextImageWhiteBackground();
        forceNextOneWhite();

        handleInfoWrapper();

        return true;
    }

    /**
     * Asks the publish service to drop an uploaded copy of a square's photo. It does nothing when
     * the square has no model or the model has no uploaded image id.
     */
    private void sendDeleteRequest(int index) {

        CameraPhotoModel imageModel = FenradexApplication.getInstance().photos.get(String.valueOf(index));

        if (imageModel != null && imageModel.getUploadedImageId() != null) {


            PublishService service = PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

            // Sends the product id from the intent together with the uploaded image id.
            Call<BasePublishResponseModel> call = service.removeImageTemporary(pid,
                    FenradexApplication.getInstance().photos.get(String.valueOf(index)).getUploadedImageId()
                    );


            // The call runs asynchronously; removeImage2 does not wait for it before removing the
            // entry.
            call.enqueue(new Callback<BasePublishResponseModel>() {
                @Override
                public void onResponse(Call<BasePublishResponseModel> call,
                                       Response<BasePublishResponseModel> response) {

                    // A missing body shows the general error; a non-zero error code shows the
                    // server's error text; an error code of 0 shows nothing.
                    if (response.body() == null) {
                        showGeneralError();
                    } else if (response.body().getError() != 0) {

                        showError2(response.body().getErrorText());
                    }
                }

                // Network failures are ignored and show nothing.
                @Override
                public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {


                }
            });
        }
    }

    /**
     * Opens the tips screen only when this activity was started with the UIDATAMODEL extra,
     * passing that value on.
     */
    @OnClick({R.id.infoIV})
    public void onInfo() {

        if (getIntent().getSerializableExtra(UIDATAMODEL) != null) {

            Intent intent5 = new Intent(this, SellerTipsDialogActivity.class);
            intent5.putExtra("SellerTipsDialogActivity_UIDATAMODEL",
                    getIntent().getSerializableExtra(UIDATAMODEL));
            startActivity(intent5);

        }
    }

    /**
     * DeletePhotoRequest.Listener callbacks; neither takes any action here.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void deletePhotoRequestSuccess(ResponseModel<EmptyModel> responseModel) {


    }
}
