package com.meldevo.pet.bean;

import java.io.Serializable;

/**
 * A pet, as the pet replies (petInfo) and the pet store list give it. Serializable because the
 * pet dialogs hand it on in their arguments ("pet_info").
 */
public class PetBean implements Serializable {
	public String pet_id;
	public String user_pet_id;
	public String g_pet_name;
	public String g_pet_pic;
	/** Quality, an index into Constants.equipColorArray / equipPzStr; "6" is the top one. */
	public String g_pet_pz;
	public String g_pet_up;
	public String g_pet_up_min;
	public String g_pet_up_max;
	/** Defence, attack and dodge bonus. */
	public String g_pet_x;
	public String g_pet_h;
	public String g_pet_s;
	/** "1" when the pet raises defence, attack or dodge. */
	public String g_pet_has_x;
	public String g_pet_has_h;
	public String g_pet_has_s;
	/** Price in 达币. */
	public String g_pet_dabi;
	/** Gold and pet pills one upgrade costs. */
	public String gold;
	public String material;
}
