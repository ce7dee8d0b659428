/*
 * Hosts one BucketVideoFragment inside the containerView of a data-bound layout. onCreateView
 * inflates the binding, and onActivityCreated logs an analytics event. It then places the child
 * through the child fragment manager. getVideoFragment creates the child lazily and passes it
 * mSelectedVideos, so repeated calls, including SectionsPagerAdapter.getItem, return the same
 * instance.
 */
package com.pelrolin.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolin.R;
import com.pelrolin.databinding.VideoFragmentBinding;
import com.pelrolin.model.MediaModel;
import com.pelrolin.support.ConnectiveCheckingActivity;
import com.pelrolin.utils.Utils;

import java.util.ArrayList;

public class VideoListFragment extends Fragment {
    private BucketVideoFragment mVideoFragment;
    private ArrayList<MediaModel> mSelectedVideos       = new ArrayList<>();
    private SectionsPagerAdapter mSectionsPagerAdapter;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    VideoFragmentBinding binding;
    ConnectiveCheckingActivity con;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.getInstance(getActivity()).Analytics(getString(R.string.analytic_video));
        mFragmentManager = getChildFragmentManager();

        mFragmentTransaction = mFragmentManager.beginTransaction();
        // replace removes any fragment already in containerView; commit schedules the change
        // rather than running it at once.
        mFragmentTransaction.replace(R.id.containerView, getVideoFragment()).commit();
    }


    private BucketVideoFragment getVideoFragment() {
        if (mVideoFragment != null) {
            return mVideoFragment;
        }
        mVideoFragment = new BucketVideoFragment();

        // The child receives this fragment's list object, so selections made there and here refer
        // to the same ArrayList.
        if (mSelectedVideos != null) {
            mVideoFragment.setCurrentSelectedVideos(mSelectedVideos);
        }
        return mVideoFragment;
    }

    /**
     * A one-page pager adapter titled "video" whose only page is the cached child fragment.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getVideoFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "video";
        }
    }
}
