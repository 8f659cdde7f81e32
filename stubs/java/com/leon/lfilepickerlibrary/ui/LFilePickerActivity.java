// Stand-in for LFilePicker (com.leon:lfilepickerlibrary, not served): walks folders and returns the chosen one as "path".
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LFilePickerActivity extends Activity {
    private File current;
    private final List<File> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        current = path != null ? new File(path) : Environment.getExternalStorageDirectory();
        setTitle(getIntent().getStringExtra("title"));
        Button choose = new Button(this);
        choose.setText(android.R.string.ok);
        choose.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("path", current.getAbsolutePath()));
            finish();
        });
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(folders.get(position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(choose);
        root.addView(list);
        setContentView(root);
        open(current);
    }

    private void open(File folder) {
        current = folder;
        folders.clear();
        adapter.clear();
        if (folder.getParentFile() != null) {
            folders.add(folder.getParentFile());
            adapter.add("..");
        }
        // Only folders are listed and returned here, unlike LFilePicker, which also shows files.
        File[] children = folder.listFiles(File::isDirectory);
        if (children != null) {
            for (File child : children) {
                folders.add(child);
                adapter.add(child.getName());
            }
        }
    }
}
