/*
 * Feeds a list of past mall orders to a list view, showing each order's image, diamond cost, name,
 * order time and a colored status label. Rows are recycled through a ViewHolder stored as the
 * view's tag. Only rows whose shelves value is 1 show the mExchange marker and open a MallDialog
 * when tapped. That dialog is loaded with the order and the parent MallFrament, so the user can
 * resubmit the delivery details.
 */
package com.meldevo.b.game;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.meldevo.welcome.MainActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pelvolix.daci.R;

import java.util.List;

public class MallExchangeAdapter extends BaseAdapter{
	private View.OnClickListener onclick;
	MainActivity context;
	private List<mallproductsBean.malldetailedlist> list;
	private MallExchangeFrament fm;
	private DisplayImageOptions options;
	public MallExchangeAdapter(MainActivity mContext,
			List<mallproductsBean.malldetailedlist> list, MallExchangeFrament fm) {
		this.context=mContext;
		this.list=list;
		this.fm=fm;
		// Images are cached on disk but not in memory. resetViewBeforeLoading clears a recycled
		// ImageView so it does not briefly show the previous row's picture.
		options= new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.error_img)
		.resetViewBeforeLoading(true)  
		.cacheInMemory(false)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.EXACTLY) 
		.build();		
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
		// The position doubles as the id.
		return position;
	}
 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// A new row is inflated only when there is no view to recycle; otherwise the holder saved
		// in the tag gives the child views without another lookup.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.b_game_mallframentitem2, null);
			holder=new ViewHolder();
			holder.item=(LinearLayout) convertView.findViewById(R.id.item);
			holder.tv_dabi=(TextView) convertView.findViewById(R.id.tv_dabi);
			holder.mExchange=(TextView) convertView.findViewById(R.id.mExchange);
			holder.tv_shop_name=(TextView) convertView.findViewById(R.id.tv_shopname);
			holder.mAll_img=(ImageView) convertView.findViewById(R.id.mAll_img);
			holder.tv_time=(TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_type=(TextView) convertView.findViewById(R.id.tv_type);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		// An empty picture URL shows the error image directly; mall_pic must not be null, or
		// equals throws.
		if(!list.get(position).mall_pic.equals("")){
			ImageLoader.getInstance().displayImage(list.get(position).mall_pic, holder.mAll_img, options);
		}
		else{
			holder.mAll_img.setImageResource(R.drawable.error_img);
		}
		holder.tv_dabi.setText(list.get(position).new_dabi_all);
		holder.tv_shop_name.setText(list.get(position).mall_name+"");
		holder.tv_time.setText("下单时间："+list.get(position).mall_time);
		holder.tv_type.setText(Html.fromHtml(setType(list.get(position).shelves)));
		// shelves must be a numeric string, or Integer.valueOf throws NumberFormatException.
		if(Integer.valueOf(list.get(position).shelves)==1){
			holder.mExchange.setVisibility(View.VISIBLE);
			holder.item.setOnClickListener(new View.OnClickListener() {
				// Each listener keeps its own last dialog and dismisses it before opening a new
				// one, so repeated taps on the same row leave a single dialog.
				private MallDialog dialog;
				@Override
				public void onClick(View arg0) {
					if(Integer.valueOf(list.get(position).shelves)==1){
						if(dialog!=null){
							dialog.dismiss();
							dialog=null;
						}
						dialog=new MallDialog(context);
				    	dialog.setContent(list.get(position),(MallFrament) fm.getParentFragment());
						dialog.show();
					}
				}
			});
		}
		else{
			// An empty listener replaces any one left over from a recycled row that had shelves 1,
			// so tapping this row does nothing.
			holder.item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
				}
			});
			holder.mExchange.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * Maps the status code to a colored HTML label for Html.fromHtml. Values 5 and 6 give the same
	 * label, and any value outside 0 to 6 returns null.
	 */
	private String setType(String i){
		//0已下单，1未通过2派送中3已完成
		String s =null;
		switch(Integer.valueOf(i)){
		case 0:
			s = "<font color=\"#f5fe00\" >已下单</font>";
			break;
		case 1:
			s = "<font color=\"#ff0000\" >未通过</font>";
			break;
		case 2:
			s = "<font color=\"#00fe12\" >派送中</font>";
			break;
		case 3:
			s = "<font color=\"#ffffff\" >已完成</font>";
			break;
		case 4:
			s = "<font color=\"#ffffff\" >无效</font>";
			break;
		case 5:
			s = "<font color=\"#ffffff\" >无库存</font>";
			break;
		case 6:
			s = "<font color=\"#ffffff\" >无库存</font>";
			break;
		}
		return s;
	}
	
	private class ViewHolder{
		public TextView tv_dabi,tv_shop_name,mExchange,tv_time,tv_type;
		public ImageView mAll_img;
		public LinearLayout item;
		public TextView text,tv_title;
	}

}
