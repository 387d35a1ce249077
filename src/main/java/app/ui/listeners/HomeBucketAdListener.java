/*
 * Reacts to the Facebook interstitial shown before Home opens the bucket screen. Only dismissal
 * does real work. It resets the shared AdManager counter, makes sure the AdManager and AdPrefs
 * singletons exist, refreshes the static showLimit from preferences, requests the next Facebook ad
 * and then navigates with type "reverse". The other callbacks only check that their arguments are
 * non-null.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBucketAdListener implements InterstitialAdListener {
   public final HomeFragment homeFragment;

   public HomeBucketAdListener(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public void onAdClicked(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public void onAdLoaded(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public void onError(Ad ad, AdError adError) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Intrinsics.checkNotNullParameter(adError, "adError");
   }

   @Override
   public void onInterstitialDisplayed(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public void onInterstitialDismissed(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      // The reset comes before anything that can throw, so it holds even if requireContext fails
      // because the fragment detached.
      AdManager.counter = 0;
      Context context = this.homeFragment.requireContext();
      // Lazily creates the singletons with the fragment's context when nothing earlier has done
      // so, which is why the null checks below cannot fail.
      if (AdManager.instance == null) {
         AdManager.instance = new AdManager(context);
      }
      if (AdPrefs.instance == null) {
         AdPrefs.instance = new AdPrefs(context);
      }
      AdPrefs prefs = AdPrefs.instance;
      Intrinsics.checkNotNull(prefs);
      // Reads key "0" with default 0, so showLimit becomes 0 when the preference was never
      // written.
      AdManager.showLimit = prefs.preferences.getInt(String.valueOf(0), 0);
      AdManager adManager = AdManager.instance;
      Intrinsics.checkNotNull(adManager);
      adManager.loadFbInterstitial(this.homeFragment.requireContext());
      Bundle bundle = new Bundle();
      bundle.putString("type", "reverse");
      // The bucket screen gets type "reverse" in its arguments, and a null NavOptions keeps the
      // action's own options.
      NavHostFragment.findNavController(this.homeFragment).navigate(R.id.action_homeFragment_to_bucketFragment, bundle, null);
   }

   @Override
   public void onLoggingImpression(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }
}
