/*
 * Uploads one local file with extra form fields as a multipart/form-data POST, starting a new
 * background thread for each call. A shared instance from getInstance holds the listener.
 * uploadFile captures that listener when called and reports through it the file size, a running
 * byte count after every chunk, and finally a result code with the response body or an error text.
 * Every listener call happens on the upload thread, so UI work in them must be posted to the main
 * thread.
 */
package com.solmetro.companygroup.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * 文件上传（multipart/form-data POST，后台线程），结果回调onUploadDone
 */
public class UploadUtil {

    /**
     * Result codes passed to onUploadDone: 1 is success with the response body, 2 means no such
     * file, and 3 means a non-200 server status or an exception.
     */
    private static final int UPLOAD_SUCCESS_CODE = 1;
    private static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
    private static final int UPLOAD_SERVER_ERROR_CODE = 3;

    private static UploadUtil uploadUtil;
    private OnUploadProcessListener onUploadProcessListener;

    /**
     * Lazily creates the single instance; synchronized so two threads cannot both create one.
     */
    public static synchronized UploadUtil getInstance() {
        if (uploadUtil == null) {
            uploadUtil = new UploadUtil();
        }
        return uploadUtil;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
        this.onUploadProcessListener = onUploadProcessListener;
    }

    /**
     * @param filePath 本地文件
     * @param fileKey  文件的表单名
     * @param url      上传地址
     * @param params   其他表单项
     */
    public void uploadFile(final String filePath, final String fileKey, final String url, final Map<String, String> params) {
        // Read once per call, so replacing the listener later does not redirect an upload already
        // started.
        final OnUploadProcessListener listener = onUploadProcessListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(filePath);
                // Missing paths and directories both fail here, before any network work.
                if (!file.isFile()) {
                    listener.onUploadDone(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    listener.initUpload((int) file.length());
                    // A random UUID boundary is unlikely to appear in the file bytes.
                    String boundary = UUID.randomUUID().toString();
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    OutputStream out = conn.getOutputStream();
                    StringBuilder head = new StringBuilder();
                    // Each extra field becomes its own part, written before the file part in the
                    // map's iteration order.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        head.append("--").append(boundary).append("\r\n")
                                .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n")
                                .append(entry.getValue()).append("\r\n");
                    }
                    head.append("--").append(boundary).append("\r\n")
                            .append("Content-Disposition: form-data; name=\"").append(fileKey)
                            .append("\"; filename=\"").append(file.getName()).append("\"\r\n")
                            .append("Content-Type: application/octet-stream\r\n\r\n");
                    out.write(head.toString().getBytes("UTF-8"));
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int len, done = 0;
                        // Progress is cumulative: with full reads, a 20000-byte file reports 8192,
                        // 16384 and 20000.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            listener.onUploadProcess(done);
                        }
                    } finally {
                        in.close();
                    }
                    // The leading CRLF ends the file content, and the trailing double dash closes
                    // the multipart body.
                    out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
                    out.close();
                    // getResponseCode waits for the server's answer; any status other than 200 is
                    // reported as code 3 together with that status.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "上传失败：" + conn.getResponseCode());
                        return;
                    }
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line reply arrives joined into
                        // one line.
                        result.append(line);
                    }
                    br.close();
                    conn.disconnect();
                    listener.onUploadDone(UPLOAD_SUCCESS_CODE, result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "上传失败：" + e.getMessage());
                } finally {
                    // Runs on every exit path after the file check, including the early return for
                    // a non-200 status.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Callbacks for one upload, all run on the background thread: for an existing file, initUpload
     * comes first, then onUploadProcess after each chunk, then onUploadDone; a missing file gets
     * only onUploadDone.
     */
    public interface OnUploadProcessListener {
        /**
         * 开始上传，fileSize为文件大小
         */
        void initUpload(int fileSize);

        /**
         * 上传结束，code为结果码，msg为服务器返回的JSON（失败时为原因）
         */
        void onUploadDone(int code, String msg);

        /**
         * 已上传的字节数
         */
        void onUploadProcess(int uploadSize);
    }
}
