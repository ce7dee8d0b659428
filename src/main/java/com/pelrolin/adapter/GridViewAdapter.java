/*
 * Backs a grid of MediaModel items with a full list and a shown subset; getCount, getItem and
 * getView read only the subset. filterData rebuilds the subset from the full list and notifies the
 * grid. getView reuses cells and fills each one with the model's thumbnail bitmap, or a
 * placeholder, and the file name taken from url.
 */
package com.pelrolin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolin.R;
import com.pelrolin.fragment.VideoFragment;
import com.pelrolin.model.MediaModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The video grid: a thumbnail and the file name per cell, filtered by file name.
 */
public class GridViewAdapter extends BaseAdapter {
    public VideoFragment videoFragment;
    private final Context mContext;
    /**
     * This is the caller's own list, not a copy, so later changes to it appear only after the next
     * filterData call.
     */
    private final ArrayList<MediaModel> mAllModels;
    private final ArrayList<MediaModel> mShownModels;

    public GridViewAdapter(Context context, int resource, ArrayList<MediaModel> list, boolean isFromVideo) {
        mContext = context;
        mAllModels = list;
        // Starts as a copy of every model, so the grid is unfiltered until filterData runs.
        mShownModels = new ArrayList<>(list);
    }

    /**
     * Shows the videos whose file name contains the text, case ignored; "" shows them all.
     */
    public void filterData(String text) {
        // Both sides are lowercased, so "CLIP" matches "My_clip.mp4"; the match is on the file
        // name only, not on the folders in the path.
        String lower = text.toLowerCase();
        mShownModels.clear();
        for (MediaModel model : mAllModels) {
            if (new File(model.url).getName().toLowerCase().contains(lower)) {
                mShownModels.add(model);
            }
        }
        // Without this call the grid keeps its old count and cells after the subset changes.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShownModels.size();
    }

    @Override
    public MediaModel getItem(int position) {
        return mShownModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered subset, so the same video can get a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated only when there is no view to reuse; a reused cell keeps its old
        // contents until both views below are set.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_grid_item_media_chooser, parent, false);
        }
        MediaModel model = getItem(position);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        if (model.thumbnail != null) {
            thumbnail.setImageBitmap(model.thumbnail);
        } else {
            thumbnail.setImageResource(R.drawable.video_placeholder);
        }
        ((TextView) convertView.findViewById(R.id.file_name)).setText(new File(model.url).getName());
        return convertView;
    }
}
