/*
 * Implements zzhkp so that each zzb call builds a new AppInfo from the zzb results of two stored
 * zzhlg fields, cast to Context and VersionInfoParcel. The constructor fills both fields, and zzb
 * reads them again on every call.
 */
package app.info;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcjj;
import com.google.android.gms.internal.ads.zzcjv;
import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhlg;

public final class AppInfoFactory implements zzhkp {

    //
    // <CONSTRUCTOR>
    //

    public AppInfoFactory(zzcjj context,
                          zzcjv parcel) {
        this.contextProvider = context;
        this.parcelProvider = parcel;
    }

    //
    // </CONSTRUCTOR>
    //



    //
    // <DEPENDENCIES>
    //

    public final zzhlg contextProvider;
    public final zzhlg parcelProvider;

    //
    // </DEPENDENCIES>
    //



    //
    // <INSTANTIATOR>
    //

    @Override
    public final Object zzb() {
        // If a field yields any other type, the cast throws ClassCastException.
        return new AppInfo(
            (Context) contextProvider.zzb(),
            (VersionInfoParcel) parcelProvider.zzb()
        );
    }

    //
    // </INSTANTIATOR>
    //
}
