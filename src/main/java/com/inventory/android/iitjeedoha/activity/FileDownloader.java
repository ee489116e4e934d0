/*
 * Copies an HTTP response body into a local file in 8 KB chunks: it connects, streams the body to
 * the file, closes both streams and disconnects. Any IOException from building the URL,
 * connecting, opening the file, reading or writing is printed and swallowed, so the method returns
 * normally either way.
 */
package com.inventory.android.iitjeedoha.activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Writes the body fetched from a URL into a file. Failures are only logged, so the caller goes on
 * with whatever the file holds.
 */
public class FileDownloader {
    /**
     * Size of each read; a 100 KB body of 102400 bytes takes at least 13 reads, because a read may
     * return fewer bytes than the buffer holds.
     */
    private static final int BUFFER_SIZE = 8192;

    public static void downloadFile(String fileUrl, File file) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int length;
                // Only the count each read returns is written, and the loop ends when read signals
                // end of stream with -1.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } finally {
                // Runs even when a read or write throws, so both handles are closed before the
                // exception reaches the catch below.
                outputStream.close();
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is still null only when building the URL or opening the connection
            // threw; in every other case it is disconnected on success and on failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
