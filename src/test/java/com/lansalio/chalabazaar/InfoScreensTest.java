/*
 * Checks the static information screens: FAQ and privacy load fixed pages in a WebView, contact us
 * shows its text, and each back arrow finishes its screen.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.lansalio.chalabazaar.Activity.ContectUsActivity;
import com.lansalio.chalabazaar.Activity.Faq;
import com.lansalio.chalabazaar.Activity.PrivacyPolicy;

import org.junit.Test;

public class InfoScreensTest extends ShopTestBase {

    @Test
    public void faqAndPrivacyLoadTheirPagesAndGoBack() {
        Activity faq = start(Faq.class);
        // The URL is read from the WebView shadow's last load, so the check depends only on what
        // the screen asked to open.
        assertEquals("https://store.example/faq", shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
        click(faq.findViewById(R.id.iv_backArrow));
        assertTrue(faq.isFinishing());

        Activity privacy = start(PrivacyPolicy.class);
        assertEquals("https://policy-host.example/store/privacy",
                shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        click(privacy.findViewById(R.id.iv_backArrow));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void contactUsShowsItsTextAndGoesBack() {
        Activity contact = start(ContectUsActivity.class);
        assertNotNull(findText(contact, contact.getString(R.string.contact_us_text)));
        click(contact.findViewById(R.id.iv_backArrow));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void faqFollowingALinkLeavesNoProgressDialog() {
        FragmentActivity faq = (FragmentActivity) start(Faq.class);
        WebView web = faq.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client is driven by hand through following a link and finishing that page. After
        // idling, no fragments may remain, so a progress dialog shown as a dialog fragment must
        // have been dismissed.
        client.shouldOverrideUrlLoading(web, "https://store.example/faq/orders");
        client.onPageFinished(web, "https://store.example/faq/orders");
        idle();
        assertEquals(0, faq.getSupportFragmentManager().getFragments().size());
    }
}
