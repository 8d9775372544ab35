/*
 * Binds the panel's views once, then asks the server for the role and redraws everything from each
 * good reply. Both requests share one Callback that tells replies apart by request code: a role
 * reply with status "0" replaces mRoleBean and runs refreshView, and a successful put-on asks for
 * the role again, so slots and bag always redraw from the server. refreshView and the pet dialog
 * read mRoleBean, and the pet's tap listener is only set inside refreshView, so nothing reads the
 * bean before the first good reply.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetGameRoleBean;
import com.meldevo.bean.SetEquipBean;
import com.meldevo.pet.PetAlertFragment;
import com.meldevo.pet.PetStoreFragment;
import com.meldevo.tools.GlobalTool;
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
 * 角色面板, opened from the header's role picture: the role's picture and stats, its pet, the
 * equipment it wears (one slot per equip_status 1..9) and the bag, whose items are put on with a
 * tap. The pet opens the pet dialog (PetDialog), whose target is this fragment so the pet screens
 * can make it reload.
 */
public class Role_Fragment extends BaseFragment {
	/** Request codes of getgamerole and setequip. */
	private static final int GET_GAME_ROLE = 41;
	/**
	 * Must differ from GET_GAME_ROLE, because the shared Callback picks its branch by this code.
	 */
	private static final int SET_EQUIP = 42;

	private GetGameRoleBean mRoleBean;

	private ImageView ivJiaoSe;
	private ImageView ivPet;
	private TextView tvAttack;
	private TextView tvDefence;
	private TextView tvBaoji;
	private TextView tvSanbi;
	/** Slots indexed by equip_status 1..9; index 0 stays empty. */
	private ImageView[] equipIvArr = new ImageView[10];
	/**
	 * Name labels indexed like equipIvArr; 10 entries make equip_status 9 a valid index.
	 */
	private TextView[] equipNameTvArr = new TextView[10];
	private EquipAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.b_roleaframent, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();
		ivJiaoSe = (ImageView) view.findViewById(R.id.iv_jiaose_01);
		ivPet = (ImageView) view.findViewById(R.id.img_show_attr_value);
		tvAttack = (TextView) view.findViewById(R.id.tv_show_attack_value);
		tvDefence = (TextView) view.findViewById(R.id.tv_show_defence_value);
		tvBaoji = (TextView) view.findViewById(R.id.tv_show_baoji_value);
		tvSanbi = (TextView) view.findViewById(R.id.tv_show_sanbi_value);
		// Same slot order as the role dialog of other players (GameMessageDialog).
		int[] slotIv = { 0, R.id.iv_01, R.id.iv_08, R.id.iv_02, R.id.iv_07, R.id.iv_03, R.id.iv_04, R.id.iv_05,
				R.id.iv_06, R.id.iv_09 };
		// Entry i holds the view of slot i, so layout ids do not run in slot order: slot 2 is
		// iv_08 and tv_08. Entry 0 is a placeholder and is never looked up.
		int[] slotTv = { 0, R.id.tv_01, R.id.tv_08, R.id.tv_02, R.id.tv_07, R.id.tv_03, R.id.tv_04, R.id.tv_05,
				R.id.tv_06, R.id.tv_09 };
		// Starts at 1 to skip the placeholder, leaving index 0 null in both arrays.
		for (int i = 1; i < equipIvArr.length; i++) {
			equipIvArr[i] = (ImageView) view.findViewById(slotIv[i]);
			equipNameTvArr[i] = (TextView) view.findViewById(slotTv[i]);
		}
		ListView bagList = (ListView) view.findViewById(R.id.list);
		mAdapter = new EquipAdapter();
		bagList.setAdapter(mAdapter);
		bagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Puts on the tapped bag item; slots and bag change only after the server confirms
				// and the role is reloaded.
				requestSetEquip(mAdapter.items.get(position).user_equip_id);
			}
		});
		view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFragmentManager.popBackStack();
			}
		});
		// Until this first reply arrives, nothing in the panel is filled in from the server.
		getGameRoleInterface(mUserId);
	}

	@Override
	public void onDestroyView() {
		// The header's role picture may open the panel again.
		mFragmentActivity.Role_Fragment_Show = false;
		super.onDestroyView();
	}

	/** Loads the role (getgamerole) and shows it. */
	public void getGameRoleInterface(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("user_id", userId);
		// The reply reaches Callback.onSuccess or onFailure with GET_GAME_ROLE as its code.
		getHttpClient().set_BackError("getgamerole", map, GET_GAME_ROLE, true, new Callback(), mFragmentActivity);
	}

	private void requestSetEquip(String userEquipId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("user_id", mUserId);
		map.put("user_equip_id", userEquipId);
		// Same client call as the role load; the code SET_EQUIP sends the reply to the put-on
		// branch of Callback.
		getHttpClient().set_BackError("setequip", map, SET_EQUIP, true, new Callback(), mFragmentActivity);
	}

	private void refreshView() {
		// Expects guserinfo, petInfo, equipsetlist and equiplist all present in the loaded bean.
		GetGameRoleBean.Guserinfo user = mRoleBean.guserinfo;
		tvAttack.setText("攻击 " + user.g_h_num);
		tvDefence.setText("防御 " + user.g_x_num);
		tvBaoji.setText("暴击 " + user.g_b_num + "%");
		tvSanbi.setText("闪避 " + user.g_s_num + "%");

		// A null or empty user_pet_id means no pet, so the default pet icon shows instead.
		if (!TextUtils.isEmpty(mRoleBean.petInfo.user_pet_id)) {
			ImageLoader.getInstance().displayImage(mRoleBean.petInfo.g_pet_pic, ivPet, GlobalApplication.options);
		} else {
			ivPet.setImageResource(R.drawable.chongwu_default_icon);
		}
		// Set on every redraw; the dialog reads mRoleBean when tapped, so it opens for the latest
		// loaded role.
		ivPet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPetDialog();
			}
		});

		// Every slot is cleared first, so a slot whose item was taken off shows empty instead of
		// its old picture and name.
		for (int i = 1; i < equipIvArr.length; i++) {
			equipIvArr[i].setImageDrawable(null);
			equipNameTvArr[i].setText("");
		}
		String wingStatus = "";
		String wingPz = "";
		for (GetGameRoleBean.EquipSetListBean equip : mRoleBean.equipsetlist) {
			// A value outside 1..9 is left out of the slots; for example "3" fills equipIvArr[3],
			// which is the view iv_02.
			int slot = GlobalTool.getBeanFieldDefaultValueInt(equip.equip_status);
			if (slot >= 1 && slot <= 9) {
				ImageLoader.getInstance().displayImage(equip.equip_pic, equipIvArr[slot], GlobalApplication.options);
				equipNameTvArr[slot].setText(equip.equip_name);
				// equip_pz, read as a number, picks the name's colour from
				// Constants.equipColorArray.
				equipNameTvArr[slot].setTextColor(Constants.equipColorArray[GlobalTool.getBeanFieldDefaultValueInt(equip.equip_pz)]);
			}
			// Slot 9 is the wings, which change the role's picture.
			if ("9".equals(equip.equip_status)) {
				// Matched as the string "9"; if several items report 9, the last one's status and
				// grade are kept.
				wingStatus = equip.equip_status;
				wingPz = equip.equip_pz;
			}
		}
		// The wing slot and grade go with the user's sex and g_each_pk to getUserImg, which gives
		// the role picture.
		ivJiaoSe.setImageResource(getUserImg(wingStatus, user.user_sex, user.g_each_pk, wingPz));

		// Refilled in place, since the adapter keeps its own list rather than the bean's.
		mAdapter.items.clear();
		mAdapter.items.addAll(mRoleBean.equiplist);
		mAdapter.notifyDataSetChanged();
	}

	/** The pet's detail when the role has a pet, else the pet store. */
	private void showPetDialog() {
		PetDialog dialog = new PetDialog();
		Bundle args = new Bundle();
		// Put in only when present, so PetDialog gets null for it and opens the pet store.
		if (!TextUtils.isEmpty(mRoleBean.petInfo.user_pet_id)) {
			args.putString("user_pet_id", mRoleBean.petInfo.user_pet_id);
		}
		dialog.setArguments(args);
		dialog.setTargetFragment(this, 0);
		dialog.show(getFragmentManager(), "pet");
	}

	class Callback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onStart(int code) {
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			if (code == GET_GAME_ROLE) {
				// Parsed with mGson; a status other than "0" falls through to onFailure, as does
				// an unknown code.
				GetGameRoleBean bean = mGson.fromJson(result.toString(), GetGameRoleBean.class);
				if ("0".equals(bean.status)) {
					mRoleBean = bean;
					refreshView();
					return;
				}
			} else if (code == SET_EQUIP) {
				SetEquipBean bean = mGson.fromJson(result.toString(), SetEquipBean.class);
				// 0 or 1000 穿戴成功, 1001 没有该装备
				if ("0".equals(bean.status) || "1000".equals(bean.status)) {
					Toast.makeText(mFragmentActivity, "穿戴成功", Toast.LENGTH_SHORT).show();
					// Reloads the role so slots and bag show the new item, and tells the activity
					// through refreshUserInfoDelayed.
					getGameRoleInterface(mUserId);
					mFragmentActivity.refreshUserInfoDelayed();
				} else if ("1001".equals(bean.status)) {
					Toast.makeText(mFragmentActivity, "没有该装备", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(mFragmentActivity, "穿戴失败", Toast.LENGTH_SHORT).show();
				}
				// Every put-on reply ends here, so none of them reaches the onFailure call below.
				return;
			}
			onFailure(code);
		}

		@Override
		public void onFailure(int code) {
			Toast.makeText(mFragmentActivity, code == SET_EQUIP ? "穿戴装备网络异常" : "查看角色网络异常",
					Toast.LENGTH_SHORT).show();
		}
	}

	/** The bag: picture and name of each item. */
	class EquipAdapter extends BaseAdapter {
		/**
		 * Replaced in place by refreshView; item clicks index it with the row position.
		 */
		List<GetGameRoleBean.EquipListBean> items = new ArrayList<GetGameRoleBean.EquipListBean>();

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
				// No holder here: both child views are looked up again on every bind.
				convertView = inflater.inflate(R.layout.role_fragment_main_click_touxiang_dialog_listview_item0, null);
			}
			GetGameRoleBean.EquipListBean equip = items.get(position);
			ImageLoader.getInstance().displayImage(equip.equip_pic, (ImageView) convertView.findViewById(R.id.img),
					GlobalApplication.options);
			TextView name = (TextView) convertView.findViewById(R.id.name);
			name.setText(equip.equip_name);
			name.setTextColor(Constants.equipColorArray[GlobalTool.getBeanFieldDefaultValueInt(equip.equip_pz)]);
			return convertView;
		}
	}

	/**
	 * The pet dialog: its R.id.pet_content holds the pet screens (PetAlertFragment,
	 * PetStoreFragment), and its target is the Role_Fragment that opened it. Argument
	 * "user_pet_id": the role's pet, whose detail it opens with; without it, the pet store.
	 */
	public static class PetDialog extends DialogFragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.petmain_dialog, container, false);
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Reads the Bundle that showPetDialog always sets; a missing user_pet_id gives null
			// and so the pet store.
			String userPetId = getArguments().getString("user_pet_id");
			Fragment content;
			if (userPetId != null) {
				Bundle bundle = new Bundle();
				bundle.putString("alert_type", "pet_detail");
				bundle.putString("user_pet_id", userPetId);
				content = new PetAlertFragment();
				content.setArguments(bundle);
			} else {
				content = new PetStoreFragment();
			}
			// Added through the child fragment manager, so the pet screen lives inside the
			// dialog's own view.
			getChildFragmentManager().beginTransaction().replace(R.id.pet_content, content).commit();
		}
	}
}
