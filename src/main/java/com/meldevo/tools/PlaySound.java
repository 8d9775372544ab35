/*
 * Wraps one SoundPool that preloads eight raw sounds under keys 0 to 7, and plays them by key when
 * GlobalTool reports music as switched on. play records the stream id of each key's latest
 * playback so that stop can end it. onDestroySound releases the pool, and play rebuilds it on next
 * use.
 */
package com.meldevo.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.pelvolix.daci.R;

import java.util.HashMap;

/**
 * 普通音乐播放封装，程序直接调用分装好的方法即可
 */
public class PlaySound {
	
	public static int BG_MUSIC=0;
	public static int WIN_MUSIC=1;
	private Context context;
	private SoundPool sp;
	public HashMap<Integer, Integer> mapSRC;
	private HashMap<Integer, Integer> mapStream;
	
	public PlaySound(Context context){
		this.context = context;
		initSoundpool();
	}

	public void initSoundpool() {
		// With a maximum of one stream, only one of these sounds plays at a time.
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mapSRC = new HashMap<Integer, Integer>();
		mapStream = new HashMap<Integer, Integer>();
		
		// Keys are the numbers callers pass to play and stop, and values are the sound ids
		// returned by load.
		mapSRC.put(0, sp.load(context, R.raw.game_smallda, 0));
		//主界面背景音乐
		mapSRC.put(1, sp.load(context, R.raw.game_soldier, 0));
		//战斗胜利音乐
		mapSRC.put(2, sp.load(context, R.raw.game_fs, 0));
		//战斗失败音乐
		mapSRC.put(3, sp.load(context, R.raw.game_shooter, 0));
		//进入战斗音乐
		mapSRC.put(4, sp.load(context, R.raw.game_buy, 0));
		//购买装备音乐
		mapSRC.put(5, sp.load(context, R.raw.game_play, 0));
		//点击事件音乐
		mapSRC.put(6, sp.load(context, R.raw.game_eat, 0));
		//喂养音乐
		mapSRC.put(7, sp.load(context, R.raw.game_drink, 0));
		//饮水音乐
	}

	/**
	* 播放音乐
	* @param nmuber
	*/
	public void play(int nmuber){
		if(GlobalTool.getMusicOpen(context)){
			if(sp==null||mapSRC==null){
				initSoundpool();
			}
			// nmuber must be one of the keys loaded above, 0 to 7. Plays at full volume on both
			// channels, priority 0, no loop, normal rate.
			mapStream.put(nmuber, sp.play(mapSRC.get(nmuber), 1, 1, 0, 0, 1));
		}
	}
	
	/**
	 * 停止音乐
	 * @param nmuber
	 */
	public void stop(int nmuber){
		if(sp!=null){
			// Only the latest stream id per key is kept, so an earlier playback of the same key
			// cannot be stopped here.
			Integer streamId = mapStream.get(nmuber);
			if(streamId!=null){
				sp.stop(streamId);
			}
		}
	}
	
    /**
     * 声音资源销毁
     */
    public void onDestroySound(){
    	// Releases the pool and drops the references; the next play rebuilds the pool through initSoundpool.
    	if(sp!=null){
    		sp.release();
    	}
    	sp=null;
		mapSRC=null;
		System.gc();
    }
}
