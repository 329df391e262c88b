/*
 * Base for fragments backed by a presenter. onAttach creates and binds the presenter, and
 * onDestroy cancels its requests and disposables. It also carries a two-step permission flow.
 * Confirming the explanation dialog runs a PermissionX request, and a denial that must be handled
 * in settings opens a dialog offering the app's settings screen. The result reaches the
 * afterCheckPermission hook.
 */
package com.dorreno.bwyysc.yysc.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.dialog.PermissionTextDialog;
import com.dorreno.bwyysc.yysc.dialog.RequestPermissionDialog;
import com.dorreno.bwyysc.yysc.dialog.WaitingDialog;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, PermissionTextDialog.OnClickListener,
    RequestPermissionDialog.OnClickListener{
    public static final Logger log = LoggerFactory.getLogger(BaseFragment.class);
    public static final String TAG = BaseFragment.class.getSimpleName();
    public P mPresenter;


    /**
     * Stored in onAttach. dialogShow builds its dialog from this field, so the fragment must be
     * attached first.
     */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

        // A fresh presenter is created and bound on every attach. A fragment that is detached and
        // reattached therefore replaces the old one.
        mPresenter = getmPresenterInstance();
        mPresenter.bindView(this);
    }

    /**
     * Called from onAttach, before any view exists. onDestroy dereferences the result, so it must
     * not be null.
     */
    public abstract P getmPresenterInstance();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onStop() {

        super.onStop();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Pending requests and subscriptions are dropped before super.onDestroy, so their
        // callbacks never reach a destroyed fragment.
        mPresenter.cancelAllRequest();
        mPresenter.removeDisposable();
        super.onDestroy();
    }

    public void destroySelf() {
        try {
            // Removal goes through the parent's child manager, so it only works for nested
            // fragments. With no parent, the null dereference lands in the catch and is only
            // logged. commitAllowingStateLoss lets this run after state was saved.
            FragmentTransaction fragmentTransaction = getParentFragment().getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            log.error("--------------" + e);
        }
    }

    /**
     * Review-pending is checked before rejection, so a profile in both states only shows the
     * review toast. True is returned even when the fragment is detached. The isAdded guard only
     * skips the toast, because requireContext throws when detached.
     */
    public boolean messageIsWaitingForReviewOrRejected() {
        if (SharedUtil.isMessageWaitingForReview()) {
            if (isAdded()) {
                Toast.makeText(requireContext(), R.string.toast_plase_wait_until_profile_reviewed, Toast.LENGTH_SHORT).show();

            }
            return true;
        }
        if (SharedUtil.isMessageRejected()) {

            if (isAdded()) {
                Toast.makeText(requireContext(), R.string.toast_please_update_profile, Toast.LENGTH_SHORT).show();
            }
            return true;
        }


        return false;
    }


    /**
     * 动态权限框
     */
    public RequestPermissionDialog permissionDialog;

    /**
     * Touching outside does not dismiss it, so the user has to answer through onPermissionSure or
     * onPermissionCancel.
     */
    public void initPermissionDialog(String message){
        permissionDialog = new RequestPermissionDialog(requireContext(), message);
        permissionDialog.setDialogListener(this);
        permissionDialog.show();
        permissionDialog.setCanceledOnTouchOutside(false);
    }

    public void permissionDialogCancel(){
        permissionDialog.dismiss();
    }

    /**
     * 动态权限文本框
     */
    public PermissionTextDialog permissionTextDialog;

    public void initPermissionTextDialog(String title, String permissionText, String permission){
        permissionTextDialog = new PermissionTextDialog(requireContext(), title, permissionText, new String[]{permission});
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    public void initPermissionTextDialog(String title, String permissionText, String... permission){
        permissionTextDialog = new PermissionTextDialog(requireContext(), title, permissionText, permission);
        permissionTextDialog.setDialogListener(this);
        permissionTextDialog.show();
        permissionTextDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Also passes requestCode to the dialog. onPermissionTextSure(int, String...) is the callback
     * that routes a request code to afterCheckPermission.
     */
    public void initPermissionTextDialog(String title, String permissionText, int requestCode, String... permission){
        permissionTextDialog = new PermissionTextDialog(requireContext(), title, permissionText, requestCode, permission);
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
        checkPermission(0, permission);
    }

    @Override
    public void onPermissionTextSure(int requestCode, String... permission) {
        permissionTextDialogCancel();
        // request code 1001 skips the system permission request
        if ( requestCode == 1001) {
            // Reports a grant with null granted and denied lists, so overrides of
            // afterCheckPermission must tolerate nulls for this code.
            afterCheckPermission(true,null,null,requestCode);
        } else {
            checkPermission(requestCode, permission);
        }
    }

    @Override
    public void onPermissionTextCancel() {
        permissionTextDialogCancel();
    }

    private void checkPermission(int requestCode, String... permission){

        // The explain-reason step is a no-op here. Only the first denied permission picks the
        // settings-dialog text. The request code is carried through to afterCheckPermission.
        PermissionX.init(this)
            .permissions(permission)
            .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
            })
            .onForwardToSettings((scope, deniedList) -> {
                initForwardToSetting(deniedList.get(0));
            })
            .request((allGranted, grantedList, deniedList) -> {
                afterCheckPermission(allGranted, grantedList, deniedList,requestCode);
            });
    }

    /**
     * Empty hook for subclasses. It receives the PermissionX outcome and the caller's request
     * code.
     */
    public void afterCheckPermission(boolean allGranted, List<String> grantedList, List<String> deniedList,int requestCode){


    }

    /**
     * Fine and coarse location share one message, as do storage read and write.
     */
    public void initForwardToSetting(String deniedMsg){
        String message = null;

        if (deniedMsg.equals("android.permission.ACCESS_FINE_LOCATION")) {
            message = "使用定位权限被拒绝";
        }
        if (deniedMsg.equals("android.permission.ACCESS_COARSE_LOCATION")) {
            message = "使用定位权限被拒绝";
        }
        if (deniedMsg.equals("android.permission.CAMERA")) {
            message = "使用相机权限被拒绝";
        }
        if (deniedMsg.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            message = "使用文件读写权限被拒绝";
        }
        if (deniedMsg.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            message = "使用文件读写权限被拒绝";
        }
        if (deniedMsg.equals("android.permission.RECORD_AUDIO")) {
            message = "使用录音权限被拒绝";
        }
        initPermissionDialog(message);
    }

    @Override
    public void onPermissionCancel() {
        permissionDialogCancel();
    }

    @Override
    public void onPermissionSure() {
        HelperUtils.gotoAppDetailIntent(requireActivity());
        permissionDialogCancel();
    }


    /**
     * 弹窗
     */
    public WaitingDialog waitingDialog;

    /**
     * Any earlier dialog is dismissed before the field is replaced, so repeated calls never stack
     * dialogs. Neither back nor an outside touch closes it, so each call needs a matching
     * dialogCancel.
     */
    public void dialogShow() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }

        waitingDialog = new WaitingDialog(context);
        waitingDialog.setCanceledOnTouchOutside(false);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    public void dialogCancel() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }


    public void myToast(String msg) {
        // Null and empty messages are skipped. The application context keeps the toast independent
        // of this fragment staying attached.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }
}
