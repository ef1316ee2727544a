/*
 * Runs on the given looper and hands each message's SignalStrength payload, cast from msg.obj, to
 * SignalStrengthMonitor.updateSignalStrength together with the owning monitor.
 */
package auth.ui.theme;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SignalStrength;

public class SignalStrengthHandler extends Handler {
    public final SignalStrengthMonitor owner;

    public SignalStrengthHandler(SignalStrengthMonitor owner, Looper mainLooper) {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        SignalStrengthMonitor.updateSignalStrength(this.owner, (SignalStrength) msg.obj);
    }
}
