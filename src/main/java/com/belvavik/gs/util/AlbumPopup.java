/*
 * A focusable popup that lists photo albums, each row with a cover image, the album name and its
 * image count, and reports which row was tapped. The constructor keeps the caller's album list and
 * builds an adapter over it. It sets a fixed size and a background, then inflates the layout and
 * lets initUI wire the list. show() finds the anchor's position on screen and opens the popup just
 * below it. A row tap dismisses the popup, reads the name shown in that row and passes the
 * position and that text to the listener from setItemOnClickListener, or does nothing if no
 * listener has been set.
 */
package com.belvavik.gs.util;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.bean.AlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 相册视窗
 */

public class AlbumPopup extends PopupWindow {

	// 表示目标控件的上右下左位置
	private Rect mRect = new Rect();
	/**
	 * Reused buffer that getLocationOnScreen fills with the anchor's x and y.
	 */
	private final int[] mLocation = new int[2];

	/**
	 * Screen size read once in the constructor; only the width is used, to place the popup in
	 * show().
	 */
	private int mScreenWidth;
	private int mScreenHeight;
	// 弹出四个方向
	private int popupGravity = Gravity.NO_GRAVITY;

	private boolean mIsDirty;
	private Context mContext;

	private List<AlbumBean> mlistImageInfo = new ArrayList<>();
	private ListView mListView;
	private PhotoFolderAdapter photoFolderAdapter;
	/**
	 * Pixel margin taken off the screen width when computing the popup's x position.
	 */
	protected final int LIST_PADDING = 10;


	public AlbumPopup(Context context, int width, int height, List<AlbumBean> listImageInfo) {
		mContext = context;
		// The adapter gets this same list reference, so it reads the caller's list directly.
		this.mlistImageInfo = listImageInfo;
		photoFolderAdapter = new PhotoFolderAdapter(this.mContext, this.mlistImageInfo);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);

		mScreenWidth = DisplayUtil.getInstance().getScreenWidthctx(mContext);
		mScreenHeight = DisplayUtil.getInstance().getScreenHeightctx(mContext);

		setWidth(width);
		setHeight(height);
		// A non-null background lets the outside-touch dismissal set above take effect on older
		// Android versions.
		setBackgroundDrawable(new BitmapDrawable());

		View contentview = LayoutInflater.from(mContext).inflate(R.layout.fragment_photofolder, null);
		setContentView(contentview);
		// Must follow setContentView, because initUI finds the list inside getContentView().
		initUI();
	}

	/**
	 * 初始化控件
	 */
	private void initUI() {
		mListView = (ListView) getContentView().findViewById(R.id.listView);

		mListView.setAdapter(photoFolderAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();

				// The callback text is read from the row's view, using the same library id that
				// getView fills with the album name.
				TextView text =(TextView)view.findViewById(com.previewlibrary.R.id.info);
				clickFunction(position,text.getText().toString());
			}
		});
	}

	/**
	 * 显示ContentView
	 * 
	 * @param parent
	 */
	public void show(View parent) {

// 获取点击view的坐标：便于计算其它两个方向的坐标
		parent.getLocationOnScreen(mLocation);
		// The anchor's bounds on screen; only the bottom edge is used, as the popup's y position.
		mRect.set(mLocation[0], mLocation[1], mLocation[0] + parent.getWidth(), mLocation[1] + parent.getHeight());
		// x is screen width minus the margin minus half the popup width; for a 1080 px screen and
		// a 600 px popup that gives 1080 - 10 - 300 = 770.
		showAtLocation(parent, popupGravity,
				(mScreenWidth - LIST_PADDING) - (getWidth() / 2), mRect.bottom);
	}

	/**
	 * @title 我的相册布局Adapter
	 */
	public class PhotoFolderAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		private Context context;
		private ViewHolder viewHolder;
		private List<AlbumBean> list;

		public PhotoFolderAdapter(Context context, List<AlbumBean> list) {
			this.context = context;
			this.mInflater = LayoutInflater.from(context);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled view without a holder tag is treated like a new one and inflated again.
			if (convertView == null || convertView.getTag() == null) {

				// viewHolder is a field shared across calls, so it only means the row currently
				// being filled.
				viewHolder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.item_photofolder, null);
				viewHolder.image = (SimpleDraweeView) convertView.findViewById(R.id.imageView);
				viewHolder.text = (TextView) convertView.findViewById(com.previewlibrary.R.id.info);
				viewHolder.num = (TextView) convertView.findViewById(R.id.num);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// 显示图片
			AlbumBean albumBean = list.get(position);
			// The cover is the album's path_file, requested at 100 by 100.
			FrescoUtil.setImageUrl(viewHolder.image,albumBean.getPath_file(),100,100);
			viewHolder.text.setText(albumBean.getName_album());
			// The count is the size of the album's image list; an album with 12 images shows
			// "(12张)".
			viewHolder.num.setText("(" + list.get(position).getList().size() + "张)");

			return convertView;
		}

		public class ViewHolder {
			public SimpleDraweeView image;
			public TextView text;
			public TextView num;
		}


	}


	public interface AlbumOnItemOnClickListener {
		public void onItemClick(int position, String string);
	}

	private AlbumOnItemOnClickListener mItemOnClickListener;

	/**
	 * Called from the row-click handler after dismiss; a missing listener makes the tap a no-op.
	 */
	final void clickFunction(int position, String string) {

		if (mItemOnClickListener != null) {

			mItemOnClickListener.onItemClick(position, string);
		}
	}

	public void setItemOnClickListener(AlbumOnItemOnClickListener mItemOnClickListener) {

		this.mItemOnClickListener = mItemOnClickListener;
	}

}
