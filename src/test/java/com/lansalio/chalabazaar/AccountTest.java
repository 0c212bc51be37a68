/*
 * Exercises the account screens against the backend from ShopTestBase. It types into fields and
 * taps buttons, then checks field errors, toasts, started activities, stored preferences and the
 * backend's own data through call. fill types only into the listed fields and taps; error asserts
 * no screen was started and reads a field's error; assertErrors runs a table of one-field changes
 * over one valid form. Because fill leaves unlisted fields as they were, several tests change just
 * one field between taps and rely on the others keeping earlier text. Backend answers arrive
 * asynchronously, so checks after a network tap go through waitFor.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lansalio.chalabazaar.Activity.ChangePasswordActivity;
import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.OtpActivity;
import com.lansalio.chalabazaar.Activity.ProfileActivity;
import com.lansalio.chalabazaar.Activity.RegisterActivity;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Register with OTP, login, forgot password, change password, profile. */
public class AccountTest extends ShopTestBase {

    /**
     * The result is inferred as EditText, so an id for any other view type fails with
     * ClassCastException.
     */
    private static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    private static EditText field(View v, int id) {
        return v.findViewById(id);
    }

    /** Types each value into its field (clearing it first) and taps the button. */
    private static void fill(View root, int button, Object... idsAndTexts) {
        // Arguments alternate Integer id and String text, and an odd count throws on the missing
        // text. Fields not named keep their current text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            EditText f = field(root, (Integer) idsAndTexts[i]);
            // Emptying the field first makes it hold exactly the given text instead of old text
            // plus new.
            f.setText("");
            type(f, (String) idsAndTexts[i + 1]);
        }
        click(root.findViewById(button));
    }

    private static void fill(Activity a, int button, Object... idsAndTexts) {
        fill(a.getWindow().getDecorView(), button, idsAndTexts);
    }

    /** The error shown on the field after a tap that must open nothing. */
    private static String error(Activity a, View root, int id) {
        // getNextStartedActivity also removes the queued intent, so a later check starts from an
        // empty queue.
        assertNull(shadowOf(a).getNextStartedActivity());
        CharSequence e = field(root, id).getError();
        // Null when the field shows no error.
        return e == null ? null : e.toString();
    }

    /**
     * For each case {index of a field's id in ok, text, error}: fills ok with that field's text changed, taps the
     * button and expects that error on the field, then clears it.
     */
    private static void assertErrors(Activity a, int button, Object[] ok, Object[][] cases) {
        View v = a.getWindow().getDecorView();
        for (Object[] c : cases) {
            // A fresh clone per case keeps ok unchanged for the next one. For example, case {4,
            // "abc12", ...} writes "abc12" into in[5] and reads the error of in[4], the password
            // field.
            Object[] in = ok.clone();
            in[(Integer) c[0] + 1] = c[1];
            fill(a, button, in);
            int id = (Integer) in[(Integer) c[0]];
            assertEquals(c[2], error(a, v, id));
            // Clearing the error stops a stale message from being read by the next case if that
            // tap sets none.
            field(v, id).setError(null);
        }
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
    }

    private Activity login(String user, String password) throws Exception {
        Activity login = start(LoginActivity.class);
        fill(login, R.id.btn_login, R.id.et_email, user, R.id.et_password, password);
        // peekNextStartedActivity looks without removing, so next still finds the started screen.
        waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    @Test
    public void registerWithOtpCreatesAccountAndOpensLogin() throws Exception {
        Activity login = start(LoginActivity.class);
        click(login.findViewById(R.id.Rl_Register));
        Activity register = next(login);
        fill(register, R.id.btn_signUp, R.id.et_mobile, "9123456780", R.id.et_email, "ravi@example.com",
                R.id.et_password, "pass1234", R.id.et_confirmPassword, "pass1234");
        waitFor("OTP screen", () -> shadowOf(register).peekNextStartedActivity() != null);
        Activity otp = next(register);
        assertEquals(OtpActivity.class, otp.getClass());
        assertEquals("OTP Send Your Mobile No : 9123456780", ((TextView) otp.findViewById(R.id.tv_mobileNo)).getText().toString());
        // The code comes from the intent the register screen sent, so the test can enter it back.
        String code = otp.getIntent().getStringExtra(Common.UserOtp);
        assertEquals(4, code.length());

        fill(otp, R.id.btn_verify, R.id.et_otp, "");
        assertEquals("Enter Otp", error(otp, otp.getWindow().getDecorView(), R.id.et_otp));
        // The wrong code always differs from the real one: 0000, unless the real code is 0000, in
        // which case 1111.
        fill(otp, R.id.btn_verify, R.id.et_otp, code.equals("0000") ? "1111" : "0000");
        assertEquals("Otp Not Match", toast());
        assertNull(shadowOf(otp).getNextStartedActivity());

        fill(otp, R.id.btn_verify, R.id.et_otp, code);
        waitFor("login screen", () -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, next(otp).getClass());
        assertEquals("Registration successful, please log in", toast());
        // Logging in through the backend directly confirms the account exists with the typed
        // password.
        assertEquals("200", call("user_login.php", "log_user_email", "9123456780", "log_user_password", "pass1234")
                .get("status").getAsString());
    }

    @Test
    public void registerChecksFieldsAndBackendRefusal() throws Exception {
        // An account with this mobile number exists first, so the last step can reach the
        // duplicate refusal.
        register("9876543210", "asha@example.com", "secret123");
        Activity r = start(RegisterActivity.class);
        // Even indexes hold field ids and odd ones their texts, so a case index of 0, 2, 4 or 6
        // names a field and its text lands one slot later.
        Object[] ok = {R.id.et_mobile, "9000000001", R.id.et_email, "new@example.com", R.id.et_password, "secret1",
                R.id.et_confirmPassword, "secret1"};
        Object[][] cases = {{0, "", "Enter Mobile No"}, {0, "98765", "Mobile No must be 10 Digits"},
                {2, "", "Enter Email id"}, {4, "", "Enter PassWord"}, {4, "abc12", "PassWord Must be 6 Digits"},
                {6, "", "Enter Confirm PassWord"}, {6, "abc12", "Confirm PassWord Must be 6 Digits"}};
        assertErrors(r, R.id.btn_signUp, ok, cases);
        Object[] in = ok.clone();
        // Slot 7 is the confirm text; the screen reports the mismatch with a toast, not a field
        // error.
        in[7] = "secret2";
        fill(r, R.id.btn_signUp, in);
        assertEquals("PassWord Or Confirm PassWord Not Match", toast());
        in = ok.clone();
        // Slot 1 is the mobile text. The registered number passes every screen check and reaches
        // the backend, whose refusal shows as a toast.
        in[1] = "9876543210";
        fill(r, R.id.btn_signUp, in);
        waitFor("refusal", () -> "This mobile number or email is already registered".equals(toast()));
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void loginStoresUserIdAndOpensHome() throws Exception {
        String id = register("9876543210", "asha@example.com", "secret123");
        Activity home = login("asha@example.com", "secret123");
        assertEquals(MainActivity.class, home.getClass());
        // The user id stored in the UserData preferences equals the one register returned.
        assertEquals(id, prefs().getString(Common.UserId, null));
    }

    @Test
    public void loginChecksFieldsAndShowsBackendMessage() throws Exception {
        register("9876543210", "asha@example.com", "secret123");
        Activity a = start(LoginActivity.class);
        View v = a.getWindow().getDecorView();
        fill(a, R.id.btn_login, R.id.et_email, "", R.id.et_password, "secret123");
        assertEquals("Enter Email Or Mobile No", error(a, v, R.id.et_email));
        fill(a, R.id.btn_login, R.id.et_email, "9876543210", R.id.et_password, "");
        assertEquals("Enter PassWord", error(a, v, R.id.et_password));
        // Only the password is listed, so the email field keeps 9876543210 from the previous tap
        // and the five-letter password is the only error.
        fill(a, R.id.btn_login, R.id.et_password, "secre");
        assertEquals("PassWord Must be 6 Digits", error(a, v, R.id.et_password));
        fill(a, R.id.btn_login, R.id.et_password, "secret124");
        waitFor("refusal", () -> "Wrong email/mobile or password".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // A refused login stores no user id.
        assertFalse(prefs().contains(Common.UserId));
    }

    @Test
    public void forgotPasswordChecksMobileAndShowsBackendMessage() throws Exception {
        register("9876543210", "asha@example.com", "secret123");
        FragmentActivity a = (FragmentActivity) start(LoginActivity.class);
        click(a.findViewById(R.id.tv_forgotPassword));
        // The forgot-password form is a fragment placed in FraimLogin, so its fields are looked up
        // in the fragment's view.
        View f = a.getSupportFragmentManager().findFragmentById(R.id.FraimLogin).getView();
        fill(f, R.id.btn_submit, R.id.et_mobile, "");
        assertEquals("Enter Mobile No", error(a, f, R.id.et_mobile));
        fill(f, R.id.btn_submit, R.id.et_mobile, "987654321");
        assertEquals("Mobile No Must be 10 Digits", error(a, f, R.id.et_mobile));
        // Ten digits pass the screen check, and the backend then refuses the unknown number.
        fill(f, R.id.btn_submit, R.id.et_mobile, "9000000000");
        waitFor("refusal", () -> "Mobile number 9000000000 is not registered".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        fill(f, R.id.btn_submit, R.id.et_mobile, "9876543210");
        waitFor("login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("Password reset details sent to 9876543210", toast());
        assertEquals(LoginActivity.class, next(a).getClass());
    }

    @Test
    public void changePasswordChecksFieldsAndNewPasswordLogsIn() throws Exception {
        loggedIn();
        Activity a = start(ChangePasswordActivity.class);
        // et_oldpass takes the mobile number here, matching its Enter Mobile No error.
        Object[] ok = {R.id.et_oldpass, "9876543210", R.id.et_newpass, "fresh123", R.id.et_confirmPass, "fresh123"};
        Object[][] cases = {{0, "", "Enter Mobile No"}, {2, "", "Enter New Password"},
                {2, "fresh", "New Password Must be 6 Digits"}, {4, "", "Enter Confirm Password"},
                {4, "fresh", "Confirm Password Must be 6 Digits"}};
        assertErrors(a, R.id.btn_submit, ok, cases);
        fill(a, R.id.btn_submit, R.id.et_oldpass, "9876543210", R.id.et_newpass, "fresh123", R.id.et_confirmPass, "fresh124");
        assertEquals("Password not Match", toast());
        // et_newpass is not listed and keeps fresh123, and the confirm field is set back to match
        // it, so only the unknown mobile number differs.
        fill(a, R.id.btn_submit, R.id.et_oldpass, "9000000000", R.id.et_confirmPass, "fresh123");
        waitFor("refusal", () -> "Mobile number 9000000000 is not registered".equals(toast()));
        fill(a, R.id.btn_submit, R.id.et_oldpass, "9876543210");
        waitFor("change", () -> "Password changed successfully".equals(toast()));
        // Clearing the preferences drops what loggedIn and the earlier steps stored, so reaching
        // MainActivity below depends on the new password's login.
        prefs().edit().clear().commit();
        assertEquals(MainActivity.class, login("9876543210", "fresh123").getClass());
    }

    @Test
    public void profileLoadsChecksAndSavesFields() throws Exception {
        String id = register("9876543210", "asha@example.com", "secret123");
        // The profile is set through the backend directly with empty mobile and email, yet the
        // last check still expects the registered values for both.
        call("user_update_profile.php", "user_id", id, "first_name", "Asha", "last_name", "Rao", "mobile", "",
                "email", "", "state", "Kerala", "city", "Kochi", "postcode", "682001", "address", "1 Beach Road");
        login("9876543210", "secret123");
        Activity p = start(ProfileActivity.class);
        View v = p.getWindow().getDecorView();
        // Fields fill only after the profile answer arrives, so the test waits on the last name
        // before reading the rest.
        waitFor("profile", () -> "Rao".equals(field(p, R.id.et_lAstName).getText().toString()));
        assertEquals("Asha", field(p, R.id.et_firstName).getText().toString());
        assertEquals("1 Beach Road", field(p, R.id.et_adress).getText().toString());
        assertEquals("Kochi", field(p, R.id.et_city).getText().toString());
        assertEquals("682001", field(p, R.id.et_pincode).getText().toString());

        int[] ids = {R.id.et_firstName, R.id.et_lAstName, R.id.et_adress, R.id.et_city, R.id.et_pincode};
        String[] errors = {"Enter First Name", "Enter Last Name", "Enter Address", "Enter City Name", "Enter PinCode"};
        // Each field in turn is emptied, its error checked and its text restored, so the next tap
        // fails only on the next field.
        for (int i = 0; i < ids.length; i++) {
            String was = field(p, ids[i]).getText().toString();
            fill(p, R.id.btn_submit, ids[i], "");
            assertEquals(errors[i], error(p, v, ids[i]));
            field(p, ids[i]).setText(was);
        }
        fill(p, R.id.btn_submit, R.id.et_pincode, "68200");
        // Five digits give this error, trailing space included.
        assertEquals("Enter Correct PinCode ", error(p, v, R.id.et_pincode));

        fill(p, R.id.btn_submit, R.id.et_firstName, "Ashok", R.id.et_city, "Kollam", R.id.et_pincode, "691001");
        waitFor("saved", () -> "Profile updated".equals(toast()));
        // Reads the stored profile back; fields not changed on the screen keep the values set
        // above.
        JsonObject d = call("get_user_data.php?user_id=" + id + "&type=1").getAsJsonObject("data");
        assertEquals("Ashok Rao Kollam 691001 1 Beach Road Kerala",
                String.join(" ", d.get("first_name").getAsString(), d.get("last_name").getAsString(),
                        d.get("city").getAsString(), d.get("postcode").getAsString(), d.get("address").getAsString(),
                        d.get("state").getAsString()));
        assertEquals("asha@example.com 9876543210", d.get("email").getAsString() + " " + d.get("mobile").getAsString());
    }

    @Test
    public void withTheBackendDownForgotPasswordSaysWhyAndProfileDoesNotCrash() throws Exception {
        loggedIn();
        FragmentActivity a = (FragmentActivity) start(LoginActivity.class);
        click(a.findViewById(R.id.tv_forgotPassword));
        // Stopping the backend after the form is open but before submit makes the reset request
        // itself fail.
        backend.stop();
        fill(a.getSupportFragmentManager().findFragmentById(R.id.FraimLogin).getView(), R.id.btn_submit,
                R.id.et_mobile, "9876543210");
        waitForNetworkError();
        FragmentActivity p = (FragmentActivity) start(ProfileActivity.class);
        // With the backend down the profile load fails, and the wait ends once the screen holds no
        // fragments.
        waitFor("the answer", () -> p.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Opens the screen, taps through it and leaves it before the backend answers; the answers then arrive. */
    private <T extends Activity> void leaveAfterTaps(Class<T> type, Intent intent, Consumer<T> taps) {
        // The backend's monitor is held from building the screen until it is destroyed, and pause,
        // stop and destroy run in the lifecycle order the controller requires.
        synchronized (backend) {
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            taps.accept(screen.get());
            screen.pause().stop().destroy();
        }
        // Ten idle passes after the lock is released let callbacks for the answers run against the
        // destroyed screen.
        for (int i = 0; i < 10; i++) idle();
    }

    @Test
    public void leavingAnAccountScreenBeforeItsAnswerDoesNotCrash() throws Exception {
        loggedIn();
        leaveBeforeAnswers(ProfileActivity.class, new Intent(context(), ProfileActivity.class));
        leaveAfterTaps(RegisterActivity.class, new Intent(context(), RegisterActivity.class), a -> fill(a, R.id.btn_signUp,
                R.id.et_mobile, "9123456780", R.id.et_email, "ravi@example.com", R.id.et_password, "pass1234",
                R.id.et_confirmPassword, "pass1234"));
        // The extras give the OTP screen a code of 1234, so typing 1234 matches it.
        leaveAfterTaps(OtpActivity.class, new Intent(context(), OtpActivity.class).putExtra(Common.UserOtp, "1234")
                .putExtra(Common.UserEmail, "ravi@example.com").putExtra(Common.UserMobile, "9123456780")
                .putExtra(Common.UserPass, "pass1234"), a -> fill(a, R.id.btn_verify, R.id.et_otp, "1234"));
        leaveAfterTaps(LoginActivity.class, new Intent(context(), LoginActivity.class), a -> fill(a, R.id.btn_login,
                R.id.et_email, "9876543210", R.id.et_password, "secret123"));
        leaveAfterTaps(LoginActivity.class, new Intent(context(), LoginActivity.class), a -> {
            click(a.findViewById(R.id.tv_forgotPassword));
            fill(a.getSupportFragmentManager().findFragmentById(R.id.FraimLogin).getView(), R.id.btn_submit,
                    R.id.et_mobile, "9876543210");
        });
        leaveAfterTaps(ChangePasswordActivity.class, new Intent(context(), ChangePasswordActivity.class), a -> fill(a,
                R.id.btn_submit, R.id.et_oldpass, "9876543210", R.id.et_newpass, "fresh123", R.id.et_confirmPass, "fresh123"));
    }

    @Test
    public void loginWritesNoFormFieldToTheLog() throws Exception {
        register("9876543210", "asha@example.com", "secret123");
        Logger http = Logger.getLogger("okhttp3.OkHttpClient");
        // The list is thread-safe because records may be published from OkHttp's threads.
        List<String> lines = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Level was = http.getLevel();
        // Level.ALL opens the logger to every record during the login. The finally block restores
        // the level and removes the handler, so later tests log as before.
        http.setLevel(Level.ALL);
        http.addHandler(handler);
        try {
            login("9876543210", "secret123");
        } finally {
            http.removeHandler(handler);
            http.setLevel(was);
        }
        // The first check proves logging reached the handler, so the second cannot pass just
        // because nothing was logged; lines.toString() shows the captured lines on failure.
        assertTrue(lines.toString(), lines.stream().anyMatch(line -> line.contains("user_login.php")));
        assertTrue(lines.toString(), lines.stream().noneMatch(line -> line.contains("secret123")));
    }
}
