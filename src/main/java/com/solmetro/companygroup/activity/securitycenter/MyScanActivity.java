/*
 * Hosts a live QR code scanner that starts the camera and recognition when created and again on
 * restart, stops the camera on stop and destroys the scanner view on destroy. The activity is the
 * scanner's own delegate: a decoded text is shown in a toast and the phone vibrates. When the
 * launching intent carried type "card", a MessageEvent with code 7 and the text is posted on the
 * default EventBus, and then the activity finishes. The back area finishes the activity and the
 * light icon toggles the flashlight. The gallery area opens an image picker, and the picked
 * image's file path is handed to the same view's decoder.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:扫描
 */

public class MyScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private RelativeLayout rl_back;
    private ImageView iv_lighting, iv_gallery;
    private TextView tv_scan;
    private ZXingView mZXingView;
    private Activity mAct;
    /**
     * Mirrors the flashlight state, because the view is only told to open or close the light. It
     * starts false, so the first tap turns the light on.
     */
    private boolean isOpenFlashlight = false;
    /**
     * Request code for the gallery pick. onActivityResult only decodes results carrying this code.
     */
    public static final int PICK_FROM_FILE = 103;
    private LinearLayout ll_myscan, ll_gally;
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * Taken from the "type" intent extra. It stays null when the extra is absent, and then no
     * event is posted on success.
     */
    private String type;
    /**
     * Filled from the gallery query cursor. An empty cursor leaves the value from any earlier pick
     * in place.
     */
    private String photo_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        mAct = this;
        mZXingView = findViewById(R.id.zxingview);
        rl_back = findViewById(R.id.rl_back);
        iv_lighting = findViewById(R.id.iv_lighting);
        iv_gallery = findViewById(R.id.iv_gallery);
        tv_scan = findViewById(R.id.tv_scan);
        ll_myscan = findViewById(R.id.ll_myscan);
        ll_gally = findViewById(R.id.ll_gally);
        // The delegate is set before the camera starts, so results and camera errors reach this
        // activity.
        mZXingView.setDelegate(this);
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        setOnClickListener();
    }

    private void setOnClickListener() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_lighting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOpenFlashlight) {
                    isOpenFlashlight = true;
                    mZXingView.openFlashlight();
                } else {
                    isOpenFlashlight = false;
                    mZXingView.closeFlashlight();
                }
            }
        });

        ll_gally.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开手机中的相册
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "从相册选择"), PICK_FROM_FILE);
            }
        });

        ll_myscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // onCreate already started the camera for the first showing, and onRestart only runs after
        // onStop, so this restores scanning when the user comes back from the picker or from the
        // background.
        mZXingView.startCamera(); // 回到本页时重新打开摄像头预览
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onStop() {
        // The camera is released before the superclass stop, so the preview is off whenever the
        // activity is not visible.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) mAct.getSystemService(VIBRATOR_SERVICE);
        // A 200 ms pulse as feedback for a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Toast.makeText(mAct, "扫描结果为：" + result, Toast.LENGTH_SHORT).show();
        vibrate();
        // Comparing from the literal means a null type simply skips the event instead of throwing.
        if ("card".equals(type)) {
            EventBus.getDefault().post(new MessageEvent(7, result));
        }
        // The activity closes after the first result, whatever the type.
        mAct.finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(mAct, "打开相机出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition is restarted for every returning result, including a cancelled pick, because
        // the picker interrupted the live scan.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FROM_FILE) {
            try {
                //获得图片的uri
                Uri originalUri = data.getData();
                //读取照片路径
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // A null projection returns all columns, so the image path column is then looked
                // up by its name.
                Cursor cursor = getContentResolver().query(originalUri, null, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        photo_path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    }
                } finally {
                    // The finally block closes the cursor even when reading the column throws.
                    cursor.close();
                }
                mZXingView.decodeQRCode(photo_path);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
