/*
 * Downloads an APK from a given URL to a fixed file on external storage, shows progress in a
 * custom dialog, then opens the system installer. checkUpdateInfo first asks for confirmation.
 * downLoad and appStartDownLoad go straight to the progress dialog. Each path builds the dialog in
 * initView and then starts a worker thread running mdownApkRunnable. The worker reads the stream
 * in 1 KB chunks, writes the file, and posts to two handlers: handle sets the percentage text, and
 * mHandler moves the bar and starts the install at end of stream. The volatile interceptFlag is
 * the only way the UI stops the worker.
 */
package com.solmetro.companygroup.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmetro.companygroup.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateManager {
    /**
     * Every download overwrites this one path, and installApk opens the same path.
     */
    private static final String saveFileName = Environment.getExternalStorageDirectory() + "/download/qsl.apk";
    private static final String savePath = Environment.getExternalStorageDirectory() + "/download/";
    private static final int down_step_custom = 1;
    ProgressBar mProgress;
    private TextView progressCount_text;// 进度百分比
    private TextView progress_cancle; //取消下载


    /**
     * Codes for mHandler: DOWN_UPDATE moves the bar and DOWN_OVER starts the install; any other
     * code falls to the default branch.
     */
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int UPDATE_DOWNLOAD_ERROR = 3;
    private static final int UPDATE_DOWNLOAD_CANCELED = 5;

    /**
     * A 0–100 percentage computed on the worker thread and read on the main thread when
     * DOWN_UPDATE arrives.
     */
    private int progress;

    private Thread downLoadThread;
    private Context mContext;
    private String updateMsg = "有最新的软件包哦，亲快下载吧~";
    private String apkUrl = null;
    private Dialog downloadDialog1;
    /**
     * Volatile, so a cancel set on the main thread is seen by the worker's loop check.
     */
    private volatile boolean interceptFlag = false;

    private TextView tv_lf;
    private TextView tv_text ,tv_djw;

    public UpdateManager(Context context, String path) {
        this.apkUrl = path;
        this.mContext = context;
    }

    public void checkUpdateInfo() {
        showNoticeDialog();
    }

    public void downLoad() {
        showDownloadDialog();
    }

    private void initView() {
        // Each call builds a new dialog and rebinds every view field, so later handler messages
        // update the newest dialog.
        downloadDialog1 = new Dialog(mContext, R.style.CustomDialog);
        downloadDialog1.setContentView(R.layout.update_dialog);
        //progress
        mProgress = (ProgressBar) downloadDialog1.findViewById(R.id.progress_update);
        progressCount_text = (TextView) downloadDialog1.findViewById(R.id.tv_pbtext);
        progressCount_text.setTextColor(Color.rgb(35, 197, 102));
        progress_cancle = (TextView) downloadDialog1.findViewById(R.id.tv_cancle);
        progress_cancle.setTextColor(Color.rgb(136, 136, 136));
        tv_djw = (TextView) downloadDialog1.findViewById(R.id.tv_dju);
        tv_djw.setTextColor(Color.rgb(136, 136, 136));
        tv_lf= (TextView) downloadDialog1.findViewById(R.id.tv_lf);
        tv_lf.setTextColor(Color.rgb(136, 136, 136));
        tv_text = (TextView) downloadDialog1.findViewById(R.id.tv_text);
        tv_text.setTextColor(Color.rgb(136, 136, 136));
        downloadDialog1.show();
    }

    public void appStartDownLoad() {

        initView();
        progress_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling this forced download ends the whole app process rather than only the
                // transfer.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                downloadDialog1.dismiss();
            }
        });
        downloadApk();
    }

    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("软件版本更新");
        builder.setMessage(updateMsg);
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showDownloadDialog() {
        initView();
        progress_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The worker checks this flag at the end of each loop pass, so up to one more
                // chunk may be read and written after the tap.
                interceptFlag = true;
                downloadDialog1.dismiss();
            }
        });
        downloadApk();
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // This runs on the worker thread; Android forbids network calls on the main
                // thread.
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();

                File file = new File(savePath);
                // mkdir creates only the final directory, so the parent storage directory must
                // already exist.
                if (!file.exists()) {
                    file.mkdir();
                }
                File apkFile = new File(saveFileName);
                FileOutputStream fos = new FileOutputStream(apkFile);
                int count = 0;
                byte buf[] = new byte[1024];
                int temp = 0;
                int size = 0;
                do {
                    size = is.read(buf);
                    count += size;
                    // 百分比每增加一格，发送一次文字进度
                    if(temp==0 || count * 100L / length - 1 >= temp ){
                        temp++;
                        Message msg = handle.obtainMessage();
                        // Here what carries the percentage itself, not a message code.
                        msg.what = temp;
                        handle.sendMessage(msg);
                    }

                    // For example, 51,200 of 102,400 bytes gives 0.5 × 100 = 50.
                    progress = (int) (((float) count / length) * 100);
                    //更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // read returns −1 at end of stream. DOWN_OVER is posted and the loop breaks
                    // before any write with that size.
                    if (size <= 0) {
                        //下载完成
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    //写入文件
                    fos.write(buf, 0, size);
                } while (!interceptFlag);// 中断标志置位时停止下载

                // The flag can only be true here when the loop ended by cancel rather than by end
                // of stream.
                if (interceptFlag) {
                    mHandler.sendEmptyMessage(UPDATE_DOWNLOAD_CANCELED);
                }
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Both handlers use the no-argument Handler constructor, which binds to the constructing
     * thread's Looper, so UpdateManager must be created on the main thread.
     */
    Handler handle = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            //设置百分比
            progressCount_text.setText(msg.what + "%");
        }



    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                mProgress.setProgress(progress);
                break;
                case DOWN_OVER:
                //下载完成，开始安装
                installApk();
                break;
                default:
                break;
            }
        }
    };



    private void downloadApk() {
        // Every call starts a new thread on the same runnable, and the threads share progress and
        // the flag.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    //打开APK安装程序
    private void installApk() {
        File apkfile = new File(saveFileName);
        // If the file is absent, nothing happens and no error is shown.
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work even when mContext is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24){//判读版本是否在7.0以上
            Uri uri = FileProvider.getUriForFile(mContext, "com.solmetro.companygroup.fileprovider", apkfile);//在AndroidManifest中的android:authorities值
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        }else {
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(i);
    }
}
