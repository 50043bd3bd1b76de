/*
 * Shows the signed-in user's settings screen. On every resume it fetches a settings payload for
 * the stored user id over Retrofit, fills the avatar, title, subtitle and a list adapter from it,
 * and sends taps on list items to other screens by a string tag. Tapping the avatar passes a
 * storage-and-camera permission check, then a camera-or-gallery picker; the request code comes
 * back in onActivityResult, which gives a file path to ImageUploaderAsyncTask, and loadCompleted
 * shows the uploaded image. Logout asks for confirmation, sends a LogoutRequest and, on success,
 * clears stored session values and restarts at onboarding. Views exist only between onCreateView
 * and onDestroyView, so the async callbacks that draw the header check avatarIV for null first.
 */
package com.fenradex.ui.fragment.settings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.boost.BoostActivity;
import com.fenradex.controller.bundle.BundleSettingsActivity;
import com.fenradex.controller.certificate.FenradexCertificateActivity;
import com.fenradex.controller.onboarding.OnboardActivity;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.controller.rewardedPromotions.RewardedPromotionsActivity;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.model.entity.profile.AddressModel;
import com.fenradex.model.entity.profile.IbanModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileSettingsRespModel;
import com.fenradex.service.AddressAcquireRequest;
import com.fenradex.service.AddressUpdateRequest;
import com.fenradex.service.IbanAcquireRequest;
import com.fenradex.service.IbanUpdateRequest;
import com.fenradex.service.LogoutRequest;
import com.fenradex.service.ProfileMyRequest;
import com.fenradex.service.retrofit.RestAdapterWrapper;
import com.fenradex.service.retrofit.settings.SettingsItemModel;
import com.fenradex.service.retrofit.settings.SettingsResponse;
import com.fenradex.service.retrofit.settings.SettingsService;
import com.fenradex.others.ui.FragmentContainerActivity;
import com.fenradex.ui.OrdersActivity;
import com.fenradex.ui.customview.textviews.MediumTextview;
import com.fenradex.ui.customview.textviews.RegularFontTextView;
import com.fenradex.ui.explore.FamousFenradexActivity;
import com.fenradex.others.ui.explore.FilterBrandForehandActivity;
import com.fenradex.others.ui.fragment.BaseFragment;
import com.fenradex.others.ui.fragment.CampaignsFragment;
import com.fenradex.ui.product.ProductsFragment;
import com.fenradex.util.ImageUploaderAsyncTask;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.ProgressDialogManager;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to several request types; the IBAN and address acquire callbacks and the profile
 * callback have empty bodies, so only the update, upload and logout results change the screen.
 */
public class SettingsFragment extends BaseFragment implements IbanAcquireRequest.Listener, IbanUpdateRequest.Listener,
        AddressAcquireRequest.Listener, AddressUpdateRequest.Listener, ImageUploaderAsyncTask.Listener, LogoutRequest.Listener, ProfileMyRequest.Listener {
    //region Constant Variables
    public static final int REQUEST_PROFILE_CAMERA = 5234;
    /**
     * With REQUEST_PROFILE_CAMERA above, these four codes are passed to startActivityForResult by
     * selectImage and matched in onActivityResult. Each code encodes both the source (camera or
     * gallery) and the upload type (profile or cover).
     */
    public static final int REQUEST_PROFILE_GALLEY = 5235;
    public static final int REQUEST_COVER_CAMERA = 5236;
    public static final int REQUEST_COVER_GALLEY = 5237;

    //endregion

    //region Variables
    public File currentTargetFile;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * bound view fields back to null.
     */
    public Unbinder unbinder;

    //endregion

    //region Views
    @BindView(R.id.avatarIV) public ImageView avatarIV;
    /**
     * Like avatarIV, these are assigned by SettingsFragment_ViewBinding and reset to null on
     * unbind.
     */
    @BindView(R.id.profileTitleTV) public MediumTextview profileTitleTV;
    @BindView(R.id.profileSubtitleTV) public RegularFontTextView profileSubtitleTV;
    @BindView(R.id.itemsRV) public RecyclerView itemsRV;
    //endregion

    //region Override Methods
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bindViews(view);
        // Fills the @BindView fields and wires the @OnClick handlers; onViewCreated relies on
        // itemsRV being set here.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so the header and list are reloaded each
        // time the screen returns to the foreground.
        getProfileData();
        final FragmentActivity activity = getActivity();
        // Tracking needs an attached activity, so it is skipped when getActivity() returns null.
        if (activity != null) TrackingScreenManager.INSTANCE.preProfileScreen(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list size itself to its rows. With nested scrolling turned off,
        // the list does not take part in nested scrolling with a scrolling parent.
        layoutManager.setAutoMeasureEnabled(true);
        itemsRV.setLayoutManager(layoutManager);
        itemsRV.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.avatarIV)
    public void onAvatar() {
        // Uses the "profile" tag, so the picker uses the profile request codes. If the permissions
        // are missing, the picker opens from onRequestPermissionsResult instead.
        checkPermission("profile");
    }

    @OnClick(R.id.profileContainerLL)
    public void onProfile() {
        Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
        // The user id is stored as a String and parsed here; Integer.parseInt throws
        // NumberFormatException if the stored value is null or not numeric.
        intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and captures fall through and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PROFILE_CAMERA) {
                // The camera app wrote into the file passed as EXTRA_OUTPUT, so the path comes
                // from currentTargetFile and not from data.
                new ImageUploaderAsyncTask(UploadImageType.profile, currentTargetFile.getAbsolutePath(), null, this).execute();
                // Shows the loading state; loadCompleted hides it again when the upload finishes.
                syncErrorAndLoadingViews(true);
            } else if (requestCode == REQUEST_COVER_CAMERA) {
                new ImageUploaderAsyncTask(UploadImageType.cover, currentTargetFile.getAbsolutePath(), null, this).execute();
                syncErrorAndLoadingViews(true);
            } else if (requestCode == REQUEST_PROFILE_GALLEY) {
                // For gallery picks the result Intent carries a content URI, not a file path.
                Uri uri = data.getData();

                // internal file path.
                String[] filePath = {MediaStore.MediaColumns.DATA};
                // Queries the DATA column to turn the content URI into a filesystem path for the
                // uploader. loadInBackground is called directly, so the query runs on the current
                // thread.
                @SuppressWarnings("deprecation") Cursor cursor = new CursorLoader(getActivity(), uri, filePath, null, null, null).loadInBackground();
                int columnIndex = cursor.getColumnIndexOrThrow(filePath[0]);
                // Moves to the single row for the picked item; without this, getString would read
                // before the first row.
                cursor.moveToFirst();

                String record_path = cursor.getString(columnIndex);
                syncErrorAndLoadingViews(true);
                new ImageUploaderAsyncTask(UploadImageType.profile, record_path, null, this).execute();
            } else if (requestCode == REQUEST_COVER_GALLEY) {
                // Same steps as the profile gallery branch, but the upload is typed as cover.
                Uri uri = data.getData();

                // internal file path.
                String[] filePath = {MediaStore.MediaColumns.DATA};
                @SuppressWarnings("deprecation") Cursor cursor = new CursorLoader(getActivity(), uri, filePath, null, null, null).loadInBackground();
                int columnIndex = cursor.getColumnIndexOrThrow(filePath[0]);
                cursor.moveToFirst();

                String record_path = cursor.getString(columnIndex);
                syncErrorAndLoadingViews(true);
                new ImageUploaderAsyncTask(UploadImageType.cover, record_path, null, this).execute();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted. Index 0 is
        // WRITE_EXTERNAL_STORAGE and index 1 is CAMERA, which the picker's camera choice needs. The picker always reopens
        // with the "profile" tag.
        if (grantResults.length > 1 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED && grantResults[ 1 ] == PackageManager.PERMISSION_GRANTED) {
            selectImage("profile");
        }
    }

    //endregion

    //region Private Methods
    private void checkPermission(String tag) {
        // On API levels below 23, isStoragePermissionGranted returns true at once, so the picker
        // opens without a prompt.
        if (isStoragePermissionGranted(tag)) {
            selectImage(tag);
        }
    }

    private void getProfileData() {
        // Requests the settings for the stored user id. enqueue runs the call off the main thread,
        // and Retrofit on Android delivers the callbacks on the main thread.
        Call<SettingsResponse> call = RestAdapterWrapper.getRestAdapter().create(SettingsService.class).getSettings(PerstntSharedPref.getUserId());
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                // The progress dialog is dismissed on every outcome, in both onResponse and
                // onFailure.
                ProgressDialogManager.getInstance().dismissProgressDialog();

                // Retrofit returns a null body for non-2xx responses, so those and empty replies
                // show the generic error.
                if (response.body() == null) {
                    showSnackbarCommonError();
                    return;
                }

                if (!response.body().isSuccess()) {
                    showSnackbarMessage(response.body().getError().getText());
                    return;
                }

                // Reached only when the body is present and isSuccess() is true.
                SettingsFragment.this.initUi(response.body());
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showSnackbarCommonError();
            }
        });
    }

    private void initUi(SettingsResponse settingsResponse) {
        // The response can arrive after onDestroyView has nulled the views; in that case nothing
        // is drawn.
        if (avatarIV == null) return;

        // Loads through the application context, so the request is not tied to this fragment's
        // lifecycle. A signature of the current time gives each load a new cache key, so the
        // avatar is fetched again rather than served from Glide's cache.
        GlideApp.with(FenradexApplication.getInstance())
                .load(settingsResponse.getData().getHeader().getImage())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(avatarIV);


        profileTitleTV.setText(settingsResponse.getData().getHeader().getText());
        profileSubtitleTV.setText(settingsResponse.getData().getHeader().getSub_text());

        // A new adapter is built on each load and replaces the previous one.
        SettingsMainListAdapter adapter = new SettingsMainListAdapter(getActivity(), settingsResponse.getData().getLists());
        itemsRV.setAdapter(adapter);
        // Each tapped item forwards its open tag and url to decideScreen.
        adapter.setAdapterOnClickListener(new SettingsItemListAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(SettingsItemModel model) {
                decideScreen(model.getOpen(), model.getUrl());
            }
        });

    }

    /**
     * Matches the tag case-insensitively against a fixed set; an unknown tag does nothing, and a
     * null tag throws NullPointerException. Only the webview, rewardedPromotions and
     * salesAssistant branches use url.
     */
    private void decideScreen(String screenTag, String url) {
        if (screenTag.equalsIgnoreCase("myFavorites")) {
            Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
            intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
            // Opens the own profile screen, as myProfile does, but with the favorites section
            // preselected.
            intent.putExtra("selectedNavState", "FAVORITE");
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("campaigns")) {
            Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
            intent.putExtra("fragmentContainerFragmentClassName", CampaignsFragment.class.getName());
            intent.putExtra("title", getString(R.string.nav_campaigns));
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("brands")) {
            Intent intent = new Intent(getActivity(), FilterBrandForehandActivity.class);
            intent.putExtra("screenTitle", getString(R.string.nav_brands));
            intent.putExtra("filterTitle", getString(R.string.prefilter_brand_hint));
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("celebrities")) {
            Intent intent = new Intent(getActivity(), FamousFenradexActivity.class);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("myProfile")) {
            Intent intent = new Intent(getActivity(), ProfileRemakeActivity.class);
            intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("lastVisitedItems")) {
            Intent intent = new Intent(getActivity(), FragmentContainerActivity.class);
            intent.putExtra("fragmentContainerFragmentClassName", ProductsFragment.class.getName());
            intent.putExtra("last_visiteds", "true");
            // Here profileId is put as a String built from the stored id, while the profile
            // branches put a parsed int.
            intent.putExtra("profileId", "" + PerstntSharedPref.getUserId());
            intent.putExtra("title", getString(R.string.nav_last_visiteds));
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("orders")) {
            Intent intent = new Intent(getActivity(), OrdersActivity.class);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("logOut")) {
            // Logout does not start a screen; it goes through the confirmation dialog.
            confirmLogout();
        } else if (screenTag.equalsIgnoreCase("webview")) {
            Intent intent = new Intent(getActivity(), WebViewActivity2.class);
            // Differs from the salesAssistant branch only by this appendAppVersion flag.
            intent.putExtra("appendAppVersion", true);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("boostedItems")) {
            Intent intent = new Intent(getActivity(), BoostActivity.class);
            intent.putExtra("showBoostedItems", true);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("bundleSettings")) {
            Intent intent = new Intent(getActivity(), BundleSettingsActivity.class);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("rewardedPromotions")) {
            Intent intent = new Intent(getActivity(), RewardedPromotionsActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("fenradexCertificate")) {
            Intent intent = new Intent(getActivity(), FenradexCertificateActivity.class);
            startActivity(intent);
        } else if (screenTag.equalsIgnoreCase("salesAssistant")) {
            Intent intent = new Intent(getActivity(), WebViewActivity2.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    private void selectImage(final String tag) {
        // The order of this array matters: index 0 (camera) and index 1 (gallery) are the item
        // values switched on below.
        final CharSequence[] items = {getString(R.string.add_product_select_image_from_camera),
                getString(R.string.add_product_select_image_from_gallery)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //create a file to write bitmap data
                        currentTargetFile = FenradexApplication.getInstance().getOutputMediaFile();
                        // currentTargetFile is assigned on the line above and shared with
                        // onActivityResult. FileProvider turns it into a content URI under this
                        // authority so the camera app can write the full-size image into it.
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.fenradex.file_provider", currentTargetFile));
                        // Any tag other than "profile" selects the cover request codes.
                        startActivityForResult(captureIntent, tag.equals("profile") ? REQUEST_PROFILE_CAMERA : REQUEST_COVER_CAMERA);
                        break;
                    case 1:
                        // Picks from external image media; the chooser is given an empty title.
                        Intent galeryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        galeryIntent.setType("image/*");
                        startActivityForResult(Intent.createChooser(galeryIntent, ""), tag.equals("profile") ? REQUEST_PROFILE_GALLEY : REQUEST_COVER_GALLEY);
                        break;
                }
            }
        });
        builder.show();
    }

    //endregion

    public static SettingsFragment newInstance() {
        // Arguments are an empty Bundle, so the fragment reads no launch parameters.
        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region Implement Methods

    @Override
    public void ibanAcquireRequestSuccess(ResponseModel<IbanModel> responseModel) {

    }

    @Override
    public void addressAcquireRequestSuccess(ResponseModel<AddressModel> responseModel) {

    }

    @Override
    public void ibanUpdateRequestSuccess(ResponseModel<EmptyModel> responseModel) {
        // Clears the loading state first, then shows a success message, the server's error text,
        // or the generic error when the model is null.
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {
                showSnackbarMessage(getString(R.string.settings_snack_updated));
            } else {
                showSnackbarMessage(responseModel.error.text);
            }
        } else {
            showSnackbarCommonError();
        }
    }

    @Override
    public void addressUpdateRequestSuccess(ResponseModel<EmptyModel> responseModel) {
        // Same handling as ibanUpdateRequestSuccess: clear loading, then success, server error
        // text, or generic error for a null model.
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {
                showSnackbarMessage(getString(R.string.settings_snack_updated));
            } else {
                showSnackbarMessage(responseModel.error.text);
            }
        } else {
            showSnackbarCommonError();
        }
    }

    public void confirmLogout() {
        // Initializes the Facebook SDK before the dialog, so that LoginManager can be used later
        // in logoutRequestSuccess.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());

        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.settings_logout_title))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This fragment is the listener, so the result arrives in
                        // logoutRequestSuccess.
                        LogoutRequest request = new LogoutRequest(new EmptyModel(), SettingsFragment.this);
                        sendRequest(request);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    @Override
    public void loadCompleted(UploadImageType uploadImageType, String[] strings) {
        // Hides the loading state shown when the upload started, whether or not an image URL came
        // back.
        syncErrorAndLoadingViews(false);

        // Skips drawing if the view was destroyed during the upload or the uploader returned no
        // first string.
        if (avatarIV != null && strings != null && strings.length > 0 && !TextUtils.isEmpty(strings[ 0 ])) {
            GlideApp.with(FenradexApplication.getInstance())
                    .load(strings[ 0 ])
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .priority(Priority.IMMEDIATE)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(avatarIV);
        }
    }

    @Override
    public void logoutRequestSuccess(ResponseModel<EmptyModel> responseModel) {
        // Clears the loading state before the result is examined.
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {
                // Clears the stored session and resets the per-user flags, so the next sign-in
                // starts from these defaults.
                PerstntSharedPref.setToken(null);
                PerstntSharedPref.setUsername(null);
                PerstntSharedPref.setUserId(null);
                PerstntSharedPref.setFavoriteBrandUpdateRequired(true);
                PerstntSharedPref.setUsernameRequired(true);
                PerstntSharedPref.setMessagesPolicyConfirmed(false);
                PerstntSharedPref.setNotificationCount(1);

                // Also ends the Facebook login session, so a later Facebook sign-in is not resumed
                // automatically.
                LoginManager.getInstance().logOut();
                Intent intent = new Intent(getActivity(), OnboardActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot
                // return to this signed-out screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                showSnackbarMessage(responseModel.error.text);
            }
        } else {
            showSnackbarCommonError();
        }
    }

    @Override
    public void myProfileRequestSuccess(ResponseModel<ProfileSettingsRespModel> responseModel) {
    }

    //endregion

    //region Other Methods

    public boolean isStoragePermissionGranted(String tag) {
        // Runtime permissions exist from API 23 (M); below that, permissions are granted at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Asks for both permissions with request code 7. onRequestPermissionsResult opens
                // the picker only when both are granted, and it does not compare this code.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 7);
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean isMailClientPresent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        PackageManager packageManager = context.getPackageManager();

        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        // True when at least one installed activity resolves ACTION_SEND with type text/html.
        return list.size() != 0;
    }

    public String getAppVersion() {
        // "-" is returned if the package lookup throws NameNotFoundException.
        String version = "-";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker. For example, MANUFACTURER "Maker" with MODEL "Maker M1"
        // gives "Maker M1", while MODEL "M1" gives "Maker M1". The prefix check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    //endregion
}
