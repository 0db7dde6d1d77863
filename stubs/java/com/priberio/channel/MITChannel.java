// Stand-in for the MIT sound channel (device): no microphone decoding; a host or test hands it the customer's payload with deliver().
package com.priberio.channel;

import android.os.Handler;
import android.os.Looper;

public class MITChannel {

    public interface Receiver {
        void onPayload(String payload);
    }

    private static Receiver receiver;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(int rate, Receiver r) {
        receiver = r;
    }

    public static void stop() {
        receiver = null;
    }

    public static boolean isReceiving() {
        return receiver != null;
    }

    /** The customer's phone plays its payload; it reaches the receiver while one is listening. */
    public static void deliver(final String payload) {
        final Receiver r = receiver;
        if (r == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                r.onPayload(payload);
            }
        });
    }
}
