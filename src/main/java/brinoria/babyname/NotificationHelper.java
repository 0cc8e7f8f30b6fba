/*
 * Posts app notifications in three forms: system big-text or big-picture styles, a variant with
 * fixed "Baby Names" titles, and custom RemoteViews layouts. Each show method branches on the SDK
 * level, using Notification.Builder on Android O and later and NotificationCompat below it. All
 * builders post to the "default" channel id that the constructor registers on O and later. Each
 * show method picks a style from type, gets a tap target from createContentIntent or
 * createUrlIntent, and hands the notification to the lazily fetched NotificationManager under the
 * caller's id. Large icons and pictures come from loadLargeIcon, which falls back to the bundled
 * image.
 */
package brinoria.babyname;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Extends ContextWrapper so getResources, getSystemService and getPackageName resolve against the
 * context passed in.
 */
public class NotificationHelper extends ContextWrapper {
    /**
     * Fetched on first use by getNotificationManager and then reused for every notify call.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the channel registered by the constructor on O and later; it stays null below O.
     */
    NotificationChannel channel = null;
    /**
     * Kept for the builders, TaskStackBuilder and the activity intents created later.
     */
    Context context;
    public NotificationHelper(Context context) {
        super(context);
        this.context=context;

        // Channels exist only from O. Registering an id that already exists keeps the settings the
        // user changed, so building this helper again does not reset the channel's importance or
        // sound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channel = new NotificationChannel("default",
                    "Primary Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            // VISIBILITY_PRIVATE hides the content of these notifications on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getNotificationManager().createNotificationChannel(channel);
        }
    }
    /**
     * Returns the bundled image unless from is longer than five characters, in which case from is
     * treated as a URL and the downloaded stream is decoded. For example, "" or "none" (four
     * characters) gives the bundled image, while "abcdef" gets past the length check but fails as
     * a URL. That MalformedURLException is an IOException, so the bundled image is returned. from
     * must not be null, because length() is called on it first. If the download is not a decodable
     * image, decodeStream returns null, and that null is what callers get.
     */
    private Bitmap loadLargeIcon(String from) {
        // This first decode is always overwritten by one of the branches below.
        Bitmap b = BitmapFactory.decodeResource(getResources(), getBabyNameIcon());
        if (from.length() > 5) {
            URL url = null;
            try {
                url = new URL(from);
                InputStream in = (InputStream) url.getContent();
                b = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                b = BitmapFactory.decodeResource(getResources(), getBabyNameIcon());
            }
        } else {
            b = BitmapFactory.decodeResource(getResources(), getBabyNameIcon());
        }

        return b;
    }
    /**
     * Called by the constructor before any notification is posted, so the manager is cached from
     * then on.
     */
    private NotificationManager getNotificationManager() {
        if(notificationManager== null){
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;

    }

    /**
     * Small status-bar icon for every notification posted by this class.
     */
    private int getNoteIcon() {

        return R.drawable.note;
    }

    /**
     * Bundled image used in the custom layouts, as the pre-O large icon and as the fallback in
     * loadLargeIcon.
     */
    private int getBabyNameIcon() {

        return R.drawable.babyname;
    }


    /**
     * The pre-O branches use this for the large icon instead of downloading imageUrl; their
     * big-picture styles still download it.
     */
    private Bitmap getDefaultBitmap(){
        return BitmapFactory.decodeResource(getResources(),getBabyNameIcon());
    }

    /**
     * A type of "bt" posts a big-text notification that opens activityClass when tapped. Any
     * other value posts a big-picture notification of imageUrl that opens Summary as a URI. Reusing an
     * id replaces the earlier notification, and notifications with the same title share a group
     * key.
     */
    public  void showNotification(int id, String title, String body, String imageUrl, String type, String Summary,
                                         int soundMode, Class activityClass) {

        // Any exception is printed and swallowed here, such as a null type failing at equals. The
        // notification is then not posted, and the caller is not told.
        try {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Notification.Builder notificationBuilder;
                if (type.equals("bt")) {
                    NotificationChannel channel = new NotificationChannel("default",
                            "Primary Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    channel.setLightColor(Color.parseColor("#6460AA"));
                    channel.setShowBadge(true);

                    channel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());


                    // The big text is empty and the summary line is fixed. body is never
                    // displayed; it only travels to the tapped activity as the "message" extra.
                    Notification.BigTextStyle bigTextStyle = createBigTextStyle(title, "Baby Names", "");

                    // Summary goes to createContentIntent as the title extra. The group key is ""
                    // + title, so a null title yields the group "null", which every other
                    // null-titled notification shares.
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createContentIntent(Summary, body, id, activityClass))
                            .setSmallIcon(getNoteIcon())
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(imageUrl))
                            .setGroup("" + title)
                            .setStyle(bigTextStyle)
                            .setAutoCancel(true);

                } else {
                    NotificationChannel channel = new NotificationChannel("default",
                            "Primary Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    channel.setLightColor(Color.parseColor("#6460AA"));
                    channel.setShowBadge(true);

                    channel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());


                    // loadLargeIcon runs once for the picture here and once more for the large
                    // icon below. Each call downloads imageUrl separately.
                    Notification.BigPictureStyle bigPictureStyle = createBigPictureStyle(title, "Baby Names", imageUrl);

                    // Summary is parsed as a URI and opened with ACTION_VIEW when tapped, so in
                    // this branch it has to hold a link.
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(title)
                            .setContentText("")
                            .setContentIntent(createUrlIntent(Summary))
                            .setSmallIcon(getNoteIcon())
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(imageUrl))
                            .setGroup("" + title)
                            .setStyle(bigPictureStyle)
                            .setAutoCancel(true);

                }
                // Builds and posts under id, replacing any earlier notification with the same id.
                notifyBuilder(id, notificationBuilder);
            } else {
                // Below O there is no channel, so sound, priority and auto-cancel are set on each
                // notification through the compat builder.
                NotificationCompat.Builder mBuilder;
                if (type.equals("bt")) {
                    NotificationCompat.BigTextStyle bigTextStyle =
                            createBigTextStyleCompat(title, "Baby Names", "");
                    mBuilder = new NotificationCompat.Builder(context, "default");
                    mBuilder.setSound(soundUri);
                    mBuilder.setSmallIcon(getNoteIcon());
                    mBuilder.setColor(Color.parseColor("#6460AA"));
                    mBuilder.setLargeIcon(getDefaultBitmap());
                    mBuilder.setAutoCancel(true);
                    // PRIORITY_MAX asks pre-O systems to rank the notification highest and may
                    // show it as a heads-up.
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                    mBuilder.setContentIntent(createContentIntent(Summary, body, id, activityClass));
                    mBuilder.setContentTitle(title);
                    mBuilder.setContentText("");
                    mBuilder.setGroup("" + title);
                    mBuilder.setStyle(bigTextStyle);
                    // The bt branch taps into activityClass; the else branch below opens Summary
                    // as a URI, the same as the O branch.
                    notifyNotification(id, mBuilder.build());
                } else {
                    NotificationCompat.BigPictureStyle bigPictureStyle =
                            createBigPictureStyleCompat(title, "Baby Names", imageUrl);
                    mBuilder = new NotificationCompat.Builder(context, "default");
                    mBuilder.setSound(soundUri);
                    mBuilder.setSmallIcon(getNoteIcon());
                    mBuilder.setColor(Color.parseColor("#6460AA"));
                    mBuilder.setLargeIcon(getDefaultBitmap());
                    mBuilder.setAutoCancel(true);
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                    mBuilder.setContentIntent(createUrlIntent(Summary));
                    mBuilder.setContentTitle(title);
                    mBuilder.setGroup("" + title);
                    mBuilder.setContentText("");
                    mBuilder.setStyle(bigPictureStyle);
                    notifyNotification(id, mBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same branches as showNotification, except for three things. The visible title is "Baby
     * Names" for "bt" and Summary otherwise. Summary is the big text. Both branches open activityClass.
     */
    public void showDefaultNotification(int id, String title, String body, String imageUrl, String type, String Summary,
                                                 int soundMode, Class activityClass) {

        // Exceptions are printed and swallowed, the same as in showNotification.
        try {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            System.out.println("mUri : " + soundUri);


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                Notification.Builder notificationBuilder;
                if (type.equals("bt")) {

                    NotificationChannel channel = new NotificationChannel("default",
                            "Primary Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    channel.setLightColor(Color.parseColor("#6460AA"));
                    channel.setShowBadge(true);

                    channel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());


                    // The expanded title and the summary are both "Baby Names", and Summary
                    // supplies the big text.
                    Notification.BigTextStyle bigTextStyle = createBigTextStyle("Baby Names", "Baby Names", Summary);

                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle("Baby Names")
                            .setContentText("")
                            .setContentIntent(createContentIntent(Summary, body, id, activityClass))
                            .setSmallIcon(getNoteIcon())
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(imageUrl))
                            .setGroup("" + title)
                            .setStyle(bigTextStyle)
                            .setAutoCancel(true);

                } else {

                    NotificationChannel channel = new NotificationChannel("default",
                            "Primary Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    channel.setLightColor(Color.parseColor("#6460AA"));
                    channel.setShowBadge(true);

                    channel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());

                    // Here Summary becomes the summary line under the picture, and the expanded
                    // title is fixed.
                    Notification.BigPictureStyle bigPictureStyle = createBigPictureStyle("Baby Names", Summary, imageUrl);

                    // Summary is the collapsed title, while title serves only as the group key and
                    // is never displayed.
                    notificationBuilder = new Notification.Builder(context, "default")
                            .setContentTitle(Summary)
                            .setContentText("")
                            .setContentIntent(createContentIntent(Summary, body, id, activityClass))
                            .setSmallIcon(getNoteIcon())
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadLargeIcon(imageUrl))
                            .setGroup("" + title)
                            .setStyle(bigPictureStyle)
                            .setAutoCancel(true);

                }
                // Posting under an id already in use replaces that notification.
                notifyBuilder(id, notificationBuilder);
            } else {
                NotificationCompat.Builder mBuilder;
                if (type.equals("bt")) {
                    // Mirrors the O text branch, with sound and priority set on the notification
                    // itself.
                    NotificationCompat.BigTextStyle bigTextStyle =
                            createBigTextStyleCompat("Baby Names", "Baby Names", Summary);
                    mBuilder = new NotificationCompat.Builder(context, "default");
                    mBuilder.setSound(soundUri);
                    mBuilder.setSmallIcon(getNoteIcon());
                    mBuilder.setColor(Color.parseColor("#6460AA"));
                    mBuilder.setLargeIcon(getDefaultBitmap());
                    mBuilder.setAutoCancel(true);
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                    mBuilder.setContentIntent(createContentIntent(Summary, body, id, activityClass));
                    mBuilder.setContentTitle("Baby Names");
                    mBuilder.setContentText("");
                    mBuilder.setGroup("" + title);
                    mBuilder.setStyle(bigTextStyle);
                    notifyNotification(id, mBuilder.build());
                } else {
                    // Mirrors the O picture branch. The compat style sets no summary line, and the
                    // large icon is the bundled image.
                    NotificationCompat.BigPictureStyle bigPictureStyle =
                            createBigPictureStyleCompat("Baby Names", Summary, imageUrl);
                    mBuilder = new NotificationCompat.Builder(context, "default");
                    mBuilder.setSound(soundUri);
                    mBuilder.setSmallIcon(getNoteIcon());
                    mBuilder.setColor(Color.parseColor("#6460AA"));
                    mBuilder.setLargeIcon(getDefaultBitmap());
                    mBuilder.setAutoCancel(true);
                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                    mBuilder.setContentIntent(createContentIntent(Summary, body, id, activityClass));
                    mBuilder.setContentTitle(Summary);
                    mBuilder.setContentText("");
                    mBuilder.setGroup("" + title);
                    mBuilder.setStyle(bigPictureStyle);
                    notifyNotification(id, mBuilder.build());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the app's own layouts. "bt" gets only the collapsed view; any other type also
     * gets an expanded view showing the image loaded from imageUrl. The tap target is set after
     * building, so it always opens activityClass.
     */
    public  void showCustomNotification(int id, String title, String body, String imageUrl, String type, String Summary,
                                        int soundMode, Class activityClass) {

        // Exceptions are printed and swallowed, so a failed image download or inflate posts
        // nothing.
        try {

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


                // The collapsed layout shows the bundled image and Summary. title is used only as
                // the group key.
                RemoteViews smallV = new RemoteViews(getPackageName(),
                        R.layout.notification_shown_st);

                smallV.setImageViewResource(R.id.image, getBabyNameIcon());
                smallV.setTextViewText(R.id.title, Summary);


                Notification.Builder notificationBuilder;
                // The bt type gets only the collapsed view, so there is no image download on this
                // path.
                if (type.equals("bt")) {

                    notificationBuilder = new Notification.Builder(context, "default")
                            .setSmallIcon(getNoteIcon())
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup("" + title)
                            .setCustomContentView(smallV);

                } else {

                    // The expanded layout adds the image from loadLargeIcon(imageUrl) in imgg,
                    // which may be the bundled image or null.
                    RemoteViews bigV = new RemoteViews(getPackageName(),
                            R.layout.notification_shown_bi);
                    bigV.setImageViewResource(R.id.image, getBabyNameIcon());
                    bigV.setTextViewText(R.id.title, Summary);
                    bigV.setImageViewBitmap(R.id.imgg, loadLargeIcon(imageUrl));

                    notificationBuilder = new Notification.Builder(context, "default")
                            .setSmallIcon(getNoteIcon())
                            .setGroup("" + title)
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(smallV)
                            .setCustomBigContentView(bigV);

                }
                // Built first, then changed through the Notification's public fields. The content
                // intent and flags are therefore set after building instead of through the
                // builder.
                Notification notification = notificationBuilder.build();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // Ors PRIORITY_MAX (2) into the default priority 0, giving 2. On O and later
                    // the channel's importance decides ranking, not this field.
                    notification.priority |= Notification.PRIORITY_MAX;
                }
                // FLAG_AUTO_CANCEL removes the notification when it is tapped. FLAG_INSISTENT
                // repeats its sound until it is cancelled or the shade is opened.
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;

                // Because this is assigned after building, a tap in either type opens
                // activityClass with its back stack.
                notification.contentIntent = createContentIntent(Summary, body, id, activityClass);
                // Posting under an existing id replaces that notification.
                getNotificationManager().notify(id, notification);


            } else {


                //Pre-Oreo

                RemoteViews smallV = new RemoteViews(getPackageName(),
                        R.layout.notification_shown_st);
                // Same collapsed layout as the O branch.
                smallV.setImageViewResource(R.id.image, getBabyNameIcon());
                smallV.setTextViewText(R.id.title, Summary);

                NotificationCompat.Builder builder;
                if (type.equals("bt")) {

                    builder = new NotificationCompat.Builder(context, "default");
                    builder.setSmallIcon(getNoteIcon());
                    builder.setColor(Color.parseColor("#6460AA"));
                    builder.setGroup("" + title);
                    builder.setCustomContentView(smallV);
                } else {

                    // Same expanded layout as the O branch, including the downloaded image.
                    RemoteViews bigV = new RemoteViews(getPackageName(),
                            R.layout.notification_shown_bi);
                    bigV.setImageViewResource(R.id.image, getBabyNameIcon());
                    bigV.setTextViewText(R.id.title, Summary);
                    bigV.setImageViewBitmap(R.id.imgg, loadLargeIcon(imageUrl));

                    builder = new NotificationCompat.Builder(context, "default");
                    builder.setSmallIcon(getNoteIcon());
                    builder.setColor(Color.parseColor("#6460AA"));
                    builder.setGroup("" + title);
                    builder.setCustomContentView(smallV);
                    builder.setCustomBigContentView(bigV);
                }
                // The compat builder creates the Notification, and sound, priority and flags are
                // then set on its fields.
                Notification notification = builder.build();
                // soundMode matters only on this pre-O path. A value of 0 uses the system default
                // sound; any other value uses the default notification ringtone URI directly.
                if (soundMode == 0) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = soundUri;
                }
                // The same priority bump as the O branch, which takes effect on these older
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    notification.priority |= Notification.PRIORITY_MAX;
                }
                // Uses FLAG_SHOW_LIGHTS instead of FLAG_INSISTENT, so below O the sound is not
                // repeated.
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

                // Set after building, so a tap opens activityClass for both types.
                notification.contentIntent = createContentIntent(Summary, body, id, activityClass);
                getNotificationManager().notify(id, notification);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The expanded title is contentTitle and the picture comes from loadLargeIcon(url). No summary
     * line is set on this compat style.
     */
    public NotificationCompat.BigPictureStyle createBigPictureStyleCompat(
            String contentTitle, String summaryText, String url) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(contentTitle);
        bigPictureStyle.bigPicture(loadLargeIcon(url));
        return bigPictureStyle;
    }

    /**
     * summaryText appears as the line under the picture once the notification is expanded.
     */
    public Notification.BigPictureStyle createBigPictureStyle(String contentTitle,
                                                                      String summaryText, String url) {
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle()
                .setBigContentTitle(contentTitle)
                .setSummaryText(summaryText)
                .bigPicture(loadLargeIcon(url));

        return bigPictureStyle;
    }
    /**
     * The expanded title, summary line and big text are set from the three arguments, in that
     * order.
     */
    public NotificationCompat.BigTextStyle createBigTextStyleCompat(
            String bigTextTitle, String summaryText, String bigText) {
        NotificationCompat.BigTextStyle bigTextStyle =
                new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(bigTextTitle);
        bigTextStyle.setSummaryText(summaryText);
        bigTextStyle.bigText(bigText);
        return bigTextStyle;
    }
    /**
     * Platform version of createBigTextStyleCompat, used on the O branches.
     */
    public Notification.BigTextStyle createBigTextStyle(String bigTextTitle,
                                                                String summaryText, String bigText) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle()
                .setBigContentTitle(bigTextTitle)
                .setSummaryText(summaryText)
                .bigText(bigText);
        return bigTextStyle;
    }
    /**
     * Builds on each call, and a repeated id replaces the earlier notification.
     */
    public void notifyBuilder(int id, Notification.Builder notification) {
        getNotificationManager().notify(id, notification.build());
    }

    /**
     * Posts an already built notification; a repeated id replaces the earlier one.
     */
    public void notifyNotification(int id, Notification notification) {
        getNotificationManager().notify(id, notification);
    }

    /**
     * Builds a back stack of activityClass's declared parents topped by the activity intent, so pressing
     * back after a tap walks up that chain.
     */
    public PendingIntent createContentIntent(String title,String body, int id,
                                             Class activityClass) {
        // The activity intent carries body as "message", title as "title", id as "idd" and
        // Noti_add as 1.
        Intent notification_intent = createIntent(context,id,title,body,activityClass);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(activityClass);
        // The request code below is the current time in milliseconds cast to int. Calls in
        // different milliseconds therefore get distinct PendingIntents, and FLAG_UPDATE_CURRENT
        // does not overwrite their extras. Two calls in the same millisecond share one code, and
        // the later extras win.
        stackBuilder.addNextIntent(notification_intent);
        // Get the PendingIntent containing the entire back stack
        // FLAG_IMMUTABLE: from Android 12 on, a PendingIntent without a mutability flag throws.
        return stackBuilder.getPendingIntent((int) System.currentTimeMillis(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Opens urlKey with ACTION_VIEW and adds no parent stack, so back leaves whatever app handled
     * the link.
     */
    public PendingIntent createUrlIntent(String urlKey) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlKey));
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(context);
        stackBuilder.addNextIntent(i);
        // Uses the same time-based request code as createContentIntent, so earlier link
        // notifications keep their own URIs.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                (int) System.currentTimeMillis(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return resultPendingIntent;

    }
    /**
     * co is used only for the explicit component; the extras carry the values passed in.
     */
    public  Intent createIntent(Context co,int ID,String title,String body,Class activityClass){
        Intent intent = new Intent(co, activityClass);
        // FLAG_ACTIVITY_CLEAR_TOP means that if activityClass is already in the task, the
        // activities above it are finished and it receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message",body);
        intent.putExtra("title",title);
        intent.putExtra("idd",ID);
        intent.putExtra("Noti_add",1);
        return  intent;
    }
}
