/*
 * Renders an Audience Network native banner ad. When the ad this listener was built for finishes
 * loading, it inflates the banner layout into the given NativeAdLayout. It then fills the text
 * views from the ad's metadata, adds the ad options view and registers the title and
 * call-to-action button for clicks. The other callbacks only log or do nothing.
 */
package app.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.weldatro.camera.rewindvideo.coderstudio.R
import java.util.ArrayList

class BannerAdListener(
    val nativeBannerAd: NativeBannerAd?, val adLayout: NativeAdLayout?
    , val adManager: AdManager
) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
    }

    override fun onError(ad: Ad, adError: AdError) {
        Log.i("LoadADs", "onError:fb: " + adError.errorMessage)
    }

    override fun onAdLoaded(ad: Ad) {
        Log.i("LoadADs", "onAdLoaded:fb: ")
        // The check uses !== so only the exact instance passed to the constructor is rendered, and
        // nothing happens when there is no layout to fill.
        if (nativeBannerAd == null || nativeBannerAd !== ad || adLayout == null) {
            return
        }
        // Detaches any views registered earlier for this ad before new ones are registered below.
        nativeBannerAd.unregisterView()
        val inflater = LayoutInflater.from(adManager.context)
         // Inflating with attachToRoot false takes layout parameters from adLayout without
         // attaching, so the view is added explicitly on the next line.
         val adView = inflater.inflate(R.layout.native_banner_layout,adLayout , false) as LinearLayout
        adLayout.addView(adView)
            val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(adManager.context, nativeBannerAd, adLayout)
            // The container is emptied first so the options view added at index 0 is its only
            // child.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)
            // Create native UI using the ad metadata.
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdCallToAction.text = nativeBannerAd!!.adCallToAction
            // INVISIBLE instead of GONE keeps the button's space in the row when the ad has no
            // call to action.
            nativeAdCallToAction.visibility =
                if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdTitle.text = nativeBannerAd.advertiserName
            nativeAdSocialContext.text = nativeBannerAd.adSocialContext
            sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            // The MediaView is passed as the icon view, and only the title and the button respond
            // to clicks, not the whole banner.
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews)

    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }
}
