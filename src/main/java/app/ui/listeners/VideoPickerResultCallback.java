/*
 * Handles a video picker or recorder result. It resolves the returned content URI to a file path
 * through the "_data" column, trims that path, and reads the duration with MediaMetadataRetriever.
 * A long enough video goes through the same counter-and-ad gate as RecordButtonClickListener
 * before the code navigates to the reverse screen with the path. pathRef is shared with the ad
 * callbacks, so they receive the trimmed path when an ad is shown instead. Short videos get
 * showShortVideoError, failures get a toast, and any result other than RESULT_OK is ignored.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.ads.InterstitialAd;
import com.weldatro.camera.rewindvideo.coderstudio.R;
import com.weldatro.camera.rewindvideo.coderstudio.ui.fragments.HomeFragment;

import app.ads.AdManager;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the video result and opens the reverse screen
 * for videos longer than 1.5 seconds
 */
public final class VideoPickerResultCallback
implements ActivityResultCallback{
    public final HomeFragment fragment;

    @Override
    public final void onActivityResult(Object activityResult) {
        // The raw ActivityResultCallback type delivers Object, so anything other than an
        // ActivityResult throws ClassCastException here.
        ActivityResult result = (ActivityResult) activityResult;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            Ref.ObjectRef<String> pathRef = new Ref.ObjectRef<>();
            // An OK result with no Intent throws NullPointerException here, before the try, so
            // neither the toast nor any navigation happens.
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            String[] projection = {"_data"};
            Cursor cursor;
            // A result with no data URI, no "_data" column, no row or a null value leaves the path null,
            // and the toast below is shown.
            if (data != null) {
                // The query asks only for the "_data" column, and ContentResolver.query may also
                // return a null cursor.
                cursor = fragment.requireContext().getContentResolver().query(data, projection, null, null, null);
            } else {
                cursor = null;
            }
            String dataPath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex("_data");
                // getColumnIndex gives -1 for a missing column. Only the first row is read, and an
                // empty cursor leaves dataPath null.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    dataPath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            // pathRef first holds the untrimmed path and is overwritten with the trimmed one
            // before any use.
            pathRef.element = dataPath;
            // The column value is a plain file path; its URI form keeps a '#' or '?' in the name.
            Uri uri = dataPath != null ? Uri.fromFile(new File(dataPath)) : null;
            if (uri != null) {
                String path = uri.getPath();
                Intrinsics.checkNotNull(path);
                // trim leading and trailing characters up to ' '
                int end = path.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Until a non-blank start is found, the loop tests the character at start;
                    // after that it tests the one at end. A character counts as blank when its
                    // code is at most that of a space, the same rule String.trim uses.
                    boolean isBlank = path.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                // Example: "  /v.mp4 " has end 8. start moves past indices 0 and 1, end drops to
                // 7, and the result is "/v.mp4". An all-blank or empty path leaves start equal to
                // end + 1 and yields an empty string.
                pathRef.element = path.subSequence(start, end + 1).toString();
                // From here on, any failure ends in the toast below, whether from a bad path, a
                // missing duration or the ad calls.
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(pathRef.element);
                    // METADATA_KEY_DURATION gives the length in milliseconds as a string, or null
                    // when it is unknown.
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    retriever.release();
                    Intrinsics.checkNotNull(duration);
                    // The test is strictly greater than 1500 ms: "1500" goes to
                    // showShortVideoError while "1501" continues. A non-numeric string throws
                    // NumberFormatException and ends in the toast.
                    if (Long.parseLong(duration) > 1500L) {
                        Bundle bundle;
                        // This is the same gate as the My Studio button: the shared counter is
                        // incremented first and compared with showLimit, and below the limit the
                        // code goes straight to navigation.
                        if (++AdManager.counter >= AdManager.showLimit) {
                            // admob interstitial first
                            AdManager manager = AdManager.getInstance(fragment.requireContext());
                            Intrinsics.checkNotNull(manager);
                            if (manager.loadedInterstitial != null) {
                                manager = AdManager.getInstance(fragment.requireContext());
                                Intrinsics.checkNotNull(manager);
                                if (manager.canShowInterstitial()) {
                                    manager = AdManager.getInstance(fragment.requireContext());
                                    Intrinsics.checkNotNull(manager);
                                    manager.showInterstitial(fragment.requireContext());
                                    manager = AdManager.getInstance(fragment.requireContext());
                                    Intrinsics.checkNotNull(manager);
                                    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = manager.loadedInterstitial;
                                    Intrinsics.checkNotNull(admobInterstitial);
                                    // An AdMob ad was shown, so HomeVideoAdCallback receives the
                                    // fragment and pathRef, and this method returns without
                                    // navigating.
                                    admobInterstitial.setFullScreenContentCallback(new HomeVideoAdCallback(fragment, pathRef));
                                    return;
                                }
                            }
                            manager = AdManager.getInstance(fragment.requireContext());
                            Intrinsics.checkNotNull(manager);
                            // No AdMob ad could be shown, so a new AdMob load starts before trying
                            // Facebook.
                            manager.loadInterstitial();
                            // then the facebook interstitial
                            manager = AdManager.getInstance(fragment.requireContext());
                            Intrinsics.checkNotNull(manager);
                            if (manager.fbInterstitial != null) {
                                manager = AdManager.getInstance(fragment.requireContext());
                                Intrinsics.checkNotNull(manager);
                                if (manager.isFbInterstitialReady()) {
                                    manager = AdManager.getInstance(fragment.requireContext());
                                    Intrinsics.checkNotNull(manager);
                                    manager.showFbInterstitial();
                                    HomeVideoAdListener listener = new HomeVideoAdListener(fragment, pathRef);
                                    manager = AdManager.getInstance(fragment.requireContext());
                                    Intrinsics.checkNotNull(manager);
                                    InterstitialAd facebookAd = manager.fbInterstitial;
                                    Intrinsics.checkNotNull(facebookAd);
                                    // The Facebook ad is requested again with HomeVideoAdListener,
                                    // which also receives pathRef. It is written back to
                                    // fbInterstitial before the method returns without navigating.
                                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
                                    manager = AdManager.getInstance(fragment.requireContext());
                                    Intrinsics.checkNotNull(manager);
                                    manager.fbInterstitial = facebookAd;
                                    return;
                                }
                            }
                            manager = AdManager.getInstance(fragment.requireContext());
                            Intrinsics.checkNotNull(manager);
                            // Neither ad could be shown, so a Facebook load starts and the code
                            // continues to navigation as in the below-limit case.
                            manager.loadFbInterstitial(fragment.requireContext());
                            bundle = new Bundle();
                        } else {
                            bundle = new Bundle();
                        }
                        bundle.putString("path", pathRef.element);
                        // The destination receives the trimmed path under the key "path".
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_videoReverseFragament, bundle, null);
                        return;
                    }
                    // Returning here keeps the generic toast from also appearing for a short
                    // video.
                    fragment.showShortVideoError();
                    return;
                } catch (Exception e) {
                }
            }
            // Reached when no path was read or reading the video failed.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }

    public VideoPickerResultCallback(HomeFragment fragment){
        this.fragment = fragment;
    }
}
