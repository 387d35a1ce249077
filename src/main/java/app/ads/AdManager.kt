/*
 * Loads and shows two interstitial ads, one from AdMob and one from Audience Network, and starts
 * native and native banner ad loads. Each interstitial is held in a nullable field that load
 * callbacks fill on success and clear on failure, so the ready checks and show methods only read
 * those fields. Native loads pass a listener object that builds the ad views once loading
 * finishes. The companion keeps a shared instance and copies showLimit from AdPrefs, creating
 * AdPrefs first when it does not exist yet.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.weldatro.camera.rewindvideo.coderstudio.R
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.prefs.AdPrefs

/**
 * Handles two interstitials: loadedInterstitial comes through the AdMob SDK, fbInterstitial through the
 * Audience Network SDK.
 */
class AdManager(val context: Context) {
    /**
     * Assigned at the start of loadFbInterstitial and again in its onAdLoaded, and cleared by
     * onError, so a non-null value may still be loading.
     */
    @JvmField
    var fbInterstitial: InterstitialAd? = null
    /**
     * Null until the AdMob load callback succeeds; onAdFailedToLoad resets it to null, so
     * showInterstitial and canShowInterstitial treat null as not ready.
     */
    @JvmField
    var loadedInterstitial: AdMobInterstitialAd? = null

    /**
     * AdPrefs must exist before its preferences can be read, so it is created here on first use;
     * showLimit lives in the companion, so each construction overwrites the shared value.
     */
    init {
        if (AdPrefs.instance == null)
            AdPrefs.instance = AdPrefs(context)
        AdManager.showLimit = AdPrefs.instance!!.preferences.getInt(0.toString(), 0)
    }

    /**
     * The load is asynchronous and its result arrives only through the callback, so
     * loadedInterstitial keeps its previous value until then.
     */
    fun loadInterstitial() {
        val adRequest = AdRequest(AdRequest.Builder())
        AdMobInterstitialAd.load(context,
            context.getResources().getString(R.string.interstial_id),
            adRequest,
            object : InterstitialAdLoadCallback {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i("LoadADs", error.message)
                    loadedInterstitial = null
                }

                override fun onAdLoaded(ad: Any) {
                    loadedInterstitial = ad as AdMobInterstitialAd
                    Log.i("LoadADs", "onAdLoaded")
                }
            })
    }

    /**
     * The listener receives this manager so it can inflate views with the manager's context;
     * nothing is added to layout until the ad has loaded.
     */
    fun loadNativeBanner(context: Context, layout: NativeAdLayout) {
        val nativeBannerAd = NativeBannerAd(context,
            context.resources.getString(R.string.fb_native_banner))
        val nativeAdListener = BannerAdListener(nativeBannerAd, layout, this)
        nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    /** Loads a native ad into nativeAdLayout; adLayout is the slot's frame around it. */
    fun loadNativeAd(activity: Activity, adLayout: FrameLayout, nativeAdLayout: NativeAdLayout) {
        // The activity is the context for both the ad and its listener, and the listener inflates
        // into nativeAdLayout once the ad has loaded.
        val nativeAd = NativeAd(activity, activity.resources.getString(R.string.fb_native_id))
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                .withAdListener(FbNativeAdListener(nativeAd, this, activity, nativeAdLayout))
                .build()
        )
    }

    /**
     * Checks that a load was started and that the SDK reports it finished; a non-null field alone
     * is not enough.
     */
    fun isFbInterstitialReady(): Boolean {
        return fbInterstitial != null && fbInterstitial!!.isAdLoaded()
    }

    /**
     * Any earlier fbInterstitial is replaced before the new load begins, so a previously loaded ad
     * is dropped even if this load fails.
     */
    fun loadFbInterstitial(context: Context) {
        AdSettings.addTestDevice("d29d69c2-2d2a-4fb5-9ecc-4cb22185647d")
        fbInterstitial =
            InterstitialAd(context, context.getResources().getString(R.string.fb_interstial_id))
        val interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e("LoadADs", "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e("LoadADs", "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Clearing the field makes isFbInterstitialReady and showFbInterstitial report not
                // ready after a failure.
                fbInterstitial = null
                Log.e("LoadADs", "Interstitial ad failed to load: ${adError.errorMessage}")
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.d("LoadADs", "Interstitial ad is loaded and ready to be displayed!")
                fbInterstitial = ad as InterstitialAd?
            }

            override fun onAdClicked(ad: Ad) {
                Log.d("LoadADs", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d("LoadADs", "Interstitial ad impression logged!")
            }
        }
        // fbInterstitial was assigned just above, so the non-null assertions hold when the load is
        // started.
        fbInterstitial!!.loadAd(
            fbInterstitial!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    fun showFbInterstitial() {
        // A non-null field may still be loading, so isAdLoaded is checked as well.
        if (fbInterstitial == null || !fbInterstitial!!.isAdLoaded) {
            Log.i("LoadADs", "The interstitial ad wasn't ready yet.")
        } else {
            fbInterstitial!!.show()
        }
    }

    /**
     * Returns true whenever an AdMob interstitial is held; counter and showLimit only appear in
     * the log and are not compared.
     */
    fun canShowInterstitial(): Boolean {
        Log.i("LoadADs", "showInterstitial: counter:${counter}-->limiet:${showLimit}")
        return loadedInterstitial != null
    }

    /**
     * The context must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    fun showInterstitial(context: Context) {
        if (loadedInterstitial != null) {
            loadedInterstitial!!.show(context as Activity)
        } else {
            Log.i("LoadADs", "The interstitial ad wasn't ready yet.")
        }
    }

    companion object {
        @JvmField
        var instance: AdManager? = null
        @JvmField
        var counter = 1
        @JvmField
        var showLimit: Int = 0

        /**
         * The first call creates the shared AdManager, and later calls reuse it without using the
         * passed context to build a new one.
         */
        @JvmStatic
        fun getInstance(context: Context): AdManager {
            if (instance == null) {
                instance = AdManager(context)
            }
            if (AdPrefs.instance == null) {
                AdPrefs.instance = AdPrefs(context)
            }
            // showLimit is read again on every call, so a value saved to AdPrefs after
            // construction is picked up here.
            AdManager.showLimit = AdPrefs.instance!!.preferences.getInt(0.toString(), 0)
            return instance as AdManager
        }
    }
}
