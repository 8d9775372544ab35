package com.meldevo.bean;

/**
 * 精灵类型所需
 */
public class PkPartyPetBean {

    /**
     * 精灵类型 1 = 攻击，2 =闪避，3 =吸血   4 暴击  5 会心
     */
    public String g_pet_type;
}
