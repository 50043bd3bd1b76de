/*
 * Shows a menu panel over the ProfilePage activity that hosts it, and runs the action for
 * whichever item is tapped. On each resume it binds the profile's menu items into a vertical list
 * and slides the panel up. Tapping the background or any item closes the menu through the
 * activity's back handling. An item's type string decides the action: a block request behind a
 * confirmation dialog, a complaint confirmation, a plain-text share chooser, or a web view
 * activity. onCreateView must run before initialize, because it stores the host activity, its
 * context and the inflated view that initialize reads.
 */
package com.fenradex.ertugrul.controller.profilePage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.model.profilePage.ProfilePageAnimator;
import com.fenradex.ertugrul.model.profilePage.ProfilePageMeDataModel;
import com.fenradex.ertugrul.model.profilePage.ProfilePageMenuAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageMenuFragment extends Fragment implements ProfilePageMenuAdapter.Listener
{

    public View view;
    /**
     * Host activity, cast in onCreateView. The cast throws ClassCastException if the fragment is
     * attached to any other activity type.
     */
    public ProfilePage profilePage;
    public Context ctx;
    public RecyclerView menuRV;
    public ProfilePageMenuAdapter adapter;

    /**
     * Called from onResume, after onCreateView has set view, profilePage and ctx. Builds the
     * adapter from the profile's menu items with this fragment as its click listener, then
     * attaches the entrance animation to the menu panel.
     */
    private void initialize()
    {
        menuRV = view.findViewById(R.id.profilePageMenuRV);
        adapter = new ProfilePageMenuAdapter(profilePage.profileDetails.getMenuItems(),this);
        menuRV.setAdapter(adapter);
        menuRV.setHasFixedSize(true);
        // Keeps two off-screen rows bound, so they can reappear without rebinding.
        menuRV.setItemViewCacheSize(2);
        menuRV.setDrawingCacheEnabled(true);
        menuRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The list does not take part in nested scrolling with a scrolling parent.
        menuRV.setNestedScrollingEnabled(false);

        menuRV.setLayoutManager( new LinearLayoutManager(ctx) );
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ctx, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(ctx, R.drawable.catalog_filter_divider));
        menuRV.addItemDecoration( itemDecoration);

        // menu fragment
        view.findViewById(R.id.profilePageMenuBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the background closes the menu by the same back-press path that
                // onMenuItemClicked uses.
                getActivity().onBackPressed();
            }
        });

        View menu = view.findViewById(R.id.profilePageMenu);
        AnimationSet animSet = new AnimationSet(true);
        int animDuration = 555;
        // Cubic Bezier with control points (0.19, 1) and (0.22, 1). It starts fast and spends most
        // of its time easing out.
        Interpolator interpolator = PathInterpolatorCompat.create(0.19f,1,0.22f,1);

        // AnimationSet(true) shares this interpolator with every child, so the translate and the
        // fade both follow this curve.
        animSet.setInterpolator(interpolator);

        // Absolute pixels: the panel starts 300 px below its place and moves up to 0 over 555 ms,
        // while fading in during the first 100 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation( 0,0,300,0);
        translateAnimation.setDuration(animDuration);
        animSet.addAnimation( translateAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(100);
        animSet.addAnimation(alphaAnimation);
        // The animation is attached, not started, so it plays when the panel is next drawn.
        menu.setAnimation(animSet);
    }

    /* functions */

    /* menu actions */

    private void blockUser()
    {
        // The request is built before the dialog appears but is sent only from the positive
        // button. The profile id is posted as a string.
        final Request request = new Request(getActivity(), Request.ENDPOINTS.BLOCK_USER);
        request.addPostData("profileId", ""+profilePage.profileId);
        new AlertDialog.Builder(getActivity())
                .setTitle( profilePage.profileDetails.getUserName()+"'i engelle ?")
                .setMessage("Bu kullanıcı size Fenradex üzerinden hiç bir şekilde ulaşamayacaktır...")
                .setPositiveButton("devam et", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after the user confirms; the negative button just lets the
                        // dialog dismiss.
                        request.execute(new Request.ResponseListener() {
                            @Override
                            public void onFail(String errorMessage, Boolean hasInternet) {

                                Toast.makeText( FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();

                                // On a connectivity failure the host's no-internet UI appears as
                                // well as the toast.
                                if(!hasInternet) {
                                    profilePage.showNoInternetUI();
                                }

                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                // Fallback text, kept when the response has no "actionResponse"
                                // string, because getString throws JSONException and the catch
                                // leaves this value in place.
                                String responseMessage = "Kullanıcı engellendi";

                                try {
                                    responseMessage = response.getString("actionResponse");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Toast.makeText(FenradexApplication.getInstance(), responseMessage, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .setNegativeButton("vazgeç", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    private void complainUser()
    {
        // Confirming only shows a fixed toast; no request is built here.
        new AlertDialog.Builder(getActivity())
                .setMessage("Bu profili şikayet et?")
                .setPositiveButton("devam et", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(FenradexApplication.getInstance(), "Şikayetiniz tarafımıza ulaştı. Teşekkür ederiz", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("vazgeç", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    // share user
    public void shareProfile(String content)
    {
        // Does nothing until onCreateView has set profilePage.
        if(profilePage != null)
        {
            // Looked up in the host activity by id. When it is absent the share still opens, just
            // without the spinner.
            ProgressBar progressBar = profilePage.findViewById(R.id.productPageNavProgressBar);

            if( progressBar != null)
            {
                progressBar.setVisibility(View.VISIBLE);

                // The spinner is hidden after a fixed 2000 ms, whatever the chooser does.
                // Handler() binds to the calling thread's looper, here the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            // Opens the system chooser from the host activity, with the given content as
            // text/plain.
            ShareCompat.IntentBuilder.from(profilePage)
                    .setType("text/plain")
                    .setChooserTitle("Paylaş")
                    .setText( content)
                    .startChooser();
        }


    }

    private void openWebView(String url)
    {
        // The target activity reads the address from the "url" extra.
        Intent intent = new Intent(getActivity(),  WebViewActivity2.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    /* end functions */

    /* animation */

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Enter and exit transitions both come from ProfilePageAnimator, chosen only by the enter
        // flag; transit and nextAnim are ignored.
        return new ProfilePageAnimator().menuFragmentAnimator(enter, getActivity());
    }

    /* end animation */

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // These three fields are set here because initialize and the menu actions read them later.
        profilePage = (ProfilePage) getActivity();
        view = inflater.inflate(R.layout.profile_page_menu,container,false);
        ctx = profilePage.ctx;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and replays the entrance animation on every resume.
        initialize();
    }

    @Override
    public void onMenuItemClicked(ProfilePageMeDataModel.MenuItem menuItem)
    {
        // The menu closes first, then the action runs with the activity as context. A type that
        // matches no case only closes the menu.
        getActivity().onBackPressed();

        switch( menuItem.getType() )
        {
            case "blockUser" : blockUser(); break;
            case "complainUser" : complainUser(); break;
            // The item's url value is passed as the text to share.
            case "shareUser" : shareProfile(menuItem.getUrl()); break;
            case "webview" : openWebView(menuItem.getUrl());
        }

    }
}
