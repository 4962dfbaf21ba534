// Stand-in for AllenVersionChecker's DownloadBuilder (com.allenliu.versionchecklib 2.x): executeMission shows an
// AlertDialog with the title and content; its positive button downloads the URL on a background thread to
// getDownloadFile(context, url), which appears only once complete.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadBuilder {
    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context).setTitle(uiData.title).setMessage(uiData.content)
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context.getApplicationContext(), uiData.downloadUrl);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Where the download of url goes: the app's external cache dir (its cache dir when there is none). */
    public static File getDownloadFile(Context context, String url) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, Uri.parse(url).getLastPathSegment());
    }

    private static void download(Context context, final String url) {
        final File file = getDownloadFile(context, url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(file.getPath() + ".part");
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } catch (IOException e) {
                    Log.e("VersionChecker", "download failed: " + url, e);
                    return;
                }
                // Nothing installs the file afterwards, unlike the library, which opens the
                // installer once the download ends.
                part.renameTo(file);
            }
        }).start();
    }
}
