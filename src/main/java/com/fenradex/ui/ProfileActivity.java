/*
 * Shows one user's profile screen: it fetches the profile with ProfileUserRequest, and
 * profileUserRequestSuccess fills the header views and builds a tabbed ViewPager of product and
 * user lists. The last successful ResponseModel is kept in response, saved to the instance state
 * together with profileId and buttonAction, and replayed on restore; click handlers other than
 * retry do nothing until it is set. Follow, unfollow, block and report actions go through request
 * listeners, and request keeps the last request sent so the retry button can resend it. Avatar
 * changes run checkPermission, isStoragePermissionGranted, selectImage, the camera or gallery,
 * onActivityResult, ImageUploaderAsyncTask and then loadCompleted.
 */
package com.fenradex.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.loader.content.CursorLoader;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.model.entity.enums.UserFilterType;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.ProfileUserRespModel;
import com.fenradex.service.BlockUserRequest;
import com.fenradex.service.FollowRequest;
import com.fenradex.service.ProfileUserRequest;
import com.fenradex.ui.fragment.UserListFragment;
import com.fenradex.ui.product.ProductsFragment;
import com.fenradex.util.BlurredNetworkImageView;
import com.fenradex.util.CircularNetworkImageView;
import com.fenradex.util.HeaderGridView;
import com.fenradex.util.ImageUploaderAsyncTask;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnScrollChangedListener;
import ru.noties.scrollable.ScrollableLayout;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, ProfileUserRequest.Listener, FollowRequest.Listener
        , BlockUserRequest.Listener, ImageUploaderAsyncTask.Listener {

    // region PRIVATE VARIABLES
    public static final int REQUEST_PROFILE_CAMERA     = 5244;
    /**
     * selectImage picks one of these codes by its type argument and the chosen source, and
     * onActivityResult dispatches on the same value; "profile" maps to the PROFILE pair, any other
     * type to the COVER pair.
     */
    public static final int REQUEST_PROFILE_GALLEY     = 5245;
    public static final int REQUEST_COVER_CAMERA       = 5246;
    public static final int REQUEST_COVER_GALLEY       = 5247;

    public TextView lastActiveTimeTextView, ratingTextView, userNameTextView, membershipDateTextView, locationTextView, boughtTextView, soldTextView;
    public TextView dot1, dot2, dot3;
    public BlurredNetworkImageView coverImageView;
    public CircularNetworkImageView profileImageView;
    public RatingBar ratingBar;
    /**
     * Read from the "profileId" intent extra or from saved state, sent as a string in every
     * ProfileReqModel, and compared with the stored user id in handleOptionsVisibility.
     */
    public int profileId;
    public Button followButton, unfollowButton, newProductButton;
    public ImageView userOptionsImageView;
    /**
     * Holds the most recent request sent; profile fetches, follow, unfollow and block each
     * overwrite it, and the retry branch of onClick resends whatever it holds.
     */
    public Request request;
    public ScrollableLayout scrollableLayout;
    public LinearLayout ratingClickLayout;
    /**
     * Stays null until the first successful profile response supplies button.action, unless a
     * restore or a follow click set it first; after a follow or unfollow click it names the action
     * the visible button now offers.
     */
    public String buttonAction = null;
    public FrameLayout profileHeaderFrameLayout;
    /**
     * Set by selectImage just before the camera starts; the camera branches of onActivityResult
     * upload the file at its absolute path.
     */
    public File currentTargetFile;
    public ResponseModel<ProfileUserRespModel> response;
    @BindView(R.id.backIV)
    public ImageView backIV;
    // endregion

    @OnClick(R.id.backIV)
    public void onBack(){
        finish();
    }

    // region OVERRIDE METHODS
    @Override
    public void blockUserSuccess(ResponseModel<EmptyModel> response) {
        // Block and unblock both send the same BlockUserRequest. On success the profile is fetched
        // again with the intent's profileId, so the fresh isUserBlocked value decides which menu
        // the options icon shows next time.
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                profileId = getIntent().getExtras().getInt("profileId");
                request = new ProfileUserRequest(new ProfileReqModel(profileId + ""), this);
                sendRequest(request);
            } else {
                // A reply with success false shows the server's error text, and a null reply shows
                // the general error.
                showError2(response.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    @Override
    public void followRequestSuccess(ResponseModel<EmptyModel> response) {
        // The follow and unfollow buttons were already swapped in onClick before sending, so this
        // handler only clears the loading state and shows an error when the reply fails or is
        // missing.
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (!response.success)
                showError2(response.error.text);
        } else {
            showGeneralError();
        }
    }

    @Override
    public void loadCompleted(UploadImageType type, String[] urls) {
        syncErrorAndLoadingViews(false);
        // Runs only when the uploader returned at least one non-empty URL; the loading state is
        // cleared in every case. The image is reloaded from the avatar field of the stored
        // response, not from urls.
        if (urls != null && urls.length > 0 && !TextUtils.isEmpty(urls[0])) {
            // The current time in milliseconds is appended as a query, for example "a.jpg" becomes
            // "a.jpg?123456", so the URL differs from any earlier one and the image loader fetches
            // it again instead of reusing a cached bitmap.
            long unixTime = Calendar.getInstance().getTime().getTime();
            profileImageView.setImageUrl(response.data.userDetails.avatar + "?" + unixTime, FenradexApplication.getInstance().getImageLoader());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return another result code and start no upload.
        if (resultCode == RESULT_OK) {
            // For camera results the photo was written to currentTargetFile through EXTRA_OUTPUT
            // in selectImage, so the returned intent is not read.
            if (requestCode == REQUEST_PROFILE_CAMERA) {
                // upload camera photo for user profile
                new ImageUploaderAsyncTask(UploadImageType.profile, currentTargetFile.getAbsolutePath(), null, ProfileActivity.this).execute();
                syncErrorAndLoadingViews(true);
            } else if (requestCode == REQUEST_COVER_CAMERA) {
                // upload camera photo for user cover image
                new ImageUploaderAsyncTask(UploadImageType.cover, currentTargetFile.getAbsolutePath(), null, ProfileActivity.this).execute();
                syncErrorAndLoadingViews(true);
            } else if (requestCode == REQUEST_PROFILE_GALLEY) {
                //upload gallery photo for user profile
                Uri uri = data.getData();
                // Gallery results arrive as a content URI. The MediaStore DATA column is queried
                // to turn that URI into the file path string that ImageUploaderAsyncTask takes.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                CursorLoader loader = new CursorLoader(ProfileActivity.this, uri, filePathColumn, null, null, null);
                // Calling loadInBackground directly runs the query synchronously on the calling
                // thread; only the first row is read.
                Cursor cursor = loader.loadInBackground();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String targetFile = cursor.getString(column_index);

                syncErrorAndLoadingViews(true);
                new ImageUploaderAsyncTask(UploadImageType.profile, targetFile, null, ProfileActivity.this).execute();
            } else if (requestCode == REQUEST_COVER_GALLEY) {
                // upload gallery photo for user cover image
                Uri uri = data.getData();
                // Same URI-to-path lookup as the profile gallery branch, with the upload tagged as
                // a cover image.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                CursorLoader loader = new CursorLoader(ProfileActivity.this, uri, filePathColumn, null, null, null);
                Cursor cursor = loader.loadInBackground();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String targetFile = cursor.getString(column_index);

                syncErrorAndLoadingViews(true);
                new ImageUploaderAsyncTask(UploadImageType.cover, targetFile, null, ProfileActivity.this).execute();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Retry is handled before the response check, so a failed first fetch can be retried;
        // every other branch reads userDetails from the stored response.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            // Clears the stored error and hides the error and loading views before the same
            // request is sent again.
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (response != null) {
            if (v == ratingClickLayout) {
                Intent intent = new Intent(ProfileActivity.this, ProfileReviewsActivity.class);
                intent.putExtra("profileId", this.response.data.userDetails.uid);
                intent.putExtra("ownerProfilePhotoUrl", this.response.data.userDetails.avatar);
                intent.putExtra("ownerProfileUsername", this.response.data.userDetails.userName);
                startActivity(intent);
            } else if (v == followButton) {
                // Follow and unfollow send the same FollowRequest with the shown user's uid. The
                // buttons swap and buttonAction changes before any reply arrives, so a saved and
                // restored screen shows the same button.
                request = new FollowRequest(new ProfileReqModel(this.response.data.userDetails.uid + ""), ProfileActivity.this);
                followButton.setVisibility(View.GONE);
                unfollowButton.setVisibility(View.VISIBLE);
                buttonAction = "unfollow";
                sendRequest(request);
            } else if (v == unfollowButton) {
                request = new FollowRequest(new ProfileReqModel(this.response.data.userDetails.uid + ""), ProfileActivity.this);
                followButton.setVisibility(View.VISIBLE);
                unfollowButton.setVisibility(View.GONE);
                buttonAction = "follow";
                sendRequest(request);
            } else if (v == newProductButton) {
                // Opens NewProduct with no extras.
                Intent intent = new Intent(ProfileActivity.this, NewProduct.class);
                startActivity(intent);
            } else if (v == userOptionsImageView) {
                // Option 0 blocks or unblocks and option 1 reports; isUserBlocked selects which
                // array labels the dialog.
                final CharSequence[] options = { "Kullanıcıyı Engelle", "Kullanıcıyı Şikayet Et" };
                final CharSequence[] unBlockUserOptions = { "Engelli Kaldır", "Kullanıcıyı Şikayet Et" };

                if (response.data.userDetails.isUserBlocked) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProfileActivity.this);
                    builder.setItems(unBlockUserOptions, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int item) {
                            if (item == 0) {
                                // The id comes from the launching intent again, not from the
                                // response uid; unblocking sends at once, without the confirmation
                                // that blocking asks for.
                                profileId = getIntent().getExtras().getInt("profileId");
                                request = new BlockUserRequest(new ProfileReqModel(profileId + ""), ProfileActivity.this);
                                sendRequest(request);
                            } else if (item == 1) {
                                // Reporting sends no request: the loading view shows for 1000 ms
                                // through postDelayed on the options icon, then the report-success
                                // string appears through showError2.
                                syncErrorAndLoadingViews(true);
                                userOptionsImageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        syncErrorAndLoadingViews(false);
                                        showError2(getString(R.string.profile_user_report_user_sucessfull));
                                    }
                                }, 1000);
                            }
                        }
                    });
                    builder.show();
                } else {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProfileActivity.this);
                    builder.setItems(options, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int item) {
                            if (item == 0) {
                                // Blocking first shows a warning dialog; only the positive button
                                // sends the request, and the negative button just closes it.
                                new android.app.AlertDialog.Builder(ProfileActivity.this)
                                        .setMessage(getString(R.string.profile_user_block_warning))
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                profileId = getIntent().getExtras().getInt("profileId");
                                                request = new BlockUserRequest(new ProfileReqModel(profileId + ""), ProfileActivity.this);
                                                sendRequest(request);
                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, null).show();
                            } else if (item == 1) {
                                syncErrorAndLoadingViews(true);
                                userOptionsImageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        syncErrorAndLoadingViews(false);
                                        showError2(getString(R.string.profile_user_report_user_sucessfull));
                                    }
                                }, 1000);
                            }
                        }
                    });
                    builder.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // ButterKnife.bind runs after setContentView so backIV and the onBack click handler are
        // bound to the inflated layout.
        ButterKnife.bind(this);
        initErrorViews();
        // Retry clicks reach this activity's onClick, which resends the stored request.
        getRetryButton().setOnClickListener(this);
        initBasketViews();

        // region FIND THE VIEWS
        coverImageView = findViewById(R.id.coverImageView);
        profileImageView = findViewById(R.id.profileImageView);
        // Default images show until profileUserRequestSuccess sets network URLs.
        coverImageView.setImageResource(R.drawable.default_cover);
        profileImageView.setImageResource(R.drawable.default_avatar);

        // on click
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the avatar tap starts the image flow, with type "profile".
                checkPermission("profile");
            }
        });

        ratingClickLayout = findViewById(R.id.ratingClickLayout);
        ratingClickLayout.setOnClickListener(this);
        ratingBar = findViewById(R.id.ratingBar);
        // Tints layer 2 of the rating bar's progress LayerDrawable. The empty catch ignores a
        // drawable that is not a LayerDrawable or has too few layers, leaving the default star
        // colour.
        try {
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            Drawable starControl = stars.getDrawable(2);
            starControl.setColorFilter(Color.parseColor("#FFC456"), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) { }
        ratingTextView = findViewById(R.id.ratingTextView);
        userNameTextView = findViewById(R.id.userNameTextView);
        lastActiveTimeTextView = findViewById(R.id.lastActiveTimeTextView);
        followButton = findViewById(R.id.followButton);
        followButton.setOnClickListener(this);
        unfollowButton = findViewById(R.id.unfollowButton);
        unfollowButton.setOnClickListener(this);
        newProductButton = findViewById(R.id.newProductButton);
        newProductButton.setOnClickListener(this);
        userOptionsImageView = findViewById(R.id.userOptionsImageView);
        userOptionsImageView.setOnClickListener(this);
        boughtTextView = findViewById(R.id.boughtTextView);
        soldTextView = findViewById(R.id.soldTextView);
        membershipDateTextView = findViewById(R.id.membershipDateTextView);
        locationTextView = findViewById(R.id.locationTextView);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        scrollableLayout =  findViewById(R.id.scrollableLayout);
        profileHeaderFrameLayout = findViewById(R.id.profileHeaderFrameLayout);
        // endregion

        // region INITIALISATION
        if (savedInstanceState == null || savedInstanceState.getSerializable("response") == null || FenradexApplication.getInstance().productsUpdateRequired) {
            FenradexApplication.getInstance().productsUpdateRequired = false ;
            profileId = getIntent().getExtras().getInt("profileId");
            handleOptionsVisibility();
            request = new ProfileUserRequest(new ProfileReqModel(profileId + ""), ProfileActivity.this);
            sendRequest(request);
        }
        // endregion

        // region ON RESTORE
        else if (savedInstanceState != null){
            // buttonAction is restored before the response is replayed, so
            // profileUserRequestSuccess keeps the user's last follow choice instead of the server
            // value.
            buttonAction = savedInstanceState.getString("buttonAction");
            profileId = savedInstanceState.getInt("profileId");
            handleOptionsVisibility();
            // An unchecked cast of the serialized response; replaying it through the success
            // handler rebuilds the views and the pager without a request.
            this.response = (ResponseModel<ProfileUserRespModel>) savedInstanceState.getSerializable("response");
            profileUserRequestSuccess(this.response);
        }
        // endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen like the back icon.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request was cancelled
        if(grantResults.length > 1 && grantResults[0]== PackageManager.PERMISSION_GRANTED && grantResults[1]== PackageManager.PERMISSION_GRANTED){
            selectImage("profile");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set this application-wide flag; the profile is then fetched again
        // with the current profileId, and the flag is reset so the next resume does not repeat the
        // fetch.
        if (FenradexApplication.getInstance().productsUpdateRequired) {
            FenradexApplication.getInstance().productsUpdateRequired = false;
            request = new ProfileUserRequest(new ProfileReqModel(profileId + ""), ProfileActivity.this);
            sendRequest(request);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are read back in the restore branch of onCreate; putSerializable
        // requires ResponseModel to be Serializable.
        outState.putInt("profileId", profileId);
        outState.putString("buttonAction", buttonAction);
        outState.putSerializable("response", response);
    }

    @Override
    public void profileUserRequestSuccess(ResponseModel<ProfileUserRespModel> response) {
        // The response is stored only when it succeeded, so onSaveInstanceState and the click
        // handlers keep the last successful result.
        syncErrorAndLoadingViews(false);
        // A null reply shows the general error, and success false shows the server text; neither
        // replaces the stored response.
        if (response != null) {
            if (response.success) {
                this.response = response;
                try {
                    // A failure while setting the title is printed and skipped, so the remaining
                    // views still fill.
                    setToolbarTitle2("@" + response.data.userDetails.userName);
                }
                catch (Exception ex) { ex.printStackTrace(); }

                long unixTime = Calendar.getInstance().getTime().getTime();
                // Both header images load the avatar URL with the same timestamp query.
                coverImageView.setImageUrl(response.data.userDetails.avatar + "?" + unixTime, FenradexApplication.getInstance().getImageLoader());
                profileImageView.setImageUrl(response.data.userDetails.avatar + "?" + unixTime, FenradexApplication.getInstance().getImageLoader());

                ratingBar.setRating(response.data.userDetails.rate);
                ratingTextView.setText("(" + response.data.userDetails.reviews + ")");
                // The username is HTML-escaped before it is wrapped in bold tags, so markup
                // characters in a name show as text; String.valueOf turns a null name into "null".
                userNameTextView.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(response.data.userDetails.userName)) + "</b>"));
                lastActiveTimeTextView.setText(response.data.userDetails.lastActivity + " " + "aktifti");

                // "follow" shows the follow button, "NewProductCapturePhoto" shows the new product
                // button, and any other value, null included, shows the unfollow button. Only one
                // button is made visible here.
                if (buttonAction == null) buttonAction = response.data.userDetails.button.action;
                if ("follow".equals(buttonAction)) {
                    followButton.setVisibility(View.VISIBLE);
                } else {
                    if ("NewProductCapturePhoto".equals(buttonAction)) {
                        newProductButton.setVisibility(View.VISIBLE);
                    } else {
                        unfollowButton.setVisibility(View.VISIBLE);
                    }
                }

                boughtTextView.setText(response.data.userDetails.acquiredItems + " " + getString(R.string.profile_user_bought));
                soldTextView.setText(response.data.userDetails.treadedItems + " " + getString(R.string.profile_user_sold));
                membershipDateTextView.setText(response.data.userDetails.registrationDate + " " + getString(R.string.profile_user_member_since));
                locationTextView.setText(response.data.userDetails.location + " " + getString(R.string.profile_user_member_from));

                // Each statistic is hidden when its count is zero or its text is empty.
                if (response.data.userDetails.acquiredItems == 0) boughtTextView.setVisibility(View.GONE);
                else boughtTextView.setVisibility(View.VISIBLE);

                if (response.data.userDetails.treadedItems == 0) soldTextView.setVisibility(View.GONE);
                else soldTextView.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(response.data.userDetails.registrationDate)) membershipDateTextView.setVisibility(View.GONE);
                else membershipDateTextView.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(response.data.userDetails.location)) locationTextView.setVisibility(View.GONE);
                else locationTextView.setVisibility(View.VISIBLE);

                // Dots separate neighbouring visible items; they are only ever made visible here.
                // Example: bought 3, sold 0, a membership date and no location hide the sold and
                // location views, so dot1 and dot3 stay as they were and the last rule shows dot2
                // between bought and the membership date.
                if ( boughtTextView.getVisibility() == View.VISIBLE && soldTextView.getVisibility() == View.VISIBLE) dot1.setVisibility(View.VISIBLE);
                if ( soldTextView.getVisibility() == View.VISIBLE && membershipDateTextView.getVisibility() == View.VISIBLE) dot2.setVisibility(View.VISIBLE);
                if ( membershipDateTextView.getVisibility() == View.VISIBLE && locationTextView.getVisibility() == View.VISIBLE) dot3.setVisibility(View.VISIBLE);
                if( soldTextView.getVisibility() == View.GONE && boughtTextView.getVisibility() == View.VISIBLE
                        && membershipDateTextView.getVisibility() == View.VISIBLE) dot2.setVisibility(View.VISIBLE);

                // The pager is built only after this.response is stored, because the adapter's
                // arrays read it during construction.
                initialisePaging();
            }
            else {
                showError2(response.error.text);
            }
        } else {
            showGeneralError();
        }
    }
    // endregion

    // region PRIVATE METHODS

    private void checkPermission(String type) {
        // When permission is missing, the system dialog appears and the chooser opens later from
        // onRequestPermissionsResult.
        if (isStoragePermissionGranted(type))   {
            selectImage(type);
        }
    }

    private void handleOptionsVisibility() {
        // The options icon is hidden on the user's own profile. Integer.valueOf parses the stored
        // id and throws NumberFormatException for non-numeric text; the == unboxes it to an int
        // comparison.
        if (profileId == Integer.valueOf(PerstntSharedPref.getUserId()))   {
            userOptionsImageView.setVisibility(View.GONE);
        } else {
            userOptionsImageView.setVisibility(View.VISIBLE);
        }
    }

    private void initialisePaging() {
        // Four tabs are always present, then acquired and traded only when their counts are
        // non-zero, giving four to six pages. Example: acquired 0 and traded 2 produce five pages
        // with traded at position 4, which the adapter's position-4 title and count mirror.
        List<Fragment> fragments = new Vector<>();
        fragments.add(ProductsFragment.newInstance(ProductListType.profile, null, response.data.userDetails.uid + "", null, null));
        fragments.add(ProductsFragment.newInstance(ProductListType.favorites, null, response.data.userDetails.uid + "", null, null));
        fragments.add(UserListFragment.newInstance(UserFilterType.follower, response.data.userDetails.uid + "", null));
        fragments.add(UserListFragment.newInstance(UserFilterType.following, response.data.userDetails.uid + "", null));
        if (response.data.userDetails.acquiredItems != 0) fragments.add(ProductsFragment.newInstance(ProductListType.acquired, null, response.data.userDetails.uid + "", null, null));
        if (response.data.userDetails.treadedItems != 0) fragments.add(ProductsFragment.newInstance(ProductListType.traded, null, response.data.userDetails.uid + "", null, null));

        final ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager(), fragments);
        final ViewPager viewPager = findViewById(R.id.viewPager);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        final TabLayout layout = findViewById(R.id.tabs);
        layout.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per adapter page; each tab then gets a custom view
        // holding its count and title.
        for (int i = 0; i < layout.getTabCount(); i++) {
            layout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }

        scrollableLayout.setDraggableView(layout);
        // ScrollableLayout asks whether the current page's list can still scroll in the given
        // direction, so it can decide whether a vertical drag moves the header or the page
        // content.
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return adapter.canPageScrollVertically(viewPager.getCurrentItem(), direction);
            }
        });
        scrollableLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                float tabsTranslationY = 0;
                // Below the collapse point the tabs stay put; past it they are translated down by
                // y - maxY so they stay pinned. Example: y 300 and maxY 250 give 50.
                if (y < maxY) {
                    tabsTranslationY = 0;
                } else  {
                    tabsTranslationY = y - maxY;
                }
                layout.setTranslationY(tabsTranslationY);
                // The header moves at half the scroll speed; y / 2 is integer division, so y 5
                // gives 2.
                profileHeaderFrameLayout.setTranslationY(y / 2);
            }
        });
    }

    public boolean isStoragePermissionGranted(String type) {
        // Below API 23 permissions are granted at install time, so true is returned at once. On
        // newer versions both storage and camera must be granted; otherwise both are requested
        // with request code 7 and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA }, 7);
                return false;
            }
        }
        else {
            return true;
        }
    }

    private void selectImage(final String type) {
        // Item 0 opens the camera and item 1 the gallery; type "profile" picks the profile request
        // codes and any other value picks the cover codes.
        final CharSequence[] options = { getString(R.string.add_product_select_image_from_camera)
                , getString(R.string.add_product_select_image_from_gallery)};
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output file comes from the application and is exposed through
                    // FileProvider; the authority string must match a FileProvider declared for
                    // the app, or getUriForFile throws.
                    currentTargetFile = FenradexApplication.getInstance().getOutputMediaFile();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(ProfileActivity.this, "com.fenradex.file_provider", currentTargetFile));
                    ProfileActivity.this.startActivityForResult(takePictureIntent,  type.equals("profile") ? REQUEST_PROFILE_CAMERA : REQUEST_COVER_CAMERA);

                } else if (item == 1){
                    // Picks from external MediaStore images, limited to image types and wrapped in
                    // a chooser with an empty title.
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, ""), type.equals("profile") ? REQUEST_PROFILE_GALLEY : REQUEST_COVER_GALLEY);
                }
            }
        });
        builder.show();
    }

    // endregion

    // region INNER CLASS
    public class ProfilePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Filled when the adapter is constructed, from this.response. Position 4 shows the
         * acquired title when acquiredItems is non-zero and otherwise the traded title, matching
         * the page shift in initialisePaging; position 5 is always traded.
         */
        public String[] TITLES = {  getString(R.string.profile_tab_title_1)
                , getString(R.string.profile_tab_title_2)
                , getString(R.string.profile_tab_title_3)
                , getString(R.string.profile_tab_title_4)
                , response.data.userDetails.acquiredItems != 0 ? getString(R.string.profile_tab_title_5) : getString(R.string.profile_tab_title_6)
                , getString(R.string.profile_tab_title_6)};

        /**
         * Counts line up with TITLES by index; position 4 uses acquiredItems when it is non-zero,
         * otherwise treadedItems.
         */
        public Integer[] COUNTS = {  response != null ? response.data.userDetails.shareNumber : 0
                , response != null ? response.data.userDetails.favorites : 0
                , response != null ? response.data.userDetails.followers : 0
                , response != null ? response.data.userDetails.follows : 0
                , response.data.userDetails.acquiredItems != 0 ? response.data.userDetails.acquiredItems : response.data.userDetails.treadedItems
                , response != null ? response.data.userDetails.treadedItems : 0 };
        /**
         * The prebuilt page fragments, in tab order, as passed in by initialisePaging.
         */
        public List<Fragment> fragments;

        public ProfilePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        public boolean canPageScrollVertically(int position, int direction) {
            // Product pages sit at 0, 1, 4 and 5 and hold a HeaderGridView with id productsRV;
            // user lists sit at 2 and 3 and hold a ListView. True is returned when the page has no
            // view yet or the position matches neither group.
            if(getItem(position)!=null && getItem(position).getView()!=null)
            {
                if(position == 0 || position == 1 || position == 4 || position == 5)
                    return ((HeaderGridView)getItem(position).getView().findViewById(R.id.productsRV)).canScrollVertically(direction);
                else if(position == 2 || position == 3)
                    return ((ListView)getItem(position).getView().findViewById(R.id.listView)).canScrollVertically(direction);
            }
            return true;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the position instead of creating a new one each
            // time.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        public View getTabView(int position) {
            // The tab layout is inflated without a parent; position must stay below six, the
            // length of COUNTS and TITLES.
            View tab = LayoutInflater.from(ProfileActivity.this).inflate(R.layout.custom_tab_profile, null);
            TextView countTextView = tab.findViewById(R.id.countTextView);
            TextView titleTextView = tab.findViewById(R.id.titleTextView);
            countTextView.setText(COUNTS[position] + "");
            titleTextView.setText(TITLES[position]);
            return tab;
        }
    }
    // endregion

}
