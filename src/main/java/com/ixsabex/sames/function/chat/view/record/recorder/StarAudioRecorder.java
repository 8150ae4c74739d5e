/*
 * Records microphone audio to an AAC file on a private background HandlerThread and reports its
 * progress as integer state codes. startRecording tears down any earlier session, starts the
 * thread and posts MESSAGE_START; the handler takes audio focus, configures a MediaRecorder capped
 * at maxDurationSec and writes a timestamp-named .aac file into outputDir. sendStop posts
 * MESSAGE_STOP, which runs stopRecording, while recorder errors and the duration cap arrive
 * through onInfo. Stop, error and cap paths end in finishRecording, which picks the final state,
 * clears recording and calls releaseRecorder. States reach the main thread through notifyState,
 * and only when a callback is set.
 */
package com.ixsabex.sames.function.chat.view.record.recorder;

import record.RecordStateUpdater;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ixsabex.sames.R;
import com.ixsabex.sames.utils.MainThreadExecutor;
import com.star.common.utils.FileUtils;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;
import com.star.common.utils.userhelper.UserInfoCache;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 语音录音器
 */
public class StarAudioRecorder implements MediaRecorder.OnInfoListener {
    /**
     * Message codes run by RecordHandler on the record thread: START sets up and starts, STOP goes
     * through stopRecording, FINISH goes through finishRecording with obj as the success flag and
     * arg1 as seconds.
     */
    private static final int MESSAGE_START = 0x01;
    private static final int MESSAGE_STOP = 0x02;
    private static final int MESSAGE_FINISH = 0x03;

    /**
     * State codes sent through notifyState; the value passed with them is 0 for ERROR, START,
     * RECORDING and CANCEL, seconds recorded for SUCCESS, and the recorder's extra for
     * MAX_DURATION.
     */
    private static final int STATE_ERROR = 1;
    private static final int STATE_START = 2;
    private static final int STATE_RECORDING = 3;
    private static final int STATE_SUCCESS = 4;
    private static final int STATE_CANCEL = 5;
    private static final int STATE_MAX_DURATION = 6;

    /**
     * 录音输出目录
     */
    public String outputDir;

    /**
     * 录音产物文件
     */
    public File outputFile;

    /**
     * 录制最大时长（秒）
     */
    public final int maxDurationSec;

    /**
     * MediaRecorder 实例
     */
    public MediaRecorder mediaRecorder;

    /**
     * Transient focus is requested in MESSAGE_START and abandoned in stopRecording and
     * releaseRecorder.
     */
    public final AudioManager audioManager;

    /**
     * Only tested for null here; while it is unset notifyState posts nothing.
     */
    public StarAudioRecordCallback callback;

    /**
     * True only from a successful start until finishRecording; it makes startRecording ignore
     * repeats and stopRecording ignore calls with no session.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * Reset at each start and read by finishRecording, where it wins over success and failure and
     * causes the file to be deleted.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Wall-clock millis taken right after start(); stopRecording converts the elapsed time to
     * whole seconds, e.g. 7,900 ms gives 7.
     */
    public long startTime;
    /**
     * Both are made per session by startRecording and dropped in releaseRecorder; the handler runs
     * on this thread's looper, so all message work stays off the main thread.
     */
    public HandlerThread handlerThread;
    public RecordHandler handler;



    /**
     * The directory lookup runs on a worker thread and its result lands in outputDir later, so a
     * start issued before it finishes finds no directory and reports STATE_ERROR.
     */
    public StarAudioRecorder(Context context) {
        // 需要在后台获取一下录音文件存放目录
        ThreadsUtil.operate(new ThreadRequest<String>() {
            @Override
            public String run() {
                String userId =
                        String.valueOf(UserInfoCache.getInstance().getUserInfo().getUserId());
                // Per-user subfolder under the app's external files dir; when that dir is null and
                // storage is mounted, the same subfolder goes under the shared storage root plus
                // the app name.
                String outputDir = "/audioRecord/"
                        + (TextUtils.isEmpty(userId) ? "funny" : userId);
                File outputMusicDir = context.getExternalFilesDir(outputDir);
                if (outputMusicDir != null) {
                    return outputMusicDir.getAbsolutePath();
                } else if (Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED)) {
                    // 录音文件保存路径
                    return Environment.getExternalStorageDirectory()
                                      .getAbsolutePath() + "/" + context.getResources()
                                                                        .getString(R.string.app_name) + outputDir;
                }
                // An empty path makes every later MESSAGE_START report STATE_ERROR.
                return "";
            }
        }, new ResultCallBack<String>() {
            @Override
            public void result(String path) {
                outputDir = path;
            }
        });
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Seconds; MESSAGE_START passes 120 × 1000 = 120,000 ms to setMaxDuration.
        this.maxDurationSec = 120;
    }

    /**
     * Posts to the main looper because callers run on the record thread; without a callback the
     * state is dropped.
     */
    public void notifyState(int state, int durationSec) {
        if (null == callback) {
            return;
        }
        // 切到主线程回调录制状态
        MainThreadExecutor.mainHandler.post(new RecordStateUpdater(this, state, durationSec));
    }

    /**
     * Asynchronous stop: the flag travels boxed in obj so stopRecording runs on the record thread;
     * with no session handler the request is dropped.
     */
    public void sendStop(boolean cancelled) {
        Handler handler = this.handler;
        if (null != handler) {
            Message message = handler.obtainMessage(MESSAGE_STOP);
            message.obj = cancelled;
            message.sendToTarget();
        }
    }

    public void deleteOutputFile() {
        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
        }
    }

    /**
     * Storing cancelled first lets finishRecording choose CANCEL and delete the file.
     */
    public void stopRecording(boolean cancelled) {
        if (!recording.get()) {
            return;
        }
        this.cancelled.set(cancelled);
        this.audioManager.abandonAudioFocus(null);
        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) { // stop 失败时重建一个实例，随后统一释放
            e.printStackTrace();
            mediaRecorder = null;
            mediaRecorder = new MediaRecorder();
        } finally {
            // Runs before the local release and always passes success=true, so the outcome depends
            // only on cancelled and on the file having data.
            finishRecording((int) ((System.currentTimeMillis() - startTime) / 1000), true);
            if (null != mediaRecorder) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }

    /**
     * Priority is cancel, then failure, then a non-empty file; e.g. cancelled=true with
     * success=true deletes the file and reports CANCEL with 0 seconds, while an existing
     * zero-length file reports ERROR and is kept.
     */
    public void finishRecording(int durationSec, boolean success) {
        if (cancelled.get()) {
            deleteOutputFile();
            notifyState(STATE_CANCEL, 0);
        } else if (!success) {
            deleteOutputFile();
            notifyState(STATE_ERROR, 0);
        } else if (null != outputFile && outputFile.exists() && outputFile.length() > 0) {
            notifyState(STATE_SUCCESS, durationSec);
        } else {
            notifyState(STATE_ERROR, 0);
        }
        // Cleared before teardown so the next startRecording is not refused.
        recording.set(false);
        releaseRecorder();
    }

    /**
     * Teardown used before each start, after each finish and when a start fails: drops queued
     * messages, quits the thread, stops and releases the recorder, and abandons audio focus; each
     * step checks for null, so repeated calls are harmless.
     */
    public void releaseRecorder() {
        if (null != handler) {
            // 把消息队列所有消息全部清空
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != handlerThread) {
            // quit discards pending messages; when called from the record thread, the running
            // handleMessage still returns normally.
            handlerThread.quit();
            handlerThread = null;
        }

        try {
            if (mediaRecorder != null) {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            mediaRecorder = null;
            mediaRecorder = new MediaRecorder();
        } finally {
            if (null != mediaRecorder) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        if (null != audioManager) {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Ignored while recording; otherwise any previous thread and recorder are cleared, so one
     * session thread exists at a time.
     */
    public void startRecording() {
        if (recording.get()) {
            return;
        }
        releaseRecorder();
        this.handlerThread = new HandlerThread("record_thread");
        this.handlerThread.start();
        this.handler = new RecordHandler(this, handlerThread.getLooper());
        this.handler.removeMessages(MESSAGE_START);
        // Setup finishes asynchronously; the caller learns the outcome through STATE_START and
        // STATE_RECORDING or through STATE_ERROR.
        this.handler.obtainMessage(MESSAGE_START).sendToTarget();
    }

    /**
     * Errors arrive here too, because the error listener forwards them as
     * MEDIA_RECORDER_INFO_UNKNOWN. They queue MESSAGE_FINISH with success=false and 0 seconds,
     * which deletes the file and reports ERROR; reaching the cap reports MAX_DURATION, then stops
     * as not cancelled, which reports SUCCESS if the file has data.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN
                || what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            if (null != handler) {
                Message message = handler.obtainMessage(MESSAGE_FINISH);
                message.obj = false;
                message.arg1 = 0;
                message.sendToTarget();
            }
        } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            // 达到最大录制时长
            notifyState(STATE_MAX_DURATION,
                    extra);
            stopRecording(false);
        }
    }

    /**
     * Holds the recorder weakly, so queued messages do not keep it alive; messages that arrive
     * after it has been collected are ignored.
     */
    public static class RecordHandler extends Handler {
        public final WeakReference<StarAudioRecorder> recorderRef;

        public RecordHandler(StarAudioRecorder recorderRef, Looper looper) {
            super(looper);
            this.recorderRef = new WeakReference<>(recorderRef);
        }

        @Override
        public void handleMessage(Message msg) {
            StarAudioRecorder recorder = recorderRef.get();
            if (null == recorder) {
                return;
            }
            switch (msg.what) {
            // Takes focus, returns early if already recording or without a directory, then
            // configures, prepares and starts a new MediaRecorder.
            case MESSAGE_START: {
                AudioManager am = recorder.audioManager;
                if (am != null) {
                    am.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                } else {
                    // 没有获取到audioManager
                    return;
                }

                final AtomicBoolean recording = recorder.recording;

                if (recording.get()) {
                    return;
                }

                if (TextUtils.isEmpty(recorder.outputDir)) {
                    recorder.notifyState(STATE_ERROR, 0);
                    return;
                }
                final AtomicBoolean cancelled = recorder.cancelled;
                // Clears a cancel left over from the previous session so it cannot turn this one
                // into CANCEL.
                cancelled.set(false);
                // 正常开始录制
                recorder.mediaRecorder = new MediaRecorder();
                try {
                    recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.mediaRecorder.setOutputFormat(
                            MediaRecorder.OutputFormat.AAC_ADTS);// 设置音频按 aac 格式
                    recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    recorder.mediaRecorder.setAudioSamplingRate(22050);
                    // After this many ms the recorder sends MAX_DURATION_REACHED to onInfo.
                    recorder.mediaRecorder.setMaxDuration(recorder.maxDurationSec * 1000);
                    recorder.mediaRecorder.setOnInfoListener(recorder);
                    recorder.mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                        @Override
                        public void onError(MediaRecorder mr, int what, int extra) {
                            recorder.onInfo(mr, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, extra);
                        }
                    });
                    // Names follow yyyyMMdd_HHmmss.aac, so two starts within the same second
                    // target the same path.
                    CharSequence time = DateFormat.format("yyyyMMdd_HHmmss",
                            Calendar.getInstance(Locale.CHINA));
                    String path = time + ".aac";
                    // The directory must exist before prepare opens the output path.
                    FileUtils.makeDir(recorder.outputDir);
                    recorder.outputFile = new File(recorder.outputDir + "/" + path);
                    recorder.mediaRecorder.setOutputFile(recorder.outputFile.getAbsolutePath());
                    recorder.mediaRecorder.prepare();
                    recorder.mediaRecorder.start();
                    recorder.startTime = System.currentTimeMillis();
                    // START and RECORDING go out back to back, with recording set between them.
                    if (!cancelled.get()) {
                        recorder.notifyState(STATE_START, 0);
                        recording.set(true);
                        recorder.notifyState(STATE_RECORDING, 0);
                    }
                } catch (Exception e) {
                    // recording is still false here, so the recorder, thread and audio focus are
                    // released directly and the check below reports the error.
                    recorder.releaseRecorder();
                    e.printStackTrace();
                }
                // Reached after success as well as failure; ERROR is sent only when recording was
                // never set.
                if (!recording.get()) {
                    recorder.notifyState(STATE_ERROR, 0);
                }
                break;
            }
            case MESSAGE_STOP: {
                // obj holds the Boolean boxed by sendStop.
                boolean cancelled = (boolean) msg.obj;
                recorder.stopRecording(cancelled);
                break;
            }
            case MESSAGE_FINISH: {
                // Only onInfo posts this, always with obj=false and arg1=0, so it ends in ERROR
                // unless cancelled is set.
                boolean success = (boolean) msg.obj;
                int durationSec = msg.arg1;
                recorder.finishRecording(durationSec, success);
                break;
            }
            }
        }
    }
}
