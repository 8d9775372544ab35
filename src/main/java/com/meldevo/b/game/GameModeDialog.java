/*
 * Builds a dialog in MyDialogStyle whose content is chosen once, in the constructor, by flag. A
 * flag of 1 shows the rank layout and loads obj's pic_url into pic_show; 2 shows the message-see
 * layout; any other value sets no content view. stringToColor turns an @- and #-delimited string
 * into HTML list markup.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.meldevo.utill.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GameModeDialog extends Dialog{
	JSONObject obj;
	 int flag = 0;

	 JSONObject showJson;
	FragmentActivity content;
	public GameModeDialog(FragmentActivity activity,JSONObject obj,int flag) {
		super(activity, R.style.MyDialogStyle);
		content=activity;
		this.obj=obj;
		this.flag=flag;
		init();
	}

	private void init() {
		if(flag == 1){
			View contentView = View.inflate(content,
					R.layout.b_game_rank_button_diolag, null);
			this.setContentView(contentView);
			final ImageView picShow = (ImageView) this.findViewById(R.id.pic_show);
			
			try {
				new ImageLoader().loadImage(obj.getString("pic_url"),picShow);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if(flag ==2){
			View contentView = View.inflate(content,
					R.layout.b_game_message_see_diolag, null);
			this.setContentView(contentView);
		}
	}
	
	/**
	 * Each @-separated part becomes one list item. Within a part, the odd-indexed #-separated
	 * pieces are wrapped in a dark red font tag. For example, "a#b#c@d" gives
	 * "<li>a<font…>b</font>c</li><p></p><li>d</li><p></p>" inside the wrapper tags.
	 */
	public String stringToColor(String str){
		String bufHtml = "<html><div><ul>";
		String[] partStr = str.split("@");
		for (int u = 0; u < partStr.length; u++) {
			bufHtml = bufHtml + "<li>";
			String[] childStr = partStr[u].split("#");
			for (int v = 0; v < childStr.length; v++) {
				if (v % 2 != 0) {
					bufHtml = bufHtml
							+ "<font color=\"#ae0404\" weight=\"bold\">"
							+ childStr[v] + "</font>";
				} else {
					bufHtml = bufHtml + childStr[v];
				}
			}
			bufHtml = bufHtml + "</li><p></p>";
		}

		bufHtml = bufHtml + "</ul></div></html>";
		return bufHtml;
	}
	

	@Override
	public void show() {

		super.show();

	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}

	@Override
	public void setTitle(int titleId) {
		// Turns the resource id into a string and hands it to the CharSequence overload.
		setTitle(getContext().getString(titleId));
	}

}
