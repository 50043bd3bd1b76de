package com.fenradex

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.network.AuthErrorHandler
import com.fenradex.others.ui.welcome.SplashActivity
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.stubs.server.BackendStandIn
import com.fenradex.stubs.server.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Paths
import javax.imageio.ImageIO

/**
 * What the job tests share: the backend stand-in answering from the start's data
 * (stubs/server-data/start) with a job's own data over it (src/test/resources/standin/<job>), the
 * program's start from its launcher, and waiting for the app's work on the main looper.
 */
class AppRun(private val job: String? = null) : ExternalResource() {

    /**
     * Assigned in before, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backend: BackendStandIn

    override fun before() {
        PerstntSharedPref.clear()
        // Process-wide state outlives a test's application: GlobalNavigator holds the first one's
        // context, so each test gets a fresh navigator; and an attribution SDK's background thread
        // fails under the JVM, where the crash reporter's handler would end the run (System.exit).
        val navigator = Class.forName("com.fenradex.library.navigation.GlobalNavigatorImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        GlobalNavigator.INSTANCE.javaClass.getDeclaredField("\$\$delegate_0")
            .apply { isAccessible = true }.set(GlobalNavigator.INSTANCE, navigator)
        // AuthErrorHandler drops a finished logout a second later, on a clock that stands still here:
        // left over, it would answer the next test's logout without logging out.
        (AuthErrorHandler::class.java.getDeclaredField("processes").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Likewise Material's snackbar queue: a snackbar still showing from an earlier test holds back every later one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        backend = BackendStandIn.start(Paths.get(System.getProperty("standin.data")))
        // With no job, only the start data is served.
        job?.let { backend.setDataOver(Paths.get("src/test/resources/standin", it)) }
    }

    override fun after() = backend.close()

    /** A stored session, as a sign-in leaves it. */
    fun signIn() {
        PerstntSharedPref.setToken("token-501")
        PerstntSharedPref.setUserId("501")
        PerstntSharedPref.setUsername("ayse")
        PerstntSharedPref.setUsernameRequired(false)
        PerstntSharedPref.setFavoriteBrandUpdateRequired(false)
    }

    /** Starts the launcher and returns the intent of the screen it routes to. */
    fun launch(): Intent {
        // setup runs create, start, resume and visible, so the splash is laid out before its
        // screenshot.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash, "splash")
        // nextStartedActivity is null until the splash starts something, and reading it takes the
        // intent out of the shadow's queue.
        return waitFor { shadowOf(splash).nextStartedActivity }
    }

    /** Signed in, from the launcher to MainActivity. */
    fun main(): MainActivity = open(launch(), MainActivity::class.java)

    /** Opens the screen an intent names, after checking that it is the expected one. */
    fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Fails with both class names when the launcher routed elsewhere, instead of building the
        // wrong activity.
        assertEquals(type.name, intent.component?.className)
        // idle runs work posted during setup before the caller inspects the screen.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Opens the next screen that [from] started. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = open(waitFor { shadowOf(from).nextStartedActivity }, type)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [value] gives a non-null, non-false answer. */
    fun <T> waitFor(timeoutMillis: Long = 30000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            // Because of takeIf, a Boolean condition can be passed: false means not yet and true
            // is returned. For example, waitFor { send.isEnabled } returns true once the button is
            // on.
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; stand-in saw ${backend.requests()}" }
            Thread.sleep(50)
        }
    }

    /** The first answered request with this method and path, the main looper running while it comes. */
    fun request(method: String, path: String): RecordedRequest =
        waitFor { backend.requests(method, path).firstOrNull { it.status() != 0 } }

    /** The device's photo gallery (MediaStore) with one JPEG of the given size; gallery access granted. */
    fun galleryHolds(width: Int, height: Int) {
        val context = RuntimeEnvironment.getApplication()
        // READ_MEDIA_IMAGES is the image-read permission from API 33 on.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(context.cacheDir, "photo.jpg")
        // A blank image of the requested size in RGB, which the JPEG writer takes without an alpha
        // channel.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // Gallery answers every query with a row whose id is 1, the same id appended to the URI
        // below, so the listed photo opens as this file.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), 1)
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
    }

    /** The texts a view shows, in order. */
    fun texts(view: View): List<String> = when {
        // A view that is not shown is skipped with all its children, so only what is on screen
        // counts.
        !view.isShown -> emptyList()
        // Blank texts are dropped, so an empty label adds no entry.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joined with ", ", and tests search the result with contains or in.
     */
    fun shows(activity: Activity): String = texts(activity.window.decorView).joinToString()

    /** Prints what a screen shows and saves its screenshot as target/start/<name>.png. */
    fun show(activity: Activity, name: String) {
        idle()
        val root = activity.window.decorView
        println("[$name] ${activity.javaClass.simpleName} shows: ${texts(root)}")
        // A window that was never laid out has width 0, and Bitmap.createBitmap would throw on it,
        // so only the texts are printed.
        if (root.width == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** MediaStore's images as the gallery of [AppRun.galleryHolds] lists them: one photo in one album. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    /**
     * Whatever the URI, projection, selection or sort, the answer is the same single row.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
            .apply { addRow(arrayOf(1L, 10L, "Camera")) }
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes change nothing: insert gives null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
