/*
 * Binds each AppItem to a row inflated from row_app: the name goes to the text view, the icon
 * address is loaded by Glide with ic_card as placeholder and on error, and a tap sends an
 * ACTION_VIEW intent for the item's link. updateList swaps the whole list and redraws every row.
 */
package unnamed;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import ultron.video.editor.total.videoconverter.R;

/**
 * Shows promoted apps, each with its icon and name; a tap opens the app's link.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    private final Context context;
    /**
     * Not final so updateList can replace it; the list is kept as given, not copied.
     */
    private ArrayList<AppItem> items;

    /**
     * The exit flag and the style number are what the callers pass; every list here draws the
     * same row.
     */
    public AppListAdapter(Context context, ArrayList<AppItem> items, boolean isExit, int style) {
        this.context = context;
        this.items = items;
    }

    public void updateList(ArrayList<AppItem> items) {
        // notifyDataSetChanged rebinds all rows, since no difference between the old and new list
        // is worked out.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Final so the click listener below captures this row's own item.
        final AppItem item = items.get(position);
        holder.name.setText(item.getName());
        // The placeholder shows while the icon loads and the error image stays when loading fails.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_card).error(R.drawable.ic_card))
                .load(item.getIcon())
                .into(holder.icon);
        // The listener is set again on each bind because a recycled row would otherwise still open
        // the link of the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no installed app handles the link, startActivity throws
                // ActivityNotFoundException; catching it shows a toast instead of crashing.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app can open " + item.getLink(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the two views are looked up once per
     * inflated row, not on every bind.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        AppViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.app_icon);
            name = (TextView) view.findViewById(R.id.app_name);
        }
    }
}
