/*
 * Runs a countdown for a time-limited trial session, driven by the "maxTrialTime" value in seconds
 * from a params bundle, and keeps a 60-second repeating handler message going alongside it.
 * refresh is the entry point: it restarts the periodic message and passes the bundle to
 * initExpiredTimer, which resets, stops, ignores or restarts the countdown. Each tick and the
 * expiry are forwarded to the StreamSdkE singleton. stop cancels both the countdown and the
 * periodic message.
 */
package com.zallevan.client.player;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.cylara.utils.Log;

/**
 * Acs trial账号时间限制定时器
 */
public final class AcsExpiredTimer {
    private static final String TAG = "AcsExpiredTimer";
    private static final String ACP_EC_EXPIRED_TIME = "maxTrialTime";
    private static final int REFRESH_EXPIRED_TIME = 5010;
    private static final long REFRESH_EXPIRED_TIME_INTERVAL = 60 * 1000;
    public Handler handler;
    /**
     * Current limit in seconds, where -1 means no limit is active; a new value only replaces it
     * when it is larger.
     */
    public int expiredTime = -1;
    public CountDownTimer expiredTimer;
    /**
     * Milliseconds already counted down against the limit, kept so that a raised limit continues
     * from the time already used instead of starting over.
     */
    public long elapsedMs = 0;
    public static volatile AcsExpiredTimer instance;

    public static AcsExpiredTimer getInstance() {
        if (instance == null) {
            synchronized (AcsExpiredTimer.class) {
                if (instance == null) {
                    instance = new AcsExpiredTimer();
                }
            }
        }

        return instance;
    }


    public void refresh(Bundle params) {
        ensureHandler();
        if (handler != null) {
            // Dropping any pending message first keeps a single 60-second loop running, even when
            // refresh is called many times.
            handler.removeMessages(REFRESH_EXPIRED_TIME);
        }
        initExpiredTimer(params);
        if (handler != null) {
            handler.sendEmptyMessageDelayed(REFRESH_EXPIRED_TIME, REFRESH_EXPIRED_TIME_INTERVAL);
        }
    }

    private void reset() {
        expiredTime = -1;
        elapsedMs = 0;
        StreamSdkE.StreamSdkM().StreamSdkN();
        if (expiredTimer != null) {
                expiredTimer.cancel();
            expiredTimer = null;
        }
    }

    private void initExpiredTimer(Bundle params) {
        Log.info(TAG, "initExpiredTimer");
        if (params == null) {
            return;
        }
        int expiredTime = params.getInt(ACP_EC_EXPIRED_TIME, -1);
        Log.info(TAG, "expiredTime == " + expiredTime);
        if (expiredTime < 0) {
            reset();
            return;
        }

        if (expiredTime == 0) {
            stop();
            StreamSdkE.StreamSdkM().h();
            return;
        }
        // A limit equal to or below the active one is ignored, so a running countdown can only get
        // longer.
        if (this.expiredTime > 0 && this.expiredTime >= expiredTime) {
            //收到相同的时间就不管了
            return;
        }
        this.expiredTime = expiredTime;
        if (expiredTimer != null) {
            expiredTimer.cancel();
        }
        // The remaining time subtracts what has already elapsed: with 120000 ms used and a new
        // limit of 900 s, the timer runs for 900000 - 120000 = 780000 ms.
        long ms = expiredTime * 1000 - elapsedMs;
        Log.info(TAG, "receive expired time is " + ms + " start timer");
        expiredTimer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time is measured against the current limit, so a 900 s limit with 780000
                // ms left gives 120000 ms elapsed, the value the next restart subtracts.
                elapsedMs = AcsExpiredTimer.this.expiredTime * 1000 - millisUntilFinished;
                StreamSdkE.StreamSdkM().StreamSdkQ(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Log.info(TAG, "ExpiredTimer: onFinish  ");
                cancel();
                StreamSdkE.StreamSdkM().h();
            }
        };
        expiredTimer.start();
    }
    public void stop() {
        reset();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Clearing the handler lets the next refresh build a fresh one through ensureHandler.
            handler = null;
        }
    }

    private void ensureHandler() {
        if (handler != null) return;
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case REFRESH_EXPIRED_TIME:
                        StreamSdkE.StreamSdkM().StreamSdkL();
                        // Each handled message schedules the next one, so the loop repeats every
                        // 60 s until its messages are removed.
                        handler.sendEmptyMessageDelayed(REFRESH_EXPIRED_TIME,REFRESH_EXPIRED_TIME_INTERVAL);
                        break;
                }
            }
        };
    }
}
