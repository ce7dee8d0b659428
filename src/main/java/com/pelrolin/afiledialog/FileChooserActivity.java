/*
 * Browses folders. showFolder makes a folder current and lists its subfolder names in sorted
 * order. Tapping a name goes down into that folder, the up button goes to the parent, and select
 * stores the current folder's absolute path in the static VideoTrimActivity.video_loc_folder.
 * currentFolder is the state all three listeners read; the showFolder call at the end of onCreate
 * sets it before any click can arrive.
 */
package com.pelrolin.afiledialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelrolin.R;
import com.pelrolin.activity.VideoTrimActivity;
import com.pelrolin.databinding.DaidalosFileChooserBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Picks a folder, starting at external storage. Choosing puts the folder into
 * VideoTrimActivity.video_loc_folder and returns RESULT_OK; back returns RESULT_CANCELED.
 */
public class FileChooserActivity extends AppCompatActivity {
    private DaidalosFileChooserBinding binding;
    /**
     * Only showFolder assigns this field, so it always matches the path text and the list that are
     * on screen.
     */
    private File currentFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.daidalos_file_chooser);
        binding.folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds bare names, so the child folder is rebuilt against
                // currentFolder.
                showFolder(new File(currentFolder, (String) parent.getItemAtPosition(position)));
            }
        });
        binding.btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the filesystem root getParentFile returns null, and the tap is ignored.
                if (currentFolder.getParentFile() != null) {
                    showFolder(currentFolder.getParentFile());
                }
            }
        });
        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path goes out through a static field, not the result Intent; setResult here
                // carries only the result code.
                VideoTrimActivity.video_loc_folder = currentFolder.getAbsolutePath();
                setResult(RESULT_OK);
                finish();
            }
        });
        showFolder(Environment.getExternalStorageDirectory());
    }

    private void showFolder(File folder) {
        currentFolder = folder;
        // The folder becomes current and its path is shown even when its contents cannot be
        // listed.
        binding.currentFolder.setText(folder.getAbsolutePath());
        ArrayList<String> names = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles returns null when the folder cannot be read or is not a directory; the list
        // then shows empty.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    names.add(file.getName());
                }
            }
        }
        // This is String natural order, which is case-sensitive, so "Zeta" sorts before "alpha".
        Collections.sort(names);
        // A new adapter replaces the old one on every navigation step.
        binding.folderList.setAdapter(new ArrayAdapter<>(this, R.layout.daidalos_file_item, names));
    }
}
