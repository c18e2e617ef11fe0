/*
 * Draws a coin that rises and falls while flipping, then shows a randomly chosen face. start()
 * posts a message to the internal handler, which invalidates the view every 50 ms while running.
 * Each onDraw in that state advances the motion and the rotation. When the coin has dropped past
 * the bottom edge, onDraw picks the result, switches to the stopped state and notifies the
 * listener. The bitmaps must be loaded through loadIconStyle before the view is sized, because
 * onSizeChanged reads mCoin_1.
 */
package com.xg.throwcoin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

class CoinView extends View {

    Matrix m1 = new Matrix();
    Matrix m2 = new Matrix();
    Matrix m3 = new Matrix();

    private static final int STATUS_INIT = 0;
    private static final int STATUS_RUNNING = 1;
    private static final int STATUS_STOP = 2;

    private Bitmap mCoin_1;
    private Bitmap mCoin_2;

    int viewHeight;

    float y = 0;
    float degree = 0;
    /**
     * The motion's time value: it grows by 0.5 per frame and is reset to 0 at the top and at the
     * landing. direction is true while rising and false while falling.
     */
    float t = 0;
    boolean direction = true;

    private boolean result = false;

    private int status = STATUS_INIT;

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
            // Removing pending messages before posting keeps a single tick chain, even if start()
            // is called again while running. After drawRunning sets the stopped state, the next
            // tick still invalidates once so the final face is drawn, then stops rescheduling.
            this.removeMessages(0);
            if (status == STATUS_RUNNING) {
                handler.sendMessageDelayed(handler.obtainMessage(0), 50);
            }
        }
    };

    private StatuesChangedListener listener;

    int width;
    int height;

    private Camera mCamera = new Camera();

    private final Random random = new Random();

    /**
     * Recycles the previous bitmaps and decodes a new pair. Unknown values fall back to the same
     * pair as "0". width and height come from mCoin_1 and are used to place both faces.
     */
    public void loadIconStyle(String style) {
        if (mCoin_1 != null) {
            mCoin_1.recycle();
        }
        if (mCoin_2 != null) {
            mCoin_2.recycle();
        }

        if ("0".equals(style)) {
            mCoin_1 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_dollar_red);
            mCoin_2 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_yuan_red);
        } else if ("1".equals(style)) {
            mCoin_1 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_euro_green);
            mCoin_2 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_yuan_green);
        } else if ("2".equals(style)) {
            mCoin_1 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.coin_1);
            mCoin_2 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.coin_2);
        } else {
            mCoin_1 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_dollar_red);
            mCoin_2 = BitmapFactory.decodeResource(getContext()
                    .getResources(), R.drawable.currency_yuan_red);
        }

        width = mCoin_1.getWidth();
        height = mCoin_1.getHeight();
    }

    public CoinView(Context context, AttributeSet attribute) {
        super(context, attribute);
    }

    public void setStatuesChangedListener(StatuesChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        status = STATUS_RUNNING;
        if (listener != null) {
            listener.onStart();
        }
        handler.sendMessage(handler.obtainMessage(0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        y = h - mCoin_1.getHeight() / 2;
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawRGB(255, 255, 255);
        switch (status) {
        case STATUS_INIT:
            break;
        case STATUS_RUNNING:
            drawRunning(canvas);
            break;
        case STATUS_STOP:
            if (result) {
                canvas.drawBitmap(mCoin_1,
                        (getWidth() - width) / 2,
                        (getHeight() - height) / 3, null);
            } else {
                canvas.drawBitmap(mCoin_2,
                        (getWidth() - width) / 2,
                        (getHeight() - height) / 3, null);
            }
            break;
        default:
            break;
        }
    }

    private void drawRunning(Canvas canvas) {

        // The translation uses y from the previous frame, so the position computed below is drawn
        // on the next frame.
        m1.setTranslate(
                (getWidth() - width) / 2, y);
        if (direction) {
            // Rising: with viewHeight 800, y first reaches 0 at t = 13, since 5 × 169 = 845 ≥ 800.
            // The fall then starts from the top with t reset.
            y = viewHeight - 5 * t * t;
            if (y <= 0) {
                y = 0;
                t = 0;
                direction = false;
            }
        } else {
            y = 5 * t * t;
            // The fall ends once y passes the bottom edge by half the coin's height. The result is
            // drawn at random, and the motion fields are reset for the next toss.
            if (y >= viewHeight + height / 2) {
                y = 0;
                t = 0;
                status = STATUS_STOP;
                result = random.nextBoolean();
                if (listener != null) {
                    listener.onStop(result);
                }
                direction = true;
                y = viewHeight - height / 2;
            }
        }
        t += 0.5;

        mCamera.save();
        // Each frame turns the coin 60 degrees about the X axis, so degree cycles through 60, 120,
        // ..., 300, 0.
        degree += 60;
        if (degree >= 360) {
            degree = 0;
        }
        mCamera.rotateX(degree);
        mCamera.getMatrix(m2);
        mCamera.restore();
        // The camera rotates about the origin. The bitmap is first shifted by half its width on
        // both axes and afterwards by half its height. m3 applies this rotation before m1's screen
        // translation.
        m2.preTranslate(-width / 2, -width / 2);
        m2.postTranslate(height / 2, height / 2);
        m3.setConcat(m1, m2);
        // At the angles reached, 0, 60 and 300 draw mCoin_1, while 120, 180 and 240 draw mCoin_2.
        if (degree >= 0 && degree <= 90) {
            canvas.drawBitmap(mCoin_1, m3, null);
        } else if (degree > 90 && degree <= 270) {
            canvas.drawBitmap(mCoin_2, m3, null);
        } else if (degree > 270) {
            canvas.drawBitmap(mCoin_1, m3, null);
        } else {
            canvas.drawBitmap(mCoin_2, m3, null);
        }
    }

    public interface StatuesChangedListener {
        public void onStart();

        public void onStop(boolean result);
    }

}
