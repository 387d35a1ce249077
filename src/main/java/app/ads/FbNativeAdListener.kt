/*
 * Renders a full Audience Network native ad. Once the load for its own NativeAd completes, it
 * inflates the native layout into adLayout. It fills in the advertiser name, body, social context,
 * sponsored label and call to action, then registers the media view, icon view and clickable views
 * with the ad. The constructor's context is used for inflation and for the options view. Load,
 * error, click and impression callbacks otherwise only log.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.weldatro.camera.rewindvideo.coderstudio.R
import java.util.ArrayList

class FbNativeAdListener(
    val nativeAd: NativeAd?,
    val adManager: AdManager,
    val context: Context,
    val adLayout: NativeAdLayout
) : NativeAdListener {
    /**
     * Called once the ad's assets have finished downloading; it only logs.
     */
    override fun onMediaDownloaded(ad: Ad) {
        Log.e("LoadADs", "Native ad finished downloading all assets.")
    }

    override fun onError(ad: Ad, adError: AdError) {
        Log.e(
            "LoadADs",
            "Native ad failed to load: ${adError.errorMessage}",
        )
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d("LoadADs", "Native ad is loaded and ready to be displayed!")
        // Only the exact NativeAd instance this listener was created for is rendered; adLayout has
        // a non-null type, so it needs no check.
        if (nativeAd == null || nativeAd !== ad) {
            return
        }

        // Drops any earlier view registration for this ad before the new one is made below.
        nativeAd.unregisterView()
        val inflater = LayoutInflater.from(context)

        // With attachToRoot false, the layout parameters come from adLayout, and the view is
        // attached by the explicit addView call that follows.
        val adView =
            inflater.inflate(R.layout.facebook_native_layout, adLayout, false) as LinearLayout

        adLayout.addView(adView)
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)

        val adOptionsView = AdOptionsView(context, nativeAd, adLayout)
        // The container is emptied first so the options view added at index 0 is its only child.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext =
            adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel =
            adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE instead of GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation
        val clickableViews: MutableList<View> = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The media view gets the main creative and the icon MediaView gets the icon; only the
        // title and the button react to clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    override fun onAdClicked(ad: Ad) {
        Log.d("LoadADs", "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d("LoadADs", "Native ad impression logged!")
    }
}
