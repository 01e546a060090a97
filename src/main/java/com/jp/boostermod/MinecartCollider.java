/*
 * Handles minecart collisions only where cart.field_70170_p.field_72995_K is false. A qualifying
 * living entity is first passed to func_70078_a, and then the cart and the entity get opposing
 * horizontal pushes scaled by distance and cart.field_70144_Y. When two carts collide, their
 * motions are blended, and the powered cart wins when only one of them is powered. The remaining
 * methods supply collision boxes, and getBoundingBox always returns null.
 */
package com.jp.boostermod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.IMinecartCollisionHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartCollisionEvent;

public class MinecartCollider implements IMinecartCollisionHandler {
    @Override
    public void onEntityCollision(EntityMinecart cart, Entity entity) {
        // The event is posted for listeners, but its result does not stop the collision
        MinecraftForge.EVENT_BUS.post(new MinecartCollisionEvent(cart, entity));
        if (!cart.field_70170_p.field_72995_K) {
            if (entity != cart.field_70153_n) {
                // A squared horizontal motion above 0.01 means a horizontal speed above 0.1. Both
                // riding fields must be null, and players and iron golems are excluded.
                if (entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer) && !(entity instanceof EntityIronGolem) && cart.canBeRidden() && cart.field_70159_w * cart.field_70159_w + cart.field_70179_y * cart.field_70179_y > 0.01D && cart.field_70153_n == null && entity.field_70154_o == null) {
                    entity.func_70078_a(cart);
                }

                double pushX = entity.field_70165_t - cart.field_70165_t;
                double pushZ = entity.field_70161_v - cart.field_70161_v;
                double distance = pushX * pushX + pushZ * pushZ;

                // Pairs closer than about 0.01 on X and Z get no push, which keeps the division
                // below away from near-zero values.
                if (distance >= 9.999999747378752E-5D) {
                    distance = MathHelper.func_76133_a(distance);
                    pushX /= distance;
                    pushZ /= distance;
                    // The scale falls as the separation grows: 0.5 gives 2, which is clamped to 1,
                    // and 4 gives 0.25.
                    double scale = 1.0D / distance;

                    if (scale > 1.0D) {
                        scale = 1.0D;
                    }

                    pushX *= scale;
                    pushZ *= scale;
                    // With field_70144_Y at 0, the 0.1 and 0.5 factors leave 5% of the scaled
                    // vector, and a value of 1 cancels the push entirely.
                    pushX *= 0.10000000149011612D;
                    pushZ *= 0.10000000149011612D;
                    pushX *= 1.0F - cart.field_70144_Y;
                    pushZ *= 1.0F - cart.field_70144_Y;
                    pushX *= 0.5D;
                    pushZ *= 0.5D;

                    if (entity instanceof EntityMinecart) {
                        // These sums are read only in the branch where both carts or neither cart
                        // is powered.
                        double avgMotionX = entity.field_70159_w + cart.field_70159_w;
                        double avgMotionZ = entity.field_70179_y + cart.field_70179_y;

                        // Only the other cart is powered here, so this cart keeps 20% of its
                        // motion and is driven by the powered cart's motion, which keeps 95%.
                        if (((EntityMinecart) entity).isPoweredCart() && !cart.isPoweredCart()) {
                            cart.field_70159_w *= 0.20000000298023224;
                            cart.field_70179_y *= 0.20000000298023224;
                            cart.func_70024_g(entity.field_70159_w - pushX, 0.0D, entity.field_70179_y - pushZ);
                            entity.field_70159_w *= 0.949999988079071D;
                            entity.field_70179_y *= 0.949999988079071D;
                        }
                        else if (!((EntityMinecart) entity).isPoweredCart() && cart.isPoweredCart()) {
                            entity.field_70159_w *= 0.20000000298023224;
                            entity.field_70179_y *= 0.20000000298023224;
                            entity.func_70024_g(cart.field_70159_w + pushX, 0.0D, cart.field_70179_y + pushZ);
                            cart.field_70159_w *= 0.949999988079071D;
                            cart.field_70179_y *= 0.949999988079071D;
                        } else {
                            // When both carts or neither cart is powered, each keeps 20% of its
                            // own motion plus the shared average, and the push splits them apart.
                            avgMotionX /= 2.0D;
                            avgMotionZ /= 2.0D;
                            cart.field_70159_w *= 0.20000000298023224;
                            cart.field_70179_y *= 0.20000000298023224;
                            cart.func_70024_g(avgMotionX - pushX, 0.0D, avgMotionZ - pushZ);
                            entity.field_70159_w *= 0.20000000298023224;
                            entity.field_70179_y *= 0.20000000298023224;
                            entity.func_70024_g(avgMotionX + pushX, 0.0D, avgMotionZ + pushZ);
                        }
                    } else {
                        // A non-cart entity receives a quarter of the push the cart receives, in
                        // the opposite direction.
                        cart.func_70024_g(-pushX, 0.0D, -pushZ);
                        entity.func_70024_g(pushX / 4.0D, 0.0D, pushZ / 4.0D);
                    }
                }
            }
        }
    }

    @Override
    public AxisAlignedBB getCollisionBox(EntityMinecart cart, Entity entity) {
        // Only entities whose func_70104_M() is true report a box, and all others return null.
        return entity.func_70104_M() ? entity.field_70121_D : null;
    }

    @Override
    public AxisAlignedBB getMinecartCollisionBox(EntityMinecart cart) {
        // This passes 0.2 for X and Z and 0 for Y to func_72314_b on the cart's own box.
        return cart.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D);
    }

    @Override
    public AxisAlignedBB getBoundingBox(EntityMinecart cart) {
        return null;
    }
}
