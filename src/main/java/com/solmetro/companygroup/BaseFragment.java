/*
 * Base fragment that supplies a shared loading dialog and a runtime-permission flow for
 * subclasses. checkPermission keeps only the permissions not yet granted. If none are missing it
 * calls havePermission directly; otherwise it asks the system, whose answer arrives in
 * onRequestPermissionsResult and goes to applyPermissionSuccess or applyPermissionFailure.
 * Subclasses override these empty hooks, and onCreateView returns no view, so a subclass that
 * needs UI overrides it too.
 */
package com.solmetro.companygroup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmetro.companygroup.views.CustomDialog;
import com.solmetro.companygroup.views.LoadProgress;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Created lazily by showLoadProgress and set back to null on dismiss, so each show after a
     * dismiss builds a new dialog.
     */
    private LoadProgress mLoadProgress = null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showLoadProgress()
    {
        if(mLoadProgress==null)
        {
            mLoadProgress=new LoadProgress(getActivity(),R.style.dialog);
            mLoadProgress.setCancelable(false);
            mLoadProgress.setCanceledOnTouchOutside(true);
        }
        // Skips showing while the activity is finishing, and never calls show twice on a dialog
        // that is already visible.
        if(!getActivity().isFinishing()&&!mLoadProgress.isShowing())
        {
            mLoadProgress.show();
        }
    }
    public void  dismissLoadProgress()
    {
        if(mLoadProgress!=null)
        {
            mLoadProgress.dismiss();
            // Dropping the reference here is what makes the next showLoadProgress create a fresh
            // dialog instead of reusing a dismissed one.
            mLoadProgress=null;
        }
    }

    /**
     * Example: given CAMERA (granted) and LOCATION (not granted), only LOCATION is requested with
     * this code. When every permission is already held, only havePermission runs and
     * applyPermissionSuccess is not called.
     */
    public void checkPermission(String[] permissions, int code, String tip, String tips) //检查权限
    {
        List<String> needRequestPermission=new ArrayList<>();   //集合用来保存未授予的权限
        if(permissions==null||permissions.length<=0)         //没有要检查的权限时直接返回
        {
            return;
        }
        for (int i=0;i<permissions.length;i++)
        {
            if (PermissionChecker.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED)//判断是否权限是否拥有
            {
                needRequestPermission.add(permissions[i]);             //保存未授予的权限到集合里面去
            }
        }
        if(needRequestPermission.size()==0)            //当集合里面的未授予权限长度为0的时候，代表我们已经全部拥有了
        {
            havePermission(code);
        }else
        {
            String[] needRequestPermissions=new String[needRequestPermission.size()];      //把集合里面的未授予的权限保存到数组里面去
            // This uses the fragment's own requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult with the same code.
            requestPermissions(needRequestPermission.toArray(needRequestPermissions),code);    //请求授权
        }
    }

    /**
     * Runs synchronously inside checkPermission, only when nothing had to be requested.
     */
    protected void havePermission(int code) //当已经拥有授权的时候调用
    {

    }

    public void openAppDetails(String message, String title) //打开设置界面
    {
        // The dialog title is a fixed string; the message comes from the caller.
        CustomDialog.showNomalDialog(getActivity(), "温馨提示", message, "确定", new CustomDialog.OnConfirClick() {
            @Override
            public void okClick() {
                Intent intent=new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI points the settings screen at this app's details page.
                intent.setData(Uri.parse("package:"+getContext().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: results {GRANTED, DENIED} set the flag at index 1 and route to the failure
        // hook, and an empty array counts as failure.
        boolean hasPermissionDismiss=grantResults==null||grantResults.length==0;  //有权限没有通过的为true，请求被打断（结果为空）时也按未通过处理
        if(grantResults!=null&&grantResults.length>0)            //如果授予的权限存在且大于零
        {
            for(int i=0;i<grantResults.length;i++)
            {
                if (grantResults[i] !=PackageManager.PERMISSION_GRANTED)         //当权限请求没有通过的时候，就是便hasPermissionDismiss = true,代表授权被拒绝
                {
                    hasPermissionDismiss=true;                   //发现有拒绝授权的权限后，则跳出循环
                    break;
                }
            }
        }

        if(!hasPermissionDismiss)                            //当hasPermissionDismiss = false，代表每一个权限请求都通过了
        {
            applyPermissionSuccess(requestCode);             //所有权限请求成功回调
        }else
        {
            applyPermissionFailure(requestCode);             //有权限请求的拒绝了就调此方法
        }
    }

    /**
     * Receives the request code when every requested permission was granted.
     */
    protected void applyPermissionSuccess(int code) {

    }

    /**
     * Receives the request code when any permission was denied or the result was empty.
     */
    protected void applyPermissionFailure(int code) {

    }

}
