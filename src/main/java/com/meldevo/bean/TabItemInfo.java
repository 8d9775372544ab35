/*
 * Describes one tab: its image resource ids, title, fragment class name, mode, index and caching
 * flag, all set by the single constructor.
 */
package com.meldevo.bean;

import java.io.Serializable;

/***
 * Tab Item 之信息
 *  
 * 
 */
public class TabItemInfo implements Serializable{

	/** 背景图片 */
	public int imgResId[];
	/** Item标题 */
	public String tabTitleName;
	/** Item Fragment全类名（包名 + 类名） **/
	public String fullFragmentClassName;
	/** TabHost显示模式 */
	public int mode;
	/** 索引 **/
	public int tabIndex;
	
	/**
	 * The false default never survives construction, because the only constructor assigns
	 * canCache.
	 */
	public boolean canCache = false;
	
	public TabItemInfo(int imgResId[], String tabTitleName, String fullFragmentClassName, int mode, int tabIndex, boolean canCache) {
		this.imgResId = imgResId;
		this.tabTitleName = tabTitleName;
		this.fullFragmentClassName = fullFragmentClassName;
		this.mode = mode;
		this.tabIndex = tabIndex;
		this.canCache = canCache;
	}
}
