/*
 * Lists ProduceBean products with a cached thumbnail, shop name, comment count text, discount text
 * and price. A category badge is added only when the tab flag is empty. Each row also carries its
 * product_id in a keyed tag, so click handlers can recover the product from the row view. The
 * adapter keeps the caller's list by reference.
 */
package com.meldevo.a.task.vendors;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.ProduceBean;
import com.meldevo.utill.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.List;

public class VendorAdapter extends BaseAdapter {

	Context mContext;
	List<ProduceBean> items;
	String mTabFlag;

	public VendorAdapter(Context context, String tabFlag, List<ProduceBean> items) {
		this.mContext = context;
		this.mTabFlag = tabFlag;
		this.items = items;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.a_task_vendors_item_layout, null);
			findView(convertView);
		}
		ProduceBean produce = items.get(position);
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// The image is loaded asynchronously through ImageLoader, using the cached display options
		// from GlobalApplication.
		ImageLoader.getInstance().displayImage(produce.product_small_pic, holder.mImageView, GlobalApplication.optionsWithCacle);
		holder.mProduceNameTV.setText(produce.shop_name);
		// Tips and price are built from format resources and parsed as HTML, so their markup
		// renders as styling.
		String tips = mContext.getResources().getString(R.string.vendor_item_tips, produce.sy_comment_num);
		holder.mTipsTV.setText(Html.fromHtml(tips));
		holder.mAddress.setText(produce.firm_agio);
		String price = mContext.getResources().getString(R.string.vendor_item_price, produce.man_price);
		holder.mPrice.setText(Html.fromHtml(price));
		// 保存商品的ID
		convertView.setTag(R.layout.a_task_vendors_item_layout, produce.product_id);
		// With a non-empty tab flag the badge view is left as it was inflated, or as a recycled
		// row last set it.
		if ("".equals(mTabFlag)) {			
			setTypeImg(holder.mFlagIV, produce.product_type);
		}
		return convertView;
	}

	void setTypeImg(ImageView imgView, String type) {
		// A type other than "1", "2" or "3" clears the image the view already had but is still
		// made visible.
		if ("1".equals(type)) {
			imgView.setImageResource(R.drawable.chihe_flag);
		} else if ("2".equals(type)) {
			imgView.setImageResource(R.drawable.wanle_flag);
		} else if ("3".equals(type)) {
			imgView.setImageResource(R.drawable.gou_flag);
		} else {
			imgView.setImageDrawable(null);
		}
		// isShown is false when the view or any ancestor is hidden, so visibility is set only when
		// needed; afterwards the image view's own visibility is VISIBLE in every case.
		if (!imgView.isShown()) {
			imgView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Called once per inflated row to cache the child views in a holder kept as the row's plain
	 * tag.
	 */
	void findView(View view) {
		ViewHolder holder = new ViewHolder();
		holder.mImageView = (ImageView) view.findViewById(R.id.ib_img);
		holder.mVendorNameTV = (TextView)view.findViewById(R.id.tv_vendorname);
		holder.mProduceNameTV = (TextView) view.findViewById(R.id.tv_producename);
		holder.mTipsTV = (TextView) view.findViewById(R.id.tv_tips);
		holder.mAddress = (TextView) view.findViewById(R.id.tv_address);
		holder.mPrice = (TextView) view.findViewById(R.id.tv_price);
		holder.mFlagIV = (ImageView) view.findViewById(R.id.img_flag);
		view.setTag(holder);
	}

	class ViewHolder {
		ImageView mImageView, mFlagIV;
		TextView mVendorNameTV;
		TextView mProduceNameTV;
		TextView mTipsTV;
		TextView mAddress;
		TextView mPrice;
	}
}
