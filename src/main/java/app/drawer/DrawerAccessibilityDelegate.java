/*
 * Wraps the drawer container's original accessibility delegate and filters what it reports. Events
 * of type 32 are consumed instead of forwarded, each populated event and node is labelled with the
 * DrawerLayout class name, and the node loses focusability and its focus and clear-focus actions.
 * When DrawerLayout.H is false, the original delegate fills a copy of the node, selected
 * properties are carried over, and only children accepted by DrawerLayout.j are attached. The same
 * check decides which child events may be sent upward.
 */
package app.drawer;

import accessibility.NodeActionWrapper;
import accessibility.NodeInfoWrapper;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends viewcompat.AccessibilityDelegateWrapper {
    public final DrawerLayout drawerLayout;
    /**
     * Scratch rectangle used by onInitializeAccessibilityNodeInfo; it is overwritten on each call
     * and holds the bounds of the most recent node.
     */
    public final Rect screenBounds = new Rect();

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override // viewcompat.AccessibilityDelegateWrapper
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED; returning true marks it handled, so
        // the original delegate never sees it, while every other type is forwarded unchanged.
        if (accessibilityEvent.getEventType() == 32) {
            accessibilityEvent.getText();
            DrawerLayout drawerLayout = this.drawerLayout;
            View visibleDrawer = drawerLayout.f();
            if (visibleDrawer != null) {
                int drawerGravity = drawerLayout.h(visibleDrawer);
                Gravity.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection());
            }
            return true;
        }
        return this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // viewcompat.AccessibilityDelegateWrapper
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // Set after the super call so the reported class name is DrawerLayout's, whatever the base
        // call wrote.
        accessibilityEvent.setClassName(DrawerLayout.class.getName());
    }

    @Override // viewcompat.AccessibilityDelegateWrapper
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo node = nodeInfo.info;
        // When H is true the original delegate writes straight into the real node and the copy
        // path is skipped; the overrides after the branch still apply.
        if (DrawerLayout.H) {
            delegate.onInitializeAccessibilityNodeInfo(view, node);
        } else {
            // Fill a copy first, then take over only selected properties into the real node
            AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(node);
            delegate.onInitializeAccessibilityNodeInfo(view, copy);
            // The wrapper's virtual id fields are set to -1 alongside the matching setSource and
            // setParent calls, which name views directly.
            nodeInfo.sourceVirtualId = -1;
            node.setSource(view);
            ViewParent parentForAccessibility = view.getParentForAccessibility();
            // A parent is set only when the accessibility parent is a View; any other ViewParent
            // leaves the node without one.
            if (parentForAccessibility instanceof View) {
                nodeInfo.parentVirtualId = -1;
                node.setParent((View) parentForAccessibility);
            }
            Rect rect = this.screenBounds;
            copy.getBoundsInScreen(rect);
            node.setBoundsInScreen(rect);
            node.setVisibleToUser(copy.isVisibleToUser());
            node.setPackageName(copy.getPackageName());
            nodeInfo.setClassName(copy.getClassName());
            node.setContentDescription(copy.getContentDescription());
            node.setEnabled(copy.isEnabled());
            node.setFocused(copy.isFocused());
            node.setAccessibilityFocused(copy.isAccessibilityFocused());
            node.setSelected(copy.isSelected());
            nodeInfo.addAction(copy.getActions());
            // The delegated view must be a ViewGroup; any other view throws ClassCastException
            // here.
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                // The copy's own child list is never transferred; only children for which j
                // returns true become child nodes.
                if (DrawerLayout.j(child)) {
                    node.addChild(child);
                }
            }
        }
        // Runs on both paths and replaces whatever class name the delegate or the copy supplied.
        nodeInfo.setClassName(DrawerLayout.class.getName());
        node.setFocusable(false);
        node.setFocused(false);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeActionWrapper.ACTION_FOCUS.action);
        node.removeAction((AccessibilityNodeInfo.AccessibilityAction) NodeActionWrapper.ACTION_CLEAR_FOCUS.action);
    }

    @Override // viewcompat.AccessibilityDelegateWrapper
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Returning false drops the child's event; when H is false, only children accepted by j
        // reach the original delegate.
        if (DrawerLayout.H || DrawerLayout.j(view)) {
            return this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return false;
    }
}
