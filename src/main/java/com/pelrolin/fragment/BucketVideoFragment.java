/*
 * Shows a grid of the distinct names of folders that hold videos, read from MediaStore, and opens
 * the tapped folder in a VideoFragment in the same container. The list set beforehand through
 * setCurrentSelectedVideos travels in that fragment's arguments together with the folder name.
 */
package com.pelrolin.fragment;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelrolin.R;
import com.pelrolin.databinding.ViewGridLayoutChooserBinding;
import com.pelrolin.model.MediaModel;

import java.util.ArrayList;

/**
 * Lists the folders (MediaStore buckets) that hold videos. A tapped folder opens its videos in a
 * VideoFragment in the same container; back returns here.
 */
public class BucketVideoFragment extends Fragment {
    /**
     * Starts as an empty list, so the arguments carry an empty list when nothing was set; the
     * setter keeps the caller's list itself, not a copy.
     */
    private ArrayList<MediaModel> mSelectedVideos = new ArrayList<>();

    public void setCurrentSelectedVideos(ArrayList<MediaModel> selectedVideos) {
        mSelectedVideos = selectedVideos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGridLayoutChooserBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_grid_layout_chooser, container, false);
        final ArrayList<String> buckets = new ArrayList<>();
        // Sorting by folder name puts equal names next to each other. A null cursor skips the loop
        // and leaves the grid empty.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME}, null, null,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // contains scans the whole list, so each name is added once, including a null name
                // from a row without a folder name.
                if (!buckets.contains(cursor.getString(0))) {
                    buckets.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        binding.gridViewFromMediaChooser.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.view_grid_bucket_item_media_chooser, buckets));
        binding.gridViewFromMediaChooser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // The position indexes the same list the adapter shows, so the name sent is the
                // one that was tapped.
                args.putString("name", buckets.get(position));
                args.putParcelableArrayList("selectedVideos", mSelectedVideos);
                VideoFragment videoFragment = new VideoFragment();
                videoFragment.setArguments(args);
                // replace swaps this fragment out of containerView, and addToBackStack lets back
                // return to the folder list; returning runs onCreateView again, which rereads the
                // folders.
                getFragmentManager().beginTransaction().replace(R.id.containerView, videoFragment)
                        .addToBackStack(null).commit();
            }
        });
        return binding.getRoot();
    }
}
