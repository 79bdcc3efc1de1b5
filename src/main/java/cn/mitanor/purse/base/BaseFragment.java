package cn.mitanor.purse.base;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import cn.mitanor.purse.view.MvpView;

/**
 * Parent of the app's list fragments: gives the empty list-item callbacks of MvpView.
 */
public class BaseFragment extends Fragment implements MvpView {

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
    }
}
