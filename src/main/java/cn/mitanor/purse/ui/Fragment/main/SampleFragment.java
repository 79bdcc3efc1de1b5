/*
 * Inflates fragment_sample as this fragment's view and loads no data. onActivityCreated keeps a
 * LayoutInflater taken from the host activity and then calls inifView, which has no body, so the
 * screen shows only what the layout itself defines.
 */
package cn.mitanor.purse.ui.Fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.mitanor.purse.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class SampleFragment extends Fragment {
    private LayoutInflater m_layoutInflater;
    private View view;
    private ImageView s_image;
    String url ="http://203.0.113.10:21707/mongopics/40f5fa8c-56a0-4c98-91f7-4012bfa39e5c.png";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =inflater.inflate(R.layout.fragment_sample, container, false);
        return  view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The inflater comes from the host activity, which is attached by the time
        // onActivityCreated runs.
        m_layoutInflater = LayoutInflater.from(getActivity());
        inifView();
    }

    private void inifView() {
    }


}
