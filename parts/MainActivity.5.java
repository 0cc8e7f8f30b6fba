package brinoria.babyname;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends AppCompatActivity implements Animation.AnimationListener, View.OnClickListener, library.core.app.callback.ActivityCallback {

    Toolbar toolbar;
    private PublisherInterstitialAd interstitialAd;

    // Shows a card for the first companion app that is not installed yet, checked in an order
    // that depends on type; tapping the card opens the store page kept in its tag.
    public void bindCategoryCard(final Context context, int type) {
        // These views are looked up in this activity's content view, not through the context
        // argument, so the layout holding these ids must already be set. findViewById returns null
        // otherwise, and the first setText call throws.
        TextView title = findViewById(R.id.title_cat);
        ImageView smliling = findViewById(R.id.smliling);
        TextView t_cat = findViewById(R.id.sub_tit_cat);
        RelativeLayout linn = findViewById(R.id.linn);
        // Every branch sets title, subtitle, tag and logo together, so a new branch must set all
        // four or the card will show text from one app and a link or logo from another. Types 0
        // and 1 share one order, starting with the calender_logo card. For example, type 0 with
        // the calender_logo and dic packages installed and the vivasayam_logo package missing
        // shows the vivasayam_logo card. A type outside 0 to 7 matches no branch and leaves the
        // views with whatever they already held.
        if (type == 0 || type == 1) {
            // isPackageInstalled runs synchronously, once per branch, until one package is
            // missing. A bind can therefore cost up to seven package lookups on the calling
            // thread.
            if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                // The '=' inside the referrer value is written as %3D so the whole utm_source pair
                // stays the single value of the referrer parameter. A plain '=' or '&' here would
                // split it into separate store query parameters.
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            }else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
            title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
            t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
            linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
            smliling.setImageResource(R.drawable.vivasayam_logo);
        }
             else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5,\u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                // The developer page link carries no referrer, unlike the per-app store links.
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
            }
        } else if (type == 2) {
            // Type 2 checks dic first, then calender_logo. After that it follows the same order as
            // types 0 and 1.
            if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");

                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }
        } else if (type == 3) {
            // Type 3 checks vivasayam_logo first, then dic, then calender_logo, then the remaining
            // cards in the shared order.
            if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");

                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }

        } else if (type == 4) {
            // Type 4 checks in this order: solliadi_logo, vivasayam_logo, dic, calender_logo,
            // samayal, jobs, then crossword.
            if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                // Types 4 to 7 set the logo with setBackgroundResource, while types 0 to 3 use
                // setImageResource. The two groups draw the logo through different properties of
                // the ImageView.
                smliling.setBackgroundResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
            title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
            t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
            linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
            smliling.setBackgroundResource(R.drawable.vivasayam_logo);
        }
            else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.jobs);
            }else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setBackgroundResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }
        } else if (type == 5) {
            // Type 5 checks in this order: samayal, solliadi_logo, vivasayam_logo, dic,
            // calender_logo, jobs, then crossword.
            if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.jobs);
            }  else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setBackgroundResource(R.drawable.nithralogo);
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.crossword);
            }
        } else if (type == 6) {
            // Type 6 checks in this order: jobs, samayal, solliadi_logo, vivasayam_logo, dic,
            // calender_logo, then crossword.
            if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.jobs);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.calender_logo);
            }  else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setBackgroundResource(R.drawable.nithralogo);
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.crossword);
            }
        } else if (type == 7) {
            // Type 7 moves the crossword package to the front. Its chain therefore ends with the
            // calender_logo package instead of the crossword one.
            if (!isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.crossword);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.jobs);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText(" \u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.dic);
            } else if (isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setBackgroundResource(R.drawable.nithralogo);
            } else {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setBackgroundResource(R.drawable.calender_logo);
            }
        }
        // setOnClickListener replaces any earlier listener, so repeated binds leave exactly one
        // handler on the card.
        linn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read when the card is tapped, not when it is bound, so calling
                // bindCategoryCard again with another type retargets the same card. The store link
                // opens only when AppUtils.isNetworkAvailable reports a connection; otherwise a toast
                // is shown and nothing is launched.
                if (AppUtils.isNetworkAvailable(context))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString())));
                else
                    AppUtils.showToast(context, "\u0b87\u0ba3\u0bc8\u0baf\u0ba4\u0bb3 \u0b9a\u0bc7\u0bb5\u0bc8\u0baf\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd ");
            }
        });
    }

    /**
     * Nothing runs when an animation ends. onAnimationRepeat and onAnimationStart below are
     * likewise empty.
     */
    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}

}
