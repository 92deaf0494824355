/*
 * Shows help entries as rows whose content section opens and closes on tap, with an arrow that
 * turns as the section opens. Rows are inflated from one layout and filled from the Help at their
 * position. Each row's expansion listener turns the arrow and scrolls the RecyclerView passed in
 * at construction so that an opening row comes into view.
 */
package com.elbenia.cleanShoes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.Help;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.ViewHolder> {
    /**
     * This RecyclerView is used only to scroll to a row while it expands.
     */
    private RecyclerView recyclerView;
    /**
     * The list is kept by reference and read directly by getItemCount and onBindViewHolder, so
     * changes to it need a notify call to show up.
     */
    private List<Help> dataList;
    public ExpandAdapter(RecyclerView recyclerView, List<Help> dataList) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expand_help, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Help helpData = dataList.get(position);
        holder.expandTitle.setText(helpData.getHelpTitle());
        holder.destinationTv.setText(helpData.getHelpContent());
        // Toggle the expandable section when the item is clicked
        holder.itemView.setOnClickListener(v -> {
            // A tap while the row is still animating (EXPANDING or COLLAPSING) matches neither
            // branch, so it is ignored until the animation settles.
            if (holder.expandableLayout.getState() == ExpandableLayout.State.COLLAPSED) {
                holder.expandableLayout.expand();
            } else if (holder.expandableLayout.getState() == ExpandableLayout.State.EXPANDED) {
                holder.expandableLayout.collapse();
            }
        });

        holder.expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // The fraction runs from 0 (closed) to 1 (open), so the arrow turns 0 to 90 degrees;
            // half open gives 45.
            holder.arrowIv.setRotation(expansionFraction * 90);

            // Smooth scroll to the expanding item
            if (state == ExpandableLayout.State.EXPANDING) {
                // This position is the one captured when the row was bound.
                recyclerView.smoothScrollToPosition(position);
            }
        });
        // A recycled row starts collapsed, with its arrow back at 0°, whatever entry it showed.
        holder.expandableLayout.collapse(false);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ExpandableLayout expandableLayout;
        private TextView expandTitle;
        private TextView destinationTv;
        private final ImageView arrowIv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            // The overshoot makes the open and close animation go slightly past its end before it
            // settles.
            expandableLayout.setInterpolator(new OvershootInterpolator());
            expandTitle = itemView.findViewById(R.id.title_tv);
            destinationTv = itemView.findViewById(R.id.destination_tv);
            arrowIv = itemView.findViewById(R.id.arrow_iv);
        }
    }
}
