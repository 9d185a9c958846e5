/*
 * A single DataSetObserver that serves three targets, chosen by kind. Kind 0 refreshes a
 * ViewPager, kind 1 updates an AgeDateBinding dialog, and any other value repopulates a TabLayout
 * from its pager adapter.
 */
package pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import popup.AgeDateBinding;

public final class AdapterObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public AdapterObserver(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onChanged() {
        // The target's runtime type must match kind, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 1:
                AgeDateBinding binding = (AgeDateBinding) this.target;
                // The dialog is re-shown only if it is already visible; a hidden dialog stays
                // hidden when the data changes.
                if (binding.dialog.isShowing()) {
                    binding.show();
                    return;
                }
                return;
            default:
                ((TabLayout) this.target).populateFromPagerAdapter();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 1:
                ((AgeDateBinding) this.target).dismiss();
                return;
            default:
                ((TabLayout) this.target).populateFromPagerAdapter();
                return;
        }
    }
}
