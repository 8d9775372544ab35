package com.meldevo.pet.bean;

/**
 * Reply of the pet requests (buypet, showpet, leveluppetmain, setpetlevelup, releasepet).
 */
public class PetBuyBean {
	public String status;
	public PetBean petInfo;
	/** Pet pills the user owns. */
	public String user_material;
}
