package ultron.video.editor.total.videoconverter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range seek bar over a video's length in milliseconds: a left and a right handle that the user
 * drags, kept inside 0..maxValue and at least progressMinDiff apart, and a marker for the playing
 * position. The listener hears of every change of the range, whether set in code or dragged.
 * While the marker plays the handles are blocked, until setSliceBlocked(false).
 */
public class IBAR extends View {

    public interface RangeChangeListener {
        void onRangeChanged(int leftProgress, int rightProgress);
    }

    private static final int NONE = 0, LEFT = 1, RIGHT = 2;

    private int maxValue = 100;
    private int leftProgress = 0;
    private int rightProgress = 100;
    private int progressMinDiff = 0;
    private int playingProgress = 0;
    private boolean playing = false;
    private boolean sliceBlocked = false;
    private int dragging = NONE;
    private RangeChangeListener listener;

    private final float handleRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IBAR(Context context) {
        this(context, null);
    }

    public IBAR(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        trackPaint.setColor(getResources().getColor(R.color.gray));
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(getResources().getColor(R.color.colorAccent));
        rangePaint.setStrokeWidth(4 * density);
        handlePaint.setColor(getResources().getColor(R.color.colorAccent));
        markerPaint.setColor(getResources().getColor(R.color.darkgray));
        markerPaint.setStrokeWidth(2 * density);
    }

    public void setSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the length; handles past it come back to it. */
    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(0, maxValue);
        setRange(Math.min(leftProgress, this.maxValue), Math.min(rightProgress, this.maxValue));
    }

    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = Math.max(0, progressMinDiff);
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    /** Moves the left handle, no lower than 0 and no closer to the right one than the minimum. */
    public void setLeftProgress(int progress) {
        setRange(Math.max(0, Math.min(progress, rightProgress - progressMinDiff)), rightProgress);
    }

    public int getRightProgress() {
        return rightProgress;
    }

    /** Moves the right handle, no higher than the length and no closer to the left one than the minimum. */
    public void setRightProgress(int progress) {
        setRange(leftProgress, Math.min(maxValue, Math.max(progress, leftProgress + progressMinDiff)));
    }

    private void setRange(int left, int right) {
        leftProgress = left;
        rightProgress = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(leftProgress, rightProgress);
        }
    }

    /** While blocked, touches leave the handles where they are. */
    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    /** Shows the playing marker at this position and blocks the handles while it plays. */
    public void updatePlayingProgress(int progress) {
        playingProgress = progress;
        playing = true;
        sliceBlocked = true;
        invalidate();
    }

    public void hidePlayingProgress() {
        playing = false;
        invalidate();
    }

    private float trackStart() {
        return getPaddingLeft() + handleRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - handleRadius - trackStart());
    }

    private float toX(int progress) {
        return trackStart() + (maxValue == 0 ? 0 : trackWidth() * progress / maxValue);
    }

    private int toProgress(float x) {
        float fraction = Math.max(0, Math.min(1, (x - trackStart()) / trackWidth()));
        return Math.round(fraction * maxValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliceBlocked || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle takes the touch; when both are as near, the side of the touch
                // decides.
                float toLeft = Math.abs(x - toX(leftProgress));
                float toRight = Math.abs(x - toX(rightProgress));
                if (toLeft < toRight || (toLeft == toRight && x < toX(leftProgress))) {
                    dragging = LEFT;
                } else {
                    dragging = RIGHT;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
        }
        return false;
    }

    private void moveHandle(float x) {
        if (dragging == LEFT) {
            setLeftProgress(toProgress(x));
        } else if (dragging == RIGHT) {
            setRightProgress(toProgress(x));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float left = toX(leftProgress);
        float right = toX(rightProgress);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, trackPaint);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, handleRadius, handlePaint);
        canvas.drawCircle(right, y, handleRadius, handlePaint);
        if (playing) {
            float marker = toX(playingProgress);
            canvas.drawLine(marker, 0, marker, getHeight(), markerPaint);
        }
    }
}
