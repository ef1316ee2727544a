/*
 * A lazily built singleton. telephonyManager, handlerThread and handler are public fields that
 * callers fill in. phoneStateListener only posts each reading to handler as message 0, and
 * updateSignalStrength is what stores it in signalStrength.
 */
package auth.ui.theme;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Follows the phone's signal strength for the carrier login: each change is handed to handler
 * (on handlerThread), which stores it.
 */
public class SignalStrengthMonitor {
    private static SignalStrengthMonitor instance;

    public Context context;
    public TelephonyManager telephonyManager;
    public HandlerThread handlerThread;
    public Handler handler;
    public SignalStrength signalStrength;

    public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength strength) {
            // Readings that arrive before handler is set are dropped rather than queued.
            if (handler != null) {
                handler.obtainMessage(0, strength).sendToTarget();
            }
        }
    };

    /**
     * Made on the first call, which must be on a thread with a looper (the main thread).
     */
    public static synchronized SignalStrengthMonitor getInstance() {
        if (instance == null) {
            instance = new SignalStrengthMonitor();
        }
        return instance;
    }

    /**
     * Static and given the owner, so handler code can store a reading without holding the
     * instance. The newest reading simply replaces the previous one.
     */
    public static void updateSignalStrength(SignalStrengthMonitor owner, SignalStrength strength) {
        owner.signalStrength = strength;
    }
}
