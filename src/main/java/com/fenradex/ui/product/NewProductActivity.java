/*
 * Runs the screen that creates or edits a product listing. It fetches form settings from a publish
 * service, fills labels and, in edit mode, the existing listing's values, and lets the user choose
 * up to four photos plus brand, color, condition, size, category, shipping and prices. Photos live
 * in the application-wide photos map under keys "1" to "4". Picker results start background
 * uploads, and their callbacks write the uploaded link and id back into those entries, while
 * per-slot loading flags and uploadCount drive the progress overlays. Option pickers are separate
 * activities whose results reach the *Selected methods through onActivityResult. The submit button
 * validates local state, then updates the product, creates it, or first goes through billing
 * details and clicks itself again once they are saved.
 */
package com.fenradex.ui.product;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.CameraPhotoModel;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.model.entity.browse.ShippingOptionModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.model.entity.profile.BillingAddressModel;
import com.fenradex.model.entity.publish.ImageModelSave;
import com.fenradex.model.entity.publish.productUpdate.ProductImageModel;
import com.fenradex.model.entity.publish.productnew.UiDataModel;
import com.fenradex.service.retrofit.publish.BasePublishRequestModel;
import com.fenradex.service.retrofit.publish.BasePublishResponseModel;
import com.fenradex.service.retrofit.publish.PublishRestAdapterWrapper;
import com.fenradex.service.retrofit.publish.PublishService;
import com.fenradex.service.retrofit.publish.billing.GetBillingDetailsResponse;
import com.fenradex.service.retrofit.publish.calculateRevenue.CalculateRevenueResponse;
import com.fenradex.service.retrofit.publish.productNew.ProductNewResponse;
import com.fenradex.service.retrofit.publish.productUpdate.ProductUpdateResponse;
import com.fenradex.service.retrofit.publish.upload.UploadNewResponse;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.FenradexImagePickerActivity;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.ui.customview.textviews.RegularFontTextView;
import com.fenradex.ui.fragment.filtering.BrandFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.CategoryFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.ColorFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.ConditionFilteringDialogFragment;
import com.fenradex.ui.fragment.filtering.SizeFilteringDialogFragment;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.ProductImageUploaderAsyncTask;
import com.fenradex.util.ProductImageUploaderByteArrayOnlyAsyncTask;
import com.fenradex.util.ProgressDialogManager;
import com.fenradex.util.ScalingUtilities;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the option-picker listener interfaces, so pickers and onActivityResult both push
 * choices through brandSelected, colorSelected and the like. It also implements both uploader
 * listener interfaces, so background uploads report back through loadCompleted and
 * loadCompletedByteArray.
 */
public class NewProductActivity extends BaseActivity implements View.OnClickListener, BrandFilteringDialogFragment.Listener, ColorFilteringDialogFragment.Listener, ConditionFilteringDialogFragment.Listener, SizeFilteringDialogFragment.Listener, CategoryFilteringDialogFragment.Listener, ProductImageUploaderAsyncTask.Listener, ProductImageUploaderByteArrayOnlyAsyncTask.Listener {

    /**
     * Request codes for the option picker activities. onActivityResult matches on them to decide
     * which extra to read and which *Selected method to call.
     */
    public static final int CATEGORY_FILTER_DIALOG_REQUEST_CODE = 1001;
    public static final int COLOR_FILTER_DIALOG_REQUEST_CODE = 1002;
    public static final int SIZE_FILTER_DIALOG_REQUEST_CODE = 1003;
    public static final int CONDITION_FILTER_DIALOG_REQUEST_CODE = 1004;
    public static final int BRAND_FILTER_DIALOG_REQUEST_CODE = 1005;
    /**
     * Request code for the billing address screen. Its result is turned into a BillingAddressModel
     * and saved before submission resumes.
     */
    public static final int INTENT_REQUEST_BILLING_ADDRESS = 9998;
    /**
     * Request code for the image picker. selectImage passes the literal 945, so this constant and
     * that literal must stay equal for picker results to be handled.
     */
    public static final int INTENT_REQUEST_GET_IMAGES = 945;

    @BindView(R.id.howToPhotoTV)
    public LightFontTextView howToPhotoTV;

    @BindView(R.id.howToPhotoLL)
    public LinearLayout howToPhotoLL;

    /**
     * Form fields looked up with findViewById in onCreate rather than bound by ButterKnife, so
     * they stay null until onCreate reaches those lookups.
     */
    public EditText productContentEditText, productTitleEditText, priceRetailEditText, priceSaleEditText;
    public TextView brandTextView, colorTextView, conditionTextView,
            sizeTextView, categoryTextView;

    public LinearLayout brandFrameLayout, colorFrameLayout,
            conditionFrameLayout, sizeFrameLayout, categoryFrameLayout;

    /**
     * Holds the price help dialog so its close button can dismiss it. It is reassigned each time
     * showSaleHelpPopup runs.
     */
    public AlertDialog allertDialogWebView;

    @BindView(R.id.retailPriceContainerLL)
    public LinearLayout retailPriceContainerLL;


    /**
     * Shows the merchant revenue the revenue service returns for the current sale price.
     */
    public TextView earningPriceTextView;

    /**
     * Shipping option rows. The buyer row maps to option index 0 of the local explore data and the
     * seller row to index 1.
     */
    public LinearLayout shippingSellerLinearLayout, shippingBuyerLinearLayout;

    public ImageView shippingSellerImageView, shippingBuyerImageView;

    @BindView(R.id.addProductRL)
    public RelativeLayout addProductRL;

    @BindView(R.id.addProductTV)
    public TextView addProductTV;

    @BindView(R.id.addPhoto1RL)
    public RelativeLayout addPhoto1RL;

    @BindView(R.id.addPhoto1TV)
    public RegularFontTextView addPhoto1TV;

    @BindView(R.id.addPhoto2RL)
    public RelativeLayout addPhoto2RL;

    @BindView(R.id.addPhoto2TV)
    public RegularFontTextView addPhoto2TV;

    @BindView(R.id.photoImageProgress1RL)
    public RelativeLayout photoImageProgress1RL;
    @BindView(R.id.photoImageProgress2RL)
    public RelativeLayout photoImageProgress2RL;
    @BindView(R.id.photoImageProgress3RL)
    public RelativeLayout photoImageProgress3RL;
    @BindView(R.id.photoImageProgress4RL)
    public RelativeLayout photoImageProgress4RL;
    @BindView(R.id.addPhoto2ProgressRL)
    public RelativeLayout addPhoto2ProgressRL;

    @BindView(R.id.photoimage1IV)
    public ImageView photoimage1IV;

    @BindView(R.id.photoimagedelete1IV)
    public ImageView photoimagedelete1IV;

    @BindView(R.id.photoimage1RL)
    public RelativeLayout photoimage1RL;

    @BindView(R.id.photoimage2IV)
    public ImageView photoimage2IV;

    @BindView(R.id.photoimagedelete2IV)
    public ImageView photoimagedelete2IV;

    @BindView(R.id.photoimage2RL)
    public RelativeLayout photoimage2RL;

    @BindView(R.id.photoimage3IV)
    public ImageView photoimage3IV;

    @BindView(R.id.photoimagedelete3IV)
    public ImageView photoimagedelete3IV;

    @BindView(R.id.photoimage3RL)
    public RelativeLayout photoimage3RL;

    @BindView(R.id.photoimage4IV)
    public ImageView photoimage4IV;

    @BindView(R.id.photoimagedelete4IV)
    public ImageView photoimagedelete4IV;

    @BindView(R.id.photoimage4RL)
    public RelativeLayout photoimage4RL;
    /**
     * pid is the product id sent with every publish call; it comes from the new-product service or
     * from the launching intent. puid is only carried through the intent and the instance bundle.
     */
    public int pid, puid;
    /**
     * Server-provided labels, option lists and submit settings. It is filled by an initial service
     * call or restored from the bundle, and most UI setup reads it.
     */
    public UiDataModel uiDataModel;
    /**
     * True when editing an existing product. It selects the update service calls, the temporary
     * photo removal and the update upload types.
     */
    public boolean isUpdate;
    public SwitchCompat swapableSwitch;

    public ImageButton priceQuestionMarkImageView;

    /**
     * Whole response of the product update service, kept so the permission callback can read its
     * image list again.
     */
    public ProductUpdateResponse updateresponse;

    /**
     * Selected option ids, with -1 meaning nothing chosen; localDataControlsOk also treats 0 as
     * unchosen. The min and max prices are only saved and restored.
     */
    public int selectedCatId = -1, selectedSubCatId = -1, selectedBrandId = -1,
            selectedSizeId = -1, selectedColorId = -1, selectedConditionId = -1,
            selectedShippingType = -1, selectedMinPrice = -1,
            selectedMaxPrice = -1;

    /**
     * Display names for the selected options, redrawn into the label views after recreation.
     * initButtonType holds the server's submit action, for example billingDetails.
     */
    public String selectedCatName, selectedSubCatName, selectedBrandName,
            selectedSizeName, selectedColorName, selectedConditionName, initButtonType;

    /**
     * Per-slot upload flags for slots 1 to 4. Each is set when its upload starts and cleared by
     * whichever comes first: the completion callback or a confirmed removal of that slot.
     */
    public boolean loading1 = false;
    public boolean loading2 = false;
    public boolean loading3 = false;
    public boolean loading4 = false;

    @BindView(R.id.productDeleteTV)
    public TextView productDeleteTV;
    @BindView(R.id.progressBarAddProduct)
    public ProgressBar progressBarAddProduct;

    /**
     * coverPosition is the zero-based slot chosen as cover in the picker, or -1 for none, so its
     * map key is coverPosition + 1. uploadCount is the number of uploads still running and drives
     * changeButtonsStates.
     */
    public int coverPosition = -1, uploadCount = 0;
    /**
     * Restored into the earnings label on recreation when it is not null.
     */
    public String earningPriceTextViewValue;

    /**
     * Uploads one image as a multipart form. The file at path is first scaled and rotated by
     * organizedPath, then sent with pid and the credentials from a fresh BasePublishRequestModel.
     * On success the reply becomes the same link-then-id array the async uploaders deliver and is
     * passed to loadCompleted.
     */
    private void uploadFileNew(final UploadImageType uploadImageType, String path) {
        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        File file = new File(organizedPath(path));

        // Each upload is sent as a JPEG part named file.jpeg under the form field file, whatever
        // the source format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file.jpeg", RequestBody.create(MediaType.parse("image/jpg"), file));
        BasePublishRequestModel basePublishRequestModel = new BasePublishRequestModel();

        // Each text field goes as its own form part; the credentials come from
        // BasePublishRequestModel getters.
        _retrofitService.uploadNewImage(
                RequestBody.create(MultipartBody.FORM, String.valueOf(pid)),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getUserName()),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getUserId()),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getToken()),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getApiKey()),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getClientKey()),
                RequestBody.create(MultipartBody.FORM, basePublishRequestModel.getLocale()),
                part).enqueue(new Callback<UploadNewResponse>() {
            @Override
            public void onResponse(Call<UploadNewResponse> call, Response<UploadNewResponse> response) {
                // Success needs both a body and error code 0. Any other reply, like a network
                // failure, only shows the generic error.
                if (response.body() != null && response.body().getError() == 0) {
                    // Index 0 is the link and index 1 the id, the order loadCompleted reads.
                    String[] uploadResult = {response.body().getResponse().getImageLink(), response.body().getResponse().getImageId()};
                    loadCompleted(uploadImageType, uploadResult);
                } else {
                    showGeneralError();
                }
            }

            @Override
            public void onFailure(Call<UploadNewResponse> call, Throwable t) {
                showGeneralError();
            }
        });
    }

    /**
     * Writes the raw bytes to a new media file and uploads that path, which then also goes through
     * the scaling and rotation of the string overload.
     */
    private void uploadFileNew(final UploadImageType uploadImageType, byte[] path) {
        uploadFileNew(uploadImageType, organizedPath(path));

    }

    /**
     * Opens the seller tips screen and passes the current UI model so that screen can render the
     * server's tips.
     */
    private void showSellerTipsDialog() {
        Intent intent = new Intent(NewProductActivity.this, SellerTipsDialogActivity.class);
        intent.putExtra("SellerTipsDialogActivity_UIDATAMODEL", uiDataModel);
        startActivity(intent);
    }

    /**
     * Fills the form from updateresponse in edit mode. Existing images are shown and downloaded
     * only if storage and camera permission are already held; otherwise the request with code 99
     * lets onRequestPermissionsResult repeat the image part after a grant. Each id is parsed in
     * its own try block, so a non-numeric value leaves that selection as it was, normally -1,
     * while the matching *Selected call still sets the name label.
     */
    private void initUIForUpdate() {
        try {
            if (updateresponse.getResponse().getProductData().getImages() != null && updateresponse.getResponse().getProductData().getImages().size() > 0) {
                final ArrayList<ProductImageModel> images = updateresponse.getResponse().getProductData().getImages();

                // Request code 99 marks the edit-mode image path in onRequestPermissionsResult,
                // kept apart from slot codes 1 to 4.
                if (isStoragePermissionGranted(99)) {
                    // At most the first four images are used, slot n taking index n - 1; any
                    // further images are ignored.
                    if (images.size() > 0) {
                        // The remote link is displayed at once; file_download then fetches a local
                        // copy and writes the slot's map entry.
                        showImageAndShowCancelCros(photoimage1IV, images.get(0).getImageLink());
                        file_download(images.get(0).getImageLink(), images.get(0).getImageId(), 0);
                    }
                    if (images.size() > 1) {
                        showImageAndShowCancelCros(photoimage2IV, images.get(1).getImageLink());
                        file_download(images.get(1).getImageLink(), images.get(1).getImageId(), 1);
                    }
                    if (images.size() > 2) {
                        showImageAndShowCancelCros(photoimage3IV, images.get(2).getImageLink());
                        file_download(images.get(2).getImageLink(), images.get(2).getImageId(), 2);
                    }
                    if (images.size() > 3) {
                        showImageAndShowCancelCros(photoimage4IV, images.get(3).getImageLink());
                        file_download(images.get(3).getImageLink(), images.get(3).getImageId(), 3);
                    }
                }


            }

            // Plain text fields are filled directly; the option choices below go through their
            // listener methods.
            productTitleEditText.setText(updateresponse.getResponse().getProductData().getTitle());
            productContentEditText.setText(updateresponse.getResponse().getProductData().getDesc());
            swapableSwitch.setChecked(updateresponse.getResponse().getProductData().isSwapable());
            selectedBrandName = updateresponse.getResponse().getProductData().getBrand_name();
            try {
                selectedBrandId = Integer.parseInt(updateresponse.getResponse().getProductData().getBrand());
            } catch (Exception e) {
            }
            // Going through the listener method sets the field and its label together, the same
            // path a picker result takes.
            brandSelected(selectedBrandId, selectedBrandName);


            selectedCatName = updateresponse.getResponse().getProductData().getMain_cat_name();

            try {
                selectedCatId = Integer.parseInt(updateresponse.getResponse().getProductData().getMain_cat());
            } catch (Exception e) {
            }

            selectedSubCatName = updateresponse.getResponse().getProductData().getSub_cat_name();

            try {
                selectedSubCatId = Integer.parseInt(updateresponse.getResponse().getProductData().getSub_cat());
            } catch (Exception e) {
            }
            // Called only after both ids are parsed, because it sets the category and subcategory
            // fields together.
            categorySelected(selectedCatId, selectedCatName, selectedSubCatId, selectedSubCatName);


            selectedSizeName = updateresponse.getResponse().getProductData().getSize_name();
            try {
                selectedSizeId = Integer.parseInt(updateresponse.getResponse().getProductData().getSize());
            } catch (Exception e) {
            }
            sizeSelected(selectedSizeId, selectedSizeName);


            selectedConditionName = updateresponse.getResponse().getProductData().getCondution_status_name();
            try {
                selectedConditionId = Integer.parseInt(updateresponse.getResponse().getProductData().getCondution_status());
            } catch (Exception e) {
            }
            conditionSelected(selectedConditionId, selectedConditionName);


            selectedColorName = updateresponse.getResponse().getProductData().getColor_1_name();
            try {
                selectedColorId = Integer.parseInt(updateresponse.getResponse().getProductData().getColor_1());
            } catch (Exception e) {
            }
            colorSelected(selectedColorId, selectedColorName);

            // Prices are set as text. Setting a non-empty sale price fires the TextWatcher, which
            // asks the revenue service for the earnings figure.
            priceRetailEditText.setText(updateresponse.getResponse().getProductData().getRetail_price());
            priceSaleEditText.setText(updateresponse.getResponse().getProductData().getPrice());


            try {
                selectedShippingType = Integer.parseInt(updateresponse.getResponse().getProductData().getShipping_option());
            } catch (Exception e) {
            }
            // A shipping type that fails to parse keeps its previous value. changeShippingColor
            // leaves both icons alone when the type matches neither option.
            changeShippingColor(selectedShippingType);


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when both write-storage and camera permission are held, or on SDKs before 23.
     * Otherwise it requests both with the given code and returns false, so the caller must wait
     * for onRequestPermissionsResult to continue.
     */
    public boolean isStoragePermissionGranted(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);

                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Copies server texts from the UI model into the upload buttons, input hints, price titles and
     * tips, the optional information footer and the submit button. It must run after uiDataModel
     * is set and after the findViewById lookups in onCreate, since it reads both.
     */
    private void initGeneralUI(UiDataModel uiDataModel) {
        addPhoto1TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
        addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
        howToPhotoTV.setText(uiDataModel.getUploadSection().getUploadTipsButtonText());

        productTitleEditText.setHint(uiDataModel.getDescription_section().getTitlePlaceholderText());
        productContentEditText.setHint(uiDataModel.getDescription_section().getDescriptionPlaceholderText());

        ((TextView) findViewById(R.id.priceRetailTitleTV)).setText(uiDataModel.getPricingSection().getRetailPrice().getTitle());
        priceRetailEditText.setHint(uiDataModel.getPricingSection().getRetailPrice().getInputPlaceholderText());
        ((TextView) findViewById(R.id.priceRetailTipTV)).setText(uiDataModel.getPricingSection().getRetailPrice().getTipMessageText());

        ((TextView) findViewById(R.id.priceSaleTitleTV)).setText(uiDataModel.getPricingSection().getSellingPrice().getTitle());
        priceSaleEditText.setHint(uiDataModel.getPricingSection().getSellingPrice().getInputPlaceholder_text());
        // Keeps the selling-price tip up to its first colon and adds the colon back. Example:
        // "Earn: 80" gives "Earn:". Text without a colon is shown whole, with a colon appended.
        String tipMessage = uiDataModel.getPricingSection().getSellingPrice().getTipMessageText().split(":")[0] + ":";
        // The earnings figure starts at zero until the revenue service returns a value.
        earningPriceTextView.setText("0" + " TL");
        ((TextView) findViewById(R.id.priceSaleTipTV)).setText(tipMessage);

        // The footer is shown only when the section is marked visible, and its icon loads only
        // when an icon value is present.
        if (uiDataModel.getInformationSection().isVisible()) {
            ImageView informationBottomIV = (ImageView) findViewById(R.id.informationBottomIV);
            if (!TextUtils.isEmpty(uiDataModel.getInformationSection().getIcon())) {
                // Glide is started with the application instance, so the load follows the
                // application lifetime rather than this activity's.
                GlideApp.with(FenradexApplication.getInstance())
                        .load(uiDataModel.getInformationSection().getIcon())
                        .into(informationBottomIV);
            }
            ((TextView) findViewById(R.id.informationBottomTV)).setText(uiDataModel.getInformationSection().getText());
            findViewById(R.id.informationBottomView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.informationBottomView).setVisibility(View.GONE);
        }

        addProductTV.setText(uiDataModel.getSubmit_section().getButtonText());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 99) {
                // updateresponse is set before initUIForUpdate asks with code 99, so it is present
                // when that code returns.
                final ArrayList<ProductImageModel> images = updateresponse.getResponse().getProductData().getImages();
                if (images.size() > 0) {
                    showImageAndShowCancelCros(photoimage1IV, images.get(0).getImageLink());
                    file_download(images.get(0).getImageLink(), images.get(0).getImageId(), 0);
                }
                if (images.size() > 1) {
                    showImageAndShowCancelCros(photoimage2IV, images.get(1).getImageLink());
                    file_download(images.get(1).getImageLink(), images.get(1).getImageId(), 1);
                }
                if (images.size() > 2) {
                    showImageAndShowCancelCros(photoimage3IV, images.get(2).getImageLink());
                    file_download(images.get(2).getImageLink(), images.get(2).getImageId(), 2);
                }
                if (images.size() > 3) {
                    showImageAndShowCancelCros(photoimage4IV, images.get(3).getImageLink());
                    file_download(images.get(3).getImageLink(), images.get(3).getImageId(), 3);
                }
            } else {
                selectImage(requestCode);
            }
        }
    }


    /**
     * Downloads an existing listing image into a public "fenradex" folder and records it in slot
     * index + 1. Example: index 0 goes to map key "1". Any other index is downloaded but not
     * recorded.
     */
    public void file_download(String Image_Download_Url, String imageId, int index) {
        // Creates the fenradex folder under external storage when missing, so the download target
        // folder exists.
        File file = new File(Environment.getExternalStorageDirectory() + "/fenradex");
        if (!file.exists()) {
            file.mkdirs();
        }
        DownloadManager mgr = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(Image_Download_Url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // One timestamp names both the download target and the path stored on the model, so the
        // two match. Example: 12345 gives ".../fenradex/12345.jpg".
        long timestamp = System.currentTimeMillis();
        // Allows both Wi-Fi and mobile data, and saves the file as a timestamp-named JPEG in the
        // public fenradex folder.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setDestinationInExternalPublicDir("/fenradex", String.valueOf(timestamp) + ".jpg");

        // Keeps the file out of the system downloads list.
        request.setVisibleInDownloadsUi(false);

        CameraPhotoModel model = new CameraPhotoModel();
        // The slot records the local path at enqueue time, before the download has finished. It
        // also stores the server link and id, so the slot already counts as uploaded.
        model.setTakenImagePath(Environment.getExternalStorageDirectory() + "/fenradex/" + timestamp + ".jpg");
        model.setUploadedImageUrl(Image_Download_Url);
        model.setUploadedImageId(imageId);

        if (index == 0) {
            FenradexApplication.getInstance().photos.put("1", model);
        } else if (index == 1) {
            FenradexApplication.getInstance().photos.put("2", model);
        } else if (index == 2) {
            FenradexApplication.getInstance().photos.put("3", model);
        } else if (index == 3) {
            FenradexApplication.getInstance().photos.put("4", model);
        }
        // The map entry is written before this call, so the slot exists whatever the download's
        // outcome.
        mgr.enqueue(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_product);
        ButterKnife.bind(this);
        // A fresh start empties the application-wide photos map so an earlier listing's photos do
        // not appear. On recreation the map is kept and its entries are redrawn further down.
        if (savedInstanceState == null) {
            FenradexApplication.getInstance().photos.clear();
        }
        initErrorViews();
        getRetryButton().setOnClickListener(this);

        setupToolbarBackGrey();
        setToolbarTitle2("Hemen Sat");

        photoimage1IV.setOnClickListener(this);
        photoimagedelete1IV.setOnClickListener(this);
        photoimage1RL.setOnClickListener(this);

        photoimage2IV.setOnClickListener(this);
        photoimagedelete2IV.setOnClickListener(this);
        photoimage2RL.setOnClickListener(this);
        photoimage3IV.setOnClickListener(this);
        photoimagedelete3IV.setOnClickListener(this);
        photoimage3RL.setOnClickListener(this);
        photoimage4IV.setOnClickListener(this);
        photoimagedelete4IV.setOnClickListener(this);
        photoimage4RL.setOnClickListener(this);
        addPhoto1RL.setOnClickListener(this);
        addPhoto2RL.setOnClickListener(this);
        howToPhotoLL.setOnClickListener(this);
        photoImageProgress1RL.setOnClickListener(this);
        photoImageProgress2RL.setOnClickListener(this);
        photoImageProgress3RL.setOnClickListener(this);
        photoImageProgress4RL.setOnClickListener(this);
        addPhoto2ProgressRL.setOnClickListener(this);

        // Plain view fields are looked up here, after bind. Listeners for them are added only
        // after these lookups, because each field is null before its lookup.
        productTitleEditText = findViewById(R.id.productTitleEditText);
        productContentEditText = findViewById(R.id.productContentEditText);

        brandFrameLayout = findViewById(R.id.brandFrameLayout);
        brandTextView = findViewById(R.id.brandTextView);

        colorFrameLayout = findViewById(R.id.colorFrameLayout);
        colorTextView = findViewById(R.id.colorTextView);

        conditionFrameLayout = findViewById(R.id.conditionFrameLayout);
        conditionTextView = findViewById(R.id.conditionTextView);

        sizeFrameLayout = findViewById(R.id.sizeFrameLayout);
        sizeTextView = findViewById(R.id.sizeTextView);

        categoryFrameLayout = findViewById(R.id.categoryFrameLayout);
        categoryTextView = findViewById(R.id.categoryTextView);

        brandFrameLayout.setOnClickListener(this);
        colorFrameLayout.setOnClickListener(this);
        conditionFrameLayout.setOnClickListener(this);
        sizeFrameLayout.setOnClickListener(this);
        categoryFrameLayout.setOnClickListener(this);

        priceRetailEditText = findViewById(R.id.priceRetailEditText);
        priceSaleEditText = findViewById(R.id.priceSaleEditText);
        earningPriceTextView = findViewById(R.id.earningPriceTextView);

        swapableSwitch = findViewById(R.id.swapableSwitch);

        // Focusing the sale price reveals the retail price block, which then stays visible.
        priceSaleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    retailPriceContainerLL.setVisibility(View.VISIBLE);
                }
            }
        });

        priceSaleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves text in the field sends a new revenue request. Emptying
                // the field sends none, so the last figure stays on screen.
                if (s.length() > 0) {
                    triggerRevenurControl();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        priceQuestionMarkImageView = findViewById(R.id.priceQuestionMarkImageView);
        priceQuestionMarkImageView.setOnClickListener(this);



        shippingBuyerLinearLayout = findViewById(R.id.shippingBuyerLinearLayout);
        shippingBuyerImageView = findViewById(R.id.shippingBuyerImageView);
        shippingSellerLinearLayout = findViewById(R.id.shippingSellerLinearLayout);
        shippingSellerImageView = findViewById(R.id.shippingSellerImageView);

        shippingBuyerLinearLayout.setOnClickListener(this);
        shippingSellerLinearLayout.setOnClickListener(this);

        addProductRL.setOnClickListener(this);

        // Restores every saved field under the keys written by onSaveInstanceState. It then
        // replays the non-null choices through the listener methods so the labels match the
        // restored ids.
        if (savedInstanceState != null) {
            this.pid = savedInstanceState.getInt("pid");
            coverPosition = savedInstanceState.getInt("coverPosition");
            this.puid = savedInstanceState.getInt("puid");
            this.uiDataModel = (UiDataModel) savedInstanceState.getSerializable("uiDataModel");
            this.isUpdate = savedInstanceState.getBoolean("isUpdate");
            // Edit mode restores the edit submit text and shows the delete action.
            if (isUpdate) {
                addProductTV.setText(getString(R.string.add_product_action_button_edit));
                productDeleteTV.setVisibility(View.VISIBLE);
            }
            this.selectedCatId = savedInstanceState.getInt("selectedCatId");
            this.selectedSubCatId = savedInstanceState.getInt("selectedSubCatId");
            this.selectedBrandId = savedInstanceState.getInt("selectedBrandId");
            this.selectedSizeId = savedInstanceState.getInt("selectedSizeId");
            this.selectedColorId = savedInstanceState.getInt("selectedColorId");
            this.selectedConditionId = savedInstanceState.getInt("selectedConditionId");
            this.selectedShippingType = savedInstanceState.getInt("selectedShippingType");
            this.selectedMinPrice = savedInstanceState.getInt("selectedMinPrice");
            this.selectedMaxPrice = savedInstanceState.getInt("selectedMaxPrice");
            this.selectedCatName = savedInstanceState.getString("selectedCatName");
            this.selectedSubCatName = savedInstanceState.getString("selectedSubCatName");
            this.selectedBrandName = savedInstanceState.getString("selectedBrandName");
            this.selectedSizeName = savedInstanceState.getString("selectedSizeName");
            this.selectedColorName = savedInstanceState.getString("selectedColorName");
            this.selectedConditionName = savedInstanceState.getString("selectedConditionName");
            this.initButtonType = savedInstanceState.getString("initButtonType");

            this.earningPriceTextViewValue = savedInstanceState.getString("earningPriceTextViewValue");
            if (earningPriceTextViewValue != null) {
                earningPriceTextView.setText(earningPriceTextViewValue);
            }

            // Category is replayed only when both names exist, since categorySelected sets both
            // ids and both names.
            if (selectedCatName != null && selectedSubCatName != null) {
                categorySelected(selectedCatId, selectedCatName, selectedSubCatId, selectedSubCatName);
            }


            if (selectedBrandName != null) {
                brandSelected(selectedBrandId, selectedBrandName);
            }


            if (selectedSizeName != null) {
                sizeSelected(selectedSizeId, selectedSizeName);
            }


            if (selectedColorName != null) {
                colorSelected(selectedColorId, selectedColorName);
            }


            if (selectedConditionName != null) {
                conditionSelected(selectedConditionId, selectedConditionName);
            }


            // The test is against 0, so an unset -1 still reaches changeShippingColor, which
            // changes icons only when the type equals option 0 or option 1.
            if (selectedShippingType != 0) {
                changeShippingColor(selectedShippingType);
            }


            // Only slots that already have an uploaded link are redrawn, from that link; photos
            // picked but not yet uploaded are not shown after recreation.
            CameraPhotoModel cameraPhotoModel = FenradexApplication.getInstance().photos.get("1");
            if (cameraPhotoModel != null && cameraPhotoModel.getUploadedImageUrl() != null) {
                showImageAndShowCancelCros(photoimage1IV, cameraPhotoModel.getUploadedImageUrl());
            }

            CameraPhotoModel cameraPhotoModel2 = FenradexApplication.getInstance().photos.get("2");
            if (cameraPhotoModel2 != null && cameraPhotoModel2.getUploadedImageUrl() != null) {
                showImageAndShowCancelCros(photoimage2IV, cameraPhotoModel2.getUploadedImageUrl());
            }

            CameraPhotoModel cameraPhotoModel3 = FenradexApplication.getInstance().photos.get("3");
            if (cameraPhotoModel3 != null && cameraPhotoModel3.getUploadedImageUrl() != null) {
                showImageAndShowCancelCros(photoimage3IV, cameraPhotoModel3.getUploadedImageUrl());
            }

            CameraPhotoModel cameraPhotoModel4 = FenradexApplication.getInstance().photos.get("4");
            if (cameraPhotoModel4 != null && cameraPhotoModel4.getUploadedImageUrl() != null) {
                showImageAndShowCancelCros(photoimage4IV, cameraPhotoModel4.getUploadedImageUrl());
            }

        } else {
            // Intent extras carry the product id and the mode. With no extras pid stays 0 and
            // isUpdate false, so the new-product service runs.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                pid = extras.getInt("pid");
                puid = extras.getInt("puid");
                isUpdate = extras.getBoolean("isUpdate");

            }
            if (isUpdate) {
                addProductTV.setText(getString(R.string.add_product_action_button_edit));
                productDeleteTV.setVisibility(View.VISIBLE);
                // Edit mode shows the color and size rows at once; in new mode they appear when
                // the brand picker opens.
                colorFrameLayout.setVisibility(View.VISIBLE);
                sizeFrameLayout.setVisibility(View.VISIBLE);
                callProductUpdateInitialService();
            } else {
                callProductNewInitialService();
            }

        }

    }

    /**
     * Sends the billing fields to the server behind a progress dialog. On success initButtonType
     * becomes save and the submit row is clicked again, so the next onClick pass skips billing and
     * calls createNewProduct.
     */
    private void saveBillingDetails(BillingAddressModel billingAddressModel) {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);

        PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class)
                .saveBillingDetails(billingAddressModel.getFirstName(),
                        billingAddressModel.getLastName(), billingAddressModel.getCity(),
                        billingAddressModel.getRegion(), billingAddressModel.getAddress(),
                        billingAddressModel.getPhone()).enqueue(new Callback<BasePublishResponseModel>() {
            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    // Must be set before performClick; otherwise onClick would see billingDetails
                    // again and reopen the billing screen.
                    initButtonType = "save";
                    addProductRL.performClick();
                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }
        });
    }

    /**
     * Loads the stored billing details and opens the billing settings screen with them. That
     * screen's result returns under INTENT_REQUEST_BILLING_ADDRESS.
     */
    private void getBillingDetails() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);
        PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class).getBillingDetails("").enqueue(new Callback<GetBillingDetailsResponse>() {
            @Override
            public void onResponse(Call<GetBillingDetailsResponse> call, Response<GetBillingDetailsResponse> response) {
                ProgressDialogManager.getInstance().dismissProgressDialog();

                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    Intent intent = new Intent(NewProductActivity.this, BillingAddressSettingsActivity.class);
                    intent.putExtra("BillingAddressSettingsActivity_BILLING_ADDRESS_DATA", response.body());
                    startActivityForResult(intent, INTENT_REQUEST_BILLING_ADDRESS);
                }

            }

            @Override
            public void onFailure(Call<GetBillingDetailsResponse> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }
        });
    }

    /**
     * Asks the server for a new product draft. The reply supplies the submit action, the UI model
     * and the pid that later uploads and the final save use. The progress dialog is dismissed in
     * each branch.
     */
    private void callProductNewInitialService() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);

        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        Call<ProductNewResponse> call = _retrofitService.productNew("");


        call.enqueue(new Callback<ProductNewResponse>() {

            @Override
            public void onFailure(Call<ProductNewResponse> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }

            @Override
            public void onResponse(Call<ProductNewResponse> call, Response<ProductNewResponse> response) {

                if (response.body() == null) {
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                    showError2(response.body().getErrorText());
                } else {
                    ProductNewResponse model = response.body();

                    // Kept so onClick can choose between the billing-details route and direct
                    // creation.
                    initButtonType = response.body().getResponse().getUiData().getSubmit_section().getButtonAction();

                    uiDataModel = response.body().getResponse().getUiData();
                    // The pid arrives as text and is parsed to an int for the later calls.
                    pid = Integer.parseInt(response.body().getResponse().getPid());

                    initGeneralUI(uiDataModel);
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Loads the existing product by pid for edit mode. It stores the whole reply for later
     * permission replays, applies the general labels, then fills the form from the product data.
     */
    private void callProductUpdateInitialService() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);

        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        Call<ProductUpdateResponse> call = _retrofitService.productUpdate(pid);


        call.enqueue(new Callback<ProductUpdateResponse>() {

            @Override
            public void onFailure(Call<ProductUpdateResponse> call, Throwable t) {
                showGeneralError();
                ProgressDialogManager.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<ProductUpdateResponse> call, Response<ProductUpdateResponse> response) {
                if (response.body() == null) {
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                    showError2(response.body().getErrorText());
                } else {
                    updateresponse = response.body();
                    uiDataModel = updateresponse.getResponse().getUiData();
                    // initGeneralUI resets the earnings label to zero, so it runs before
                    // initUIForUpdate, whose sale price text starts the revenue lookup.
                    initGeneralUI(uiDataModel);
                    initUIForUpdate();
                    ProgressDialogManager.getInstance().dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == priceQuestionMarkImageView) {
            showSaleHelpPopup();
        } else if (v == photoimage1RL) {
            checkPermission(1);
        } else if (v == photoimage1IV) {
            checkPermission(1);
        } else if (v == addPhoto1RL) {
            checkPermission(1);

        } else if (v == addPhoto2RL) {
            checkPermission(1);
        } else if (v == photoimage2RL) {
            checkPermission(2);
        } else if (v == photoimage2IV) {
            checkPermission(2);
        } else if (v == photoimage3RL) {
            checkPermission(3);
        } else if (v == photoimage3IV) {
            checkPermission(3);
        } else if (v == photoimage4RL) {
            checkPermission(4);
        } else if (v == photoimage4IV) {
            checkPermission(4);
        } else if (v == howToPhotoLL) {
            showSellerTipsDialog();
        } else if (v == photoimagedelete1IV) {
            removeImageAndRemoveCancelCros(photoimage1IV, FenradexApplication.getInstance().photos.get("1"));
        } else if (v == photoimagedelete2IV) {
            removeImageAndRemoveCancelCros(photoimage2IV, FenradexApplication.getInstance().photos.get("2"));
        } else if (v == photoimagedelete3IV) {
            removeImageAndRemoveCancelCros(photoimage3IV, FenradexApplication.getInstance().photos.get("3"));
        } else if (v == photoimagedelete4IV) {
            removeImageAndRemoveCancelCros(photoimage4IV, FenradexApplication.getInstance().photos.get("4"));
        } else if (v == brandFrameLayout) {
            Serializable brandModel = null;
            if (selectedBrandId != -1) {
                for (BrandModel model : uiDataModel.getOptionsSection().getBrands()) {
                    if (model.getId() == selectedBrandId) {
                        brandModel = model;
                        break;
                    }
                }
            }

            Intent intent = new Intent(NewProductActivity.this, NewProductFilterBrandActivity.class);
            // The whole brand list goes with the intent, so the picker needs no request of its
            // own.
            intent.putExtra("brandList", uiDataModel.getOptionsSection().getBrands());
            if (brandModel != null) intent.putExtra("selectedBrand", brandModel);

            startActivityForResult(intent, BRAND_FILTER_DIALOG_REQUEST_CODE);

            // The color and size rows become visible as soon as the brand picker opens, even if it
            // is later cancelled.
            colorFrameLayout.setVisibility(View.VISIBLE);
            sizeFrameLayout.setVisibility(View.VISIBLE);
        } else if (v == colorFrameLayout) {
            Serializable colorModel = null;

            if (selectedColorId != -1) {
                for (ColorModel model : uiDataModel.getOptionsSection().getColors()) {
                    if (model.getId() == selectedColorId) {
                        colorModel = model;
                        break;
                    }
                }
            }

            Intent intent = new Intent(NewProductActivity.this, NewProductFilterColorActivity.class);
            intent.putExtra("colorList", uiDataModel.getOptionsSection().getColors());
            if (colorModel != null) intent.putExtra("colorModel", colorModel);
            startActivityForResult(intent, COLOR_FILTER_DIALOG_REQUEST_CODE);
        } else if (v == conditionFrameLayout) {

            Serializable ConditionModel = null;

            if (selectedConditionId != -1) {
                for (ConditionModel model : uiDataModel.getOptionsSection().getCondutions()) {
                    if (model.getId() == selectedConditionId) {
                        ConditionModel = model;
                        break;
                    }
                }
            }

            Intent intent = new Intent(NewProductActivity.this, NewProductFilterConditionActivity.class);
            intent.putExtra("conditionList", uiDataModel.getOptionsSection().getCondutions());
            if (ConditionModel != null) intent.putExtra("conditionModel", ConditionModel);
            startActivityForResult(intent, CONDITION_FILTER_DIALOG_REQUEST_CODE);
        } else if (v == sizeFrameLayout) {

            Serializable SizeModel = null;

            if (selectedSizeId != -1) {
                for (SizeModel model : uiDataModel.getOptionsSection().getSizes()) {
                    if (model.getId() == selectedSizeId) {
                        SizeModel = model;
                        break;
                    }
                }
            }

            Intent intent = new Intent(NewProductActivity.this, NewProductFilterSizeActivity.class);
            intent.putExtra("sizeList", uiDataModel.getOptionsSection().getSizes());
            if (SizeModel != null) intent.putExtra("sizeModel", SizeModel);
            startActivityForResult(intent, SIZE_FILTER_DIALOG_REQUEST_CODE);
        } else if (v == categoryFrameLayout) {
            Serializable catModel = null;
            Serializable toggleItem = null;

            // Finds the category by id and, inside the match, its toggle item by subcategory id.
            // The outer loop stops at the first category match whether or not a subcategory was
            // found.
            if (selectedCatId != -1) {
                for (CategoryModel model : uiDataModel.getOptionsSection().getCategories()) {
                    if (model.getCatId() == selectedCatId) {
                        catModel = model;
                        if (selectedSubCatId != -1) {
                            for (ToggleItemModel toggleModel : model.getToggleItems()) {
                                if (toggleModel.subCatId == selectedSubCatId) {
                                    toggleItem = toggleModel;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Sends the full category list plus, when found, the current category and subcategory
            // for preselection.
            Intent intent = new Intent(NewProductActivity.this, NewProductFilterCategoriesActivity.class);
            intent.putExtra("categoryModelList", uiDataModel.getOptionsSection().getCategories());
            if (catModel != null) intent.putExtra("selectedCatModel", catModel);
            if (toggleItem != null) intent.putExtra("selectedSubCatModel", toggleItem);
            startActivityForResult(intent, CATEGORY_FILTER_DIALOG_REQUEST_CODE);
        } else if (v == shippingBuyerLinearLayout) {
            // The buyer row takes the type of option 0 and the seller row the type of option 1;
            // the type string is parsed to an int.
            selectedShippingType = Integer.parseInt(getLocalExploreData().shippingOptions.getOptions().get(0).type);
            changeShippingColor(selectedShippingType);
        } else if (v == shippingSellerLinearLayout) {
            selectedShippingType = Integer.parseInt(getLocalExploreData().shippingOptions.getOptions().get(1).type);
            changeShippingColor(selectedShippingType);
        } else if (v == addProductRL) {
            // A null result means every local check passed; any other value is the message to
            // show.
            String hataString = localDataControlsOk();
            if (hataString == null) {

                // Collects each slot that has both an uploaded id and a link, and marks the entry
                // whose zero-based slot equals coverPosition. Example: coverPosition 2 marks the
                // entry from slot "3".
                List<ImageModelSave> saveModelList = new ArrayList<>();
                CameraPhotoModel camModel = FenradexApplication.getInstance().photos.get("1");
                if (camModel != null && camModel.getUploadedImageId() != null && camModel.getUploadedImageUrl() != null) {
                    saveModelList.add(new ImageModelSave(camModel.getUploadedImageId(), camModel.getUploadedImageUrl(), coverPosition == 0));
                }
                camModel = FenradexApplication.getInstance().photos.get("2");
                if (camModel != null && camModel.getUploadedImageId() != null && camModel.getUploadedImageUrl() != null) {
                    saveModelList.add(new ImageModelSave(camModel.getUploadedImageId(), camModel.getUploadedImageUrl(), coverPosition == 1));
                }
                camModel = FenradexApplication.getInstance().photos.get("3");
                if (camModel != null && camModel.getUploadedImageId() != null && camModel.getUploadedImageUrl() != null) {
                    saveModelList.add(new ImageModelSave(camModel.getUploadedImageId(), camModel.getUploadedImageUrl(), coverPosition == 2));
                }
                camModel = FenradexApplication.getInstance().photos.get("4");
                if (camModel != null && camModel.getUploadedImageId() != null && camModel.getUploadedImageUrl() != null) {
                    saveModelList.add(new ImageModelSave(camModel.getUploadedImageId(), camModel.getUploadedImageUrl(),
                            coverPosition == 3));
                }
                // Edit mode always calls the update service. New mode first goes through billing
                // details when the server's submit action is billingDetails.
                if (isUpdate) {
                    updateProduct();
                } else {
                    if ("billingDetails".equals(initButtonType)) {
                        getBillingDetails();
                    } else {
                        createNewProduct();
                    }
                }


            } else {
                // Runs the checks again to get the same message for display.
                showError2(localDataControlsOk());
            }

        }
    }

    /**
     * Opens the picker at once if permissions are held; otherwise onRequestPermissionsResult opens
     * it after a grant.
     */
    private void checkPermission(int tag) {
        if (isStoragePermissionGranted(tag)) {
            selectImage(tag);
        }
    }

    /**
     * Posts the current sale price text to the revenue service. On success it shows the merchant
     * revenue, puts the returned selling-price tip into the retail tip view and refreshes the
     * information footer. Failures are ignored, leaving the previous figures.
     */
    private void triggerRevenurControl() {

        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);
        // Sends the field's raw text, not a parsed number.
        Call<CalculateRevenueResponse> call = _retrofitService.calculateRevunue(priceSaleEditText.getText().toString());
        call.enqueue(new Callback<CalculateRevenueResponse>() {
            @Override
            public void onResponse(Call<CalculateRevenueResponse> call, Response<CalculateRevenueResponse> response) {
                // Only a body with error 0 updates the screen; other replies keep the old values.
                if (response.body() != null && response.body().getError() == 0) {
                    earningPriceTextView.setText(response.body().getResponse().getMerchant_revenue());

                    String tipMessage = response.body().getResponse().getPricingSection().getSellingPrice().getTipMessageText();
                    ((TextView) findViewById(R.id.priceRetailTipTV)).setText(tipMessage);


                    if (response.body().getResponse().getInformationSection().isVisible()) {
                        ImageView informationBottomIV = (ImageView) findViewById(R.id.informationBottomIV);
                        if (!TextUtils.isEmpty(response.body().getResponse().getInformationSection().getIcon())) {
                            GlideApp.with(FenradexApplication.getInstance())
                                    .load(response.body().getResponse().getInformationSection().getIcon())
                                    .into(informationBottomIV);
                        }
                        ((TextView) findViewById(R.id.informationBottomTV))
                                .setText(response.body().getResponse().getInformationSection().getText());
                        findViewById(R.id.informationBottomView).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.informationBottomView).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CalculateRevenueResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Submits the new product behind a progress dialog, with pid, texts, selected ids, prices,
     * cover image id and swap flag. On success it logs an analytics event and shows a
     * confirmation; accepting the confirmation opens the seller's profile and closes this screen.
     */
    private void createNewProduct() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);

        String coverImageId = "";
        // The cover id comes from the map entry at coverPosition + 1; for example, coverPosition 0
        // reads key "1". With no cover or an empty slot, the id stays an empty string.
        if (coverPosition != -1) {
            if (FenradexApplication.getInstance().photos.get(String.valueOf(coverPosition + 1)) != null) {
                coverImageId = FenradexApplication.getInstance().photos.get(String.valueOf(coverPosition + 1)).getUploadedImageId();
            }
        }

        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        Call<BasePublishResponseModel> call =

                _retrofitService.productNewComplete(String.valueOf(pid),
                        productTitleEditText.getText().toString(),
                        productContentEditText.getText().toString(),
                        String.valueOf(selectedBrandId),
                        String.valueOf(selectedConditionId),
                        String.valueOf(selectedCatId),
                        String.valueOf(selectedSubCatId),
                        String.valueOf(selectedSizeId),
                        String.valueOf(selectedColorId),
                        "",
                        priceSaleEditText.getText().toString(),
                        priceRetailEditText.getText().toString(), coverImageId,
                        swapableSwitch.isChecked());

        call.enqueue(new Callback<BasePublishResponseModel>() {
            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                // The dialog is dismissed first in every reply, so error messages are not hidden
                // behind it.
                ProgressDialogManager.getInstance().dismissProgressDialog();
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(NewProductActivity.this);
                    // Logs a named analytics event with no parameters.
                    mFirebaseAnalytics.logEvent("UPLOAD_PRODUCT", null);

                    AlertDialog alertDialog = new AlertDialog.Builder(NewProductActivity.this)
                            .setMessage("Ürünün başarıyla eklendi.\n" +
                                    "Editörlerimizin onayından sonra ilgili kategorilerde yayınlanacaktır.")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(NewProductActivity.this, ProfileRemakeActivity.class);
                                    // The stored user id is parsed to an int for the profile
                                    // screen.
                                    intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();


                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }
        });
    }

    /**
     * Highlights the icon of whichever option has the given type and dims the other. A type
     * matching neither option leaves both icons as they are.
     */
    private void changeShippingColor(int type) {
        if (type == Integer.valueOf(getLocalExploreData().shippingOptions.getOptions().get(0).type)) {
            shippingBuyerImageView.setImageResource(R.drawable.shipping_on);
            shippingSellerImageView.setImageResource(R.drawable.shipping_off);
        } else if (type == Integer.valueOf(getLocalExploreData().shippingOptions.getOptions().get(1).type)) {
            shippingSellerImageView.setImageResource(R.drawable.shipping_on);
            shippingBuyerImageView.setImageResource(R.drawable.shipping_off);
        }
    }

    /**
     * Returns the message of the first failing rule, or null when all pass. The order is: no
     * upload running, at least one slot with an uploaded link, then brand, color, condition, size
     * and subcategory chosen, a sale price, and a retail price not below the sale price.
     */
    private String localDataControlsOk() {
        // Submitting while any slot is still uploading is refused, because that slot's link and id
        // are not yet in the map.
        if (loading1 || loading2 || loading3 || loading4) return getString(R.string.add_product_warning_14);


        CameraPhotoModel cameraPhotoModel = FenradexApplication.getInstance().photos.get("1");
        CameraPhotoModel cameraPhotoModel2 = FenradexApplication.getInstance().photos.get("2");
        CameraPhotoModel cameraPhotoModel3 = FenradexApplication.getInstance().photos.get("3");
        CameraPhotoModel cameraPhotoModel4 = FenradexApplication.getInstance().photos.get("4");

        // Passes when at least one of the four slots has an uploaded link; photos picked but not
        // yet uploaded do not count.
        if (!((cameraPhotoModel != null && cameraPhotoModel.getUploadedImageUrl() != null) ||
                (cameraPhotoModel2 != null && cameraPhotoModel2.getUploadedImageUrl() != null) ||
                (cameraPhotoModel3 != null && cameraPhotoModel3.getUploadedImageUrl() != null) ||
                (cameraPhotoModel4 != null && cameraPhotoModel4.getUploadedImageUrl() != null))) {
            return getString(R.string.add_product_warning_1);
        }


        // Both the initial -1 and 0 count as not chosen.
        if (selectedBrandId == -1 || selectedBrandId == 0) {
            return getString(R.string.add_product_warning_6);
        }

        if (selectedColorId == -1 || selectedColorId == 0) {
            return getString(R.string.add_product_warning_7);
        }

        if (selectedConditionId == -1 || selectedConditionId == 0) {
            return getString(R.string.add_product_warning_8);
        }


        if (selectedSizeId == -1 || selectedSizeId == 0) {
            return getString(R.string.add_product_warning_9);
        }

        // Only the subcategory is checked. A category chosen without a subcategory arrives as -1
        // and fails here.
        if (selectedSubCatId == -1 || selectedSubCatId == 0) {
            return getString(R.string.add_product_warning_10);
        }

        // Only emptiness is checked for the sale price.
        if (TextUtils.isEmpty(priceSaleEditText.getText().toString())) {
            return getString(R.string.add_product_warning_11);
        }

        // A blank or non-numeric retail price leaves retail at 0, which skips the comparison, so
        // the retail price is optional.
        int retail = 0;
        try {
            retail = Integer.parseInt(priceRetailEditText.getText().toString());

        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(priceRetailEditText.getText().toString()) && retail != 0) {
            // Example: retail 100 with sale 150 returns the retail warning; retail 150 with sale
            // 100 passes.
            if (Integer.parseInt(priceRetailEditText.getText().toString()) < Integer.parseInt(priceSaleEditText.getText().toString())) {
                return getString(R.string.add_product_warning_13);
            }
        }

        return null;
    }


    /**
     * Opens the picker with a limit of four photos, the pid, the mode and the UI model; the slot
     * number is not passed. The result returns under 945 and is handled as
     * INTENT_REQUEST_GET_IMAGES.
     */
    private void selectImage(int tag) {

        Intent intent = new Intent(NewProductActivity.this, FenradexImagePickerActivity.class);
        Bundle bundle = new Bundle();
        // Four matches the number of photo slots on this screen.
        bundle.putInt("selectionLimit", 4);
        bundle.putInt("pid", pid);
        bundle.putBoolean("isUpdate", isUpdate);
        bundle.putSerializable("FenradexImagePickerActivity_UIDATAMODEL", uiDataModel);
        intent.putExtras(bundle);
        startActivityForResult(intent, 945);
    }


    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(NewProductActivity.this)
                .setMessage(getString(R.string.add_product_onback_pressed_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        NewProductActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    @Override
    public void brandSelected(int brand, String brandName) {
        selectedBrandId = brand;
        selectedBrandName = brandName;
        brandTextView.setText(brandName);
    }

    @Override
    public void colorSelected(int color, String colorName) {
        selectedColorId = color;
        selectedColorName = colorName;
        colorTextView.setText(colorName);
    }

    @Override
    public void conditionSelected(int condition, String conditionName) {
        selectedConditionId = condition;
        selectedConditionName = conditionName;
        conditionTextView.setText(conditionName);
    }

    @Override
    public void sizeSelected(int size, String sizeName) {
        selectedSizeId = size;
        selectedSizeName = sizeName;
        sizeTextView.setText(sizeName);
    }

    @Override
    public void categorySelected(int cat, String catName, int subCat, String subCatName) {
        selectedCatId = cat;
        selectedSubCatId = subCat;
        selectedCatName = catName;
        selectedSubCatName = subCatName;
        categoryTextView.setText(catName);
        if (subCatName != null) {
            categoryTextView.setText(catName + " > " + subCatName);
        }
    }

    /**
     * Shows a remote image link in the given slot, then updates the add buttons and reveals the
     * slot's container. Used for images already on the server.
     */
    private synchronized void showImageAndShowCancelCros(ImageView imageView, String tmpFile) {

        // Glide crops the image to the view and rounds its corners with a 5 pixel radius.
        GlideApp.with(FenradexApplication.getInstance())
                .load(tmpFile)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5))
                .into(imageView);

        // Once a slot is shown, the large first add button hides. The second add button follows
        // the map size: below four it shows the server's upload text, at four a fixed label.
        // Example: three photos keep the upload text.
        addPhoto1RL.setVisibility(View.GONE);
        if (FenradexApplication.getInstance().photos != null && FenradexApplication.getInstance().photos.size() > 0) {
            addPhoto2RL.setVisibility(View.VISIBLE);
            if (FenradexApplication.getInstance().photos.size() < 4) {
                addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
            } else {
                addPhoto2TV.setText("Fotoğrafı Düzenle");
            }
        } else {
            addPhoto2RL.setVisibility(View.GONE);
        }

        // The slot container is found by the ImageView's identity; for any other view only the
        // image is loaded.
        if (imageView == photoimage1IV) {
            photoimage1RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage2IV) {
            photoimage2RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage3IV) {
            photoimage3RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage4IV) {
            photoimage4RL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a picked photo from a local file path and records the file's absolute path on the
     * model; otherwise it behaves like showImageAndShowCancelCros.
     */
    private synchronized void showImageAndShowCancelCros2(ImageView imageView, String tmpFile, CameraPhotoModel photoModel) {

        File file = new File(tmpFile);

        GlideApp.with(FenradexApplication.getInstance())
                .load(file)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5))
                .into(imageView);

        photoModel.setTakenImagePath(file.getAbsolutePath());

        addPhoto1RL.setVisibility(View.GONE);
        if (FenradexApplication.getInstance().photos != null && FenradexApplication.getInstance().photos.size() > 0) {
            addPhoto2RL.setVisibility(View.VISIBLE);
            if (FenradexApplication.getInstance().photos.size() < 4) {
                // Any failure reading the upload text, for example while uiDataModel is still
                // null, leaves the label unchanged.
                try {
                    addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
                } catch (Exception e) {
                }
            } else {
                addPhoto2TV.setText("Fotoğrafı Düzenle");
            }
        } else {
            addPhoto2RL.setVisibility(View.GONE);
        }

        if (imageView == photoimage1IV) {
            photoimage1RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage2IV) {
            photoimage2RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage3IV) {
            photoimage3RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage4IV) {
            photoimage4RL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a picked photo held as bytes. It decodes the bytes, writes a JPEG copy through
     * storeImage, frees the bitmap, loads the copy, and stores the bytes on the model.
     */
    private synchronized void showImageAndShowCancelCros3(ImageView imageView, byte[] tmpFile, CameraPhotoModel photoModel) {

        Bitmap bmp = BitmapFactory.decodeByteArray(tmpFile, 0, tmpFile.length);


        File file = storeImage(bmp);
        // The bitmap is recycled once storeImage has written it; Glide then reads the file, not
        // this bitmap.
        bmp.recycle();


        GlideApp.with(FenradexApplication.getInstance())
                .load(file)
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5))
                .into(imageView);


        photoModel.setTakenImageByteArray(tmpFile);

        addPhoto1RL.setVisibility(View.GONE);
        if (FenradexApplication.getInstance().photos != null && FenradexApplication.getInstance().photos.size() > 0) {
            addPhoto2RL.setVisibility(View.VISIBLE);
            if (FenradexApplication.getInstance().photos.size() < 4) {
                addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
            } else {
                addPhoto2TV.setText("Fotoğrafı Düzenle");
            }
        } else {
            addPhoto2RL.setVisibility(View.GONE);
        }

        if (imageView == photoimage1IV) {
            photoimage1RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage2IV) {
            photoimage2RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage3IV) {
            photoimage3RL.setVisibility(View.VISIBLE);
        } else if (imageView == photoimage4IV) {
            photoimage4RL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the photo in the given slot through the server: temporary removal in edit mode,
     * permanent removal otherwise. The view, map and flags change only in the removal callback.
     */
    private synchronized void removeImageAndRemoveCancelCros(final ImageView imageView, final CameraPhotoModel camModel) {

        // With an empty map there is nothing to remove, so only the add buttons are reset.
        if (FenradexApplication.getInstance().photos == null || FenradexApplication.getInstance().photos.size() == 0) {
            addPhoto1RL.setVisibility(View.VISIBLE);
            addPhoto2RL.setVisibility(View.GONE);
            return;
        }

        if (imageView == photoimage1IV) {
            // The slot's loading flag is cleared only once the server confirms the removal, so a
            // failed removal still lets an in-flight upload record its result.
            if (isUpdate) {
                // The image id is read from the map entry of the slot that matches the view.
                deletePhotoTemporary(imageView, FenradexApplication.getInstance().photos.get("1").getUploadedImageId(), camModel);
            } else {
                deletePhotoPermanent(imageView, FenradexApplication.getInstance().photos.get("1").getUploadedImageId(), camModel);
            }
        } else if (imageView == photoimage2IV) {
            if (isUpdate) {
                deletePhotoTemporary(imageView, FenradexApplication.getInstance().photos.get("2").getUploadedImageId(), camModel);
            } else {
                deletePhotoPermanent(imageView, FenradexApplication.getInstance().photos.get("2").getUploadedImageId(), camModel);
            }
        } else if (imageView == photoimage3IV) {
            if (isUpdate) {
                deletePhotoTemporary(imageView, FenradexApplication.getInstance().photos.get("3").getUploadedImageId(), camModel);
            } else {
                deletePhotoPermanent(imageView, FenradexApplication.getInstance().photos.get("3").getUploadedImageId(), camModel);
            }
        } else if (imageView == photoimage4IV) {
            if (isUpdate) {
                deletePhotoTemporary(imageView, FenradexApplication.getInstance().photos.get("4").getUploadedImageId(), camModel);
            } else {
                deletePhotoPermanent(imageView, FenradexApplication.getInstance().photos.get("4").getUploadedImageId(), camModel);
            }
        }
    }

    /**
     * Called when a file-based upload finishes. The result array holds the image link at index 0
     * and the image id at index 1, the same order uploadFileNew builds. The counter and the slot
     * data change only while the slot's loading flag is set. A confirmed photo removal clears that
     * flag, so a result that arrives after removal cannot lower uploadCount twice or write a link
     * into a slot the user has emptied. needsUpload is cleared whether or not the flag was set, so
     * reopening the picker does not start that upload again.
     */
    @Override
    public void loadCompleted(UploadImageType type, String[] uploadResult) {
        switch (type) {
            // The new and update types of a slot share one branch, so both modes fill the same map
            // key.
            case productNew1:
            case productUpdate1:
                if (loading1) {
                    uploadCount--;
                    loading1 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                        if (model != null) {
                            model.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                        if (model != null) {
                            model.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                if (model != null) {
                    model.setNeedsUpload(false);
                }

                break;
            case productNew2:
            case productUpdate2:
                if (loading2) {
                    uploadCount--;
                    loading2 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                        if (model2 != null) {
                            model2.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                        if (model2 != null) {
                            model2.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                if (model2 != null) {
                    model2.setNeedsUpload(false);
                }
                break;
            case productNew3:
            case productUpdate3:
                if (loading3) {
                    uploadCount--;
                    loading3 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                        if (model3 != null) {
                            model3.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                        if (model3 != null) {
                            model3.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                if (model3 != null) {
                    model3.setNeedsUpload(false);
                }
                break;
            case productNew4:
            case productUpdate4:
                if (loading4) {
                    uploadCount--;
                    loading4 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                        if (model4 != null) {
                            model4.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                        if (model4 != null) {
                            model4.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                if (model4 != null) {
                    model4.setNeedsUpload(false);
                }
                break;
        }

        // Refreshes the overlays and submit button from the new uploadCount; at zero the submit
        // text returns to the server label.
        changeButtonsStates();
    }

    @Override
    public void loadCompletedByteArray(UploadImageType type, String[] uploadResult) {
        switch (type) {
            case productNew1:
            case productUpdate1:
                if (loading1) {
                    uploadCount--;
                    loading1 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                        if (model != null) {
                            model.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                        if (model != null) {
                            model.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                if (model != null) {
                    model.setNeedsUpload(false);
                }

                break;
            case productNew2:
            case productUpdate2:
                if (loading2) {
                    uploadCount--;
                    loading2 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                        if (model2 != null) {
                            model2.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                        if (model2 != null) {
                            model2.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");
                if (model2 != null) {
                    model2.setNeedsUpload(false);
                }
                break;
            case productNew3:
            case productUpdate3:
                if (loading3) {
                    uploadCount--;
                    loading3 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                        if (model3 != null) {
                            model3.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                        if (model3 != null) {
                            model3.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                if (model3 != null) {
                    model3.setNeedsUpload(false);
                }
                break;
            case productNew4:
            case productUpdate4:
                if (loading4) {
                    uploadCount--;
                    loading4 = false;
                    if (uploadResult != null && uploadResult[0] != null) {
                        CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                        if (model4 != null) {
                            model4.setUploadedImageUrl(uploadResult[0]);
                        }
                    }
                    if (uploadResult != null && uploadResult[1] != null) {
                        CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                        if (model4 != null) {
                            model4.setUploadedImageId(uploadResult[1]);
                        }
                    }
                }
                CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                if (model4 != null) {
                    model4.setNeedsUpload(false);
                }
                break;
        }

        changeButtonsStates();
    }

    /**
     * While uploadCount is above zero, it shows the progress overlays, dims all four thumbnails
     * and shows the uploading label. At zero or below it restores them and the server's submit
     * text. The second branch reads uiDataModel, so that must be set.
     */
    private void changeButtonsStates() {
        if (uploadCount > 0) {
            photoImageProgress1RL.setVisibility(View.VISIBLE);
            photoImageProgress2RL.setVisibility(View.VISIBLE);
            photoImageProgress3RL.setVisibility(View.VISIBLE);
            photoImageProgress4RL.setVisibility(View.VISIBLE);
            addPhoto2ProgressRL.setVisibility(View.VISIBLE);
            photoimage1IV.setAlpha(0.6f);
            photoimage2IV.setAlpha(0.6f);
            photoimage3IV.setAlpha(0.6f);
            photoimage4IV.setAlpha(0.6f);
            addProductRL.setBackgroundDrawable(getResources().getDrawable(R.drawable.add_product_bg_loading));
            addProductTV.setText(R.string.photos_uploading);
            progressBarAddProduct.setVisibility(View.VISIBLE);
        } else {
            photoImageProgress1RL.setVisibility(View.GONE);
            photoImageProgress2RL.setVisibility(View.GONE);
            photoImageProgress3RL.setVisibility(View.GONE);
            photoImageProgress4RL.setVisibility(View.GONE);
            addPhoto2ProgressRL.setVisibility(View.GONE);
            photoimage1IV.setAlpha(1f);
            photoimage2IV.setAlpha(1f);
            photoimage3IV.setAlpha(1f);
            photoimage4IV.setAlpha(1f);
            addProductRL.setBackgroundResource(R.drawable.add_photo_bg);

            // The submit text is restored only when the server supplied one; otherwise the
            // uploading label stays.
            if (uiDataModel.getSubmit_section() != null && uiDataModel.getSubmit_section().getButtonText() != null) {
                addProductTV.setText(uiDataModel.getSubmit_section().getButtonText());
            }

            progressBarAddProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the slot's loading flag after a confirmed removal. uploadCount drops only if the flag
     * was set, so a removal after the upload finished, or a second removal, does not count down
     * again. Example: with two uploads running, removing slot 2 mid-upload takes the count from 2
     * to 1, and the later slot 2 result is ignored.
     */
    private void stopSlotLoading(ImageView imageView) {
        boolean wasLoading = (imageView == photoimage1IV && loading1) || (imageView == photoimage2IV && loading2)
                || (imageView == photoimage3IV && loading3) || (imageView == photoimage4IV && loading4);
        if (imageView == photoimage1IV) {
            loading1 = false;
        } else if (imageView == photoimage2IV) {
            loading2 = false;
        } else if (imageView == photoimage3IV) {
            loading3 = false;
        } else if (imageView == photoimage4IV) {
            loading4 = false;
        }
        if (wasLoading) {
            uploadCount--;
            changeButtonsStates();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == CATEGORY_FILTER_DIALOG_REQUEST_CODE) {
                CategoryModel model = (CategoryModel) data.getSerializableExtra("selectedCatModel");
                // A category without a subcategory is passed on with -1 and null, which shows the
                // category alone and later fails the subcategory check.
                if (data.getSerializableExtra("selectedSubCatModel") != null) {
                    ToggleItemModel subModel = (ToggleItemModel) data.getSerializableExtra("selectedSubCatModel");
                    categorySelected(model.catId, model.getName(), subModel.subCatId, subModel.name);
                } else {
                    categorySelected(model.catId, model.getName(), -1, null);
                }
            } else if (requestCode == COLOR_FILTER_DIALOG_REQUEST_CODE) {
                // The color, condition and size pickers each answer with their model under the
                // same key used to preselect it.
                ColorModel colorModel = (ColorModel) data.getSerializableExtra("colorModel");
                colorSelected(colorModel.id, colorModel.getName());
            } else if (requestCode == CONDITION_FILTER_DIALOG_REQUEST_CODE) {
                ConditionModel conditionModel = (ConditionModel) data.getSerializableExtra("conditionModel");
                conditionSelected(conditionModel.id, conditionModel.getName());
            } else if (requestCode == BRAND_FILTER_DIALOG_REQUEST_CODE) {
                // The brand picker answers under brandModel, not under the selectedBrand key used
                // to send the current choice.
                BrandModel brandModel = (BrandModel) data.getSerializableExtra("brandModel");
                brandSelected(brandModel.id, brandModel.getName());
            } else if (requestCode == SIZE_FILTER_DIALOG_REQUEST_CODE) {
                SizeModel sizeModel = (SizeModel) data.getSerializableExtra("sizeModel");
                sizeSelected(sizeModel.id, sizeModel.getName());
            } else if (requestCode == INTENT_REQUEST_BILLING_ADDRESS) {
                // Builds the address from the billing screen's extras in this constructor order:
                // name, surname, address, city, district, phone.
                BillingAddressModel model =
                        new BillingAddressModel(
                                data.getStringExtra("name"),
                                data.getStringExtra("surname"),
                                data.getStringExtra("address"),
                                data.getStringExtra("city"),
                                data.getStringExtra("district"),
                                data.getStringExtra("phone"));

                // Saving the address starts the submit flow again once the server accepts it.
                saveBillingDetails(model);
            } else if (requestCode == INTENT_REQUEST_GET_IMAGES) {
                // The count restarts because this pass starts one upload for each slot whose model
                // still needs one; slots already uploaded are redrawn without a new upload.
                uploadCount = 0;
                // The picker reports the cover as a zero-based slot index, or -1 when there is
                // none.
                coverPosition = data.getIntExtra("coverPosition", -1);
                CameraPhotoModel model = FenradexApplication.getInstance().photos.get("1");
                //ONE
                if (model != null) {

                    // A file path takes precedence over a byte array. A model with neither, or no
                    // model at all, hides and clears the slot.
                    if (model.getTakenImagePath() != null) {
                        showImageAndShowCancelCros2(photoimage1IV, model.getTakenImagePath(), model);
                        // An upload starts only when the model asks for one. The flag and counter
                        // are raised before execute, so changeButtonsStates at the end counts it.
                        if (model.isNeedsUpload()) {
                            loading1 = true;
                            uploadCount++;

                            // Edit and new mode use different upload types for each slot;
                            // loadCompleted handles both types of a slot the same way.
                            if (isUpdate) {
                                new ProductImageUploaderAsyncTask(UploadImageType.productUpdate1, model.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderAsyncTask(UploadImageType.productNew1, model.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else if (model.getTakenImageByteArray() != null) {
                        // Byte-array photos use showImageAndShowCancelCros3 and the byte-array
                        // uploader instead.
                        showImageAndShowCancelCros3(photoimage1IV, model.getTakenImageByteArray(), model);
                        if (model.isNeedsUpload()) {
                            loading1 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productUpdate1, model.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productNew1, model.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else {
                        // A model with neither a path nor bytes is shown as an empty slot.
                        photoimage1RL.setVisibility(View.GONE);
                        photoimage1IV.setImageBitmap(null);
                    }
                } else {
                    photoimage1RL.setVisibility(View.GONE);
                    photoimage1IV.setImageBitmap(null);
                }

                //TWO

                CameraPhotoModel model2 = FenradexApplication.getInstance().photos.get("2");

                // Slots 2 to 4 follow the same rules as slot 1, each with its own flag, view and
                // upload types.
                if (model2 != null) {

                    if (model2.getTakenImagePath() != null) {
                        showImageAndShowCancelCros2(photoimage2IV, model2.getTakenImagePath(), model2);
                        if (model2.isNeedsUpload()) {
                            loading2 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderAsyncTask(UploadImageType.productUpdate2, model2.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderAsyncTask(UploadImageType.productNew2, model2.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else if (model2.getTakenImageByteArray() != null) {
                        showImageAndShowCancelCros3(photoimage2IV, model2.getTakenImageByteArray(), model2);
                        if (model2.isNeedsUpload()) {
                            loading2 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productUpdate2, model2.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productNew2, model2.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else {
                        photoimage2RL.setVisibility(View.GONE);
                        photoimage2IV.setImageBitmap(null);
                    }
                } else {
                    photoimage2RL.setVisibility(View.GONE);
                    photoimage2IV.setImageBitmap(null);
                }

                //THREE

                CameraPhotoModel model3 = FenradexApplication.getInstance().photos.get("3");
                if (model3 != null) {

                    if (model3.getTakenImagePath() != null) {
                        showImageAndShowCancelCros2(photoimage3IV, model3.getTakenImagePath(), model3);
                        if (model3.isNeedsUpload()) {
                            loading3 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderAsyncTask(UploadImageType.productUpdate3, model3.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderAsyncTask(UploadImageType.productNew3, model3.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else if (model3.getTakenImageByteArray() != null) {

                        showImageAndShowCancelCros3(photoimage3IV, model3.getTakenImageByteArray(), model3);

                        if (model3.isNeedsUpload()) {
                            loading3 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productUpdate3, model3.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productNew3, model3.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else {
                        photoimage3RL.setVisibility(View.GONE);
                        photoimage3IV.setImageBitmap(null);
                    }
                } else {
                    photoimage3RL.setVisibility(View.GONE);
                    photoimage3IV.setImageBitmap(null);
                }

                //FOUR

                CameraPhotoModel model4 = FenradexApplication.getInstance().photos.get("4");
                if (model4 != null) {

                    if (model4.getTakenImagePath() != null) {
                        showImageAndShowCancelCros2(photoimage4IV, model4.getTakenImagePath(), model4);
                        if (model4.isNeedsUpload()) {
                            loading4 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderAsyncTask(UploadImageType.productUpdate4, model4.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderAsyncTask(UploadImageType.productNew4, model4.getTakenImagePath(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }
                    } else if (model4.getTakenImageByteArray() != null) {
                        showImageAndShowCancelCros3(photoimage4IV, model4.getTakenImageByteArray(), model4);
                        if (model4.isNeedsUpload()) {
                            loading4 = true;
                            uploadCount++;

                            if (isUpdate) {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productUpdate4, model4.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            } else {
                                new ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType.productNew4, model4.getTakenImageByteArray(), String.valueOf(pid), NewProductActivity.this).execute();
                            }
                        }

                    } else {
                        photoimage4RL.setVisibility(View.GONE);
                        photoimage4IV.setImageBitmap(null);
                    }
                } else {
                    photoimage4RL.setVisibility(View.GONE);
                    photoimage4IV.setImageBitmap(null);
                }

                // Applied once after all four slots, so the overlays reflect the final count.
                changeButtonsStates();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @OnClick(R.id.productDeleteTV)
    public void onProductDelete() {
        new AlertDialog.Builder(NewProductActivity.this)
                .setTitle(getString(R.string.product_remove_question_title))
                .setMessage(getString(R.string.product_remove_question_content))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        FenradexApplication.getInstance().productsUpdateRequired = true;
                        deleteProduct();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Removes the product by pid behind a progress dialog. On success it returns RESULT_OK with a
     * delete_ok extra and closes the screen.
     */
    private void deleteProduct() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);
        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);
        Call<BasePublishResponseModel> call = _retrofitService.removeProduct(pid);
        call.enqueue(new Callback<BasePublishResponseModel>() {
            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    returnIntent.putExtra("delete_ok", true);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }
        });
    }

    /**
     * Asks the server to remove an image for good, in new mode. On success it clears the view and
     * model, stops that slot's loading, hides the slot, drops its map entry and recomputes the add
     * buttons from the remaining count. An error reply shows its message; a failed call does
     * nothing, and the photo stays.
     */
    private void deletePhotoPermanent(final ImageView imageView,
                                      String imageId,
                                      final CameraPhotoModel camModel) {
        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        // The request carries the product id and the slot's uploaded image id.
        Call<BasePublishResponseModel> call = _retrofitService.removeImagePermenantly(pid, imageId);

        call.enqueue(new Callback<BasePublishResponseModel>() {

            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    imageView.setImageBitmap(null);


                    if (camModel != null) {
                        camModel.clearData();
                    }
                    stopSlotLoading(imageView);

                    if (imageView == photoimage1IV) {
                        photoimage1RL.setVisibility(View.GONE);
                        // Once the key is removed, a later upload result for this slot finds no
                        // model and writes nothing.
                        FenradexApplication.getInstance().photos.remove("1");
                    } else if (imageView == photoimage2IV) {
                        photoimage2RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("2");
                    } else if (imageView == photoimage3IV) {
                        photoimage3RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("3");
                    } else if (imageView == photoimage4IV) {
                        photoimage4RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("4");
                    }


                    // Example: removing slot 3 of four leaves three entries, so the second add
                    // button returns with the upload text.
                    if (FenradexApplication.getInstance().photos == null || FenradexApplication.getInstance().photos.size() == 0) {


                        addPhoto1RL.setVisibility(View.VISIBLE);
                        addPhoto2RL.setVisibility(View.GONE);
                    } else {
                        addPhoto2RL.setVisibility(View.VISIBLE);
                        if (FenradexApplication.getInstance().photos.size() < 4) {
                            addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
                        } else {
                            addPhoto2TV.setText("Fotoğrafı Düzenle");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Edit-mode counterpart of deletePhotoPermanent. It calls the temporary removal service, then
     * makes the same view, flag and map changes on success.
     */
    private void deletePhotoTemporary(final ImageView imageView,
                                      String imageId,
                                      final CameraPhotoModel camModel) {
        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);

        Call<BasePublishResponseModel> call = _retrofitService.removeImageTemporary(pid, imageId);

        call.enqueue(new Callback<BasePublishResponseModel>() {

            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    imageView.setImageBitmap(null);


                    if (camModel != null) {
                        camModel.clearData();
                    }
                    stopSlotLoading(imageView);

                    if (imageView == photoimage1IV) {
                        photoimage1RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("1");
                    } else if (imageView == photoimage2IV) {
                        photoimage2RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("2");
                    } else if (imageView == photoimage3IV) {
                        photoimage3RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("3");
                    } else if (imageView == photoimage4IV) {
                        photoimage4RL.setVisibility(View.GONE);
                        FenradexApplication.getInstance().photos.remove("4");
                    }


                    if (FenradexApplication.getInstance().photos == null || FenradexApplication.getInstance().photos.size() == 0) {


                        addPhoto1RL.setVisibility(View.VISIBLE);
                        addPhoto2RL.setVisibility(View.GONE);
                    } else {
                        addPhoto2RL.setVisibility(View.VISIBLE);
                        if (FenradexApplication.getInstance().photos.size() < 4) {
                            addPhoto2TV.setText(uiDataModel.getUploadSection().getUploadButtonText());
                        } else {
                            addPhoto2TV.setText("Fotoğrafı Düzenle");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Saves edits with the same fields and cover-id rule as createNewProduct. On success it shows
     * a toast, opens the seller's profile and closes this screen.
     */
    private void updateProduct() {
        ProgressDialogManager.getInstance().showProgressDialog(NewProductActivity.this);

        String coverImageId = "";
        if (coverPosition != -1) {
            if (FenradexApplication.getInstance().photos.get(String.valueOf(coverPosition + 1)) != null) {
                coverImageId = FenradexApplication.getInstance().photos.get(String.valueOf(coverPosition + 1)).getUploadedImageId();
            }
        }

        PublishService _retrofitService =
                PublishRestAdapterWrapper.getRestAdapter().create(PublishService.class);


        Call<BasePublishResponseModel> call =
                _retrofitService.productUpdateComplete(String.valueOf(pid), productTitleEditText.getText().toString(),
                        productContentEditText.getText().toString(),
                        String.valueOf(selectedBrandId),
                        String.valueOf(selectedConditionId),
                        String.valueOf(selectedCatId),
                        String.valueOf(selectedSubCatId),
                        String.valueOf(selectedSizeId),
                        String.valueOf(selectedColorId),
                        "",
                        priceSaleEditText.getText().toString(),
                        priceRetailEditText.getText().toString(), coverImageId,
                        swapableSwitch.isChecked() ? true : false);

        call.enqueue(new Callback<BasePublishResponseModel>() {
            @Override
            public void onResponse(Call<BasePublishResponseModel> call, Response<BasePublishResponseModel> response) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                if (response.body() == null) {
                    showGeneralError();
                } else if (response.body().getError() != 0) {
                    showError2(response.body().getErrorText());
                } else {
                    // The toast is shown with the application context, so it can outlive the
                    // finished activity.
                    Toast.makeText(FenradexApplication.getInstance(), getString(R.string.add_product_action_success_toast), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(NewProductActivity.this, ProfileRemakeActivity.class);
                    intent.putExtra("profileId", Integer.parseInt(PerstntSharedPref.getUserId()));
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BasePublishResponseModel> call, Throwable t) {
                ProgressDialogManager.getInstance().dismissProgressDialog();
                showGeneralError();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        savedInstanceState.putInt("coverPosition", coverPosition);
        savedInstanceState.putInt("pid", pid);
        savedInstanceState.putInt("puid", puid);
        savedInstanceState.putBoolean("isUpdate", isUpdate);

        savedInstanceState.putString("selectedCatName", selectedCatName);
        savedInstanceState.putString("selectedSubCatName", selectedSubCatName);
        savedInstanceState.putString("selectedBrandName", selectedBrandName);
        savedInstanceState.putString("selectedSizeName", selectedSizeName);
        savedInstanceState.putString("selectedColorName", selectedColorName);
        savedInstanceState.putString("selectedConditionName", selectedConditionName);

        savedInstanceState.putInt("selectedCatId", selectedCatId);
        savedInstanceState.putInt("selectedSubCatId", selectedSubCatId);
        savedInstanceState.putInt("selectedBrandId", selectedBrandId);
        savedInstanceState.putInt("selectedSizeId", selectedSizeId);
        savedInstanceState.putInt("selectedColorId", selectedColorId);
        savedInstanceState.putInt("selectedConditionId", selectedConditionId);
        savedInstanceState.putInt("selectedShippingType", selectedShippingType);
        savedInstanceState.putInt("selectedMinPrice", selectedMinPrice);
        savedInstanceState.putInt("selectedMaxPrice", selectedMaxPrice);


        savedInstanceState.putString("earningPriceTextViewValue", earningPriceTextViewValue);

        savedInstanceState.putString("initButtonType", initButtonType);
        // The UI model is saved whole as a Serializable, so a recreated screen can rebuild labels
        // and pickers without another service call.
        savedInstanceState.putSerializable("uiDataModel", uiDataModel);
    }

    /**
     * Writes the bytes unchanged to a new media file from the application and returns its path, or
     * null when no file can be created. A write failure is only logged, and the path is still
     * returned.
     */
    private String organizedPath(byte[] pa) {
        File file = FenradexApplication.getInstance().getOutputMediaFile();

        if (file == null) {
            return null;
        }
        try {
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            fos.write(pa);
            fos.flush();
            fos.close();
        } catch (Exception error) {
            error.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Decodes the image scaled and cropped toward 600 by 832, rotates it by its EXIF orientation
     * so it shows upright, writes it as a new JPEG through storeImage, and returns that file's
     * path.
     */
    private String organizedPath(String path) {
        File file = null;
        Bitmap bitmapOrg = ScalingUtilities.decodeFile(path, 600, 832, ScalingUtilities.ScalingLogic.CROP);
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            // EXIF orientation 6 needs 90 degrees, 3 needs 180 and 8 needs 270. Any other value,
            // mirrored ones included, keeps the identity matrix.
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // The filtered createBitmap applies the rotation, and both bitmaps are recycled after
            // the copy is stored.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
            file = storeImage(rotatedBitmap);

            bitmapOrg.recycle();
            rotatedBitmap.recycle();
        } catch (Exception error) {
            error.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a new media file and returns it, or null when
     * no file can be created. A write failure is only logged.
     */
    private File storeImage(Bitmap image) {
        File pictureFile = FenradexApplication.getInstance().getOutputMediaFile();

        if (pictureFile == null) {
            return null;
        }
        try {
            FileOutputStream fos;
            fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (Exception error) {
            error.printStackTrace();
        }
        return pictureFile;
    }

    /**
     * Shows a help page in a WebView inside a dialog, with JavaScript enabled. The plain
     * WebViewClient keeps link navigation inside the WebView instead of handing it to a browser.
     */
    public void showSaleHelpPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_help_sale, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        WebView wvTermsAndRules = view.findViewById(R.id.wvTermsAndRules);
        TextView closeHelpTextView = view.findViewById(R.id.closeHelpTextView);

        wvTermsAndRules.setWebViewClient(new WebViewClient());
        wvTermsAndRules.getSettings().setJavaScriptEnabled(true);
        wvTermsAndRules.loadUrl("https://help.example/knowledge_base/topics/neden-komisyon-kesilir-ve-komisyon-neleri-kapsar");

        // The close handler reads allertDialogWebView only when tapped, by which time the dialog
        // below has been assigned.
        closeHelpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allertDialogWebView.dismiss();
            }
        });

        allertDialogWebView = builder.create();
        // Tapping outside the dialog closes it as well.
        allertDialogWebView.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        allertDialogWebView.show();
    }
}
