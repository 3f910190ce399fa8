/*
 * Gathers standalone static helpers and one class whose int level, set by the constructors, is the
 * shared state that every instance method branches on. Level picks the version-comparison strategy
 * in comparePackageVersion, the binder wrapper in convert and the minimum priority of the four log
 * methods. The ad-overlay methods form a chain: openAdOverlay either starts AdActivity or hands
 * off to openGmsgUrl, which takes a preset intent or builds a VIEW intent and passes it to
 * launchIntent, where the callbacks hear the outcome. The index checks, path and paint builders,
 * work-name builder and config factory stand alone.
 */
package app.launcher.tiles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.canhub.cropper.CropOverlayView;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvi;
import com.google.android.gms.internal.ads.zzcbi;
import com.google.android.gms.internal.ads.zzdhi;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import java.util.List;

import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import model.AppTileConfig;
import model.FolderItem;
import model.FolderItem2;
import strings.StringFormat;
import modules.CompareResult;
import modules.PackageVersions;
import modules.VersionSource;
import client.AdClickListener;
import client.AdLoaderBuilderCreatorProxy;
import client.AdManagerCreatorProxy;
import client.FeatureFlags;
import client.MobileAdsSettingManagerCreatorProxy;
import client.OutOfContextTesterCreatorProxy;
import overlay.AdCallback;
import overlay.LaunchCallback;
import adutil.Diagnostics;
import adutil.SettingsHolder;
import logging.Logger;
import logging.ProfileLogger;
import config.AppConfig;
import profile.Installer;
import binder.ObjectConverter;
import reward.ResultCallback;
import database.Config;
import database.ConfigFactory;
import database.ConfigParams;
import framework.DefaultConfig;
import lifecycle.LifecycleHelper;
import lifecycle.LifecycleOwner;

/**
 * Library internals that were merged into TileViews (ads, profile installer, work manager
 * logging, sqlite framework). Nothing in the app calls them; this file stays out of the build.
 */
public final class TileViewsLibrary implements
        Installer,
        ConfigFactory,
        VersionSource,
        ObjectConverter,
        ResultCallback,
        ProfileLogger {

    /**
     * The field is public, so assignments elsewhere bypass the synchronized creation in
     * getInstance.
     */
    public static TileViewsLibrary instance;

    /**
     * Read by comparePackageVersion, convert and the log methods; it is mutable, so changing it on
     * a shared instance changes all three behaviours for every caller.
     */
    public int level;

    /**
     * Stores level as given, so values with no case in comparePackageVersion or convert, such as
     * 0, reach their default branches.
     */
    public TileViewsLibrary(int level) {
        this.level = level;
    }

    // kinds outside the supported set fall back to 2
    public TileViewsLibrary(int level, int ignored) {
        // For example, 10 stays 10, while 5 or 15 becomes 2. The second argument is never used.
        this(level == 3 || level == 4 || (level >= 9 && level <= 14) ? level : 2, null);
    }

    /**
     * obj is not stored; only level is kept, so this acts like the one-int constructor.
     */
    public TileViewsLibrary(int level, Object obj) {
        this.level = level;
    }

    /**
     * Returns null when thickness is zero, negative or NaN, so callers must check for null.
     */
    public static final android.graphics.Paint createStrokePaint(float thickness, int color) {
        int overlayConstant = CropOverlayView.I;
        Paint paint;
        if (thickness > 0.0f) {
            // Each call builds a new Paint, so one caller's changes never reach another's;
            // thickness 2.5, for example, gives a 2.5-wide anti-aliased outline paint.
            paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(thickness);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
        } else {
            paint = null;
        }
        return paint;
    }

    /**
     * Valid indices are 0 to size-1, so with size 3, index 3 throws, and with size 0 every index
     * throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // IndexOutOfBoundsException is unchecked, so callers need no throws clause or try
            // block.
            throw new IndexOutOfBoundsException(StringFormat.format("index: ", index, ", size: ", size));
        }
    }

    /**
     * The index may equal size, which marks the position after the last element. With size 3, 0 to
     * 3 are accepted.
     */
    public static void checkPositionIndex(int index, int size) {
        // Differs from checkElementIndex only in using > rather than >=, so index may equal size;
        // negative indexes fail in both.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringFormat.format("index: ", index, ", size: ", size));
        }
    }

    /**
     * Returns a new LifecycleHelper around the given owner on every call; nothing is cached.
     */
    public static LifecycleHelper createLifecycleHelper(LifecycleOwner lifecycleOwner) {
        return new LifecycleHelper(lifecycleOwner);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Level 3 equals
     * Log.DEBUG, so all four log methods emit.
     */
    public static synchronized TileViewsLibrary getInstance() {
        // Creation happens only on a call that finds the field null; the object is a TileViews
        // built with level 3, which the field's type requires to extend this class. If instance is
        // later set to null, the next call builds a fresh one.
        if (instance == null) {
            instance = new TileViews(3);
        }
        return instance;
    }

    /**
     * The path holds one open straight segment from start to end and is never closed, so filling
     * it draws nothing and only stroking shows it.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }


    /**
     * The result is "WM-" plus at most the first 20 characters of the tag, so at most 23
     * characters, matching the builder's capacity. A 25-character tag keeps only its first 20.
     */
    public static String buildWorkName(final String workTag) {
        // length is read before anything else, so a null tag throws NullPointerException at once.
        final int length = workTag.length();
        final StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // A tag of exactly 20 characters takes this branch yet stays whole, so both branches agree
        // at the boundary.
        if (length >= 20) {
            sb.append(workTag, 0, 20);
        } else {
            // A 5-character tag gives "WM-" plus all five characters, an 8-character name.
            sb.append(workTag);
        }
        return sb.toString();
    }

    /**
     * When p is 4 and h is null, the URL is opened directly through openGmsgUrl. Otherwise
     * AdActivity is started with the parcel attached.
     */
    public static final void openAdOverlay(
            Context context,
            AdOverlayInfoParcel inTent,
            boolean paramBoolean) {
        // The direct path needs both conditions; when p is 4 but h is set, or p is anything else,
        // AdActivity is started instead.
        if ((inTent.p == 4) &&
                (inTent.h == null)) {
            // The click listener and the zzdG event fire before the launch is tried, so they run
            // even if the launch fails.
            AdClickListener clickListener = inTent.g;
            // g and z are each optional; a null one is skipped and the launch still goes ahead.
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdhi adEvent = inTent.z;
            if (adEvent != null) {
                adEvent.zzdG();
            }
            // inTent.i is dereferenced without a null check, so the direct path needs it set even
            // when f is null.
            Activity activity = inTent.i.zzi();
            zzc inFo = inTent.f;
            // The activity replaces the caller's context only when f is present, its o flag is set
            // and an activity exists. The same o flag makes openGmsgUrl use the URI-result path.
            if ((inFo != null) &&
                    (inFo.o) &&
                    (activity != null)) {
                // Reassigning the parameter only changes the context handed to openGmsgUrl below.
                context = activity;
            }
            LaunchCallback launchCallback = inFo != null ? inFo.n : null;
            // When f is null, openGmsgUrl gets null info, logs and returns false, so nothing
            // launches; its boolean result is dropped, so openAdOverlay gives no sign of either
            // outcome.
            openGmsgUrl(context, inFo, inTent.n, launchCallback);
        } else {
            Intent intent = new Intent();
            // setClassName with a Context targets that class inside the caller's own package, so
            // AdActivity must be declared in this app's manifest for the start to resolve.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", inTent.r.i);
            // paramBoolean is used only for this extra; the direct URL path ignores it.
            intent.putExtra("shouldCallOnOverlayOpened", paramBoolean);
            // The parcel sits in a one-entry Bundle that is itself stored under the same key, so a
            // reader must unwrap two levels with that key.
            Bundle localBundle = new Bundle(1);
            localBundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", inTent);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", localBundle);
            // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK
            // (268435456). Without it the platform throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            // Both context kinds go through startIntent; only the NEW_TASK flag differs between
            // them.
            SettingsHolder.startIntent(context, intent);
        }
    }

    /**
     * In URI mode the result code from resolveUriResult goes to onUriOpened, and only code 5
     * returns true. An ActivityNotFoundException is reported as code 6 and skips onLaunched.
     */
    public static final boolean launchIntent(
            Context context,
            Intent inTent,
            AdCallback adCallback,
            LaunchCallback launchCallback,
            boolean paramBoolean) {
        // bool starts false, so the intent-mode catch returns false without assigning it again.
        boolean bool = false;
        int resultCode;
        if (paramBoolean) {
            // In URI mode the intent itself is never started here; only its data URI goes to
            // resolveUriResult.
            Uri localUri = inTent.getData();
            try {
                resultCode = SettingsHolder.resolveUriResult(localUri, context);
                // onLaunched runs whenever resolveUriResult returns, whatever code it gives.
                if (adCallback != null) {
                    adCallback.onLaunched();
                }
            } catch (ActivityNotFoundException localActivityNotFoundException) {
                Logger.error(localActivityNotFoundException.getMessage());
                // Assigning resultCode in the catch keeps it definitely assigned, which Java
                // requires before the onUriOpened call below.
                resultCode = 6;
            }
            // Placed after the try, so launchCallback hears every URI-mode outcome, including the
            // caught exception.
            if (launchCallback != null) {
                launchCallback.onUriOpened(resultCode);
            }
            if (resultCode != 5) {
                bool = false;
            } else {
                bool = true;
            }
        } else {
            // In intent mode the call returns true only if startIntent did not throw
            // ActivityNotFoundException. On that failure, onIntentStarted(false) runs and
            // adCallback is not told. Other exceptions propagate.
            try {
                // The toURI string is built and logged before startIntent, so the log line appears
                // even when the start then fails.
                Diagnostics.log("Launching an intent: " + inTent.toURI());
                SettingsHolder.startIntent(context, inTent);
                // Callbacks fire only after startIntent returns normally, so onLaunched never runs
                // for a failed start.
                if (adCallback != null) {
                    adCallback.onLaunched();
                }
                if (launchCallback != null) {
                    launchCallback.onIntentStarted(true);
                }
                bool = true;
            } catch (ActivityNotFoundException localActivityNotFoundException) {
                Logger.error(localActivityNotFoundException.getMessage());
                if (launchCallback != null) {
                    launchCallback.onIntentStarted(false);
                }
            }
        }
        return bool;
    }

    /**
     * Returns false without calling any callback when there is no info, the URL is empty, or the
     * component cannot be split.
     */
    public static final boolean openGmsgUrl(
            Context context,
            zzc inFo,
            AdCallback adCallback,
            LaunchCallback launchCallback) {
        // flags stays 0 unless the flags text parses.
        int flags = 0;
        if (inFo == null) {
            Logger.error("No intent data for launcher overlay.");
            return false;
        }
        // zzbep.zza(context) runs once info is present, for preset and built intents alike and
        // even when the URL check later fails.
        zzbep.zza(context);
        // useUriResult is read before the preset branch, so preset and built intents are launched
        // in the same mode.
        boolean useUriResult = inFo.o;
        Intent presetIntent = inFo.m;
        // A preset intent takes precedence and is launched as is. None of the URL, type, package,
        // component, flags or feature-flag handling below applies to it.
        if (presetIntent != null) {
            return launchIntent(context, presetIntent, adCallback, launchCallback, useUriResult);
        }
        Intent main = new Intent();
        String url = inFo.g;
        // TextUtils.isEmpty treats null and "" alike, so either one rejects the info.
        if (TextUtils.isEmpty(url)) {
            Logger.error("Open GMSG did not contain a URL.");
            return false;
        }
        String mimeType = inFo.h;
        if (!TextUtils.isEmpty(mimeType)) {
            // Data and type are set in one call because setData clears the type and setType clears
            // the data.
            main.setDataAndType(Uri.parse(url), mimeType);
        } else {
            main.setData(Uri.parse(url));
        }
        main.setAction("android.intent.action.VIEW");
        String targetPackage = inFo.i;
        if (!TextUtils.isEmpty(targetPackage)) {
            main.setPackage(targetPackage);
        }
        String component = inFo.j;
        if (!TextUtils.isEmpty(component)) {
            // With the limit of 2, "pkg/cls/x" yields "pkg" and "cls/x". A value without '/' is
            // rejected.
            String[] componentParts = component.split("/", 2);
            if (componentParts.length < 2) {
                Logger.error("Could not parse component name from open GMSG: ".concat(String.valueOf(component)));
                return false;
            }
            // For example, "a.b/a.b.Main" sets package "a.b" and class "a.b.Main".
            main.setClassName(componentParts[0], componentParts[1]);
        }
        String flagsText = inFo.k;
        if (!TextUtils.isEmpty(flagsText)) {
            try {
                // Unparsable flags leave flags at 0, so addFlags adds nothing and the intent still
                // launches.
                flags = Integer.parseInt(flagsText);
            } catch (NumberFormatException localNumberFormatException) {
                Logger.error("Could not parse intent flags.");
            }
            // addFlags ORs into the flags already present; text "268435456", for example, adds
            // FLAG_ACTIVITY_NEW_TASK.
            main.addFlags(flags);
        }
        // Each flag lookup through zza is cast to Boolean and unboxed in the if tests below, so it
        // must yield a non-null Boolean or the test throws.
        zzbeg optOutFlag = zzbep.zzeA;
        FeatureFlags featureFlags = FeatureFlags.instance;
        // The opt-out flag takes priority. When it is set, prepareIntent is never called.
        if ((Boolean) featureFlags.store.zza(optOutFlag)) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            main.addFlags(268435456);
            // The opt-out extra always comes with NEW_TASK; neither is added when the opt-out flag
            // is off.
            main.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            zzbeg prepareFlag = zzbep.zzez;
            if ((Boolean) featureFlags.store.zza(prepareFlag)) {
                SettingsHolder.prepareIntent(context, main);
            }
        }
        // Built intents always reach launchIntent with the same callbacks, so its return value is
        // this method's result whenever no earlier check failed.
        return launchIntent(context, main, adCallback, launchCallback, useUriResult);
    }

    /**
     * Picks between the checkInstalled result (localVersion) and the getVersion result
     * (remoteVersion) by level. Selection 1 means the getVersion result, -1 the checkInstalled
     * result, and 0 neither. The versions come from the feature argument, not from this instance's
     * own VersionSource methods.
     */
    public CompareResult comparePackageVersion(Context context, String packageName,
                                               VersionSource feature) {
        // result is assigned in every branch, including default, so it is never null on return.
        CompareResult result;
        switch (level) {
            // Only getVersion with withApex false is asked, and localVersion is never set. Any
            // nonzero result gives 1.
            case 5:
                result = new CompareResult();
                result.remoteVersion =
                        feature.getVersion(context, packageName, false);
                result.selection =
                        result.remoteVersion != 0
                                ? 1
                                : 0;
                break;
            // getVersion is asked first, and checkInstalled only when it returns 0. If both are 0,
            // selection keeps whatever CompareResult starts with.
            case 3:
                result = new CompareResult();
                // Levels 3 and 4 make the same two queries, both with withApex true for
                // getVersion, and differ only in which is asked first.
                result.remoteVersion =
                        feature.getVersion(context, packageName, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    // Reached only when getVersion gave 0, so a nonzero getVersion result decides
                    // without checkInstalled being asked at all.
                    result.localVersion = feature.checkInstalled(context, packageName);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                }
                break;
            // This is the reverse order of level 3: checkInstalled is asked first, and getVersion
            // only when nothing is installed.
            case 4:
                result = new CompareResult();
                result.localVersion = feature.checkInstalled(context, packageName);
                if (result.localVersion != 0) {
                    result.selection = -1;
                } else {
                    // For example, local 0 and remote 2 give 1, while local 3 stops before
                    // getVersion and gives -1 with remoteVersion left unset by this code.
                    result.remoteVersion = feature.getVersion(context, packageName, true);
                    if (result.remoteVersion != 0) {
                        result.selection = 1;
                    }
                }
                break;
            // Both sources are always queried, and a tie goes to checkInstalled. For example,
            // local 5 and remote 5 give -1, while local 0 and remote 3 give 1.
            case 6:
                // Levels 6 and 8 always make both calls, so they cost two lookups even when the
                // first alone would decide.
                result = new CompareResult();
                result.localVersion = feature.checkInstalled(context, packageName);
                result.remoteVersion =
                        feature.getVersion(context, packageName, true);
                // Both zero is tested first, since otherwise 0 >= 0 would pick -1.
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                break;
            // This matches level 6 except that a tie goes to getVersion. For example, local 5 and
            // remote 5 give 1.
            case 8:
                result = new CompareResult();
                result.localVersion = feature.checkInstalled(context, packageName);
                result.remoteVersion =
                        feature.getVersion(context, packageName, true);
                // Tested first, since otherwise 0 >= 0 would pick 1.
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                break;
            // getVersion skips withApex only when the package is installed. A tie gives -1.
            case 7:
                result = new CompareResult();
                result.localVersion = feature.checkInstalled(context, packageName);
                if (result.localVersion != 0) {
                    result.remoteVersion =
                            feature.getVersion(context, packageName, false);
                } else {
                    result.remoteVersion =
                            feature.getVersion(context, packageName, true);
                }
                // For example, local 4 and remote 4 give -1, and local 0 and remote 2 give 1.
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                break;
            // This covers every unlisted level, including 2 and 9 to 14 from the two-int
            // constructor. It matches level 7 except that a tie gives 1.
            default:
                result = new CompareResult();
                result.localVersion = feature.checkInstalled(context, packageName);
                if (result.localVersion != 0) {
                    result.remoteVersion =
                            feature.getVersion(context, packageName, false);
                } else {
                    result.remoteVersion =
                            feature.getVersion(context, packageName, true);
                }
                // For example, local 4 and remote 4 give 1, and local 7 and remote 3 give -1.
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
        }
        return result;
    }

    @Override
    public String getType() {
        // Returns the empty string for every instance, whatever its level.
        return "";
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with obj as the Throwable. Code 9 and unlisted codes
     * log an empty message at debug level.
     */
    @Override
    public void onResult(int code, Object obj) {
        String result = "";
        switch (code) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6 to 8, obj must be a Throwable or null, or the cast throws
        // ClassCastException.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", result, (Throwable) obj);
        } else {
            // Codes 1 to 5, 10 and 11 log their name here and obj is ignored; neither branch
            // checks level.
            Log.d("ProfileInstaller", result);
        }
    }

    @Override
    public int checkInstalled(Context context, String packageName) {
        // Delegates to PackageVersions, so comparePackageVersion given this instance as feature
        // uses the same lookups.
        return PackageVersions.checkInstalled(context, packageName);
    }

    @Override
    public int getAmount() {
        // Always 1, independent of level.
        return 1;
    }

    @Override
    public int getVersion(Context context, String packageName,
                          boolean withApex) {
        // Passes withApex through unchanged to PackageVersions.getVersion.
        return PackageVersions.getVersion(context, packageName, withApex);
    }

    @Override
    public void logCompressed() {
        // Logs under the same ProfileInstaller tag as onResult and, unlike the four log methods,
        // ignores level.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * level acts as the minimum priority. With level 3 every method logs, and with 6 only logError
     * does. Only the first Throwable is passed on.
     */
    public void logDebug(String tag,
                         String message,
                         Throwable... errors) {
        // Log.DEBUG is 3, so level 4, for example, skips debug output but still logs info,
        // warnings and errors.
        if (this.level <= Log.DEBUG) {
            // An empty varargs array, from a call with no Throwable, picks the two-argument Log.d.
            if (errors.length >= 1) {
                Log.d(tag, message, errors[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * Level 7 or higher silences this method as well as the other three.
     */
    public void logError(String repeatDate,
                         String messageLog,
                         Throwable... repeatReason) {
        // Emits only for level 6 or lower. The first argument is the log tag.
        if (this.level <= Log.ERROR) {
            if (repeatReason.length >= 1) {
                Log.e(repeatDate, messageLog, repeatReason[0]);
            } else {
                Log.e(repeatDate, messageLog);
            }
        }
    }

    /**
     * Level 2, the two-int constructor's fallback, passes every threshold, so all four methods
     * log.
     */
    public void logInfo(String name,
                        String description,
                        Throwable... error) {
        // Emits only for level 4 or lower.
        if (this.level <= Log.INFO) {
            if (error.length >= 1) {
                Log.i(name, description, error[0]);
            } else {
                Log.i(name, description);
            }
        }
    }

    /**
     * For example, level 5 logs warnings and errors but skips info and debug.
     */
    public void logWarning(String tag,
                           String message,
                           Throwable... errors) {
        // Emits only for level 5 or lower.
        if (this.level <= Log.WARN) {
            if (errors.length >= 1) {
                Log.w(tag, message, errors[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    /**
     * The level selects which binder interface wraps obj, and obj must be an IBinder or null.
     */
    @Override
    public Object convert(Object obj) {
        // name is assigned in every case, so the switch always yields a value to return.
        Object name;
        switch (level) {
            case 17:
                // For 17, 18, 21, 16 and the default, the IBinder goes straight to the library's
                // static zzb with no null test here.
                name = zzbvb.zzb((IBinder) obj);
                break;
            case 18:
                name = zzbmt.zzb((IBinder) obj);
                break;
            case 19:
                // Cases 19, 20, 22 and 15 share one pattern: null in gives null out, otherwise a
                // local interface is looked up by descriptor before a proxy is built.
                if (obj == null) {
                    name = null;
                } else {
                    IBinder caller = (IBinder) obj;
                    // queryLocalInterface returns the in-process object only when the binder was
                    // created for this exact descriptor. In that case it is used directly;
                    // otherwise a proxy is built over the binder.
                    IInterface local = caller.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    // The instanceof test also fails for null, which queryLocalInterface returns
                    // for a binder from another process, so such binders get a new proxy.
                    if (local instanceof AdLoaderBuilderCreatorProxy) {
                        name = (AdLoaderBuilderCreatorProxy) local;
                    } else {
                        name = new AdLoaderBuilderCreatorProxy(caller);
                    }
                }
                break;
            case 20:
                if (obj == null) {
                    name = null;
                } else {
                    IBinder caller = (IBinder) obj;
                    IInterface local = caller.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (local instanceof MobileAdsSettingManagerCreatorProxy) {
                        name = (MobileAdsSettingManagerCreatorProxy) local;
                    } else {
                        name = new MobileAdsSettingManagerCreatorProxy(caller);
                    }
                }
                break;
            case 21:
                name = zzbib.zzb((IBinder) obj);
                break;
            case 22:
                if (obj == null) {
                    name = null;
                } else {
                    IBinder caller = (IBinder) obj;
                    IInterface local = caller.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (local instanceof AdManagerCreatorProxy) {
                        name = (AdManagerCreatorProxy) local;
                    } else {
                        name = new AdManagerCreatorProxy(caller);
                    }
                }
                break;
            case 15:
                if (obj == null) {
                    name = null;
                } else {
                    IBinder caller = (IBinder) obj;
                    IInterface local = caller.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (local instanceof OutOfContextTesterCreatorProxy) {
                        name = (OutOfContextTesterCreatorProxy) local;
                    } else {
                        // Unlike the other three proxies, this one also receives the descriptor
                        // string in its constructor.
                        name = new OutOfContextTesterCreatorProxy(caller,
                                "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    }
                }
                break;
            case 16:
                name = zzcbi.zzb((IBinder) obj);
                break;
            default:
                // Any level outside 15 to 22, including those from the two-int constructor, lands
                // here.
                name = zzbvi.zzb((IBinder) obj);
                break;
        }
        return name;
    }

    /**
     * Copies context, name, callback and noBackupDirectory from the given config, which must not
     * be null.
     */
    @Override
    public ConfigParams createConfig(Config secondConfig) {
        // A new DefaultConfig is built on every call; the source Config is only read.
        return new DefaultConfig(secondConfig.context, secondConfig.name, secondConfig.callback,
                secondConfig.noBackupDirectory);
    }
}
