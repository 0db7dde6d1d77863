// Stand-in for the BBPOS audio-jack card reader SDK (device): no hardware; a host or test plugs the reader in and hands it a swipe.
package com.bbpos.cswiper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class CSwiperController {

    public enum CSwiperControllerState { STATE_IDLE, STATE_WAITING_FOR_DEVICE, STATE_RECORDING, STATE_DECODING }

    public enum DecodeResult { DECODE_SUCCESS, DECODE_SWIPE_FAIL, DECODE_CRC_ERROR, DECODE_COMM_ERROR, DECODE_UNKNOWN_ERROR }

    public enum PINKey { PIN_KEY }

    public interface CSwiperStateChangedListener {
        void onWaitingForDevice();
        void onDevicePlugged();
        void onDeviceUnplugged();
        void onPinEntryDetected(PINKey pinKey);
        void onEPBDetected();
        void onNoDeviceDetected();
        void onTimeout();
        void onInterrupted();
        void onError(int errorCode, String message);
        void onGetKsnCompleted(String ksn);
        void onWaitingForCardSwipe();
        void onDecodeCompleted(HashMap<String, String> decodeData);
        void onDecodeError(DecodeResult decodeResult);
        void onWaitingForPinEntry();
    }

    private static CSwiperController current;
    private final CSwiperStateChangedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CSwiperControllerState state = CSwiperControllerState.STATE_IDLE;
    private boolean detectDeviceChange;
    private boolean plugged;
    private boolean deleted;

    private CSwiperController(CSwiperStateChangedListener listener) {
        this.listener = listener;
    }

    public static CSwiperController createInstance(Context context, CSwiperStateChangedListener listener) {
        current = new CSwiperController(listener);
        return current;
    }

    /** The controller made by the last createInstance (the one reader of this stand-in). */
    public static CSwiperController getInstance() {
        return current;
    }

    public void setDetectDeviceChange(boolean detect) {
        detectDeviceChange = detect;
    }

    public void getCSwiperKsn() {
        if (deleted) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (plugged) {
                    // Every plugged reader reports this same fixed key serial number in this stub,
                    // whereas the BBPOS SDK reads it from the attached device.
                    listener.onGetKsnCompleted("FFFF0000000000000000");
                } else {
                    listener.onNoDeviceDetected();
                }
            }
        });
    }

    public CSwiperControllerState getCSwiperState() {
        return state;
    }

    public void startCSwiper() {
        if (deleted || state != CSwiperControllerState.STATE_IDLE) {
            throw new IllegalStateException("reader busy");
        }
        if (!plugged) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNoDeviceDetected();
                }
            });
            return;
        }
        state = CSwiperControllerState.STATE_RECORDING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWaitingForCardSwipe();
            }
        });
    }

    public void stopCSwiper() {
        if (state == CSwiperControllerState.STATE_IDLE) {
            throw new IllegalStateException("reader idle");
        }
        state = CSwiperControllerState.STATE_IDLE;
    }

    public void deleteCSwiper() {
        deleted = true;
        state = CSwiperControllerState.STATE_IDLE;
        if (current == this) {
            current = null;
        }
    }

    /** The reader is plugged into the audio jack. */
    public void plugIn() {
        plugged = true;
        if (detectDeviceChange) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDevicePlugged();
                }
            });
        }
    }

    /**
     * A card is swiped: while the reader is waiting for a swipe, the decoded track data reach the
     * listener (maskedPAN, cardholderName, expiryDate as YYMM) and the reader is idle again.
     */
    public void swipe(String pan, String cardholderName, String expiryYYMM) {
        if (state != CSwiperControllerState.STATE_RECORDING) {
            return;
        }
        state = CSwiperControllerState.STATE_IDLE;
        final HashMap<String, String> data = new HashMap<String, String>();
        data.put("maskedPAN", pan);
        data.put("cardholderName", cardholderName);
        data.put("expiryDate", expiryYYMM);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDecodeCompleted(data);
            }
        });
    }
}
