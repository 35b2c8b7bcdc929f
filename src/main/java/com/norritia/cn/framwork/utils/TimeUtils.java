/*
 * Runs a 60-step resend countdown on a TextView. A Timer thread decrements the shared counter each
 * second and posts a message, and the Handler updates the view, blocking clicks while time remains
 * and re-enabling them with a resend prompt at zero.
 */
package com.norritia.cn.framwork.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class TimeUtils {
    private Timer timer;
    /**
     * Counts down from 60 and is reset to 60 each time RunTimer starts a countdown.
     */
    private int times = 60;
    private TextView textTime;

    public TimeUtils(TextView textTime) {
        this.textTime = textTime;
    }

    public void RunTimer() {
        times = 60;
        timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                times--;
                Message message = hand.obtainMessage();
                message.what = 1;
                hand.sendMessage(message);
            }
        };
        // The first tick comes after 100 ms, then one every 1000 ms; the first shows "59秒后重新发送",
        // and the sixtieth, at 0, cancels the timer.
        timer.schedule(task, 100, 1000);
    }

    /**
     * Built with no Looper argument, so messages run on the thread that created this object, which
     * keeps view changes off the Timer thread.
     */
    private Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (times > 0) {
                        textTime.setClickable(false);
                        textTime.setText(times + "秒后重新发送");
                    } else {
                        timer.cancel();
                        textTime.setClickable(true);
                        textTime.setText("点击重新发送");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
