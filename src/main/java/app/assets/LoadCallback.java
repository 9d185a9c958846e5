package app.assets;

import java.io.Serializable;

/* Receives load results and reports assets that are stored compressed. */
public interface LoadCallback {
    /**
     * Receives the loaded data and how many pages it holds.
     */
    void onResult(Serializable dataBytes, int pageCount);

    void onCompressedAsset();
}
