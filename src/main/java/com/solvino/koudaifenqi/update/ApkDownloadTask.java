/*
 * Downloads an APK from one URL on a background thread into a kdlc/download folder on external
 * storage, and reports to a Handler. downloadFile opens the connection and reads the content
 * length, saveStream writes the body in 1 KB chunks while posting progress, and notifyResult sends
 * the outcome once doInBackground returns. Every message uses what 10002: arg1 0 to 99 is progress
 * with the file path, 100 is success with the path, and errorCode with a text obj is a failure.
 * stopDownload clears a flag that the copy loop checks on each chunk.
 */
package com.solvino.koudaifenqi.update;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * APK下载类
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, String> {
    String filePath;
    private String noFileMessage = "服务器无文件";
    private String downloadFailedMessage = "文件下载失败";
    private String pausedMessage = "下载暂停";
    long contentLength = 0;
    long downloadedBytes = 0;
    /**
     * Written on the background thread during the copy; it is volatile, like downloading, which
     * stopDownload sets from another thread.
     */
    private volatile int lastProgress = 0;
    public static int errorCode = 10001;
    private volatile boolean downloading = true;
    private boolean noFileReported = false;
    private HttpURLConnection connection;

    private Activity activity;
    private Handler handler;
    private String downloadDir;

    public ApkDownloadTask(Activity activity,Handler handler){
        this.activity = activity;
        downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/kdlc/download";
        LogUtil.log("root"+downloadDir);
        this.handler = handler;
    }

    /**
     * Returns the saved path or null. An empty URL returns null without sending a message, so
     * notifyResult later sends the generic failure text. A missing stream or a zero length sends
     * the no-file message here and sets noFileReported, so notifyResult sends no second failure.
     */
    private String downloadFile(String urlStr) {
        String savedPath = null;
        if (CommonUtils.isEmpty(urlStr)) {
        } else {
            InputStream fileStream = openStream(urlStr);
            if(fileStream != null && contentLength !=0) {
                // The file name is the last path segment of the URL plus .apk; for example, a URL
                // ending in /app gives downloadDir/app.apk.
                this.filePath = downloadDir+ "/" + urlStr.split("/")[urlStr.split("/").length - 1];
                this.filePath = this.filePath + ".apk";
                LogUtil.log("fileName" + this.filePath);
                savedPath = saveStream(fileStream, this.filePath);//获得文件路径
            } else {
                Message message = handler.obtainMessage();
                message.what = 10002;
                message.arg1 = errorCode;
                message.obj = noFileMessage;
                handler.sendMessage(message);
                noFileReported = true;
                closeQuietly(fileStream);
            }
            // Disconnects whenever openStream got as far as connecting, including when the stream
            // or the length was missing.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return savedPath;
    }

    /**
     * 保存文件流
     *
     * @param is
     * @param fileName 文件名
     */
    private String saveStream(InputStream is, String fileName) {
        ensureDirectory(downloadDir);
        File file = new File(fileName);
        if (file.exists()) {
            if (file.delete()){
                LogUtil.log("文件成功删除");
            }else {
                LogUtil.log("文件删除失败");
            }
        }
        byte[] buffer = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        try {
            //显示进度
            reportProgress(0);
            fos = new FileOutputStream(file);
            while ((len = is.read(buffer)) > 0) {
                if(downloading) {
                    fos.write(buffer, 0, len);
                    downloadedBytes += len;
                    // The multiplication is done in long, so large files do not overflow.
                    // contentLength is nonzero because downloadFile checks it first. Example:
                    // 90,000 of 2,000,000 bytes gives 4, which is more than 3 above 0, so 4 is
                    // reported; the next report comes at 8.
                    int progressMem = (int) (100 * downloadedBytes / contentLength);
                    if (progressMem - lastProgress > 3 && progressMem < 100) {
                        //进度前进超过3%时更新一次进度
                        lastProgress = progressMem;
                        LogUtil.log("下载进度" + lastProgress);
                        reportProgress(lastProgress);
                    }
                }else {
                    LogUtil.log("停止下载");
                    // A stop leaves the file short, so the length check below deletes it.
                    break;
                }
            }
            lastProgress = 100;
            is.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(fos);
        }
        LogUtil.log("下载完成"+lastProgress+" 实际下载大小"+downloadedBytes);
        // When the byte count differs from the header length, whether from a stop, a read error or
        // a short body, the partial file is deleted and null is returned.
        if(downloadedBytes != contentLength){
            LogUtil.log("文件没有下载完成");
            if(file.exists()){
                file.delete();
            }
            fileName = null;
        }
        return fileName;
    }

    //获得安卓文件流
    public InputStream openStream(String urlStr) {
        URL url = null;
        InputStream inputStream = null;
        try {
            url = new URL(urlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpURLConnection urlConn;
        try {
            // A malformed URL leaves url null, so this line throws; the catch below handles it and
            // the method returns null.
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setDoInput(true);
            urlConn.connect();
            connection = urlConn;
            // A missing content-length header makes parseLong throw before the stream is opened.
            // The method then returns null, while connection is already set for downloadFile to
            // close.
            contentLength = Long.parseLong(urlConn
                            .getHeaderField("content-length"));
            inputStream = urlConn.getInputStream();//获得安卓文件流
            LogUtil.log("fileSize" + contentLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    // 创建下载目录
    public boolean ensureDirectory(String directory) {
        File path = new File(directory);
        return path.exists() || path.mkdirs();
    }

    /**
     * 该方法运行在后台线程中，因此不能在该线程中更新UI
     */
    @Override
    protected String doInBackground(String... strings) {
        //传进来的就只有一个地址
        return downloadFile(strings[0]);//下载apk的具体内容
    }

    /**
     * 该方法在doBackground执行之前执行，在UI线程中执行
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * 该方法在doBackground执行之后执行，在UI线程中执行
     */
    @Override
    protected void onPostExecute(String s) {
        notifyResult(s);
    }

    /**
     * 该方法在doBackground调用publishProgress()之后执行，在UI线程中执行
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        reportProgress(values);//这个获得的是进度情况
    }

    /**
     * The checks run in order: a stop wins, then a no-file case that was already reported is
     * skipped, then an empty path or zero length counts as a failure; otherwise arg1 100 carries
     * filePath.
     */
    protected void notifyResult(String s) {
        //通过Handler通知下载结果
        super.onPostExecute(s);
        if(!downloading) {
            Message message = handler.obtainMessage();
            message.what = 10002;
            message.arg1 = errorCode;
            message.obj = pausedMessage;
            handler.sendMessage(message);
        }else if (noFileReported) {
            //服务器无文件已通知
        }else if (CommonUtils.isEmpty(s) || contentLength == 0 ) {
            Message message = handler.obtainMessage();
            message.what = 10002;
            message.arg1 = errorCode;
            message.obj = downloadFailedMessage;
            handler.sendMessage(message);
        } else {
            Message message = handler.obtainMessage();
            message.what = 10002;
            message.arg1 = 100;
            message.obj = filePath;
            handler.sendMessage(message);
        }
    }

    /**
     * 通知主线程更新进度
     * @param values
     */
    protected void reportProgress(Integer... values) {
        // saveStream calls this directly on the background thread; the Handler delivers the
        // message on its own thread.
        super.onProgressUpdate(values);
        Message message = handler.obtainMessage();
        message.what = 10002;
        message.arg1 = values[0];
        message.obj = filePath;
        LogUtil.log("values"+message.arg1);
        handler.sendMessage(message);
    }

    public void stopDownload(){
        downloading = false;
    }

    private void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
