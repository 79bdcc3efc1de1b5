/*
 * Keeps at most one drop-down list of choices open for a group of filter-tab checkboxes. Both
 * public toggles hand off to one private toggle. It unchecks the other two tabs, closes any open
 * list, then shows a ListView of each item's filter text in a PopupWindow under the anchor. The
 * popupWindow field is the shared state: hidePopListView clears it, and each window's dismiss
 * listener clears it only while that window is still the current one, then unchecks its own tab.
 * onDestroy closes the list so no window stays attached after the activity is gone.
 */
package cn.mitanor.purse.ui.Fragment.my.mclass;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.mitanor.purse.R;
import cn.mitanor.purse.base.BaseActivity;
import cn.mitanor.purse.ui.Fragment.my.bean.BaseFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with filter tabs: each tab is a CheckBox that, when checked, drops a list of choices
 * below its tab; checking one tab closes the others.
 */
public class PopActivity extends BaseActivity {

    /**
     * The list now on screen, or null; only toggle sets it, and it is cleared on close or
     * dismissal.
     */
    private PopupWindow popupWindow;

    /**
     * Opens (isChecked) or closes the choice list of the current tab.
     */
    public void filterTabToggleT(boolean isChecked, View anchor, List<? extends BaseFilter> items,
                                 AdapterView.OnItemClickListener listener, CheckBox current,
                                 CheckBox other1, CheckBox other2) {
        toggle(isChecked, anchor, items, listener, current, other1, other2);
    }

    /**
     * Same as filterTabToggleT, for the time tab.
     */
    public void filterTabToggle(boolean isChecked, View anchor, List<? extends BaseFilter> items,
                                AdapterView.OnItemClickListener listener, CheckBox current,
                                CheckBox other1, CheckBox other2) {
        toggle(isChecked, anchor, items, listener, current, other1, other2);
    }

    /**
     * Closes the open choice list, if any.
     */
    public void hidePopListView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The field is cleared even when the window had already been dismissed, so the next toggle
        // always starts from no window.
        popupWindow = null;
    }

    private void toggle(boolean isChecked, View anchor, List<? extends BaseFilter> items,
                        AdapterView.OnItemClickListener listener, final CheckBox current,
                        CheckBox other1, CheckBox other2) {
        // Unchecking a tab only closes the list; the other tabs keep their state.
        if (!isChecked) {
            hidePopListView();
            return;
        }
        // Unchecking the other tabs before the new list opens leaves at most one tab checked.
        if (other1 != null) {
            other1.setChecked(false);
        }
        if (other2 != null) {
            other2.setChecked(false);
        }
        // Closing the old window runs its dismiss listener, which unchecks the tab that window
        // belonged to.
        hidePopListView();

        // A null items list gives an empty list. Names keep the order of items, so the position
        // the click listener receives indexes items directly.
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (BaseFilter item : items) {
                names.add(item.getFilterStr());
            }
        }
        View content = LayoutInflater.from(this).inflate(R.layout.common_popup_list_dialog, null);
        ListView lv_pop = content.findViewById(R.id.lv_pop);
        lv_pop.setAdapter(new ArrayAdapter<>(this, R.layout.common_popup_list_item,
                R.id.tv_common_listpop_title, names));
        // Picking a row does not close the window here; the listener gets the row position and
        // decides what happens next.
        lv_pop.setOnItemClickListener(listener);

        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a non-null background, let a touch
        // outside the window or the back key dismiss it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The identity check stops a late dismissal of an older window from clearing the
                // field once it holds a newer one.
                if (popupWindow == window) {
                    popupWindow = null;
                }
                if (current != null) {
                    current.setChecked(false);
                }
            }
        });
        popupWindow = window;
        window.showAsDropDown(anchor);
    }

    @Override
    protected void onDestroy() {
        hidePopListView();
        super.onDestroy();
    }
}
