/*
 * Reads the "ab" preference once at creation to choose a title and a page address from string
 * resources, then loads that page into a WebView with JavaScript on. A custom WebViewClient ties
 * page loading to the loading dialog that AppUtils keeps in its static field: onPageStarted makes
 * and shows it, and onPageFinished dismisses it. Both the system back key and the toolbar's up
 * arrow finish the activity.
 */
package brinoria.babyname;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the maker's about page (pref "ab" = 1) or the privacy policy (ab = 2) in a WebView, the
 * way About_Dis shows its page. Callers open it only when a network is available.
 */
public class Main_policy extends AppCompatActivity {

    Toolbar toolbar;
    TextView titleText;

    /**
     * The toolbar's navigation listener calls this too, so both ways out close the page at once.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_policy);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleText = findViewById(R.id.txttool);

        // 2 comes from the privacy entries (drawer, terms dialog, feedback dialog); the home tile
        // stores 1.
        String url;
        // Any stored value other than 2 falls through to the about page.
        if (MainActivity.prefs.getInt(this, "ab") == 2) {
            titleText.setText(R.string.policy_privacy_title);
            url = getString(R.string.policy_privacy_url);
        } else {
            titleText.setText(R.string.policy_about_title);
            url = getString(R.string.policy_about_url);
        }

        WebView mWebView = findViewById(R.id.webb);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links tapped in the page load inside this WebView instead of being
        // handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // Not cancelable, so the page stays covered until onPageFinished dismisses it.
                    // The catch keeps a failure to show the dialog from stopping the load.
                    AppUtils.showProgressDialog(Main_policy.this, "ஏற்றுகிறது. காத்திருக்கவும்" + "  ...", false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Dismisses whichever dialog AppUtils made last, normally the one from
                    // onPageStarted. The catch covers a field that is still null.
                    AppUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(url);
    }
}
