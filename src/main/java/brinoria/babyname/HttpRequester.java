package brinoria.babyname;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Blocking POSTs to the maker's server; call them from a background thread. Each returns the
 * answer's body, or null when the request failed.
 */
public class HttpRequester {

	/**
	 * Posts every key and value of the rows as one form. Values go out as the caller gives them:
	 * the caller encodes a value that needs it (sendFeedback URL-encodes the feedback text), so
	 * nothing is encoded twice.
	 */
	public String postForm(String url, ArrayList<HashMap<String, String>> rows) {
		StringBuilder form = new StringBuilder();
		for (HashMap<String, String> row : rows) {
			for (Map.Entry<String, String> field : row.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(field.getKey()).append('=').append(field.getValue() == null ? "" : field.getValue());
			}
		}
		return post(url, "application/x-www-form-urlencoded; charset=UTF-8", form.toString());
	}

	/** Posts the object as a JSON body. */
	public String postJson(String url, JSONObject body) {
		return post(url, "application/json; charset=UTF-8", body.toString());
	}

	private String post(String url, String type, String content) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(15000);
			con.setReadTimeout(30000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", type);
			try (OutputStream out = con.getOutputStream()) {
				out.write(content.getBytes("UTF-8"));
			}
			try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
				ByteArrayOutputStream answer = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; in != null && (n = in.read(buffer)) > 0; ) {
					answer.write(buffer, 0, n);
				}
				return answer.toString("UTF-8");
			}
		} catch (Exception e) {
			System.out.println("post " + url + " : " + e);
			return null;
		}
	}
}
