package com.lansalio.chalabazaar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import shopbackend.ShopBackend;

/** Runs each test against a fresh backend stand-in, with helpers that drive the screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    /**
     * A new backend for each test, started in startBackend and stopped in stopBackend.
     */
    protected ShopBackend backend;
    /** What a callback threw: on a device each is a crash. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Registered first, so errors RxJava cannot deliver to a subscriber are kept here instead
        // of being lost on another thread.
        RxJavaPlugins.setErrorHandler(crashes::add);
        backend = ShopBackend.start();
        // Each test's backend has its own URL, so the property is set again every time.
        System.setProperty("api.base.url", backend.baseUrl());
        // A static that outlives a test in the same process; cleared so each test begins logged
        // out.
        MainActivity.User_Id = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
        // Checked after clean-up, so a crash still leaves the backend stopped and the plugins
        // reset; the first crash is given as the cause.
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main thread, letting the network threads post their answers meanwhile. */
    protected static void idle() {
        // Three 20 ms pauses give the network threads real time to answer; the final idle runs
        // what they posted during the last pause.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        // 250 rounds with at least 60 ms of sleep each, so this waits 15 s or more before failing.
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) return;
            idle();
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the toast a screen shows when its request finds the backend stopped. */
    protected static void waitForNetworkError() {
        waitFor("the network error", () -> toast() != null && toast().startsWith("Failed to connect"));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume and makes the screen visible; idle then runs what it
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen and leaves it before the backend answers; the answers then arrive. */
    protected void leaveBeforeAnswers(Class<? extends Activity> type, Intent intent) {
        synchronized (backend) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screen.pause().stop().destroy();
        }
        // Ten rounds let the late answers reach the destroyed screen, where any error they raise
        // fails the test.
        for (int i = 0; i < 10; i++) idle();
    }

    /** Opens the screen the given one started last, as Android would. */
    protected static Activity next(Activity from) throws Exception {
        // This removes the intent it returns, so each started screen is opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Built from the intent itself, so its extras reach the new screen.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static void type(EditText field, String text) {
        field.requestFocus();
        // One character at a time, idling after each, so text watchers fire once per keystroke, as
        // they do while a user types.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            idle();
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first visible view showing exactly this text, or null. */
    protected static TextView findText(View view, String text) {
        // A hidden view hides its whole subtree, so no text under it is found.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals matches styled text by its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row view at this position, scrolled into place so it is bound. */
    protected static View row(RecyclerView list, int position) {
        // The list only holds view holders for positions it has laid out.
        list.scrollToPosition(position);
        idle();
        // Nothing lays the list out on its own here, so it is measured and laid out by hand; rows
        // within 4000 px get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    /** Binds the row view shown at this position to another item, as the list does when scrolling reuses it. */
    protected static View reused(RecyclerView list, int position, int otherPosition) {
        // The row must already be bound, as row does; no new view is made.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        list.getAdapter().bindViewHolder(holder, otherPosition);
        return holder.itemView;
    }

    /** Calls a backend script as the app would, for a test's set-up; returns the answer. */
    protected JsonObject call(String path, String... formPairs) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // With no pairs the request is a GET; with pairs it becomes a POST carrying a form body.
        if (formPairs.length > 0) {
            StringBuilder body = new StringBuilder();
            // Pairs alternate name and value; only values are URL-encoded, and an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < formPairs.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(formPairs[i]).append('=').append(URLEncoder.encode(formPairs[i + 1], "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // An error status makes getInputStream throw, and an answer that is not a JSON object
        // fails in getAsJsonObject.
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Makes an account through the backend's register calls and returns its user id. */
    protected String register(String mobile, String email, String password) throws Exception {
        // The first call's answer is dropped; the user id comes from the second, with otp_status
        // 2.
        call("user_register.php", "user_mobile", mobile, "user_email", email, "user_password", password, "otp_status", "1");
        return call("user_register.php", "user_mobile", mobile, "user_email", email, "user_password", password,
                "otp_status", "2").get("data").getAsString();
    }

    /** Makes an account and stores it as the logged-in user, as the login screen does. */
    protected String loggedIn() throws Exception {
        String userId = register("9876543210", "asha@example.com", "secret123");
        context().getSharedPreferences(Common.UserData, Context.MODE_PRIVATE).edit()
                .putString(Common.UserId, userId).putString(Common.UserEmail, "asha@example.com").commit();
        return userId;
    }
}
