// Stand-in for nl.changer.polypicker.utils.ImageInternalFetcher (poly-picker library, not served):
// decodes an image (a file path, file:// or content:// Uri) off the main thread, scaled down so
// that neither side is more than about twice the requested size, and shows it in an ImageView,
// unless the ImageView was given another image meanwhile.
package nl.changer.polypicker.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageInternalFetcher {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final Context context;
    private final int imageSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The last Uri asked for each ImageView, so a late result for an older Uri is dropped. */
    private final Map<ImageView, Uri> requests = new WeakHashMap<>();

    public ImageInternalFetcher(Context context, int imageSize) {
        this.context = context.getApplicationContext();
        this.imageSize = imageSize;
    }

    public void loadImage(final Uri uri, final ImageView imageView) {
        if (uri == null || imageView == null) {
            return;
        }
        requests.put(imageView, uri);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && uri.equals(requests.get(imageView))) {
                            requests.remove(imageView);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(uri, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            while (imageSize > 0 && (bounds.outWidth / (sampleSize * 2) >= imageSize || bounds.outHeight / (sampleSize * 2) >= imageSize)) {
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
            return decodeStream(uri, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private Bitmap decodeStream(Uri uri, BitmapFactory.Options options) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null ? BitmapFactory.decodeStream(in, null, options) : null;
        }
    }
}
