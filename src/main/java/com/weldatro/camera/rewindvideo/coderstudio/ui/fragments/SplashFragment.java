package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PermissionScreenBaseBinding;
import app.ui.listeners.SplashPermissionClickListener;
import app.ui.listeners.SplashSettingsClickListener;

import snackbaraction.SnackbarActionListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import navdirections.NavDirections;

import directions.SplashFragmentDirections;

import checks.Preconditions;

import contentcompat.ContextHelper;

import corecompat.ActivityHelper;

import navigation.NavHelper;

/**
 * Permission gate. If camera and both storage permissions are already granted it navigates home;
 * otherwise it offers a request button and, after a denial, a snackbar with an action.
 */
public final class SplashFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    public PermissionScreenBaseBinding mBinding;
    /**
     * Permission results with any other request code are ignored.
     */
    public int permissionRequestCode = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameterNotNull(inflater, "inflater");
        PermissionScreenBaseBinding inflated = (PermissionScreenBaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_splash, container, false, null);
        Preconditions.checkExpressionNotNull(inflated, "inflate(inflater, container, false)");
        this.mBinding = inflated;
        View view = inflated.p;
        Preconditions.checkExpressionNotNull(view, "mBinding.root");
        PermissionScreenBaseBinding permissionScreenBaseBinding = this.mBinding;
        if (permissionScreenBaseBinding == null) {
            Preconditions.throwUninitialized("mBinding");
            throw null;
        }
        permissionScreenBaseBinding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        // Navigation can happen here while the view is still being created; the view is returned
        // and the button wired either way.
        if (hasPermissions()) {
            NavDirections directions = SplashFragmentDirections.actionSplashToHome();
            NavHelper.getNavController(this).navigate(directions);
        }

        PermissionScreenBaseBinding permissionScreenBaseBinding2 = this.mBinding;
        if (permissionScreenBaseBinding2 != null) {
            permissionScreenBaseBinding2.permissionButton.setOnClickListener(new SplashPermissionClickListener(this));
            return view;
        }
        Preconditions.throwUninitialized("mBinding");
        throw null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Preconditions.checkParameterNotNull(permissions, "permissions");
        boolean firstGranted = true;
        // An empty grantResults array means the request ended without answers and is ignored.
        // Indexes 0 and 1 follow the order of the permissions in the request; 0 is
        // PERMISSION_GRANTED.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0) {
            boolean secondGranted = grantResults[1] == 0;
            if (grantResults[0] != 0) {
                firstGranted = false;
            }
            if (!secondGranted || !firstGranted) {
                FragmentActivity activity = U();
                // The snackbar is shown when any of the three permissions reports no rationale. If
                // all three report one, nothing is shown and the user can tap the button again.
                if (!ActivityHelper.PermissionImpl.shouldShowRationale(activity, "android.permission.CAMERA") || (!ActivityHelper.PermissionImpl.shouldShowRationale(U(), "android.permission.READ_EXTERNAL_STORAGE") || !ActivityHelper.PermissionImpl.shouldShowRationale(U(), "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    View findViewById = U().findViewById(android.R.id.content);
                    String message = t(R.string.please_allow_permission);
                    ViewGroup parentGroup = null;
                    int[] styleAttrs = Snackbar.B;
                    // Walk up to a CoordinatorLayout or the content frame; other FrameLayouts are kept as fallback
                    while (true) {
                        if (!(findViewById instanceof CoordinatorLayout)) {
                            if (findViewById instanceof FrameLayout) {
                                if (findViewById.getId() == android.R.id.content) {
                                    parentGroup = (ViewGroup) findViewById;
                                    break;
                                }
                                parentGroup = (ViewGroup) findViewById;
                            }
                            if (findViewById != null) {
                                ViewParent parent = findViewById.getParent();
                                findViewById = parent instanceof View ? (View) parent : null;
                            }
                            if (findViewById == null) {
                                break;
                            }
                        } else {
                            parentGroup = (ViewGroup) findViewById;
                            break;
                        }
                    }
                    // With no CoordinatorLayout or FrameLayout found while walking up, the
                    // IllegalArgumentException below is thrown instead of a snackbar being shown.
                    if (parentGroup != null) {
                        Context context = parentGroup.getContext();
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        TypedArray attributes = context.obtainStyledAttributes(Snackbar.B);
                        // -1 marks a missing theme attribute; the material snackbar layout is used
                        // only when both are present.
                        int resourceId = attributes.getResourceId(0, -1);
                        int resourceId2 = attributes.getResourceId(1, -1);
                        attributes.recycle();
                        boolean useMaterialLayout = resourceId != -1 && resourceId2 != -1;
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflater.inflate(useMaterialLayout ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
                        Snackbar snackbar = new Snackbar(context, parentGroup, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
                        snackbar.k = 0;
                        String actionText = t(R.string.enable);
                        SplashSettingsClickListener splashSettingsClickListener = new SplashSettingsClickListener(this);
                        TextView actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                        // Empty action text hides the action view and clears its listener; the
                        // text here comes from a resource.
                        if (TextUtils.isEmpty(actionText)) {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener((View.OnClickListener) null);
                            snackbar.A = false;
                        } else {
                            snackbar.A = true;
                            actionView.setVisibility(0);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(new SnackbarActionListener(snackbar, splashSettingsClickListener));
                        }
                        int duration = snackbar.i();
                        SnackbarManager manager = SnackbarManager.b();
                        SnackbarManager.Callback callback = snackbar.s;
                        // Work on the manager's records happens under its lock. A snackbar that is
                        // already current gets its duration updated and is rescheduled; otherwise
                        // it is stored or updated as the next record.
                        synchronized (manager.a) {
                            if (manager.c(callback)) {
                                SnackbarManager.SnackbarRecord current = manager.c;
                                current.b = duration;
                                manager.b.removeCallbacksAndMessages(current);
                                manager.g(manager.c);
                            } else {
                                if (manager.d(callback)) {
                                    manager.d.b = duration;
                                } else {
                                    manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                                }
                                SnackbarManager.SnackbarRecord current = manager.c;
                                if (current == null || !manager.a(current, 4)) {
                                    manager.c = null;
                                    manager.h();
                                }
                            }
                        }
                        return;
                    }
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
            } else {
                NavDirections directions = SplashFragmentDirections.actionSplashToHome();
                // Same destination as the navigation in onCreateView, passed as action id and
                // arguments.
                NavHelper.getNavController(this).navigate(directions.actionId, directions.arguments, null);
            }
        }
    }

    public final boolean hasPermissions() {
        // Each check returns 0 when granted and -1 when denied, so the sum is 0 only when all
        // three are granted; two denials give -2.
        int permissionSum = ContextHelper.checkSelfPermission(W(), "android.permission.READ_EXTERNAL_STORAGE") + ContextHelper.checkSelfPermission(W(), "android.permission.WRITE_EXTERNAL_STORAGE") + ContextHelper.checkSelfPermission(W(), "android.permission.CAMERA");
        if (permissionSum == 0) {
            return true;
        }
        FragmentActivity activity = U();
        if (ActivityHelper.PermissionImpl.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE") || ActivityHelper.PermissionImpl.shouldShowRationale(U(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityHelper.PermissionImpl.shouldShowRationale(U(), "android.permission.CAMERA")) {
            return false;
        }
        return false;
    }
}
