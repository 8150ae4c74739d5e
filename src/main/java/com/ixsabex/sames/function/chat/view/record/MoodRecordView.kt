/*
 * Implements a hold-to-record voice control. Pressing the record button starts recording through
 * the presenter, after checking for or asking for the audio and media permissions, and releasing
 * it either stops or discards the take. Once a clip exists, the same button passes its file path
 * and length to the save listener. The presenter reports progress back through updateViewState
 * using integer state codes, and those codes set the isPressed and hasRecording flags that the
 * touch listener reads. While recording, a runnable posted on this view advances the duration
 * label and the progress ring. release ends the recorder and the player when the host goes away.
 */
package com.ixsabex.sames.function.chat.view.record

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.MoodRecordViewBinding
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.permission.PermissionUtil

/**
 * Serves as the view side of IMoodRecordContract, and the presenter built at the end of init gets
 * this instance as its view.
 */
class MoodRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener, IMoodRecordContract.IMoodRecordView {
    lateinit var binding: MoodRecordViewBinding
    /**
     * When true, the duration label is hidden by the setter and again after every delete or play
     * click.
     */
    private var durationAutoHidden: Boolean = false
    /**
     * Set only by a press that begins recording; the matching release stops or cancels only while
     * this is set.
     */
    private var isPressed: Boolean = false
    /**
     * Set by states 3 and 6 and cleared by state 1; while true, a press does not start recording
     * and the release saves the clip instead.
     */
    private var hasRecording: Boolean = false
    /**
     * Time of the last release that ended a recording press; the down handler compares the current
     * time against it.
     */
    private var pressTime: Long = 0
    lateinit var presenter: MoodRecordPresenter
    /**
     * One less than the seconds shown, written by the duration runnable and zeroed in the idle
     * state.
     */
    @JvmField
    var recordProgress = 0

    private lateinit var durationRunnable: DurationUpdateRunnable

    init {
        // Starts hidden, and nothing in this class makes it visible, so the host has to show it.
        visibility = INVISIBLE
        LayoutInflater.from(getContext()).inflate(R.layout.mood_record_view, this)
        // Binds to this view because inflate has already attached the layout as its children.
        binding = MoodRecordViewBinding.bind(this)
        binding.apply {
            ivDelete.visibility = INVISIBLE
            tvDelete.visibility = INVISIBLE
            ivDelete.setOnClickListener(this@MoodRecordView)
            ivPlay.visibility = INVISIBLE
            tvPlay.visibility = INVISIBLE
            ivPlay.setOnClickListener(this@MoodRecordView)
            tvHint.text = context.getString(R.string.string_hold_to_speak)
            tvTip.visibility = INVISIBLE
            tvDuration.text=TimeUtil.formatDuration(0)
            cpvProgress.visibility = GONE
        }

        if (durationAutoHidden) {
            binding.tvDuration.visibility = INVISIBLE
        }

       // Returns true for every event, so this view keeps receiving the MOVE and UP events of the
       // same gesture.
       binding.ivRecord.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Throws if the event is null.
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val elapsed = System.currentTimeMillis() - pressTime
                        // A second down while a clip exists, or while already pressed, clears
                        // isPressed, so the next release neither stops nor cancels anything.
                        if (hasRecording || isPressed) {
                            isPressed = false
                        } else if (elapsed < 0) {
                            isPressed = false
                        } else {
                            isPressed = true
                            binding.tvTip.visibility = VISIBLE
                            binding.tvHint.setTextColor(ResourceUtil.getColorById(R.color.color_ff5959))
                            binding.tvHint.text = ResourceUtil.getStringById(R.string.string_swipe_up_to_cancel)
                            // Requires the view's context to be a FragmentActivity, because both
                            // the permission helper and the dialog take one.
                            val rxPermissions = YYRxPermissions(context as FragmentActivity)
                            // With both permissions already held, recording starts at once and the
                            // presenter's elapsedMillis is reset to 0.
                            if (PermissionUtil.hasRecordAudioPermission() && PermissionUtil.hasStorageAudioPermission()) {
                                this@MoodRecordView.presenter.apply {
                                    this.recorder.startRecording()
                                    elapsedMillis = 0
                                }
                            } else {
                                // Without them, a confirm dialog explains the request; only its
                                // agree button asks for permissions, and its cancel button does
                                // nothing.
                                BaseConfirmDialog.Builder()
                                    .with(context as FragmentActivity)
                                    .setTitle(ResourceUtil.getStringById(R.string.string_request_permission))
                                    .setContentText(ResourceUtil.getStringById(R.string.string_record_permission))
                                    .setRightBtnText(ResourceUtil.getStringById(R.string.string_agree)
                                    ) {
                                        // The combined request emits a single boolean, which is
                                        // true only when both permissions are granted.
                                        rxPermissions.request(
                                            Manifest.permission.READ_MEDIA_AUDIO,
                                            Manifest.permission.RECORD_AUDIO
                                        )
                                            .subscribe { granted ->
                                                if (granted) {
                                                    this@MoodRecordView.presenter.apply {
                                                        this.recorder.startRecording()
                                                        elapsedMillis = 0
                                                    }
                                                } else {
                                                    // After a denial, asks again for the media audio
                                                    // permission alone, this time with a result for each
                                                    // permission.
                                                    rxPermissions.requestEach(
                                                        Manifest.permission.READ_MEDIA_AUDIO,
                                                    )
                                                        .subscribe { permission ->
                                                            if (permission.granted) {
                                                                // 权限被授予
                                                            } else if (permission.name == Manifest.permission.READ_MEDIA_AUDIO) {
                                                                // When the system reports that no rationale should
                                                                // be shown, opens the app's own permission settings
                                                                // page instead.
                                                                if (!permission.shouldShowRequestPermissionRationale) {
                                                                    PermissionUtil.jumpSelfPermissionPage(context)
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                    }
                                    .setLeftBtnText(ResourceUtil.getStringById(R.string.string_cancel)) {
                                    }
                                    .show()
                            }
                        }
                    }

                    // Finger movement is ignored; whether to cancel is decided only by where the
                    // finger is lifted.
                    MotionEvent.ACTION_MOVE -> {

                    }

                    MotionEvent.ACTION_UP -> {
                        // When a clip exists, lifting the finger saves it. The path and recorded
                        // milliseconds go to the listener only if both the listener and the file
                        // are present, but the view is reset either way.
                        if (hasRecording) {
                            val recordSaveListener = this@MoodRecordView.presenter.recordSaveListener

                            if (recordSaveListener != null) {

                                val recordFile = this@MoodRecordView.presenter.recordFile
                                if (recordFile != null) {
                                    val recordFilePath = recordFile.absolutePath
                                    val recordMillis = this@MoodRecordView.presenter.recordedMillis
                                    recordSaveListener.onRecordSave(recordFilePath, recordMillis)
                                }

                            }
                            (this@MoodRecordView.presenter.view as MoodRecordView).resetRecording()
                            // Cleared here as well as in state 1, so a later press can record
                            // again.
                            hasRecording = false
                        }
                        if (isPressed) {
                            // Stamps the release time that the next ACTION_DOWN compares against.
                            pressTime = System.currentTimeMillis()
                            isPressed = false
                            // Event y is relative to this view, so a negative value means the
                            // finger was lifted above its top edge.
                            val y = event.y
                            // releasing above the button cancels the recording
                            if (y < 0) {
                                // Lifting above the view discards the take through the presenter.
                                this@MoodRecordView.presenter.reset()
                            } else {
                                // Otherwise calls sendStop(false), the same call the play button
                                // makes in state 2; resetRecording passes true instead.
                                this@MoodRecordView.presenter.recorder.apply { sendStop(false) }
                            }
                        }
                    }
                }
                return true
            }
        })
        // Created after the touch listener is registered; this is fine because the listener reads
        // the presenter only when an event arrives.
        presenter = MoodRecordPresenter(this)
        durationRunnable = DurationUpdateRunnable()
        // A maximum of 120 matches the runnable's 120-second cap, so the ring moves one step per
        // second.
        binding.cpvProgress.setMax(120)
    }


    /**
     * Stops any active recording or playback, forces the presenter back to state 1 and redraws
     * through updateViewState, then cancels the duration ticks.
     */
    fun resetRecording() {
        presenter.apply {
            recorder?.let {
                // The recorder is stopped only while its recording flag reports true, so calling
                // this when idle does not stop it.
                if (it.recording.get()) {
                    it.sendStop(true)
                }
            }
            player?.let {
                if (it.isPlaying()) {
                    it.stop()
                }
            }
            // 1 is the idle code handled first in updateViewState.
            state = 1
            (view as MoodRecordView).updateViewState(state)
        }
        removeCallbacks(durationRunnable)
        context?.let {}
    }

    fun updateViewState(state: Int) {
        // Does nothing once the hosting context is no longer valid.
        if (ActivityUtil.isContextInvalid(context)) return
        when (state) {
            // idle
            1 -> {
                // Idle clears the clip flag, so the next press records again instead of saving.
                hasRecording = false
                binding.cpvProgress.setProgress(0)
                binding.ivDelete.visibility = GONE
                binding.tvDelete.visibility = GONE
                binding.ivPlay.visibility = GONE
                binding.tvPlay.visibility = GONE
                binding.tvHint.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                binding.tvHint.text = ResourceUtil.getStringById(R.string.string_hold_to_speak)
                binding.tvHint.visibility = VISIBLE
                binding.tvTip.visibility = INVISIBLE
                binding.ivRecord.setImageResource(R.drawable.icon_mood_record_start)
                binding.tvDuration.text = TimeUtil.formatDuration(0)
                // Cancels pending ticks before zeroing both counters, so the next recording starts
                // at 0:00 on an even tick boundary.
                removeCallbacks(durationRunnable)
                durationRunnable.elapsedSeconds = 0
                recordProgress = 0
                durationRunnable.tickCount=0
            }

            // recording
            2 -> {
                binding.ivRecord.setImageResource(R.drawable.icon_mood_record_stop)
                binding.tvTip.visibility = VISIBLE
                // The first tick comes after 500 ms, and the label first changes on the second
                // tick, at one second.
                postDelayed(durationRunnable, 500L)
                binding.cpvProgress.visibility = VISIBLE
            }

            // recording finished
            3 -> {
                binding.ivDelete.visibility = VISIBLE
                binding.tvDelete.visibility = VISIBLE
                binding.ivPlay.visibility = VISIBLE
                binding.tvPlay.visibility = VISIBLE
                binding.cpvProgress.visibility = GONE
                // With this set, the next press on the record button saves the clip.
                hasRecording = true
                binding.tvTip.visibility = INVISIBLE
                binding.tvHint.visibility = INVISIBLE
                binding.ivPlay.setImageResource(R.drawable.icon_mood_record_play)
                binding.ivRecord.setImageResource(R.drawable.icon_mood_record_save)
                removeCallbacks(durationRunnable)
            }

            // playing
            4 -> {
                // While playing, the play button shows the pause icon.
                binding.ivPlay.setImageResource(R.drawable.icon_mood_record_pause)
            }

            // Matches state 3 except that it leaves the delete and play controls and the ring as
            // they were.
            6 -> {
                hasRecording = true
                binding.tvTip.visibility = INVISIBLE
                binding.tvHint.visibility = INVISIBLE
                binding.ivPlay.setImageResource(R.drawable.icon_mood_record_play)
                binding.ivRecord.setImageResource(R.drawable.icon_mood_record_save)
                removeCallbacks(durationRunnable)
            }

            // Matches state 6 but leaves hasRecording unchanged.
            5 -> {
                binding.tvTip.visibility = INVISIBLE
                binding.tvHint.visibility = INVISIBLE
                binding.ivPlay.setImageResource(R.drawable.icon_mood_record_play)
                binding.ivRecord.setImageResource(R.drawable.icon_mood_record_save)
                removeCallbacks(durationRunnable)
            }
        }
    }

    /**
     * Delete resets through the presenter; play acts according to the presenter's current state
     * code.
     */
    override fun onClick(v: View) {
        if (R.id.iv_delete == v.id) {
            presenter.reset()
            if (durationAutoHidden) {
                binding.tvDuration.visibility = INVISIBLE
            }
        } else if (R.id.iv_play == v.id) {
            val currentState = presenter.state
            val recorder = presenter.recorder
            val player = presenter.player
            when (currentState) {
                // In the idle state, the play button also starts a recording.
                1 -> {
                    recorder.startRecording()
                    presenter.elapsedMillis = 0
                }

                2 -> recorder.sendStop(false)
                // Prefers the recorded file and falls back to presenter.filePath; when neither
                // exists, nothing is played.
                3 -> {
                    val recordFile = presenter.recordFile
                    if (recordFile != null) {
                        val filePath = recordFile.absolutePath
                        // An empty path keeps the player's previous dataSource, but play is still
                        // called.
                        if (!TextUtils.isEmpty(filePath)) {
                            player.dataSource = filePath
                        }
                        player.play()
                    } else if (!TextUtils.isEmpty(presenter.filePath)) {
                        val filePath2 = presenter.filePath
                        if (!TextUtils.isEmpty(filePath2)) {
                            player.dataSource = filePath2
                        }
                        player.play()
                    }
                }
                // In the playing state (4), the button stops playback.
                4 -> player.stop()
                5 -> player.play()
                6 -> player.play()
            }
            if (durationAutoHidden) {
                binding.tvDuration.visibility = INVISIBLE
            }
        }
    }

    /**
     * Ends any recording or playback for good, when the screen goes away.
     */
    fun release() {
        // Cancels the pending ticks before releasing, so a late tick cannot touch the label
        // afterwards.
        removeCallbacks(durationRunnable)
        presenter.recorder.releaseRecorder()
        presenter.player.release()
    }

    /**
     * Passing true hides the label at once; passing false does not make it visible again.
     */
    fun setDurationAutoHidden(durationAutoHidden: Boolean) {
        this.durationAutoHidden = durationAutoHidden
        if (durationAutoHidden) {
            binding.tvDuration.visibility = INVISIBLE
        }
    }


    /**
     * The presenter keeps the listener, and the ACTION_UP save path reads it from there.
     */
    override fun setOnRecordSaveListener(listener: IMoodRecordContract.OnRecordSaveListener?) {
        presenter.setOnRecordSaveListener(listener)
    }

    // Ticks every 500 ms; the shown duration advances once per second, up to 120 s.
    inner class DurationUpdateRunnable : Runnable {
        /**
         * Counts 500 ms ticks; seconds advance only on even ticks.
         */
        var tickCount = 0
        var elapsedSeconds = 0
        override fun run() {
            // For example, ticks 1 to 4 leave elapsedSeconds at 0, 1, 1 and 2. On tick 240 it
            // reaches 120, which stops the reposting.
            tickCount++
            if ((tickCount % 2==0)) {
                // The 120 cap matches the ring's maximum set in init.
                elapsedSeconds++
                if (elapsedSeconds > 120) {
                    elapsedSeconds = 120
                }
                binding.tvDuration.text =  TimeUtil.formatDuration(elapsedSeconds.toLong())
                // For example, a label showing 0:05 stores recordProgress 4.
                recordProgress = elapsedSeconds - 1
            }
            // The ring is refreshed on every tick; odd ticks set the same value again.
            if (binding.cpvProgress.visibility == VISIBLE) {
                binding.cpvProgress.setProgress(elapsedSeconds)
            }
            // Only the timer stops at 120 seconds; the runnable does not touch the recorder.
            if (elapsedSeconds < 120) {
                postDelayed(this, 500L)
            }
        }
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
