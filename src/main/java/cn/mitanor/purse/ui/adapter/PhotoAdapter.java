/*
 * Shows a list of PrintBean images in a ListView-style adapter and reports taps through
 * PhotoListener. getView reuses recycled rows through a ViewHolder kept in the view tag. It
 * prefers the thumbnail URL and falls back to the original, and hands the URL to the shared
 * ImageLoader only when one of them is non-empty.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.copyeriting.PrintBean;
import cn.mitanor.purse.utils.ImageLoader;

import java.util.List;

/**
 * 图片显示
 */
public class PhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PrintBean> print;
    private ImageLoader mImageLoader;
    private PhotoListener listener;


    /**
     * Replaces the backing list by reference; the view shows the new list only after the caller
     * calls notifyDataSetChanged.
     */
    public void setPrint(List<PrintBean> print) {
        this.print = print;
    }

    public PhotoAdapter(Context context, List<PrintBean> print, PhotoListener onClick) {
        super();
        this.print = print;
        this.listener = onClick;
        inflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);

    }

    @Override
    public int getCount() {
        // The row count follows the list directly, so the list must be non-null before the view
        // asks for it.
        return print.size();
    }

    @Override
    public Object getItem(int position) {
        return print.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_photo, null);
            holder = new ViewHolder();
            holder.i_image = view.findViewById(R.id.i_image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PrintBean item = (PrintBean) getItem(position);

        if (item != null) {
            // Example: with an empty thumbnail and an original set, url becomes the original; with
            // both empty, url stays null and no load starts.
            String url = null;
            if (!TextUtils.isEmpty(item.getThumbnail())) {
                url = item.getThumbnail();
            } else if (!TextUtils.isEmpty(item.getOriginal())) {
                url = item.getOriginal();
            }
            if (url != null && !url.isEmpty()) {
                mImageLoader.loadImage(url, holder.i_image, true);
            }

            if (listener != null) {
                // The listener is set again on each bind so that a recycled view reports this
                // row's URL; when no URL was found it receives null.
                final String finalUrl = url;
                holder.i_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.photoOnclickListener(finalUrl, view);
                    }
                });
            }


        }
        return view;
    }

    /**
     * Last holder used by getView; each call assigns it before use, so it carries nothing from one
     * row to the next.
     */
    private ViewHolder holder;

    public class ViewHolder {
        ImageView i_image;
    }

    public interface PhotoListener {
        /**
         * 图片点击事件
         *
         * @param url
         * @param view
         */
        void photoOnclickListener(String url, View view);
    }


}
