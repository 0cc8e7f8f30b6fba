/*
 * Lists bookmarked names from a Bookmark table in the local "mydb" database, whose rows pair an
 * idfavorite with an idlang. onCreate creates the table if needed and hands two static lists to
 * FavoriteNameAdapter. On each return, onResume clears and refills those lists, looks up each name
 * in baby_names through BabyNameDbHelper, and then notifies the adapter. Tapping a row writes 0
 * under "VAL" through PrefsHelper and opens Result1 with the row's text, its position and
 * favoriteId.
 */
package brinoria.babyname;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class Favorite extends AppCompatActivity {
    PrefsHelper prefHelper = new PrefsHelper();
    BabyNameDbHelper dbHelper;

    RelativeLayout adLayout;
    LinearLayout adContainer;
    ListView listView;
    TextView titleView, emptyText;
    /**
     * These lists are static, so they outlive this instance; onCreate assigns fresh lists and
     * onResume refills them, keeping a name and its language id at the same index.
     */
    static List<String> nameList;
    static List<Integer> langIdList;
    /**
     * Overwritten for each bookmark row read in onResume; empty until a row has been read.
     */
    static String favoriteId = "";

    SQLiteDatabase db;
    Toolbar toolbar;
    FavoriteNameAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.favorite);

        dbHelper = new BabyNameDbHelper(this);
        // Opened on its own through the activity's openOrCreateDatabase, apart from dbHelper, and
        // kept for the queries in onResume.
        db = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);

        // "if not exists" makes this a no-op once the table exists, so it can run on every
        // onCreate; AUTOINCREMENT gives each bookmark its own id.
        db.execSQL("CREATE TABLE if not exists Bookmark"
                + "(id integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "idfavorite integer,idlang integer);");

        Typeface.createFromAsset(getAssets(), "baamini.ttf");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        titleView = findViewById(R.id.txttool);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listView = (ListView) findViewById(R.id.listview);
        emptyText = findViewById(R.id.txtfavorite);

        nameList = new ArrayList<>();
        langIdList = new ArrayList<>();

        adapter = new FavoriteNameAdapter(this, nameList, langIdList);
        listView.setAdapter(adapter);

        // The name is read from the tapped row's textView1 rather than from nameList.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Favorite.this, Result1.class);
                TextView nameTV = view.findViewById(R.id.textView1);
                intent.putExtra("subject", nameTV.getText().toString());
                intent.putExtra("pos", position);
                intent.putExtra("ids", favoriteId);
                prefHelper.putInt(Favorite.this, "VAL", 0);
                startActivity(intent);
            }
        });
        adContainer = findViewById(R.id.ads);
        adLayout = findViewById(R.id.ads_lay_rl);

    }

    @SuppressLint("Range")
    @Override
    protected void onResume() {
        super.onResume();

        Cursor c = db.rawQuery("select * from Bookmark", null);

        // Cleared first because onResume runs on every return; refilling without this would append
        // the same bookmarks again.
        nameList.clear();
        langIdList.clear();

        // With bookmarks, the list is shown and the ads follow the network state; with none, the
        // empty-text view replaces the list and the ad container is hidden.
        if (c.getCount() != 0) {
            if (AppUtils.isNetworkAvailable(this)) {
                adLayout.setVisibility(View.VISIBLE);
                if (MainActivity.adView != null) {
                    MainActivity.showPublisherBanner(this, adContainer);
                }
            } else {
                adLayout.setVisibility(View.GONE);
            }

            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);

            if (c.moveToFirst()) {
                do {
                    // Worked example: Bookmark rows (idfavorite 12, idlang 1) and (30, 2) give
                    // langIdList [1, 2] and nameList [Name of id 12, Name of id 30], and they
                    // leave favoriteId as "30".
                    favoriteId = c.getString(c.getColumnIndex("idfavorite"));
                    langIdList.add(c.getInt(c.getColumnIndex("idlang")));
                    Cursor c1 = dbHelper
                            .query("select * from baby_names where id='"
                                    + favoriteId + "' ");
                    c1.moveToFirst();

                    nameList.add(c1.getString(c1.getColumnIndex("Name")));
                    // Each name cursor is closed inside the loop, and the Bookmark cursor is
                    // closed after the branch.
                    c1.close();

                } while (c.moveToNext());
            }

            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);

        } else {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        }
        c.close();
    }
}
