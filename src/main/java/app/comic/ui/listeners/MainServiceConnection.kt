/*
 * Binds MainActivity to AdService. On connect it casts the binder to AdService.SipBinder and asks
 * the service to load MainActivity.rewardAdType. On disconnect it unbinds the connection stored on
 * the activity.
 */
package app.comic.ui.listeners

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evranix.comic.app.service.AdService
import com.evranix.comic.mvvm.view.activity.MainActivity

internal class MainServiceConnection(private val activity: MainActivity) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val sipBinder = binder as AdService.SipBinder
        val count = MainActivity.rewardAdType
        // Fills the reward-video slot the main screen wants first.
        sipBinder.service.load(count)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.serviceConnection?.let { activity.unbindService(it) }
    }
}
