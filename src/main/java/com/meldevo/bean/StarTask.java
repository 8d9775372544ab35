/*
 * Holds a status, a dabi_all string and four lists of nested records, and carries them between
 * Android components as one Parcelable. writeToParcel writes dabi_all, then the four lists in
 * declaration order, then status. The private constructor, reached through CREATOR, reads them
 * back in that same order. Each list element is itself Parcelable, so writeList stores it through
 * its own writeToParcel, and readArrayList rebuilds it with the nested class's CREATOR, found
 * through the class loader passed in.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StarTask implements Parcelable {

	public String dabi_all;
	public String status;
	public List<StarEmployerListBean> star_employer_list;
	public List<StarKageListBean> star_kage_list;
	public List<StarResList> star_res_list;
	public List<StarResultList> star_result_list;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// status is declared before the lists but written last; the constructor also reads it
		// last, and the two must stay in step.
		dest.writeString(dabi_all);
		// writeList accepts a null list, and readArrayList returns null for it, so an absent list
		// comes back as null rather than as an empty list.
		dest.writeList(star_employer_list);
		dest.writeList(star_kage_list);
		dest.writeList(star_res_list);
		dest.writeList(star_result_list);
		dest.writeString(status);
	}

	private StarTask(Parcel parcel) {
		dabi_all = parcel.readString();
		// the list fields start out null, so the lists are created while reading
		star_employer_list = parcel.readArrayList(StarEmployerListBean.class
				.getClassLoader());
		star_kage_list = parcel.readArrayList(StarKageListBean.class
				.getClassLoader());
		star_res_list = parcel.readArrayList(StarResList.class
				.getClassLoader());
		star_result_list = parcel.readArrayList(StarResultList.class
				.getClassLoader());
		status = parcel.readString();
	}

	public static final Parcelable.Creator<StarTask> CREATOR = new Parcelable.Creator<StarTask>() {
		public StarTask createFromParcel(Parcel parcel) {
			return new StarTask(parcel);
		}

		public StarTask[] newArray(int size) {
			return new StarTask[size];
		}
	};

	/**
	 * One employer entry of eight strings, written and read in alphabetical field order.
	 */
	public static class StarEmployerListBean implements Parcelable {
		public String employer_dabi;
		public String employer_date;
		public String employer_id;
		public String employer_name;
		public String employer_time;
		public String star_code;
		public String star_status;
		public String star_task_hm;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(employer_dabi);
			dest.writeString(employer_date);
			dest.writeString(employer_id);
			dest.writeString(employer_name);
			dest.writeString(employer_time);
			dest.writeString(star_code);
			dest.writeString(star_status);
			dest.writeString(star_task_hm);
		}

		private StarEmployerListBean(Parcel parcel) {
			employer_dabi = parcel.readString();
			employer_date = parcel.readString();
			employer_id = parcel.readString();
			employer_name = parcel.readString();
			employer_time = parcel.readString();
			star_code = parcel.readString();
			star_status = parcel.readString();
			star_task_hm = parcel.readString();
		}

		public static final Parcelable.Creator<StarEmployerListBean> CREATOR = new Parcelable.Creator<StarEmployerListBean>() {
			public StarEmployerListBean createFromParcel(Parcel parcel) {
				return new StarEmployerListBean(parcel);
			}

			public StarEmployerListBean[] newArray(int size) {
				return new StarEmployerListBean[size];
			}
		};
	}

	/**
	 * Its Parcel constructor reads kage_allnum, kage_num, res_kind and res_name in the same order
	 * that writeToParcel writes them.
	 */
	public static class StarKageListBean implements Parcelable {
		public String kage_allnum;
		public String kage_num;
		public String res_kind;
		public String res_name;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(kage_allnum);
			dest.writeString(kage_num);
			dest.writeString(res_kind);
			dest.writeString(res_name);
		}
		
		private StarKageListBean(Parcel parcel){
			kage_allnum=parcel.readString();
			kage_num=parcel.readString();
			res_kind=parcel.readString();
			res_name=parcel.readString();
		}

		public static final Parcelable.Creator<StarKageListBean> CREATOR = new Parcelable.Creator<StarKageListBean>() {
			public StarKageListBean createFromParcel(Parcel parcel) {
				return new StarKageListBean(parcel);
			}

			public StarKageListBean[] newArray(int size) {
				return new StarKageListBean[size];
			}
		};
	}

	/**
	 * Shares res_kind and res_name with StarKageListBean but is a separate type, so each list
	 * element is rebuilt by its own CREATOR.
	 */
	public static class StarResList implements Parcelable {
		public String res_kind;
		public String res_name;
		public String res_price;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(res_kind);
			dest.writeString(res_name);
			dest.writeString(res_price);
		}

		private StarResList(Parcel parcel) {
			res_kind = parcel.readString();
			res_name = parcel.readString();
			res_price = parcel.readString();
		}

		public static final Parcelable.Creator<StarResList> CREATOR = new Parcelable.Creator<StarResList>() {
			public StarResList createFromParcel(Parcel parcel) {
				return new StarResList(parcel);
			}

			public StarResList[] newArray(int size) {
				return new StarResList[size];
			}
		};
	}

	/**
	 * Has no fields: writeToParcel writes nothing, and CREATOR returns a fresh instance without
	 * reading, so an element carries nothing beyond what writeList itself records for it.
	 */
	public static class StarResultList implements Parcelable {

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
		}

		public static final Parcelable.Creator<StarResultList> CREATOR = new Parcelable.Creator<StarResultList>() {
			public StarResultList createFromParcel(Parcel parcel) {
				// Reading nothing here matches the empty writeToParcel; any read would consume
				// bytes that belong to the next element or field.
				return new StarResultList();
			}

			public StarResultList[] newArray(int size) {
				return new StarResultList[size];
			}
		};

	}
}
