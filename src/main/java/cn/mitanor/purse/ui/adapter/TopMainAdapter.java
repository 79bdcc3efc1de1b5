/*
 * Shows a list of string-keyed maps as rows built from item_top_main, each with a Glide-loaded
 * image from "imagesUrl" and a "name" label. Taps on the row's scavenging_payment container go to
 * the caller's Click with the bound position. Binding resets both the image and the text when
 * their values are absent, so a recycled holder shows no data left over from an earlier row. A
 * null list counts as zero items.
 */
package cn.mitanor.purse.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class TopMainAdapter extends  RecyclerView.Adapter<TopMainAdapter.Myholder>{
    private FragmentActivity mContext;
    private List<Map<String,Object>> mDatas;
    private Click mClick;
    public TopMainAdapter(FragmentActivity context, List<Map<String,Object>> mDatas, Click mClick) {
        mContext = context;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with a null root, so the root's layout_ attributes in the XML are
        // not resolved against the RecyclerView parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_main, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, final int position) {
        // Glide loads only a non-empty "imagesUrl"; otherwise the row's image is cleared.
        if(mDatas.get(position).get("imagesUrl") !=null && mDatas.get(position).get("imagesUrl").toString().length()!=0){
            Glide.with(mContext).load(mDatas.get(position).get("imagesUrl").toString()).into(holder.imageUrl);
        } else {
            // Clearing cancels any Glide request still pending for this ImageView, so a slow load
            // for an earlier row cannot fill it after rebinding.
            Glide.clear(holder.imageUrl);
            holder.imageUrl.setImageDrawable(null);
        }

        // A missing or empty "name" leaves the text cleared on a recycled row.
        holder.name.setText("");
        if(mDatas.get(position).get("name") !=null && mDatas.get(position).get("name").toString().length()!=0){
            holder.name.setText(mDatas.get(position).get("name").toString());
        }

        // The listener is set again on each bind because the anonymous class captures this bind's
        // position.
        holder.scavenging_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * The static nested holder keeps no reference to the adapter instance.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        private LinearLayout scavenging_payment;
        private ImageView imageUrl;
        private TextView name;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            scavenging_payment = itemView.findViewById(R.id.scavenging_payment);
            imageUrl = itemView.findViewById(R.id.imageUrl);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface Click {
        void onClick(View view,int position);
    }
}
