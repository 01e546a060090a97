// Example start: plays Forge's loader and the world.
package com.jp.boostermod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import java.lang.reflect.Method;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.IMinecartCollisionHandler;

public class BoosterModExample {
    public static void main(String[] args) throws Exception {
        // Needs runtime retention on @Mod, or getAnnotation returns null and the next line throws.
        Mod mod = BoosterMod.class.getAnnotation(Mod.class);
        System.out.println(mod.name() + " " + mod.version());
        BoosterMod instance = new BoosterMod();
        // This plays the loader: every public method marked @Mod.EventHandler gets a fresh
        // pre-init event. getMethods skips non-public ones, and a marked method with other
        // parameters makes invoke throw.
        for (Method method : BoosterMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(instance, new FMLPreInitializationEvent());
            }
        }
        // Must come after the loop, since the handler is the static one preInit stores; before
        // that it is null.
        IMinecartCollisionHandler handler = EntityMinecart.getCollisionHandler();
        EntityMinecart cart = new EntityMinecart(new World(), false);
        cart.field_70159_w = 0.4D;
        // Boxes are set by hand because these constructors leave them null.
        cart.field_70121_D = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
        EntityLivingBase mob = new EntityLivingBase();
        mob.field_70165_t = 2;
        mob.field_70121_D = new AxisAlignedBB(2, 0, 0, 3, 2, 1);
        handler.onEntityCollision(cart, mob);
        System.out.println("mob rides cart: " + (mob.field_70154_o == cart) + ", x motions " + cart.field_70159_w + " " + mob.field_70159_w);
        // Same world as the first cart, so any change to its flags affects both.
        EntityMinecart powered = new EntityMinecart(cart.field_70170_p, true);
        powered.field_70165_t = -1;
        powered.field_70159_w = 0.4D;
        handler.onEntityCollision(powered, cart);
        System.out.println("powered cart meets it, x motions " + powered.field_70159_w + " " + cart.field_70159_w);
        // As the test shows, a cart box of (0,0,0)-(1,1,1) gives maxima 1.2, 1 and 1.2.
        AxisAlignedBB box = handler.getMinecartCollisionBox(cart);
        System.out.println("search box " + box.field_72340_a + " " + box.field_72338_b + " " + box.field_72339_c + " " + box.field_72336_d + " " + box.field_72337_e + " " + box.field_72334_f);
        System.out.println("collision box is mob's: " + (handler.getCollisionBox(cart, mob) == mob.field_70121_D) + ", bounding box " + handler.getBoundingBox(cart));
    }
}
