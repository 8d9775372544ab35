/*
 * Handles the responses to the flag 6 and flag 7 requests made from a VendorsDetailFragment. The
 * org.json result is reparsed with fastjson. A "0" status opens the matching success dialog on the
 * fragment, and any other status goes to showResut with a fixed failure text.
 */
package com.meldevo.a.task.vendors.callback;

import com.alibaba.fastjson.JSON;
import com.meldevo.a.task.vendors.VendorsDetailFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;

import org.json.JSONObject;

public class RequestOperateCallback implements
		MyAsyncHttpClientGet.HttpCallback {

	public final static String HTTP_URL_ZAN = "productusernice";
	public final static String HTTP_URL_PINGLUN = "productusercomment";
	VendorsDetailFragment act;

	public RequestOperateCallback(VendorsDetailFragment act) {
		this.act = act;
	}

	@Override
	public void onStart(int flag) {
	}

	@Override
	public void onSuccess(JSONObject result, int flag) {
		// Any flag other than 6 or 7 skips both branches and changes nothing on screen.
		if (6 == flag) {
			com.alibaba.fastjson.JSONObject j = JSON.parseObject(result
					.toString());
			if ("0".equals(j.getString("status"))) {
				act.showZanSucessDialog();
			} else {
				act.showResut(j.getString("status"), "点赞失败", "");
			}
		} else if (7 == flag) {
			com.alibaba.fastjson.JSONObject j = JSON.parseObject(result
					.toString());
			if ("0".equals(j.getString("status"))) {
				act.showPinlunSucessDialog();
			} else {
				act.showResut(j.getString("status"), "评论失败", "");
			}
		}
		onFailure(flag);
	}

	@Override
	public void onFailure(int flag) {
	}

}
