/*
 * Shows a three-slide onboarding carousel after signup and then sends the user on. onCreate builds
 * the slide contents (image, title, description) into a PostSignupDataModel, hands it to a
 * PostSignupPagerAdapter on the ViewPager, and links a CirclePageIndicator to that pager. Two
 * buttons leave the screen: skip opens MainActivity as a fresh task, and the sell button opens
 * NewProduct. Both finish this activity, so back never returns to the carousel.
 */
package com.fenradex.ertugrul.controller.onboarding.postSignup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.newProduct.NewProduct;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.ertugrul.model.onboarding.postSignup.PostSignupDataModel;
import com.fenradex.ertugrul.model.onboarding.postSignup.PostSignupPagerAdapter;
import com.fenradex.MainActivity;

import java.util.ArrayList;

public class PostSignup extends AppCompatActivity
{

    /**
     * Multiplies the given value by the display density and truncates to an int. For example, 12
     * at density 2.0 gives 24, and at density 1.5 gives 18.
     */
    private int convertDpToPixel(int pixel)
    {
        float density = getResources().getDisplayMetrics().density;
        int dp = (int) (pixel * density);
        return dp;
    }



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_signup);

        // Status bar colouring exists only from API 21. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        // must be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }


        PostSignupDataModel dataModel=new PostSignupDataModel();
        ViewPager viewPager=(ViewPager) findViewById(R.id.viewPager);
        CirclePageIndicator indicator=(CirclePageIndicator) findViewById(R.id.viewPagerIndicator);

        ArrayList<PostSignupDataModel.Content> contents=new ArrayList<>();

        PostSignupDataModel.Content content1=new PostSignupDataModel.Content();
        content1.setImage(R.drawable.onboarding_post_signup_slider_1);
        content1.setTitle("Giymediklerini paraya çevir");
        content1.setDesc("Giymediklerini %0 komisyonla ister sat,\n ister takas yap");



        PostSignupDataModel.Content content2=new PostSignupDataModel.Content();
        content2.setImage(R.drawable.onboarding_post_signup_slider_2);
        content2.setTitle("Kazancının Hepsi Senin!");
        content2.setDesc("Fenradex’ta satıcılar komisyon ödemez!\n Üstelik Kargo Bedava");

        PostSignupDataModel.Content content3=new PostSignupDataModel.Content();
        content3.setImage(R.drawable.onboarding_post_signup_slider_3);
        content3.setTitle("30 saniyede yükle, sat!");
        content3.setDesc("Fotoğrafla, yükle ve sat!\n 3 Milyon kadın, Fenradex’u güvenle kullanıyor.\n Unutma, Destek ekibimiz hep yanında!");



        contents.add(content1);
        contents.add(content2);
        contents.add(content3);

        // The list is attached to the data model before the adapter is constructed, because the
        // adapter receives the data model at construction.
        dataModel.setContents(contents);
        PostSignupPagerAdapter adapter=new PostSignupPagerAdapter(this,dataModel);
        viewPager.setAdapter(adapter);

        indicator.setViewPager(viewPager);
        // Adds a 12 dp gap between neighbouring pages, converted to pixels for the current screen.
        viewPager.setPageMargin(convertDpToPixel(12));


        findViewById(R.id.skipPostAuthStep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent intent=new Intent(PostSignup.this,MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes every activity in the current task.
                // MainActivity becomes the only activity left, so back cannot lead to the signup
                // screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                PostSignup.this.finish();

            }
        });

        findViewById(R.id.sellProductButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike skip, NewProduct is started in the existing task without clearing it.
                // Because this activity finishes, back from NewProduct goes to whatever was below
                // this screen, not to the carousel.
                Intent intent_newProduct=new Intent(PostSignup.this, NewProduct.class);
                startActivity(intent_newProduct);
                PostSignup.this.finish();


            }
        });

    }
}
