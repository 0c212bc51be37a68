/*
 * Shows the privacy policy page in a WebView with JavaScript on and the page fitted to the screen
 * width. A Lottie dialog covers loading: it is shown before the first load and before each
 * followed link, and dismissed when a page finishes. The back arrow just finishes the activity.
 */
package com.lansalio.chalabazaar.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.R;

public class PrivacyPolicy extends AppCompatActivity {
    WebView webView;
    ImageView ivBack;
    LottieDialogFragment mDialogFragment;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        webView = findViewById(R.id.webview);
        ivBack = findViewById(R.id.iv_backArrow);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (!"https://policy-host.example/store/privacy".equals(null)) {
            showProgressDialog();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(false);
            // This client keeps followed links inside this WebView instead of handing them to
            // another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The current dialog is dismissed before a new one is created, because
                    // mDialogFragment keeps only the latest instance and an older one could
                    // otherwise stay on screen.
                    hideProgressDialog();
                    showProgressDialog();
                    view.loadUrl(url);
                    // Returning true tells the WebView the app handled the URL; the loadUrl just
                    // above loads it in place.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    hideProgressDialog();
                }
            });
            webView.loadUrl("https://policy-host.example/store/privacy");
        } else {
            Toast.makeText(this, "Oops ! Some Error Occoured", Toast.LENGTH_SHORT).show();
        }

    }

    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        // This needs showProgressDialog to have run first, since mDialogFragment is null until
        // then.
        mDialogFragment.dismiss();
    }
}
