// Stand-in for Forge's minecart collision handler.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.AxisAlignedBB;

public interface IMinecartCollisionHandler {
    void onEntityCollision(EntityMinecart cart, Entity entity);

    AxisAlignedBB getCollisionBox(EntityMinecart cart, Entity entity);

    AxisAlignedBB getMinecartCollisionBox(EntityMinecart cart);

    AxisAlignedBB getBoundingBox(EntityMinecart cart);
}
