/*
 * Shows a row of reward icons and counts inside a parent DialogFragment, and can ask the server
 * for a season or compensation package. onActivityCreated injects the views, sizes the items from
 * screen density and builds the row from the "award_str" argument. The confirm click dismisses the
 * parent dialog. When the login info's is_sj is "2", it then clears the task-2 cache and requests
 * the season package. Both requests reuse one parameter map and one callback class, which opens a
 * NewSeasonDialog chosen by response code.
 */
package com.meldevo.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.fragment.NewSeasonDialog;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignResultDialogFragment extends Fragment {

	/**
	 * Filled by ViewUtils.inject in onActivityCreated and null before that.
	 */
	@ViewInject(R.id.content_layout)
	LinearLayout mLayout ;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflating with a null root means the layout's own root layout parameters are not
		// applied.
		return inflater.inflate(R.layout.sign_result_dialog, null);
	}

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		// Injection needs the view returned by onCreateView, so it cannot run earlier.
		ViewUtils.inject(this, getView());
		context = getActivity();
		// Density is multiplied before the cast to int, so fractional densities scale: 1.5 gives
		// 52 px and 2.75 gives 96 px.
		length = (int)(35*getResources().getDisplayMetrics().density);
		// At density 2 this margin is 10 px and each item is 70 px square.
		margin = (int)(5*getResources().getDisplayMetrics().density);

		// The caller must supply arguments that hold "award_str", because refreshLayout splits it
		// straight away.
		String awardStr = getArguments().getString("award_str") ;
		refreshLayout(awardStr);

	}

	void refreshLayout(String awardStr){
		// Entries are separated by '#' and each is "type,count", so "1,100#3,5" builds two items.
		String[] award = awardStr.split("#") ;

		// One params object is shared by every child, so each child is length by length with the
		// same right margin.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(length, length) ;
		param.rightMargin = margin ;

		for( String itemStr : award){
			View childView = View.inflate(getActivity(), R.layout.sign_jiangping_layout, null);
			setChildValue(childView, itemStr,true) ;
			mLayout.addView(childView,param);
		}

	}

	void setChildValue( View childView, String valueStr,boolean hasGet){
		ImageView img = (ImageView) childView.findViewById(R.id.img_jiangpin);
		ImageView gouImg = (ImageView) childView.findViewById(R.id.img_gou);
		TextView numTv = (TextView) childView.findViewById(R.id.tv_num);
		// values[0] picks the icon and values[1] becomes the count text, so "2,3" shows
		// baoxiang_icon with "3". An entry needs at least two comma fields. A type outside 1 to 5
		// keeps the layout's default image.
		String[] values = valueStr.split(",") ;
		
		if( TextUtils.equals(values[0],"1")){
			img.setImageResource(R.drawable.jinbi);
		}else if (TextUtils.equals(values[0],"2")){
			img.setImageResource(R.drawable.baoxiang_icon);
		}else if (TextUtils.equals(values[0],"3")){
			img.setImageResource(R.drawable.dabi);
		}else if (TextUtils.equals(values[0],"4")){
			img.setImageResource(R.drawable.b_game_exp);
		}else if (TextUtils.equals(values[0],"5")){
			img.setImageResource(R.drawable.shouliechang_langya);
		}
		
		numTv.setText( values[1]);
		
		// The check-mark image is hidden for every item.
		gouImg.setVisibility(View.GONE);
		
	}


	@OnClick(R.id.insure_bt)
	public void insureClick(View v){
		((DialogFragment )(getParentFragment())).dismiss();
		// Calling equals on the constant means a null is_sj simply skips the request.
		if("2".equals(GlobalApplication.getLoginInfo().is_sj)) {
			Constants.clearDaTask2Cache(context);	//删除任务2的缓存
			getSonpackageHttp();
		}
	}

	Context context ;
	int length ;
	int margin ;
	
	/**
	 * Shared by both requests and cleared before each one is filled.
	 */
	HashMap<String, String> parmasMap = new HashMap<String, String>() ;
	
	private void getSonpackageHttp(){
		parmasMap.clear();
		parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
		// The SEA_SONPACKAGE code is what routes the response to the season branch of HttpBack.
		GlobalApplication.HttpClient.set_BackError("seasonpackage",
				parmasMap,HttpConstants.SEA_SONPACKAGE, true, new HttpBack(), context);
	}
	
	/**
	 * Its response arrives with COMPEN_SATION_PACKAGE and opens NewSeasonDialog in mode 2.
	 */
	public void getAwardHttp() {
		parmasMap.clear();
		parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
		GlobalApplication.HttpClient.set_BackError("compensationpackage",
				parmasMap, HttpConstants.COMPEN_SATION_PACKAGE, true, new HttpBack(), context) ;
	}
	
	public class HttpBack implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			switch (code) {
			case HttpConstants.SEA_SONPACKAGE:
				try {
					// An empty equip_str or dabi_num shows a toast and no dialog. A missing key
					// only prints the exception, and the dialog is still shown.
					if ("".equals(result.getString("equip_str"))
							|| "".equals(result.getString("dabi_num"))) {
						Toast.makeText(context, "无赛季礼包", Toast.LENGTH_SHORT)
								.show();
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Mode 1 is the season package and mode 2 the compensation package.
				NewSeasonDialog newSeasonDialog = new NewSeasonDialog(context,
						result, 1);
				newSeasonDialog.show();
				break;
			case HttpConstants.COMPEN_SATION_PACKAGE:
				NewSeasonDialog newSeasonDialog1 = new NewSeasonDialog(context,
						result, 2);
				newSeasonDialog1.show();
				break;
			}
		}

		@Override
		public void onStart(int code) {

		}

		@Override
		public void onFailure(int code) {

		}

	}
	
}
