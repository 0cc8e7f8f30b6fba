package brinoria.babyname;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Receives the app's push messages. Each message's data payload ("title", "message", optional
 * "bm" = the heading shown in the inbox, default the title, "type" = "bt" for a text notification
 * or anything else for a picture one, default "bt", "url" = the picture's address, default "")
 * becomes an unread noti_cal row in myDB and a system notification that opens ST_Activity. A new
 * token is kept for MainActivity to upload.
 */
public class BabyNameMessagingService extends FirebaseMessagingService {

    String tableName = "noti_cal";
    PrefsHelper prefs = new PrefsHelper();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.containsKey("title") ? data.get("title") : "";
        String message = data.containsKey("message") ? data.get("message") : "";
        String bm = data.containsKey("bm") ? data.get("bm") : title;
        String type = data.containsKey("type") ? data.get("type") : "bt";
        String url = data.containsKey("url") ? data.get("url") : "";

        // The same table MainActivity creates; the service may run before the app was opened.
        SQLiteDatabase database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) DEFAULT 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

        // Noti_Fragment reads date as dd/MM/yyyy and time as "9:05 pm"; the badge counts isclose=0.
        Date now = new Date();
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("message", message);
        row.put("date", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now));
        row.put("time", new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(now).toLowerCase(Locale.ENGLISH));
        row.put("isclose", 0);
        row.put("type", type);
        row.put("bm", bm);
        row.put("url", url);
        int id = (int) database.insert(tableName, null, row);
        database.close();

        // Both branches of showDefaultNotification open ST_Activity with message, title (= bm),
        // idd and Noti_add=1.
        new NotificationHelper(this).showDefaultNotification(id, title, message, url, type, bm, 0, ST_Activity.class);
    }

    /**
     * isvalid 0 with a stored token makes MainActivity upload the token on its next start.
     */
    @Override
    public void onNewToken(String token) {
        prefs.putString(this, "token", token);
        prefs.putInt(this, "isvalid", 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
