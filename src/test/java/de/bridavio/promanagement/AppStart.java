/*
 * Starts the app as a device would, through the launcher intent from its package manager. A
 * calendar provider with one calendar row is registered before launch. After the splash delay
 * passes on the main looper, the test fails unless the login fragment is present, then prints each
 * visible text and renders the window into a PNG.
 */
package de.bridavio.promanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calendar.CalendarProviderStub;

import de.bridavio.promanagement.presentation.authorization.AuthActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: launches the manifest's launcher activity against the back end's
 * stand-in, runs the splash through to the login screen, prints the texts it shows and saves a
 * screenshot to target/login-screen.png. Run: mvn -q test -Dtest=AppStart
 * -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The device's calendar is the host's part: its stand-in, with one calendar to export into.
        Robolectric.setupContentProvider(CalendarProviderStub.class, CalendarContract.AUTHORITY);
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "Personal");
        // This inserted row gives the app one calendar to find when it queries the provider.
        app().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, calendar);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher class is read from the manifest's intent rather than named in the test, so
        // the test follows whatever activity the manifest marks as the entry point.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume, and then makes the activity visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Under Robolectric's paused looper this moves the main looper's clock six seconds
        // forward, so posted splash delays run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The tag lookup is the only check in the test; the texts and the screenshot are only
        // output.
        if (((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(AuthActivity.LOGIN_FRAGMENT_TAG) == null) {
            throw new AssertionError("the login screen did not appear");
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size. With the xhdpi qualifier a dp is two
        // pixels, so the 360 by 640 dp screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The background's cross-fade counts its time from its first draw.
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second draw paints over the same bitmap, so the saved image shows the fade one
        // second after the first draw.
        root.draw(new Canvas(bitmap));
        // The path is relative and resolves against the test's working directory.
        File file = new File("target/login-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty input field still prints its
            // placeholder.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        // Children are visited depth-first in child order; a hidden parent already returned above,
        // which skips its whole subtree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
