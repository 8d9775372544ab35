package com.meldevo.a.task.vendors.lib.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.TextView;

import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a product's big pictures one at a time in a Gallery, with "n/total" above them. The
 * pictures come in the "pic_list" extra, a comma-separated list of image URLs.
 */
public class PictureViewActivity extends Activity {

	/** The picture URLs of the product being shown; GalleryAdapter reads them from here. */
	public static List<String> PIC_LIST = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_view_activity);
		PIC_LIST = new ArrayList<String>(Arrays.asList(getIntent().getStringExtra("pic_list").split(",")));

		final TextView pageTv = (TextView) findViewById(R.id.pageNum);
		Gallery gallery = (Gallery) findViewById(R.id.pic_gallery);
		gallery.setAdapter(new GalleryAdapter(this, pageTv));
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				pageTv.setText((position + 1) + "/" + PIC_LIST.size());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
