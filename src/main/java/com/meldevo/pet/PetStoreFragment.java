/*
 * Lists the pets for sale and opens a buy alert when one is tapped. onActivityCreated sets up the
 * list and sends petlist with the logged-in user_id. Callback parses the reply with fastjson into
 * PetStoreBean. On status "0" it replaces the adapter's items and refreshes the list. Any other
 * status shows the same toast as a network failure. The adapter's items list is shared by the
 * callback, the row views and onItemClick, so a tapped position always indexes the pets loaded
 * last. The close button casts getParentFragment() to DialogFragment, so this fragment must be
 * nested in one.
 */
package com.meldevo.pet;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meldevo.base.BaseFragment;
import com.meldevo.pet.bean.PetBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 宠物商店: the pets for sale (request "petlist"), each with picture, name in its quality colour
 * and price. A tap opens the buy alert for that pet in the pet dialog (R.id.pet_content).
 */
public class PetStoreFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Created in onActivityCreated before the request is sent, so the callback always finds it
	 * set.
	 */
	private PetAdapter mAdapter;

	/** Reply of petlist. */
	public static class PetStoreBean {
		public String status;
		/**
		 * Must be present whenever status is "0", because addAll would throw on null.
		 */
		public List<PetBean> petlist;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.petstore, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ListView listView = (ListView) getView().findViewById(R.id.lv);
		mAdapter = new PetAdapter();
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		getView().findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((DialogFragment) getParentFragment()).dismiss();
			}
		});
		requestPetList();
	}

	private void requestPetList() {
		// The request code is only the interface name's hash; it is handed on to the callback,
		// which ignores it except when passing it to onFailure.
		int code = "petlist".hashCode();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		getHttpClient().set_BackError("petlist", param, code, true, new Callback(), mFragmentActivity);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putString("alert_type", "buy_alert");
		// This works because PetBean is Serializable; position is valid because the list rows are
		// built from this same items list.
		bundle.putSerializable("pet_info", mAdapter.items.get(position));
		PetAlertFragment.swichWindow(this, bundle);
	}

	class Callback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onStart(int code) {
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			PetStoreBean bean = JSON.parseObject(result.toString(), PetStoreBean.class);
			if ("0".equals(bean.status)) {
				// Clearing the list first means a repeated reply replaces the old pets instead of
				// appending to them.
				mAdapter.items.clear();
				mAdapter.items.addAll(bean.petlist);
				mAdapter.notifyDataSetChanged();
			} else {
				onFailure(code);
			}
		}

		@Override
		public void onFailure(int code) {
			Toast.makeText(mFragmentActivity, "宠物商店网络异常", Toast.LENGTH_SHORT).show();
		}
	}

	class PetAdapter extends BaseAdapter {
		/**
		 * Starts empty, so the list shows no rows until the first successful reply.
		 */
		List<PetBean> items = new ArrayList<PetBean>();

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
			// Recycled rows are reused, and every field is set again below, so no data from an
			// earlier pet stays on the row.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.petstore_item, null);
			}
			PetBean pet = items.get(position);
			ImageLoader.getInstance().displayImage(pet.g_pet_pic, (ImageView) convertView.findViewById(R.id.img),
					GlobalApplication.options);
			TextView name = (TextView) convertView.findViewById(R.id.name);
			name.setText(pet.g_pet_name);
			// g_pet_pz must be a decimal index inside equipColorArray; any other text throws.
			name.setTextColor(Constants.equipColorArray[Integer.parseInt(pet.g_pet_pz)]);
			((TextView) convertView.findViewById(R.id.tv_dabi)).setText(pet.g_pet_dabi);
			return convertView;
		}
	}
}
