/*
 * Shows channel entries in a RecyclerView from maps holding "content", "name" and "pic". Each bind
 * writes the two texts, loads the picture URL into the image view with Glide, and sends taps on
 * the item frame to the Click callback with the bound position. Empty values reset their view, so
 * a recycled row keeps nothing from its previous item.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class QueryChannelAdapter extends RecyclerView.Adapter<QueryChannelAdapter.ViewHolder> {
    private Context mContext;
    private List<Map<String, String>> been;
    private Click mClick;

    public QueryChannelAdapter(Context context, List<Map<String, String>> been, Click onClick) {
        this.mContext = context;
        this.been = been;
        this.mClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_query_channel, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null or empty value clears the view. For "pic", no image load is started.
        if (been.get(position).get("content") != null && been.get(position).get("content").toString().length() != 0) {
            holder.content.setText(been.get(position).get("content").toString());
        } else {
            holder.content.setText("");
        }
        if (been.get(position).get("name") != null && been.get(position).get("name").toString().length() != 0) {
            holder.name.setText(been.get(position).get("name").toString());
        } else {
            holder.name.setText("");
        }
        if (been.get(position).get("pic") != null && been.get(position).get("pic").toString().length() != 0) {
            Glide.with(mContext).load(been.get(position).get("pic").toString()).into(holder.imageView);
        } else {
            // Clearing cancels any Glide request still tied to this recycled view and releases its
            // image, so the previous row's picture does not reappear.
            Glide.clear(holder.imageView);
        }

        holder.itemChannl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed is the one captured when this row was bound.
                mClick.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return been != null ? been.size() : 0;
    }

    /**
     * Looks up the frame, the image and the two texts once per created view, so binds skip the
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout itemChannl;
        ImageView imageView;
        TextView name;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            itemChannl = itemView.findViewById(R.id.itemChannl);
            imageView = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
        }
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
