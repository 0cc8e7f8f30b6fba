/*
 * Shows a fixed Tamil HTML text on naming a child in a full-screen WebView under a custom toolbar,
 * and lets the user share that text as plain text through an app picked from a dialog. The HTML
 * string is built once in onCreate and is the source for both the WebView page and the shared
 * message. The WebView client shows a progress dialog when the page starts and dismisses it when
 * it finishes, through the dialog held in AppUtils. On every resume, a banner from MainActivity is
 * placed into the ad layout only when the network is available.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

public class About_Dis extends AppCompatActivity {

    /**
     * Assigned in onCreate before the WebView loads it or the share button can read it, so both
     * always see the same markup.
     */
    String htmlContent = "";
    RelativeLayout adsContainer;
    Toolbar toolbar;
    TextView titleText;
    RelativeLayout contentLayout;
    Button shareButton;
    LinearLayout adsLayout;

    @Override
    public void onBackPressed() {
        // The toolbar's navigation click also routes here, so both the back key and the up arrow
        // simply close this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_policy);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is blanked because the heading is shown in titleText inside the
        // toolbar layout instead.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adsContainer = findViewById(R.id.ads_lay_rl);
        shareButton=findViewById(R.id.sharefinal);

        titleText = findViewById(R.id.txttool);
        contentLayout = findViewById(R.id.re);
        adsLayout = findViewById(R.id.ads);

        contentLayout.setVisibility(View.VISIBLE);
        titleText.setText("பெயர் வைக்க உகந்த நாட்கள்");

        // setStatusBarColor exists only from Lollipop on, and the color shows only when the window
        // draws the system bar background and the translucent status flag is cleared.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#303f9f"));
        }

        htmlContent = "<div align=justify><b><font color=blue> குழந்தைக்கு பெயர் வைத்தல்</font></b></center><br><b><font color=black size=3><br><br>குழந்தை பிறந்த 10, 11 அல்லது 16 வது நாட்களில் பெயர் வைக்கலாம்.<br>\n" +
                "பொதுவாக குழந்தையின் பெயரை பெற்றோர்கள் உறவினர்கள்கள்  சூழ முன்னேரே தேர்வு செய்து வைத்திருந்த பெயரை குழந்தையின் காதில் கூற வேண்டும். அதன் பின் வீட்டில் உள்ள பெரியோர்கள் உறவினர்கள் குழந்தையின் பெயரை கூற வேண்டும். சில குலப் படிக் குழந்தைக்கு சூட்டிய பெயரை குழந்தையின் உள்ளங்கையில் தங்க காசுகள் மூலம் எழுதி அந்த காசுகளை குழந் கைக்கு அளிப் பார்கள். <br><br>\n" +
                "குழந்தைக்கு பெயர் சுட்டப்படும் போது அவரவர் குல வழக்கப்படி செய்யப்படும் சடங்குகள் மற்றும் சம்பிரதாயங்களை பெரியோர்களிடம் கேட்டு அதன்படி பின்பற்ற வேண்டும்.<br><br><font color=blue>பெயர் வைக்க உகந்த நாட்கள் : </font>திங்கள் , புதன், வியாழன், வெள்ளி <br><br>\n" +
                "<font color=blue>பெயர் வைக்க உகந்த நட்சத்திரங்கள் : </font>அஸ்வனி, ரோகிணி, மிருகசீரிஷம், புனர்பூசம், பூசம், உத்திரம், அஸ்தம், சித்திரை, சவாதி, அனுஷம், உத்திராடம், திருவோணம், அவிட்டம், சதயம், உத்திரட்டாதி, ரேவதி<br><br>\n" +
                "<font color=blue>பெயர் வைக்க உகந்த திதிகள் : </font>அஸ்டமி திதியை தவிர மற்ற திதிகள்<br><br>\n" +
                "<font color=blue>பெயர் வைக்க உகந்த இலக்னம் : </font>சுபர் பார்த்த இலக்னம்\n" +
                "</font></b></div>";

        WebView mWebView = findViewById(R.id.webb);
        // Consume long presses so no text selection appears
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as handled, so the WebView's own long-press
                // handling never runs.
                return true;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Loaded from the in-memory string with an empty base URL, so no network fetch is needed
        // to show the text itself.
        mWebView.loadDataWithBaseURL("", htmlContent, "text/html", "utf-8", null);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Errors are caught and printed so a missing or already-closed dialog cannot break
                // the page callback.
                try {
                    AppUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // The dialog is shown when loading starts and dismissed in onPageFinished
                    // through AppUtils.progressDialog.
                    AppUtils.showProgressDialog(About_Dis.this,"ஏற்றுகிறது. காத்திருக்கவும்"+"  ...", false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // Links are opened in an external browser instead of this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link in the page is handed to the system as an ACTION_VIEW browsable intent;
                // if no app can handle it, the failure is caught and printed.
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning true tells the WebView not to load the URL itself, so the page never
                // navigates away.
                return true;
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml drops the tags and turns the br elements into line breaks, giving
                // plain text that any app can accept.
                String content = Html.fromHtml(htmlContent).toString();

                final Dialog dialog = new Dialog(About_Dis.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.share_dialog);
                ListView share_list = dialog.findViewById(R.id.share_list);
                // Queried again on each click, so the list reflects the apps installed at that
                // moment; the item listener reads the field when clicked.
                shareActivities = queryShareActivities();
                // If the query gives null, the dialog is still shown, but with an empty list.
                if (shareActivities != null) {
                    share_list.setAdapter(new ShareAppAdapter(About_Dis.this, About_Dis.this.getPackageManager(), shareActivities));

                    // For example, with content "A", the shared body is the heading, two newlines,
                    // then "A".
                    final String finalContent = "பெயர் வைக்க உகந்த நாட்கள்" + "\n\n" + content;

                    share_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The row position is used as an index into the same list that was
                            // given to the adapter.
                            shareToApp(shareActivities.get(position), finalContent);
                            dialog.dismiss();
                        }
                    });
                }
                dialog.show();

            }
        });


    }
    /**
     * Wraps str between a download prompt with the app link and a closing promotional paragraph,
     * then sends it either through a send URI for one package matched by name or as an ACTION_SEND
     * text extra to the exact activity that was chosen.
     */
    private void shareToApp(ResolveInfo resolveInfo, String str) {
        if (resolveInfo.activityInfo.packageName.equals("com.whatsapp")) {
            // WhatsApp is opened directly through its send URI
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Example Tamil Baby Names");
            // On this path the whole message travels in the URI's text parameter instead of in an
            // intent extra.
            Uri shareUri = Uri.parse("whatsapp://send?text=" + "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:" + '\n' + "http://link.example/baby-names" + "\n\n" + str + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://link.example/baby-names");
            // This later call replaces ACTION_SEND, so the intent that starts is a view of the
            // send URI, limited to that package by setPackage.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(shareUri);
            intent.setPackage("com.whatsapp");
            startActivity(intent);

        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Example Tamil Baby Names");
            intent.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:" + '\n' + "http://link.example/baby-names" + "\n\n" + str + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://link.example/baby-names");
            // An explicit component from the ResolveInfo starts exactly the chosen activity, so no
            // system chooser appears.
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setType("text/*");
            startActivity(intent);
        }

    }

    private List<ResolveInfo> shareActivities;

    /**
     * Matching depends on the ACTION_SEND action and the text/plain type, with flags 0; the sample
     * extra plays no part in which activities are returned.
     */
    private List<ResolveInfo> queryShareActivities() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND, null);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        shareIntent.setType("text/plain");

        PackageManager pm = getPackageManager();

        return pm.queryIntentActivities(shareIntent, 0);
    }

    @Override
    protected void onResume() {
        // Checked on each resume, so the ad area is hidden whenever the device is offline when the
        // screen returns.
        if (AppUtils.isNetworkAvailable(About_Dis.this)) {
            adsContainer.setVisibility(View.VISIBLE);
            // The banner is shared through a static field of MainActivity; when it is null, the
            // container stays visible but nothing is placed in it.
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(About_Dis.this, adsLayout);
            }
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        super.onResume();
    }

}
