/*
 * Shows a business-card form and sends it to the server as a new card or an update to an existing
 * one. Fields are first filled from a serialized FriendItemData extra. Single fields are edited in
 * EditCardActivity and come back as EventBus MessageEvents. Typing a six-character company code
 * looks up a company, which after confirmation sets the company fields and the hidden entid,
 * websiteFlag, address and entLogo. The avatar goes from a permission check to setHead, then
 * camera or gallery, then startPhotoZoom cropping and an UploadUtil upload, whose response handler
 * stores the server path in headimg for the next submit.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.FriendItemData;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ActivityCardInfoBinding;
import com.solmetro.companygroup.entity.MessageEvent;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.DirUtils;
import com.solmetro.companygroup.utils.GlideCircleTransform;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.ScreenUtil;
import com.solmetro.companygroup.utils.UploadUtil;
import com.solmetro.companygroup.views.CustomDialog;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CardInfoActivity extends BaseActivity implements View.OnClickListener, UploadUtil.OnUploadProcessListener{
    ActivityCardInfoBinding binding;
    Context ctx;
    /**
     * Set only from the "hascard" extra; picks upDateInfo over addCardInfo when confirm is tapped.
     */
    private boolean hasCard = false;
    /**
     * Company id sent as "entid"; stays 0 unless the "bean" extra carries one or a code lookup is
     * confirmed.
     */
    private int entid = 0;
    private int websiteFlag = 0;
    /**
     * Null when the activity is started without a "bean" extra; upDateInfo reads its cardid.
     */
    private FriendItemData itemData;
    /**
     * Server-side image value taken from the upload response's "data" field and sent as "carimg";
     * it is not seeded from itemData, so it is null until an upload in this session succeeds, and
     * JSONObject.put with null then leaves "carimg" out of the request.
     */
    private String headimg;
    /**
     * Taken from the confirmed company's picPath1 and sent as "spare1"; null until a lookup is
     * confirmed.
     */
    private String entLogo;
    private String address;
    /**
     * Camera output URI built in photo(): a FileProvider content URI on Android N and later, a
     * file URI before that.
     */
    public Uri photoUri;
    /**
     * Target file for the camera shot; left null when external storage is not mounted, which stops
     * photo() from launching the camera.
     */
    private File file;
    /**
     * Local file that the crop branch of onActivityResult shows and uploads; startPhotoZoom sets
     * it to the crop output name right before launching the crop.
     */
    public String path = "";
    /**
     * Request code passed to checkPermission and matched in havePermission and
     * applyPermissionSuccess to open the avatar dialog.
     */
    public static final int CAMERA_SET_HEADER_REQUEST_CODE = 2019;
    /**
     * TAKE_PICTURE (0), RESULT_LOAD_IMAGE (1) and CUT_PHOTO_REQUEST_CODE (2) must stay distinct
     * because onActivityResult routes on them alone.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    private static final int TAKE_PICTURE = 0;

    private static final int CUT_PHOTO_REQUEST_CODE = 2;  //裁剪
    private Uri mCutUri;
    private int mScreenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_info);
        ctx = this;
        // Registered before any field editor can be opened so that its MessageEvents reach
        // onMessageEvent; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Gets the upload result that onUploadDone forwards as a Message with what 11100. The Handler
     * is created with the activity on the main thread, so headimg is written and the toast shown
     * there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11100) {
                try {
                    // A response that is not JSON or has no "data" key throws here, so the toast
                    // appears and headimg keeps its earlier value.
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    headimg = jsonObject.getString("data");
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageTools.showToast(CardInfoActivity.this, "上传失败");
                }
            }
        }
    };

    /**
     * Copies the passed card into the views and numeric fields, wires the row click listeners, and
     * watches the company code field.
     */
    private void initView() {
        if (getIntent().hasExtra("bean")) {
            itemData = (FriendItemData) getIntent().getSerializableExtra("bean");
            binding.username.setText(itemData.name);
            binding.tvJob.setText(itemData.title);
            binding.phone.setText(itemData.mobile);
            binding.tvEmail.setText(itemData.email);
            binding.tvCompanyName.setText(itemData.companyname);
            binding.tvWebsite.setText(itemData.website);
            binding.tvCity.setText(itemData.city);
            // entid and websiteflag arrive as strings and are parsed only when present; otherwise
            // the defaults of 0 remain.
            if(itemData.entid!=null) {
                entid = Integer.parseInt(itemData.entid);
            }
            if(itemData.websiteflag!=null) {
                websiteFlag = Integer.parseInt(itemData.websiteflag);
            }
            // Avatar URL is AppConstantUrl.CARDIMG followed by the stored carimg name, shown
            // center-cropped in a circle with account_icon as both placeholder and error image.
            Glide.with(this)
                    .load(AppConstantUrl.CARDIMG+itemData.carimg)
                    .centerCrop()
                    .error(R.mipmap.account_icon)
                    .placeholder(R.mipmap.account_icon)
                    .transform(new GlideCircleTransform(this))
                    .into(binding.ivHead);
        }
        if (getIntent().hasExtra("hascard")) {
            hasCard = getIntent().getBooleanExtra("hascard", false);
        }

        binding.llUsername.setOnClickListener(this);
        binding.llJob.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llEmail.setOnClickListener(this);
        binding.llCompanyName.setOnClickListener(this);
        binding.llWebsite.setOnClickListener(this);
        binding.llHead.setOnClickListener(this);
        binding.llCity.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String companycCode = binding.edCode.getText().toString().trim();
                // A lookup starts each time an edit leaves exactly six characters after trimming:
                // typing "12345" does nothing, the sixth character sends one request, and
                // replacing one of the six characters sends another.
                boolean judge = companycCode.length()==6;
                if (judge) {
                    getCompanyFromCode(companycCode);
                }
            }
        });

        mScreenWidth = ScreenUtil.getDeviceWidth();
    }

    /**
     * Runs on the main thread and maps the event type to a view: 1 name, 2 job, 3 phone, 4 email,
     * 5 company name, 6 website, 9 city; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 1) {
            binding.username.setText(event.getMessage());
        } else if (event.getType() == 2) {
            binding.tvJob.setText(event.getMessage());
        } else if (event.getType() == 3) {
            binding.phone.setText(event.getMessage());
        } else if (event.getType() == 4) {
            binding.tvEmail.setText(event.getMessage());
        } else if (event.getType() == 5) {
            binding.tvCompanyName.setText(event.getMessage());
        } else if (event.getType() == 6) {
            binding.tvWebsite.setText(event.getMessage());
        } else if (event.getType() == 9) {
            binding.tvCity.setText(event.getMessage());
        }
    }
//    未绑定，加入名信片
    private void addCardInfo() {
        showLoadProgress();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("name", binding.username.getText().toString());
            jsonObject.put("title", binding.tvJob.getText().toString());
            jsonObject.put("mobile", binding.phone.getText().toString());
            jsonObject.put("email", binding.tvEmail.getText().toString());
            jsonObject.put("city", binding.tvCity.getText().toString());
            jsonObject.put("entid", entid);
            jsonObject.put("companyname", binding.tvCompanyName.getText().toString());
            jsonObject.put("website", binding.tvWebsite.getText().toString());
            jsonObject.put("carimg", headimg);
            jsonObject.put("websiteflag", websiteFlag);
            jsonObject.put("address", address);
            jsonObject.put("spare1", entLogo);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AsyncHttpClient().post(AppConstantUrl.AddBusInfo, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(CardInfoActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int i, String s) {
                dismissLoadProgress();
                try {
                    ResultObj obj = JsonProvider.strToResultObj(s);
                    // A null code throws here and lands in the catch below, which shows the
                    // generic failure toast.
                    if (obj.getCode().equals("200")) {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                        finish();
                    } else {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(CardInfoActivity.this, "数据获取失败");
                }
            }
        });
    }

    /**
     * Sends the code as "entNo" to GetCodeCompany. On code "200", "data" is read as a list of
     * CompanyInfoBean and only the first entry is offered in a confirm dialog.
     */
    private void getCompanyFromCode(String companycCode) {
        showLoadProgress();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("entNo", companycCode);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AsyncHttpClient().post(AppConstantUrl.GetCodeCompany, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(CardInfoActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int i, String s) {
                dismissLoadProgress();
                try {
                    ResultObj obj = JsonProvider.strToResultObj(s);
                    if (obj.getCode().equals("200")) {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                        List<CompanyInfoBean> bean = JsonProvider.GSON.fromJson(obj.getData(), new TypeToken<List<CompanyInfoBean>>() {}.getType());
                        // An empty or null list shows the server message but no dialog, so the
                        // form is unchanged.
                        if(bean!=null && bean.size()!=0){
                            final CompanyInfoBean companyInfoBean = bean.get(0);
                            CustomDialog.showDialog(ctx, new CustomDialog.OnDialogClickListener() {
                                // Cancelling leaves every field as it was.
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {
                                    // Confirming copies the name and website into the visible
                                    // views and the id, website flag, address and logo into the
                                    // fields that the submit methods send.
                                    binding.tvCompanyName.setText(companyInfoBean.getEntName());
                                    binding.tvWebsite.setText(companyInfoBean.getEntWebsite());
                                    entid = companyInfoBean.getId();
                                    websiteFlag = companyInfoBean.getWebsiteflag();
                                    address = companyInfoBean.getEntAddress();
                                    entLogo = companyInfoBean.getPicPath1();
                                    Log.e("123456", "flag==" + companyInfoBean.getWebsiteflag());
                                }
                            }, "温馨提示", "您绑定的公司为: " + companyInfoBean.getEntName(), "取消", "确定");
                        }
                    } else {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same body as addCardInfo plus "cardid", posted to UpdateBusInfo. Reading itemData.cardid
     * means hascard=true needs a "bean" extra; if itemData is null, the exception is caught and
     * the request still goes out without cardid and without the keys put after it.
     */
    private void upDateInfo() {
        showLoadProgress();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("name", binding.username.getText().toString());
            jsonObject.put("title", binding.tvJob.getText().toString());
            jsonObject.put("mobile", binding.phone.getText().toString());
            jsonObject.put("email", binding.tvEmail.getText().toString());
            jsonObject.put("city", binding.tvCity.getText().toString());
            jsonObject.put("companyname", binding.tvCompanyName.getText().toString());
            jsonObject.put("website", binding.tvWebsite.getText().toString());
            jsonObject.put("carimg", headimg);
            jsonObject.put("entid", entid);
            jsonObject.put("cardid", itemData.cardid);
            jsonObject.put("websiteflag", websiteFlag);
            jsonObject.put("address", address);
            jsonObject.put("spare1", entLogo);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AsyncHttpClient().post(AppConstantUrl.UpdateBusInfo, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(CardInfoActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int i, String s) {
                dismissLoadProgress();
                try {
                    ResultObj obj = JsonProvider.strToResultObj(s);
                    if (obj.getCode().equals("200")) {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                        finish();
                    } else {
                        MessageTools.showToast(CardInfoActivity.this, obj.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(CardInfoActivity.this, "数据获取失败");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The avatar row asks for camera and storage permissions and then opens the picker through
        // the permission callbacks. The text rows open EditCardActivity with a type string, and
        // the edited value returns as a MessageEvent. Confirm updates or adds depending on
        // hasCard.
        switch (view.getId()) {
            case R.id.ll_head:
                checkPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                        CAMERA_SET_HEADER_REQUEST_CODE,"设置头像需要开启 “相机”跟“存储空间”，请到 “应用信息 -> 权限” 或者去“手机安全软件”中授予！","开启相机");
                break;
            case R.id.ll_username:
                startActivity(new Intent(ctx, EditCardActivity.class).putExtra("type", "name"));
                break;
            case R.id.ll_job:
                startActivity(new Intent(ctx, EditCardActivity.class).putExtra("type", "job"));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(ctx, EditCardActivity.class).putExtra("type", "phone"));
                break;
            case R.id.ll_email:
                startActivity(new Intent(ctx, EditCardActivity.class).putExtra("type", "email"));
                break;
            case R.id.ll_city:
                startActivity(new Intent(ctx, EditCardActivity.class).putExtra("type", "city"));
                break;
            case R.id.tv_confirm:
                if (hasCard) {
                    upDateInfo();
                } else {
                    addCardInfo();
                }
                break;
        }
    }

    /**
     * Positive choice takes a new photo through photo(); negative choice opens the gallery picker,
     * whose result arrives as RESULT_LOAD_IMAGE.
     */
    private void setHead(){
        CustomDialog.showPersonDialog(ctx, R.layout.photo_select_dialog, "拍照", "从手机相册选择", new CustomDialog.DialogClick() {
            @Override
            public void onPositiveClicked() {
                photo();
            }
            @Override
            public void onNegativeClicked() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, RESULT_LOAD_IMAGE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Both the camera and gallery branches hand the image to startPhotoZoom, and the crop
        // branch then displays and uploads the result.
        switch (requestCode) {
            case TAKE_PICTURE: //拍照后的操作
                // Checks for the file instead of resultCode: photo() only creates the directory,
                // so the file exists only if the camera wrote it.
                if (file != null && file.exists()) {
                    startPhotoZoom(photoUri);
                }
                break;
            case RESULT_LOAD_IMAGE:
                if (data != null) {
                    uri = data.getData();
                    if (uri != null) {
                        startPhotoZoom(uri);
                    }
                }
                break;
            case CUT_PHOTO_REQUEST_CODE:
                // Needs RESULT_OK and a non-null result Intent, and path must be non-empty, before
                // the local image is shown and uploaded.
                if (resultCode == RESULT_OK && data != null) {
                    if (path !=null && path.length()!=0) {
                        Glide.with(this)
                                .load(path)
                                .error(R.mipmap.account_icon)
                                .placeholder(R.mipmap.account_icon)
                                .transform(new GlideCircleTransform(ctx))
                                .into(binding.ivHead);
                        HashMap<String, String> params = new HashMap<>();
                        UploadUtil uploadUtil = UploadUtil.getInstance();
                        uploadUtil.setOnUploadProcessListener(this);
                        // The progress shown here is dismissed in onUploadDone.
                        showLoadProgress();
                        // The file is sent under the form field "avatarFile" with no extra
                        // parameters.
                        uploadUtil.uploadFile(path, "avatarFile", AppConstantUrl.UpLoadImg, params);
                    }
                }
                break;

        }
    }

    /**
     * Starts the system crop on the given image and records the expected output file in path so
     * the crop branch of onActivityResult can load and upload it.
     */
    private void startPhotoZoom(Uri uri) {
        try {
            // Names the output with a 14-digit timestamp; "hh" is the 12-hour clock, so the same
            // clock time in the morning and afternoon gives the same name.
            String filename = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
            // An IOException from the directory helpers is caught below, and then no crop is
            // started.
            if(!DirUtils.isFileExist("")){
                DirUtils.createSDDir("");
            }
            Uri destinationUri = Uri.parse("file:///sdcard/formats/"+filename+".JPEG");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("crop", "true");
            // Requests a square 1:1 crop scaled to 480 by 480 pixels, saved as JPEG.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 480);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            // With return-data false the cropped image is expected at EXTRA_OUTPUT instead of
            // inside the result Intent, which is why the crop branch reads path rather than the
            // returned data.
            intent.putExtra("return-data", false);
            intent.putExtra("fileurl", DirUtils.SDPATH+filename+".JPEG");
            path = DirUtils.SDPATH+filename+".JPEG";
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void havePermission(int requestCode) {
        super.havePermission(requestCode);
        if(requestCode ==CAMERA_SET_HEADER_REQUEST_CODE){
            setHead();
        }
    }

    @Override
    protected void applyPermissionSuccess(int requestCode) {
        super.applyPermissionSuccess(requestCode);
        if(requestCode ==CAMERA_SET_HEADER_REQUEST_CODE){
            setHead();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The isRegistered check keeps unregister from running for an activity that is not
            // subscribed.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //启动拍照
    public void photo() {
        //创建图片用于存储拍好的照片
        String state = Environment.getExternalStorageState();
        try {
            Intent it3 = new Intent("android.media.action.IMAGE_CAPTURE");
            // Photos go to a tempImage folder under external storage, named by the current time in
            // milliseconds with a ".JPEG" extension.
            String paths = Environment.getExternalStorageDirectory().getPath() + "/tempImage/";
            file = null;
            // 判断存储卡是否可以用，可用进行存储
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File root = new File(paths);
                if (!root.exists()) {
                    root.mkdirs();
                }
                long dataTake = System.currentTimeMillis();
                String jpegName = paths + dataTake + ".JPEG";
                file = new File(jpegName);
            }
            if (file != null) {
                path = file.getPath();
                photoUri = Uri.fromFile(file);
                //Android N 以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Android N and later does not allow file URIs to be handed to the camera app,
                    // so a content URI from this app's FileProvider authority is used.
                    photoUri = FileProvider.getUriForFile(this, "com.solmetro.companygroup.fileprovider", file);
                } else {
                    photoUri = Uri.fromFile(file);
                }

                it3.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Sets path to the camera file, but startPhotoZoom replaces it with the crop
                // output before anything is uploaded.
                startActivityForResult(it3, TAKE_PICTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initUpload(int arg0) {

    }

    /**
     * Dismisses the progress on every upload result and posts the response string to handler as
     * msg.obj, where its "data" field becomes headimg.
     */
    @Override
    public void onUploadDone(int arg0, String arg1) {
        dismissLoadProgress();
        Message msg = Message.obtain();
        msg.what = 11100;
        msg.arg1 = arg0;
        msg.obj = arg1;
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProcess(int arg0) {

    }
}
