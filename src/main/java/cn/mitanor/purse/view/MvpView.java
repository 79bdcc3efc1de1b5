package cn.mitanor.purse.view;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Base of every screen a presenter reports to; also carries the list-item callbacks screens share.
 */
public interface MvpView {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

    void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
}
