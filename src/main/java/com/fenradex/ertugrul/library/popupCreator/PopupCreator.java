/*
 * Shows a layout resource as a modal popup over the activity's content view, with the fragment
 * itself acting as the carrier. Callers pass the activity to with(), set options through the
 * setters, then call show(). show() inflates the layout into a padded holder, puts a full-screen
 * dim view tagged "popup" straight into the content view, and commits this fragment into that same
 * container. onCreateView then hands back the prepared slide-in layout. The popup closes through
 * close(), the back stack or an outside click, and onDestroy takes the dim view out again.
 */
package com.fenradex.ertugrul.library.popupCreator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.R;

import java.util.ArrayList;
import java.util.List;

public class PopupCreator extends Fragment
{
    public Activity activity;

    /**
     * The activity's android.R.id.content view. It holds the dim background holder, and it is also
     * the container this fragment is committed into.
     */
    public FrameLayout rootView;

    public FrameLayout fragmentHolder;

    public LinearLayout fragmentLayout;

    public LinearLayout content;

    public int contentHolderRadius = 0;

    public int contentHolderPadding = 0;

    public float background_alpha = 0.5f;

    /**
     * A color resource id, not a color value, because it goes to setBackgroundResource.
     */
    public int backgroundColor = R.color.black;

    public LinearLayout backgroundLayout;

    public int layoutResource;

    /**
     * Width in pixels for the content holder, or a LayoutParams constant such as the default
     * MATCH_PARENT.
     */
    public int popUpWidth = LinearLayout.LayoutParams.MATCH_PARENT;

    public int mGravity = Gravity.CENTER;

    public int closeButtonResource;

    public PopupCreatorListener popupCreatorListener;

    public Boolean autoRoundedContentHolder = false;

    public Boolean closeOnOutsideClick = false;

    /**
     * When true, show() adds its transaction to the back stack and closing pops it;
     * disableBackStack() sets it to false.
     */
    public Boolean backStack = true;

    public PopupCreator()
    {

    }

    /**
     * Builds the full-screen dim layer. The view's alpha is fixed at background_alpha and the fade
     * multiplies on top of it, so with the default 0.5 the layer goes from invisible to half
     * opacity over 150 ms.
     */
    private void backgroundCreator()
    {
        backgroundLayout = new LinearLayout(activity);
        backgroundLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        backgroundLayout.setBackgroundResource(this.backgroundColor);
        backgroundLayout.setAlpha(background_alpha);
        Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(150);
        // Keeps the end state of the fade once it has finished.
        fadeInAnimation.setFillAfter(true);
        backgroundLayout.setAnimation(fadeInAnimation);
    }

    /**
     * Multiplies by the screen density and truncates: at density 1.5, 25 dp gives 37.5 and so 37
     * px. It reads activity, so with() must have run first.
     */
    private int convertDP(int dp)
    {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Wraps the inflated layout in a holder that is popUpWidth wide and wraps its content's
     * height. It gets 10 dp of margin above and below and contentHolderPadding dp of padding on
     * every side. The rounded white background appears only after setAutoRoundedContentHolder()
     * has been called.
     */
    private LinearLayout createContentHolder()
    {
        int contentHolderPaddingConverted = convertDP(contentHolderPadding);
        int contentHolderMarginConverted = convertDP(10);

        LinearLayout contentHolder = new LinearLayout(activity);
        LinearLayout.LayoutParams contentHolderLayoutParams = new LinearLayout.LayoutParams(popUpWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentHolderLayoutParams.setMargins(0, contentHolderMarginConverted, 0, contentHolderMarginConverted);
        contentHolder.setPadding(contentHolderPaddingConverted, contentHolderPaddingConverted, contentHolderPaddingConverted, contentHolderPaddingConverted);
        if(autoRoundedContentHolder)
        {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setCornerRadius(convertDP(contentHolderRadius));
            shape.setStroke(2, -1);
            contentHolder.setBackgroundDrawable(shape);
        }
        contentHolder.setLayoutParams(contentHolderLayoutParams);

        // Consumes clicks so they don't reach the outside-click handler
        contentHolder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        return contentHolder;
    }

    /**
     * Creates the full-screen click catcher that sits behind the popup and holds the dim layer.
     * Its "popup" tag is what show() searches for, so that a second popup is not opened over an
     * open one.
     */
    private void createFragmentHolder()
    {
        fragmentHolder = new FrameLayout(activity);
        LinearLayout.LayoutParams fragmentHolderLayoutParams = new LinearLayout.LayoutParams
                (
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );

        fragmentHolder.setLayoutParams(fragmentHolderLayoutParams);
        fragmentHolder.setTag("popup");
        fragmentHolder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(closeOnOutsideClick)
                {
                    if(backStack)
                    {
                        // Pops the back stack entry that show() added, which removes this
                        // fragment.
                        activity.onBackPressed();
                    }
                    else
                    {
                        // Without a back stack entry, back press would finish the activity.
                        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().remove(PopupCreator.this).commit();
                    }
                }
            }
        });
        backgroundCreator();
        fragmentHolder.addView(backgroundLayout);
    }

    /**
     * Builds the view returned from onCreateView: a vertical, full-screen, transparent layout
     * whose content slides up from 150 px below into place over 300 ms along an eased curve.
     * Padding is 25 dp on the left, right and bottom and 40 dp on top, which is 50 and 80 px at
     * density 2. mGravity places the content holder inside it.
     */
    private void createFragmentLayout()
    {
        fragmentLayout = new LinearLayout(activity);
        fragmentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams fragmentLayoutParams = new LinearLayout.LayoutParams
                (
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
        fragmentLayout.setLayoutParams(fragmentLayoutParams);
        Interpolator interpolator = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f); //get interpolator
        Animation anim = new TranslateAnimation(0, 0, 150f, 0f);
        anim.setInterpolator(interpolator);                                                  //setInterpolator on your animation
        anim.setDuration(300);
        fragmentLayout.setAnimation(anim);

        int horizontalPaddingVal = convertDP(25);
        fragmentLayout.setPadding(horizontalPaddingVal, convertDP(40), horizontalPaddingVal, horizontalPaddingVal);
        fragmentLayout.setGravity(mGravity);
        fragmentLayout.setBackgroundResource(R.color.transparent);
    }

    /**
     * Makes the view with id closeButtonResource inside the content call close(); if the layout
     * has no such view, nothing is wired. It must run after show() has set content.
     */
    private void initCloseButton()
    {
        View popUpClose = content.findViewById(closeButtonResource);
        if(popUpClose == null)
        {
            return;
        }
        popUpClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                close();
            }
        });
    }

    /**
     * Builds both views and attaches the content. Only fragmentHolder goes into rootView here;
     * fragmentLayout reaches the screen through onCreateView once the transaction in show() runs.
     */
    private void setup()
    {
        createFragmentHolder();

        createFragmentLayout();
        {
            fragmentLayout.addView(content);
        }

        rootView.removeView(fragmentHolder);
        rootView.addView(fragmentHolder);
    }

    /**
     * Removes every visible fragment of the activity, not only this one, each in its own committed
     * transaction. When backStack is true it pops the back stack once per removed fragment. It
     * does nothing if no activity was supplied, and any exception is printed and swallowed.
     */
    public void close()
    {
        if(this.activity == null)
        {
            return;
        }
        try
        {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            if(fragments != null)
            {
                // Loops over a copy because the body also removes entries from the fetched list.
                for (Fragment fragment : new ArrayList<>(fragments))
                {
                    if(fragment == null || !fragment.isVisible())
                    {
                        continue;
                    }
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragments.remove(fragment);
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commit();
                    if(backStack)
                    {
                        supportFragmentManager.popBackStack();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The view is already built by setup() before the transaction runs, so the inflater is not
        // used.
        return fragmentLayout;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Any exception here, such as a null rootView when with() was never called, is
            // ignored.
            rootView.removeView(fragmentHolder);
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Turns on the rounded white background; radius and padding are in dp and take effect on the
     * next show().
     */
    public void setAutoRoundedContentHolder(int radius, int padding)
    {
        autoRoundedContentHolder = true;
        contentHolderRadius = radius;
        contentHolderPadding = padding;
    }

    public void setBackgroundAlpha(float alpha)
    {
        background_alpha = alpha;
    }

    public void setBackgroundColor(int res)
    {
        backgroundColor = res;
    }

    public void setCloseButton(int res)
    {
        closeButtonResource = res;
    }

    public void setCloseOnOutsideClick(boolean val)
    {
        closeOnOutsideClick = val;
    }

    public void setContent(int layoutResID)
    {
        layoutResource = layoutResID;
    }

    public void setGravity(int val)
    {
        mGravity = val;
    }

    /**
     * The argument is treated as dp despite its name and converted right away, so with() must be
     * called first.
     */
    public void setPopUpWidth(int pixel)
    {
        this.popUpWidth = convertDP(pixel);
    }

    public void setPopupCreatorListener(PopupCreatorListener popupCreatorListener)
    {
        this.popupCreatorListener = popupCreatorListener;
    }

    /**
     * Builds and displays the popup, for example after with(activity), setContent(layout) and
     * setCloseButton(id). If rootView already holds a view tagged "popup", it returns after only
     * replacing content, so popups never stack.
     */
    public void show()
    {
        View innerContent = LayoutInflater.from(activity).inflate(layoutResource, null);
        LinearLayout contentHolder = createContentHolder();
        RelativeLayout.LayoutParams constraintLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentHolder.addView(innerContent, constraintLayoutParams);

        content = contentHolder;

        if(rootView.findViewWithTag("popup") != null)
        {
            return;
        }

        setup();

        initCloseButton();

        FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // Puts this fragment into the content container under the tag "popup". replace also
        // removes any fragments already added to that container.
        fragmentTransaction.replace(rootView.getId(), this, "popup");
        if(backStack)
        {
            fragmentTransaction.addToBackStack(null);
        }
        try
        {
            // commit() throws once the activity has saved its state. In that case the exception is
            // swallowed, the fragment is not added and the holder is removed again.
            fragmentTransaction.commit();
        }
        catch (Exception ex)
        {
            rootView.removeView(fragmentHolder);
        }
    }

    /**
     * Must come before any call that touches views or sizes: it stores the activity and finds its
     * content view.
     */
    public void with(Activity activity)
    {
        this.activity = activity;
        rootView = activity.findViewById(android.R.id.content);
    }

    /**
     * Supplies the activity so that close() can run on an instance where with() was not called.
     */
    public void close(Activity activity)
    {
        this.activity = activity;
        close();
    }

    public void disableBackStack()
    {
        backStack = false;
    }


    @Override
    public void onStart()
    {
        super.onStart();
        if (popupCreatorListener != null)
        {
            // The listener receives fragmentLayout each time the fragment starts, so it can look
            // up views inside the inflated content.
            popupCreatorListener.onPopupReady(fragmentLayout);
        }
    }


    public interface PopupCreatorListener
    {
        void onPopupReady(View view);
    }

    /**
     * The values equal the android.view.Gravity constants of the same names and are passed to
     * setGravity() on fragmentLayout.
     */
    public static class Gravity
    {
        public static int TOP = 48;
        public static int CENTER = 17;
        public static int BOTTOM = 80;
    }
}
