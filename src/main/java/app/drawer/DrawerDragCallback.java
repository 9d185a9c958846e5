/*
 * Drives horizontal dragging of one side's drawer inside a DrawerLayout for the dragHelper. The
 * methods clamp a drawer's left edge between its open and closed positions, keep its top fixed,
 * turn each new position into an on-screen fraction passed to DrawerLayout.q, and on release
 * choose a settle target from fling direction or shown fraction. The constructor does not set
 * dragHelper, so it must be assigned before Q, T or V run, since each dereferences it.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drag.DragHelper;

import tasks.IndexedRunnable;

public final class DrawerDragCallback extends com.bumptech.glide.c_2 {
    public DragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final IndexedRunnable peekRunnable;

    /**
     * Compared against 3 (Gravity.LEFT) and 5 (Gravity.RIGHT) in the checks below.
     */
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new IndexedRunnable(this, 9);
        this.gravity = gravity;
    }

    @Override // com.bumptech.glide.c_2
    public final int H(View view) {
        // Horizontal range is the full width when DrawerLayout.m accepts the view, otherwise 0.
        if (DrawerLayout.m(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override // com.bumptech.glide.c_2
    public final void Q(int edgeFlags, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Bit 1 of edgeFlags picks the drawer at gravity 3, otherwise the one at 5; capture
        // happens only if it exists and g returns 0 for it.
        View view = (edgeFlags & 1) == 1 ? drawerLayout.d(3) : drawerLayout.d(5);
        if (view == null || drawerLayout.g(view) != 0) {
            return;
        }
        this.dragHelper.captureChildView(pointerId, view);
    }

    @Override // com.bumptech.glide.c_2
    public final void R() {
        // Each call queues another run 160 ms later; earlier queued runs are not removed.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override // com.bumptech.glide.c_2
    public final void S(int pointerId, View view) {
        ((DrawerLayoutParams) view.getLayoutParams()).peeking = false;
        int ownGravity = this.gravity;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Close the drawer on the opposite side
        if (ownGravity == 3) {
            View rightDrawer = drawerLayout.d(5);
            if (rightDrawer != null) {
                drawerLayout.b(rightDrawer, true);
                return;
            }
            return;
        }
        // Every gravity other than 3 reaches this branch.
        View leftDrawer = drawerLayout.d(3);
        if (leftDrawer != null) {
            drawerLayout.b(leftDrawer, true);
        }
    }

    @Override // com.bumptech.glide.c_2
    public final void T(int state) {
        this.drawerLayout.t(state, this.dragHelper.capturedView);
    }

    @Override // com.bumptech.glide.c_2
    public final void U(View view, int left, int top) {
        // The int branch of the ternary below is promoted to float, so the division is never
        // integer: a left drawer 300 wide at left -150 gives 150/300 = 0.5, a right one at left
        // 930 in a 1080 parent gives 0.5.
        int width = view.getWidth();
        boolean leftDrawer = this.drawerLayout.a(3, view);
        // Fraction of the drawer that is visible on screen
        float offset = (leftDrawer ? (float) (left + width) : this.drawerLayout.getWidth() - left) / width;
        this.drawerLayout.q(view, offset);
        // 4 is View.INVISIBLE, used only at exactly 0; any other fraction gives 0, View.VISIBLE.
        view.setVisibility(offset == 0.0f ? 4 : 0);
        this.drawerLayout.invalidate();
    }

    @Override // com.bumptech.glide.c_2
    public final void V(View view, float xVelocity, float yVelocity) {
        int settleLeft;
        DrawerLayout drawerLayout = this.drawerLayout;
        float onScreen = ((DrawerLayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        boolean leftDrawer = drawerLayout.a(3, view);
        // Open on a fling towards the drawer's open side, or when more than half of it is shown
        if (leftDrawer) {
            // Width 300: no fling with onScreen 0.6 settles at 0, while exactly 0.5 settles at
            // -300; a right drawer in a 1080 parent gets 780 or 1080.
            settleLeft = xVelocity > 0.0f || (xVelocity == 0.0f && onScreen > 0.5f) ? 0 : -width;
        } else {
            int parentWidth = drawerLayout.getWidth();
            settleLeft = xVelocity < 0.0f || (xVelocity == 0.0f && onScreen > 0.5f) ? parentWidth - width : parentWidth;
        }
        this.dragHelper.settleCapturedViewAt(settleLeft, view.getTop());
        this.drawerLayout.invalidate();
    }

    @Override // com.bumptech.glide.c_2
    public final int c(int left, View view) {
        if (this.drawerLayout.a(3, view)) {
            // Clamps to [-width, 0], so -400 with width 300 becomes -300; right drawers clamp to
            // [parentWidth - width, parentWidth].
            return Math.max(-view.getWidth(), Math.min(left, 0));
        }
        int width = this.drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(left, width));
    }

    @Override // com.bumptech.glide.c_2
    public final int d(int top, View view) {
        // Returns the current top whatever value is proposed, so the drawer never moves
        // vertically.
        return view.getTop();
    }

    @Override // com.bumptech.glide.c_2
    public final boolean m0(int pointerId, View view) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // All three must hold: m accepts the view, it sits at this callback's gravity, and g
        // returns 0.
        return DrawerLayout.m(view) && drawerLayout.a(this.gravity, view) && drawerLayout.g(view) == 0;
    }
}
