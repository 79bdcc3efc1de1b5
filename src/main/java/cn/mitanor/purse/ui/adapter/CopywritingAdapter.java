/*
 * Binds copywriting posts to cards that show a title, body text, a grid of images and two buttons.
 * Each position reads its text from the map list, and its images and button payload from the
 * InfoBean at the same index. The two lists must therefore stay aligned, and the bean list must be
 * at least as long as the map list, which alone sets the row count. Button taps pass the row's
 * InfoBean to the OnClickButton set through setOnClickButton.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.copyeriting.InfoBean;
import cn.mitanor.purse.utils.SodukuGridView;

import java.util.List;
import java.util.Map;

/**
 * 文案营销适配器
 */

public class CopywritingAdapter extends RecyclerView.Adapter<CopywritingAdapter.AccountViewHolder> {
    private Context Context;
    private List<Map<String, Object>> mDatas;
    private LayoutInflater inflater;
    private OnClickButton onClickButton;
    private List<InfoBean> bean;
    private PhotoAdapter.PhotoListener listener;
    /**
     * Receives the tapped button's view and the bean of its row.
     */
    public interface OnClickButton {
        //按钮的点击事件
        void onDown(View root, InfoBean bean);
        void onCopy(View root, InfoBean bean);
    }

    /**
     * 全局获取传来的bean
     */
    public void setLs_bean(List<InfoBean> ls_bean,boolean isclean) {
        // With isclean true, the new beans are appended to the current list, or become the list
        // when there is none; with false, the list is replaced outright. Appending adds to the
        // list object already held, which may be the one passed to the constructor.
        if (isclean){
            if (bean!=null){
                bean.addAll(ls_bean);
            }else {
                this.bean =ls_bean;
            }
        }else {
            this.bean=null;
            this.bean =ls_bean;
        }

    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    public CopywritingAdapter(Context activity, List<InfoBean> ls_bean, List<Map<String, Object>> mDatas,PhotoAdapter.PhotoListener listener) {
        this.Context = activity;
        this.mDatas = mDatas;
        this.bean = ls_bean;
        this.listener = listener;
        inflater = LayoutInflater.from(Context);
    }

    @Override
    public CopywritingAdapter.AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CopywritingAdapter.AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_copywiting,parent,false));
    }

    @Override
    public void onBindViewHolder(CopywritingAdapter.AccountViewHolder holder, final int position) {
        final InfoBean ls_bean = bean.get(position);
        if (mDatas.get(position).get("content")!=null&&mDatas.get(position).get("content").toString().length()!=0){
            holder.t_content.setText(mDatas.get(position).get("content").toString());
        }

        if (mDatas.get(position).get("title")!=null&&mDatas.get(position).get("title").toString().length()!=0){
            holder.t_title.setText(mDatas.get(position).get("title").toString());

        }
        //九宫格图片
        PhotoAdapter adapter = new PhotoAdapter(Context,ls_bean.getPrint(), listener);
        // A new PhotoAdapter is built on every bind from the bean's getPrint list, so a recycled
        // grid never keeps an earlier row's images. The listener passed to this adapter's
        // constructor is handed on to each one.
        holder.g_photo.setAdapter(adapter);

        //下载图片点击
        holder.b_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickButton must be set through setOnClickButton before either button is
                // tapped.
                onClickButton.onDown(v, ls_bean);
            }
        });

        //复制文案点击
        holder.b_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton.onCopy(v, ls_bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the map list only.
        return mDatas != null ? mDatas.size() : 0;
    }

    class AccountViewHolder extends RecyclerView.ViewHolder{
        LinearLayout item_c;
        TextView t_content,t_title;
        SodukuGridView g_photo;
        Button b_down,b_copy;
        public AccountViewHolder(View itemView) {
            super(itemView);
            item_c= itemView.findViewById(R.id.item_c);
            t_content= itemView.findViewById(R.id.t_content);
            t_title= itemView.findViewById(R.id.t_title);
            g_photo= itemView.findViewById(R.id.g_photo);
            b_down= itemView.findViewById(R.id.b_down);
            b_copy= itemView.findViewById(R.id.b_copy);
        }
    }
}
