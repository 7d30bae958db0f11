package com.ericsson.mitt.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HTTPUtil {

    private static final String BASE_URL = "https://backend.example/mitt_apps/";
    private static final int TIMEOUT = 60000;

    /**
     * Post a form-urlencoded query to the backend script at path, answer the response body (null on failure)
     */
    public static String httpPost(String path, String query) {
        return post(path, query, "application/x-www-form-urlencoded");
    }

    /**
     * Post a JSON body to the backend script at path, answer the response body (null on failure)
     */
    public static String httpPost(String path, JSONObject jsonObject) {
        return post(path, jsonObject.toString(), "application/json; charset=UTF-8");
    }

    private static String post(String path, String body, String contentType) {
        HttpURLConnection conn = null;
        try {
            conn = open(BASE_URL + path);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            try (OutputStream os = conn.getOutputStream()) {
                os.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream is = conn.getInputStream()) {
                return new String(readAll(is), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Save the file at url to outputFile
     */
    public static void downloadFile(String url, File outputFile) {
        HttpURLConnection conn = null;
        boolean writing = false;
        try {
            conn = open(url);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            writing = true;
            try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(outputFile)) {
                os.write(readAll(is));
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (writing) {
                outputFile.delete();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static Bitmap getBitmapFromURL(String url) {
        HttpURLConnection conn = null;
        try {
            conn = open(url);
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        return conn;
    }

    /**
     * With the system property mitt.server set, https://host/path goes to (mitt.server)/host/path
     */
    private static String serverUrl(String url) {
        String server = System.getProperty("mitt.server");
        if (server == null || server.isEmpty() || !url.startsWith("https://")) {
            return url;
        }
        return server + "/" + url.substring("https://".length());
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
