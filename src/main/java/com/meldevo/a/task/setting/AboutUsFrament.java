/*
 * Shows a static "about us" page. In onActivityCreated it sets the activity title and the menu
 * label, hands the settings left button to this fragment, and renders a fixed HTML string into a
 * text view. All of this work happens once, after the layout has been attached to the activity.
 */
package com.meldevo.a.task.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.pelvolix.daci.R;

public class AboutUsFrament extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_about_us, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The same label is written twice: once through changeTitle and once directly into the
		// tv_show_menu view below.
		mFragmentActivity.changeTitle("关于我们");
		mFragmentActivity.setSettingsItemLeftButton(this);
		TextView layName = (TextView) getActivity().findViewById(R.id.tv_show_menu);
		String name = "关于我们";
		layName.setText(name);
		TextView showContent = (TextView) mFragmentActivity.findViewById(R.id.show_about_us0);
		// Html.fromHtml collapses ordinary leading spaces, so each paragraph is indented with four
		// &nbsp; entities.
		String string="<html><div><ul><li>&nbsp;&nbsp;&nbsp;&nbsp;乐途，快乐生活聚合平台！</li>" 
				+"<p><li>&nbsp;&nbsp;&nbsp;&nbsp;乐途创立于2014年，是乐途公司旗下的移动互联网时尚生活平台，首创虚拟游戏和真实任务相结合引导生活消费的GGC模式(Games Guide Consumption，即游戏引导消费），旨在让生活更简单、更轻松、更便捷、更快乐！</li>"
				+"<p><li>&nbsp;&nbsp;&nbsp;&nbsp;乐途全面覆盖本地生活的吃、喝、玩、乐、购，秉承以“玩”的姿态来生活的理念，用最新颖的线上线下互动方式深度优化用户体验。同时，我们将最具趣味性的竞技娱乐、实用性的消费引导以及成长性的社会化分享融入到日常生活，从而有效降低用户生活成本和提高生活品质。</li>"
				+"<p><li>&nbsp;&nbsp;&nbsp;&nbsp;乐途专注于移动互联网领域，2015年将覆盖北京、上海、广州、深圳、南京、成都、西安、长沙、沈阳、重庆等全国多个重点一、二城市，迅速成为中国移动互联网领域的新生力量。</li>"
				+"<p><li>&nbsp;&nbsp;&nbsp;&nbsp;会生活，到乐途！让生活更快乐，世界更美好！</li></ul></div></html>";
		// Passing the Spanned from fromHtml keeps the list and paragraph formatting, whereas
		// passing the raw string would show the tags as literal text.
		showContent.setText(Html.fromHtml(string));
	}

}
