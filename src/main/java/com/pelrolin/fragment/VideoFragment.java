/*
 * Shows the device's videos from external MediaStore storage in a scrollable grid, with a filter
 * box and a selection state. The grid can be limited to one bucket name. onCreateView inflates the
 * view once and starts loadVideos. That task fills mCursor through initVideos on a background
 * thread, and setAdapter turns the rows into mGalleryModelList. onPostExecute then closes the
 * cursor and, on the UI thread, wires GridViewAdapter, item clicks, scrolling and text filtering.
 * The instance is retained, so mView, the adapter and mSelectedModels survive recreation. The host
 * activity must implement both OnVideoSelectedListener and EventListener.
 */
package com.pelrolin.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.ksoichiro.android.observablescrollview.ObservableGridView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.pelrolin.R;
import com.pelrolin.adapter.GridViewAdapter;
import com.pelrolin.interfaces.EventListener;
import com.pelrolin.main.MainApplication;
import com.pelrolin.model.MediaModel;
import com.pelrolin.support.MediaChooserConstants;

import java.io.File;
import java.util.ArrayList;

public class VideoFragment extends Fragment implements AbsListView.OnScrollListener, ObservableScrollViewCallbacks {
    /**
     * Column name that setAdapter uses to read each video's file path.
     */
    private static final String MEDIA_DATA = MediaStore.Video.Media.DATA;

    /**
     * Projection shared by both queries; setAdapter looks columns up by name, so the order here is
     * not relied on.
     */
    private static final String[] QUERY_COLUMNS = {
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.RESOLUTION,
            MediaStore.Video.VideoColumns.BUCKET_ID
    };

    private static final Uri MEDIA_EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;


    public static String[] thumbColumns = new String[]{
            MediaStore.Video.Thumbnails.DATA};

    /**
     * Host activity cast in onAttach; it receives the model of each tapped grid cell.
     */
    private OnVideoSelectedListener mCallback;
    private ObservableGridView mVideoGridView;
    private View mView;
    private GridViewAdapter mVideoAdapter;
    /**
     * Written by initVideos on the background thread, read by setAdapter, closed in onPostExecute;
     * stays as it was when the query throws.
     */
    private Cursor mCursor;
    private int mDataColumnIndex;
    /**
     * Built by setAdapter and left null when no rows were found, so it is only safe to touch once
     * mVideoAdapter exists.
     */
    private ArrayList<MediaModel> mGalleryModelList;
    /**
     * Videos already chosen; the "selectedVideos" argument can replace this empty default, and
     * setAdapter marks matching rows as selected.
     */
    private ArrayList<MediaModel> mSelectedModels = new ArrayList<>();


    /**
     * Retaining the instance keeps the fields across configuration changes, which is why
     * onCreateView may find mView already set.
     */
    public VideoFragment() {
        this.setRetainInstance(true);
    }

    /**
     * The same host activity seen as EventListener; FinishAct is called on it when there is
     * nothing to show.
     */
    EventListener listener;

    /**
     * Visible while loadVideos runs; onCreateView reads its visibility to tell whether a load is
     * still pending.
     */
    ProgressBar second_Bar;
    private EditText et_name;
    Typeface tf ;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both casts share one catch, so a host lacking only EventListener gets the same
        // OnVideoSelectedListener message.
        try {
            mCallback = (OnVideoSelectedListener) activity;
            listener = (EventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnVideoSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded on every call, but only applied to et_name when the view is first inflated below.
        tf = Typeface.createFromAsset(MainApplication.getGlobalContext().getAssets(), "fonts/Helvetica.otf");

        // First creation: inflate, find views and start exactly one background load for this view.
        if (mView == null) {
            mView       = inflater.inflate(R.layout.view_grid_layout_media_chooser, container, false);
            et_name     =   mView.findViewById(R.id.et_name) ;
            second_Bar  = mView.findViewById(R.id.second_Bar);

            et_name.setTypeface(tf);
            mVideoGridView = mView.findViewById(R.id.gridViewFromMediaChooser);
            mVideoGridView.setScrollViewCallbacks(this);

            // Keeps the soft keyboard hidden when the window gains focus, even though the layout
            // contains the et_name field.
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }

            // With a "name" argument such as a bucket name, only that bucket is queried; without
            // arguments, or without "name", every external video is queried.
            if (getArguments() != null) {
                if (getArguments().getStringArrayList("selectedVideos") != null) {
                    mSelectedModels = getArguments().getParcelableArrayList("selectedVideos");
                }

                if (getArguments().getString("name")!=null){
                    new loadVideos().execute(getArguments().getString("name"));
                }else{
                    new loadVideos().execute();
                }
            }else{
                new loadVideos().execute();
            }

        } else {
            // The reused view may still be attached to the previous container. It must be detached
            // before returning, or adding it to the new parent throws IllegalStateException.
            // After an activity recreation the old container has already removed it.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            // A reused fragment whose load is over (second_Bar shows while it runs) and that has
            // nothing to show ends the host activity.
            if(second_Bar.getVisibility() != View.VISIBLE && (mVideoAdapter==null || mVideoAdapter.getCount()==0)) {
                listener.FinishAct();
                Toast.makeText(getActivity(), getActivity().getString(R.string.no_media_file_available), Toast.LENGTH_SHORT).show();
            }
        }

        return mView;
    }

    /**
     * Matches the bucket display name exactly, skips rows whose duration is not above zero, and
     * sorts newest first by DATE_TAKEN; any exception is printed and mCursor keeps its previous
     * value.
     */
    private void initVideos(String bucketName) {

        try {

            final String orderBy = MediaStore.Video.Media.DATE_TAKEN + " DESC";
            String selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?" + " AND "+ MediaStore.Video.Media.DURATION + ">0";

            mCursor = getActivity().getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, QUERY_COLUMNS, selection, new String[]{bucketName}, orderBy);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queries every external video, newest first, with no duration filter; called from
     * doInBackground and from addItem, where it only refreshes mCursor and builds no list.
     */
    public void initVideos() {

        try {

            final String orderBy = MediaStore.Video.Media.DATE_TAKEN + " DESC";

            mCursor = getActivity().getContentResolver().query(MEDIA_EXTERNAL_CONTENT_URI, QUERY_COLUMNS, null, null, orderBy);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs on the background thread and turns every cursor row into a MediaModel in
     * mGalleryModelList. An empty cursor, or none when the query failed, asks the host to finish
     * and leaves mGalleryModelList untouched. If the fragment is detached mid-loop, it stops early
     * with a partial list.
     */
    private void setAdapter() {
        int size = mCursor != null ? mCursor.getCount() : 0;

        if (size > 0) {
            mDataColumnIndex = mCursor.getColumnIndex(MEDIA_DATA);
            int videoIdColumn = mCursor.getColumnIndex(MediaStore.Video.Media._ID);
            int bucketIdColumn = mCursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
            int resolutionColumn = mCursor.getColumnIndex(MediaStore.Video.VideoColumns.RESOLUTION);
            int durationColumn = mCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);

            // moveToPosition(i) below positions the cursor on each pass, so row i always maps to
            // index i of the query.
            mCursor.moveToFirst();
            mGalleryModelList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                mCursor.moveToPosition(i);

                String videoPath = mCursor.getString(mDataColumnIndex);

                String id = mCursor.getString(videoIdColumn);
                String bucketId = mCursor.getString(bucketIdColumn);

                MediaModel mediaModel = new MediaModel(bucketId, id, videoPath, false, MediaChooserConstants.MediaType.VIDEO);
                // ArrayList.contains uses MediaModel.equals; with no prior selection, status keeps
                // the false passed to the constructor.
                if (mSelectedModels != null && mSelectedModels.size() > 0) {
                    mediaModel.status = mSelectedModels.contains(mediaModel);
                }

                mediaModel.resolution = mCursor.getString(resolutionColumn);
                mediaModel.videoDuration = mCursor.getInt(durationColumn);

                if (getActivity() == null) {
                    return;
                }

                ContentResolver cr = getActivity().getContentResolver();

                BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
                bmpOptions.inSampleSize = 4;

                mediaModel.thumbnail = null;

                // Only videos whose file still exists on disk are listed
                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    // Decodes a MINI_KIND frame synchronously for each row on the background
                    // thread; the result may be null if no frame can be extracted.
                    mediaModel.thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                    mGalleryModelList.add(mediaModel);
                }
            }

        }else{
            listener.FinishAct();
        }
    }

    /**
     * With an adapter, the new video goes to position 0 to match the newest-first order. Without
     * one, only mCursor is re-queried, and the grid is not updated.
     */
    public void addItem(String videoPath) {
        if (mVideoAdapter != null) {
            MediaModel mediaModel = new MediaModel(videoPath, false, MediaChooserConstants.MediaType.VIDEO);
            mGalleryModelList.add(0 , mediaModel);
            mVideoAdapter.notifyDataSetChanged();
        }else{
            initVideos();
        }
    }

    /**
     * Clears the model's flag and removes it from the selection by equals; before the first load
     * finishes it does nothing.
     */
    public void unselect(MediaModel mediaModel) {
        if (mVideoAdapter != null) {
            mediaModel.status = false;
            mSelectedModels.remove(mediaModel);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null until onPostExecute has built an adapter from a nonempty list.
     */
    public GridViewAdapter getAdapter() {
        if (mVideoAdapter != null) {
            return mVideoAdapter;
        }
        return null;
    }

    /**
     * Returns the live list the fragment itself edits, so changes by either side are shared.
     */
    public ArrayList<MediaModel> getSelectedVideos() {
        return mSelectedModels;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // The grid is refreshed when idle or touch-scrolling but not while flinging.
        if (view == mVideoGridView)
            if (scrollState != SCROLL_STATE_FLING) {
                mVideoAdapter.notifyDataSetChanged();
            }
    }

    /**
     * The remaining callbacks are required by the two scroll interfaces and intentionally do
     * nothing here.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Within this class only onVideoSelected is called, from the grid's item click listener.
     */
    public interface OnVideoSelectedListener {
        void  onVideoSelected(MediaModel mediaModel);
        void  onVideoSelectedCount(int count);
        void  onVideoUnselected(MediaModel mediaModel);
    }

    /**
     * onPreExecute shows the progress bar on the UI thread. doInBackground runs the query and
     * builds the list off the UI thread. onPostExecute attaches the result to the views.
     */
    private class loadVideos extends AsyncTask<String,Void,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            second_Bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // An execute("Camera") call arrives as params = {"Camera"} and filters by that bucket;
            // execute() gives an empty array and loads everything.
            if (params.length > 0){
                initVideos(params[0]);
            }else {
                initVideos();
            }

            setAdapter();
            // The return value is unused; onPostExecute reads the fields filled by setAdapter
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The cursor is only read in setAdapter, so it can be closed once the list is built,
            // whether or not the fragment is still attached. It is null when the query failed.
            if (mCursor != null) {
                mCursor.close();
            }
            // A fragment detached during the load closes the cursor but leaves the progress bar
            // and views untouched.
            if(getActivity()==null){
                return;
            }

            if (mGalleryModelList != null && mGalleryModelList.size() > 0) {
                mVideoAdapter = new GridViewAdapter(getActivity(), 0, mGalleryModelList, true);
                // Gives the adapter a back reference to this fragment, which is then used as the
                // grid's scroll listener.
                mVideoAdapter.videoFragment = VideoFragment.this;
                mVideoGridView.setAdapter(mVideoAdapter);
                mVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mCallback.onVideoSelected(mVideoAdapter.getItem(position));
                    }
                });
                mVideoGridView.setOnScrollListener(mVideoAdapter.videoFragment);
                // Each keystroke passes the whole current text to filterData, so deleting
                // characters widens the filter again.
                et_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        mVideoAdapter.filterData(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                Toast.makeText(getActivity(), getActivity().getString(R.string.no_media_file_available), Toast.LENGTH_SHORT).show();
            }

            // Hiding the bar marks the load as finished, which onCreateView checks when the
            // retained view is reused.
            second_Bar.setVisibility(View.GONE);

        }
    }
}
