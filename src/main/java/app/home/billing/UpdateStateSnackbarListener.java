package app.home.billing;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateStateSnackbarListener implements InstallStateUpdatedListener {
    public final HomeFragment homeFragment;

    public UpdateStateSnackbarListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void onStateUpdate(Object state) {
        onStateUpdate((InstallState) state);
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        // Install status 11: the update is downloaded.
        if (installState.installStatus() == 11) {
            HomeFragment homeFragment = this.homeFragment;
            if (homeFragment.getActivity() != null) {
                View view = homeFragment.getActivity().findViewById(android.R.id.content);
                int[] snackbarAttrs = u5.h_2.C;
                ViewGroup parentGroup = null;
                // Walk up to a CoordinatorLayout or the content FrameLayout to host the snackbar.
                do {
                    if (view instanceof CoordinatorLayout) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        parentGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                } while (view != null);
                if (parentGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = parentGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray attributes = context.obtainStyledAttributes(u5.h_2.C);
                int noActionFlags = 0;
                int resourceId = attributes.getResourceId(0, -1);
                int resourceId1 = attributes.getResourceId(1, -1);
                attributes.recycle();
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                        && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, parentGroup, false);
                u5.h_2 snackbar = new u5.h_2(context, parentGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Update is Ready!");
                int duration = -2;
                snackbar.k = -2;
                CompleteUpdateClickListener completeListener = new CompleteUpdateClickListener(homeFragment);
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("Apply Update")) {
                    snackbar.B = true;
                    actionView.setVisibility(0);
                    actionView.setText("Apply Update");
                    actionView.setOnClickListener(new p2.y_2(2, snackbar, completeListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                }
                v1.g_2 manager = v1.g_2.F();
                int requestedDuration = snackbar.k;
                if (requestedDuration != -2) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    AccessibilityManager accessibilityManager = snackbar.A;
                    if (sdkInt >= 29) {
                        duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (snackbar.B ? 4 : noActionFlags) | 3);
                    } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                        duration = requestedDuration;
                    }
                }
                u5.d_2 callback = snackbar.t;
                Object lock = manager.c;
                synchronized (lock) {
                    if (manager.K(callback)) {
                        u5.i_2 current = (u5.i_2) manager.f;
                        current.b = duration;
                        ((Handler) manager.d).removeCallbacksAndMessages(current);
                        manager.Z((u5.i_2) manager.f);
                        return;
                    }
                    u5.i_2 next = (u5.i_2) manager.g;
                    if (next != null && callback != null && next.a.get() == callback) {
                        ((u5.i_2) manager.g).b = duration;
                    } else {
                        manager.g = new u5.i_2(duration, callback);
                    }
                    u5.i_2 current = (u5.i_2) manager.f;
                    if (current != null && manager.s(current, 4)) {
                        return;
                    }
                    manager.f = null;
                    manager.c0();
                    return;
                }
            }
        }
    }
}
