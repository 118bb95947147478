/*
 * Sends files as multipart/form-data and key-value maps as URL-encoded forms over HTTP POST, and
 * reports progress and outcome through one shared UploadListener. Callers take the process-wide
 * object from getInstance and set the listener and timeouts first. They then call
 * uploadFileByPath, uploadFileAsync or postFormAsync. Each of these starts a new thread running an
 * UploadTask or PostTask, which calls back into the blocking doUploadFile or postForm. Every
 * listener callback from those methods runs on that worker thread, not on the caller's thread.
 */
package com.solvino.koudaifenqi.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * 文件上传器
 */
public class FileUploader {
    /**
     * Result codes passed to onUploadDone. On success the message is the response body; otherwise
     * it is a readable error text.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FILE_NOT_FOUND = 2;
    public static final int STATUS_FAILURE = 3;

    /** 上传事件的监听器 */
    public interface UploadListener {
        public void initUpload(int max);

        public void onUploadProcess(int current);

        public void onUploadDone(int result_code, String msg);
    }

    /**
     * One listener is shared by every request made through the singleton, so concurrent requests
     * report to the same listener.
     */
    private UploadListener uploadListener;
    private static FileUploader instance;
    private static final String BOUNDARY_PREFIX = "--";
    private static final String CRLF = "\r\n";
    private static final String MULTIPART_FORM_DATA = "multipart/form-data";
    private static final String CHARSET_UTF8 = "utf-8";
    /**
     * Generated once per process, so every multipart request in that process uses the same
     * boundary.
     */
    private final static String BOUNDARY = UUID.randomUUID().toString();
    /**
     * Both timeouts are in milliseconds and are read when each connection is opened, so changing
     * them affects only later requests.
     */
    private int readTimeout = 10 * 1000;
    private int connectTimeout = 10 * 1000;

    /** 单例模式 */
    public static FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    /** 隐藏构造函数 */
    private FileUploader() {
    }

    /**
     * 上传一个文件。该方法立即返回，上传在新线程中执行。
     *
     * @param path        文件路径
     * @param formName    表单名称，默认取文件名
     * @param urlStr      请求地址
     * @param cookie      cookie信息
     * @param params      请求参数
     */
    public void uploadFileByPath(final String path, final String formName, String urlStr, String cookie,
                                 Map<String, String> params) {
        if (path != null) {
            try {
                File uploadFile = new File(path);
                String name = uploadFile.getName();
                int dot = name.indexOf('.');
                // When formName is empty, the file name up to its first dot is used: "photo.jpg"
                // gives "photo", "a.b.jpg" gives "a", and "README" stays "README".
                uploadFileAsync(uploadFile, TextUtils.isEmpty(formName) ? (dot < 0 ? name : name.substring(0,
                        dot)) : formName, urlStr, cookie, params);
            } catch (Exception e) {
                notifyUploadDone(STATUS_FILE_NOT_FOUND, "文件不存在");
                e.printStackTrace();
            }
        } else {
            notifyUploadDone(STATUS_FILE_NOT_FOUND, "文件不存在");
        }
    }

    /**
     * 上传一个文件。该方法立即返回，并不会阻塞当前线程.
     *
     * @param file     要上传的文件
     * @param formName 表单名称
     * @param urlStr   URL地址
     * @param cookie   cookie信息
     * @param params   请求参数
     */
    public void uploadFileAsync(File file, String formName, String urlStr, String cookie, Map<String, String> params) {
        // A missing file is reported synchronously on the caller's thread; only an existing file
        // starts a worker thread.
        if (file != null && file.exists()) {
            UploadTask uploadTask = new UploadTask(this, file, formName, urlStr, cookie, params);
            new Thread(uploadTask).start();
        } else {
            notifyUploadDone(STATUS_FILE_NOT_FOUND, "文件不存在");
        }
    }

    // 执行上传
    final void doUploadFile(File file, String formName, String urlStr, String cookie, Map<String, String> params) {
        HttpURLConnection con = null;
        DataOutputStream ds = null;
        FileInputStream fStream = null;
        BufferedReader bReader = null;

        try {
            URL url = new URL(urlStr);
            con = (HttpURLConnection) url.openConnection();

            // 允许输入输出流
            con.setReadTimeout(readTimeout);
            con.setConnectTimeout(connectTimeout);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);

            // 使用POST方法
            con.setRequestMethod("POST");
            con.setRequestProperty("Charset", CHARSET_UTF8);
            con.setRequestProperty("connection", "keep-alive");
            // The same boundary must appear in this header, before each part, and in the closing
            // delimiter, or the server cannot split the body.
            con.setRequestProperty("Content-Type", MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY);
            if (!CommonUtils.isEmpty(cookie)) {
                con.setRequestProperty("Cookie", cookie);
            }

            ds = new DataOutputStream(con.getOutputStream());

            StringBuffer sb = new StringBuffer();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Each parameter becomes its own part: "--boundary", a CRLF, the
                    // Content-Disposition line naming the key, a blank line, then the value and a
                    // CRLF.
                    sb.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition:form-data; name=\"" + e.getKey() + "\"" + CRLF)
                            .append(CRLF).append(e.getValue()).append(CRLF);
                }
            }
            // The file part's header always declares image/jpeg, whatever the file's extension.
            sb.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)// 边界标识
                    .append("Content-Disposition:form-data; name=\"" + formName + "\"; filename=\"" + file.getName()
                            + "\"" + CRLF)// 文件参数名
                    .append("Content-Type:image/jpeg" + CRLF)
                    .append(CRLF);
            // The part headers are encoded with the platform default charset, not the utf-8 named
            // in the Charset header.
            ds.write(sb.toString().getBytes());

            int bytes = 0;
            int res_total = 0;

            fStream = new FileInputStream(file);

            if (uploadListener != null) {
                // The length is cast to int, so a file of 2 GiB or more wraps to a wrong maximum.
                uploadListener.initUpload((int) file.length());
            }

            byte[] bufferOut = new byte[1024];
            // Progress is cumulative. A 2500-byte file reports 1024, 2048, then 2500.
            while ((bytes = fStream.read(bufferOut)) != -1) {
                res_total += bytes;
                ds.write(bufferOut, 0, bytes);
                if (uploadListener != null) {
                    uploadListener.onUploadProcess(res_total);
                }
            }
            fStream.close();
            // 补上未写完的CRLF
            ds.write(CRLF.getBytes());

            // 添加尾数据分隔标志
            byte[] end_data = (BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF).getBytes();
            // The closing delimiter is "--", the boundary, "--", then CRLF, which marks the end of
            // the whole multipart body.
            ds.write(end_data);

            ds.flush();
            /**
             * 获取响应数据
             */
            int res = con.getResponseCode();
            // Only status 200 counts as success; any other code, including other 2xx codes, is
            // reported as STATUS_FAILURE with that code.
            if (res == HttpURLConnection.HTTP_OK) {
                bReader = new BufferedReader(new InputStreamReader(con.getInputStream(), CHARSET_UTF8));
                StringBuffer strBuf = new StringBuffer();
                String line = null;
                // readLine drops line terminators, so a multi-line response body reaches the
                // listener joined into one line.
                while ((line = bReader.readLine()) != null) {
                    strBuf.append(line);
                }
                notifyUploadDone(STATUS_SUCCESS, strBuf.toString());

            } else {
                notifyUploadDone(STATUS_FAILURE, "上传失败：code=" + res);
            }
        } catch (MalformedURLException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } finally {
            // All three streams are closed here whether the upload succeeded or not. The file
            // stream may already have been closed during the loop.
            try {
                if (ds != null) {
                    ds.close();
                }
                if (fStream != null) {
                    fStream.close();
                }
                if (bReader != null) {
                    bReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns at once; the result arrives only through the listener, from the new thread.
     */
    public void postFormAsync(String urlStr, String cookie, Map<String, String> params) {
        PostTask task = new PostTask(this, urlStr, cookie, params);
        new Thread(task).start();
    }

    final void postForm(String urlStr, String cookie, Map<String, String> params) {
        PrintStream ps = null;
        BufferedReader bReader = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();

            // 允许输入输出流
            con.setReadTimeout(readTimeout);
            con.setConnectTimeout(connectTimeout);
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);

            // 使用POST方法
            con.setRequestMethod("POST");
            con.setRequestProperty("Charset", CHARSET_UTF8);
            con.setRequestProperty("connection", "keep-alive");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (!CommonUtils.isEmpty(cookie)) {
                con.setRequestProperty("Cookie", cookie);
            }

            StringBuilder sb = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Only values are URL-encoded, keys are not. For example, {name: "a b", id:
                    // "7"} becomes "name=a+b&id=7&" before the trailing "&" is removed, and pair
                    // order follows the map's iteration order.
                    sb.append(e.getKey() + "=" + URLEncoder.encode(e.getValue(), CHARSET_UTF8) + "&");
                }
                // 去掉末尾多余的&
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
            }

            // The output stream is opened even when there are no parameters, so a POST with an
            // empty body is still sent.
            ps = new PrintStream(con.getOutputStream());

            if (sb.length() > 0) {
                ps.print(sb.toString());
            }

            ps.flush();

            int res = con.getResponseCode();
            if (res == HttpURLConnection.HTTP_OK) {
                bReader = new BufferedReader(new InputStreamReader(con.getInputStream(), CHARSET_UTF8));
                StringBuffer strBuf = new StringBuffer();
                String line = null;
                while ((line = bReader.readLine()) != null) {
                    strBuf.append(line);
                }
                notifyUploadDone(STATUS_SUCCESS, strBuf.toString());
            } else {
                notifyUploadDone(STATUS_FAILURE, "上传失败：code=" + res);
            }
        } catch (MalformedURLException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (bReader != null) {
                    bReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the same URL-encoded form through the Apache HttpClient with a fixed User-Agent. It is
     * not asynchronous, and it returns without any callback when params is null.
     */
    @SuppressWarnings("unused")
    private void postFormWithHttpClient(String urlStr, String cookie, Map<String, String> params) {
        if (null == params) {
            return;
        }

        BufferedReader bReader = null;
        try {
            HttpPost httppost = new HttpPost(urlStr);
            httppost.addHeader("User-Agent", "Dalvik/1.6.0 (Linux; U; Android 4.1.1; MI 2S MIUI/JLB34.0)");
            httppost.addHeader("Cookie", cookie);
            List<NameValuePair> nvps = new ArrayList<NameValuePair>(params.size());
            for (Map.Entry<String, String> e : params.entrySet()) {
                nvps.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }

            UrlEncodedFormEntity encodedEntity = new UrlEncodedFormEntity(nvps, CHARSET_UTF8);
            httppost.setEntity(encodedEntity);

            HttpClient httpclient = new DefaultHttpClient();

            HttpResponse res = httpclient.execute(httppost);
            // A null response returns without notifying the listener; a non-200 response is
            // reported with its status code.
            if (res == null || res.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK) {
                if (res != null) {
                    notifyUploadDone(STATUS_FAILURE, "上传失败：code=" + res.getStatusLine().getStatusCode());
                }
                return;
            }

            bReader = new BufferedReader(new InputStreamReader(res.getEntity().getContent(), CHARSET_UTF8));
            StringBuffer strBuf = new StringBuffer();
            String line = null;
            while ((line = bReader.readLine()) != null) {
                strBuf.append(line);
            }
            notifyUploadDone(STATUS_SUCCESS, strBuf.toString());
        } catch (MalformedURLException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            notifyUploadDone(STATUS_FAILURE, "上传失败：error=" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (bReader != null) {
                    bReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Every outcome ends here. With no listener set, results are dropped silently.
     */
    private void notifyUploadDone(int res_code, String msg) {
        if (uploadListener != null) {
            uploadListener.onUploadDone(res_code, msg);
        }
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * @return the readTimeout
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * @param readTimeout the readTimeout to set
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * @return the connectTimeout
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * @param connectTimeout the connectTimeout to set
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

}
