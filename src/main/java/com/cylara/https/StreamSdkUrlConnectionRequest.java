/*
 * Sends one GET or POST over HttpURLConnection and stores the status code and UTF-8 body in the
 * inherited responseCode and responseBody fields. Each call first runs openConnection, which
 * applies timeouts, caller headers and hostname verification and builds the log tags. It then
 * reads the normal or error stream and disconnects in finally. Exceptions are logged and
 * swallowed, so callers get this back and must inspect responseCode and responseBody.
 */
package com.cylara.https;

import android.text.TextUtils;

import com.cylara.utils.BSHttp;
import com.cylara.utils.Log;
import com.cylara.utils.StreamSdkIoUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * http请求,使用HttpURLConnection
 */

public final class StreamSdkUrlConnectionRequest extends StreamSdkHttpRequest {

	private static final String TAG = "HttpURLConnectionImpl";

	/**
	 * Replaced by every openConnection call, so it holds the connection of the latest request.
	 */
	public HttpURLConnection urlConnection;

	public StreamSdkUrlConnectionRequest(boolean isTvSdk, String url) {
		super(isTvSdk, url);
	}

	@Override
	public StreamSdkHttpRequest doGet(int timeOut) {
		InputStream is = null;

		try {
			openConnection("GET", timeOut);

			if (logEnabled)
				Log.info(TAG, toString());

			// Calling getResponseCode sends the request and waits for the status. It is stored
			// before reading so readResponse can log it.
			responseCode = urlConnection.getResponseCode();
			urlConnection.getHeaderFields();

			is = getResponseStream(urlConnection);
			if (is != null) {
				readResponse(is);
			}
		} catch (Exception e) {
			Log.error(TAG, connectionTag + e);
			e.printStackTrace();
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			StreamSdkIoUtils.closeQuietly(is);
		}

		return this;
	}

	@Override
	public StreamSdkHttpRequest doPost(int timeOut) {
		InputStream is = null;
		OutputStream os = null;

		try {
			openConnection("POST", timeOut);

			byte[] data = requestBody.getBytes();

			// The default JSON type is added only when the caller gave no header under exactly
			// this key.
			if (requestHeaders == null || !requestHeaders.containsKey("Content-Type")) {
				urlConnection.setRequestProperty("Content-Type",
						"application/json;charset=utf-8");
			}

			// The length is the byte count, not the character count: the body {"a":1} gives 7.
			urlConnection.setRequestProperty("Content-Length",
					String.valueOf(data.length));

			if (logEnabled)
				Log.info(TAG, toString() + requestBody);

			// The body is written after connect. getResponseCode afterwards completes the
			// exchange.
			urlConnection.connect();

			os = urlConnection.getOutputStream();
			os.write(data);

			responseCode = urlConnection.getResponseCode();
			urlConnection.getHeaderFields();

			is = getResponseStream(urlConnection);
			if (is != null) {
				readResponse(is);
			}
		} catch (Exception e) {
			Log.error(TAG, connectionTag + e);
			e.printStackTrace();
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			StreamSdkIoUtils.closeQuietly(is);
			StreamSdkIoUtils.closeQuietly(os);
		}

		return this;
	}

	private void openConnection(String method, int timeOut) throws Exception {
		urlConnection = (HttpURLConnection) new URL(url)
				.openConnection();

		if (urlConnection instanceof HttpsURLConnection) {
			((HttpsURLConnection) urlConnection)
					.setHostnameVerifier(BSHttp.hostnameVerifier);
		}

		urlConnection.setRequestMethod(method);
		urlConnection.setDoInput(true);
		// Only non-GET requests enable output, since only POST writes a body.
		urlConnection.setDoOutput(!"GET".equals(method));
		urlConnection.setUseCaches(false);
		urlConnection.setConnectTimeout(timeOut);
		urlConnection.setReadTimeout(timeOut);
		urlConnection.setRequestProperty("Host", new URL(url).getHost());

		if (requestHeaders != null) {
			for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();

				// Entries with a null or empty key or value are skipped rather than sent as blank
				// headers.
				if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
					continue;

				urlConnection.setRequestProperty(key, value);
			}
		}

		// The hashCode tag lets log lines from the same request be matched.
		connectionTag = "[" + urlConnection.hashCode() + "]";
		description = connectionTag + "[" + urlConnection.getRequestMethod()
				+ "," + urlConnection.getURL() + "]";
	}

	/**
	 * getInputStream throws for error statuses, so the error stream is used instead. It may be
	 * null, which callers check.
	 */
	public static InputStream getResponseStream(HttpURLConnection urlConnection) {
		InputStream is;
		try {
			is = urlConnection.getInputStream();
		} catch (Exception e) {
			is = urlConnection.getErrorStream();
		}
		return is;
	}

	private void readResponse(InputStream is) throws Exception {
		byte[] buf = new byte[2048];
		ByteArrayOutputStream baos = new ByteArrayOutputStream(buf.length);
		int readlen;
		while ((readlen = is.read(buf)) > 0) {
			baos.write(buf, 0, readlen);
		}
		// The whole body is buffered in memory and decoded as UTF-8 whatever charset the server
		// declares.
		responseBody = baos.toString("UTF-8");
		if (logEnabled)
			Log.info(TAG, connectionTag + "[" + responseCode + "]" + responseBody);
	}
}
