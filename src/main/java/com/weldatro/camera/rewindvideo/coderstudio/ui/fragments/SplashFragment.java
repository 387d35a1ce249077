/*
 * Gate screen that moves on to the next destination once the storage read, storage write and
 * camera permissions are all granted. onCreateView navigates at once when hasPermissions finds
 * them already granted, and wires the permission button to SplashPermissionClickListener.
 * onRequestPermissionsResult handles the answer for permissionRequestCode: if all three are
 * granted it navigates on, and otherwise it may show an indefinite snackbar whose action runs
 * SplashSettingsClickListener.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PermissionScreenBaseBinding;
import app.ui.listeners.SplashPermissionClickListener;
import app.ui.listeners.SplashSettingsClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.weldatro.camera.rewindvideo.coderstudio.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;
import app.navigation.SplashDirections;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends Fragment {

    public PermissionScreenBaseBinding mBinding;
    /**
     * Must match the code used when the permissions are requested; results with any other code are
     * ignored.
     */
    public int permissionRequestCode = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PermissionScreenBaseBinding inflated = ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_splash, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.mBinding = inflated;
        View view = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        PermissionScreenBaseBinding permissionScreenBaseBinding = this.mBinding;
        if (permissionScreenBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Makes links inside linkText respond to taps.
        permissionScreenBaseBinding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        // Already granted: go straight on; the view is still built and returned.
        if (hasPermissions()) {
            NavDirections directions = SplashDirections.actionToNext();
            NavHostFragment.findNavController(this).navigate(directions);
        }

        PermissionScreenBaseBinding permissionScreenBaseBinding2 = this.mBinding;
        if (permissionScreenBaseBinding2 != null) {
            // The button's click handling lives in SplashPermissionClickListener, which is handed
            // this fragment.
            permissionScreenBaseBinding2.permissionButton.setOnClickListener(new SplashPermissionClickListener(this));
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        boolean firstGranted = true;
        // An empty grantResults array means the request ended without answers and is ignored.
        // Indexes 0 to 2 follow the order of the permissions in the request.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0) {
            // secondGranted ends true only if results 1 and 2 are both granted: for [0, 0, -1] it
            // becomes false and the denial path runs.
            boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                firstGranted = false;
            }
            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                secondGranted = false;
            }
            if (!secondGranted || !firstGranted) {
                FragmentActivity activity = requireActivity();
                // The snackbar appears when the system would not show a rationale for at least one
                // of camera, storage read or storage write; if it would for all three, nothing
                // happens.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA") || (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    View view = requireActivity().findViewById(android.R.id.content);
                    String message = getString(R.string.please_allow_permission);
                    ViewGroup parentGroup = null;
                    // Walk up to a CoordinatorLayout or the content frame; other FrameLayouts are kept as fallback
                    while (true) {
                        if (!(view instanceof CoordinatorLayout)) {
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    parentGroup = (ViewGroup) view;
                                    break;
                                }
                                parentGroup = (ViewGroup) view;
                            }
                            if (view != null) {
                                ViewParent parent = view.getParent();
                                // Steps to the parent, ending the walk when the parent is not a
                                // View, as at the view root.
                                view = parent instanceof View ? (View) parent : null;
                            }
                            if (view == null) {
                                break;
                            }
                        } else {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                    }
                    // An indefinite snackbar stays on screen until dismissed; its action runs
                    // SplashSettingsClickListener with this fragment.
                    if (parentGroup != null) {
                        Snackbar snackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_INDEFINITE);
                        String actionText = getString(R.string.enable);
                        SplashSettingsClickListener splashSettingsClickListener = new SplashSettingsClickListener(this);
                        snackbar.setAction(actionText, splashSettingsClickListener);
                        snackbar.show();
                        return;
                    }
                    // Reached only when the walk found no CoordinatorLayout or FrameLayout on the
                    // way up.
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
            } else {
                NavDirections directions = SplashDirections.actionToNext();
                // Same destination as in onCreateView, navigated by its action id and arguments.
                NavHostFragment.findNavController(this).navigate(directions.getActionId(), directions.getArguments(), null);
            }
        }
    }

    /**
     * Each checkSelfPermission gives 0 when granted and -1 when denied, so the sum is 0 only when
     * all three are granted; one denial gives -1. Otherwise the result is false whatever the
     * rationale checks return.
     */
    public final boolean hasPermissions() {
        int permissionSum = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") + ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") + ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
        if (permissionSum == 0) {
            return true;
        }
        FragmentActivity activity = requireActivity();
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.CAMERA")) {
            return false;
        }
        return false;
    }
}
