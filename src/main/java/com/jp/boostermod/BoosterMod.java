/*
 * Registers a custom minecart collision handler during pre-initialization, so minecart collisions
 * go through MinecartCollider.
 */
package com.jp.boostermod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.entity.item.EntityMinecart;

@Mod(name = BoosterMod.MODID, modid = BoosterMod.MODID, version = BoosterMod.VERSION, dependencies = "required-after:FML")
public class BoosterMod {
    public static final String MODID = "BoosterMod";
    public static final String VERSION = "1.0";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // This is a static call, so the handler applies to every EntityMinecart rather than to one
        // instance.
        EntityMinecart.setCollisionHandler(new MinecartCollider());
    }
}
