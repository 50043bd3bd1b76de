/*
 * Screen shown after signup that loops a bundled video and offers two ways out. Skip closes the
 * screen. The action button opens NewProductRemakeActivity or NewProduct, depending on a config
 * flag, and closes this screen. onCreate inflates the binding and calls initialize, which starts
 * playback at once. After that, onPause pauses, later onResume calls resume, and onDestroy
 * releases the player.
 */
package com.fenradex.controller.onboarding.postSignup;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.newProduct.NewProduct;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity;
import com.fenradex.databinding.ActivityPostSignupBinding;
import com.fenradex.library.configManager.ConfigKeys;
import com.fenradex.library.configManager.FenradexConfigManager;

public class PostSignup extends BaseActivity {

    private ActivityPostSignupBinding binding;
    private ExoPlayer player;
    /**
     * True until the first onResume, which follows onCreate while playback is already running, so
     * that first call skips play().
     */
    private boolean isJustCreated = true;

    private void preparePlayerView() {
        player = new ExoPlayer.Builder(this).build();

        Uri videoUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(getPackageName())
                .appendPath(String.valueOf(R.raw.onboarding_video_v2))
                .build();

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(videoUri)
                .build();

        binding.playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        // Repeating the single item makes the video loop until the player is paused or released.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.prepare();
        player.play();
    }

    private void prepareSkipButton() {
        binding.skipButton.setOnClickListener(v -> finish());
    }

    private void prepareActionButton() {
        binding.actionButton.setOnClickListener(v -> {
            // The flag is read at click time. Either branch finishes this activity after starting
            // the next, so Back does not return here.
            if (FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                Intent intent = new Intent(this, NewProductRemakeActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, NewProduct.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void initialize() {
        preparePlayerView();
        prepareSkipButton();
        prepareActionButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPostSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isJustCreated) {
            isJustCreated = false;
            return;
        }
        // The player is null after onDestroy has released it.
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            // Detaches the player from the view before releasing it, then nulls the field so that
            // the null checks in onPause and onResume skip it.
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }

}
