/*
 * Finds the device's pictures through MediaStore, groups them into albums and shows one album at a
 * time in a grid. onCreate reads the mode and limit extras, wires the title, back button and grid,
 * fills albums through loadAlbums and then shows album 0 through onItemClick. The grid adapter
 * draws from two fields, imageList and selectedPaths, which onItemClick and refresh replace before
 * calling notifyDataSetChanged. AlbumPopup reports the chosen album back through onItemClick, and
 * grid taps go to SelectPhotoItemClickListener.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.AlbumPopup;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.AlbumBean;
import com.belvavik.gs.util.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片: the device's pictures in a grid, all of them first; the title opens AlbumPopup to show
 * one album. Mode 0 returns the tapped picture's path as "drr"; mode 1 marks up to maxCount
 * pictures in selectedPaths.
 */
public class SelectPhotoActivity extends TranSlucentActivity implements View.OnClickListener, AlbumPopup.AlbumOnItemOnClickListener {

    /**
     * Starts the picker for a result, so the answer reaches the caller's onActivityResult under
     * requestCode; the enter animation is applied after the start call.
     */
    public static void startActivity(Activity activity, int selectMode, int maxCount, int requestCode) {
        Intent intent = new Intent(activity, SelectPhotoActivity.class);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("maxCount", maxCount);
        activity.startActivityForResult(intent, requestCode);
        Util.changeViewInAnim(activity);
    }

    /**
     * Package-private, so other classes of this package, such as SelectPhotoItemClickListener
     * built with this activity, can read and change these fields; context is the activity itself.
     */
    Context context;
    int selectMode;
    int maxCount;
    /**
     * Not a copy: onItemClick points this at the chosen album's own list, so a change made through
     * it changes that album.
     */
    List<ImageBean> imageList = new ArrayList<>();
    List<String> selectedPaths = new ArrayList<>();
    /**
     * Index 0 is always the all-pictures album, since loadAlbums adds it before any folder album.
     */
    private List<AlbumBean> albums = new ArrayList<>();
    private TextView titleText;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        context = this;
        // Absent extras give mode 0 and a limit of 1.
        selectMode = getIntent().getIntExtra("selectMode", 0);
        maxCount = getIntent().getIntExtra("maxCount", 1);
        titleText = (TextView) findViewById(R.id.common_title_text);
        titleText.setOnClickListener(this);
        findViewById(R.id.back_img).setOnClickListener(this);
        GridView gridView = (GridView) findViewById(R.id.gv_type1);
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new SelectPhotoItemClickListener(this));
        // loadAlbums adds the all-pictures album even when the query finds nothing, so
        // albums.get(0) always exists here and the grid opens on it.
        loadAlbums();
        onItemClick(0, albums.get(0).getName_album());
    }

    /** Reads the pictures on the device, newest first, into "所有图片" and one album per folder. */
    private void loadAlbums() {
        // Created and added before the query, so it stays at index 0 whatever the query returns.
        AlbumBean all = newAlbum("所有图片");
        albums.add(all);
        Map<String, AlbumBean> byFolder = new LinkedHashMap<>();
        // Only the file path column is fetched, newest modification first; a null cursor leaves
        // just the empty first album.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with a null path or a file that no longer exists are skipped, so no album
                // lists a missing file.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ImageBean image = new ImageBean();
                image.setPath_file(path);
                // The same ImageBean goes into both the all-pictures list and its folder's list.
                all.getList().add(image);
                // Albums are keyed by the folder's name alone, so /a/Camera/x.jpg and
                // /b/Camera/y.jpg land in one Camera album.
                String folder = new File(path).getParentFile().getName();
                if (!byFolder.containsKey(folder)) {
                    byFolder.put(folder, newAlbum(folder));
                }
                byFolder.get(folder).getList().add(image);
            }
            cursor.close();
        }
        // LinkedHashMap keeps first-insertion order; with rows newest first, the folder albums
        // follow in the order of their newest picture.
        albums.addAll(byFolder.values());
        for (AlbumBean album : albums) {
            if (!album.getList().isEmpty()) {
                album.setPath_file("file://" + album.getList().get(0).getPath_file());
            }
        }
    }

    private AlbumBean newAlbum(String name) {
        AlbumBean album = new AlbumBean();
        album.setName_album(name);
        album.setList(new ArrayList<ImageBean>());
        return album;
    }

    /** An album chosen in the popup: its pictures fill the grid. */
    @Override
    public void onItemClick(int position, String name) {
        // position indexes albums and must be in range; name only sets the title and is not
        // checked against the album.
        imageList = albums.get(position).getList();
        titleText.setText(name);
        adapter.notifyDataSetChanged();
    }

    /** Marks the selected pictures anew. */
    void refresh(List<String> paths) {
        // The given list is kept by reference, not copied, so later changes to it show at the next
        // redraw.
        selectedPaths = paths;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // onCreate registers only the title and back_img with this listener, so the else branch is
        // the back button.
        if (v.getId() == R.id.common_title_text) {
            // A new popup is built on every tap, as wide as the screen and half its height, over
            // the shared albums list.
            AlbumPopup popup = new AlbumPopup(this, DisplayUtil.getInstance().getScreenWidthctx(this),
                    DisplayUtil.getInstance().getScreenHeightctx(this) / 2, albums);
            popup.setItemOnClickListener(this);
            popup.show(v);
        } else {
            finish();
            Util.changeViewOutAnim(this);
        }
    }

    /** One cell for each picture; a selected one shows its mark. */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Follows whatever list imageList points to at the moment, so the count changes only
            // after onItemClick swaps it and notifies.
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused when given; the image and the mark are set on every call,
            // so a recycled cell never keeps the previous picture's mark.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_photo, parent, false);
            }
            String path = imageList.get(position).getPath_file();
            FrescoUtil.setImageUrl((SimpleDraweeView) convertView.findViewById(R.id.iv_img), "file://" + path, 200, 200);
            convertView.findViewById(R.id.iv_select).setVisibility(selectedPaths.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
