/*
 * Adapts a list of VideoData for an AdapterView, one row per item showing name, duration, size and
 * a thumbnail. getView either reuses a recycled row with the RowHolder stored in its tag, or
 * inflates a new row and caches its views and typeface once. A tap on the row or on its ripple
 * layout calls onVideoSelected on the hosting VideoSelectionActivity with the row position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import ultron.video.editor.total.videoconverter.R;
import ultron.video.editor.total.videoconverter.VideoSelectionActivity;

public final class VideoSelectAdapter extends BaseAdapter {
	/**
	 * Its own list, filled by addAll in the constructor, so later additions or removals in the
	 * caller's list do not reach this adapter.
	 */
	ArrayList<VideoData> videos = new ArrayList<VideoData>();
	Typeface typeface;
	Context context;
	LayoutInflater inflater;

	public VideoSelectAdapter(Context context, ArrayList<VideoData> videoList) {
		this.context = context;
		videos.addAll(videoList);
		inflater = LayoutInflater.from(this.context);
		// Loads the font asset once per adapter; it is applied only when a row is first inflated.
		typeface = Typeface.createFromAsset(this.context.getAssets(),"appfonts.ttf");
	}

	public VideoData getVideo(int position) {
		return videos.get(position);
	}

	public int getCount() {
		return videos.size();
	}

	public Object getItem(int position) {
		return getVideo(position);
	}

	/**
	 * The id is just the position.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A non-null recycledView already carries its RowHolder as its tag, so only the texts, the
	 * thumbnail and the click listeners are reset for the new position.
	 */
	public View getView(final int position,
			View recycledView, ViewGroup parent) {
		View convertView = null;
		RowHolder rowholder = null;

		if (recycledView == null) {
			rowholder = new RowHolder(this);
			// Inflated with a null parent, so the layout parameters on the row's root in XML are
			// not applied.
			convertView = inflater.inflate(R.layout.row_select_videolist, null);
			rowholder.nameView = (TextView) convertView.findViewById(R.id.tv_videoName);
			rowholder.thumbnailView = (CircleImageView) convertView.findViewById(R.id.img_thumbnail);
			rowholder.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_background);
			rowholder.durationView = (TextView) convertView.findViewById(R.id.fileduration);
			rowholder.sizeView = (TextView) convertView.findViewById(R.id.filesize);
			rowholder.nameView.setTypeface(typeface);
			rowholder.sizeView.setTypeface(typeface);
			rowholder.durationView.setTypeface(typeface);
			rowholder.rippleLayout = (LinearLayout) convertView.findViewById(R.id.rippleview);
			convertView.setTag(rowholder);
		} else {
			convertView = recycledView;
			rowholder = (RowHolder) convertView.getTag();
		}
		rowholder.nameView.setText(videos.get(position).getName());
		rowholder.durationView.setText("Time : " + videos.get(position).getDuration());
		rowholder.sizeView.setText("Size : " + videos.get(position).getSize());

		RequestOptions cloneOption = new RequestOptions();
		cloneOption.placeholder(R.drawable.ic_mp44);
		cloneOption.error(R.drawable.ic_mp44);

		Glide.with(context)
				.setDefaultRequestOptions(cloneOption)
				.load( videos.get(position).path)
				.into(rowholder.thumbnailView);

		// The context must be a VideoSelectionActivity. Both listeners are replaced on every call,
		// so a reused row reports its current position.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				 ((VideoSelectionActivity) context).onVideoSelected(position);
			}
		});

		rowholder.rippleLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((VideoSelectionActivity) context).onVideoSelected(position);
			}
		});
		return convertView;
	}


	/**
	 * The constructor ignores its adapter argument; getView fills the fields.
	 */
	public class RowHolder {
		TextView nameView, durationView, sizeView;
		CircleImageView thumbnailView;
		LinearLayout backgroundLayout;
		LinearLayout rippleLayout;

		public RowHolder(VideoSelectAdapter videoselectadapter) {
		}
	}
}
