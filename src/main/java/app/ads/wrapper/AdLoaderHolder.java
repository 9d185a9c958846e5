/*
 * Builds one ad loader from the given context and options in the constructor and exposes it
 * through a final field.
 */
package app.ads.wrapper;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzbke;

public final class AdLoaderHolder {
    public final zzbkd adLoader;
    public AdLoaderHolder(Context context, zzbke options) {
        adLoader = new zzbkd(context, options);
    }
}
