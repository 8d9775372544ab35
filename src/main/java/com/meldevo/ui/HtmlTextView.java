package com.meldevo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * TextView that shows html with pictures: an img src is either a drawable name from res or a
 * picture URL loaded from the web.
 */
public class HtmlTextView extends TextView {

	/** Picture size in px; 0 keeps the picture's own size. */
	private int imgW;
	private int imgH;

	public HtmlTextView(Context context) {
		super(context);
	}

	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Size of the pictures shown by the next setHtmlFromString.
	 */
	public void setImgHW(int w, int h) {
		this.imgW = w;
		this.imgH = h;
	}

	/**
	 * Shows html. With useLocalDrawables an img src is a drawable name ("jinbi"); otherwise it is
	 * a picture URL, and the text is shown at once and refreshed as each picture arrives.
	 */
	public void setHtmlFromString(String html, boolean useLocalDrawables) {
		Html.ImageGetter getter = useLocalDrawables ? new LocalImageGetter() : new UrlImageGetter();
		setText(Html.fromHtml(html, getter, null));
	}

	private void setSize(Drawable d, int intrinsicW, int intrinsicH) {
		if (imgW > 0 && imgH > 0) {
			d.setBounds(0, 0, imgW, imgH);
		} else {
			d.setBounds(0, 0, intrinsicW, intrinsicH);
		}
	}

	/** img src = drawable name; an unknown name shows the system's placeholder. */
	private class LocalImageGetter implements Html.ImageGetter {
		@Override
		public Drawable getDrawable(String source) {
			int id = getResources().getIdentifier(source, "drawable", getContext().getPackageName());
			if (id == 0) {
				return null;
			}
			Drawable d = getResources().getDrawable(id);
			setSize(d, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			return d;
		}
	}

	/** img src = URL, loaded through Universal Image Loader. */
	private class UrlImageGetter implements Html.ImageGetter {
		@Override
		public Drawable getDrawable(String source) {
			final UrlDrawable urlDrawable = new UrlDrawable();
			setSize(urlDrawable, 0, 0);
			ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					Drawable picture = new BitmapDrawable(getResources(), loadedImage);
					setSize(picture, loadedImage.getWidth(), loadedImage.getHeight());
					urlDrawable.setBounds(picture.getBounds());
					urlDrawable.picture = picture;
					// Setting the same text again lays it out with the picture's size.
					setText(getText());
				}
			});
			return urlDrawable;
		}
	}

	/** Stands in for a web picture until it arrives; draws nothing before. */
	private static class UrlDrawable extends BitmapDrawable {
		Drawable picture;

		@Override
		public void draw(Canvas canvas) {
			if (picture != null) {
				picture.draw(canvas);
			}
		}
	}
}
