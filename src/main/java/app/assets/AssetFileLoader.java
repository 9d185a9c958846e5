package app.assets;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * Holds one asset load: the asset name, the executor and callback that receive results, and key
 * bytes chosen once from the SDK level.
 */
public final class AssetFileLoader {

    public final String assetName;
    public final Executor executor;
    public final LoadCallback callback;

    /**
     * Version-specific bytes picked from the SDK level at construction.
     * Null when the SDK level has no matching table.
     */
    public final byte[] keyBytes;

    public byte[] dataBytes;

    public boolean loaded = false;

    public AssetEntry[] pages;

    public final File cacheFile;

    public AssetFileLoader(AssetManager assets, Executor executor,
                    LoadCallback callback, String assetName,
                    File cacheFile) {
        this.executor = executor;
        this.callback = callback;
        this.assetName = assetName;
        this.cacheFile = cacheFile;

        int sdkInt = Build.VERSION.SDK_INT;
        // Only SDK levels 24 to 34 get a table; levels below 24 or above 34 leave keyBytes null.
        if (sdkInt <= 34) {
            keyBytes = switch (sdkInt) {
                case 31, 32, 33, 34 -> SdkKeyTables.api31To34;  // Android 12 / 12L / 13 / 14
                case 30 -> SdkKeyTables.api28To30;          // Android 11
                case 29 -> SdkKeyTables.api28To30;          // Android 10
                case 28 -> SdkKeyTables.api28To30;          // Android 9
                case 27 -> SdkKeyTables.api27;          // Android 8.1
                case 26 -> SdkKeyTables.api26;          // Android 8.0
                case 25 -> SdkKeyTables.api24To25;          // Android 7.1
                case 24 -> SdkKeyTables.api24To25;          // Android 7.0
                default -> null;
            };
        } else keyBytes = null;
    }

    /**
     * Open an InputStream for the given asset path.
     * Returns null if the asset can't be opened; an asset stored compressed
     * is reported through onCompressedAsset().
     */
    public final FileInputStream openStream(AssetManager assets, String path)
            throws IOException {
        try {
            // openFd fails with FileNotFoundException when the asset is stored compressed. The
            // message text is the only way to tell that case from a missing asset. Both cases
            // return null, and any other IOException propagates.
            return assets.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null && msg.contains("compressed")) {
                callback.onCompressedAsset();
            }
            return null;
        }
    }

    public final void dispatch(Serializable s, int arg) {
        // Runs on the executor, so onResult may arrive on another thread and after this method
        // returns.
        executor.execute(new CallbackTask(arg, this, s, 0));
    }
}
