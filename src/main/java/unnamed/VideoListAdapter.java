/*
 * Shows a list of video file paths as rows with name, size and thumbnail, and handles tapping,
 * sharing and deleting each one. bindItem fills a row and wires its clicks: a tap on the thumbnail
 * or row body sends the position to the VideoActionListener. Share and delete first record the row
 * and the action through updateSelection, which rebinds all rows so only that row looks pressed.
 * Both go through MediaScannerConnection to get a content Uri, and delete removes the path from
 * the caller's own list.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import ultron.video.editor.total.videoconverter.R;

/**
 * Lists created videos with share and delete actions.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    /**
     * Used for Glide, resources, the dialog and the share chooser; the delete dialog casts it to
     * Activity to read the screen width, so it must be an Activity.
     */
    private Context context;

    /**
     * The caller's list itself, not a copy, so a removal on delete also shows in the caller's
     * list, and getItemCount follows it.
     */
    private List<String> videoPaths;

    private VideoActionListener listener;

    /**
     * The row whose share or delete control is drawn pressed. It starts at 0, but while actionType
     * is 0 that row is still drawn plain.
     */
    private int selectedPosition;
    /**
     * 1 marks share and 2 marks delete; any other value, such as the -1 set after a delete, draws
     * both controls plain.
     */
    private int actionType;

    /**
     * Kept in a field so the inner listeners can dismiss it; each delete tap builds a new dialog
     * here.
     */
    private Dialog deleteDialog;

    public VideoListAdapter(Context context, ArrayList<String> videoPaths, VideoActionListener videoActionListener) {
        this.context = context;
        this.videoPaths = videoPaths;
        this.listener = videoActionListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    public VideoViewHolder createItemHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_creation, parent, false);
        return new VideoViewHolder(itemView);
    }

    /**
     * The listeners capture this position, and each list change calls notifyDataSetChanged, which
     * rebinds the rows with fresh positions.
     */
    public void bindItem(VideoViewHolder holder, final int position) {

        String videoPath = videoPaths.get(position);
        final File file = new File(videoPath);

        holder.nameView.setText(file.getName());
        // File.length() is 0 for a missing file, which formatSize shows as Size : 0.00 KB.
        holder.sizeView.setText(formatSize(file.length()));

        // The same drawable shows while the thumbnail loads and when loading fails.
        RequestOptions cloneOption = new RequestOptions();
        cloneOption.placeholder(R.drawable.ic_mp44);
        cloneOption.error(R.drawable.ic_mp44);

        Glide.with(context)
                .setDefaultRequestOptions(cloneOption)
                .load(videoPath)
                .into(holder.thumbnailView);

        holder.thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(position);
            }
        });

        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 listener.onItemAction(position);
            }
        });

        // Marks this row with action 1 so it redraws with the pressed share icon, then shares the
        // file at this position.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(1, position);
                final String outputFile = videoPaths.get(position);
                shareVideo("Share Video",outputFile);
            }
        });

        // Every branch sets all four views because holders are reused; otherwise a holder last
        // drawn pressed would keep that look on another row.
        if (selectedPosition == position) {
            if (actionType == 1) {
                holder.shareIcon.setImageResource(R.drawable.ic_share_press);
                holder.shareText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.deleteIcon.setImageResource(R.drawable.ic_delete);
                holder.deleteText.setTextColor(context.getResources().getColor(R.color.darkgray));
            } else if (actionType == 2) {
                holder.deleteIcon.setImageResource(R.drawable.ic_delete_press);
                holder.deleteText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.shareIcon.setImageResource(R.drawable.ic_share);
                holder.shareText.setTextColor(context.getResources().getColor(R.color.darkgray));
            } else {
                holder.deleteIcon.setImageResource(R.drawable.ic_delete);
                holder.deleteText.setTextColor(context.getResources().getColor(R.color.darkgray));
                holder.shareIcon.setImageResource(R.drawable.ic_share);
                holder.shareText.setTextColor(context.getResources().getColor(R.color.darkgray));
            }
        } else {
            holder.shareIcon.setImageResource(R.drawable.ic_share);
            holder.shareText.setTextColor(context.getResources().getColor(R.color.darkgray));
            holder.deleteIcon.setImageResource(R.drawable.ic_delete);
            holder.deleteText.setTextColor(context.getResources().getColor(R.color.darkgray));
        }

        // Marks the row with action 2 and builds a full-screen confirm dialog with a transparent
        // background. Cancel only dismisses it, so the pressed delete style stays until the next
        // selection.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(2, position);

                deleteDialog = new Dialog(context);
                deleteDialog.setContentView(R.layout.delete_dialog);
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView cancel = (TextView) deleteDialog.findViewById(R.id.txt_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                TextView delete = (TextView) deleteDialog.findViewById(R.id.txt_ok);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String outputFile = videoPaths.get(position);

                        final File file = new File(outputFile);

                        // For a missing file nothing is removed, but the list is still refreshed
                        // and the selection cleared.
                        if (file.exists()) {
                            try {
                                // The scan hands back a content Uri asynchronously. Its callback
                                // deletes the media store row for that Uri when there is one, then
                                // deletes the file.
                                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                        if (uri != null) {
                                            context.getContentResolver().delete(uri, null, null);
                                        }
                                        file.delete();
                                        System.out.println("file Deleted :" + file.getPath());
                                        Log.i("ExternalStorage", "Scanned " + path + ":");
                                        Log.i("ExternalStorage", "-> uri=" + uri);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Runs right after the scan is requested, without waiting for its
                            // callback.
                            file.delete();

                            // Removes the first entry equal to the path, so with duplicate paths
                            // the later copies stay.
                            videoPaths.remove(outputFile);
                        }
                        notifyDataSetChanged();

                        // The empty notice checks the shared VideoLists.videoList, not this
                        // adapter's videoPaths.
                        if(VideoLists.videoList.size() == 0){
                            Toast.makeText(context,"No Video Found..", Toast.LENGTH_LONG).show();
                        }
                        updateSelection(-1, position);
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();

                // Resizes the shown dialog to the screen width minus a seventh and to the content
                // height, replacing the MATCH_PARENT size set above. For example, 1080 px gives
                // 1080 - 154 = 926 px, since integer division rounds the seventh down.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = deleteDialog.getWindow();
                params.copyFrom(window.getAttributes());
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int device_width = metrics.widthPixels;
                params.width = device_width - device_width / 7;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);

            }
        });


    }


    /**
     * notifyDataSetChanged rebinds all rows, so the previously marked row loses its pressed look.
     */
    private void updateSelection(int action, int position) {
        selectedPosition = position;
        actionType = action;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, sizeView, shareText, deleteText;
        public CircleImageView thumbnailView;
        public LinearLayout shareLayout, deleteLayout;
        private LinearLayout rippleLayout;
        public ImageView shareIcon, deleteIcon;

        public VideoViewHolder(View view) {
            super(view);

            // This id comes from the support library's R, not from the app's R.
            nameView = (TextView) view.findViewById(android.support.v4.R.id.title);
            sizeView = (TextView) view.findViewById(R.id.filesize);
            thumbnailView = (CircleImageView) view.findViewById(R.id.thumbnail);

            shareLayout = (LinearLayout) view.findViewById(R.id.llShare);
            deleteLayout = (LinearLayout) view.findViewById(R.id.llDelete);

            shareIcon = (ImageView) view.findViewById(R.id.ivShare);
            deleteIcon = (ImageView) view.findViewById(R.id.ivDelete);

            shareText = (TextView) view.findViewById(R.id.tvShare);
            deleteText = (TextView) view.findViewById(R.id.tvDelete);

            rippleLayout = (LinearLayout) view.findViewById(R.id.rippleview);
        }
    }

    public interface VideoActionListener {
        public void onItemAction(int position);
    }

    /**
     * Scans the file to get its content Uri, then builds the ACTION_SEND intent and starts the
     * chooser inside the scan callback. If the scan yields no Uri, the stream extra is null. The
     * text extra joins the app name with a store page address built from the package name.
     */
    public void shareVideo(final String title, String outputFile) {
        MediaScannerConnection.scanFile(context, new String[]{outputFile}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, (title));
                shareIntent.putExtra(Intent.EXTRA_TITLE, (title));
                shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + context.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                context.startActivity(Intent.createChooser(shareIntent, "share"));
            }
        });
    }

    /**
     * Formats a byte count with two decimals as KB below 1 MB, MB below 1 GB and GB below 1 TB.
     * For example, 1,572,864 bytes gives 1572864 / 1024 / 1024 = 1.5, shown as Size : 1.50 MB. The
     * decimal separator follows the default locale.
     */
    public static  String formatSize(long size) {
        String suffix = null;

        DecimalFormat dec = new DecimalFormat("0.00");
        float fsize = size;
        // Compares as a float; the last bound multiplies by 1024L, so it is computed as a long and
        // does not overflow int.
        if (fsize >= 1024 * 1024 && fsize < 1024 * 1024 * 1024) {
            suffix = "MB";
            fsize = size / 1024f / 1024f;
            String logFileSize = dec.format(fsize);
            return "Size : " + logFileSize + " " + suffix;

        } else if (fsize >= 1024 * 1024 * 1024 && fsize < 1024 * 1024 * 1024 * 1024L) {
            suffix = "GB";
            fsize = size / 1024f / 1024f / 1024f;
            String logFileSize = dec.format(fsize);
            return "Size : " + logFileSize + " " + suffix;

        } else if (fsize < 1024 * 1024) {
            suffix = "KB";
            fsize = size / 1024f;
            String logFileSize = dec.format(fsize);
            return "Size : " + logFileSize + " " + suffix;
        }
        // Sizes of 1 TB and more fall through every branch and give an empty string.
        return "";
    }
}
