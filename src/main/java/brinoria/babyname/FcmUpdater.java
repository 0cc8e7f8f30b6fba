package brinoria.babyname;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sends the push token to the maker's server, beside the feedback and referrer reports. Blocking:
 * MainActivity calls it from a background thread.
 */
public class FcmUpdater {

	/** Sends the token again, for example after an update of the app. */
	static void updateToken(Context context, String deviceId, int versionCode, String token) {
		updateTokenWithKey(token, AppUtils.getEmail(context), deviceId, versionCode, context);
	}

	/** Sends the token, the device id, the version code and the account email. */
	static void updateTokenWithKey(String token, String email, String deviceId, int versionCode, Context context) {
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> v = new HashMap<String, String>();
		try {
			// HttpRequester sends values as given, so the free-form ones are encoded here.
			v.put("app", context.getPackageName());
			v.put("token", URLEncoder.encode(token, "UTF-8"));
			v.put("deviceid", URLEncoder.encode(deviceId + "", "UTF-8"));
			v.put("vcode", versionCode + "");
			v.put("email", URLEncoder.encode(email + "", "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		data.add(v);
		String response = new HttpRequester().postForm("https://www.appmaker.example/apps/fcmtoken.php", data);
		System.out.println("token response : " + response);
	}
}
