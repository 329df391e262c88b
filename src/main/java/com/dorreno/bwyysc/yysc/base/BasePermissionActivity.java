/*
 * Activity version of the permission flow. Confirming the explanation dialog leads to a
 * PermissionX request. A denial that must be handled in settings opens a dialog offering the app's
 * settings screen. The outcome reaches the afterCheckPermission hook with the caller's request
 * code. The two dialog fields hold the most recently shown dialog of each kind.
 */
package com.dorreno.bwyysc.yysc.base;

import com.dorreno.bwyysc.yysc.dialog.PermissionTextDialog;
import com.dorreno.bwyysc.yysc.dialog.RequestPermissionDialog;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BasePermissionActivity extends BaseActivity2 implements PermissionTextDialog.OnClickListener,
    RequestPermissionDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(BasePermissionActivity.class);

    /**
     * 动态权限文本框
     */
    public PermissionTextDialog permissionTextDialog;
    /**
     * 动态权限框
     */
    public RequestPermissionDialog permissionDialog;

    /**
     * Touching outside does not dismiss it, so the user must answer through onPermissionSure or
     * onPermissionCancel.
     */
    public void initPermissionDialog(String message){
        permissionDialog = new RequestPermissionDialog(this, message);
        permissionDialog.setDialogListener(this);
        permissionDialog.show();
        permissionDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses the dialog from the last initPermissionDialog call, so that call must come first.
     */
    public void permissionDialogCancel(){
        permissionDialog.dismiss();
    }

    public void initPermissionTextDialog(String title, String permissionText, String permission){
        permissionTextDialog = new PermissionTextDialog(this, title, permissionText, new String[]{permission});
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    public void initPermissionTextDialog(String title, String permissionText, String... permission){
        permissionTextDialog = new PermissionTextDialog(this, title, permissionText, permission);
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    public void initPermissionTextDialog(String title, String permissionText, int requestCode, String... permission){
        permissionTextDialog = new PermissionTextDialog(this, title, permissionText, requestCode, permission);
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    public void permissionTextDialogCancel(){
        permissionTextDialog.dismiss();
    }

    @Override
    public void onPermissionTextSure(String... permission) {
        permissionTextDialogCancel();
        // No request code is given, so 0 is used.
        checkPermission(0, permission);
    }

    @Override
    public void onPermissionTextSure(int requestCode, String... permission) {
        permissionTextDialogCancel();
        // request code 1001 skips the system permission request
        if ( requestCode == 1001) {
            // Reports a grant with null lists, so afterCheckPermission overrides must tolerate
            // null granted and denied lists.
            afterCheckPermission(true,null,null,requestCode);
        } else {
            checkPermission(requestCode, permission);
        }
    }

    @Override
    public void onPermissionTextCancel() {
        permissionTextDialogCancel();
    }

    /**
     * A null array reports failure at once with null lists and asks for nothing. A call with no
     * varargs passes an empty, non-null array on to PermissionX.
     */
    public void checkPermission(int requestCode, String... permissions){
        if (permissions == null) {
            afterCheckPermission(false,null,null,requestCode);
        } else {
            // Explain-reason requests are forwarded to afterExplainRequestReason, which does
            // nothing by default.
            PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> afterExplainRequestReason(scope, deniedList, beforeRequest))
                .onForwardToSettings((scope, deniedList) -> {
                    // Only the first denied permission picks the message. Fine and coarse location
                    // share one text, as do storage read and write.
                    String message = null;

                    if (deniedList.get(0).equals("android.permission.ACCESS_FINE_LOCATION")) {
                        message = "使用定位权限被拒绝";
                    }
                    if (deniedList.get(0).equals("android.permission.ACCESS_COARSE_LOCATION")) {
                        message = "使用定位权限被拒绝";
                    }
                    if (deniedList.get(0).equals("android.permission.CAMERA")) {
                        message = "使用相机权限被拒绝";
                    }
                    if (deniedList.get(0).equals("android.permission.READ_EXTERNAL_STORAGE")) {
                        message = "使用文件读写权限被拒绝";
                    }
                    if (deniedList.get(0).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        message = "使用文件读写权限被拒绝";
                    }
                    if (deniedList.get(0).equals("android.permission.RECORD_AUDIO")) {
                        message = "使用录音权限被拒绝";
                    }
                    log.error("deniedList.get(0)" + deniedList.get(0));
                    initPermissionDialog(message);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The request code captured from the call is handed back along with the
                    // PermissionX result.
                    afterCheckPermission(allGranted, grantedList, deniedList,requestCode);
                });
        }

    }

    /**
     * Empty by default, so no rationale is shown unless a subclass overrides it.
     */
    public void afterExplainRequestReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest){

    }

    /**
     * Empty hook. Its grantedList and deniedList may be null on the 1001 path and the
     * null-permissions path.
     */
    public void afterCheckPermission(boolean allGranted, List<String> grantedList, List<String> deniedList,int requestCode){


    }

    @Override
    public void onPermissionCancel() {
        permissionDialogCancel();
    }

    @Override
    public void onPermissionSure() {
        // Opens this app's settings screen through HelperUtils, then closes the dialog.
        HelperUtils.gotoAppDetailIntent(this);
        permissionDialogCancel();
    }
}
