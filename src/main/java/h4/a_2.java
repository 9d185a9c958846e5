/*
 * Passes an ad request and a callback to one of two handlers, using the BANNER format on the
 * direct path. The constructor only stores the given O0_2; the static method never reads it.
 */
package h4;

import O3.g_2;

import P4.l1_2;

import V3.O0_2;
import V3.s_2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbte;

public final class a_2 {

    public final O0_2 a;

    public a_2(O0_2 loader){
        this.a = loader;
    }

    public static void a(final Context context, final g_2 adRequest , b_2 callback){
        O3.b_2 banner = O3.b_2.BANNER;
        zzbbw.zza(context);
        // Both flags must be true to hand the work to l1_2 on the Z3.b_2.b executor. It then
        // returns so that the zzbte path below does not run as well.
        if ((((Boolean) zzbdq.zzj.zze()).booleanValue()) && ((Boolean) s_2.d.c.zza(zzbbw.zzkl)).booleanValue()) {
            Z3.b_2.b.execute(new l1_2(context, adRequest, callback));
            return;
        }

        new zzbte(context, banner, adRequest.a, null).zzb(callback);
    }
}
