/*
 * Popup window that drops a list of picture folders below an anchor view and reports the tapped
 * folder's name through ChoiceFolder before closing. It spans the full window width and half its
 * height. setListFolder fills the list shared with the adapter, and showFolderPop toggles the
 * popup open or closed.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

import java.util.ArrayList;

public class FolderShowPop extends PopupWindow {
    private Context context;
    private ListView lvFolder;
    private ArrayList<FolderBean> listFolder;
    private FolderShowAdapter showAdapter;
    private ChoiceFolder choiceFolder;

    public FolderShowPop(Context context, final ChoiceFolder choiceFolder) {
        this.context = context;
        this.choiceFolder = choiceFolder;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_folder_show, null);
        setContentView(view);
        // A background drawable together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowHeight(context);

        setWidth(width);
        setHeight(height/2);

        lvFolder = view.findViewById(R.id.lvFolder);
        listFolder = new ArrayList<FolderBean>();
        showAdapter = new FolderShowAdapter(context, listFolder);
        lvFolder.setAdapter(showAdapter);
        lvFolder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FolderBean bean = (FolderBean) parent.getItemAtPosition(position);
                choiceFolder.choiceFolder(bean.getFolder());
                // Dismissed after the callback, so the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });
    }

    public void setListFolder(ArrayList<FolderBean> list) {
        // Appends rather than replaces, so calling this twice shows every folder twice.
        listFolder.addAll(list);
        showAdapter.notifyDataSetChanged();
    }


    public void showFolderPop(View view) {
        if (!isShowing()) {
            // The same pixel value from getPixelSize(context, -1) serves as both the x and the y
            // offset.
            int yOffset = CustomUtility.getPixelSize(context, -1);
            showAsDropDown(view, yOffset, yOffset);
        } else {
            dismiss();
        }
    }

    public interface ChoiceFolder {
        void choiceFolder(String folder);
    }
}
