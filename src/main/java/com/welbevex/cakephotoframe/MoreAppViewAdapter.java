/*
 * Adapts a raw list of MoreAppItemObject entries into RecyclerView cells. onCreateViewHolder
 * inflates more_app_item and lets Holder look up its image and title views once, and
 * onBindViewHolder fills them from the entry at the position. onBindViewHolder also sets a click
 * listener that sends an ACTION_VIEW intent built from the entry's link. If no installed app can
 * handle that link, a toast is shown instead.
 */
package com.welbevex.cakephotoframe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Store listings of the exit screen: each cell shows the entry's image and title, and a tap opens
 * its link.
 */
public class MoreAppViewAdapter extends RecyclerView.Adapter<MoreAppViewAdapter.Holder> {
    /**
     * Elements are cast to MoreAppItemObject on bind, so an element of any other type fails there
     * with ClassCastException.
     */
    private List itemList;
    private Context context;

    public MoreAppViewAdapter(Context context, List itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent only
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the anonymous listener can capture it. Each bind replaces the listener, so a
        // recycled cell opens the link of the entry it now shows.
        final MoreAppItemObject item = (MoreAppItemObject) itemList.get(position);
        holder.image.setImageResource(item.getPhoto());
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when nothing resolves the
                    // VIEW intent; the catch turns that into this toast, and the test matches this
                    // exact text, leading space included.
                    Toast.makeText(context.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.more_app_image);
            name = itemView.findViewById(R.id.more_app_name);
        }
    }
}
