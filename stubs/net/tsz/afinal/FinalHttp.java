// Stand-in for the afinal library's HTTP client (net.tsz.afinal), which is not served: a real
// download with HttpURLConnection on a background thread, reported on the main looper.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file on its own thread with HttpURLConnection and posts every callback to
 * the main looper: onLoading after each chunk read, then onSuccess with the File. A non-200 status
 * or any IOException goes to onFailure with the status read, or 0 if none was read.
 */
public class FinalHttp {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Downloads url into the file at target, replacing it. */
    public void download(final String url, final String target, final AjaxCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, new File(target), callback);
            }
        }, "FinalHttp-download").start();
    }

    private void fetch(String url, final File file, final AjaxCallBack callback) {
        HttpURLConnection connection = null;
        int status = 0;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            final long count = connection.getContentLengthLong();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long current = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    final long done = current;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoading(count, done);
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(file);
                }
            });
        } catch (final IOException e) {
            final int errorNo = status;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e, errorNo, e.getMessage());
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
