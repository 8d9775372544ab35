/*
 * Contract of four callbacks: load, unload, add with user and room ids, and out.
 */
package com.meldevo.b.game;

public interface FramentAction {

	public void load();
	public void unload();
	public void add(String user_id,String room_id,int startfrom);
	public void out();
}
