/*
 * Loads reward video ads on request. onCreate registers a receiver for the "AdAtion" action and
 * onDestroy unregisters it, so requests are heard only while the service exists. Each broadcast
 * calls load with its "type" extra. load picks a load listener by type and asks the shared load
 * manager for a reward video at that type's position.
 */
package com.evranix.comic.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.kwad.sdk.api.KsLoadManager;

import app.ad.reward.RewardAdLoadListener;
import app.ad.reward.TypedRewardAdLoadListener;
import app.ads.AdManagerHolder;
import app.ads.AdSceneFactory;

/**
 * Keeps reward videos loaded ahead in AppState for the screens that show them. MainActivity binds
 * it; a screen that used up an ad asks for the next one with the broadcast "AdAtion" (extra
 * "type").
 */
public class AdService extends Service {

    /**
     * Names this service to its load listeners.
     */
    public String tag = "AdService";

    /**
     * Handed to the bound activity, which reaches the service through it.
     */
    public final class SipBinder extends Binder {
        public AdService getService() {
            return AdService.this;
        }
    }

    /**
     * A broadcast without "type" reads as 0, which load treats like any other type outside 1 and
     * 3.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load(intent.getIntExtra("type", 0));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("AdAtion");
        // From Android 13 a receiver registered at runtime must say whether it is exported; not
        // exported keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and every one of them points at this same service.
        return new SipBinder();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Loads one reward video: type 1 fills AppState.unlockVideoAd, type 3 and any other type
     * AppState.rewardVideoAd.
     */
    public void load(int type) {
        // Only types 1 and 3 hand their type to the listener; every other type shares the plain
        // listener. The type also picks the position id used on the next line.
        KsLoadManager.RewardVideoAdListener listener = type == 1 || type == 3
                ? new TypedRewardAdLoadListener(this, type) : new RewardAdLoadListener(this);
        AdManagerHolder.getLoadManager().loadRewardVideoAd(AdSceneFactory.createScene(AdManagerHolder.rewardPosId(type)), listener);
    }
}
