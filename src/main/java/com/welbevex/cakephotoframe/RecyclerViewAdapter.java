/*
 * Binds ItemObject drawables into the frame strip, where each inflated photo_item view is itself
 * an ImageView. A tap writes the tapped position into the shared static Helper.selectedIndex and
 * only then starts Start_Activity. Start_Activity reads that static in onCreate, so the write must
 * come before the intent is sent.
 */
package com.welbevex.cakephotoframe;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Frames of the strip; a tap records the frame's position in Helper.selectedIndex and goes home,
 * which shows Helper.nature at that position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {
    private List itemList;
    private Context context;

    public RecyclerViewAdapter(Context context, List itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(((ItemObject) itemList.get(position)).getPhoto());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time from the holder rather than captured at bind,
                // so it stays right if items move. It is NO_POSITION (-1) while the holder is not
                // bound to an adapter position.
                Helper.selectedIndex = holder.getAdapterPosition();
                Intent intent = new Intent(context, Start_Activity.class);
                // CLEAR_TOP finishes everything above an existing Start_Activity, including this
                // strip. Without SINGLE_TOP, that home instance is also recreated, so its onCreate
                // runs again and shows the new index.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
