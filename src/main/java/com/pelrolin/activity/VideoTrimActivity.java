/*
 * Plays a chosen video, lets the user pick a time range on a range slider, and runs an ffmpeg
 * command that writes that range either as mp3 or aac audio or as a resized mp4 video. onCreate
 * reads the input path and prepares the player; the slider listener then keeps the start text, the
 * whole-second length and the length string up to date, and convertSlice turns these into a
 * command, adds a history row and hands the command to execFFmpegBinary. On success the activity
 * either opens the matching history screen or, if tags were entered in the info dialog, writes
 * them through addMetaData and loadmetadata first. The save dialog sets the output name and
 * folder, and cancelling removes the newest history row and stops ffmpeg. Slider positions, the
 * player and the chosen folder sit in static fields, so they outlive a single instance until
 * onDestroy resets them.
 */
package com.pelrolin.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.pelrolin.R;
import com.pelrolin.afiledialog.FileChooserActivity;
import com.pelrolin.databinding.ActivityDetailBinding;
import com.pelrolin.databinding.AlertSaveBinding;
import com.pelrolin.databinding.VideoTrimBinding;
import com.pelrolin.db.DatabaseHandler;
import com.pelrolin.support.DaggerDependencyModule;
import com.pelrolin.support.RangeSeekBar;
import com.pelrolin.utils.LogUtils;
import com.pelrolin.utils.Utils;

import dagger.ObjectGraph;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.cmc.music.common.ID3WriteException;
import org.cmc.music.metadata.IMusicMetadata;
import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;
import org.cmc.music.myid3.MyID3;

/**
 * Its conversion state lives in instance fields, and isAudio and isVideo decide which history
 * table a rollback touches and which screen open_folder opens.
 */
public class VideoTrimActivity extends AppCompatActivity {


    /**
     * Set to the VideoView's player each time it is prepared and set to null in onDestroy.
     */
    public static MediaPlayer mMp;
    /**
     * Length in milliseconds of the video, written on every prepare.
     */
    public static int mDuration;

    VideoTrimBinding binding;

    String path = "";

    /**
     * Slider positions in milliseconds. right_thumb of 0 tells onPrepared that the slider range
     * has not been set up yet. minValue is where playback starts and is moved forward by the
     * observer while playing; maxValue is the slice end where playback stops.
     */
    public static int left_thumb, right_thumb,  minValue, maxValue;
    /**
     * Thumb positions as "mm:ss" or "h:mm:ss" text; s_time is passed to ffmpeg's -ss.
     */
    String s_time = "", e_time = "";
    /**
     * Whole-second values of s_time and e_time and their difference, which convertSlice uses both
     * as its guard and as the -t value.
     */
    long stime = 0, etime = 0, diffInSeconds = 0;

    /**
     * video_title is the output name without extension, video_name adds the extension, video_file
     * is the full output path, and video_format ("mp3", "aac" or "mp4") picks the branch in
     * addMetaData.
     */
    String video_title = "", video_name = "", video_file = "", video_format = "";
    /**
     * When non-empty it replaces folder_path as the output folder, both in convertSlice and in the
     * save dialog.
     */
    public static String video_loc_folder = "";
    /**
     * Last title confirmed in the save or info dialog; the save dialog shows it again instead of a
     * fresh timestamp.
     */
    String video_tem_title = "";
    /**
     * folder_path is chosen from the audio or video folder just before a conversion or before the
     * save dialog opens; onResume rebuilds the other two from stored settings.
     */
    File folder_path, folder_path_audio, folder_path_video;

    @Inject FFmpeg ffmpeg;
    /**
     * Path from the "path" extra, used both as the VideoView URI and as ffmpeg's -i input.
     */
    String mFilePath = "";
    /**
     * Length as "mm:ss", stored with the history row.
     */
    String mTotalLength = "";
    AlertSaveBinding alertbinding;
    ActivityDetailBinding infobinding;

    DatabaseHandler db;
    /**
     * MediaStore _ID of the output file, looked up in addMetaData by its path.
     */
    int media_id = 0;

    /**
     * Set once the info dialog is saved with at least one field; on success it routes to
     * addMetaData instead of straight to the history screen.
     */
    boolean is_info = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this thread do disk or network work without StrictMode flagging it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Data binding supplies every view this activity touches through the binding field.
        binding = DataBindingUtil.setContentView(this, R.layout.video_trim);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        db = new DatabaseHandler(this);

        ButterKnife.inject(this);
        // Injection has to come before loadFFMpegBinary, which uses the injected ffmpeg field.
        ObjectGraph.create(new DaggerDependencyModule(this)).inject(this);

        loadFFMpegBinary();

        Utils.getInstance(this).Analytics(getString(R.string.analytic_video_cutter));

        binding.toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#ffffff\">" + getString(R.string.video) + "</font>"));
        // Without extras no video is loaded and the slider is never set up, so diffInSeconds stays
        // 0 and convert only shows a toast.
        if (getIntent().getExtras() != null) {

            mFilePath = getIntent().getStringExtra("path");

            getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#ffffff\">" + getIntent().getStringExtra("name") + " </font>"));
            initVideoView();
        }

        // Matches the radio-group listener below for whichever button the layout checks first:
        // audio shows bitrate, format and info; video shows preset and size.
        if (binding.radioAudio.isChecked()) {
            binding.bitLayout.setVisibility(View.VISIBLE);
            binding.radioFormat.setVisibility(View.VISIBLE);
            binding.presetLayout.setVisibility(View.GONE);
            binding.sizeLayout.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.VISIBLE);
        } else {
            binding.bitLayout.setVisibility(View.GONE);
            binding.radioFormat.setVisibility(View.GONE);
            binding.presetLayout.setVisibility(View.VISIBLE);
            binding.sizeLayout.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
        }

        // Keeps the same visibility split each time the user switches between audio and video.
        binding.radioConvert.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                if (checkedId == R.id.radio_audio) {
                    binding.bitLayout.setVisibility(View.VISIBLE);
                    binding.radioFormat.setVisibility(View.VISIBLE);
                    binding.presetLayout.setVisibility(View.GONE);
                    binding.sizeLayout.setVisibility(View.GONE);
                    binding.btnInfo.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radio_video) {
                    binding.bitLayout.setVisibility(View.GONE);
                    binding.radioFormat.setVisibility(View.GONE);
                    binding.presetLayout.setVisibility(View.VISIBLE);
                    binding.sizeLayout.setVisibility(View.VISIBLE);
                    binding.btnInfo.setVisibility(View.GONE);
                }
            }
        });

        binding.btnConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A title left empty by both dialogs becomes a timestamp in yyyy_MM_dd_HH_mm_ss
                // form.
                if (video_title.equals("")) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                    Date date = new Date();
                    video_title = df.format(date);
                }

                if (binding.radioAudio.isChecked()) {
                    folder_path = folder_path_audio.getAbsoluteFile();
                    video_format = "mp3";
                    // The selected bitrate text goes unchanged into ffmpeg's -b:a.
                    String bit = binding.spinBit.getSelectedItem().toString();

                    String format = "mp3";
                    if (binding.radioAac.isChecked()) {
                        video_format = "aac";
                        format = "aac";
                    }

                    // These flags tell cancel and failure which history table to roll back and
                    // tell open_folder which screen to open.
                    isAudio = true;
                    isVideo = false;

                    convertSlice(format, bit, 0);

                } else {
                    folder_path = folder_path_video.getAbsoluteFile();

                    File file = new File(mFilePath);
                    // Last three characters of the file name, so "clip.mp4" gives "mp4"; names
                    // shorter than three characters give the whole name.
                    String ext = file.getName().substring(Math.max(file.getName().length() - 3, 0));
                    video_format = "mp4";

                    String size = binding.spinSize.getSelectedItem().toString();

                    // The selected preset text goes unchanged into ffmpeg's -preset when the scale
                    // branch is used.
                    String preset = binding.spinPreset.getSelectedItem().toString();

                    String format = size;
                    // For an mp4 source, "640x480" becomes "640:480", which convertSlice turns
                    // into "scale=640:480". For other sources the size stays "640x480".
                    if (ext.equals("mp4")) {
                        format = size.replace("x", ":");
                    }

                    isVideo = true;
                    isAudio = false;

                    // id 1 makes convertSlice name the output ".mp4" whatever format holds.
                    convertSlice(format, preset, 1);
                }

            }
        });

        binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertInfo();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // folder_path has to be set here, because AlertSave reads its absolute path when
                // no folder was picked.
                if (binding.radioAudio.isChecked()) {
                    folder_path = folder_path_audio.getAbsoluteFile();
                } else {
                    folder_path = folder_path_video.getAbsoluteFile();
                }

                AlertSave();
            }
        });

        binding.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_process();
            }
        });

        binding.btnCancelProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_process();
            }
        });
    }

    /**
     * Undoes a run that is in progress: the newest row of the matching history table is removed,
     * the flags are cleared, the progress overlay is hidden and ffmpeg is stopped. With neither
     * flag set, no row is touched.
     */
    public void cancel_process() {

        if (isAudio) {
            // Deletes the newest row of the matching table, which is the one convertSlice added
            // for this run.
            db.deleteid(db.getlastAudioid());
        } else if (isVideo) {
            db.deletevideoid(db.getlastVideoid());
        }

        isVideo = false;
        isAudio = false;
        binding.progressLayout.setVisibility(View.GONE);
        ffmpeg.killRunningProcesses();
    }

    /**
     * Opens the history screen for the kind of output just made and finishes; with neither flag
     * set it does nothing.
     */
    public void open_folder() {
        if (isVideo) {
            Intent i = new Intent(VideoTrimActivity.this, VideoHistory.class);
            startActivity(i);
            finish();
        } else if (isAudio) {
            Intent i = new Intent(VideoTrimActivity.this, AudioHistory.class);
            startActivity(i);
            finish();
        }
    }

  @Override
    protected void onResume() {

      // Folder paths are re-read on every resume, so a folder changed in settings takes effect
      // when the user comes back.
      folder_path_video = new File(Utils.getInstance(this).getString("videofolder"));
        folder_path_audio = new File(Utils.getInstance(this).getString("audiofolder"));
    // mkdir makes only the last directory, so it does nothing if a parent is missing.
    if (!folder_path_video.exists()) {
            folder_path_video.mkdir();
        }
    if (!folder_path_audio.exists()) {
            folder_path_audio.mkdir();
        }

        super.onResume();
    }

    /**
     * A failed load reported by the callback and a device the library rejects both lead to the
     * same dialog.
     */
    private void loadFFMpegBinary() {
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    showUnsupportedExceptionDialog();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            showUnsupportedExceptionDialog();
        }
    }

    private void showUnsupportedExceptionDialog() {
        // The dialog cannot be dismissed by back or outside taps, and its OK button only closes
        // it, so the activity stays open.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getString(R.string.device_not_supported)).setMessage(getString(R.string.device_not_supported_message)).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * Called from onCreate and again after the folder chooser returns; on a second prepare
     * right_thumb is already non-zero, so the earlier selection is restored instead of reset.
     */
    private void initVideoView() {

        binding.video.setVideoURI(Uri.parse(mFilePath));
        binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(final MediaPlayer mp) {
                mMp = mp;

                mDuration = mMp.getDuration();

                binding.timeLayout.setVisibility(View.VISIBLE);

                // First prepare only: for a 125000 ms video the slider spans 100 to 125000 and the
                // title shows "02:05".
                if (right_thumb == 0) {
                    right_thumb = mMp.getDuration();
                    minValue = 0;
                    maxValue = right_thumb;
                    binding.seekbarslice.setRangeValues(100, right_thumb);
                    binding.videoTitle.setText(convertSecondsToHMmSs(right_thumb / 1000));
                }

                // Puts the thumbs back at their stored positions, which also covers a re-prepare.
                binding.seekbarslice.setSelectedMinValue(left_thumb);
                binding.seekbarslice.setSelectedMaxValue(right_thumb);

                binding.startDur.setText(convertSecondsToHMmSs(left_thumb / 1000));
                binding.endDur.setText(convertSecondsToHMmSs(right_thumb / 1000));

                binding.seekbarslice.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue1, Integer maxValue1) {
                        try {

                            minValue = minValue1;
                            maxValue = maxValue1;

                            // Thumb values are in milliseconds, so dividing by 1000 drops the
                            // fraction before formatting.
                            s_time = convertSecondsToHMmSs(minValue / 1000);
                            e_time = convertSecondsToHMmSs(maxValue / 1000);
                            binding.startDur.setText(s_time);
                            binding.endDur.setText(e_time);
                            left_thumb = minValue;
                            right_thumb = maxValue;

                            stime = TimetoSeconds(s_time);
                            etime = TimetoSeconds(e_time);

                            // This holds whole seconds and is passed to ffmpeg's -t. For thumbs
                            // at 5300 and 12900 ms, s_time is "00:05" and e_time is "00:12", so
                            // the value is 12 - 5 = 7 and mTotalLength is "00:07". Each end is
                            // truncated to its second separately.
                            diffInSeconds = etime - stime;
                            mTotalLength = secondsToString((int) diffInSeconds);
                            // Seeks to the start thumb so the preview frame matches the selection.
                            binding.video.seekTo(minValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The play button is wired only once the video is prepared.
                binding.videoControlBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performVideoViewClick();
                    }
                });
            }
        });
    }

    private String secondsToString(int pTime) {
        // For 125 seconds min is 2 and sec is 5, giving "02:05". Minutes are not capped, so 3725
        // gives "62:05".
        int min = pTime / 60;
        int sec = pTime - (min * 60);

        String secStr = placeZeroIfNeeded(sec);
        String minStr = placeZeroIfNeeded(min);

        return String.format("%s:%s", minStr, secStr);
    }

    private String placeZeroIfNeeded(int number) {
        // Pads one-digit values: 5 becomes "05" and 12 stays "12".
        return (number >= 10) ? Integer.toString(number) : String.format("0%s", Integer.toString(number));
    }

    public int TimetoSeconds(String time) {
        // "1:02:05" gives 3600 + 120 + 5 = 3725 and "02:05" gives 125. A part that is not a number
        // throws NumberFormatException, which the slider listener catches.
        String arrTime[] = time.split(":");
        int seconds = 0;
        if (arrTime.length == 3) {
            seconds = (Integer.parseInt(arrTime[0]) * 60 * 60) + (Integer.parseInt(arrTime[1]) * 60) + (Integer.parseInt(arrTime[2]));
        } else if (arrTime.length == 2) {
            seconds = (Integer.parseInt(arrTime[0]) * 60) + Integer.parseInt(arrTime[1]);
        } else if (arrTime.length == 1) {
            seconds = Integer.parseInt(arrTime[0]);
        }
        return seconds;
    }

    private void performVideoViewClick() {

        // Pausing unblocks the slider and hides the playback marker.
        if (binding.video.isPlaying()) {
            binding.video.pause();
            binding.videoControlBtn.setImageResource(R.drawable.music_play_control_play);
            binding.seekbarslice.setSliceBlocked(false);
            binding.seekbarslice.removeVideoStatusThumb();
        } else {
            // Starting seeks to minValue, which the observer moves forward during play, so a
            // paused preview resumes where it stopped; the slider is blocked while playing.
            binding.video.start();
            binding.videoControlBtn.setImageResource(R.drawable.music_play_control_pause);
            binding.video.seekTo(minValue);
            binding.seekbarslice.setSliceBlocked(true);
            // Shows the raw millisecond value until the observer's first tick replaces it with
            // formatted time.
            binding.videoDuration.setText(minValue + "");
            binding.seekbarslice.videoPlayingProgress(minValue);
            videoStateObserver.startVideoProgressObserving();
        }
    }

    private StateObserver videoStateObserver = new StateObserver();

    // Polls the playback position while the selected slice is playing and stops at its end
    private class StateObserver extends Handler {
        /**
         * Keeps at most one observer message queued; handleMessage clears it so the next tick can
         * be queued.
         */
        private boolean alreadyStarted = false;
        private Runnable observerWork = new Runnable() {
            @Override
            public void run() {
                startVideoProgressObserving();
            }
        };

        private void startVideoProgressObserving() {
            if (!alreadyStarted) {
                alreadyStarted = true;
                sendEmptyMessage(0);
            }
        }

        public void handleMessage(Message msg) {
            // Runs every 50 ms while the video plays and is still before maxValue.
            alreadyStarted = false;

            binding.seekbarslice.videoPlayingProgress(binding.video.getCurrentPosition());
            String currentTime = convertSecondsToHMmSs(binding.video.getCurrentPosition() / 1000);

            // Either condition failing ends polling: a pause by the user or reaching the slice
            // end.
            if (binding.video.isPlaying() && binding.video.getCurrentPosition() < maxValue) {

                postDelayed(observerWork, 50);
                // Tracking the position in minValue lets the next play continue from here.
                minValue = binding.video.getCurrentPosition();
                binding.videoDuration.setText(currentTime);

            } else {

                if (binding.video.isPlaying())
                    binding.video.pause();
                // At the slice's end the next play starts again from the left thumb.
                if (binding.video.getCurrentPosition() >= maxValue)
                    minValue = left_thumb;

                binding.seekbarslice.setSliceBlocked(false);
                binding.seekbarslice.removeVideoStatusThumb();
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static selection and folder so a later instance starts fresh; right_thumb of
        // 0 makes its first prepare set up the slider range again.
        if (binding.video.isPlaying()) {
            binding.video.stopPlayback();
        }
        video_title = "";
        video_name = "";
        video_loc_folder = "";
        video_file = "";
        right_thumb = 0;
        left_thumb = 0;
        minValue = 0;
        maxValue = 0;
        mMp = null;
        super.onDestroy();

    }

    public static String convertSecondsToHMmSs(long seconds) {
        // 3725 seconds give h 1, m 2, s 5, so "1:02:05"; 125 seconds give "02:05". Hours wrap at
        // 24, so 90000 seconds give "1:00:00".
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / (60 * 60)) % 24;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Only the home button is handled, and the method reports every item as handled.
        switch (item.getItemId()) {

            case android.R.id.home:

                finish();
                break;
        }

        return true;
    }

    private void execFFmpegBinary(final String[] command) {
        try {

            // The callbacks update the progress text while ffmpeg runs and decide what happens
            // once it ends.
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    // A failed run removes its history row, clears the flags and closes the
                    // activity.
                    LogUtils.i("VideoTrimActivity execFFmpegBinary onFailure " + s);
                    if (isAudio) {
                        db.deleteid(db.getlastAudioid());
                    } else if (isVideo) {
                        db.deletevideoid(db.getlastVideoid());
                    }

                    isVideo = false;
                    isAudio = false;
                    Toast.makeText(VideoTrimActivity.this, getString(R.string.lbl_video_conversion_failed), Toast.LENGTH_LONG).show();
                    finish();
                }

                @Override
                public void onSuccess(String s) {

                    // Asks the media scanner to index the new file so other apps can see it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(video_file))));
                    Toast.makeText(VideoTrimActivity.this, getString(R.string.lbl_video_conversion), Toast.LENGTH_SHORT).show();

                    binding.progressText.setText(getString(R.string.lbl_video_conversion));

                    // After one second, tagged output goes through addMetaData, which opens the
                    // history screen itself; otherwise the naming state is cleared and the history
                    // screen opens at once.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (is_info) {
                                addMetaData();
                            } else {
                                video_title = "";
                                video_name = "";
                                video_loc_folder = "";
                                video_file = "";
                                open_folder();
                            }
                        }
                    }, 1000);
                }

                @Override
                public void onProgress(String s) {

                    // Each ffmpeg output line is appended to the processing label as it arrives.
                    binding.progressText.setText(getString(R.string.lbl_processing) + " " + s);
                }

                @Override
                public void onStart() {

                    binding.progressText.setText(getString(R.string.lbl_processing) + " ");
                }

                @Override
                public void onFinish() {

                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // This run never starts, so the history row convertSlice added for it goes.
            if (isAudio) {
                db.deleteid(db.getlastAudioid());
            } else if (isVideo) {
                db.deletevideoid(db.getlastVideoid());
            }
            isVideo = false;
            isAudio = false;
            binding.progressLayout.setVisibility(View.GONE);
            Toast.makeText(VideoTrimActivity.this, getString(R.string.lbl_video_conversion_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One of them is true while a conversion is set up or running; both are false when idle or
     * after cancel or failure.
     */
    boolean isAudio = false;
    boolean isVideo = false;

    /**
     * id 0 makes audio: format is "mp3" or "aac" and sub is the bitrate. id 1 makes video: format
     * is "640:480" style for mp4 sources or "640x480" otherwise, and sub is the preset.
     */
    public void convertSlice(String format, String sub, int id) {

        // The guard is only true after the slider listener has run with ends in different whole
        // seconds. If the slider is never moved, diffInSeconds is still 0 and no conversion starts.
        if (diffInSeconds > 0) {
            // Playback is stopped so the preview does not run behind the progress overlay.
            if (binding.video.isPlaying()) {
                binding.video.stopPlayback();
            }

            binding.progressLayout.setVisibility(View.VISIBLE);
            if (!folder_path.exists()) {
                folder_path.mkdir();
            }
            // Audio output takes its format as extension, for example "song.aac"; video output is
            // always ".mp4".
            if (id == 0) {
                video_name = video_title + "." + format;
            } else {
                video_name = video_title + ".mp4";
            }
            if (video_loc_folder.equals("")) {
                video_file = folder_path + "/" + video_name;
            } else {
                video_file = video_loc_folder + "/" + video_name;
            }

            String[] complexCommand;
            // Whole seconds as text, for example "7".
            String duration = diffInSeconds + "";

            if (id == 0) {
                // The history row is added before ffmpeg starts; cancel, failure and an already
                // running command remove it again.
                db.addHistory(video_title, video_file, "" + mTotalLength);

                // -y overwrites an existing file, -ss after -i starts the cut at s_time, -t limits
                // the length, -b:a sets the bitrate and -vn drops the video stream.
                complexCommand = new String[]{"-y", "-i", mFilePath.trim(), "-ss", s_time.trim(), "-t", duration.trim(), "-b:a", sub, "-vn", video_file.trim()};
            } else {
                db.addvideoHistory(video_title, video_file, "" + mTotalLength);

                // Only an mp4 source produces a "w:h" size, so only it gets a scale filter with
                // the chosen preset.
                if (format.contains(":")) {
                    String copy = "scale=" + format;

                    complexCommand = new String[]{"-y", "-i", mFilePath.trim(), "-ss", s_time.trim(), "-t", duration.trim(), "-vf", copy, "-preset", sub, video_file.trim()};
                } else {

                    // Other sources are resized with -s, re-encoded as mpeg4, with their audio
                    // copied unchanged.
                    complexCommand = new String[]{"-y", "-i", mFilePath.trim(), "-ss", s_time.trim(), "-t", duration.trim(), "-s", format, "-vcodec", "mpeg4", "-acodec", "copy", video_file.trim()};
                }
            }

            if (complexCommand.length != 0) {

                execFFmpegBinary(complexCommand);

            }

        } else {

            // Reached when the slider was never moved or both ends fall in the same whole second.
            Toast.makeText(this, getString(R.string.convert_alert), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Asks for the output name and folder; it only stores them for the next conversion and starts
     * nothing.
     */
    public void AlertSave() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());

        // A new binding on each call, which onActivityResult also uses to show the folder the user
        // picked.
        alertbinding = DataBindingUtil.inflate(layoutInflater, R.layout.alert_save, null, false);
        builder.setView(alertbinding.getRoot());

        builder.setPositiveButton(getString(R.string.lblsave), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }).setNegativeButton(getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Fresh timestamp, used as the name only when no title was confirmed before.
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        Date date = new Date();
        final String filetitle = df.format(date);

        if (video_loc_folder.equals("")) {
            alertbinding.etFolderPath.setText((folder_path.getAbsolutePath()));
        } else {
            alertbinding.etFolderPath.setText(video_loc_folder);
        }

        if (video_tem_title.equals("")) {
            // video_title takes the timestamp as soon as the dialog opens, even if the user
            // cancels.
            video_title = filetitle;
            alertbinding.etName.setText(filetitle);
        } else {
            alertbinding.etName.setText(video_tem_title);
        }

        // Toggles playback, so a playing preview pauses, then opens the folder chooser with
        // request code 0.
        alertbinding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performVideoViewClick();
                Intent intent = new Intent(VideoTrimActivity.this, FileChooserActivity.class);
                intent.putExtra("input_folder_mode", true);
                startActivityForResult(intent, 0);
            }
        });

        // Built here so the show listener below can refer to this dialog.
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog dialog1 = (AlertDialog) dialog;

                // Listeners set here, after show, replace the builder's ones, so Save can keep the
                // dialog open when validation fails.
                Button cancelButton = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button saveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);

                // Equal weights give both buttons the same width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 2f;
                cancelButton.setLayoutParams(layoutParams);
                saveButton.setLayoutParams(layoutParams);

                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // All spaces are removed, so "my clip" becomes "myclip"; an empty result
                        // shows a toast and keeps the dialog open.
                        String title = alertbinding.etName.getText().toString().trim().replace(" ", "");

                        if (!title.equals("")) {
                            video_title = title;

                            video_tem_title = video_title;

                            alert.dismiss();
                        } else {
                            Utils.Toast(VideoTrimActivity.this, getString(R.string.lbl_enter_details), true);
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                cancelButton.invalidate();
                saveButton.invalidate();
            }
        });

        alert.setTitle(getString(R.string.lbl_enter_details));
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful chooser result with request code 0 is handled.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // The folder held in video_loc_folder is created if it does not exist yet.
            if (!new File(video_loc_folder).exists()) {
                new File(video_loc_folder).mkdir();
            }
            // Updates the save dialog's folder field through the binding made in AlertSave.
            alertbinding.etFolderPath.setText(video_loc_folder);

            // Loads the video again; the stored thumbs are kept because right_thumb is already
            // non-zero.
            initVideoView();
        }
    }
    /**
     * Tag values kept between openings of the info dialog and written after a successful audio
     * conversion.
     */
    String info_title = "", info_artist = "", info_album = "", info_genre = "", info_year = "";

    /**
     * Collects tags for audio output; fields open with the last saved values, and Save needs at
     * least one non-empty field.
     */
    public void AlertInfo() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        infobinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_detail, null, false);
        builder.setView(infobinding.getRoot());

        builder.setPositiveButton(getString(R.string.lblsave), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }).setNegativeButton(getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        infobinding.etTitle.setText(info_title);

        infobinding.etArtist.setText(info_artist);

        infobinding.etAlbum.setText(info_album);

        infobinding.etGenre.setText(info_genre);

        infobinding.etYear.setText(info_year);

        final AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog dialog1 = (AlertDialog) dialog;

                Button cancelButton = dialog1.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button saveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 2f;
                cancelButton.setLayoutParams(layoutParams);
                saveButton.setLayoutParams(layoutParams);

                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        info_title = infobinding.etTitle.getText().toString().trim();
                        // The title also becomes the output name. If only other fields are filled,
                        // video_title becomes empty and the convert button replaces it with a
                        // timestamp.
                        video_title = infobinding.etTitle.getText().toString().trim();

                        video_tem_title = infobinding.etTitle.getText().toString().trim();
                        info_artist = infobinding.etArtist.getText().toString().trim();
                        info_album = infobinding.etAlbum.getText().toString().trim();
                        info_genre = infobinding.etGenre.getText().toString().trim();
                        info_year = infobinding.etYear.getText().toString().trim();

                        if (info_title.equals("") && info_artist.equals("") && info_album.equals("") && info_genre.equals("") && info_year.equals("")) {
                            Utils.Toast(VideoTrimActivity.this, getString(R.string.lbl_enter_details), true);
                        } else {
                            alert.dismiss();
                            // From now on a successful run goes through addMetaData.
                            is_info = true;
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                cancelButton.invalidate();
                saveButton.invalidate();
            }
        });

        alert.show();
    }

    /**
     * For mp4 output only the MediaStore row is looked up; for audio its title, artist, album and
     * year are updated and loadmetadata writes ID3 tags to the file.
     */
    public void addMetaData() {
        // loadmetadata clears video_file, so the rescan below keeps the output path here.
        String scan_path = video_file;

        if (video_format.equals("mp4")) {
            Log.e("videotrim", "if");
            // Looks up the audio MediaStore row whose stored path equals the output path.
            Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"*"}, MediaStore.Audio.Media.DATA + " = ?", new String[]{video_file}, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    // Only the first match is used.
                    media_id = c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                while (c.moveToNext()) {
                }
                c.close();

            }

        } else {
            Log.e("videotrim", "else");
            // Same lookup as the mp4 branch, needed here to target the update below.
            Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"*"}, MediaStore.Audio.Media.DATA + " = ?", new String[]{video_file}, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    media_id = c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                while (c.moveToNext()) {
                }
                c.close();

            }

            // Title is used for both the title and the display name; null tag values become empty
            // strings.
            ContentValues values = new ContentValues();

            values.put(MediaStore.Audio.Media.TITLE, checkNull(info_title));
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, checkNull(info_title));
            values.put(MediaStore.Audio.Media.ARTIST, checkNull(info_artist));
            values.put(MediaStore.Audio.Media.ALBUM, checkNull(info_album));
            values.put(MediaStore.Audio.Media.YEAR, checkNull(info_year));


            // If no MediaStore row matched the path, media_id keeps its previous value
            // (initially 0). Update errors are ignored.
            String selection = MediaStore.Audio.Media._ID + "=?";
            String[] selectionArgs = new String[]{String.valueOf(media_id)};
            ContentResolver resolver = getContentResolver();
            try {
                resolver.update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, selection, selectionArgs);

            } catch (Exception ignored) {
            }

            loadmetadata();

        }

        if (video_name != null && new File(video_name).exists()) {
            getContentResolver().notifyChange(Uri.fromFile(new File(video_name)), null);
        }

        // Asks the media system to index the output again so the new tags show up; older releases
        // get a media-mounted broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(new File(scan_path)));
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + scan_path)));
        }

        // For audio, navigation happens in loadmetadata. Here open_folder runs only if notifyChange
        // throws.
        if (video_format.equals("mp4")) {

            open_folder();
        } else {
            try {
                if (video_file != null && new File(video_file).exists()) {
                    getContentResolver().notifyChange(Uri.fromFile(new File(video_file)), null);
                }
            } catch (Exception e) {
                open_folder();
            }
        }
    }

    public void loadmetadata() {

        // video_file still holds the output path here; it is cleared at the end of this method.
        File file = new File(video_file);

        MusicMetadataSet src_set = null;
        try {
            // A read failure leaves src_set null and is only logged.
            src_set = new MyID3().read(file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the file could not be read, no tags are written.
        if (src_set != null) {

            try {

                // Exceptions while reading the simplified tags are logged and do not stop the
                // update below.
                IMusicMetadata metadata_tmp = src_set.getSimplified();
                metadata_tmp.getArtist();
                metadata_tmp.getAlbum();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tags written come only from the info fields, each passed through checkNull.
            MusicMetadata meta = new MusicMetadata("name");

            meta.setSongTitle(checkNull(info_title));
            meta.setAlbum(checkNull(info_album));
            meta.setArtist(checkNull(info_artist));
            meta.setYear(checkNull(info_year));
            meta.setGenre(checkNull(info_genre));

            try {
                // Encoding, write and I/O failures are logged; the state reset and navigation
                // below still run.
                new MyID3().update(file, src_set, meta);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ID3WriteException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // State is cleared once the tags are written or could not be, so the next conversion
        // starts with no name, path or metadata flag.
        is_info = false;
        video_title = "";
        video_name = "";
        video_loc_folder = "";
        video_file = "";

        open_folder();
    }

    /**
     * Returns an empty string for null and any other value unchanged.
     */
    public String checkNull(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }
}
