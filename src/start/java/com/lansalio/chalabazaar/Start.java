/*
 * Drives the app end to end in one Robolectric test, with the main looper paused so the code
 * advances it by hand at each step: once by two seconds for the splash, then in 50 ms polls until
 * every visible list has rows. The recursive filled and print walks treat hidden views
 * differently. print skips a hidden subtree, while filled only excuses a hidden RecyclerView
 * itself.
 */
package com.lansalio.chalabazaar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

import shopbackend.ShopBackend;

/**
 * The start command (see README): runs the launcher activity under Robolectric against the backend stand-in,
 * follows the splash to the home screen, prints the texts on screen and writes target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The app logs a line for every request and answer; the start prints the screen instead. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void run() throws Exception {
        // The static field holding this logger matters, because java.util.logging keeps loggers
        // only weakly and a level set on an unreferenced logger can vanish.
        HTTP_LOG.setLevel(Level.WARNING);
        ShopBackend backend = ShopBackend.start();
        // Set before any activity is built, so code reading this property sees the local backend's
        // address.
        System.setProperty("api.base.url", backend.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = open(launch);
            // Advances the paused main looper's clock by two seconds, so work the splash has
            // posted for that window runs and queues the next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity removes the queued intent, and open builds whatever screen
            // the splash started.
            Activity home = open(shadowOf(splash).getNextStartedActivity());
            View root = home.getWindow().getDecorView();
            // Polls at most 200 times 50 ms, about 10 seconds. Sleeping lets network threads
            // deliver, and idle runs the callbacks they post. If the lists stay empty, the loop
            // simply ends and printing goes on.
            for (int i = 0; i < 200 && !filled(root); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A fixed extra 30 × 50 ms, 1.5 seconds, runs after the lists fill so later answers
            // can reach the screen before it is read.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + home.getClass().getSimpleName() + " ==");
            print(root);
            File png = new File("target/home-screen.png");
            // The tree is measured and laid out at exactly 1080 × 2400 pixels to match the bitmap,
            // so drawing covers the whole image.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
            Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 is ignored for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            // Runs even when a step throws, so the backend is always stopped.
            backend.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity; setup runs create, start and resume before get returns the activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** True once every list on screen has rows. */
    private static boolean filled(View view) {
        // A hidden list counts as filled; a visible one needs an adapter with at least one item.
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return view.getVisibility() != View.VISIBLE || (adapter != null && adapter.getItemCount() > 0);
        }
        // Other views count as filled. A group is filled only if all its children are, so lists
        // inside a hidden group are still checked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!filled(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println("[banner slider: " + ((ViewPager) view).getAdapter().getCount() + " banners]");
        }
        // Buttons and fields are TextViews too, so their non-empty texts print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
