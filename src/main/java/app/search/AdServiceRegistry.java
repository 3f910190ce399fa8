/*
 * Builds one object of each listed component and keeps them in final fields, so other code reaches
 * them through the static instance created when the class is first initialized. All construction
 * runs eagerly in the field initializers and the constructor, with no lazy creation. The device
 * info object is the only field whose class depends on the runtime, picked by API level. The
 * request state and media settings are given explicit starting values before they are stored.
 */
package app.search;

import android.os.Build;

import com.google.android.gms.internal.ads.zzbbh;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdj;
import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzbpy;
import com.google.android.gms.internal.ads.zzbra;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzcby;
import com.google.android.gms.internal.ads.zzcco;
import com.google.android.gms.internal.ads.zzccv;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.ads.zzchq;
import com.google.android.gms.internal.ads.zzeha;

import h1.FileCache;
import i1.VendorRegistry;
import m.ThreadPoolHolder;
import o3.LocaleHelper;
import u2.AdRequestState;
import u2.StorageBroker;
import v2.AdIdentifier;
import v2.DeviceInfoApi26;
import v2.DeviceInfoApi28;
import v2.DeviceInfoApi30;
import v2.DeviceInfoBase;
import v2.MediaConfig;
import v2.SettingsHolder;
import app.launcher.tiles.TileViews;

public final class AdServiceRegistry {
    /**
     * Created during class initialization, so every constructor step below runs the first time any
     * code touches this class, and a failure there surfaces as a class initialization error.
     */
    public static final AdServiceRegistry instance = new AdServiceRegistry();
    /**
     * Field initializers like this one run before the constructor body, so these two tile view
     * sets exist before any component built in the constructor.
     */
    public final TileViews tileViews24 = new TileViews(24, null);
    public final TileViews tileViews27 = new TileViews(27, null);
    public final SettingsHolder settingsHolder = new SettingsHolder();
    public final zzchq chqComponent = new zzchq();
    public final DeviceInfoBase deviceInfo;
    public final zzbbh bbhComponent;
    public final zzcby cbyComponent;
    public final MediaConfig mediaConfig;
    public final zzbcu bcuComponent;
    public final LocaleHelper localeHelper;
    public final FileCache fileCache;
    public final zzbev bevComponent;
    public final AdIdentifier adIdentifier;
    public final zzbyc bycComponent;
    public final zzcco ccoComponent;
    public final zzbpy bpyComponent;
    public final StorageBroker storageBroker;
    public final AdRequestState adRequestState;
    public final TileViews tileViews25;
    public final TileViews tileViews26;
    public final zzbra braComponent;
    public final ThreadPoolHolder threadPoolHolder;
    public final zzeha ehaComponent;
    public final zzcau cauComponent;
    public final VendorRegistry vendorRegistry;
    public final zzcfi cfiComponent;
    public final zzccv ccvComponent;

    /**
     * The constructor is public, so code other than the static field can build a separate registry
     * with its own component objects.
     */
    public AdServiceRegistry() {
        DeviceInfoBase deviceInfo;
        // Device info implementation matching the running API level
        if (Build.VERSION.SDK_INT >= 30) {
            deviceInfo = new DeviceInfoApi30();
        } else if (Build.VERSION.SDK_INT >= 28) {
            deviceInfo = new DeviceInfoApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            deviceInfo = new DeviceInfoApi26();
        } else {
            deviceInfo = new DeviceInfoBase();
        }
        // The local variable lets each branch assign exactly one implementation before the final
        // field is set once.
        this.deviceInfo = deviceInfo;
        this.bbhComponent = new zzbbh();
        this.cbyComponent = new zzcby();
        MediaConfig mediaConfig = new MediaConfig();
        // Media starts unmuted at full volume, where 1.0f is the top of the usual 0 to 1 range.
        mediaConfig.muted = false;
        mediaConfig.volume = 1.0f;
        this.mediaConfig = mediaConfig;
        this.bcuComponent = new zzbcu();
        // This field shares the existing helper instance rather than creating a new one, so
        // changes made through either reference are seen by both.
        this.localeHelper = LocaleHelper.instance;
        this.fileCache = new FileCache(1);
        this.bevComponent = new zzbev();
        this.adIdentifier = new AdIdentifier();
        this.bycComponent = new zzbyc();
        new zzbon();
        this.ccoComponent = new zzcco();
        this.bpyComponent = new zzbpy();
        AdRequestState adRequestState = new AdRequestState();
        // The request state starts empty and inactive, with no pending request, current ad,
        // callback or listener.
        adRequestState.pendingRequest = null;
        adRequestState.active = false;
        adRequestState.currentAd = null;
        adRequestState.callback = null;
        adRequestState.listener = null;
        this.adRequestState = adRequestState;
        this.storageBroker = new StorageBroker();
        // Unlike the tile view sets for 24 and 27, these two are built in the constructor, after
        // the components above.
        this.tileViews25 = new TileViews(25, null);
        this.tileViews26 = new TileViews(26, null);
        this.braComponent = new zzbra();
        this.threadPoolHolder = new ThreadPoolHolder(12);
        this.ehaComponent = new zzeha();
        new zzbdj();
        this.cauComponent = new zzcau();
        this.vendorRegistry = new VendorRegistry();
        this.cfiComponent = new zzcfi();
        this.ccvComponent = new zzccv();
    }
}
