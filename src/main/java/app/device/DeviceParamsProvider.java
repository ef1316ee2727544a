/*
 * Supplies device identifiers to the rest of the app, keeping the last results in static fields so
 * that every instance shares them. Lookups first check those fields and, on a miss, go through the
 * CacheHandler (a StatsStore over "applog_stats") with a callback that decides how the value is
 * loaded and checked. The constructor wires the listener into that store and starts an UpdateTask
 * on a new thread before returning. readFromExternalCache works on its own, reading a short value
 * from a locked file in shared external storage.
 */
package app.device;

import android.accounts.Account;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Objects;

import org.json.JSONArray;

public class DeviceParamsProvider implements DeviceParams {
    /**
     * These static caches outlive any one instance, and a later constructor call does not reset
     * them.
     */
    public static String cachedDomain;
    public static String cachedKey;
    public static JSONArray cachedIdList;
    public static String cachedSeed;
    public static String cachedToken;
    public static String[] deviceIds;
    /**
     * Volatile so that a value set by one thread is visible to the others; getDeviceId reads and
     * writes it without a lock.
     */
    public static volatile String deviceId;
    public final AppConfig config;
    public final DeviceIdListener listener;
    public final String suffix;
    public final Context context;
    public CacheHandler cacheHandler;

    public DeviceParamsProvider(Context context, AppConfig config, DeviceIdListener listener) {
        this.config = config;
        // Fails at once with a NullPointerException if the config has no domain.
        Objects.requireNonNull(config.domain);
        this.suffix = "";
        // Uses the application context so that an Activity passed in is not held for the life of
        // this object.
        Context appContext = context.getApplicationContext();
        this.context = appContext;
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        this.listener = listener;
        this.cacheHandler = new StatsStore(appContext, "applog_stats");
        // Set before UpdateTask starts, so the background thread sees the listener from its first
        // use of the store.
        cacheHandler.listener = listener;
        UpdateTask task = new UpdateTask(paramsBuilder);
        (new Thread(task)).start();
        this.onAccountChanged(null);
    }

    // Reads a cached value from a lock-protected file in external storage.
    public static String readFromExternalCache(String stats_iid, String uuid) {
        // The string "mounted" is the value of Environment.MEDIA_MOUNTED; anything else, such as a
        // read-only state, returns null.
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        RandomAccessFile file = null;
        if (!mounted) {
            return null;
        } else {
            FileLock lock = null;

            try {
                String storagePath = Environment.getExternalStorageDirectory().getPath();
                String subPath = "";
                try {
                    // If decoding fails, subPath stays empty and the cache directory becomes the
                    // storage root itself.
                    subPath = new String(Base64.decode("L0FuZHJvaWQvZGF0YS9jb20uc25zc2RrLmFwaS9jYWNoZQ==".getBytes("UTF-8"), 2));
                } catch (Exception ignored) {
                }
                String cacheDir = storagePath + subPath;
                String filePath = cacheDir + "/" + stats_iid;
                if (!((new File(cacheDir)).exists())) {
                    return null;
                } else {
                    File cacheFile = new File(filePath);
                    file = new RandomAccessFile(cacheFile, "rwd");
                    // Blocks until it holds an exclusive lock, so a writer holding the same file's
                    // lock cannot change it mid-read.
                    lock = file.getChannel().lock();
                    if (cacheFile.isFile()) {
                        // The buffer is one byte longer than the largest accepted value, so an
                        // oversized file is detected and rejected: reading 129 bytes fails the
                        // check, 128 passes, and an empty file gives -1 and fails.
                        byte[] buffer = new byte[129];
                        int read = file.read(buffer, 0, 129);
                        if (read > 0 && read < 129) {
                            String value = new String(buffer, 0, read, "UTF-8");
                            if (DeviceIds.isUsable(value)) {
                                return value;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(null)) {
                        throw null;
                    }
                    return null;
                }
            } catch (Throwable e) {
                // Any error, including a failure to open or lock, is logged and the method then
                // returns null.
                Logger.error("U SHALL NOT PASS!", e);
            } finally {

                // Releases the lock before closing the file, and each step ignores its own failure
                // so the other still runs.
                if (lock != null) {
                    try {
                        lock.release();
                    } catch (Exception ignored) {
                    }
                }

                if (file != null) {
                    try {
                        file.close();
                    } catch (Exception ignored) {
                    }
                }

            }
            return null;
        }
    }

    /**
     * Drops the given key from the store and then logs the static device id next to a fresh load,
     * so the log shows whether the value is still there afterwards.
     */
    public void clearCachedKey(String cachedKey) {
        this.cacheHandler.clear(cachedKey);
        String currentId = deviceId;
        CacheHandler handler = this.cacheHandler;
        StringBuilder message = new StringBuilder();
        message.append("DeviceParamsProvider#clear clearKey=");
        message.append(cachedKey);
        message.append(" sDeviceId=");
        message.append(currentId);
        message.append(" mCacheHandler.loadDeviceId()=");
        String loadedId = (String) handler.get("", "", new CacheHandler.DeviceIdCallback(handler));
        message.append(loadedId);
        Logger.error(message.toString(), null);
    }

    /**
     * An empty cached array is treated as a miss, so the store is queried again on the next call.
     */
    public String[] getDeviceIds() {
        String[] ids = DeviceParamsProvider.deviceIds;
        if (ids != null && ids.length > 0) {
            return ids;
        } else {
            try {
                String[] storedIds = DeviceIds.ownIds(this.context);
                CacheHandler handler = this.cacheHandler;
                ids = (String[]) handler.get(null, storedIds, new DeviceIdArrayCallback(handler));
                if (ids == null) {
                    // A null from the store becomes an empty array, so callers get no ids rather
                    // than null on this path.
                    ids = new String[0];
                }

                int i;
                // Appends the suffix to each id in place; since the constructor sets it to "",
                // ["a","b"] stays ["a","b"].
                for (i = 0; i < ids.length; ++i) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(ids[i]);
                    builder.append(this.suffix);
                    ids[i] = builder.toString();
                }

                DeviceParamsProvider.deviceIds = ids;
            } catch (Exception e) {
                Logger.error("", e);
                // On failure, null is returned and the static cache is left unchanged, so the next
                // call tries again.
                ids = null;
            }

            return ids;
        }
    }

    public String getDeviceId() {
        // A non-empty cached id is returned without touching the store.
        if (!android.text.TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            CacheHandler handler = this.cacheHandler;
            // Whatever the store yields, even an empty value, is cached, but an empty one fails
            // the check above, so the load repeats on the next call.
            deviceId = handler.get("", "", new CacheHandler.DeviceIdCallback(handler));
            return deviceId;
        }
    }

    public void onAccountChanged(Account account) {
    }
}
