/*
 * Implements zzhkp so that each zzb call returns a new DefaultCache; it keeps no state and its
 * constructor does nothing.
 */
package app.info;

import com.google.android.gms.internal.ads.zzhkp;

public final class DefaultFactory implements zzhkp {

    //
    // <CONSTRUCTOR>
    //

    public DefaultFactory() {}

    //
    // </CONSTRUCTOR>
    //



    //
    // <INSTANTIATOR>
    //

    @Override
    public final Object zzb() {
        return new DefaultCache();
    }

    //
    // </INSTANTIATOR>
    //
}
