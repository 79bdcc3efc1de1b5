/*
 * Wraps another RecyclerView adapter so that fixed header views come before its rows and fixed
 * footer views after them. Positions fall into three bands: headers, wrapped rows and footers.
 * Every position-based call either serves a fixed view or subtracts the header count before
 * delegating. Fixed views get view types from two reserved negative ranges, which
 * onCreateViewHolder maps back to list indexes. An observer forwards the wrapped adapter's changes
 * shifted up by the header count, and a grid layout gets a span lookup that stretches fixed views
 * across the row.
 */
package cn.mitanor.purse.ui.Fragment.main.recyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Wraps a list adapter and shows the header views before its rows and the footer views after
 * them. Changes reported by the wrapped adapter are passed on with the headers' offset.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types count up from Integer.MIN_VALUE and footer types from Integer.MIN_VALUE / 2
     * (-1073741824). The wrapped adapter's own view types must stay outside both ranges, or its
     * rows would be taken for fixed views.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final ArrayList<View> mHeaderViews;
    private final ArrayList<View> mFooterViews;
    private final RecyclerView.Adapter mAdapter;

    public HeaderViewRecyclerAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews,
                                     RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        // The lists are kept as given, not copied. Views added to them later change the counts
        // without any notify call.
        mHeaderViews = headerViews != null ? headerViews : new ArrayList<View>();
        mFooterViews = footerViews != null ? footerViews : new ArrayList<View>();
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move of any size is passed on as a full refresh.
                    notifyDataSetChanged();
                }
            });
        }
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed views take the full span count, so each one fills a whole grid row;
                    // wrapped rows get span 1.
                    return isHeader(position) || isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFooterViews.size();
    }

    private int getWrappedCount() {
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooter(int position) {
        // With 2 headers, 5 wrapped rows and 1 footer, positions 0–1 are headers, 2–6 are rows and
        // 7 is the footer.
        return position >= getHeadersCount() + getWrappedCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getWrappedCount() + getFootersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER + position;
        }
        if (isFooter(position)) {
            // A footer's type is TYPE_FOOTER plus its index among the footers. For position 7 in
            // the example above, the index is 7 - 2 - 5 = 0.
            return TYPE_FOOTER + position - getHeadersCount() - getWrappedCount();
        }
        // This line is reached only with a non-null adapter. A null adapter counts zero rows, so
        // every position is then a header or a footer.
        return mAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types in either reserved range are turned back into indexes into the header or footer
        // list; any other type belongs to the wrapped adapter.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + getHeadersCount()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + getFootersCount()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fixed views are shown as they are and get no binding.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        mAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
