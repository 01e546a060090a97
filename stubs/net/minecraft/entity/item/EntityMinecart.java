// Stand-in for Minecraft's minecart, empty or powered, with Forge's handler.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.common.IMinecartCollisionHandler;

public class EntityMinecart extends Entity {
    private static IMinecartCollisionHandler collisionHandler;
    private final boolean powered;

    /**
     * Minecraft's cart constructor takes no powered flag; here it alone decides canBeRidden and
     * isPoweredCart.
     */
    public EntityMinecart(World world, boolean powered) {
        field_70170_p = world;
        this.powered = powered;
    }

    public static void setCollisionHandler(IMinecartCollisionHandler handler) {
        collisionHandler = handler;
    }

    public static IMinecartCollisionHandler getCollisionHandler() {
        return collisionHandler;
    }

    public boolean canBeRidden() {
        return !powered;
    }

    public boolean isPoweredCart() {
        return powered;
    }

    @Override
    public boolean func_70104_M() {
        return true;
    }
}
