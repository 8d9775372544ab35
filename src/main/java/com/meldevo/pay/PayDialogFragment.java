/*
 * Dialog that lists purchasable wares in a grid and opens the payment flow for the one tapped.
 * onActivityCreated sizes the window, installs GridAdapter and requests the list with the user_id.
 * The response is parsed with fastjson into GoodDataBean. Status "0" appends the wares to the
 * adapter; any other status, or a failure, shows the empty view instead of the grid. A tap reads
 * the GoodBean stored on the row and replaces R.id.layout in the child fragment manager with
 * PayConfirmFragment, or with Bag1Fragment for the gift pack. Each gets the same five ware fields
 * as arguments.
 */
package com.meldevo.pay;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meldevo.bean.GoodBean;
import com.meldevo.bean.GoodDataBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.DensityUtil;
import com.meldevo.utill.GlobalApplication;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品选择支付对话框
 * 
 */
public class PayDialogFragment extends DialogFragment implements
		AdapterView.OnItemClickListener {
	@ViewInject(R.id.grid_goods)
	GridView mGridView; // 商品的gridview
	@ViewInject(R.id.btn_close)
	Button mCloseBtn;
	@ViewInject(R.id.empty_view)
	TextView mEmptyView;
	/**
	 * Created in onActivityCreated before the request is sent, so refreshView always finds it.
	 */
	GridAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.pay_grid_dialog, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ViewUtils.inject(this, getView());
		getDialog().setCanceledOnTouchOutside(true);
		Window window = getDialog().getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager wm = getActivity().getWindowManager();
		Display display = wm.getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		// Example: a 1080 px wide screen gives width 864 and height 864 * 262 / 240.0 = 943.2,
		// truncated to 943, keeping a 240:262 shape.
		p.width = (int) (display.getWidth() * 0.8); // 宽度为屏幕宽度的80%
		p.height = (int) (p.width * 262 / 240.0);
		window.setAttributes(p);

		mAdapter = new GridAdapter(getActivity());
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(this);
		requestHttp();
	}

	// 关闭窗口方法
	@OnClick(R.id.btn_close)
	public void okClick(View v) {
		dismiss();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The bean comes from the keyed tag set in getView, not from the adapter by position.
		GoodBean good = (GoodBean) view.getTag(R.id.img_dabi);

		Fragment fragment = null;
		if (TextUtils.equals("com.pelvolix.daci.jinbi_1w", good.ware_key)) {

			// 已购买过的礼包不跳转
			if (!TextUtils.equals(good.ware_recharge, "0"))
				return;

			fragment = new Bag1Fragment();
		} else {
			fragment = new PayConfirmFragment();
		}

		// These are the keys PayConfirmFragment reads in onActivityCreated.
		Bundle args = new Bundle();
		args.putString("ware_name", good.ware_name);
		args.putString("ware_dabi", good.ware_dabi);
		args.putString("ware_rmb", good.ware_rmb);
		args.putString("ware_key", good.ware_key);
		args.putString("ware_recharge", good.ware_recharge);
		fragment.setArguments(args);
		// The child manager keeps the new fragment inside this dialog's layout. PayConfirmFragment
		// later uses the same manager to swap in its result page.
		FragmentTransaction fTransaction = getChildFragmentManager()
				.beginTransaction();
		fTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		fTransaction.replace(R.id.layout, fragment);
		fTransaction.commit();
	}

	/**
	 * Appends to the existing items, so a second response would show both lists.
	 */
	public void refreshView(List<GoodBean> lists) {
		mAdapter.add(lists);
	}

	/**
	 * 请求服务器获取商品列表
	 */
	private void requestHttp() {
		Callback callBack = new Callback();
		int callCode = 22;
		String api = Callback.HTTP_URL;
		getHttpClient().set_BackError(api, packageRequestParam(), callCode,
				true, callBack, getActivity());
	}

	/**
	 * If reading user_id throws JSONException, the request is still sent with an empty user_id.
	 */
	private HashMap<String, String> packageRequestParam() {
		HashMap<String, String> param = new HashMap<String, String>();
		String userId = "";
		try {
			userId = GlobalApplication.getUserinfo(this.getActivity())
					.getString("user_id");
		} catch (JSONException e) {
			System.out.println("获取userId时抛了异常");
			e.printStackTrace();
		}
		param.put("user_id", userId);
		return param;
	}

	class Callback implements MyAsyncHttpClientGet.HttpCallback {
		public static final String HTTP_URL = "showware";

		@Override
		public void onStart(int callCode) {
		}

		@Override
		public void onSuccess(JSONObject param, int callCode) {
			if (22 == callCode) {
				GoodDataBean data = JSON.parseObject(param.toString(),
						GoodDataBean.class);
				// Status "0" fills the grid. Status "138084" shows the empty view with its layout
				// text unchanged, whereas onFailure replaces that text with the call code.
				if ("0".equals(data.getStatus())) {
					refreshView(data.getWarelist());
					return;
				} else if ("138084".equals(data.getStatus())) {
					mEmptyView.setVisibility(View.VISIBLE);
					mGridView.setVisibility(View.GONE);
					return;
				}
			}
			// Any other status or call code ends here.
			onFailure(callCode);
		}

		@Override
		public void onFailure(int callCode) {
			mEmptyView.setText("未知异常：" + callCode);
			mEmptyView.setVisibility(View.VISIBLE);
			mGridView.setVisibility(View.GONE);
		}
	}

	public MyAsyncHttpClientGet getHttpClient() {
		return GlobalApplication.HttpClient;
	}

	class GridAdapter extends BaseAdapter {

		Context mContext;
		List<GoodBean> items = new ArrayList<GoodBean>();

		public GridAdapter(Context context) {
			mContext = context;
		}

		public void add(List<GoodBean> list) {
			items.addAll(list);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row view is inflated and given its holder only once; recycled views reuse that
			// holder.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(R.layout.good_item_layout, null);
				findView(convertView);
			}
			GoodBean good = items.get(position);

			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.mDabiTv.setText(good.ware_dabi);
			holder.mRmbTv.setText("购买￥" + good.ware_rmb);
			setTypeImg(holder.mDabiImg, good.ware_rmb);
			// The first-purchase badge is visible only when ware_recharge is "0".
			holder.mFirstImg
					.setVisibility(TextUtils.equals(good.ware_recharge, "0") ? View.VISIBLE
							: View.GONE);
			// This keyed tag is separate from the holder tag that getTag() without a key returns.
			convertView.setTag(R.id.img_dabi, good);

			// 特惠大礼包显示1元，已拥有显示对号
			if (TextUtils.equals("com.pelvolix.daci.jinbi_1w", good.ware_key)) {

				if (TextUtils.equals(good.ware_recharge, "0")) {
					holder.mFirstImg.setImageResource(R.drawable.yuan1_buy);
					holder.mDabiImg.setImageResource(R.drawable.libao_buy);
				} else {
					holder.mFirstImg.setImageResource(R.drawable.yuan1_hasbuy);
					holder.mDabiImg.setImageResource(R.drawable.libao_hasbuy);
				}
				// The gift-pack badge is resized to 27dp, converted to pixels for this screen
				// density.
				int dpSize = DensityUtil.dip2px(getActivity(), 27);
				holder.mFirstImg.setLayoutParams(new RelativeLayout.LayoutParams(
						dpSize, dpSize));

				holder.mDabiTv.setText("");
			}
			return convertView;
		}

		/**
		 * Matches the exact price string: "6", "30", "128" and "258" pick pay1 to pay4; anything
		 * else, including "6.00", gets pay5.
		 */
		void setTypeImg(ImageView imgView, String ware_rmb) {
			if ("6".equals(ware_rmb)) {
				imgView.setImageResource(R.drawable.pay1);
			} else if ("30".equals(ware_rmb)) {
				imgView.setImageResource(R.drawable.pay2);
			} else if ("128".equals(ware_rmb)) {
				imgView.setImageResource(R.drawable.pay3);
			} else if ("258".equals(ware_rmb)) {
				imgView.setImageResource(R.drawable.pay4);
			} else {
				imgView.setImageResource(R.drawable.pay5);
			}
		}

		void findView(View view) {
			ViewHolder holder = new ViewHolder();
			holder.mDabiImg = (ImageView) view.findViewById(R.id.img_dabi);
			holder.mDabiTv = (TextView) view.findViewById(R.id.tv_dabi);
			holder.mRmbTv = (TextView) view.findViewById(R.id.tv_rmb);
			holder.mFirstImg = (ImageView) view.findViewById(R.id.first_img);
			view.setTag(holder);
		}

		class ViewHolder {
			ImageView mDabiImg;
			TextView mDabiTv;
			TextView mRmbTv;
			ImageView mFirstImg;
		}

	}
}
