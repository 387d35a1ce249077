/*
 * Previews the video named by the "path" argument in a VideoView and, in startReverse, launches a
 * background reversal that writes a new mp4 under DCIM/ReverseVideo. onCreateView loads an
 * adaptive banner, wires the toolbar, radio group, video callbacks and buttons to listener classes
 * that receive this fragment, and starts a 100 ms polling loop that pauses playback once the
 * position reaches duration. startReverse shows a non-cancelable progress dialog with a native ad,
 * empties a progress text file, stores the output path in a static field on ReverseRunnable, then
 * runs ReverseRunnable on a new thread. The lifecycle methods keep the playback position across
 * pause and resume, and onDestroyView stops the polling.
 */
package com.weldatro.camera.rewindvideo.coderstudio.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.AbstractRadioVideoBinding
import app.ui.listeners.VideoReverseAdClickListener
import app.ui.listeners.VideoReverseBackClickListener
import listeners.VideoReverseCheckedChangeListener
import app.ui.listeners.VideoReverseCompletionListener
import app.ui.listeners.VideoReverseErrorListener
import app.ui.listeners.VideoReversePlayClickListener
import app.ui.listeners.VideoReversePreparedListener
import app.ads.AdManager
import com.facebook.ads.NativeAdLayout
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.weldatro.camera.rewindvideo.coderstudio.R
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import tasks.ReverseRunnable
import app.prefs.AdPrefs

class VideoReverseFragament : Fragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Assigned in onCreateView; the polling runnable, the lifecycle methods and BannerAdListener
     * all read it, so they depend on that having run first.
     */
    lateinit var mBinding: AbstractRadioVideoBinding
    /**
     * JvmField makes this a plain public field with no getter or setter.
     */
    @JvmField var preparedDuration: Long = 0
    /**
     * The end position in milliseconds that progressChecker compares against; it starts at 0.
     */
    @JvmField var duration: Long = 0
    /**
     * Milliseconds captured in onPause and sought to in onResume; 0 before the first pause, so the
     * first resume seeks to the start.
     */
    var savedPosition = 0

    /**
     * Assigned only in startReverse, from the dialog's layout.
     */
    lateinit var progressBar: RoundedProgressBar
    /**
     * Null until startReverse builds the dialog.
     */
    var progressDialog: Dialog? = null
    var videoPath: String? = null
    /** The radio group's choice: whether the reversed video keeps its sound. */
    @JvmField var withAudio = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = AbstractRadioVideoBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without an arguments bundle.
        videoPath = requireArguments().getString("path","")
Log.i(TAG, "onCreateView: path:"+videoPath)
        adView = AdView(requireContext())
        adView!!.setAdUnitId(resources.getString(R.string.banner_id))
        val adContainer = mBinding.includeLayout.adLayout
        adContainer.addView(adView)
        val adRequest = AdRequest(AdRequest.Builder())
        val display = requireActivity().getWindowManager().getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.625
        // gives 411.43, truncated to 411 dp.
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        adView!!.setAdSize(adSize)
        adView!!.loadAd(adRequest)
        // BannerAdListener swaps between this banner container and the fallback layout depending
        // on whether the load succeeds.
        adView!!.setAdListener(BannerAdListener(adContainer, this@VideoReverseFragament))

        val videoView = mBinding.videoView1

        // Reset each time a view is created.
        awaitingDuration = true

        Log.i("TAG", "run:method: viewSource:" + videoPath)

        (activity as AppCompatActivity?)!!.setSupportActionBar(mBinding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.reverse_video))
        val toolbar = mBinding.toolbar
        toolbar.setNavigationOnClickListener(VideoReverseBackClickListener(this@VideoReverseFragament))

        videoView.setVideoPath(videoPath)
        mBinding.radioGroup.setOnCheckedChangeListener(VideoReverseCheckedChangeListener(this@VideoReverseFragament))

        videoView.setOnPreparedListener( VideoReversePreparedListener(this@VideoReverseFragament))

        // VideoView defers the actual start until the source is prepared, so calling start right
        // after setVideoPath is allowed.
        videoView.start()
        videoView.setOnErrorListener(VideoReverseErrorListener(this@VideoReverseFragament))

        // First poll runs 100 ms later; each run then reposts itself.
        handler.postDelayed(progressChecker, 100)

        mBinding.playPauseButton.setOnClickListener(VideoReversePlayClickListener(this@VideoReverseFragament))

        videoView.setOnCompletionListener(VideoReverseCompletionListener(this@VideoReverseFragament))

        mBinding.doneButton.setOnClickListener(VideoReverseAdClickListener(this@VideoReverseFragament))

        return mBinding.root
    }
    /**
     * Created in onCreateView, paused and resumed with the fragment, and destroyed only in
     * onDestroy.
     */
    private var adView: AdView? = null
    val TAG = "VideoFragment"
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    override fun onDestroyView() {
        // The view's playback check ends with the view; onCreateView posts it again.
        handler.removeCallbacks(progressChecker)
        super.onDestroyView()
    }

    override fun onPause() {
        // If onCreateView never ran, the lateinit mBinding throws on access, and this catch
        // absorbs it.
        try {
            mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_play)
            savedPosition = mBinding.videoView1.currentPosition
            mBinding.videoView1.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        try {
            mBinding.videoView1.seekTo(savedPosition)
        } catch (e: Exception) {
        }
        adView?.resume()
        super.onResume()
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; progressChecker
     * touches views on it, so that has to be the main thread.
     */
    private val handler = Handler()
    // Polls playback every 100 ms and pauses once the end position is reached
    private val progressChecker: Runnable = object : Runnable {
        override fun run() {
            // While duration is still 0, every tick sees the position at or past it, so any
            // playback is paused within about 100 ms.
            if (mBinding.videoView1.getCurrentPosition() >= duration) {
                if (mBinding.videoView1.isPlaying) {
                    mBinding.videoView1.pause()
                    mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_play)
                }
            }
            // Reposts on every run whatever the position, so only the removeCallbacks in
            // onDestroyView ends the loop.
            handler.postDelayed(this, 100)
        }
    }

    @JvmField var awaitingDuration = true
    /**
     * Pauses the preview, then shows the progress dialog before any file work, so the user cannot
     * interact while the reversal runs.
     */
    fun startReverse() {
        mBinding.playPauseButton.setBackgroundResource(R.drawable.ic_play)
        mBinding.videoView1.pause()

        progressDialog = Dialog(requireContext())
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog!!.setContentView(R.layout.dialog_progress)
        progressDialog!!.setCancelable(false)
        progressBar = progressDialog!!.findViewById(R.id.progressBar)
        progressBar.setProgressPercentage(0.0, true)
        progressDialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        progressDialog!!.show()
        val context = requireContext()
        // The shared AdManager is created once and reused on later calls.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        AdManager.instance!!.loadNativeAd(
            requireActivity(),
            progressDialog!!.findViewById<FrameLayout>(R.id.adLayout),
            progressDialog!!.findViewById<NativeAdLayout>(R.id.native_ad_container)
        )

        // PrintWriter on a File creates or truncates it, so the progress file starts empty for the
        // new reversal; any failure is ignored.
        try {
            val writer = PrintWriter(File(progressFilePath))
            writer.print("")
            writer.close()
        } catch (ignored: Exception) {
        }

        val outputPath = StringBuilder()
        // mkdir below creates only this last folder level; if it fails, the outcome is only logged
        // and the method carries on.
        val revFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/ReverseVideo/")
        var folderStatus = ""

        if (!revFile.exists()) {
            Log.i("TAG", "Folder doesn't exist, creating it...")
            val created = revFile.mkdir()
            folderStatus = "Folder creation " + (if (created) "success" else "failed");
        } else {
            folderStatus = "Folder already exists."
        }

        Log.i("TAG", folderStatus);

        // The file name is the current time in milliseconds, so calls made in different
        // milliseconds get distinct names.
        outputPath.append(revFile.absolutePath + "/" + System.currentTimeMillis())
        outputPath.append(".mp4")

        val file = File(outputPath.toString())
        if (!file.exists()) {
            try {
                // Pre-creates an empty output file; an IOException is only printed, and the
                // reversal still starts.
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        Log.i(
            "TAG",
            "run:method getVideoOutputPath: $outputPath"
        )
        // The static path must be set before the thread starts, because the runnable reads it from
        // there rather than from a constructor argument.
        ReverseRunnable.outputPath = outputPath.toString()
        Log.i(
            TAG,
            "executeRevertVideo: output:" + ReverseRunnable.outputPath
        )


        // A plain Thread holding the fragment, not tied to the fragment's lifecycle.
        val runnable  = ReverseRunnable(this)
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * Each read creates the hidden .temp folder under the external storage root if it is missing,
     * then returns the path of progress.txt inside it; this root differs from the DCIM output
     * folder.
     */
    private val progressFilePath: String
        private get() {
            val path = Environment.getExternalStorageDirectory().absolutePath
            val dir = File("$path/ReverseVideo/.temp")
            if (!dir.exists()) dir.mkdirs()
            return dir.absolutePath + "/progress.txt"
        }

    /** The progress file of the running reversal, for its thread. */
    fun progressFile() = progressFilePath

    /**
     * Only user drags seek the video, so programmatic progress updates do not feed back into
     * playback.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            mBinding.videoView1.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        TODO("Not yet implemented")
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        TODO("Not yet implemented")
    }

    /**
     * Holds the fragment so it can reach the fallback layout and a context when the banner fails.
     */
    class BannerAdListener(private val layout: FrameLayout, private val fragment:VideoReverseFragament) : AdListener() {
        override fun onAdLoaded() {
            layout.visibility = View.VISIBLE
            fragment.mBinding.includeLayout.fallbackAdLayout.visibility = View.GONE
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            layout.visibility = View.GONE
            fragment.mBinding.includeLayout.fallbackAdLayout.visibility = View.VISIBLE
            fragment.mBinding.includeLayout.adLayout.visibility = View.GONE

            val context = fragment.requireContext()
            // Both singletons are created lazily here as well, since this callback can run before
            // startReverse ever has.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(context)
            }
            if (AdPrefs.instance == null) {
                AdPrefs.instance = AdPrefs(context)
            }
            // Copies an int from AdPrefs' preferences, 0 when absent, into AdManager.showLimit
            // before the fallback native banner is requested.
            AdManager.showLimit = AdPrefs.instance!!.preferences.getInt("0", 0)
            AdManager.instance!!.loadNativeBanner(fragment.requireContext(),fragment.mBinding.includeLayout.fallbackAdLayout);

        }
    }





}
